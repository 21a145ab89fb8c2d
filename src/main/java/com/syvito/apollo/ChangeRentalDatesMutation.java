/*
 * Builds the GraphQL request that moves a rental to new start and end times, and turns the
 * server's reply into typed objects. The constructor checks the three arguments and stores them in
 * Variables. When composeRequestBody assembles the body around QUERY_DOCUMENT, the Variables
 * marshaller writes them with the ID and DATETIME custom types. On the way back, parse hands the
 * JSON to SimpleOperationResponseParser, which walks Data.Mapper,
 * RentalChangeDurationCheckout.Mapper, Payload.Mapper and Fragments.Mapper down to
 * RentalCheckoutMapper, while each marshaller writes the same shape in the same field order. Model
 * objects never change after construction and cache their toString and hashCode on first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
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
 * and result types are both Data, so wrapData() returns its argument unchanged.
 */
public final class ChangeRentalDatesMutation implements Mutation<ChangeRentalDatesMutation.Data, ChangeRentalDatesMutation.Data, ChangeRentalDatesMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ChangeRentalDatesMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser reads the JSON envelope and builds Data through responseFieldMapper(), using the
    // given adapters to decode custom scalar values.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ChangeRentalDatesMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload above does the
    // actual parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ChangeRentalDatesMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars can be decoded only if that
    // default set has an adapter for them.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ChangeRentalDatesMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the body carries the full
    // document text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Selections here must stay in line with the FIELDS arrays below, because the mappers read
   * fields by response name. A field missing from the response reaches a constructor as null and
   * is rejected there. The input object fixes zeroPaymentSupported to true, so callers cannot send
   * any other value. The fragment definitions are appended because every spread used in the
   * selection needs its definition in the same document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * Must equal the name after "mutation" in QUERY_DOCUMENT, since both are sent to the server
   * together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "ChangeRentalDates";
    }
  };

  private final Variables variables;

  /**
   * Nulls are rejected here because the package-private Variables constructor does no checks of
   * its own. Nothing compares start with end, so an end earlier than the start is passed on as
   * given.
   */
  public ChangeRentalDatesMutation(String rentalId, LocalDateTime start,
      LocalDateTime end) {
    Utils.checkNotNull(rentalId, "rentalId == null");
    Utils.checkNotNull(start, "start == null");
    Utils.checkNotNull(end, "end == null");
    variables = new Variables(rentalId, start, end);
  }

  public String operationId() {
    // Fixed identifier that the request composer can include when persisted queries are requested;
    // it goes with this exact document text and has to be replaced whenever QUERY_DOCUMENT
    // changes.
    return "18fade79f32807878764245321e7b6604aac3a7a420d19d77aa83d09a3a9f1d4";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Data wrapData(ChangeRentalDatesMutation.Data data) {
    return data;
  }

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Every body variant ends up here; the composer serializes the variables through
    // Variables.marshaller() with these adapters.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public ResponseFieldMapper<ChangeRentalDatesMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper per call; each mapper creates its child mapper once in a field, so
    // one parse uses a single mapper per level.
    return new Data.Mapper();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public Variables variables() {
    return variables;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field and its arguments. Entries with kind Variable and a
     * variableName are placeholders that Apollo resolves from the operation's variables, while
     * zeroPaymentSupported is the literal string "true". The false flag marks the field as
     * non-optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("rentalChangeDurationCheckout", "rentalChangeDurationCheckout",

          new UnmodifiableMapBuilder<String, Object>(1)

      .put("input", new UnmodifiableMapBuilder<String, Object>(4)
        .put("rentalId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rentalId")
          .build())
        .put("start", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "start")
          .build())
        .put("end", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "end")
          .build())
        .put("zeroPaymentSupported", "true")
        .build())
      .build(),

          false, Collections.emptyList())
    };

    final RentalChangeDurationCheckout rentalChangeDurationCheckout;

    /**
     * Built lazily by toString(). It is transient so Java serialization skips it, and volatile so
     * other threads see the finished string. Two racing threads may both build it, with equal
     * results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; because both are volatile, a thread that reads true here
     * also reads the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(
        RentalChangeDurationCheckout rentalChangeDurationCheckout) {
      // A null root object in the response is rejected here, so holders of a Data never need to
      // null-check this field.
      this.rentalChangeDurationCheckout = Utils.checkNotNull(rentalChangeDurationCheckout, "rentalChangeDurationCheckout == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the root object under the same ResponseField used for reading, so a parsed Data
          // is written back in the shape it was read.
          writer.writeObject(FIELDS[0], rentalChangeDurationCheckout.marshaller());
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
        // Equality rests entirely on the nested checkout, which compares all four of its fields.
        return this.rentalChangeDurationCheckout.equals(that.rentalChangeDurationCheckout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Single-field case of the multiply-then-XOR combine; for a child hash of 5 the result is
        // 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= rentalChangeDurationCheckout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeRentalDatesMutation.Data> {
      final ChangeRentalDatesMutation.RentalChangeDurationCheckout.Mapper rentalChangeDurationCheckoutMapper = new ChangeRentalDatesMutation.RentalChangeDurationCheckout.Mapper();

      @Override
      public ChangeRentalDatesMutation.Data map(ResponseReader reader) {
        // readObject enters the nested JSON object named by FIELDS[0] and passes a reader scoped
        // to that object to the callback; a null result is then refused by the Data constructor.
        final ChangeRentalDatesMutation.RentalChangeDurationCheckout rentalChangeDurationCheckout
            = reader.readObject(FIELDS[0],
              new ResponseReader.ObjectReader<ChangeRentalDatesMutation.RentalChangeDurationCheckout>() {
                    @Override
                    public ChangeRentalDatesMutation.RentalChangeDurationCheckout read(ResponseReader reader) {
                      return rentalChangeDurationCheckoutMapper.map(reader);
                    }
                });
        return new ChangeRentalDatesMutation.Data(rentalChangeDurationCheckout);
      }
    }
  }

  public static class RentalChangeDurationCheckout {
    /**
     * Order of this array is the order marshal() writes in and matches the selection in
     * QUERY_DOCUMENT. status is declared as a string field because the enum travels as a string
     * and is converted in the Mapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forObject("payload", "payload", null, false, Collections.emptyList())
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
      // All four fields are required, so a response lacking any of them throws during mapping
      // rather than later in calling code.
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.payload = Utils.checkNotNull(payload, "payload == null");
    }

    public Payload getPayload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
          // The enum is written out as its raw string, the same form in which the Mapper reads it.
          writer.writeString(FIELDS[2], status.rawValue());
          writer.writeObject(FIELDS[3], payload.marshaller());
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash; int
        // overflow simply wraps around.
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

    public static final class Mapper implements ResponseFieldMapper<ChangeRentalDatesMutation.RentalChangeDurationCheckout> {
      /**
       * Created once per Mapper and reused for every payload this mapper reads.
       */
      final ChangeRentalDatesMutation.Payload.Mapper payloadMapper = new ChangeRentalDatesMutation.Payload.Mapper();

      @Override
      public ChangeRentalDatesMutation.RentalChangeDurationCheckout map(
          ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        // status arrives as a string; a missing value stays null and the constructor then refuses
        // it, while any present string goes through Status.safeValueOf.
        final String statusValue = reader.readString(FIELDS[2]);
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final ChangeRentalDatesMutation.Payload payload
            = reader.readObject(FIELDS[3],
              new ResponseReader.ObjectReader<ChangeRentalDatesMutation.Payload>() {
                    @Override
                    public ChangeRentalDatesMutation.Payload read(ResponseReader reader) {
                      return payloadMapper.map(reader);
                    }
                });
        return new ChangeRentalDatesMutation.RentalChangeDurationCheckout(__typename, message,
            status, payload);
      }
    }
  }

  /**
   * Holds the checkout payload as its __typename plus the fragment data; the fragment's fields sit
   * directly in the payload JSON object, not in a nested one.
   */
  public static class Payload {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Payload.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Payload(String typename, Payload.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Payload.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields go into the same writer right after __typename, so they land in the
          // payload object itself, matching how Payload.Mapper reads them.
          fragments.marshaller().marshal(writer);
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

    public static final class Mapper implements ResponseFieldMapper<ChangeRentalDatesMutation.Payload> {
      final ChangeRentalDatesMutation.Payload.Fragments.Mapper fragmentsMapper = new ChangeRentalDatesMutation.Payload.Fragments.Mapper();

      @Override
      public ChangeRentalDatesMutation.Payload map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is passed on unchanged, because the fragment's fields belong to the
        // payload object currently being read.
        final ChangeRentalDatesMutation.Payload.Fragments fragments = fragmentsMapper.map(reader);
        return new ChangeRentalDatesMutation.Payload(__typename, fragments);
      }
    }

    public static class Fragments {
      final RentalCheckout rentalCheckout;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RentalCheckout rentalCheckout) {
        // A payload without fragment data is rejected, so getRentalCheckout() never returns null.
        this.rentalCheckout = Utils.checkNotNull(rentalCheckout, "rentalCheckout == null");
      }

      public RentalCheckout getRentalCheckout() {
        return this.rentalCheckout;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writer.writeFragment takes the fragment's marshaller directly, which merges its fields into the
            // enclosing object instead of nesting them.
            final ResponseFieldMarshaller $fieldMarshaller = rentalCheckout.marshaller();
            writer.writeFragment($fieldMarshaller);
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

      public static final class Mapper implements ResponseFieldMapper<ChangeRentalDatesMutation.Payload.Fragments> {
        /**
         * A fragment entry keyed on __typename with no type conditions attached.
         */
        final static ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Reading the fragment's own fields is delegated to RentalCheckout's mapper, created once
         * per Fragments.Mapper.
         */
        final RentalCheckout.RentalCheckoutMapper rentalCheckoutMapper = new RentalCheckout.RentalCheckoutMapper();

        @Override
        public ChangeRentalDatesMutation.Payload.Fragments map(ResponseReader reader) {
          final RentalCheckout rentalCheckout
              = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RentalCheckout>() {
                @Override
                public RentalCheckout read(ResponseReader reader) {
                  return rentalCheckoutMapper.map(reader);
                }
              });
          return new ChangeRentalDatesMutation.Payload.Fragments(rentalCheckout);
        }
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor and exposed only through valueMap(); transient so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalId;

    private final LocalDateTime start;

    private final LocalDateTime end;

    /**
     * Package-private and unchecked; instances come from the mutation constructor, which
     * null-checks first.
     */
    Variables(String rentalId, LocalDateTime start, LocalDateTime end) {
      this.rentalId = rentalId;
      this.start = start;
      this.end = end;
      // Insertion order rentalId, start, end matches the order of declaration in the document, and
      // valueMap() exposes it in that order.
      this.valueMap.put("rentalId", rentalId);
      this.valueMap.put("start", start);
      this.valueMap.put("end", end);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, so a put through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each value is written with its schema custom type, so the adapters handed to
          // composeRequestBody decide the wire form. The DATETIME adapter is what turns start and
          // end from LocalDateTime into text.
          writer.writeCustom("rentalId", com.syvito.apollo.type.CustomType.ID, rentalId);
          writer.writeCustom("start", com.syvito.apollo.type.CustomType.DATETIME, start);
          writer.writeCustom("end", com.syvito.apollo.type.CustomType.DATETIME, end);
        }
      };
    }
  }
}
