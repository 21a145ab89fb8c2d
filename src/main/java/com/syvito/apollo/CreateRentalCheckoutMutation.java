/*
 * Describes one GraphQL mutation for the Apollo client: it builds the request from a vehicle id
 * and a start and end time, and maps the reply into typed objects. The outer class holds the query
 * text, the operation name and one immutable Variables, and its parse and composeRequestBody
 * overloads all end in Apollo's shared parser and body composer. On the way out, Variables writes
 * its three values through custom scalar adapters. On the way in, Data.DataMapper reads the single
 * rentalCheckout object, and RentalCheckoutMapper then FragmentsMapper read its __typename and the
 * RentalCheckoutResponse fragment from that same object level. Each value class checks for null at
 * construction and lazily caches toString and hashCode.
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
import com.syvito.apollo.type.CustomType;

import app.rental.RentalCheckoutResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

public final class CreateRentalCheckoutMutation implements Mutation<CreateRentalCheckoutMutation.Data, CreateRentalCheckoutMutation.Data, CreateRentalCheckoutMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<CreateRentalCheckoutMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Each parse overload ends here. The shared parser is given this operation, so it reads the
    // data section with the mapper from responseFieldMapper() and returns a Response wrapping the
    // resulting Data.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateRentalCheckoutMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are copied into a fresh okio Buffer so that the BufferedSource overload does the
    // parsing and both paths parse the same way.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateRentalCheckoutMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // No adapters are passed, so ScalarTypeAdapters.DEFAULT is used, and the ID and DATETIME
    // scalars are handled by whatever adapters that default holds.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateRentalCheckoutMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false for autoPersistQueries and true for withQueryDocument means the body carries the full
    // QUERY_DOCUMENT text, not only the operation id.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // The call chain is composeRequestBody() to the adapters overload with DEFAULT, then to the
    // three-argument overload with false and true.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }


    /**
     * Set once in the constructor and returned as is by variables(), so every request body built
     * from this instance carries the same three values.
     */
    private final Variables variables;

    /**
     * Query document
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation CreateRentalCheckout($vehicleId: ID!, $start: DateTime!, $end: DateTime!) {\n"
                    + "  rentalCheckout(input: {vehicleId: $vehicleId, start: $start, end: $end, hubId: null, zeroPaymentSupported: true}) {\n"
                    + "    __typename\n"
                    + "    ...RentalCheckoutResponseFragment\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment RentalCheckoutResponseFragment on RentalCheckoutResponse {\n"
                    + "  __typename\n"
                    + "  status\n"
                    + "  message\n"
                    + "  payload {\n"
                    + "    __typename\n"
                    + "    ...RentalCheckoutFragment\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment RentalCheckoutFragment on RentalCheckout {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  cost {\n"
                    + "    __typename\n"
                    + "    ...PriceFragment\n"
                    + "  }\n"
                    + "  priceBreakdown {\n"
                    + "    __typename\n"
                    + "    ...PriceBreakdownFragment\n"
                    + "  }\n"
                    + "  paymentMethod {\n"
                    + "    __typename\n"
                    + "    ...PaymentMethodFragment\n"
                    + "  }\n"
                    + "  selectedExtras {\n"
                    + "    __typename\n"
                    + "    additionalDrivers\n"
                    + "    boosterSeats\n"
                    + "    reducedExcess\n"
                    + "    satNavAdded\n"
                    + "    toddlerSeats\n"
                    + "    reducedExcessFrom {\n"
                    + "      __typename\n"
                    + "      ...PriceFragment\n"
                    + "    }\n"
                    + "    reducedExcessTo {\n"
                    + "      __typename\n"
                    + "      ...PriceFragment\n"
                    + "    }\n"
                    + "  }\n"
                    + "  vehicle {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    make\n"
                    + "    model\n"
                    + "    registration\n"
                    + "    location {\n"
                    + "      __typename\n"
                    + "      ...VehicleLocationFragment\n"
                    + "    }\n"
                    + "    price {\n"
                    + "      __typename\n"
                    + "      day {\n"
                    + "        __typename\n"
                    + "        ...PriceFragment\n"
                    + "      }\n"
                    + "      hour {\n"
                    + "        __typename\n"
                    + "        ...PriceFragment\n"
                    + "      }\n"
                    + "    }\n"
                    + "    settings {\n"
                    + "      __typename\n"
                    + "      allowancePerDay\n"
                    + "      allowanceUnit\n"
                    + "    }\n"
                    + "  }\n"
                    + "  extras {\n"
                    + "    __typename\n"
                    + "    additionalDriverAvailable\n"
                    + "    childSeat {\n"
                    + "      __typename\n"
                    + "      ...SeatExtra\n"
                    + "    }\n"
                    + "    excess {\n"
                    + "      __typename\n"
                    + "      available\n"
                    + "      from {\n"
                    + "        __typename\n"
                    + "        ...PriceFragment\n"
                    + "      }\n"
                    + "      pricePerRental {\n"
                    + "        __typename\n"
                    + "        ...PriceFragment\n"
                    + "      }\n"
                    + "      to {\n"
                    + "        __typename\n"
                    + "        ...PriceFragment\n"
                    + "      }\n"
                    + "    }\n"
                    + "    satNavAvailable\n"
                    + "    toddlerSeat {\n"
                    + "      __typename\n"
                    + "      ...SeatExtra\n"
                    + "    }\n"
                    + "  }\n"
                    + "  depositToBeTaken\n"
                    + "  depositPayment {\n"
                    + "    __typename\n"
                    + "    ...PriceFragment\n"
                    + "  }\n"
                    + "  freeCancellationDueDate\n"
                    + "}\n"
                    + "fragment PriceFragment on Price {\n"
                    + "  __typename\n"
                    + "  amount\n"
                    + "  currency {\n"
                    + "    __typename\n"
                    + "    code\n"
                    + "  }\n"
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
                    + "}\n"
                    + "fragment PaymentMethodFragment on PaymentMethod {\n"
                    + "  __typename\n"
                    + "  stripePaymentMethodId\n"
                    + "  type\n"
                    + "  last4Digits\n"
                    + "}\n"
                    + "fragment VehicleLocationFragment on VehicleLocation {\n"
                    + "  __typename\n"
                    + "  addressFirstLine\n"
                    + "  addressSecondLine\n"
                    + "  city\n"
                    + "  postCode\n"
                    + "  lat\n"
                    + "  lon\n"
                    + "  instructions\n"
                    + "}\n"
                    + "fragment SeatExtra on SeatExtra {\n"
                    + "  __typename\n"
                    + "  available\n"
                    + "  pricePerDay {\n"
                    + "    __typename\n"
                    + "    ...PriceFragment\n"
                    + "  }\n"
                    + "}");

    /**
     * Must match the name after the mutation keyword in QUERY_DOCUMENT. That document fixes hubId
     * to null and zeroPaymentSupported to true inline, so only vehicleId, start and end travel as
     * variables.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // The composer sends this string with the body, so it has to match the name declared
            // in the query document.
            return "CreateRentalCheckout";
        }
    };

    /**
     * Each argument is passed to Utils.checkNotNull with a message naming it before Variables is built. One
     * Variables is made per instance and never replaced.
     */
    public CreateRentalCheckoutMutation(String vehicleId, LocalDateTime start, LocalDateTime end) {
        // These checks run before Variables is built, so a null argument fails here with its own
        // message and never reaches the request body.
        Utils.checkNotNull(vehicleId, "vehicleId == null");
        Utils.checkNotNull(start, "start == null");
        Utils.checkNotNull(end, "end == null");
        variables = new Variables(vehicleId, start, end);
    }

    /**
     * @return The query document string, which is the same for each request.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // A fixed string that is the same for every instance, whatever the variables. It sits in
        // the body with the query document, because composeRequestBody passes withQueryDocument as
        // true.
        return "8f076ccd8a1328e3ab791e5122c073ab2bd4e192207a6f71f6c9206f17df6496";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the raw and the wrapped result type, so the parsed Data is returned
        // unchanged.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is built on each call. It creates its nested RentalCheckoutMapper and
        // FragmentsMapper in its own fields, so one call's mappers are reused down the whole tree.
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        // Returns the same Variables object on every call. Its fields are final, so repeated body
        // composition sees identical values.
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                        ScalarTypeAdapters scalarTypeAdapters) {
        // this is passed in so the composer can pull queryDocument(), name(), operationId() and
        // variables() itself. The two booleans choose whether the id and the document text are
        // included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * Holds the three values the mutation sends. valueMap() and marshaller() expose the same data
     * in two forms, one generic and one typed.
     */
    public static final class Variables extends Operation.Variables {

        /**
         * The value of $vehicleId, declared ID! in the query and written with CustomType.ID.
         */
        private final String vehicleId;

        /**
         * The value of $start. It is written with CustomType.DATETIME, so its wire form comes from
         * the adapter that ScalarTypeAdapters maps to that type.
         */
        private final LocalDateTime start;

        /**
         * The value of $end, written in the same way as start. Nothing here checks that end falls
         * after start.
         */
        private final LocalDateTime end;

        /**
         * LinkedHashMap keeps the entries in the order vehicleId, start, end, matching the order
         * that marshaller() writes them in.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * This constructor is package-private, so only code in com.syvito.apollo can build a
         * Variables. It runs no checks of its own. From this class it is reached only after the
         * three Utils.checkNotNull calls in the outer constructor.
         */
        Variables(String vehicleId, LocalDateTime start, LocalDateTime end) {
            this.vehicleId = vehicleId;
            this.start = start;
            this.end = end;
            // The keys must match the variable names declared in QUERY_DOCUMENT, that is
            // vehicleId, start and end without the dollar sign.
            this.valueMap.put("vehicleId", vehicleId);
            this.valueMap.put("start", start);
            this.valueMap.put("end", end);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the live map in a read-only view, so callers cannot add, remove or replace
            // entries. Since the map is never changed after construction, the view stays stable.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Each write pairs a key with its scalar type, so the adapter chosen for
                    // CustomType.ID turns the String into its JSON form.
                    writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
                    // start and end are LocalDateTime values, and the DATETIME adapter decides
                    // their text form. Without a matching adapter in the ScalarTypeAdapters in
                    // use, these writes cannot serialize them.
                    writer.writeCustom("start", CustomType.DATETIME, start);
                    writer.writeCustom("end", CustomType.DATETIME, end);
                }
            };
        }
    }

    /**
     * Root of the parsed response, with exactly one non-null field, rentalCheckout. It is
     * immutable once built.
     */
    public static class Data implements Operation.Data {

        /**
         * The arguments map mirrors the inline input object in QUERY_DOCUMENT. The three variable
         * entries point by name at the Variables keys, hubId is null, and zeroPaymentSupported is
         * the string "true". The false marks the field as not optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = { ResponseField.forObject("rentalCheckout",
                        "rentalCheckout",
                        new UnmodifiableMapBuilder<String, Object>(1).put("input",
                                        new UnmodifiableMapBuilder<String, Object>(5)
                                                .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicleId").build()
                                                )
                                                .put("start", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "start").build()
                                                )
                                                .put("end", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "end").build()
                                                )
                                                .put("hubId", null)
                                                .put("zeroPaymentSupported", "true")
                                                .build()).build(), false,
                        Collections.emptyList()) };

        /**
         * Never null, because the constructor rejects null, so equals, hashCode and toString
         * dereference it without checks.
         */
        final CreateRentalCheckoutMutation.RentalCheckout rentalCheckout;

        /**
         * These transient volatile fields cache derived values. They are left out of serialization
         * and are seen by other threads once written.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(CreateRentalCheckoutMutation.RentalCheckout rentalCheckout) {
            // A mapper that hands in null fails here, so a Data with a missing rentalCheckout
            // cannot exist.
            this.rentalCheckout = Utils.checkNotNull(rentalCheckout, "rentalCheckout == null");
        }

        public CreateRentalCheckoutMutation.RentalCheckout getRentalCheckout() {
            return rentalCheckout;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object under the same ResponseField that DataMapper reads,
                    // so marshalling and mapping stay symmetric.
                    writer.writeObject(RESPONSE_FIELDS[0], rentalCheckout.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on first use and then reused. If two threads race, both build the same string
            // and either write is fine.
            if ($toString == null) {
                $toString = "Data{"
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
            if (o instanceof CreateRentalCheckoutMutation.Data) {
                CreateRentalCheckoutMutation.Data that = (CreateRentalCheckoutMutation.Data) o;
                // Two Data objects are equal exactly when their rentalCheckout values are equal.
                // The cache fields take no part in equality.
                return this.rentalCheckout.equals(that.rentalCheckout);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once. $hashCode is written before the volatile flag is set, so
            // a thread that sees the flag as true also sees the stored value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // For example, with rentalCheckout.hashCode() equal to 5, h is 1 × 1000003 =
                // 1000003, then 1000003 XOR 5 = 1000006.
                h ^= rentalCheckout.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused for every map call, so mapping builds no new
             * nested mappers.
             */
            final RentalCheckout.RentalCheckoutMapper rentalCheckoutFieldMapper = new RentalCheckout.RentalCheckoutMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The reader moves into the rentalCheckout JSON object and gives the nested reader
                // to the RentalCheckoutMapper for that level.
                final RentalCheckout rentalCheckout = reader.readObject(RESPONSE_FIELDS[0],
                        new ResponseReader.ObjectReader<RentalCheckout>() {
                            @Override
                            public RentalCheckout read(ResponseReader reader) {
                                return rentalCheckoutFieldMapper.map(reader);
                            }
                        });
                // The Data constructor's null check is where a missing rentalCheckout makes
                // mapping fail.
                return new Data(rentalCheckout);
            }
        }
    }

    /**
     * The rentalCheckout object: its GraphQL __typename plus the fragment data read from that same
     * JSON level.
     */
    public static class RentalCheckout {

        /**
         * map() and marshaller() use only index 0, the non-null __typename string field.
         */
        static final ResponseField[] RESPONSE_FIELDS = { ResponseField.forString("__typename", "__typename", null, false,
                Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

        /**
         * Required by the constructor's null check. It takes part in equals and hashCode, so
         * objects that differ only in type name are not equal.
         */
        final String __typename;

        private final CreateRentalCheckoutMutation.RentalCheckout.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public RentalCheckout(String __typename, CreateRentalCheckoutMutation.RentalCheckout.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CreateRentalCheckoutMutation.RentalCheckout.Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename is written first, then the fragment's fields go into the same
                    // writer, so they land beside it in one object instead of nested under a key.
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "RentalCheckout{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof CreateRentalCheckoutMutation.RentalCheckout) {
                CreateRentalCheckoutMutation.RentalCheckout that = (CreateRentalCheckoutMutation.RentalCheckout) o;
                // Both the type name and the fragment data must match. Neither can be null, so
                // equals is called on them directly.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With __typename hashing to 2 and fragments to 3, h becomes (1000003 XOR 2) =
                // 1000001, then 1000001 × 1000003 XOR 3, where the int multiplication may overflow
                // and wrap, which is harmless for a hash.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Wraps the RentalCheckoutResponse fragment parsed from the rentalCheckout object. It has
         * no fields of its own beyond that.
         */
        public static class Fragments {
            final RentalCheckoutResponse rentalCheckoutResponseFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(RentalCheckoutResponse rentalCheckoutResponseFragment) {
                // The fragment must be present. FragmentsMapper passes whatever readFragment
                // returned, so a null result fails here.
                this.rentalCheckoutResponseFragment = Utils.checkNotNull(rentalCheckoutResponseFragment, "rentalCheckoutResponseFragment == null");
            }

            public RentalCheckoutResponse getRentalCheckoutResponseFragment() {
                return rentalCheckoutResponseFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                            // writeFragment runs the fragment's own marshaller against this
                            // writer, merging status, message and payload into the enclosing
                            // object.
                            writer.writeFragment(rentalCheckoutResponseFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "rentalCheckoutResponseFragment=" + rentalCheckoutResponseFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Equality and the hash both depend only on the wrapped fragment, as with the
                // outer classes.
                if (o instanceof CreateRentalCheckoutMutation.RentalCheckout.Fragments) {
                    CreateRentalCheckoutMutation.RentalCheckout.Fragments that = (CreateRentalCheckoutMutation.RentalCheckout.Fragments) o;
                    return this.rentalCheckoutResponseFragment.equals(that.rentalCheckoutResponseFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // For a fragment hash of 7, h is 1000003 XOR 7 = 1000004.
                    h ^= rentalCheckoutResponseFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * A fragment-type field keyed on __typename. readFragment uses it to read the
                 * fragment from the current object, not from a child key.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename",
                        Collections.emptyList())};

                /**
                 * Built once per FragmentsMapper and then reused for every mapped object.
                 */
                final RentalCheckoutResponse.RentalCheckoutResponseMapper rentalCheckoutResponseFragmentMapper =
                        new RentalCheckoutResponse.RentalCheckoutResponseMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The same reader passed into RentalCheckoutMapper is used here, so the
                    // fragment mapper reads status, message and payload at the rentalCheckout
                    // level.
                    RentalCheckoutResponse rentalCheckoutResponseFragment =
                            responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalCheckoutResponse>() {
                                @Override
                                public RentalCheckoutResponse read(ResponseReader reader) {
                                    return rentalCheckoutResponseFragmentMapper.map(reader);
                                }
                            });

                    return new Fragments(rentalCheckoutResponseFragment);
                }
            }
        }

        /**
         * Turns one rentalCheckout JSON object into a RentalCheckout. DataMapper calls it inside
         * its readObject callback.
         */
        public static final class RentalCheckoutMapper implements ResponseFieldMapper<RentalCheckout> {

            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public RentalCheckout map(ResponseReader reader) {
                // __typename must be read first because the RentalCheckout constructor needs it. A
                // missing value reaches that constructor's null check.
                String __typename = reader.readString(RESPONSE_FIELDS[0]);
                // The fragment mapper reads from the same reader and object as the line above, not
                // from a child reader.
                Fragments fragments = fragmentsMapper.map(reader);
                return new RentalCheckout(__typename, fragments);
            }
        }


    }

}
