/*
 * Declares a GraphQL mutation that submits a rental condition report and reads back a status and a
 * message. The constructor rejects a null input and stores it in Variables, which writes it as a
 * nested object using the input's own marshaller. The request body combines the minified document,
 * the operation name and those variables. Every parse overload ends at
 * SimpleOperationResponseParser. That parser calls Data.Mapper, which reads the single
 * rentalConditionReportCreate object and converts its status string to a Status. The marshallers
 * write the same three fields back, turning the status back into its raw string.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;
import app.input.RentalDamageReportInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class RentalConditionReportCreateMutation implements Mutation<RentalConditionReportCreateMutation.Data, RentalConditionReportCreateMutation.Data, RentalConditionReportCreateMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalConditionReportCreateMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser reads the response envelope and maps its data with Data.Mapper, obtained through
    // responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalConditionReportCreateMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so a single BufferedSource path parses every form of
    // input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalConditionReportCreateMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalConditionReportCreateMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags false and true reach the three-argument overload in that order.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * A single mutation with one required input variable. The reply selects only __typename, status
   * and message, matching FIELDS in RentalConditionReportCreate.
   */
  public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify("mutation RentalConditionReportCreate($input: RentalConditionReportCreateInput!) {\n"
      + "  rentalConditionReportCreate(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "RentalConditionReportCreate";
    }
  };

  private final RentalConditionReportCreateMutation.Variables variables;

  public RentalConditionReportCreateMutation(RentalDamageReportInput input) {
    // Rejected here because neither the Variables constructor nor its marshaller checks for null,
    // and the marshaller calls input.marshaller().
    Utils.checkNotNull(input, "input == null");
    variables = new RentalConditionReportCreateMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned unchanged; it is not derived from MUTATION_DOCUMENT at run time.
    return "8b6f444889bed3d77886b54bf82804612c125c88424f03959e58e7d82218179c";
  }

  @Override
  public String queryDocument() {
    return MUTATION_DOCUMENT;
  }

  @Override
  public RentalConditionReportCreateMutation.Data wrapData(RentalConditionReportCreateMutation.Data data) {
    return data;
  }

  @Override
  public RentalConditionReportCreateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RentalConditionReportCreateMutation.Data> responseFieldMapper() {
    // A fresh mapper is created on each call, and it sets up its child mapper once.
    return new RentalConditionReportCreateMutation.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean useHttpGetMethodForQueries, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go to the composer unchanged and in the same order, whatever the parameter names
    // say.
    return OperationRequestBodyComposer.compose(this, useHttpGetMethodForQueries, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * The mutation's reply: __typename, a Status value and a message, all required.
   */
  public static class RentalConditionReportCreate {
    /**
     * status is declared as a string field because it arrives as text and is converted to Status
     * only in the mapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RentalConditionReportCreate(String typename, Status status,
        String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A status string that the mapper left as null fails here, so status() is never null.
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RentalConditionReportCreate{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalConditionReportCreateMutation.RentalConditionReportCreate) {
        RentalConditionReportCreateMutation.RentalConditionReportCreate that = (RentalConditionReportCreateMutation.RentalConditionReportCreate) o;
        // The comparison covers all three fields; status is compared with Status.equals.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields are folded in as h = (h * 1000003) ^ fieldHash, in declaration order, with
      // int overflow wrapping.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // rawValue() turns the Status back into the string form the mapper parsed, so writing
          // and reading use the same field type.
          writer.writeString(FIELDS[1], status.rawValue());
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<RentalConditionReportCreateMutation.RentalConditionReportCreate> {
      @Override
      public RentalConditionReportCreateMutation.RentalConditionReportCreate map(
          ResponseReader reader) {
        final String $typename = reader.readString(FIELDS[0]);
        final String statusValue = reader.readString(FIELDS[1]);
        // A missing status stays null here and is then rejected by the constructor's null check.
        // Any present string is converted with Status.safeValueOf.
        final Status $status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String $message = reader.readString(FIELDS[2]);
        return new RentalConditionReportCreateMutation.RentalConditionReportCreate($typename, $status, $message);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map marks input as a reference to the $input variable rather than a literal
     * value.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("rentalConditionReportCreate", "rentalConditionReportCreate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.emptyList())
    };

    final RentalConditionReportCreateMutation.RentalConditionReportCreate rentalConditionReportCreate;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(
        RentalConditionReportCreateMutation.RentalConditionReportCreate rentalConditionReportCreate) {
      // A reply whose rentalConditionReportCreate object is null cannot be built into Data,
      // because this check throws.
      this.rentalConditionReportCreate = Utils.checkNotNull(rentalConditionReportCreate, "rentalConditionReportCreate == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object is written under the same FIELDS entry used when reading, so its key
          // and argument details match.
          writer.writeObject(FIELDS[0], rentalConditionReportCreate.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "rentalConditionReportCreate=" + rentalConditionReportCreate
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalConditionReportCreateMutation.Data) {
        RentalConditionReportCreateMutation.Data that = (RentalConditionReportCreateMutation.Data) o;
        return this.rentalConditionReportCreate.equals(that.rentalConditionReportCreate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With one field the result is 1000003 XOR the child hash; for example, a child hash of 5
        // gives 1000006.
        h ^= rentalConditionReportCreate.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RentalConditionReportCreateMutation.Data> {
      /**
       * The child mapper is created once per Data.Mapper and reused on every map call.
       */
      final RentalConditionReportCreateMutation.RentalConditionReportCreate.Mapper rentalConditionReportCreateMapper = new RentalConditionReportCreateMutation.RentalConditionReportCreate.Mapper();

      @Override
      public RentalConditionReportCreateMutation.Data map(ResponseReader reader) {
        // readObject gives the child mapper a reader scoped to the nested object. Its result goes
        // straight into the Data constructor.
        final RentalConditionReportCreateMutation.RentalConditionReportCreate rentalConditionReportCreate = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RentalConditionReportCreateMutation.RentalConditionReportCreate>() {
          @Override
          public RentalConditionReportCreateMutation.RentalConditionReportCreate read(ResponseReader reader) {
            return rentalConditionReportCreateMapper.map(reader);
          }
        });
        return new RentalConditionReportCreateMutation.Data(rentalConditionReportCreate);
      }
    }
  }

  /**
   * Carries the single input variable, both as a map and as a marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final RentalDamageReportInput input;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(RentalDamageReportInput input) {
      this.input = input;
      // The key must be "input", matching $input in the document and the variableName in
      // Data.FIELDS.
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own fields through its marshaller, so they appear nested
          // under the "input" key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers receive a read-only view, not a copy; any attempt to change it throws.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
