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
 * Mutation sending rentalCancelCheckout with one rentalId. The result nests Data, then
 * RentalCancelCheckout, then Payload, then Fragments, mirroring the document.
 */
public final class RentalCancelMutation2 implements d6.k_2<RentalCancelMutation2.Data, RentalCancelMutation2.Data, RentalCancelMutation2.Variables> {
  /**
   * The payload's fields come only through the RentalCancelCheckout fragment, which spreads
   * PaymentInfo and PriceFragment. Those selections are mapped by fragment.RentalCancelCheckout,
   * so edits to the fragments must stay in step with that class.
   */
  public static final String queryDocument = f6.h_2.a(
    "mutation RentalCancel($rentalId:ID!) {\n"
      + "  rentalCancelCheckout(input: {rentalId: $rentalId}) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    status\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      ...RentalCancelCheckout\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment RentalCancelCheckout on RentalCheckout {\n"
      + "  __typename\n"
      + "  id\n"
      + "  paymentMethod {\n"
      + "    __typename\n"
      + "    ...PaymentInfo\n"
      + "  }\n"
      + "  ownerCancellationCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  cancellationCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  totalRentalCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  rentalCancelRefundPolicy\n"
      + "  refundCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  bookingFeeCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "  vatCost {\n"
      + "    __typename\n"
      + "    ...PriceFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentInfo on PaymentMethod {\n"
      + "  __typename\n"
      + "  last4Digits\n"
      + "  type\n"
      + "}\n"
      + "fragment PriceFragment on Price {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}"
  );
  
  public static final d6.m_2 operationName = new d6.m_2() {
    @Override
    public String name() {
      // Matches the mutation name in the document, not the class name.
      return "RentalCancel";
    }
  };

  private final Variables variables;

  public RentalCancelMutation2(String rentalId) {
    // The only null check on rentalId; Variables stores it as given.
    f6.o_2.b(rentalId, "rentalId == null");
    variables = new Variables(rentalId);
  }

  @Override
  public String d() {
    return "f7f3349631b628b9338b35ff5c23f9ef67da9e8de15d6410e7d3ee11f803f680";
  }

  @Override
  public String b() {
    return queryDocument;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data e(Data data) {
    // Returns the parsed data unchanged.
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.Mapper();
  }

  @Override
  public d6.m_2 name() {
    return operationName;
  }

  /**
   * Holds the payload's __typename plus the fragment data read from the same object.
   */
  public static class Payload {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // Fragment fields go into the same writer right after __typename, flat in the payload
          // object rather than under a child field.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Payload{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements f6.j_2<Payload> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Payload a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        // The same reader is passed straight on, so the fragment's fields are taken from the
        // payload object itself.
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Payload(typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on the payload, which is required.
     */
    public static class Fragments {
      final fragment.RentalCancelCheckout rentalCancelCheckout;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(fragment.RentalCancelCheckout rentalCancelCheckout) {
        this.rentalCancelCheckout = f6.o_2.b(rentalCancelCheckout, "rentalCancelCheckout == null");
      }

      public fragment.RentalCancelCheckout rentalCancelCheckout() {
        return this.rentalCancelCheckout;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            final f6.k_2 rentalCancelCheckoutMarshaller = rentalCancelCheckout.marshaller();
            writer.b(rentalCancelCheckoutMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "rentalCancelCheckout=" + rentalCancelCheckout
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.rentalCancelCheckout.equals(that.rentalCancelCheckout);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= rentalCancelCheckout.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements f6.j_2<Fragments> {
        /**
         * The one entry handed to reader.e below when reading the fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final fragment.RentalCancelCheckout.RentalCancelCheckoutMapper rentalCancelCheckoutFieldMapper = new fragment.RentalCancelCheckout.RentalCancelCheckoutMapper();

        @Override
        public Fragments a(f6.l_2 reader) throws IOException {
          // The fragment is parsed by the shared mapper held in this instance.
          final fragment.RentalCancelCheckout rentalCancelCheckout = reader.e($responseFields[0], new f6.l_2.c_2<fragment.RentalCancelCheckout>() {
            @Override
            public fragment.RentalCancelCheckout a(f6.l_2 reader) throws IOException {
              return rentalCancelCheckoutFieldMapper.a(reader);
            }
          });
          return new Fragments(rentalCancelCheckout);
        }
      }
    }
  }

  /**
   * Result of rentalCancelCheckout. typename, message, status and payload are all required. This
   * is distinct from fragment.RentalCancelCheckout, which Fragments names with its package prefix.
   */
  public static class RentalCancelCheckout {
    /**
     * The marshaller and Mapper address these entries by position, so the order here must stay in
     * step with both.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.g("payload", "payload", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    final Payload payload;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RentalCancelCheckout(String typename, String message, Status status, Payload payload) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.message = f6.o_2.b(message, "message == null");
      this.status = f6.o_2.b(status, "status == null");
      this.payload = f6.o_2.b(payload, "payload == null");
    }

    public Payload payload() {
      return this.payload;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], message);
          // Status goes out as its raw string, the form Mapper turns back through safeValueOf.
          writer.e(FIELDS[2], status.rawValue());
          writer.c(FIELDS[3], payload.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "RentalCancelCheckout{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status + ", "
          + "payload=" + payload
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalCancelCheckout) {
        RentalCancelCheckout that = (RentalCancelCheckout) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status)
         && this.payload.equals(that.payload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order: multiply by 1000003, then XOR the next hash. Int
      // overflow wraps.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        // The value is written before the flag; both are volatile, so a reader that sees the flag
        // also sees the value.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements f6.j_2<RentalCancelCheckout> {
      final Payload.Mapper payloadFieldMapper = new Payload.Mapper();

      @Override
      public RentalCancelCheckout a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(FIELDS[0]);
        final String message = reader.g(FIELDS[1]);
        final Status status;
        final String $status = reader.g(FIELDS[2]);
        // A missing raw status stays null instead of reaching safeValueOf, and the constructor's
        // null check then applies.
        status = $status == null ? null : Status.safeValueOf($status);
        final Payload payload = reader.c(FIELDS[3], new f6.l_2.c_2<Payload>() {
          @Override
          public Payload a(f6.l_2 reader) throws IOException {
            return payloadFieldMapper.a(reader);
          }
        });
        return new RentalCancelCheckout(typename, message, status, payload);
      }
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * The nested input object mirrors "input: {rentalId: $rentalId}". variableName must equal the
     * key in Variables.valueMap and the name written in Variables.b().
     */
    static final ResponseField[] FIELDS = {
      ResponseField.g("rentalCancelCheckout", "rentalCancelCheckout", new f6.n_2<String, Object>(1)
        .b("input", new f6.n_2<String, Object>(1)
        .b("rentalId", new f6.n_2<String, Object>(2)
        .b("kind", "Variable")
        .b("variableName", "rentalId")
        .a())
      .a())
      .a(), false, Collections.emptyList())
    };

    final RentalCancelCheckout rentalCancelCheckout;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(RentalCancelCheckout rentalCancelCheckout) {
      this.rentalCancelCheckout = f6.o_2.b(rentalCancelCheckout, "rentalCancelCheckout == null");
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], rentalCancelCheckout.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "rentalCancelCheckout=" + rentalCancelCheckout
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.rentalCancelCheckout.equals(that.rentalCancelCheckout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With one field, the hash is 1000003 XOR the checkout's hash; a checkout hash of 0 gives
        // 1000003.
        h ^= rentalCancelCheckout.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements f6.j_2<Data> {
      final RentalCancelCheckout.Mapper rentalCancelCheckoutFieldMapper = new RentalCancelCheckout.Mapper();

      @Override
      public Data a(f6.l_2 reader) throws IOException {
        final RentalCancelCheckout rentalCancelCheckout = reader.c(FIELDS[0], new f6.l_2.c_2<RentalCancelCheckout>() {
          @Override
          public RentalCancelCheckout a(f6.l_2 reader) throws IOException {
            return rentalCancelCheckoutFieldMapper.a(reader);
          }
        });
        return new Data(rentalCancelCheckout);
      }
    }
  }

  /**
   * Variables for $rentalId. The constructor is package-private, so outside this package it is
   * built only through the mutation constructor.
   */
  public static final class Variables extends d6.l_2.c_2 {
    private final String rentalId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String rentalId) {
      this.rentalId = rentalId;
      // This key must equal the variableName in Data.FIELDS.
      this.valueMap.put("rentalId", rentalId);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          writer.g("rentalId", CustomType.ID, rentalId);
        }
      };
    }
  }
}
