package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;
import app.input.VehicleAuthInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Deletes a vehicle from one VehicleAuthInput and reads back the result's type name, status and
 * message. The operation is sent as "MyCarDeleteVehicle", not under the class name.
 */
public final class VehicleDeleteMutation implements d6.k_2<VehicleDeleteMutation.Data, VehicleDeleteMutation.Data, VehicleDeleteMutation.Variables> {
  /**
   * Data.RESPONSE_FIELDS passes $input straight through as the vehicleDelete argument, so both
   * places must change together.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a("mutation MyCarDeleteVehicle($input : VehicleDeleteInput!) {\n"
      + "  vehicleDelete(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    message\n"
      + "  }\n"
      + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "MyCarDeleteVehicle";
    }
  };

  private final VehicleDeleteMutation.Variables variables;

  public VehicleDeleteMutation(VehicleAuthInput input) {
    // Same check and message as Builder.build, so a null input is handled alike whichever way the
    // mutation is built.
    f6.o_2.b(input, "input == null");
    variables = new VehicleDeleteMutation.Variables(input);
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String d() {
    return "da2e853c7726182038c378803319e1e9f26e1ed5919f297780927f13c01dedef";
  }

  @Override
  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public VehicleDeleteMutation.Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<VehicleDeleteMutation.Data> a() {
    return new VehicleDeleteMutation.Data.Mapper();
  }

  @Override
  public VehicleDeleteMutation.Data e(VehicleDeleteMutation.Data data) {
    return data;
  }

  @Override
  public ByteString c(boolean withQueryDocument, boolean autoPersistQuery,
      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, withQueryDocument, autoPersistQuery,
        scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VehicleAuthInput input;

    Builder() {
    }

    /**
     * Returns the builder for chaining; calling it again replaces the earlier input.
     */
    public VehicleDeleteMutation.Builder setInput(VehicleAuthInput input) {
      this.input = input;
      return this;
    }

    public VehicleDeleteMutation build() {
      f6.o_2.b(input, "input == null");
      return new VehicleDeleteMutation(input);
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final VehicleAuthInput input;

    /**
     * Filled only in the constructor and exposed through c() as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(VehicleAuthInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // The key must match the $input variable in QUERY_DOCUMENT.
          writer.f("input", input.a());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The false flag marks vehicleDelete as required. This matches the constructor check and the
     * unguarded calls in a(), equals and hashCode.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("vehicleDelete", "vehicleDelete", new f6.n_2<>(1)
      .b("input", new f6.n_2<>(2)
      .b("kind", "Variable")
      .b("variableName", "input")
      .a())
      .a(), false, Collections.emptyList())
    };

    final VehicleDelete vehicleDelete;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(VehicleDelete vehicleDelete) {
      // Because this is required, equals and hashCode below dereference vehicleDelete without a
      // null test.
      this.vehicleDelete = f6.o_2.b(vehicleDelete, "vehicleDelete == null");
    }

    public VehicleDelete getVehicleDelete() {
      return vehicleDelete;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          // No null guard here, unlike a nullable field; the constructor has already required a
          // value.
          writer.c(RESPONSE_FIELDS[0], vehicleDelete.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
        return this.vehicleDelete.equals(that.vehicleDelete);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Example: h starts at 1 and is multiplied to 1000003, then XORed with vehicleDelete's
        // hash.
        h *= 1000003;
        h ^= vehicleDelete.hashCode();
        // The value is stored before the volatile flag is set, so a reader that sees the flag also
        // sees the finished hash.
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements f6.j_2<Data> {
      final VehicleDelete.Mapper vehicleDeleteMapper = new VehicleDelete.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final VehicleDelete vehicleDelete = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<VehicleDelete>() {
          @Override
          public VehicleDelete a(f6.l_2 reader) throws IOException {
            return vehicleDeleteMapper.a(reader);
          }
        });
        return new Data(vehicleDelete);
      }
    }
  }

  public static class VehicleDelete {
    /**
     * Positions 0, 1 and 2 are read and written by index in marshaller and Mapper. Keep the order
     * in step with them.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public VehicleDelete(String typename, Status status, String message) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.status = f6.o_2.b(status, "status == null");
      this.message = f6.o_2.b(message, "message == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // Written as the enum's raw string, the form Mapper parses back with Status.safeValueOf.
          writer.e(RESPONSE_FIELDS[1], status.rawValue());
          writer.e(RESPONSE_FIELDS[2], message);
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

    public static final class Mapper implements f6.j_2<VehicleDelete> {
      @Override
      public VehicleDelete a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final String statusValue = reader.g(RESPONSE_FIELDS[1]);
        // A missing status is passed on as null and meets the constructor's check like the other
        // fields.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String message = reader.g(RESPONSE_FIELDS[2]);
        return new VehicleDelete(typename, status, message);
      }
    }
  }
}
