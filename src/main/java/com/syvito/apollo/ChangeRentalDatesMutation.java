package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import app.rental.RentalCheckout;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Mutation that moves a rental's start and end and returns the recalculated checkout. The response
 * and result types are both Data, so e() returns its argument unchanged.
 */
public final class ChangeRentalDatesMutation implements d6.k_2<ChangeRentalDatesMutation.Data, ChangeRentalDatesMutation.Data, ChangeRentalDatesMutation.Variables> {
  /**
   * The document carries every fragment reachable from ...RentalCheckout: PriceFragment,
   * PaymentInfo and PriceBreakdownFragment. GraphQL rejects a document that spreads an undefined
   * fragment or defines an unused one, so fragment text must be added or dropped together with its
   * spreads. zeroPaymentSupported is fixed to true here and again in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = f6.h_2.a(
    "mutation ChangeRentalDates($rentalId:ID!, $start:DateTime!, $end:DateTime!) {\n"
        + "  rentalChangeDurationCheckout(input: {rentalId: $rentalId, start: $start, end: $end, zeroPaymentSupported: true}) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    status\n"
        + "    payload {\n"
        + "      __typename\n"
        + "      ...RentalCheckout\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment RentalCheckout on RentalCheckout {\n"
        + "  __typename\n"
        + "  id\n"
        + "  cost {\n"
        + "    __typename\n"
        + "    ...PriceFragment\n"
        + "  }\n"
        + "  paymentMethod {\n"
        + "    __typename\n"
        + "    ...PaymentInfo\n"
        + "  }\n"
        + "  depositPaymentMethod {\n"
        + "    __typename\n"
        + "    ...PaymentInfo\n"
        + "  }\n"
        + "  priceBreakdown {\n"
        + "    __typename\n"
        + "    ...PriceBreakdownFragment\n"
        + "  }\n"
        + "  end\n"
        + "  start\n"
        + "}\n"
        + "fragment PriceFragment on Price {\n"
        + "  __typename\n"
        + "  amount\n"
        + "  currency {\n"
        + "    __typename\n"
        + "    code\n"
        + "  }\n"
        + "}\n"
        + "fragment PaymentInfo on PaymentMethod {\n"
        + "  __typename\n"
        + "  last4Digits\n"
        + "  type\n"
        + "}\n"
        + "fragment PriceBreakdownFragment on PriceBreakdown {\n"
        + "  __typename\n"
        + "  items {\n"
        + "    __typename\n"
        + "    type\n"
        + "    cost {\n"
        + "      __typename\n"
        + "      ...PriceFragment\n"
        + "    }\n"
        + "    description\n"
        + "    note\n"
        + "    quantity\n"
        + "    meta {\n"
        + "      __typename\n"
        + "      key\n"
        + "      value\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
    public String name() {
      return "ChangeRentalDates";
    }
  };

  private final Variables variables;

  /**
   * Each argument goes through the same check as non-null response fields. Nothing here compares
   * start with end. LocalDateTime has no offset, so the values are sent as local times.
   */
  public ChangeRentalDatesMutation(String rentalId, LocalDateTime start,
      LocalDateTime end) {
    f6.o_2.b(rentalId, "rentalId == null");
    f6.o_2.b(start, "start == null");
    f6.o_2.b(end, "end == null");
    variables = new Variables(rentalId, start, end);
  }

  public String d() {
    return "18fade79f32807878764245321e7b6604aac3a7a420d19d77aa83d09a3a9f1d4";
  }

  public String b() {
    return QUERY_DOCUMENT;
  }

  public Data e(ChangeRentalDatesMutation.Data data) {
    return data;
  }

