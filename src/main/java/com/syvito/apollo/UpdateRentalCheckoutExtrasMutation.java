/*
 * Sends a GraphQL mutation that sets the selected extras of one rental checkout and selects the
 * full checkout back through a chain of fragments. The extras are toddler seats, booster seats,
 * sat-nav and reduced excess, with additional drivers fixed at zero in the query text. The
 * constructor checks the values and packs all five into Variables, which both exposes them by name
 * and writes them into the request. On the way back, Data.DataMapper reads
 * rentalCheckoutUpdateExtras, and UpdateExtras.UpdateExtrasMapper reads its __typename and then
 * the spread fragment from the same reader level. Fragments.FragmentsMapper then hands that
 * fragment to RentalCheckoutResponse's mapper, and each marshaller writes the same shape back.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.rental.RentalCheckoutResponse;
import okio.ByteString;

/**
 * Sets the selected extras of one rental checkout and reads the whole checkout back through
 * RentalCheckoutResponse. Data is both the parsed and the wrapped result type, so e
 * returns its argument unchanged.
 */
public final class UpdateRentalCheckoutExtrasMutation implements Mutation<UpdateRentalCheckoutExtrasMutation.Data, UpdateRentalCheckoutExtrasMutation.Data, UpdateRentalCheckoutExtrasMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutExtrasMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other three parse overloads all end here. This one hands the source, this operation and
    // the scalar adapters to Apollo's response parser.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutExtrasMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutExtrasMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters, and that includes the
    // adapter consulted for the ID variable.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutExtrasMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // QUERY_DOCUMENT text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Declares five non-null variables and spreads RentalCheckoutResponseFragment, which in turn
     * pulls in the other fragments. Every fragment used has to be defined inside this one string,
     * because the whole document is sent as a single text. additionalDrivers is the literal 0
     * here, so callers have no way to set it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateRentalCheckoutExtras($rentalCheckoutId: ID!, $toddlerSeats: Int!, $satNavAdded:Boolean!, $reducedExcess:Boolean!, $boosterSeats: Int!) {\n" +
            "  rentalCheckoutUpdateExtras(input: {rentalCheckoutId: $rentalCheckoutId, selectedExtras: {toddlerSeats: $toddlerSeats, satNavAdded: $satNavAdded, reducedExcess: $reducedExcess, boosterSeats: $boosterSeats, additionalDrivers: 0}}) {\n" +
            "    __typename\n" +
            "    ...RentalCheckoutResponseFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment RentalCheckoutResponseFragment on RentalCheckoutResponse {\n" +
            "  __typename\n" +
            "  status\n" +
            "  message\n" +
            "  payload {\n" +
            "    __typename\n" +
            "    ...RentalCheckoutFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment RentalCheckoutFragment on RentalCheckout {\n" +
            "  __typename\n" +
            "  id\n" +
            "  cost {\n" +
            "    __typename\n" +
            "    ...PriceFragment\n" +
            "  }\n" +
            "  priceBreakdown {\n" +
            "    __typename\n" +
            "    ...PriceBreakdownFragment\n" +
            "  }\n" +
            "  paymentMethod {\n" +
            "    __typename\n" +
            "    ...PaymentMethodFragment\n" +
            "  }\n" +
            "  selectedExtras {\n" +
            "    __typename\n" +
            "    additionalDrivers\n" +
            "    boosterSeats\n" +
            "    reducedExcess\n" +
            "    satNavAdded\n" +
            "    toddlerSeats\n" +
            "    reducedExcessFrom {\n" +
            "      __typename\n" +
            "      ...PriceFragment\n" +
            "    }\n" +
            "    reducedExcessTo {\n" +
            "      __typename\n" +
            "      ...PriceFragment\n" +
            "    }\n" +
            "  }\n" +
            "  vehicle {\n" +
            "    __typename\n" +
            "    id\n" +
            "    make\n" +
            "    model\n" +
            "    registration\n" +
            "    location {\n" +
            "      __typename\n" +
            "      ...VehicleLocationFragment\n" +
            "    }\n" +
            "    price {\n" +
            "      __typename\n" +
            "      day {\n" +
            "        __typename\n" +
            "        ...PriceFragment\n" +
            "      }\n" +
            "      hour {\n" +
            "        __typename\n" +
            "        ...PriceFragment\n" +
            "      }\n" +
            "    }\n" +
            "    settings {\n" +
            "      __typename\n" +
            "      allowancePerDay\n" +
            "      allowanceUnit\n" +
            "    }\n" +
            "  }\n" +
            "  extras {\n" +
            "    __typename\n" +
            "    additionalDriverAvailable\n" +
            "    childSeat {\n" +
            "      __typename\n" +
            "      ...SeatExtra\n" +
            "    }\n" +
            "    excess {\n" +
            "      __typename\n" +
            "      available\n" +
            "      from {\n" +
            "        __typename\n" +
            "        ...PriceFragment\n" +
            "      }\n" +
            "      pricePerRental {\n" +
            "        __typename\n" +
            "        ...PriceFragment\n" +
            "      }\n" +
            "      to {\n" +
            "        __typename\n" +
            "        ...PriceFragment\n" +
            "      }\n" +
            "    }\n" +
            "    satNavAvailable\n" +
            "    toddlerSeat {\n" +
            "      __typename\n" +
            "      ...SeatExtra\n" +
            "    }\n" +
            "  }\n" +
            "  depositToBeTaken\n" +
            "  depositPayment {\n" +
            "    __typename\n" +
            "    ...PriceFragment\n" +
            "  }\n" +
            "  freeCancellationDueDate\n" +
            "}\n" +
            "fragment PriceFragment on Price {\n" +
            "  __typename\n" +
            "  amount\n" +
            "  currency {\n" +
            "    __typename\n" +
            "    code\n" +
            "  }\n" +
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
            "}\n" +
            "fragment PaymentMethodFragment on PaymentMethod {\n" +
            "  __typename\n" +
            "  stripePaymentMethodId\n" +
            "  type\n" +
            "  last4Digits\n" +
            "}\n" +
            "fragment VehicleLocationFragment on VehicleLocation {\n" +
            "  __typename\n" +
            "  addressFirstLine\n" +
            "  addressSecondLine\n" +
            "  city\n" +
            "  postCode\n" +
            "  lat\n" +
            "  lon\n" +
            "  instructions\n" +
            "}\n" +
            "fragment SeatExtra on SeatExtra {\n" +
            "  __typename\n" +
            "  available\n" +
            "  pricePerDay {\n" +
            "    __typename\n" +
            "    ...PriceFragment\n" +
            "  }\n" +
            "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateRentalCheckoutExtras";
        }
    };

    /**
     * The only instance state, fixed at construction.
     */
    private final Variables variables;

    /**
     * Only rentalCheckoutId goes through Utils.checkNotNull; the other parameters are primitives and cannot
     * be null. No range is checked, so a negative seat count is passed on as given.
     */
    public UpdateRentalCheckoutExtrasMutation(String rentalCheckoutId, int toddlerSeats, boolean satNavAdded, boolean reducedExcess, int boosterSeats) {
        Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
        // Values are passed on unchanged, in the same parameter order as the Variables
        // constructor. Swapping the two ints or the two booleans would still compile but would
        // send the wrong values.
        this.variables = new Variables(rentalCheckoutId, toddlerSeats, satNavAdded, reducedExcess, boosterSeats);
    }

    // Mapper that reads the response into Data.
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call, and it builds its own nested UpdateExtrasMapper
        // and FragmentsMapper.
        return new Data.DataMapper();
    }

    // Query document text.
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Request body for this operation.
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Operation id.
    @Override
    public String operationId() {
        // A fixed literal returned as is. It is not computed from QUERY_DOCUMENT at run time, so
        // editing the query text leaves this value unchanged.
        return "3d3a022746f074d4b2c1b09c9987efa430e2d6b6edddf9cfda552b5d2e74dfd4";
    }

    // Operation variables.
    @Override
    public Variables variables() {
        return variables;
    }

    // Wraps the response data.
    @Override
    public Data wrapData(Data data) {
        // The identity works because the mutation's data and wrapped types are both Data.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Result of rentalCheckoutUpdateExtras: its own __typename plus a Fragments holder for the
     * spread RentalCheckoutResponse fields. The constructor requires both.
     */
    public static class UpdateExtras {
        public static final class UpdateExtrasMapper implements ResponseFieldMapper<UpdateExtras> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();
            @Override
            public UpdateExtras map(ResponseReader reader) {
                String typename = reader.readString(responseFields[0]);
                // The fragment is read from the same reader, not a nested one, because the fields
                // of a spread fragment sit on this object itself.
                Fragments fragments = fragmentsMapper.map(reader);
                return new UpdateExtras(typename, fragments);
            }
        }

        /**
         * The mapper and the marshaller both read and write __typename through index 0.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Both fields are checked for null, so equals, hashCode and toString below can dereference
         * them without guards.
         */
        public UpdateExtras(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UpdateExtras) {
                UpdateExtras that = (UpdateExtras) o;
                // Two results are equal only when both the typename and the fragment holder are
                // equal.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The result is h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
                // fragments.hashCode(), with int overflow wrapping; it is cached after the first
                // call.
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The text is labelled with the response field name rentalCheckoutUpdateExtras,
                // not the class name, and is built only once.
                this.cachedToString = "RentalCheckoutUpdateExtras{" +
                        "__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.cachedToString;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // The fragment writes into the same writer after __typename, so its fields
                    // land beside __typename in one object, matching how the mapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Holds the spread RentalCheckoutResponse; equality and hash depend only on it.
         */
        public static class Fragments {
            final RentalCheckoutResponse rentalCheckoutResponseFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeMemoized;

            /**
             * Rejects a null fragment, so the holder always wraps a real RentalCheckoutResponse.
             */
            public Fragments(RentalCheckoutResponse rentalCheckoutResponseFragment) {
                this.rentalCheckoutResponseFragment = Utils.checkNotNull(rentalCheckoutResponseFragment, "rentalCheckoutResponseFragment == null");
            }

            public RentalCheckoutResponse rentalCheckoutResponseFragment() {
                return this.rentalCheckoutResponseFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the writer to RentalCheckoutResponse's own
                        // marshaller, and that marshaller decides which fields are written.
                        writer.writeFragment(rentalCheckoutResponseFragment.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality and the hash below both delegate to RentalCheckoutResponse's equals
                    // and hashCode.
                    return this.rentalCheckoutResponseFragment.equals(that.rentalCheckoutResponseFragment);
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With one field the result is h = 1000003 ^
                    // rentalCheckoutResponseFragment.hashCode().
                    h ^= this.rentalCheckoutResponseFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" +
                            "rentalCheckoutResponseFragment=" + this.rentalCheckoutResponseFragment +
                            "}";
                }
                return this.cachedToString;
            }

            /**
             * Turns the current object level into a Fragments by handing it to the
             * RentalCheckoutResponse mapper.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Holds the single fragment entry that map passes to readFragment.
                 */
                static final ResponseField[] responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused on each of its map calls.
                 */
                final RentalCheckoutResponse.RentalCheckoutResponseMapper responseFragmentMapper = new RentalCheckoutResponse.RentalCheckoutResponseMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // If readFragment yields null, the Fragments constructor rejects it, so a
                    // response without the fragment fails mapping rather than producing a partial
                    // result.
                    RentalCheckoutResponse rentalCheckoutResponseFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<RentalCheckoutResponse>() {
                        @Override
                        public RentalCheckoutResponse read(ResponseReader reader) {
                            return responseFragmentMapper.map(reader);
                        }
                    });

                    return new Fragments(rentalCheckoutResponseFragment);
                }
            }
        }
    }

    /**
     * Top-level result, holding the single required rentalCheckoutUpdateExtras object.
     */
    public static class Data implements Operation.Data {
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final UpdateExtras.UpdateExtrasMapper updateExtrasMapper = new UpdateExtras.UpdateExtrasMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads rentalCheckoutUpdateExtras as a nested object and passes that reader to
                // the mapper's shared UpdateExtrasMapper. If this yields null, the Data
                // constructor rejects it.
                UpdateExtras rentalCheckoutUpdateExtras = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<UpdateExtras>() {
                    @Override
                    public UpdateExtras read(ResponseReader reader) {
                        return updateExtrasMapper.map(reader);
                    }
                });

                return new Data(rentalCheckoutUpdateExtras);
            }
        }

        /**
         * Mirrors the input argument in QUERY_DOCUMENT. rentalCheckoutId and four of the
         * selectedExtras entries point by variableName at keys that Variables puts in its map,
         * while additionalDrivers holds a fixed value. Renaming a variable means changing it here,
         * in the query string and in Variables together.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forObject("rentalCheckoutUpdateExtras", "rentalCheckoutUpdateExtras", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("rentalCheckoutId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "rentalCheckoutId")
                                        .build())
                                .put("selectedExtras", new UnmodifiableMapBuilder<String, Object>(5)
                                        .put("toddlerSeats", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "toddlerSeats")
                                                .build())
                                        .put("satNavAdded", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "satNavAdded")
                                                .build())
                                        .put("reducedExcess", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "reducedExcess")
                                                .build())
                                        .put("boosterSeats", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "boosterSeats")
                                                .build())
                                        .put("additionalDrivers", "0")
                                        .build())
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final UpdateExtras rentalCheckoutUpdateExtras;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Rejects null, so the marshaller, equals and hashCode can use the field without checks.
         */
        public Data(UpdateExtras rentalCheckoutUpdateExtras) {
            this.rentalCheckoutUpdateExtras = Utils.checkNotNull(rentalCheckoutUpdateExtras, "rentalCheckoutUpdateExtras == null");
        }

        public UpdateExtras rentalCheckoutUpdateExtras() {
            return this.rentalCheckoutUpdateExtras;
        }

        // Response marshaller.
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes rentalCheckoutUpdateExtras as a nested object through the child's own
                    // marshaller, mirroring how DataMapper reads it.
                    writer.writeObject(responseFields[0], rentalCheckoutUpdateExtras.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                return this.rentalCheckoutUpdateExtras.equals(that.rentalCheckoutUpdateExtras);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With one field the result is h = 1 * 1000003 = 1000003, then 1000003 ^
                // rentalCheckoutUpdateExtras.hashCode().
                h ^= this.rentalCheckoutUpdateExtras.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{" +
                        "rentalCheckoutUpdateExtras=" + this.rentalCheckoutUpdateExtras +
                        "}";
            }
            return this.cachedToString;
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Maps variable names to values in insertion order; the int and boolean values are stored
         * boxed. The map is transient and is exposed only through an unmodifiable view.
         */
        private final transient Map<String, Object> values = new LinkedHashMap<>();

        private final String rentalCheckoutId;

        private final int toddlerSeats;

        private final boolean satNavAdded;

        private final boolean reducedExcess;

        private final int boosterSeats;

        /**
         * Package-private; the mutation constructor checks rentalCheckoutId for null before
         * calling it. Seat counts are stored as given, negatives included.
         */
        Variables(String rentalCheckoutId, int toddlerSeats, boolean satNavAdded, boolean reducedExcess, int boosterSeats) {
            this.rentalCheckoutId = rentalCheckoutId;
            this.toddlerSeats = toddlerSeats;
            this.satNavAdded = satNavAdded;
            this.reducedExcess = reducedExcess;
            this.boosterSeats = boosterSeats;
            // Each key must equal the variable name in QUERY_DOCUMENT and the variableName in
            // Data.responseFields. The same five values are held both here and in the fields that
            // the marshaller reads.
            this.values.put("rentalCheckoutId", rentalCheckoutId);
            this.values.put("toddlerSeats", toddlerSeats);
            this.values.put("satNavAdded", satNavAdded);
            this.values.put("reducedExcess", reducedExcess);
            this.values.put("boosterSeats", boosterSeats);
        }

        // Variable values by name.
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view, so callers cannot change what gets sent. It holds the same values
            // that the marshaller writes.
            return Collections.unmodifiableMap(values);
        }

        // Writes the variables into the request.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The ID goes through writeCustom with CustomType.ID rather than writeString,
                    // so the scalar adapters in use for the request body decide how it is written.
                    writer.writeCustom("rentalCheckoutId", CustomType.ID, rentalCheckoutId);
                    // The remaining four variables are primitives and are written directly, in the
                    // same order as they are declared in QUERY_DOCUMENT.
                    writer.writeInt("toddlerSeats", toddlerSeats);
                    writer.writeBoolean("satNavAdded", satNavAdded);
                    writer.writeBoolean("reducedExcess", reducedExcess);
                    writer.writeInt("boosterSeats", boosterSeats);
                }
            };
        }
    }
}
