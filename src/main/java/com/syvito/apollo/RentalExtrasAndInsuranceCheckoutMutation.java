/*
 * Sends a GraphQL checkout mutation for a rental and maps the checkout result into typed objects.
 * The mutation carries two seat counts, a payment method id and an excess-reduction flag. The five
 * inputs go from the constructor into Variables, which writes them into the request body and also
 * exposes them as a map. Parsing runs top-down: Data.DataMapper, then
 * RentalExtrasAndInsuranceCheckoutPayloadMapper, then PayloadMapper, and last FragmentsMapper,
 * which hands the payload's inline fragment fields to the RentalCheckout mapper. Each response
 * class checks its fields for null in its constructor, so an incomplete response fails while it is
 * being mapped. Each result object caches its hash code and string form after first use.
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

import app.rental.RentalCheckout;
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
 * Carries one RentalExtrasAndInsuranceCheckout mutation: its five input values, the document text
 * and the mappers that turn a response into Data. Data appears twice in the type arguments because
 * wrapData() hands the parsed data back unchanged.
 */
public final class RentalExtrasAndInsuranceCheckoutMutation implements Mutation<RentalExtrasAndInsuranceCheckoutMutation.Data, RentalExtrasAndInsuranceCheckoutMutation.Data, RentalExtrasAndInsuranceCheckoutMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasAndInsuranceCheckoutMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Apollo's parser calls responseFieldMapper() on this operation to build Data from the
    // response's data section.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasAndInsuranceCheckoutMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so that the stream overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasAndInsuranceCheckoutMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalExtrasAndInsuranceCheckoutMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // In this shorter form, false turns off automatic query persisting and true puts the full
    // document text in the body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The document carries the mutation plus every fragment it spreads, whether directly or nested.
   * RentalCheckout uses PriceFragment, PaymentInfo and PriceBreakdownFragment, and
   * PriceBreakdownFragment uses PriceFragment again. The variable names here must match the keys
   * in Variables and in Data.RESPONSE_FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RentalExtrasAndInsuranceCheckout($rentalId:ID!, $toddlerSeat:Int!, $boosterSeat:Int!, $paymentMethodId:ID!, $reduceExcess:Boolean!) {\n  rentalExtrasAndInsuranceCheckout(input: {rentalId: $rentalId, toddlerSeat: $toddlerSeat, boosterSeat: $boosterSeat, paymentMethodId: $paymentMethodId, reduceExcess: $reduceExcess}) {\n    __typename\n    message\n    status\n    payload {\n      __typename\n      ...RentalCheckout\n    }\n  }\n}\nfragment RentalCheckout on RentalCheckout {\n  __typename\n  id\n  cost {\n    __typename\n    ...PriceFragment\n  }\n  paymentMethod {\n    __typename\n    ...PaymentInfo\n  }\n  depositPaymentMethod {\n    __typename\n    ...PaymentInfo\n  }\n  priceBreakdown {\n    __typename\n    ...PriceBreakdownFragment\n  }\n  end\n  start\n}\nfragment PriceFragment on Price {\n  __typename\n  amount\n  currency {\n    __typename\n    code\n  }\n}\nfragment PaymentInfo on PaymentMethod {\n  __typename\n  last4Digits\n  type\n}\nfragment PriceBreakdownFragment on PriceBreakdown {\n  __typename\n  items {\n    __typename\n    type\n    cost {\n      __typename\n      ...PriceFragment\n    }\n    description\n    note\n    quantity\n    meta {\n      __typename\n      key\n      value\n    }\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RentalExtrasAndInsuranceCheckout";
    }
  };

  /**
   * Set once in the constructor and returned as-is by variables().
   */
  private final Variables variables;

  /**
   * Only the two ID strings get null checks, because the seat counts and the flag are primitives
   * and always hold a value. No range check is made, so any int, negative values included, is sent
   * as given.
   */
  public RentalExtrasAndInsuranceCheckoutMutation(String rentalId, int toddlerSeat,
      int boosterSeat, String paymentMethodId, boolean reduceExcess) {
    Utils.checkNotNull(rentalId, "rentalId == null");
    Utils.checkNotNull(paymentMethodId, "paymentMethodId == null");
    variables = new Variables(rentalId, toddlerSeat, boosterSeat, paymentMethodId, reduceExcess);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call. Each DataMapper builds its own chain of nested mappers.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed string returned as the operation's id. Nothing here derives it from QUERY_DOCUMENT,
    // so editing the document text leaves this value unchanged.
    return "aa5c70e1627f6ea36dad268e5ba8861d29a2faa912870956ea018726bbfacb71";
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // Data itself is the public result type, so the parsed data is returned without wrapping.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the five inputs as typed fields for marshaller() and as boxed values for valueMap().
   */
  public static final class Variables extends Operation.Variables {

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order the constructor
     * adds them. That is the same order marshaller() writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String rentalId;

    private final int toddlerSeat;

    private final int boosterSeat;

    private final String paymentMethodId;

    private final boolean reduceExcess;

    Variables(String rentalId, int toddlerSeat, int boosterSeat,
        String paymentMethodId, boolean reduceExcess) {
      this.rentalId = rentalId;
      this.toddlerSeat = toddlerSeat;
      this.boosterSeat = boosterSeat;
      this.paymentMethodId = paymentMethodId;
      this.reduceExcess = reduceExcess;
      // Primitives are autoboxed on the way into the map. For example, a toddlerSeat of 2 comes
      // back from valueMap() as Integer 2, and reduceExcess comes back as a Boolean.
      this.valueMap.put("rentalId", rentalId);
      this.valueMap.put("toddlerSeat", toddlerSeat);
      this.valueMap.put("boosterSeat", boosterSeat);
      this.valueMap.put("paymentMethodId", paymentMethodId);
      this.valueMap.put("reduceExcess", reduceExcess);
    }

    /**
     * These static getters take the instance explicitly; the anonymous writer in marshaller() reads the
     * fields through them.
     */
    static int getBoosterSeat(Variables self) {
      return self.boosterSeat;
    }

    static String getPaymentMethodId(Variables self) {
      return self.paymentMethodId;
    }

    static boolean isReduceExcess(Variables self) {
      return self.reduceExcess;
    }

    static String getRentalId(Variables self) {
      return self.rentalId;
    }

    static int getToddlerSeat(Variables self) {
      return self.toddlerSeat;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The two ids go out as the ID custom type, so the scalar adapters given to
          // composeRequestBody decide their JSON form. The counts and the flag use the plain int
          // and boolean writers.
          writer.writeCustom("rentalId", CustomType.ID, Variables.getRentalId(Variables.this));
          writer.writeInt("toddlerSeat", Variables.getToddlerSeat(Variables.this));
          writer.writeInt("boosterSeat", Variables.getBoosterSeat(Variables.this));
          writer.writeCustom("paymentMethodId", CustomType.ID, Variables.getPaymentMethodId(Variables.this));
          writer.writeBoolean("reduceExcess", Variables.isReduceExcess(Variables.this));
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot change the variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required object field with a single argument, input. That argument is an object of five
     * entries, each a reference to a variable by name. Every variableName matches a key that the
     * Variables constructor puts in valueMap.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("rentalExtrasAndInsuranceCheckout", "rentalExtrasAndInsuranceCheckout", new UnmodifiableMapBuilder(1)
            .put("input", new UnmodifiableMapBuilder(5)
                .put("rentalId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "rentalId")
                    .build())
                .put("toddlerSeat", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "toddlerSeat")
                    .build())
                .put("boosterSeat", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "boosterSeat")
                    .build())
                .put("paymentMethodId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "paymentMethodId")
                    .build())
                .put("reduceExcess", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "reduceExcess")
                    .build())
                .build())
            .build(), false, Collections.emptyList())
    };

    /**
     * Never null, because the constructor rejects null. A response without this object therefore
     * fails while it is being mapped.
     */
    final RentalExtrasAndInsuranceCheckout rentalExtrasAndInsuranceCheckout;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    /**
     * A separate flag is needed because a real hash can be 0. It is set after memoizedHashCode, so
     * a thread that sees true through the volatile read also sees the stored hash.
     */
    private transient volatile boolean memoizedHashCodeComputed;

    public Data(
        RentalExtrasAndInsuranceCheckout rentalExtrasAndInsuranceCheckout) {
      this.rentalExtrasAndInsuranceCheckout = Utils.checkNotNull(rentalExtrasAndInsuranceCheckout, "rentalExtrasAndInsuranceCheckout == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(RESPONSE_FIELDS[0], rentalExtrasAndInsuranceCheckout.marshaller());
        }
      };
    }

    public RentalExtrasAndInsuranceCheckout getRentalExtrasAndInsuranceCheckout() {
      return rentalExtrasAndInsuranceCheckout;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.rentalExtrasAndInsuranceCheckout.equals(that.rentalExtrasAndInsuranceCheckout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeComputed) {
        // Starts at 1, multiplies by 1000003, then XORs in the field's hash. For an inner hash of
        // 5 the result is 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= rentalExtrasAndInsuranceCheckout.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "Data{"
            + "rentalExtrasAndInsuranceCheckout=" + rentalExtrasAndInsuranceCheckout
            + "}";
      }
      return memoizedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map() call, together with the payload and
       * fragment mappers it creates in turn.
       */
      final RentalExtrasAndInsuranceCheckout.RentalExtrasAndInsuranceCheckoutPayloadMapper rentalExtrasAndInsuranceCheckoutMapper = new RentalExtrasAndInsuranceCheckout.RentalExtrasAndInsuranceCheckoutPayloadMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands this callback a reader positioned on the nested JSON object, and the
        // callback passes it to the shared mapper.
        final RentalExtrasAndInsuranceCheckout rentalExtrasAndInsuranceCheckout = reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalExtrasAndInsuranceCheckout>() {
          @Override
          public RentalExtrasAndInsuranceCheckout read(ResponseReader reader) {
            return rentalExtrasAndInsuranceCheckoutMapper.map(reader);
          }
        });
        return new Data(rentalExtrasAndInsuranceCheckout);
      }
    }
  }

  public static class RentalExtrasAndInsuranceCheckout {
    /**
     * The mapper and the marshaller both use indexes 0 to 3 by position. Reordering this array
     * means updating both of them.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forObject("payload", "payload", null, false, Collections.emptyList())
    };

    final String typename;

    final String message;

    final Status status;

    final Payload payload;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean memoizedHashCodeComputed;

    /**
     * All four fields are required. They are checked in declaration order, and the first null
     * stops construction with an exception that names the field.
     */
    public RentalExtrasAndInsuranceCheckout(String typename, String message,
        Status status, Payload payload) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.payload = Utils.checkNotNull(payload, "payload == null");
    }

    public Status getStatus() {
      return this.status;
    }

    public Payload getPayload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], message);
          // Status goes out as its raw string, the same form the mapper reads back.
          writer.writeString(RESPONSE_FIELDS[2], status.rawValue());
          writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof RentalExtrasAndInsuranceCheckout) {
        RentalExtrasAndInsuranceCheckout that = (RentalExtrasAndInsuranceCheckout) obj;
        // Compares all four fields by value; none of them can be null after the constructor's
        // checks.
        return this.typename.equals(that.typename) && this.message.equals(that.message) && this.status.equals(that.status) && this.payload.equals(that.payload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field adds one round: multiply by 1000003, then XOR in the field's hash. Because of
      // this, swapping the field order changes the result.
      if (!memoizedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "RentalExtrasAndInsuranceCheckout{"
                + "__typename=" + typename + ", "
                + "message=" + message + ", "
                + "status=" + status + ", "
                + "payload=" + payload
                + "}";
      }
      return memoizedToString;
    }

    public static final class RentalExtrasAndInsuranceCheckoutPayloadMapper implements ResponseFieldMapper<RentalExtrasAndInsuranceCheckout> {
      final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

      @Override
      public RentalExtrasAndInsuranceCheckout map(ResponseReader reader) {
        final String __typename = reader.readString(RentalExtrasAndInsuranceCheckout.RESPONSE_FIELDS[0]);
        final String message = reader.readString(RentalExtrasAndInsuranceCheckout.RESPONSE_FIELDS[1]);
        // Status is read as a string and converted with Status.safeValueOf. A null string is
        // passed on as null, which the constructor then rejects.
        final String status = reader.readString(RentalExtrasAndInsuranceCheckout.RESPONSE_FIELDS[2]);
        // payload is a nested JSON object, so it gets its own reader and is handed to the shared
        // PayloadMapper.
        final Payload payload = reader.readObject(RentalExtrasAndInsuranceCheckout.RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });
        return new RentalExtrasAndInsuranceCheckout(__typename, message, status != null ? Status.safeValueOf(status) : null, payload);
      }
    }
  }

  public static class Payload {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the data of the RentalCheckout fragment spread. Those fields sit in the same JSON
     * object as __typename, not under a key of their own.
     */
    private final Fragments fragments;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean memoizedHashCodeComputed;

    public Payload(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Fragment fields are written into this same object rather than nested, which matches
          // how the mapper reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Payload) {
        Payload that = (Payload) obj;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!memoizedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        memoizedHashCode = h;
        memoizedHashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "Payload{"
                + "__typename=" + typename + ", "
                + "fragments=" + fragments
                + "}";
      }
      return memoizedToString;
    }

    public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String __typename = reader.readString(Payload.RESPONSE_FIELDS[0]);
        // The fragment mapper gets the payload's own reader because the fragment's fields are part
        // of this same object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Payload(__typename, fragments);
      }
    }

    public static class Fragments {

      /**
       * Required. The RentalCheckout type and its mapper come from the app.rental package.
       */
      final RentalCheckout rentalCheckout;

      private transient volatile String memoizedToString;

      private transient volatile int memoizedHashCode;

      private transient volatile boolean memoizedHashCodeComputed;

      public Fragments(RentalCheckout rentalCheckout) {
        this.rentalCheckout = Utils.checkNotNull(rentalCheckout, "rentalCheckout == null");
      }

      public RentalCheckout getRentalCheckout() {
        return this.rentalCheckout;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object.
            writer.writeFragment(rentalCheckout.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          Fragments that = (Fragments) obj;
          return this.rentalCheckout.equals(that.rentalCheckout);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!memoizedHashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= rentalCheckout.hashCode();
          memoizedHashCode = h;
          memoizedHashCodeComputed = true;
        }
        return memoizedHashCode;
      }

      @Override
      public String toString() {
        if (memoizedToString == null) {
          memoizedToString = "Fragments{"
                  + "rentalCheckout=" + rentalCheckout
                  + "}";
        }
        return memoizedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * This is the field used to ask the reader for the fragment, and its list of type
         * conditions is empty.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final RentalCheckout.RentalCheckoutMapper rentalCheckoutFieldMapper = new RentalCheckout.RentalCheckoutMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives the callback a reader over the payload's own fields, and the
          // RentalCheckout mapper builds the fragment from them. A null result is rejected by the
          // Fragments constructor.
          RentalCheckout rentalCheckout = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalCheckout>() {
            @Override
            public RentalCheckout read(ResponseReader reader) {
              return rentalCheckoutFieldMapper.map(reader);
            }
          });
          return new Fragments(rentalCheckout);
        }
      }
    }
  }
}
