/*
 * Builds the request for the rentalCheckoutRemovePromoCode mutation from a checkout id and a promo
 * code, and maps the JSON reply into nested objects. The constructor checks both strings and
 * stores them in Variables, which supplies them as an ordered map and as a writer for the request
 * body. Replies are read starting from RentalCheckoutRemovePromoCodeData.DataMapper, which reads
 * one rentalCheckoutRemovePromoCode object. RentalCheckoutRemovePromoCodeMapper then reads
 * __typename and hands the same reader to Fragments.FragmentsMapper, which builds an app.rental
 * RentalCheckoutResponse. The marshallers run the same chain in reverse, and every data object
 * caches its hashCode and toString.
 */
package com.syvito.apollo;

// Written from its callers (rental/api): UpdateRentalCheckoutPromoCode's shape, removing the code.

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
import com.syvito.apollo.type.CustomType;
import app.rental.RentalCheckoutResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends a checkout id and a promo code and reads back one
 * rentalCheckoutRemovePromoCode object. Its only state is the final variables object, so an
 * instance does not change after construction.
 */
public final class RentalCheckoutRemovePromoCodeMutation implements Mutation<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData, RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData, RentalCheckoutRemovePromoCodeMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. The library parser reads the reply and builds the data with
    // the DataMapper returned by responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer and delegates to the BufferedSource form above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Substitutes ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData> parse(okio.ByteString byteString) throws java.io.IOException {
    // Byte-string form with default adapters; it still passes through the Buffer wrapping above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and then true to the three-argument overload, which forwards them in that order
    // to OperationRequestBodyComposer.compose.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Shortest form: DEFAULT adapters and the same fixed flags.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The text is one GraphQL document: the mutation plus every fragment its spreads reach, down to
   * PriceFragment and SeatExtra. GraphQL rejects a document that spreads an undefined fragment or
   * defines an unused one, so adding or removing a spread means adding or removing its definition
   * here too. RentalCheckoutRemovePromoCodeData.FIELDS repeats the input; change both together.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation RentalCheckoutRemovePromoCode($rentalCheckoutId: ID!, $promoCode: String!) {\n  rentalCheckoutRemovePromoCode(input: {rentalCheckoutId: $rentalCheckoutId, promoCode: $promoCode}) {\n    __typename\n    ...RentalCheckoutResponseFragment\n  }\n}\nfragment RentalCheckoutResponseFragment on RentalCheckoutResponse {\n  __typename\n  status\n  message\n  payload {\n    __typename\n    ...RentalCheckoutFragment\n  }\n}\nfragment RentalCheckoutFragment on RentalCheckout {\n  __typename\n  id\n  cost {\n    __typename\n    ...PriceFragment\n  }\n  priceBreakdown {\n    __typename\n    ...PriceBreakdownFragment\n  }\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  selectedExtras {\n    __typename\n    additionalDrivers\n    boosterSeats\n    reducedExcess\n    satNavAdded\n    toddlerSeats\n    reducedExcessFrom {\n      __typename\n      ...PriceFragment\n    }\n    reducedExcessTo {\n      __typename\n      ...PriceFragment\n    }\n  }\n  vehicle {\n    __typename\n    id\n    make\n    model\n    registration\n    location {\n      __typename\n      ...VehicleLocationFragment\n    }\n    price {\n      __typename\n      day {\n        __typename\n        ...PriceFragment\n      }\n      hour {\n        __typename\n        ...PriceFragment\n      }\n    }\n    settings {\n      __typename\n      allowancePerDay\n      allowanceUnit\n    }\n  }\n  extras {\n    __typename\n    additionalDriverAvailable\n    childSeat {\n      __typename\n      ...SeatExtra\n    }\n    excess {\n      __typename\n      available\n      from {\n        __typename\n        ...PriceFragment\n      }\n      pricePerRental {\n        __typename\n        ...PriceFragment\n      }\n      to {\n        __typename\n        ...PriceFragment\n      }\n    }\n    satNavAvailable\n    toddlerSeat {\n      __typename\n      ...SeatExtra\n    }\n  }\n  depositToBeTaken\n  depositPayment {\n    __typename\n    ...PriceFragment\n  }\n  freeCancellationDueDate\n}\nfragment PriceFragment on Price {\n  __typename\n  amount\n  currency {\n    __typename\n    code\n  }\n}\nfragment PriceBreakdownFragment on PriceBreakdown {\n  __typename\n  items {\n    __typename\n    type\n    cost {\n      __typename\n      ...PriceFragment\n    }\n    description\n    note\n    quantity\n    meta {\n      __typename\n      key\n      value\n    }\n  }\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  stripePaymentMethodId\n  type\n  last4Digits\n}\nfragment VehicleLocationFragment on VehicleLocation {\n  __typename\n  addressFirstLine\n  addressSecondLine\n  city\n  postCode\n  lat\n  lon\n  instructions\n}\nfragment SeatExtra on SeatExtra {\n  __typename\n  available\n  pricePerDay {\n    __typename\n    ...PriceFragment\n  }\n}");
  /**
   * Returned by name(); the string equals the operation name declared at the start of
   * OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "RentalCheckoutRemovePromoCode";
    }
  };

  /**
   * Set once in the constructor and never replaced; it is the instance's only field.
   */
  private final RentalCheckoutRemovePromoCodeMutation.Variables variables;

  /**
   * The document declares both variables non-null (ID! and String!). They are checked here because
   * Variables stores them without any check of its own.
   */
  public RentalCheckoutRemovePromoCodeMutation(String rentalCheckoutId, String promoCode) {
    Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
    Utils.checkNotNull(promoCode, "promoCode == null");
    // The checks above run first, so Variables never receives a null.
    this.variables = new RentalCheckoutRemovePromoCodeMutation.Variables(rentalCheckoutId, promoCode);
  }

  @Override
  public String operationId() {
    // Fixed value; nothing in this class derives it from OPERATION_DOCUMENT, so editing the
    // document leaves it as it is.
    return "abaa2d10283c3010fcd76b67ac05021a7e6363b274f4b9011e72b2d0f2ddf949";
  }

  @Override
  public String queryDocument() {
    // Returns the text minified once at class load.
    return OPERATION_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData> responseFieldMapper() {
    // A new DataMapper each call. It creates its child mapper as a field, and so on down the tree,
    // so each call gets a full set of new mappers.
    return new RentalCheckoutRemovePromoCodeData.DataMapper();
  }

  @Override
  public RentalCheckoutRemovePromoCodeMutation.Variables variables() {
    // Returns the same Variables object each time, not a copy.
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean prettifyQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two shorter overloads end here. Both booleans and the adapters reach
    // OperationRequestBodyComposer.compose in the order received.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, prettifyQueryDocument, scalarTypeAdapters);
  }

  @Override
  public RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData wrapData(RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData data) {
    // The data type and the wrapped type are the same class, so the parsed data is returned
    // unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }


  /**
   * The rentalCheckoutRemovePromoCode object from the reply: its __typename plus the
   * RentalCheckoutResponse fragment read from the same JSON object.
   */
  public static class RentalCheckoutRemovePromoCode {

      /**
       * Both entries describe __typename; this class reads and writes only index 0.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String typename;

      private final RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCode.Fragments fragments;

      /**
       * Counts only once hashCodeComputed is true, so a real hash of 0 is still cached.
       */
      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Null until toString first runs.
       */
      private transient volatile String cachedToString;

      /**
       * equals and hashCode call methods on both fields without null checks, so neither may be
       * null after construction.
       */
      public RentalCheckoutRemovePromoCode(String typename, RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCode.Fragments fragments) {
          this.typename = Utils.checkNotNull(typename, "__typename == null");
          this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      @Override
      public boolean equals(Object o) {
          // The same instance short-circuits to true. Otherwise typename and fragments must both
          // match, and instanceof also accepts subclass instances.
          if(o == this) {
              return true;
          } else {
              boolean result;
              if(o instanceof RentalCheckoutRemovePromoCode) {
                  RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCode that = (RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCode)o;
                  if(this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) {
                      result = true;
                  } else {
                      result = false;
                  }
              } else {
                  result = false;
              }

              return result;
          }
      }

      @Override
      public int hashCode() {
          // The fields are final, so the hash cannot change once computed. cachedHashCode is
          // stored before the volatile flag is set, so a thread that sees hashCodeComputed true
          // also sees the stored value. Two threads racing here just compute the same number
          // twice.
          if(!this.hashCodeComputed) {
              // Each field is folded in by multiply-then-xor, and int overflow simply wraps. The
              // first step gives 1 * 1000003 = 1000003, which is then xored with
              // typename.hashCode().
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.fragments.hashCode();
              this.cachedHashCode = h;
              this.hashCodeComputed = true;
          }

          return this.cachedHashCode;
      }


      @Override
      public String toString() {
          // Built once and reused. A race can build the string twice, but both copies are equal
          // because the fields never change.
          if(this.cachedToString == null) {
              this.cachedToString = "RentalCheckoutRemovePromoCode{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
          }

          return this.cachedToString;
      }

      /**
       * Gives access to the fragment data; the field itself is private.
       */
      public Fragments getFragments() {
          return this.fragments;
      }

      /**
       * A new marshaller on each call. It writes __typename before the fragment, the same order
       * the mapper reads them in.
       */
      public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  writer.writeString(RentalCheckoutRemovePromoCode.FIELDS[0], RentalCheckoutRemovePromoCode.this.typename);
                  // The same writer is passed on, so the fragment's output follows __typename in
                  // this object.
                  RentalCheckoutRemovePromoCode.this.fragments.marshaller().marshal(writer);
              }
          };
      }

      /**
       * Each mapper owns one FragmentsMapper, created with it and reused for every object it maps.
       */
      public static final class RentalCheckoutRemovePromoCodeMapper implements ResponseFieldMapper<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCode> {
          final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

          @Override
          public RentalCheckoutRemovePromoCode map(ResponseReader reader) {
              // typename is read first, then the fragment mapper is handed the same reader.
              String typename = reader.readString(RentalCheckoutRemovePromoCode.FIELDS[0]);
              Fragments fragments = this.fragmentsMapper.map(reader);
              // The constructor rejects a null typename or fragments.
              return new RentalCheckoutRemovePromoCode(typename, fragments);
          }
      }

      /**
       * Holds the one fragment spread on this object, typed with the app.rental
       * RentalCheckoutResponse class.
       */
      public static class Fragments {

          final RentalCheckoutResponse rentalCheckoutResponseFragment;

          private transient volatile int cachedHashCode;

          private transient volatile boolean hashCodeComputed;

          private transient volatile String cachedToString;

          /**
           * Required, because equals, hashCode and the marshaller all call into this object
           * without a null check.
           */
          public Fragments(RentalCheckoutResponse rentalCheckoutResponseFragment) {
              this.rentalCheckoutResponseFragment = Utils.checkNotNull(rentalCheckoutResponseFragment, "rentalCheckoutResponseFragment == null");
          }

          @Override
          public boolean equals(Object o) {
              if(o == this) {
                  return true;
              } else {
                  boolean result;
                  if(o instanceof Fragments) {
                      Fragments that = (Fragments)o;
                      // Delegates entirely to RentalCheckoutResponse.equals.
                      result = this.rentalCheckoutResponseFragment.equals(that.rentalCheckoutResponseFragment);
                  } else {
                      result = false;
                  }

                  return result;
              }
          }

          @Override
          public int hashCode() {
              // With a single field, the cached hash is 1000003 XOR the fragment's hash; a
              // fragment hash of 0 gives 1000003.
              if(!this.hashCodeComputed) {
                  int h = 1;
                  h *= 1000003;
                  h ^= this.rentalCheckoutResponseFragment.hashCode();
                  this.cachedHashCode = h;
                  this.hashCodeComputed = true;
              }

              return this.cachedHashCode;
          }


          @Override
          public String toString() {
              if(this.cachedToString == null) {
                  // Built on the first call and kept; the final field keeps it accurate.
                  this.cachedToString = "Fragments{rentalCheckoutResponseFragment=" + this.rentalCheckoutResponseFragment + "}";
              }

              return this.cachedToString;
          }

          public ResponseFieldMarshaller marshaller() {
              return new ResponseFieldMarshaller() {
                  @Override
                  public void marshal(ResponseWriter writer) {
                      // writeFragment lets the fragment's own marshaller put its fields straight
                      // into the current object, after the __typename written by the caller.
                      writer.writeFragment(Fragments.this.rentalCheckoutResponseFragment.marshaller());
                  }
              };
          }

          /**
           * Entry point for callers into the response fragment's data.
           */
          public RentalCheckoutResponse getRentalCheckoutResponseFragment() {
              return this.rentalCheckoutResponseFragment;
          }

          public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

              /**
               * The one entry handed to readFragment below.
               */
              static final ResponseField[] FIELDS = new ResponseField[] {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
              };

              /**
               * Built once with this FragmentsMapper and reused for each read.
               */
              final RentalCheckoutResponse.RentalCheckoutResponseMapper rentalCheckoutResponseFragmentMapper = new RentalCheckoutResponse.RentalCheckoutResponseMapper();

              @Override
              public Fragments map(ResponseReader reader) {
                  // readFragment calls the ObjectReader with a reader over the same object, so the
                  // fragment mapper sees the fields beside __typename.
                  RentalCheckoutResponse fragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<RentalCheckoutResponse>() {
                      @Override
                      public RentalCheckoutResponse read(ResponseReader fragmentReader) {
                          return FragmentsMapper.this.rentalCheckoutResponseFragmentMapper.map(fragmentReader);
                      }
                  });
                  // The Fragments constructor rejects a null fragment result.
                  return new Fragments(fragment);
              }
          }
      }
  }

  /**
   * Root data of the reply: one required rentalCheckoutRemovePromoCode object.
   */
  public static class RentalCheckoutRemovePromoCodeData implements Operation.Data {

      /**
       * rentalCheckoutId and promoCode refer to variables by name, so these names must match the
       * keys in Variables.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forObject("rentalCheckoutRemovePromoCode", "rentalCheckoutRemovePromoCode",
                new UnmodifiableMapBuilder<String, Object>(1)
                .put("input",
                new UnmodifiableMapBuilder<String, Object>(3)
                .put("rentalCheckoutId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "rentalCheckoutId").build())
                .put("promoCode", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "promoCode").build())
                .build()).build(), false, Collections.emptyList())
      };

      final RentalCheckoutRemovePromoCode rentalCheckoutRemovePromoCode;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      private transient volatile String cachedToString;

      /**
       * Rejects null, so a reply without the root object cannot produce this data.
       */
      public RentalCheckoutRemovePromoCodeData(RentalCheckoutRemovePromoCode rentalCheckoutRemovePromoCode) {
          this.rentalCheckoutRemovePromoCode = Utils.checkNotNull(rentalCheckoutRemovePromoCode, "rentalCheckoutRemovePromoCode == null");
      }

      @Override
      public boolean equals(Object o) {
          if(o == this) {
              return true;
          } else {
              boolean result;
              if(o instanceof RentalCheckoutRemovePromoCodeData) {
                  RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData that = (RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData)o;
                  // Equal exactly when the nested result objects are equal, which in turn compares
                  // their typename and fragment.
                  result = this.rentalCheckoutRemovePromoCode.equals(that.rentalCheckoutRemovePromoCode);
              } else {
                  result = false;
              }

              return result;
          }
      }

      @Override
      public int hashCode() {
          if(!this.hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              // h starts at 1 × 1000003 = 1000003 and is XORed with the single field's hash. For
              // example, a field hash of 5 gives 1000003 ^ 5 = 1000006.
              h ^= this.rentalCheckoutRemovePromoCode.hashCode();
              this.cachedHashCode = h;
              this.hashCodeComputed = true;
          }

          return this.cachedHashCode;
      }

      @Override
      public String toString() {
          if(this.cachedToString == null) {
              // The nested objects' cached toString values are pulled in only on this first call.
              this.cachedToString = "RentalCheckoutRemovePromoCodeData{rentalCheckoutRemovePromoCode=" + this.rentalCheckoutRemovePromoCode + "}";
          }

          return this.cachedToString;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  // Writes the result as a nested object under FIELDS[0], which also carries the
                  // input argument map.
                  writer.writeObject(RentalCheckoutRemovePromoCodeData.FIELDS[0], RentalCheckoutRemovePromoCodeData.this.rentalCheckoutRemovePromoCode.marshaller());
              }
          };
      }

      /**
       * Entry point for callers into the mutation result.
       */
      public RentalCheckoutRemovePromoCode getRentalCheckoutRemovePromoCode() {
          return this.rentalCheckoutRemovePromoCode;
      }

      /**
       * The mapper that responseFieldMapper() returns. Its single child mapper is created with it
       * and reused.
       */
      public static final class DataMapper implements ResponseFieldMapper<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData> {
          final RentalCheckoutRemovePromoCode.RentalCheckoutRemovePromoCodeMapper rentalCheckoutRemovePromoCodeMapper = new RentalCheckoutRemovePromoCode.RentalCheckoutRemovePromoCodeMapper();

          @Override
          public RentalCheckoutRemovePromoCodeData map(ResponseReader reader) {
              // The library hands the ObjectReader a reader scoped to the
              // rentalCheckoutRemovePromoCode object.
              RentalCheckoutRemovePromoCode promoCodeResult = reader.readObject(RentalCheckoutRemovePromoCodeData.FIELDS[0], new ResponseReader.ObjectReader<RentalCheckoutRemovePromoCode>() {
                  @Override
                  public RentalCheckoutRemovePromoCode read(ResponseReader objectReader) {
                      return RentalCheckoutRemovePromoCodeData.DataMapper.this.rentalCheckoutRemovePromoCodeMapper.map(objectReader);
                  }
              });
              // Fails through checkNotNull if the object came back null.
              return new RentalCheckoutRemovePromoCodeData(promoCodeResult);
          }
      }
  }

  /**
   * Holds the variables in two forms: typed fields for the writer in marshaller() and an insertion-ordered
   * map for valueMap(). Both must use the same names as the $ variables in OPERATION_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final String rentalCheckoutId;

    private final String promoCode;

    /**
     * LinkedHashMap keeps rentalCheckoutId ahead of promoCode when valueMap() is iterated.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, and the values are stored without checks, so the mutation constructor is
     * the place where null is rejected.
     */
    Variables(String rentalCheckoutId, String promoCode) {
      this.rentalCheckoutId = rentalCheckoutId;
      this.promoCode = promoCode;
      // Keys must match $rentalCheckoutId and $promoCode in OPERATION_DOCUMENT and the
      // variableName entries in RentalCheckoutRemovePromoCodeData.FIELDS.
      this.valueMap.put("rentalCheckoutId", rentalCheckoutId);
      this.valueMap.put("promoCode", promoCode);
    }

    /**
     * Returns a new marshaller each time. It writes both values in the same order as the map
     * entries.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // rentalCheckoutId is written through CustomType.ID because the document declares it
          // ID!; promoCode is a plain String!.
          writer.writeCustom("rentalCheckoutId", CustomType.ID, rentalCheckoutId);
          // Written with writeString, so no custom scalar adapter is involved for promoCode.
          writer.writeString("promoCode", promoCode);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // This is a read-only view over valueMap, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

}
