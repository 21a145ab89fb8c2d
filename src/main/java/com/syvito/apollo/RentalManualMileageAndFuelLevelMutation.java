/*
 * Describes one GraphQL mutation that sends a single required input object to the
 * rentalMileageAndFuelLevel field and reads back a status and a message. The constructor stores
 * the input in Variables, which expose it as a one-entry map and write it through the input's own
 * marshaller. DataMapper reads the result object through RentalMileageAndFuelLevelMapper, which
 * turns the raw status string into Status. Both response classes are immutable and cache toString
 * and hashCode, and getRentalMileageAndFuelLevel and getStatus give callers the result.
 */
package com.syvito.apollo;

import app.input.RentalStatusInput;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class RentalManualMileageAndFuelLevelMutation implements Mutation<RentalManualMileageAndFuelLevelMutation.Data, RentalManualMileageAndFuelLevelMutation.Data, RentalManualMileageAndFuelLevelMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalManualMileageAndFuelLevelMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Parses a full response with this mutation's field definitions and the given adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer, so they take the stream-parsing path.
   */
  @Override
  public com.apollographql.apollo.api.Response<RentalManualMileageAndFuelLevelMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public com.apollographql.apollo.api.Response<RentalManualMileageAndFuelLevelMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalManualMileageAndFuelLevelMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to withCustomScalarAdapters false and autoPersistQuery true.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once at class load. The whole variable is passed through as the field's input
   * argument rather than assembled from several variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RentalManualMileageAndFuelLevel($input: RentalMileageAndFuelLevelInput!) {\n"
      + "  rentalMileageAndFuelLevel(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalManualMileageAndFuelLevel";
    }
  };

  private final RentalManualMileageAndFuelLevelMutation.Variables variables;

  /**
   * The mutation's only variable is declared non-null, so null is rejected here. Otherwise it
   * would fail later, at input.marshaller() during marshalling.
   */
  public RentalManualMileageAndFuelLevelMutation(RentalStatusInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RentalManualMileageAndFuelLevelMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Returns the same constant for every instance, whatever the input.
    return "8d1f27f554e1e7ef3952045bc634992d31d21bd9a051eecc98b49ac0d1f36e58";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is also the wrapped type, so it is returned unchanged.
   */
  @Override
  public RentalManualMileageAndFuelLevelMutation.Data wrapData(RentalManualMileageAndFuelLevelMutation.Data data) {
    return data;
  }

  /**
   * Each call makes a fresh DataMapper with its own child mapper.
   */
  @Override
  public ResponseFieldMapper<RentalManualMileageAndFuelLevelMutation.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public RentalManualMileageAndFuelLevelMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The body is built from this object's document, name, id and variables, as the two flags
   * select.
   */
  @Override
  public ByteString composeRequestBody(boolean withCustomScalarAdapters, boolean autoPersistQuery,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withCustomScalarAdapters, autoPersistQuery, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the single input variable; transient, so it is not serialized with the object.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final RentalStatusInput input;

    /**
     * Package-private; only the mutation's constructor calls it, after its null check.
     */
    Variables(RentalStatusInput input) {
      this.input = input;
      variablesMap.put("input", input);
    }

    /**
     * Read-only view of a map that never changes after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes input as a nested object through its own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required entry whose input argument refers directly to the input variable, so kind and
     * variableName sit at the first level of the argument map.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("rentalMileageAndFuelLevel", "rentalMileageAndFuelLevel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build()).build(), false, Collections.emptyList())
    };

    final RentalManualMileageAndFuelLevelMutation.RentalMileageAndFuelLevel rentalMileageAndFuelLevel;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(RentalManualMileageAndFuelLevelMutation.RentalMileageAndFuelLevel rentalMileageAndFuelLevel) {
      // Rejects a null result object with the message shown, so a response without
      // rentalMileageAndFuelLevel fails here.
      this.rentalMileageAndFuelLevel = Utils.checkNotNull(rentalMileageAndFuelLevel, "rentalMileageAndFuelLevel == null");
    }

    public RentalManualMileageAndFuelLevelMutation.RentalMileageAndFuelLevel getRentalMileageAndFuelLevel() {
      return this.rentalMileageAndFuelLevel;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the result under FIELDS[0], the entry the mapper reads.
          writer.writeObject(FIELDS[0], rentalMileageAndFuelLevel.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Fields are final, so the string built on the first call stays valid.
      if (toString == null) {
        toString = "Data{"
          + "rentalMileageAndFuelLevel=" + rentalMileageAndFuelLevel
        + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.rentalMileageAndFuelLevel.equals(that.rentalMileageAndFuelLevel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes 1000003 ^ the result object's hash once. Both cache fields are volatile, and the
      // flag is written after the value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= rentalMileageAndFuelLevel.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for each map call.
       */
      final RentalManualMileageAndFuelLevelMutation.RentalMileageAndFuelLevel.RentalMileageAndFuelLevelMapper rentalMileageAndFuelLevelMapper = new RentalManualMileageAndFuelLevelMutation.RentalMileageAndFuelLevel.RentalMileageAndFuelLevelMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the nested result object to this callback, which
        // delegates to the child mapper.
        final RentalManualMileageAndFuelLevelMutation.RentalMileageAndFuelLevel rentalMileageAndFuelLevel = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RentalManualMileageAndFuelLevelMutation.RentalMileageAndFuelLevel>() {
          @Override
          public RentalManualMileageAndFuelLevelMutation.RentalMileageAndFuelLevel read(ResponseReader reader) {
            return rentalMileageAndFuelLevelMapper.map(reader);
          }
        });
        return new Data(rentalMileageAndFuelLevel);
      }
    }
  }

  public static class RentalMileageAndFuelLevel {
    /**
     * Index order is 0 typename, 1 status, 2 message. The mapper and the marshaller both rely on
     * these indexes, so they must stay aligned.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three values are required, so a response missing any of them fails here.
     */
    public RentalMileageAndFuelLevel(String typename, Status status,
        String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    /**
     * Never returns null, because the constructor rejects a null status.
     */
    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Status goes back out as its raw string, matching what the mapper reads.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "RentalMileageAndFuelLevel{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
        + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalMileageAndFuelLevel) {
        RentalMileageAndFuelLevel that = (RentalMileageAndFuelLevel) o;
        return this.typename.equals(that.typename)
          && this.status.equals(that.status)
          && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Start from 1, then for typename, status and message in turn multiply by 1000003 and XOR in
      // that field's hash. Int overflow wraps.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class RentalMileageAndFuelLevelMapper implements ResponseFieldMapper<RentalMileageAndFuelLevel> {
      @Override
      public RentalMileageAndFuelLevel map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // status is read as a string and converted with Status.safeValueOf. A null raw value stays
        // null and is rejected by the constructor.
        String statusRawValue = reader.readString(FIELDS[1]);
        Status status = statusRawValue != null ? Status.safeValueOf(statusRawValue) : null;
        String message = reader.readString(FIELDS[2]);
        return new RentalMileageAndFuelLevel(typename, status, message);
      }
    }
  }
}
