package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that records agreement to the onboarding terms for one vehicle. The response type and
 * the result type are both Data, so e() hands the parsed value back unchanged.
 */
public final class VehicleOnboardingAgreedTermsMutation implements d6.k_2<VehicleOnboardingAgreedTermsMutation.Data, VehicleOnboardingAgreedTermsMutation.Data, VehicleOnboardingAgreedTermsMutation.Variables> {
  /**
   * agreedTerms is fixed to true inside the document, so the only caller input is $vehicleId.
   * Data.FIELDS repeats this argument shape and must change together with it.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
    "mutation VehicleOnboardingAgreedTerms($vehicleId: ID!) {\n" +
      "  vehicleOnboardingAgreedTerms(input: {agreedTerms: true, vehicleId: $vehicleId}) {\n" +
      "    __typename\n" +
      "    status\n" +
      "    message\n" +
      "  }\n" +
      "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    public String name() {
      return "VehicleOnboardingAgreedTerms";
    }
  };

  private final Variables variables;

  /**
   * vehicleId goes through the same check used for non-null response fields before Variables is
   * built, because the Variables constructor stores whatever it is given.
   */
  public VehicleOnboardingAgreedTermsMutation(String vehicleId) {
    f6.o_2.b(vehicleId, "vehicleId == null");
    variables = new Variables(vehicleId);
  }

  public String d() {
    return "7a517ce976d47518db4cff2e59d723ab21543fe9ff4f8f6859a74c8fc2317daa";
  }

  public String b() {
    return QUERY_DOCUMENT;
  }

  public Data e(VehicleOnboardingAgreedTermsMutation.Data data) {
    return data;
  }

  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public f6.j_2<VehicleOnboardingAgreedTermsMutation.Data> a() {
    return new Data.Mapper();
  }

  public d6.m_2 name() {
    return OPERATION_NAME;
  }

  public Variables f() {
    return variables;
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The argument map mirrors the inline input object: agreedTerms as the literal "true", and
     * vehicleId as a reference to the variable of that name. The number given to each builder
     * equals the count of entries added to it.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.g("vehicleOnboardingAgreedTerms", "vehicleOnboardingAgreedTerms", new f6.n_2<>(1)
        .b("input", new f6.n_2<>(2)
          .b("agreedTerms", "true")
          .b("vehicleId", new f6.n_2<>(2)
            .b("kind", "Variable")
            .b("variableName", "vehicleId")
            .a())
          .a())
        .a(), false, Collections.emptyList())
    };

    final VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms vehicleOnboardingAgreedTerms;

    /**
     * Every field is final and set once, so the cached string and hash never go stale. volatile
     * lets other threads see the caches, and a race only recomputes the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms vehicleOnboardingAgreedTerms) {
      this.vehicleOnboardingAgreedTerms = f6.o_2.b(vehicleOnboardingAgreedTerms, "vehicleOnboardingAgreedTerms == null");
    }

    public VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms getVehicleOnboardingAgreedTerms() {
      return this.vehicleOnboardingAgreedTerms;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], vehicleOnboardingAgreedTerms.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vehicleOnboardingAgreedTerms=" + vehicleOnboardingAgreedTerms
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
        return this.vehicleOnboardingAgreedTerms.equals(that.vehicleOnboardingAgreedTerms);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the flag and both are volatile, so a thread that sees the flag
      // set also sees the hash. With one field, h = 1000003 ^ inner hash; for example, it is
      // 1000003 when the inner hash is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= vehicleOnboardingAgreedTerms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<VehicleOnboardingAgreedTermsMutation.Data> {
      final VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms.Mapper agreedTermsMapper = new VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms.Mapper();

      @Override
      public VehicleOnboardingAgreedTermsMutation.Data a(f6.l_2 reader) throws IOException {
        final VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms vehicleOnboardingAgreedTerms = reader.c(FIELDS[0], new f6.l_2.c_2<VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms>() {
                    @Override
                    public VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms a(f6.l_2 reader) throws IOException {
                      return agreedTermsMapper.a(reader);
                    }
                });
        return new VehicleOnboardingAgreedTermsMutation.Data(vehicleOnboardingAgreedTerms);
      }
    }
  }

  public static class VehicleOnboardingAgreedTerms {
    /**
     * The order follows the selection set in QUERY_DOCUMENT, and marshaller and Mapper address
     * these entries by index.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList())
    };

    final String typename;

    final Status status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VehicleOnboardingAgreedTerms(String typename, Status status, String message) {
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
          writer.e(FIELDS[0], typename);
          // Status is written as its raw value, the same string form that Mapper reads back.
          writer.e(FIELDS[1], status.rawValue());
          writer.e(FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VehicleOnboardingAgreedTerms{"
          + "__typename=" + typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehicleOnboardingAgreedTerms) {
        VehicleOnboardingAgreedTerms that = (VehicleOnboardingAgreedTerms) o;
        return this.typename.equals(that.typename)
         && this.status.equals(that.status)
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiplication wraps in int: 1000003 * 1000003 already exceeds the int range and keeps
        // only the low 32 bits, which still spreads the hash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms> {
      @Override
      public VehicleOnboardingAgreedTermsMutation.VehicleOnboardingAgreedTerms a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(FIELDS[0]);
        final String statusValue = reader.g(FIELDS[1]);
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String message = reader.g(FIELDS[2]);
        return new VehicleOnboardingAgreedTerms(__typename, status, message);
      }
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps variables in insertion order, and c() returns a read-only view of this
     * map, not a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String vehicleId;

    Variables(String vehicleId) {
      this.vehicleId = vehicleId;
      this.valueMap.put("vehicleId", vehicleId);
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
          // vehicleId is written as the ID custom scalar, matching $vehicleId: ID! in the
          // document.
          writer.g("vehicleId", com.syvito.apollo.type.CustomType.ID, vehicleId);
        }
      };
    }
  }
}
