package com.syvito.apollo;

import app.rental.RentalPayPayload;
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
 * Describes the ExtendRentalPay mutation: the document text, its single rentalCheckoutId variable,
 * and the Data, RentalExtendPay and Payload types the response is read into and written back from.
 */
@SuppressWarnings("all")
public final class ExtendRentalPayMutation implements d6.k_2<ExtendRentalPayMutation.Data, ExtendRentalPayMutation.Data, ExtendRentalPayMutation.Variables> {
  /**
   * The mutation name, the $rentalCheckoutId variable and its ID! type must stay in step with
   * OPERATION_NAME, the Variables key and writer, and the argument map in Data.RESPONSE_FIELDS.
   * Renaming only one of them leaves the others pointing at a name that no longer exists.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a("mutation ExtendRentalPay($rentalCheckoutId:ID!) {\n"
      + "  rentalExtendPay(input: {rentalCheckoutId: $rentalCheckoutId}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      ...RentalPayPayload\n"
      + "    }\n"
      + "    status\n"
      + "  }\n"
      + "}\n"
      + "fragment RentalPayPayload on RentalPayPayload {\n"
      + "  __typename\n"
      + "  bookingReference\n"
      + "  stripeToken\n"
      + "  refundResult {\n"
      + "    __typename\n"
      + "    refundId\n"
      + "    refundMessage\n"
      + "    refundStatus\n"
      + "  }\n"
      + "}");

  /**
   * Must equal the name after "mutation" in QUERY_DOCUMENT.
   */
  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    @Override
    public String name() {
      return "ExtendRentalPay";
    }
  };

  private final Variables variables;

  public ExtendRentalPayMutation(String rentalCheckoutId) {
    f6.o_2.b(rentalCheckoutId, "rentalCheckoutId == null");
    variables = new Variables(rentalCheckoutId);
  }

  @Override
  public String d() {
    // Returns a fixed string that is not recomputed from QUERY_DOCUMENT, so editing the document
    // leaves it unchanged.
    return "0487f19c9b1992d34ee57a4924f142bf5e954491fe0286ae80bef741890b8b9c";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ExtendRentalPayMutation.Data e(ExtendRentalPayMutation.Data data) {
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
     * LinkedHashMap keeps put order, so c() lists variables in the order they are added. transient
     * leaves the map out of Java serialization.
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
          // Written as CustomType.ID to match the ID! type declared for $rentalCheckoutId.
          writer.g("rentalCheckoutId", CustomType.ID, Variables.this.rentalCheckoutId);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. Only the constructor fills the map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements d6.l_2.b_2 {
    /**
     * The argument map takes input.rentalCheckoutId from the variable named "rentalCheckoutId"
     * rather than a literal, so that name must match the key used in Variables.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("rentalExtendPay", "rentalExtendPay", new f6.n_2<String, Object>(1)
      .b("input", new f6.n_2<String, Object>(1)
      .b("rentalCheckoutId", new f6.n_2<String, Object>(2)
      .b("kind", "Variable")
      .b("variableName", "rentalCheckoutId")
      .a())
      .a()).a(), false, Collections.emptyList())
    };

    final RentalExtendPay rentalExtendPay;

    /**
     * The cached values cannot go stale because every field they read is final. Two threads may
     * both compute them, but they store the same result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeInitialized;

    public Data(RentalExtendPay rentalExtendPay) {
      this.rentalExtendPay = f6.o_2.b(rentalExtendPay, "rentalExtendPay == null");
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(RESPONSE_FIELDS[0], rentalExtendPay.marshaller());
        }
      };
    }

    public RentalExtendPay getRentalExtendPay() {
      return this.rentalExtendPay;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalExtendPay=" + rentalExtendPay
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
        return this.rentalExtendPay.equals(that.rentalExtendPay);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        // With a single field the hash is 1000003 XOR the child hash. For example, a child hash of
        // 1 gives 1000002.
        int h = 1000003;
        h ^= rentalExtendPay.hashCode();
        // cachedHashCode is written before the volatile flag, so a thread that sees
        // hashCodeInitialized as true also sees the stored hash. Swapping these two lines would
        // let another thread read 0.
        cachedHashCode = h;
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements f6.j_2<Data> {
      final RentalExtendPay.RentalExtendPayMapper rentalExtendPayMapper = new RentalExtendPay.RentalExtendPayMapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final RentalExtendPay rentalExtendPay = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<RentalExtendPay>() {
          @Override
          public RentalExtendPay a(f6.l_2 reader) throws IOException {
            return rentalExtendPayMapper.a(reader);
          }
        });
        return new Data(rentalExtendPay);
      }
    }
  }

  public static class RentalExtendPay {
    /**
     * The marshaller and the mapper both address fields by index into this array. Reordering or
     * inserting entries means updating every RESPONSE_FIELDS[n] in both places.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList()),
      ResponseField.g("payload", "payload", null, true, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Payload payload;

    final Status status;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeInitialized;

    public RentalExtendPay(String typename, String message,
        Payload payload, Status status) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.message = f6.o_2.b(message, "message == null");
      // payload is the only field not passed through the check. The marshaller, equals and
      // hashCode all accept it being null.
      this.payload = payload;
      this.status = f6.o_2.b(status, "status == null");
    }

    public Payload getPayload() {
      return this.payload;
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
          // A null payload is written as null instead of calling its marshaller.
          writer.c(RESPONSE_FIELDS[2], payload != null ? payload.marshaller() : null);
          writer.e(RESPONSE_FIELDS[3], status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalExtendPay{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "payload=" + payload + ", "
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
      if (o instanceof RentalExtendPay) {
        RentalExtendPay that = (RentalExtendPay) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && (this.payload == null ? that.payload == null : this.payload.equals(that.payload))
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        // Each further field is mixed in by multiplying by 1000003 and then XOR-ing its hash; int
        // overflow simply wraps. A null payload contributes 0.
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHashCode = h;
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class RentalExtendPayMapper implements f6.j_2<RentalExtendPay> {
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public RentalExtendPay a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        final String message = reader.g(RESPONSE_FIELDS[1]);
        final Payload payload = reader.c(RESPONSE_FIELDS[2], new f6.l_2.c_2<Payload>() {
          @Override
          public Payload a(f6.l_2 reader) throws IOException {
            return payloadMapper.a(reader);
          }
        });
        final String statusStr = reader.g(RESPONSE_FIELDS[3]);
        // Only a non-null status string goes through Status.safeValueOf. A missing status reaches
        // the constructor as null.
        final Status status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        return new RentalExtendPay(typename, message, payload, status);
      }
    }
  }

  /**
   * The payload object is read and written through the same reader and writer that Fragments uses.
   * The fragment fields therefore sit beside __typename rather than under a separate key.
   */
  public static class Payload {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeInitialized;

    public Payload(String typename, Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          // Fragment fields are written into the same writer right after __typename, which
          // flattens RentalPayPayload into the payload object.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Payload{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeInitialized) {
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeInitialized = true;
      }
      return cachedHashCode;
    }

    public static final class PayloadMapper implements f6.j_2<Payload> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Payload a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        // Reads the RentalPayPayload fragment from the same reader that was used for __typename.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Payload(typename, fragments);
      }
    }

    /**
     * Holds the RentalPayPayload fragment spread on the payload. Once a Payload exists, this
     * fragment is always present.
     */
    public static class Fragments {
      final RentalPayPayload rentalPayPayload;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeInitialized;

      public Fragments(RentalPayPayload rentalPayPayload) {
        this.rentalPayPayload = f6.o_2.b(rentalPayPayload, "rentalPayPayload == null");
      }

      public RentalPayPayload getRentalPayPayload() {
        return this.rentalPayPayload;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(rentalPayPayload.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "rentalPayPayload=" + rentalPayPayload
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.rentalPayPayload.equals(that.rentalPayPayload);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeInitialized) {
          int h = 1000003;
          h ^= rentalPayPayload.hashCode();
          cachedHashCode = h;
          hashCodeInitialized = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements f6.j_2<Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final RentalPayPayload.RentalPayPayloadMapper rentalPayPayloadMapper = new RentalPayPayload.RentalPayPayloadMapper();

        @Override
        public Fragments a(f6.l_2 reader) throws IOException {
          final RentalPayPayload rentalPayPayload = reader.e(RESPONSE_FIELDS[0], new f6.l_2.c_2<RentalPayPayload>() {
            @Override
            public RentalPayPayload a(f6.l_2 reader) throws IOException {
              return rentalPayPayloadMapper.map(reader);
            }
          });
          return new Fragments(rentalPayPayload);
        }
      }
    }
  }
}
