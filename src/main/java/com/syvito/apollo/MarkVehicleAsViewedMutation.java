/*
 * Describes one GraphQL mutation that records a view of a vehicle. It takes a required id and an
 * optional parameter object and reads back a message and a status. Callers use either the
 * constructor with an Input wrapper or the Builder, which starts the optional value as absent.
 * Variables keep absent, defined-null and set values apart: an absent value is left out of both
 * valueMap and the written request. Responses flow from DataMapper to VehicleViewMapper, which
 * converts the raw status string to Status; the resulting objects are immutable and cache toString
 * and hashCode.
 */
package com.syvito.apollo;

import app.input.TimeRangeInput;
import com.apollographql.apollo.api.Input;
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class MarkVehicleAsViewedMutation implements Mutation<MarkVehicleAsViewedMutation.Data, MarkVehicleAsViewedMutation.Data, MarkVehicleAsViewedMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<MarkVehicleAsViewedMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Parses a full response with this mutation's field definitions and the given adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer, so they go through the stream parser.
   */
  @Override
  public com.apollographql.apollo.api.Response<MarkVehicleAsViewedMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public com.apollographql.apollo.api.Response<MarkVehicleAsViewedMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<MarkVehicleAsViewedMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses withCustomScalarAdapters false and autoPersistQuery true.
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
   * Mutation text, minified once at class load. vehicleView takes a single input object built from
   * the id and parameter variables, matching the argument map in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation MarkVehicleAsViewed($id: ID!, $parameter: VehicleSearchParametersInput) {\n"
      + "  vehicleView(input: {vehicleId: $id, searchParameters: $parameter}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkVehicleAsViewed";
    }
  };

  private final MarkVehicleAsViewedMutation.Variables variables;

  /**
   * The Input wrapper itself must not be null. Pass Input.absent() to leave the optional value
   * out, or a defined Input holding null to send an explicit null.
   */
  public MarkVehicleAsViewedMutation(String id, Input<TimeRangeInput> parameter) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(parameter, "parameter == null");
    variables = new MarkVehicleAsViewedMutation.Variables(id, parameter);
  }

  @Override
  public String operationId() {
    // Returns the same constant for every instance, whatever the variables hold.
    return "bad37f947cecfcd482d0fdf2ce5e4d2a127cc35745338a5996e4f88a8cba0944";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is also the wrapped type, so it is returned unchanged.
   */
  @Override
  public MarkVehicleAsViewedMutation.Data wrapData(MarkVehicleAsViewedMutation.Data data) {
    return data;
  }

  /**
   * Each call makes a new DataMapper with its own VehicleViewMapper.
   */
  @Override
  public ResponseFieldMapper<MarkVehicleAsViewedMutation.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public MarkVehicleAsViewedMutation.Variables variables() {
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

  /**
   * Returns a new Builder, which lets callers set parameter without building an Input by hand.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    /**
     * Starts absent, so a build without vehicleViewParametersInput leaves parameter out of the
     * request.
     */
    private Input<TimeRangeInput> parameter = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when the argument is null. Calling this
     * with null therefore sends an explicit null instead of leaving the variable out.
     */
    public Builder vehicleViewParametersInput(TimeRangeInput parameter) {
      this.parameter = Input.fromNullable(parameter);
      return this;
    }

    /**
     * Only id is required. Checking it here makes a missing id fail at build, with the same
     * message the constructor would give.
     */
    public MarkVehicleAsViewedMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new MarkVehicleAsViewedMutation(id, parameter);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Ordered map: id first, then parameter when it is defined. The field is transient, so it is
     * skipped by serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String id;

    private final Input<TimeRangeInput> parameter;

    Variables(String id, Input<TimeRangeInput> parameter) {
      this.id = id;
      this.parameter = parameter;
      variablesMap.put("id", id);
      // The optional parameter is only sent when it was explicitly set
      if (parameter.defined) {
        // A defined Input may still hold null; the map then stores null under parameter.
        variablesMap.put("parameter", parameter.value);
      }
    }

    /**
     * Read-only view; nothing changes the map after construction.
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
          // id is written as the custom ID scalar, so the supplied adapters decide its form.
          writer.writeCustom("id", CustomType.ID, id);
          // Uses the same defined check as the map. Absent leaves the field out, defined-null
          // writes null, and otherwise the object's own marshaller writes it.
          if (parameter.defined) {
            writer.writeObject("parameter", parameter.value != null ? parameter.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single required entry, vehicleView. Its input argument maps vehicleId to the id variable
     * and searchParameters to the parameter variable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("vehicleView", "vehicleView", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("searchParameters", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "parameter")
          .build())
        .build()).build(), false, Collections.emptyList())
    };

    final MarkVehicleAsViewedMutation.VehicleView vehicleView;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(MarkVehicleAsViewedMutation.VehicleView vehicleView) {
      // A null vehicleView from the response fails here with the message shown.
      this.vehicleView = Utils.checkNotNull(vehicleView, "vehicleView == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], vehicleView.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "vehicleView=" + vehicleView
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
        return this.vehicleView.equals(that.vehicleView);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes 1000003 ^ vehicleView's hash and caches it after the first call; the
      // hashCodeComputed flag is set last, so readers see a stored value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleView.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Held for the life of this DataMapper and reused on each map call.
       */
      final MarkVehicleAsViewedMutation.VehicleView.VehicleViewMapper vehicleViewMapper = new MarkVehicleAsViewedMutation.VehicleView.VehicleViewMapper();

      @Override
      public Data map(ResponseReader reader) {
        final MarkVehicleAsViewedMutation.VehicleView vehicleView = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MarkVehicleAsViewedMutation.VehicleView>() {
          @Override
          public MarkVehicleAsViewedMutation.VehicleView read(ResponseReader reader) {
            return vehicleViewMapper.map(reader);
          }
        });
        return new Data(vehicleView);
      }
    }
  }

  public static class VehicleView {
    /**
     * Both the mapper and the marshaller use these indexes: 0 is typename, 1 is message and 2 is
     * status, which travels as its raw string.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three values are required, so a response missing message or status fails construction
     * here.
     */
    public VehicleView(String typename, String message, Status status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // Status is written back as its raw string, the same form the mapper reads.
          writer.writeString(FIELDS[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "VehicleView{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status
        + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleView) {
        VehicleView that = (VehicleView) o;
        return this.typename.equals(that.typename)
          && this.message.equals(that.message)
          && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field version of the hash: start from 1, then for typename, message and status in
      // turn multiply by 1000003 and XOR in that field's hash. Int overflow wraps.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class VehicleViewMapper implements ResponseFieldMapper<VehicleView> {
      @Override
      public VehicleView map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        String message = reader.readString(FIELDS[1]);
        // status arrives as a string and is converted with Status.safeValueOf. A null raw value
        // stays null, and the constructor then rejects it.
        String statusRawValue = reader.readString(FIELDS[2]);
        Status status = statusRawValue != null ? Status.safeValueOf(statusRawValue) : null;
        return new VehicleView(typename, message, status);
      }
    }
  }
}