  public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public f6.j_2<ChangeRentalDatesMutation.Data> a() {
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
     * The input map has four entries, three variable references by name and the literal "true" for
     * zeroPaymentSupported. It must match the input object in QUERY_DOCUMENT entry for entry.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.g("rentalChangeDurationCheckout", "rentalChangeDurationCheckout",

          new f6.n_2<>(1)

      .b("input", new f6.n_2<>(4)
        .b("rentalId", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "rentalId")
          .a())
        .b("start", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "start")
          .a())
        .b("end", new f6.n_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "end")
          .a())
        .b("zeroPaymentSupported", "true")
        .a())
      .a(),

          false, Collections.emptyList())
    };

    final RentalChangeDurationCheckout rentalChangeDurationCheckout;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The wrapper has a single field, so equals, hashCode and toString all delegate to
     * rentalChangeDurationCheckout.
     */
    public Data(
        RentalChangeDurationCheckout rentalChangeDurationCheckout) {
      this.rentalChangeDurationCheckout = f6.o_2.b(rentalChangeDurationCheckout, "rentalChangeDurationCheckout == null");
    }

    @Override
    public f6.k_2 a() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.c(FIELDS[0], rentalChangeDurationCheckout.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "rentalChangeDurationCheckout=" + rentalChangeDurationCheckout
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
        return this.rentalChangeDurationCheckout.equals(that.rentalChangeDurationCheckout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= rentalChangeDurationCheckout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<ChangeRentalDatesMutation.Data> {
      final ChangeRentalDatesMutation.RentalChangeDurationCheckout.Mapper rentalChangeDurationCheckoutMapper = new ChangeRentalDatesMutation.RentalChangeDurationCheckout.Mapper();

      @Override
      public ChangeRentalDatesMutation.Data a(f6.l_2 reader) throws IOException {
        final ChangeRentalDatesMutation.RentalChangeDurationCheckout rentalChangeDurationCheckout
            = reader.c(FIELDS[0],
              new f6.l_2.c_2<ChangeRentalDatesMutation.RentalChangeDurationCheckout>() {
                    @Override
                    public ChangeRentalDatesMutation.RentalChangeDurationCheckout a(f6.l_2 reader)
                        throws IOException {
                      return rentalChangeDurationCheckoutMapper.a(reader);
                    }
                });
        return new ChangeRentalDatesMutation.Data(rentalChangeDurationCheckout);
      }
    }
  }

  public static class RentalChangeDurationCheckout {
    /**
     * message comes before status here, the reverse of VehicleOnboardingAgreedTerms. marshaller
     * and Mapper use these indices, so reordering the array changes which field each index reads
     * and writes.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RentalChangeDurationCheckout(String __typename, String message,
        Status status, Payload payload) {
      this.typename = f6.o_2.b(__typename, "__typename == null");
      this.message = f6.o_2.b(message, "message == null");
      this.status = f6.o_2.b(status, "status == null");
      this.payload = f6.o_2.b(payload, "payload == null");
    }

    public Payload getPayload() {
      return this.payload;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], message);
          // status is written as its raw value, the same string form that Mapper converts back to
          // Status.
          writer.e(FIELDS[2], status.rawValue());
          writer.c(FIELDS[3], payload.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RentalChangeDurationCheckout{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "status=" + status + ", "
          + "payload=" + payload
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalChangeDurationCheckout) {
        RentalChangeDurationCheckout that = (RentalChangeDurationCheckout) o;
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.status.equals(that.status)
         && this.payload.equals(that.payload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With P = 1000003, this computes ((((P ^ t) * P ^ m) * P ^ s) * P ^ p) in wrapping int
      // arithmetic over typename, message, status and payload.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<ChangeRentalDatesMutation.RentalChangeDurationCheckout> {
      /**
       * One Payload.Mapper is held per instance and reused for every response this mapper reads.
       */
      final ChangeRentalDatesMutation.Payload.Mapper payloadMapper = new ChangeRentalDatesMutation.Payload.Mapper();

      @Override
      public ChangeRentalDatesMutation.RentalChangeDurationCheckout a(
          f6.l_2 reader) throws IOException {
        final String __typename = reader.g(FIELDS[0]);
        final String message = reader.g(FIELDS[1]);
        final String statusValue = reader.g(FIELDS[2]);
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final ChangeRentalDatesMutation.Payload payload
            = reader.c(FIELDS[3],
              new f6.l_2.c_2<ChangeRentalDatesMutation.Payload>() {
                    @Override
                    public ChangeRentalDatesMutation.Payload a(f6.l_2 reader)
                        throws IOException {
                      return payloadMapper.a(reader);
                    }
                });
        return new ChangeRentalDatesMutation.RentalChangeDurationCheckout(__typename, message,
            status, payload);
      }
    }
  }

  /**
   * Payload carries only __typename and the RentalCheckout fragment. Its fragment fields are part
   * of this same object, not a nested child.
   */
  public static class Payload {
    static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Payload.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Payload(String typename, Payload.Fragments fragments) {
      this.typename = f6.o_2.b(typename, "__typename == null");
      this.fragments = f6.o_2.b(fragments, "fragments == null");
    }

    public Payload.Fragments getFragments() {
      return this.fragments;
    }

    public f6.k_2 marshaller() {
      return new f6.k_2() {
        @Override
        public void a(f6.m_2 writer) {
          writer.e(FIELDS[0], typename);
          // Fragment fields go through the same writer right after __typename, not under a field
          // of their own, so they land in the payload object itself.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Payload{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements f6.j_2<ChangeRentalDatesMutation.Payload> {
      final ChangeRentalDatesMutation.Payload.Fragments.Mapper fragmentsMapper = new ChangeRentalDatesMutation.Payload.Fragments.Mapper();

      @Override
      public ChangeRentalDatesMutation.Payload a(f6.l_2 reader) throws IOException {
        final String __typename = reader.g(FIELDS[0]);
        // The fragments mapper reads from this same reader, so the RentalCheckout fields come from
        // the payload object next to __typename.
        final ChangeRentalDatesMutation.Payload.Fragments fragments = fragmentsMapper.a(reader);
        return new ChangeRentalDatesMutation.Payload(__typename, fragments);
      }
    }

    public static class Fragments {
      final RentalCheckout rentalCheckout;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RentalCheckout rentalCheckout) {
        this.rentalCheckout = f6.o_2.b(rentalCheckout, "rentalCheckout == null");
      }

      public RentalCheckout getRentalCheckout() {
        return this.rentalCheckout;
      }

      public f6.k_2 marshaller() {
        return new f6.k_2() {
          @Override
          public void a(f6.m_2 writer) {
            // writer.b takes the fragment's marshaller directly, which merges its fields into the
            // enclosing object instead of nesting them.
            final f6.k_2 $fieldMarshaller = rentalCheckout.marshaller();
            writer.b($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "rentalCheckout=" + rentalCheckout
            + "}";
        }
        return $toString;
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= rentalCheckout.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements f6.j_2<ChangeRentalDatesMutation.Payload.Fragments> {
        /**
         * The only field entry names __typename. The fragment is read through it rather than
         * through a field of its own.
         */
        final static ResponseField[] FIELDS = {
            ResponseField.d("__typename", "__typename", Collections.emptyList())
        };

        final RentalCheckout.RentalCheckoutMapper rentalCheckoutMapper = new RentalCheckout.RentalCheckoutMapper();

        @Override
        public ChangeRentalDatesMutation.Payload.Fragments a(f6.l_2 reader) throws IOException {
          // One RentalCheckoutMapper is reused for every read, and its result is checked as
          // non-null by the Fragments constructor.
          final RentalCheckout rentalCheckout
              = reader.e(FIELDS[0], new f6.l_2.c_2<RentalCheckout>() {
                @Override
                public RentalCheckout a(f6.l_2 reader) throws IOException {
                  return rentalCheckoutMapper.a(reader);
                }
              });
          return new ChangeRentalDatesMutation.Payload.Fragments(rentalCheckout);
        }
      }
    }
  }

  public static final class Variables extends d6.l_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalId;

    private final LocalDateTime start;

    private final LocalDateTime end;

    Variables(String rentalId, LocalDateTime start, LocalDateTime end) {
      this.rentalId = rentalId;
      this.start = start;
      this.end = end;
      // Insertion order rentalId, start, end matches the order of declaration in the document, and
      // c() exposes it in that order.
      this.valueMap.put("rentalId", rentalId);
      this.valueMap.put("start", start);
      this.valueMap.put("end", end);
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
          writer.g("rentalId", com.syvito.apollo.type.CustomType.ID, rentalId);
          // start and end are written as the DATETIME custom scalar, matching $start: DateTime!
          // and $end: DateTime! in the document. rentalId uses ID like the field it fills.
          writer.g("start", com.syvito.apollo.type.CustomType.DATETIME, start);
          writer.g("end", com.syvito.apollo.type.CustomType.DATETIME, end);
        }
      };
    }
  }
}
