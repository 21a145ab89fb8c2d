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

/**
 * Describes the RentalCancelNow mutation. It calls rentalCancel with one rentalCheckoutId and
 * reads back only __typename, message and status.
 */
@SuppressWarnings("all")
public final class RentalCancelNowMutation implements d6.k_2<RentalCancelNowMutation.Data, RentalCancelNowMutation.Data, RentalCancelNowMutation.Variables> {
  /**
   * The operation is named RentalCancelNow but its root field is rentalCancel. OPERATION_NAME
   * follows the operation name, and Data.RESPONSE_FIELDS follows the root field name.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a("mutation RentalCancelNow($rentalCheckoutId:ID!) {\n"
      + "  rentalCancel(input: {rentalCheckoutId: $rentalCheckoutId}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "  }\n"
      + "}");

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "RentalCancelNow";
    }
  };

  private final Variables variables;

  public RentalCancelNowMutation(String rentalCheckoutId) {
    f6.o_2.b(rentalCheckoutId, "rentalCheckoutId == null");
    variables = new Variables(rentalCheckoutId);
  }

  @Override
  public String d() {
    return "e7ccb7c38a6b94a97d525f846b6a74251801e3ed20f0d855a2dc03d3a6a8024c";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RentalCancelNowMutation.Data e(RentalCancelNowMutation.Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataMapper();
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

  public static final class Variables extends d6.l_2.c_2 {
    /**
     * LinkedHashMap keeps put order. transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalCheckoutId;

    Variables(String rentalCheckoutId) {
      this.rentalCheckoutId = rentalCheckoutId;
      valueMap.put("rentalCheckoutId", rentalCheckoutId);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // Sent as CustomType.ID to match $rentalCheckoutId:ID! in QUERY_DOCUMENT.
          writer.g("rentalCheckoutId", CustomType.ID, Variables.this.rentalCheckoutId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view. Only the constructor fills the map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements d6.l_2.b_2 {
    /**
     * The argument entry takes input.rentalCheckoutId from the variable named "rentalCheckoutId",
     * which must match the key used in Variables.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("rentalCancel", "rentalCancel", new f6.n_2<String, Object>(1)
      .b("input", new f6.n_2<String, Object>(1)
      .b("rentalCheckoutId", new f6.n_2<String, Object>(2)
      .b("kind", "Variable")
      .b("variableName", "rentalCheckoutId")
      .a())
      .a()).a(), false, Collections.emptyList())
    };

    final RentalCancel rentalCancel;

    /**
     * Every field these caches read is final, so a computed value never goes stale. A race only
     * repeats the same computation.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeInitialized;

    public Data(RentalCancel rentalCancel) {
      this.rentalCancel = f6.o_2.b(rentalCancel, "rentalCancel == null");
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(RESPONSE_FIELDS[0], rentalCancel.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalCancel=" + rentalCancel
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.rentalCancel.equals(that.rentalCancel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        int h = 1000003;
        h ^= rentalCancel.hashCode();
        cachedHashCode = h;
        // The flag is set after the hash is stored, so a reader that sees true never gets the
        // default 0.
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final RentalCancel.RentalCancelMapper rentalCancelMapper = new RentalCancel.RentalCancelMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final RentalCancel rentalCancel = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<RentalCancel>() {
          @Override
          public RentalCancel a(f6.l_2 reader) throws IOException {
            return rentalCancelMapper.a(reader);
          }
        });
        return new Data(rentalCancel);
      }
    }
  }

  public static class RentalCancel {
    /**
     * Indices 0 to 2 are shared by the marshaller and the mapper. Keep both in the same order as
     * this array.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeInitialized;

    public RentalCancel(String typename, String message, Status status) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.message = f6.o_2.b(message, "message == null");
      this.status = f6.o_2.b(status, "status == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.e(RESPONSE_FIELDS[1], message);
          writer.e(RESPONSE_FIELDS[2], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalCancel{"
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
      if (o instanceof RentalCancel) {
        RentalCancel that = (RentalCancel) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        // h starts as 1000003 XOR the typename hash. Each later field multiplies h by 1000003 and
        // XORs in its own hash, and overflow wraps.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHashCode = h;
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class RentalCancelMapper implements f6.j_2<RentalCancel> {
      @Override
      public RentalCancel a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final String message = reader.g(RESPONSE_FIELDS[1]);
        final String statusStr = reader.g(RESPONSE_FIELDS[2]);
        // Only a non-null status string goes through Status.safeValueOf. A missing status reaches
        // the constructor as null.
        final Status status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        return new RentalCancel(typename, message, status);
      }
    }
  }
}
