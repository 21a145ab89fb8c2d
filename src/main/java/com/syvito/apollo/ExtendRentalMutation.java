package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;
import app.rental.RentalCheckout;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class ExtendRentalMutation implements d6.k_2<ExtendRentalMutation.Data, ExtendRentalMutation.Data, ExtendRentalMutation.Variables> {
  /**
   * The variable names declared here ($extendMinutes, $paymentMethodId, $rentalId) must match the
   * keys in Variables and the variableName entries in Data.fields. The fragment names must match
   * the fragment spreads that the nested types read.
   */
  public static final String queryDocument = f6.h_2.a("mutation ExtendRental($extendMinutes: Int!, $paymentMethodId:ID!, $rentalId: ID!) {\n" +
      "  rentalExtendCheckout(input: {extendByMinutes: $extendMinutes, paymentMethodId: $paymentMethodId, rentalId: $rentalId}) {\n" +
      "    __typename\n" +
      "    message\n" +
      "    status\n" +
      "    payload {\n" +
      "      __typename\n" +
      "      ...RentalCheckout\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment RentalCheckout on RentalCheckout {\n" +
      "  __typename\n" +
      "  id\n" +
      "  cost {\n" +
      "    __typename\n" +
      "    ...PriceFragment\n" +
      "  }\n" +
      "  paymentMethod {\n" +
      "    __typename\n" +
      "    ...PaymentInfo\n" +
      "  }\n" +
      "  depositPaymentMethod {\n" +
      "    __typename\n" +
      "    ...PaymentInfo\n" +
      "  }\n" +
      "  priceBreakdown {\n" +
      "    __typename\n" +
      "    ...PriceBreakdownFragment\n" +
      "  }\n" +
      "  end\n" +
      "  start\n" +
      "}\n" +
      "fragment PriceFragment on Price {\n" +
      "  __typename\n" +
      "  amount\n" +
      "  currency {\n" +
      "    __typename\n" +
      "    code\n" +
      "  }\n" +
      "}\n" +
      "fragment PaymentInfo on PaymentMethod {\n" +
      "  __typename\n" +
      "  last4Digits\n" +
      "  type\n" +
      "}\n" +
      "fragment PriceBreakdownFragment on PriceBreakdown {\n" +
      "  __typename\n" +
      "  items {\n" +
      "    __typename\n" +
      "    type\n" +
      "    cost {\n" +
      "      __typename\n" +
      "      ...PriceFragment\n" +
      "    }\n" +
      "    description\n" +
      "    note\n" +
      "    quantity\n" +
      "    meta {\n" +
      "      __typename\n" +
      "      key\n" +
      "      value\n" +
      "    }\n" +
      "  }\n" +
      "}");

  public static final d6.m_2 operationName = new d6.m_2() {
    @Override public String name() {
      return "ExtendRental";
    }
  };

  private final Variables variables;

  /**
   * The two ID strings are passed to a check before being stored. extendMinutes needs no check
   * because it is a primitive.
   */
  public ExtendRentalMutation(int extendMinutes, String paymentMethodId, String rentalId) {
    f6.o_2.b(paymentMethodId, "paymentMethodId == null");
    f6.o_2.b(rentalId, "rentalId == null");
    variables = new Variables(extendMinutes, paymentMethodId, rentalId);
  }

  @Override
  public f6.j_2<Data> a() {
    return new Data.DataMapper();
  }

  @Override
  public String b() {
    return queryDocument;
  }

  @Override
  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
                      ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String d() {
    return "a0f43965635f468323b6745b31fe48cd80d396e2a2982691f96c2b34c562aaae";
  }

  @Override
  public ExtendRentalMutation.Data e(ExtendRentalMutation.Data data) {
    return data;
  }

  @Override
  public ExtendRentalMutation.Variables f() {
    return variables;
  }

  @Override public d6.m_2 name() {
    return operationName;
  }

  public static final class Variables extends d6.l_2.c_2 {
    /**
     * A LinkedHashMap keeps insertion order, so c() yields extendMinutes, paymentMethodId,
     * rentalId in the same order the query declares them. It is transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int extendMinutes;

    private final String paymentMethodId;

    private final String rentalId;

    Variables(int extendMinutes, String paymentMethodId, String rentalId) {
      this.extendMinutes = extendMinutes;
      this.paymentMethodId = paymentMethodId;
      this.rentalId = rentalId;
      // These keys must stay identical to the $names in queryDocument and to the names written in
      // b().
      this.valueMap.put("extendMinutes", extendMinutes);
      this.valueMap.put("paymentMethodId", paymentMethodId);
      this.valueMap.put("rentalId", rentalId);
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view over the live map. Callers cannot add or replace variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f6.e_2 b() {
      return new f6.e_2() {
        @Override
        public void a(f6.f_2 writer) throws IOException {
          // extendMinutes is a primitive int, so it can never be absent. Only the two ID strings
          // go through CustomType.ID.
          writer.e("extendMinutes", extendMinutes);
          writer.g("paymentMethodId", CustomType.ID, paymentMethodId);
          writer.g("rentalId", CustomType.ID, rentalId);
        }
      };
    }
  }

  public static class Data implements d6.l_2.b_2 {
    /**
     * These nested maps mirror the input object literal in the query. The input key
     * extendByMinutes is fed from the variable extendMinutes, so renaming either side means
     * editing both this map and queryDocument. Each size hint (1, 3, 2) equals the number of
     * entries added to that map.
     */
    static final ResponseField[] fields = {
      ResponseField.g("rentalExtendCheckout", "rentalExtendCheckout",
      new f6.n_2<>(1)
        .b("input",
          new f6.n_2<>(3)
          .b("extendByMinutes", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "extendMinutes").a())
          .b("paymentMethodId", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "paymentMethodId").a())
          .b("rentalId", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "rentalId").a())
          .a()
        ).a(), false, Collections.emptyList())
    };

    final RentalExtendCheckout rentalExtendCheckout;

    private transient volatile String cachedToString;

    /**
     * The hash is cached in two volatile fields. cachedHashCode is written before
     * hashCodeComputed, so a thread that sees the flag as true also sees the stored hash. Two
     * threads racing here compute the same value because every field is final, so a repeated
     * computation is harmless.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(RentalExtendCheckout rentalExtendCheckout) {
      this.rentalExtendCheckout = f6.o_2.b(rentalExtendCheckout, "rentalExtendCheckout == null");
  }

    public RentalExtendCheckout getRentalExtendCheckout() {
      return this.rentalExtendCheckout;
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(fields[0], rentalExtendCheckout.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused. That is only correct while the nested objects' own
      // toString output does not change.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rentalExtendCheckout=" + rentalExtendCheckout
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExtendRentalMutation.Data) {
        ExtendRentalMutation.Data that = (ExtendRentalMutation.Data) o;
        return this.rentalExtendCheckout.equals(that.rentalExtendCheckout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // This is the same multiply-then-xor step that the other types repeat once per field. With
        // one field the result is 1000003 ^ rentalExtendCheckout.hashCode().
        h *= 1000003;
        h ^= this.rentalExtendCheckout.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements f6.j_2<ExtendRentalMutation.Data> {
      /**
       * One child mapper is created per DataMapper and reused for every response it maps.
       */
      final RentalExtendCheckout.RentalExtendCheckoutMapper rentalExtendCheckoutMapper = new RentalExtendCheckout.RentalExtendCheckoutMapper();

      @Override
      public ExtendRentalMutation.Data a(f6.l_2 reader) throws IOException {
        final RentalExtendCheckout rentalExtendCheckout = reader.c(Data.fields[0], new f6.l_2.c_2<RentalExtendCheckout>() {
          @Override
          public RentalExtendCheckout a(f6.l_2 reader) throws IOException {
            return rentalExtendCheckoutMapper.a(reader);
          }
        });
        return new ExtendRentalMutation.Data(rentalExtendCheckout);
      }
    }
  }

  /**
   * This is the rentalExtendCheckout result: a message, a status, and a payload holding the
   * checkout. All four fields are final, which is what allows toString and hashCode to be cached.
   */
  public static class RentalExtendCheckout {
    static final ResponseField[] fields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("message", "message", null, false, Collections.emptyList()),
      ResponseField.h("status", "status", null, false, Collections.emptyList()),
      ResponseField.g("payload", "payload", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    final Payload payload;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public RentalExtendCheckout(String typename, String message,
                           Status status, Payload payload) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.message = f6.o_2.b(message, "message == null");
      this.status = f6.o_2.b(status, "status == null");
      this.payload = f6.o_2.b(payload, "payload == null");
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(fields[0], typename);
          writer.e(fields[1], message);
          // The enum goes out as its raw string, which is the same form the mapper reads back and
          // converts with Status.safeValueOf.
          writer.e(fields[2], status.rawValue());
          writer.c(fields[3], payload.marshaller());
        }
      };
    }

    public Status getStatus() {
      return this.status;
    }

    public Payload getPayload() {
      return this.payload;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RentalExtendCheckout{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status + ", "
          + "payload=" + payload
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalExtendCheckout) {
        RentalExtendCheckout that = (RentalExtendCheckout) o;
        return this.typename.equals(that.typename)
          && this.message.equals(that.message)
          && this.status.equals(that.status)
          && this.payload.equals(that.payload);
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
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class RentalExtendCheckoutMapper implements f6.j_2<RentalExtendCheckout> {
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public RentalExtendCheckout a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(fields[0]);
        final String message = reader.g(fields[1]);
        final String statusStr = reader.g(fields[2]);
        // A missing status string leaves status null here, and that null reaches the constructor's
        // status check rather than being replaced by a default.
        final Status status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final Payload payload = reader.c(fields[3], new f6.l_2.c_2<Payload>() {
          @Override
          public Payload a(f6.l_2 reader) throws IOException {
            return payloadMapper.a(reader);
          }
        });
        return new RentalExtendCheckout(typename, message, status, payload);
      }
    }
  }

  /**
   * This is the payload object. It carries its own __typename, and its remaining fields come from
   * the RentalCheckout fragment held in Fragments.
   */
  public static class Payload {
    static final ResponseField[] fields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Payload(String typename, Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(fields[0], typename);
          // The fragment is written into this same writer, not under a new field. This keeps its
          // fields at the payload's own level, matching the "...RentalCheckout" spread in the
          // query.
          fragments.marshaller().a(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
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

    @Override public boolean equals(Object o) {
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PayloadMapper implements f6.j_2<Payload> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Payload a(f6.l_2 reader) throws IOException {
        final String typename = reader.g(fields[0]);
        // The fragments are read from the same reader as __typename, because the spread adds
        // fields to the payload object itself rather than nesting them.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Payload(typename, fragments);
      }
    }

    public static class Fragments {
      final RentalCheckout rentalCheckout;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(RentalCheckout rentalCheckout) {
        this.rentalCheckout = f6.o_2.b(rentalCheckout, "rentalCheckout == null");
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            writer.b(rentalCheckout.marshaller());
          }
        };
      }

      public RentalCheckout getRentalCheckout() {
        return this.rentalCheckout;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "rentalCheckout=" + rentalCheckout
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
          return this.rentalCheckout.equals(that.rentalCheckout);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.rentalCheckout.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements f6.j_2<Fragments> {
        static final ResponseField[] fields = {
          ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final RentalCheckout.RentalCheckoutMapper rentalCheckoutMapper = new RentalCheckout.RentalCheckoutMapper();

        @Override
        public Fragments a(f6.l_2 reader) throws IOException {
          // The RentalCheckout fragment is read through the __typename field declared just above.
          // This matches the spread being declared on the RentalCheckout type.
          final RentalCheckout rentalCheckout = reader.e(fields[0], new f6.l_2.c_2<RentalCheckout>() {
            @Override
            public RentalCheckout a(f6.l_2 reader) throws IOException {
              return rentalCheckoutMapper.a(reader);
            }
          });
          return new Fragments(rentalCheckout);
        }
      }
    }
  }
}
