/*
 * Builds a GraphQL mutation that sends a vehicle ID and a day price, and maps the server's status
 * reply into immutable objects. The constructor stores both values in a variables object. That
 * object's value map and input marshaller feed OperationRequestBodyComposer, along with the
 * minified query and the operation name. Responses go through SimpleOperationResponseParser, which
 * calls responseFieldMapper. The data mapper reads the vehicleUpdatePrice object through the
 * nested mapper, which reads typename, message and status by index from a static field table. Each
 * value class can write itself back out using the same table, and caches its string form and hash.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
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
 * The data type is both the parsed data and the wrapped result, so wrapData returns its argument
 * as is.
 */
public final class UpdateVehiclePriceMutation implements Mutation<UpdateVehiclePriceMutation.UpdateVehiclePriceData, UpdateVehiclePriceMutation.UpdateVehiclePriceData, UpdateVehiclePriceMutation.UpdateVehiclePriceVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateVehiclePriceMutation.UpdateVehiclePriceData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; the parser builds the data through the mapper returned by
    // responseFieldMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateVehiclePriceMutation.UpdateVehiclePriceData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so they take the same stream-based path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateVehiclePriceMutation.UpdateVehiclePriceData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateVehiclePriceMutation.UpdateVehiclePriceData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body is compact and includes the operation name.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Declares $vehicleId as ID! and $day as Float!. The variables marshaller mirrors these with
   * writeCustom and writeDouble, and the argument map in UpdateVehiclePriceData.responseFields
   * must name the same two variables.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation UpdateVehiclePrice($vehicleId: ID!, $day: Float!) {\n"
    + "  vehicleUpdatePrice(input: {vehicleId: $vehicleId, day: $day}) {\n"
    + "    __typename\n"
    + "    message\n"
    + "    status\n"
    + "  }\n"
    + "}");

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UpdateVehiclePrice";
    }
  };

  private final UpdateVehiclePriceMutation.UpdateVehiclePriceVariables variables;

  /**
   * Only vehicleId is null-checked, because day is a primitive double. With no builder, this
   * constructor is the only way to set the variables, and they stay fixed for this instance.
   */
  public UpdateVehiclePriceMutation(String vehicleId, double day) {
    Utils.checkNotNull(vehicleId, "vehicleId == null");
    variables = new UpdateVehiclePriceMutation.UpdateVehiclePriceVariables(vehicleId, day);
  }

  @Override
  public ResponseFieldMapper<UpdateVehiclePriceMutation.UpdateVehiclePriceData> responseFieldMapper() {
    return new UpdateVehiclePriceMutation.UpdateVehiclePriceData.UpdateVehiclePriceDataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ByteString composeRequestBody(boolean prettyPrint, boolean withOperationName, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, prettyPrint, withOperationName, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // The same constant for every instance, whatever vehicle or price is passed in.
    return "ba6305a76d013a01383db1d8795e59f7e66165eac02f8aef8a6105efa5ea1373";
  }

  @Override
  public UpdateVehiclePriceMutation.UpdateVehiclePriceVariables variables() {
    return variables;
  }

  @Override
  public UpdateVehiclePriceMutation.UpdateVehiclePriceData wrapData(
      UpdateVehiclePriceMutation.UpdateVehiclePriceData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static class UpdateVehiclePriceData implements Operation.Data {
    /**
     * The argument map reproduces input: {vehicleId: $vehicleId, day: $day}. Each inner entry of
     * kind Variable refers by name to a key of the variables value map, so renaming either side
     * breaks the link.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("vehicleUpdatePrice", "vehicleUpdatePrice", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(

            2).put("vehicleId", new UnmodifiableMapBuilder<String, Object>(
            2).put("kind", "Variable").put("variableName", "vehicleId").build())
        .put("day", new UnmodifiableMapBuilder<String, Object>(
            2).put("kind", "Variable").put("variableName", "day").build()).build())
        .build(), false, Collections.emptyList())
    };

    final UpdateVehiclePriceMutation.VehicleUpdatePrice vehicleUpdatePrice;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UpdateVehiclePriceData(
        UpdateVehiclePriceMutation.VehicleUpdatePrice vehicleUpdatePrice) {
      // The nested object is required, so a built data object always holds a VehicleUpdatePrice.
      this.vehicleUpdatePrice = Utils.checkNotNull(vehicleUpdatePrice, "vehicleUpdatePrice == null");
    }

    public UpdateVehiclePriceMutation.VehicleUpdatePrice getVehicleUpdatePrice(
        ) {
      return this.vehicleUpdatePrice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Hands off to the nested object's marshaller, so its fields are written under this
          // field's entry.
          writer.writeObject(responseFields[0], vehicleUpdatePrice.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "vehicleUpdatePrice=" + vehicleUpdatePrice
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateVehiclePriceMutation.UpdateVehiclePriceData) {
        UpdateVehiclePriceMutation.UpdateVehiclePriceData that = (UpdateVehiclePriceMutation.UpdateVehiclePriceData) o;
        return this.vehicleUpdatePrice.equals(that.vehicleUpdatePrice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleUpdatePrice.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateVehiclePriceDataMapper implements ResponseFieldMapper<UpdateVehiclePriceMutation.UpdateVehiclePriceData> {
      /**
       * A single nested mapper is created per data mapper and reused; it has no fields, so no
       * state passes between reads.
       */
      final UpdateVehiclePriceMutation.VehicleUpdatePrice.VehicleUpdatePriceMapper vehicleUpdatePriceFieldMapper = new UpdateVehiclePriceMutation.VehicleUpdatePrice.VehicleUpdatePriceMapper();

      @Override
      public UpdateVehiclePriceMutation.UpdateVehiclePriceData map(ResponseReader reader) {
        // readObject steps into the vehicleUpdatePrice object and passes its reader to this
        // callback, which defers to the nested mapper.
        final UpdateVehiclePriceMutation.VehicleUpdatePrice vehicleUpdatePrice = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<UpdateVehiclePriceMutation.VehicleUpdatePrice>() {
          @Override
          public UpdateVehiclePriceMutation.VehicleUpdatePrice read(ResponseReader reader) {
            return vehicleUpdatePriceFieldMapper.map(reader);
          }
        });
        return new UpdateVehiclePriceMutation.UpdateVehiclePriceData(vehicleUpdatePrice);
      }
    }
  }

  public static class VehicleUpdatePrice {
    /**
     * The order here is typename, message, status, following this query's selection order. The
     * mapper and the marshaller index this table, so index 2 is status here, whereas it is index 1
     * in the email mutation's object.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    /**
     * The three cache fields are transient, so Java serialization skips them and they are rebuilt
     * lazily.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from no hash yet.
     */
    private transient volatile boolean hashCodeComputed;

    public VehicleUpdatePrice(
        String typename,
        String message,
        Status status) {
      // All three fields are required, so a null coming from the mapper fails here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public
    Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], message);
          // Status is written back as its raw string, the reverse of the conversion done in the
          // mapper.
          writer.writeString(responseFields[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      // Threads racing here build identical text from final fields; the volatile write publishes
      // whichever result lands.
      if (cachedToString == null) {
        cachedToString = "VehicleUpdatePrice{"
            + "__typename=" + typename + ", "
            + "message=" + message + ", "
            + "status=" + status
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateVehiclePriceMutation.VehicleUpdatePrice) {
        UpdateVehiclePriceMutation.VehicleUpdatePrice that = (UpdateVehiclePriceMutation.VehicleUpdatePrice) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For typename t, message m and status s, h = ((1000003 ^ t) * 1000003 ^ m) * 1000003 ^ s
        // with int overflow wrapping; the field order matters.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        // The hash is stored before the volatile flag, so a reader that sees the flag also sees
        // the value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class VehicleUpdatePriceMapper implements ResponseFieldMapper<UpdateVehiclePriceMutation.VehicleUpdatePrice> {
      @Override
      public UpdateVehiclePriceMutation.VehicleUpdatePrice map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String message = reader.readString(responseFields[1]);
        final Status status;
        String statusStr = reader.readString(responseFields[2]);
        // A missing status string becomes null, which the constructor's checkNotNull rejects,
        // ending the mapping with an exception.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        return new UpdateVehiclePriceMutation.VehicleUpdatePrice(typename, message, status);
      }
    }
  }

  public static final class UpdateVehiclePriceVariables extends Operation.Variables {
    /**
     * Insertion-ordered, so vehicleId is listed before day; transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final String vehicleId;

    private final double day;

    UpdateVehiclePriceVariables(String vehicleId, double day) {
      this.vehicleId = vehicleId;
      this.day = day;
      this.valueMap.put("vehicleId", vehicleId);
      // day is autoboxed to a Double in the map, while the marshaller below writes the primitive
      // value directly.
      this.valueMap.put("day", day);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // vehicleId goes through writeCustom with the ID scalar type rather than writeString,
          // matching the query's ID! declaration. Its encoding therefore depends on the
          // ScalarTypeAdapters passed when the body is composed.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
          // The price is written as a plain double, matching the Float! declaration.
          writer.writeDouble("day", day);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot be changed after construction
      // through this map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
