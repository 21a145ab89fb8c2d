/*
 * Builds a GraphQL query that looks up one vehicle by an ID variable and decodes its registration.
 * The constructor turns the id into Variables, whose marshaller writes it through the ID custom
 * scalar. Responses pass through Data.DataMapper into Vehicle2.VehicleMapper, and the marshallers
 * write them back using the same RESPONSE_FIELDS indexes. The vehicle itself is declared nullable,
 * unlike the fields inside it, so Data's constructor, marshaller, equals and hashCode all accept a
 * missing vehicle.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class ConditionReportGetVehicleByIdQuery implements Query<ConditionReportGetVehicleByIdQuery.Data, ConditionReportGetVehicleByIdQuery.Data, ConditionReportGetVehicleByIdQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ConditionReportGetVehicleByIdQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other parse overloads all end here; the parser decodes the data object with
    // responseFieldMapper and wraps the result in a Response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ConditionReportGetVehicleByIdQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer so they can be read as a BufferedSource.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ConditionReportGetVehicleByIdQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ConditionReportGetVehicleByIdQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true as the two flags; only the three-argument overload calls
    // OperationRequestBodyComposer.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Minified once, when the class loads. The selected __typename and registration must stay in
   * step with Vehicle2.RESPONSE_FIELDS and VehicleMapper.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query ConditionReportGetVehicleById($id: ID!) {\n"
      + "  vehicle(id: $id) {\n"
      + "    __typename\n"
      + "    registration\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConditionReportGetVehicleById";
    }
  };

  private final ConditionReportGetVehicleByIdQuery.Variables variables;

  public ConditionReportGetVehicleByIdQuery(String id) {
    // Checks for null before building Variables, because that constructor does no check of its
    // own.
    Utils.checkNotNull(id, "id == null");
    variables = new ConditionReportGetVehicleByIdQuery.Variables(id);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Fixed string returned unchanged; nothing here recomputes it when OPERATION_DOCUMENT changes.
    return "32e9fcefb73568c13f39ba38b43c28e1947599abc131c2c251317e13866a1657";
  }

  @Override
  public ConditionReportGetVehicleByIdQuery.Data wrapData(ConditionReportGetVehicleByIdQuery.Data data) {
    // Data is both the raw and the wrapped type, so it is returned as-is.
    return data;
  }

  @Override
  public ConditionReportGetVehicleByIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConditionReportGetVehicleByIdQuery.Data> responseFieldMapper() {
    // Returns a fresh DataMapper on each call, each with its own VehicleMapper.
    return new ConditionReportGetVehicleByIdQuery.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean withOperationIds, boolean parsed,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withOperationIds, parsed, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The key "id" must match variableName in Data.RESPONSE_FIELDS and $id in the document. valueMap()
     * hands out only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id through the ID custom scalar, so the ScalarTypeAdapters passed to
          // composeRequestBody decide its encoded form.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Vehicle2 {
    /**
     * Both fields are required strings; VehicleMapper reads indexes 0 and 1, and the marshaller
     * writes them in the same order.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("registration", "registration", null, false, Collections.emptyList())
    };

    final String __typename;

    final String registration;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response missing either field fails here, because VehicleMapper passes what it reads
     * straight through without checks.
     */
    public Vehicle2(String __typename, String registration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.registration = Utils.checkNotNull(registration, "registration == null");
    }

    public String registration() {
      return this.registration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          writer.writeString(RESPONSE_FIELDS[1], registration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and then cached; the label it prints is Vehicle.
        $toString = "Vehicle{"
          + "__typename=" + __typename + ", "
          + "registration=" + registration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle2) {
        Vehicle2 that = (Vehicle2) o;
        // Both fields are non-null by construction, so calling equals on them directly is enough.
        return this.__typename.equals(that.__typename)
         && this.registration.equals(that.registration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-and-xor mix: 1 becomes 1000003, xor the __typename hash, multiply
        // by 1000003 again, xor the registration hash; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.registration.hashCode();
        $hashCode = h;
        // The flag is written after the value, so a thread that sees true reads the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleMapper implements ResponseFieldMapper<Vehicle2> {
      @Override
      public Vehicle2 map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String registration = reader.readString(RESPONSE_FIELDS[1]);
        return new Vehicle2(__typename, registration);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * vehicle takes its id argument from the variable named "id" and is declared nullable (true),
     * unlike the required fields inside Vehicle2.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("vehicle", "vehicle", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, Collections.emptyList())
    };

    final Vehicle2 vehicle;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Vehicle2 vehicle) {
      // No null check here, matching the nullable response field.
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when vehicle is absent, instead of calling a marshaller on
          // it.
          writer.writeObject(RESPONSE_FIELDS[0], vehicle != null ? vehicle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vehicle=" + vehicle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values that both lack a vehicle count as equal.
        return ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A missing vehicle contributes 0, so the hash is then 1 * 1000003 ^ 0 = 1000003.
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final ConditionReportGetVehicleByIdQuery.Vehicle2.VehicleMapper vehicleFieldMapper = new ConditionReportGetVehicleByIdQuery.Vehicle2.VehicleMapper();

      @Override
      public Data map(ResponseReader reader) {
        // If the reader yields no object, vehicle stays null and Data accepts it.
        final ConditionReportGetVehicleByIdQuery.Vehicle2 vehicle = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ConditionReportGetVehicleByIdQuery.Vehicle2>() {
          @Override
          public ConditionReportGetVehicleByIdQuery.Vehicle2 read(ResponseReader reader) {
            return vehicleFieldMapper.map(reader);
          }
        });
        return new Data(vehicle);
      }
    }
  }
}
