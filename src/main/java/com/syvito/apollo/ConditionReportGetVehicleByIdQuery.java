package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Query fetching one vehicle's registration by ID, sent as the variable "id".
 */
public final class ConditionReportGetVehicleByIdQuery implements d6.n_2<ConditionReportGetVehicleByIdQuery.Data, ConditionReportGetVehicleByIdQuery.Data, ConditionReportGetVehicleByIdQuery.Variables> {
  public static final String OPERATION_DOCUMENT = f6.h_2.a("query ConditionReportGetVehicleById($id: ID!) {\n"
      + "  vehicle(id: $id) {\n"
      + "    __typename\n"
      + "    registration\n"
      + "  }\n"
      + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "ConditionReportGetVehicleById";
    }
  };

  private final ConditionReportGetVehicleByIdQuery.Variables variables;

  public ConditionReportGetVehicleByIdQuery(String id) {
    f6.o_2.b(id, "id == null");
    variables = new ConditionReportGetVehicleByIdQuery.Variables(id);
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String d() {
    return "32e9fcefb73568c13f39ba38b43c28e1947599abc131c2c251317e13866a1657";
  }

  @Override
  public ConditionReportGetVehicleByIdQuery.Data e(ConditionReportGetVehicleByIdQuery.Data data) {
    return data;
  }

  @Override
  public ConditionReportGetVehicleByIdQuery.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<ConditionReportGetVehicleByIdQuery.Data> a() {
    return new ConditionReportGetVehicleByIdQuery.Data.DataMapper();
  }

  @Override
  public ByteString c(boolean withOperationIds, boolean parsed,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, withOperationIds, parsed, scalarTypeAdapters);
  }

  public static final class Variables extends d6.l_2.c_2 {
    /**
     * The key "id" must match variableName in Data.RESPONSE_FIELDS and $id in the document. c()
     * hands out only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // The id is written with CustomType.ID rather than as a plain string, in line with the
          // ID! type declared in the document.
          writer.g("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Vehicle2 {
    /**
     * marshaller() and VehicleMapper use these by index 0 and 1, so the order here fixes which
     * value goes to which field.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("registration", "registration", null, false, Collections.emptyList())
    };

    final String __typename;

    final String registration;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vehicle2(String __typename, String registration) {
      this.__typename = f6.o_2.b(__typename, "__typename == null");
      this.registration = f6.o_2.b(registration, "registration == null");
    }

    public String registration() {
      return this.registration;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], __typename);
          writer.e(RESPONSE_FIELDS[1], registration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        return this.__typename.equals(that.__typename)
         && this.registration.equals(that.registration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.registration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleMapper implements f6.j_2<Vehicle2> {
      @Override
      public Vehicle2 a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final String registration = reader.g(RESPONSE_FIELDS[1]);
        return new Vehicle2(__typename, registration);
      }
    }
  }

  public static class Data implements d6.l_2.b_2 {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.g("vehicle", "vehicle", new f6.n_2<String, Object>(1)
          .b("id", new f6.n_2<String, Object>(2)
            .b("kind", "Variable")
            .b("variableName", "id")
          .a())
        .a(), true, Collections.emptyList())
    };

    /**
     * vehicle may be null: the constructor stores it directly, and the marshaller, equals and
     * hashCode all handle null.
     */
    final Vehicle2 vehicle;

    // Lazily cached results of toString() and hashCode()
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Vehicle2 vehicle) {
      this.vehicle = vehicle;
    }

    public Vehicle2 vehicle() {
      return this.vehicle;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // A null vehicle is written as null rather than calling marshaller() on it.
          writer.c(RESPONSE_FIELDS[0], vehicle != null ? vehicle.marshaller() : null);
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
        return ((this.vehicle == null) ? (that.vehicle == null) : this.vehicle.equals(that.vehicle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked: with no vehicle, h = 1 * 1000003 = 1000003, and XOR 0 leaves 1000003. The hash is
      // stored before the volatile flag, so a thread that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : vehicle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final ConditionReportGetVehicleByIdQuery.Vehicle2.VehicleMapper vehicleFieldMapper = new ConditionReportGetVehicleByIdQuery.Vehicle2.VehicleMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        // One VehicleMapper instance is reused for every read, which works because it holds no
        // state.
        final ConditionReportGetVehicleByIdQuery.Vehicle2 vehicle = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<ConditionReportGetVehicleByIdQuery.Vehicle2>() {
          @Override
          public ConditionReportGetVehicleByIdQuery.Vehicle2 a(f6.l_2 reader) throws IOException {
            return vehicleFieldMapper.a(reader);
          }
        });
        return new Data(vehicle);
      }
    }
  }
}
