package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class UpdateVehicleLocationMutation implements d6.k_2<UpdateVehicleLocationMutation.Data, UpdateVehicleLocationMutation.Data, UpdateVehicleLocationMutation.Variables> {
  public static final String OPERATION_ID = "dbc61502a35f89a570d27157a03f9453a04bbf5d2b075df9ceec3e5d76ecc31c";

  /**
   * The variable types set the Java types below: ID! and String! arrive as plain Strings, Float!
   * as primitive doubles, and the nullable address Strings as d6.i_2 wrappers. The $ names
   * (addressLine1, town) differ from the input field names (addressFirstLine, city). The valueMap
   * keys, the writer keys and each variableName in Data.FIELDS use the $ names, so renaming a
   * variable means changing all four places.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
    "mutation UpdateVehicleLocation($vehicleId: ID!, $addressLine1: String, $addressLine2: String, $town: String, $postcode: String, $lat: Float!, $lon: Float!, $instructions: String!) {\n"
        + "  vehicleUpdateLocation(input: {vehicleId: $vehicleId, addressFirstLine: $addressLine1, addressSecondLine: $addressLine2, city: $town, postCode: $postcode, lat: $lat, lon: $lon, instructions: $instructions}) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "UpdateVehicleLocation";
    }
  };

  private final Variables variables;

  /**
   * lat and lon are primitives, so they get no null check and are always put in valueMap and
   * written. A caller has to pass some number for them.
   */
  public UpdateVehicleLocationMutation(String vehicleId,
      d6.i_2<String> addressLine1, d6.i_2<String> addressLine2,
      d6.i_2<String> town, d6.i_2<String> postcode, double lat, double lon,
      String instructions) {
    // The address wrappers themselves are passed to f6.o_2.b, not the values they hold.
    f6.o_2.b(vehicleId, "vehicleId == null");
    f6.o_2.b(addressLine1, "addressLine1 == null");
    f6.o_2.b(addressLine2, "addressLine2 == null");
    f6.o_2.b(town, "town == null");
    f6.o_2.b(postcode, "postcode == null");
    f6.o_2.b(instructions, "instructions == null");
    variables = new Variables(vehicleId, addressLine1, addressLine2, town, postcode, lat, lon, instructions);
  }

  @Override
  public String d() {
    return OPERATION_ID;
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed and the returned type, so the result is passed through unchanged.
   */
  @Override
  public UpdateVehicleLocationMutation.Data e(UpdateVehicleLocationMutation.Data data) {
    return data;
  }

  @Override
  public f6.j_2<UpdateVehicleLocationMutation.Data> a() {
    return new Data.Mapper();
  }

  @Override
  public UpdateVehicleLocationMutation.Variables f() {
    return variables;
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The values are held twice: in valueMap for c(), and in fields for the writer built by b().
   * Both use the same conditions and the same order, so an edit to one must be made to the other.
   */
  public static final class Variables extends d6.l_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    private final d6.i_2<String> addressLine1;

    private final d6.i_2<String> addressLine2;

    private final d6.i_2<String> town;

    private final d6.i_2<String> postcode;

    private final double lat;

    private final double lon;

    private final String instructions;

    Variables(String vehicleId, d6.i_2<String> addressLine1,
        d6.i_2<String> addressLine2, d6.i_2<String> town,
        d6.i_2<String> postcode, double lat, double lon, String instructions) {
      this.vehicleId = vehicleId;
      this.addressLine1 = addressLine1;
      this.addressLine2 = addressLine2;
      this.town = town;
      this.postcode = postcode;
      this.lat = lat;
      this.lon = lon;
      this.instructions = instructions;
      this.valueMap.put("vehicleId", vehicleId);
      // Optional inputs are only included when they were explicitly set.
      if (addressLine1.b) {
        this.valueMap.put("addressLine1", addressLine1.a);
      }
      if (addressLine2.b) {
        this.valueMap.put("addressLine2", addressLine2.a);
      }
      if (town.b) {
        this.valueMap.put("town", town.a);
      }
      if (postcode.b) {
        this.valueMap.put("postcode", postcode.a);
      }
      // valueMap is a LinkedHashMap, so c() lists keys in insertion order: vehicleId, then
      // whichever address fields are present, then lat, lon and instructions. With only town set,
      // that is vehicleId, town, lat, lon, instructions.
      this.valueMap.put("lat", lat);
      this.valueMap.put("lon", lon);
      this.valueMap.put("instructions", instructions);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Only vehicleId is written with CustomType.ID, matching its ID! declaration.
          writer.g("vehicleId", CustomType.ID, vehicleId);
          if (addressLine1.b) {
            writer.a("addressLine1", addressLine1.a);
          }
          if (addressLine2.b) {
            writer.a("addressLine2", addressLine2.a);
          }
          if (town.b) {
            writer.a("town", town.a);
          }
          if (postcode.b) {
            writer.a("postcode", postcode.a);
          }
          writer.c("lat", lat);
          writer.c("lon", lon);
          writer.a("instructions", instructions);
        }
      };
    }

    /**
     * Callers cannot change this view, and valueMap is only filled in the constructor, so the map
     * stays fixed once built.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * FIELDS[0] names the mutation field and maps each of its eight input fields to the variable it
   * takes its value from.
   */
  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] FIELDS = {
      ResponseField.g("vehicleUpdateLocation", "vehicleUpdateLocation", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(8)
          .b("vehicleId", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "vehicleId")
          .a())
          .b("addressFirstLine", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "addressLine1")
          .a())
          .b("addressSecondLine", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "addressLine2")
          .a())
          .b("city", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "town")
          .a())
          .b("postCode", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "postcode")
          .a())
          .b("lat", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "lat")
          .a())
          .b("lon", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "lon")
          .a())
          .b("instructions", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "instructions")
          .a())
        .a())
      .a(), false, Collections.emptyList())
    };

    final VehicleUpdateLocation vehicleUpdateLocation;

    /**
     * toString and hashCode are built lazily and cached. All fields are final, so threads racing
     * here compute the same value and either write is fine.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(VehicleUpdateLocation vehicleUpdateLocation) {
      this.vehicleUpdateLocation = f6.o_2.b(vehicleUpdateLocation, "vehicleUpdateLocation == null");
    }

    public VehicleUpdateLocation getVehicleUpdateLocation() {
      return vehicleUpdateLocation;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], vehicleUpdateLocation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        return this.vehicleUpdateLocation.equals(that.vehicleUpdateLocation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag true also
      // sees the stored value. With h = 1 times 1000003, a child hash of 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleUpdateLocation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<Data> {
      final VehicleUpdateLocation.Mapper vehicleUpdateLocationMapper = new VehicleUpdateLocation.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final VehicleUpdateLocation vehicleUpdateLocation = reader.c(FIELDS[0], new f6.l_2.c_2<VehicleUpdateLocation>() {
          @Override
          public VehicleUpdateLocation a(f6.l_2 reader) throws IOException {
            return vehicleUpdateLocationMapper.a(reader);
          }
        });
        return new Data(vehicleUpdateLocation);
      }
    }
  }

  public static class VehicleUpdateLocation {
    /**
     * The entries follow the selection order in QUERY_DOCUMENT. marshaller and Mapper address them
     * by index, so reordering here means changing both.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleUpdateLocation(String typename, String message,
        Status status) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.message = f6.o_2.b(message, "message == null");
      this.status = f6.o_2.b(status, "status == null");
    }

    public Status getStatus() {
      return status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], message);
          writer.e(FIELDS[2], status.rawValue());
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
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field, and int overflow wraps. For
      // field hashes t, m and s the result is ((1000003 ^ t) * 1000003 ^ m) * 1000003 ^ s. It uses
      // exactly the fields equals compares, so equal objects hash equally.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements f6.j_2<VehicleUpdateLocation> {
      @Override
      public VehicleUpdateLocation a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final String message = reader.g(FIELDS[1]);
        // A missing status string leaves status null, and that null goes to the constructor's
        // status check unparsed.
        final Status status;
        final String statusStr = reader.g(FIELDS[2]);
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        return new VehicleUpdateLocation(typename, message, status);
      }
    }
  }
}
