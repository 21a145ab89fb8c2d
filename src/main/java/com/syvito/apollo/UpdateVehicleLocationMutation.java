/*
 * Describes a GraphQL mutation that sends a vehicle's new location and reads back a message and a
 * status. The location is made of a vehicle id, optional address lines, town and postcode,
 * latitude, longitude and instructions. The constructor checks the arguments and hands them to
 * Variables, which records each one in a map and writes the same set through its marshaller.
 * Optional address values appear in both places only when their Input wrapper is defined.
 * composeRequestBody passes the operation to OperationRequestBodyComposer, and parse runs
 * SimpleOperationResponseParser, which uses Data.Mapper and then VehicleUpdateLocation.Mapper to
 * read the response by FIELDS index.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data serves as both result types, so wrapData returns its argument as it is.
 */
public final class UpdateVehicleLocationMutation implements Mutation<UpdateVehicleLocationMutation.Data, UpdateVehicleLocationMutation.Data, UpdateVehicleLocationMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateVehicleLocationMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here, building Data through responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateVehicleLocationMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are wrapped in a new okio Buffer so that the source-based overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateVehicleLocationMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateVehicleLocationMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Asks for no automatic persisted-query mode and for the document text to be included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returned by operationId(); the body composer reads it when persisted queries are requested.
   */
  public static final String OPERATION_ID = "dbc61502a35f89a570d27157a03f9453a04bbf5d2b075df9ceec3e5d76ecc31c";

  /**
   * The variable types set the Java types below: ID! and String! arrive as plain Strings, Float!
   * as primitive doubles, and the nullable address Strings as Input wrappers. The $ names
   * (addressLine1, town) differ from the input field names (addressFirstLine, city). The valueMap
   * keys, the writer keys and each variableName in Data.FIELDS use the $ names, so renaming a
   * variable means changing all four places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateVehicleLocation($vehicleId: ID!, $addressLine1: String, $addressLine2: String, $town: String, $postcode: String, $lat: Float!, $lon: Float!, $instructions: String!) {\n"
        + "  vehicleUpdateLocation(input: {vehicleId: $vehicleId, addressFirstLine: $addressLine1, addressSecondLine: $addressLine2, city: $town, postCode: $postcode, lat: $lat, lon: $lon, instructions: $instructions}) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name "UpdateVehicleLocation" matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateVehicleLocation";
    }
  };

  private final Variables variables;

  /**
   * Only the address strings are optional. An undefined Input wrapper leaves its variable out of
   * the request entirely, while a defined one sends its value.
   */
  public UpdateVehicleLocationMutation(String vehicleId,
      Input<String> addressLine1, Input<String> addressLine2,
      Input<String> town, Input<String> postcode, double lat, double lon,
      String instructions) {
    // The address wrappers themselves are passed to Utils.checkNotNull, not the values they hold.
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    Utils.checkNotNull(addressLine1, "addressLine1 == null");
    Utils.checkNotNull(addressLine2, "addressLine2 == null");
    Utils.checkNotNull(town, "town == null");
    Utils.checkNotNull(postcode, "postcode == null");
    Utils.checkNotNull(instructions, "instructions == null");
    // lat and lon are primitives, so they cannot be null and get no check; no range is enforced on
    // them here.
    variables = new Variables(vehicleId, addressLine1, addressLine2, town, postcode, lat, lon, instructions);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateVehicleLocationMutation.Data wrapData(UpdateVehicleLocationMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<UpdateVehicleLocationMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; it carries a VehicleUpdateLocation.Mapper.
    return new Data.Mapper();
  }

  @Override
  public UpdateVehicleLocationMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass straight through to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The values are held twice: in valueMap for valueMap(), and in fields for the writer built by marshaller().
   * Both use the same conditions and the same order, so an edit to one must be made to the other.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    private final Input<String> addressLine1;

    private final Input<String> addressLine2;

    private final Input<String> town;

    private final Input<String> postcode;

    private final double lat;

    private final double lon;

    private final String instructions;

    Variables(String vehicleId, Input<String> addressLine1,
        Input<String> addressLine2, Input<String> town,
        Input<String> postcode, double lat, double lon, String instructions) {
      this.vehicleId = vehicleId;
      this.addressLine1 = addressLine1;
      this.addressLine2 = addressLine2;
      this.town = town;
      this.postcode = postcode;
      this.lat = lat;
      this.lon = lon;
      this.instructions = instructions;
      // vehicleId is required, so it is always the first key.
      this.valueMap.put("vehicleId", vehicleId);
      // Optional inputs are only included when they were explicitly set.
      if (addressLine1.defined) {
        // A wrapper that is defined with a null value still adds the key, mapped to null.
        this.valueMap.put("addressLine1", addressLine1.value);
      }
      if (addressLine2.defined) {
        this.valueMap.put("addressLine2", addressLine2.value);
      }
      if (town.defined) {
        this.valueMap.put("town", town.value);
      }
      if (postcode.defined) {
        this.valueMap.put("postcode", postcode.value);
      }
      // valueMap is a LinkedHashMap, so valueMap() lists keys in insertion order: vehicleId, then
      // whichever address fields are present, then lat, lon and instructions. With only town set,
      // that is vehicleId, town, lat, lon, instructions.
      this.valueMap.put("lat", lat);
      this.valueMap.put("lon", lon);
      this.valueMap.put("instructions", instructions);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // vehicleId is written as an ID custom scalar, so it goes through the scalar adapters,
          // while the address values are written as plain strings.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
          if (addressLine1.defined) {
            // A defined wrapper holding null is written as an explicit JSON null, which in GraphQL
            // differs from leaving the variable out.
            writer.writeString("addressLine1", addressLine1.value);
          }
          if (addressLine2.defined) {
            writer.writeString("addressLine2", addressLine2.value);
          }
          if (town.defined) {
            writer.writeString("town", town.value);
          }
          if (postcode.defined) {
            writer.writeString("postcode", postcode.value);
          }
          // lat, lon and instructions are always written, whatever the address wrappers hold.
          writer.writeDouble("lat", lat);
          writer.writeDouble("lon", lon);
          writer.writeString("instructions", instructions);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; the map itself is fixed once the constructor finishes.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each input entry pairs a schema input field with the variable that fills it; for example,
     * city takes its value from the variable town.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("vehicleUpdateLocation", "vehicleUpdateLocation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(8)
          .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "vehicleId")
          .build())
          .put("addressFirstLine", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "addressLine1")
          .build())
          .put("addressSecondLine", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "addressLine2")
          .build())
          .put("city", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "town")
          .build())
          .put("postCode", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "postcode")
          .build())
          .put("lat", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "lat")
          .build())
          .put("lon", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "lon")
          .build())
          .put("instructions", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "instructions")
          .build())
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Never null after construction; the constructor rejects a null value.
     */
    final VehicleUpdateLocation vehicleUpdateLocation;

    /**
     * Caches for toString and hashCode. They are volatile so that other threads see stored values,
     * and because every field is final, a race only recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Raised only after $hashCode has been written, so a reader that sees true never returns a
     * stale 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(VehicleUpdateLocation vehicleUpdateLocation) {
      // A null vehicleUpdateLocation in the response stops mapping here.
      this.vehicleUpdateLocation = Utils.checkNotNull(vehicleUpdateLocation, "vehicleUpdateLocation == null");
    }

    public VehicleUpdateLocation getVehicleUpdateLocation() {
      return vehicleUpdateLocation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The child object is written under the response name taken from FIELDS[0].
          writer.writeObject(FIELDS[0], vehicleUpdateLocation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once, on the first call; later calls reuse the cached string.
        $toString = "Data{"
          + "vehicleUpdateLocation=" + vehicleUpdateLocation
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
        // Compared without a null check because the constructor guarantees the field is non-null.
        return this.vehicleUpdateLocation.equals(that.vehicleUpdateLocation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // This gives 1000003 ^ childHash; with a child hash of 0, the result is 1000003.
        h *= 1000003;
        h ^= vehicleUpdateLocation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused on every map call.
       */
      final VehicleUpdateLocation.Mapper vehicleUpdateLocationMapper = new VehicleUpdateLocation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader scoped to the nested object. A null value there leaves the
        // local null, and the Data constructor rejects it.
        final VehicleUpdateLocation vehicleUpdateLocation = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VehicleUpdateLocation>() {
          @Override
          public VehicleUpdateLocation read(ResponseReader reader) {
            return vehicleUpdateLocationMapper.map(reader);
          }
        });
        return new Data(vehicleUpdateLocation);
      }
    }
  }

  public static class VehicleUpdateLocation {
    /**
     * The marshaller and Mapper read these by index from 0 to 2, with message before status as in
     * QUERY_DOCUMENT. All three are required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * message has no getter; it appears only in the marshaller, toString, equals and hashCode.
     */
    final String message;

    final Status status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleUpdateLocation(String typename, String message,
        Status status) {
      // All three fields are required, so any null value from the response fails here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public Status getStatus() {
      return status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // status is written back as its raw string, the same form the Mapper reads.
          writer.writeString(FIELDS[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleUpdateLocation{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleUpdateLocation) {
        VehicleUpdateLocation that = (VehicleUpdateLocation) o;
        // None of the fields can be null, so all three are compared directly.
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds in each field as h = (h * 1000003) ^ fieldHash, in field order, and int overflow
        // wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VehicleUpdateLocation> {
      @Override
      public VehicleUpdateLocation map(ResponseReader reader) {
        // Reads in FIELDS order; changing the array order means changing these indices too.
        final String typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        final Status status;
        final String statusStr = reader.readString(FIELDS[2]);
        // A missing status string yields null, which the constructor below rejects; otherwise
        // Status.safeValueOf converts the string.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        return new VehicleUpdateLocation(typename, message, status);
      }
    }
  }
}
