/*
 * Wraps one GraphQL mutation that sends a vehicle input and reads back a vehicleDelete object with
 * a type name, a status and a message. A caller builds it from a non-null VehicleAuthInput,
 * directly or through Builder, and Variables marshals that input into the request body under the
 * name "input". On the way back, parse passes the response to the library parser, which runs
 * Data.Mapper and VehicleDelete.Mapper over their RESPONSE_FIELDS arrays. Unlike a nullable
 * result, vehicleDelete is required here, so a response without it fails while Data is being
 * built. Both value classes never change after construction and cache toString and hashCode on
 * first use.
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
import app.input.VehicleAuthInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class VehicleDeleteMutation implements Mutation<VehicleDeleteMutation.Data, VehicleDeleteMutation.Data, VehicleDeleteMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<VehicleDeleteMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here; the library parser reads the JSON and builds Data
    // through responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleDeleteMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into an okio Buffer so they follow the BufferedSource path above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleDeleteMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleDeleteMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false leaves the query text out and true marks the body for automatic persisted queries, so
    // by default operationId() identifies the mutation.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * $input is passed straight through as the vehicleDelete argument, which is why RESPONSE_FIELDS
   * maps the argument "input" directly to the variable "input".
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation MyCarDeleteVehicle($input : VehicleDeleteInput!) {\n"
      + "  vehicleDelete(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY_DOCUMENT, not the class name.
      return "MyCarDeleteVehicle";
    }
  };

  private final VehicleDeleteMutation.Variables variables;

  public VehicleDeleteMutation(VehicleAuthInput input) {
    // Rejects a null input before Variables exists, so the marshaller can call input.marshaller()
    // unchecked.
    Utils.checkNotNull(input, "input == null");
    variables = new VehicleDeleteMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Fixed identifier tied to QUERY_DOCUMENT and sent in its place when the text is omitted;
    // change both together or neither.
    return "da2e853c7726182038c378803319e1e9f26e1ed5919f297780927f13c01dedef";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public VehicleDeleteMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<VehicleDeleteMutation.Data> responseFieldMapper() {
    // A new Mapper per call; its only field is a VehicleDelete.Mapper with no state.
    return new VehicleDeleteMutation.Data.Mapper();
  }

  @Override
  public VehicleDeleteMutation.Data wrapData(VehicleDeleteMutation.Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQuery,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery,
        scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the input in steps; build() rejects an unset input with the same message the
   * constructor uses.
   */
  public static final class Builder {
    private VehicleAuthInput input;

    Builder() {
    }

    public VehicleDeleteMutation.Builder setInput(VehicleAuthInput input) {
      this.input = input;
      return this;
    }

    public VehicleDeleteMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new VehicleDeleteMutation(input);
    }
  }

  /**
   * Holds the single input in two forms: marshaller() for the request JSON and valueMap() for
   * lookups by variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final VehicleAuthInput input;

    /**
     * Filled only in the constructor and exposed through valueMap() as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(VehicleAuthInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The written fields come from VehicleAuthInput's own marshaller; the key "input" must
          // match the $input variable in QUERY_DOCUMENT.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The false flag marks vehicleDelete as required. This matches the constructor check and the
     * unguarded calls in marshaller(), equals and hashCode.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("vehicleDelete", "vehicleDelete", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "input")
      .build())
      .build(), false, Collections.emptyList())
    };

    final VehicleDelete vehicleDelete;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(VehicleDelete vehicleDelete) {
      // A response whose vehicleDelete is null throws here, so callers of getVehicleDelete() never
      // receive null.
      this.vehicleDelete = Utils.checkNotNull(vehicleDelete, "vehicleDelete == null");
    }

    public VehicleDelete getVehicleDelete() {
      return vehicleDelete;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(RESPONSE_FIELDS[0], vehicleDelete.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after; racing threads would each build the same text.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "vehicleDelete=" + vehicleDelete
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // No null test is needed because the constructor guarantees vehicleDelete.
        return this.vehicleDelete.equals(that.vehicleDelete);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked case: h = 1 × 1000003 = 1000003, then XOR with vehicleDelete's hash; the value is
        // stored before hashCodeComputed is set, so a thread that sees the flag also sees the
        // value.
        h ^= vehicleDelete.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final VehicleDelete.Mapper vehicleDeleteMapper = new VehicleDelete.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested JSON object to the VehicleDelete.Mapper held in this
        // Mapper.
        final VehicleDelete vehicleDelete = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VehicleDelete>() {
          @Override
          public VehicleDelete read(ResponseReader reader) {
            return vehicleDeleteMapper.map(reader);
          }
        });
        // Passes the result through the constructor, where a null vehicleDelete throws.
        return new Data(vehicleDelete);
      }
    }
  }

  /**
   * One vehicleDelete result; all three fields are required, and status is kept as the Status enum
   * rather than the raw string.
   */
  public static class VehicleDelete {
    /**
     * Indexed by position in marshaller() and Mapper: 0 is __typename, 1 is status, 2 is message.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public VehicleDelete(String typename, Status status, String message) {
      // Each field must be non-null; a missing one fails with its name in the exception message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Status goes out as rawValue(), the string form that Mapper turns back into the enum
          // with Status.safeValueOf.
          writer.writeString(RESPONSE_FIELDS[1], status.rawValue());
          writer.writeString(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "VehicleDelete{"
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
      if (o instanceof VehicleDelete) {
        VehicleDelete that = (VehicleDelete) o;
        // No null tests are needed, since the constructor rejects null in every field.
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is XOR-ed in after a multiply by 1000003, so field order matters; int
        // overflow simply wraps.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<VehicleDelete> {
      @Override
      public VehicleDelete map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String statusValue = reader.readString(RESPONSE_FIELDS[1]);
        // A null status string stays null and the constructor then throws; any other string is
        // converted by Status.safeValueOf.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String message = reader.readString(RESPONSE_FIELDS[2]);
        return new VehicleDelete(typename, status, message);
      }
    }
  }
}
