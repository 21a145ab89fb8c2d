/*
 * Declares a GraphQL query that asks for the rentalAsOwner field for one ID, then maps the reply
 * into immutable Java objects and can write them back out. The query object's only state is a
 * Variables holding $id; Apollo's OperationRequestBodyComposer combines it with QUERY_DOCUMENT,
 * the operation name and the operation id into a request body. On the way back, parse hands the
 * JSON to Apollo's parser, which drives Data.DataMapper, then RentalAsOwner.RentalAsOwnerMapper,
 * then Fragments.FragmentsMapper, and finally MyBookingsRentalData.Mapper, all over the same
 * rentalAsOwner object. Each marshaller walks that chain in the same order to write a Data tree
 * back out. Every response class checks its parts for null in its constructor and caches its
 * toString and hashCode in volatile fields.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import app.rental.MyBookingsRentalData;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * unchanged. An instance cannot change after construction: its only instance field is the
 * Variables built in the constructor.
 */
public final class MyBookingsRentalQuery implements Query<MyBookingsRentalQuery.Data, MyBookingsRentalQuery.Data, MyBookingsRentalQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<MyBookingsRentalQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; Apollo's SimpleOperationResponseParser reads the JSON and
    // calls back into this operation, using responseFieldMapper() to build Data and the given
    // adapters for custom scalars such as ID.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<MyBookingsRentalQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer, so ByteString input takes the same BufferedSource
    // path as streamed input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<MyBookingsRentalQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; callers that registered their own adapters for
    // custom scalars must use the overload that takes them.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<MyBookingsRentalQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and then true to the three-argument overload; in Apollo's composer these ask
    // for a body without automatic persisted-query extensions and with the full query document.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Set once in the static block. It is both what queryDocument() returns and what the composer
     * sends, so the fields selected in it must match what the mappers below and
     * MyBookingsRentalData read.
     */
    public static final String QUERY_DOCUMENT;

    public static final OperationName OPERATION_NAME;
    private final Variables variables;

    static {
        // Every fragment that the operation spreads, directly or through another fragment, is
        // defined after it, because a GraphQL document must define each fragment it uses. Each
        // selection set also asks for __typename, which the response classes require to be
        // non-null. QueryDocumentMinifier collapses whitespace, so the layout here does not change
        // what is sent.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("" +
                        "query MyBookingsRental($id: ID!) {\n" +
                        "  rentalAsOwner(id: $id) {\n" +
                        "    __typename\n" +
                        "    ...MyBookingsRentalData\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment MyBookingsRentalData on RentalAsOwner {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  start\n" +
                        "  end\n" +
                        "  actualStart\n" +
                        "  actualEnd\n" +
                        "  status\n" +
                        "  bookingReference\n" +
                        "  distanceInfo {\n" +
                        "    __typename\n" +
                        "    atPickup\n" +
                        "    atReturn\n" +
                        "    included\n" +
                        "    unit\n" +
                        "  }\n" +
                        "  drivers {\n" +
                        "    __typename\n" +
                        "    ...MyBookingsDriverProfile\n" +
                        "  }\n" +
                        "  fuelLevel {\n" +
                        "    __typename\n" +
                        "    ...FuelLevel\n" +
                        "  }\n" +
                        "  ownerEarningInfo {\n" +
                        "    __typename\n" +
                        "    payoutApproved\n" +
                        "  }\n" +
                        "  priceBreakdown {\n" +
                        "    __typename\n" +
                        "    items {\n" +
                        "      __typename\n" +
                        "      meta {\n" +
                        "        __typename\n" +
                        "        key\n" +
                        "        value\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "  return {\n" +
                        "    __typename\n" +
                        "    mileageAndFuelLevelDashboardImageId\n" +
                        "    returnLocation {\n" +
                        "      __typename\n" +
                        "      ...VehicleLocationFragment\n" +
                        "    }\n" +
                        "    actualReturnLocation {\n" +
                        "      __typename\n" +
                        "      ...ActualReturnLocationFragment\n" +
                        "    }\n" +
                        "  }\n" +
                        "  pickup {\n" +
                        "    __typename\n" +
                        "    mileageAndFuelLevelDashboardImageId\n" +
                        "  }\n" +
                        "  renter {\n" +
                        "    __typename\n" +
                        "    ...MyBookingsDriverProfile\n" +
                        "  }\n" +
                        "  vehicle {\n" +
                        "    __typename\n" +
                        "    ...VehicleResult\n" +
                        "  }\n" +
                        "  ownerStatement {\n" +
                        "    __typename\n" +
                        "    ...PriceFragment\n" +
                        "  }\n" +
                        "  ownerStatementBreakdown {\n" +
                        "    __typename\n" +
                        "    ...OwnerStatementBreakdownFragment\n" +
                        "  }\n" +
                        "  reviews {\n" +
                        "    __typename\n" +
                        "    ...ReviewFragment\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment MyBookingsDriverProfile on Profile {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  firstName\n" +
                        "  avatar {\n" +
                        "    __typename\n" +
                        "    ...AvatarImageFragment\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment AvatarImageFragment on AvatarImage {\n" +
                        "  __typename\n" +
                        "  locations {\n" +
                        "    __typename\n" +
                        "    url\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment FuelLevel on FuelLevel {\n" +
                        "  __typename\n" +
                        "  atPickupFloat\n" +
                        "  atReturnFloat\n" +
                        "  fuelDiffAmount {\n" +
                        "    __typename\n" +
                        "    ...PriceFragment\n" +
                        "  }\n" +
                        "  fuelPricePerUnit {\n" +
                        "    __typename\n" +
                        "    ...PriceFragment\n" +
                        "  }\n" +
                        "  fuelDiffInUnitsFloat\n" +
                        "  valueAtPickupFloat\n" +
                        "  valueAtReturnFloat\n" +
                        "  fuelPricePerUnit {\n" +
                        "    __typename\n" +
                        "    ...PriceFragment\n" +
                        "  }\n" +
                        "  valueUnit\n" +
                        "}\n" +
                        "fragment PriceFragment on Price {\n" +
                        "  __typename\n" +
                        "  amount\n" +
                        "  currency {\n" +
                        "    __typename\n" +
                        "    code\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment VehicleResult on VehicleResult {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  derivative\n" +
                        "  description\n" +
                        "  features\n" +
                        "  fuel\n" +
                        "  registration\n" +
                        "  images {\n" +
                        "    __typename\n" +
                        "    ...VehiclePresentationImageFragment\n" +
                        "  }\n" +
                        "  location {\n" +
                        "    __typename\n" +
                        "    ...VehicleLocationFragment\n" +
                        "  }\n" +
                        "  make\n" +
                        "  model\n" +
                        "  numberDoors\n" +
                        "  numberSeats\n" +
                        "  colour\n" +
                        "  settings {\n" +
                        "    __typename\n" +
                        "    acceptables\n" +
                        "    allowancePerDay\n" +
                        "    allowanceUnit\n" +
                        "    hasComprehensiveInsurance\n" +
                        "    maxBookingWindow\n" +
                        "    maxRentalLength\n" +
                        "    minPeakPeriodRentalLength\n" +
                        "    minPreparationTime\n" +
                        "    minRentalLength\n" +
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
                        "  owner {\n" +
                        "    __typename\n" +
                        "    id\n" +
                        "    avatar {\n" +
                        "      __typename\n" +
                        "      ...AvatarImageFragment\n" +
                        "    }\n" +
                        "    firstName\n" +
                        "    lastName\n" +
                        "    joined\n" +
                        "    bio\n" +
                        "    checks {\n" +
                        "      __typename\n" +
                        "      email\n" +
                        "      drivingLicence\n" +
                        "      identityCheck\n" +
                        "      phoneNumber\n" +
                        "    }\n" +
                        "  }\n" +
                        "  price {\n" +
                        "    __typename\n" +
                        "    day {\n" +
                        "      __typename\n" +
                        "      ...PriceFragment\n" +
                        "    }\n" +
                        "    hour {\n" +
                        "      __typename\n" +
                        "      ...PriceFragment\n" +
                        "    }\n" +
                        "  }\n" +
                        "  reviews {\n" +
                        "    __typename\n" +
                        "    author {\n" +
                        "      __typename\n" +
                        "      firstName\n" +
                        "      lastName\n" +
                        "      avatar {\n" +
                        "        __typename\n" +
                        "        ...AvatarImageFragment\n" +
                        "      }\n" +
                        "    }\n" +
                        "    stars\n" +
                        "    content\n" +
                        "    created\n" +
                        "  }\n" +
                        "  transmission\n" +
                        "  year\n" +
                        "  excessMileagePrice {\n" +
                        "    __typename\n" +
                        "    ...PriceFragment\n" +
                        "  }\n" +
                        "  ditMileageAndFuelLevelReadingSupport {\n" +
                        "    __typename\n" +
                        "    ditMileageReadingSupport\n" +
                        "    ditFuelLevelReadingSupport\n" +
                        "  }\n" +
                        "  ulezCompliant\n" +
                        "}\n" +
                        "fragment VehiclePresentationImageFragment on VehiclePresentationImage {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  position\n" +
                        "  confirmed\n" +
                        "  locations {\n" +
                        "    __typename\n" +
                        "    url\n" +
                        "    width\n" +
                        "    height\n" +
                        "    format\n" +
                        "  }\n" +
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
                        "}\n" +
                        "fragment OwnerStatementBreakdownFragment on OwnerStatementBreakdown {\n" +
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
                        "  }\n" +
                        "}\n" +
                        "fragment ReviewFragment on Review {\n" +
                        "  __typename\n" +
                        "  author {\n" +
                        "    __typename\n" +
                        "    ...ReviewPersonFragment\n" +
                        "  }\n" +
                        "  stars\n" +
                        "  subjectType\n" +
                        "  created\n" +
                        "  content\n" +
                        "}\n" +
                        "fragment ReviewPersonFragment on Profile {\n" +
                        "  __typename\n" +
                        "  avatar {\n" +
                        "    __typename\n" +
                        "    ...AvatarImageFragment\n" +
                        "  }\n" +
                        "  firstName\n" +
                        "  lastName\n" +
                        "}\n" +
                        "fragment ActualReturnLocationFragment on ActualReturnLocation {\n" +
                        "  __typename\n" +
                        "  lat\n" +
                        "  lon\n" +
                        "}");

        // A single anonymous OperationName is built once and shared by every instance through
        // name(). Its string matches the operation name declared in QUERY_DOCUMENT.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "MyBookingsRental";
            }
        };
    }

    /**
     * Rejects a null id at once with Utils.checkNotNull, which throws NullPointerException. As a
     * result, a Variables instance never holds a null id and its marshaller never writes one.
     */
    public MyBookingsRentalQuery(String str) {
        Utils.checkNotNull(str, "id == null");
        this.variables = new Variables(str);
    }

    /**
     * Returns an empty Builder. setId must be called before build(), or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Apollo's response parser calls this for each response, and a new DataMapper with its own
     * nested mappers is created on every call.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The two flags are passed through unchanged. The composer takes what it needs from this
     * object through queryDocument(), name(), operationId() and variables().
     */
    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // A fixed 64-character hex string returned as is. Nothing in this class derives it from
        // QUERY_DOCUMENT, so editing the document leaves it unchanged.
        return "892cdbc3b662ab05194c39d4f2e4f09e798a9ada44d179216e254c247cfd0129";
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the id in a plain field with no synchronization. Each setter returns this for
     * chaining, and build() passes the current id to a new query.
     */
    public static final class Builder {
        private String id;

        Builder() {
        }

        /**
         * Accepts null without complaint; the null check waits until build().
         */
        public Builder setId(String str) {
            this.id = str;
            return this;
        }

        public MyBookingsRentalQuery build() {
            // Checked here as well as in the constructor, with the same message, so a missing
            // setId fails inside build() with a NullPointerException.
            Utils.checkNotNull(this.id, "id == null");
            return new MyBookingsRentalQuery(this.id);
        }
    }

    /**
     * The single $id variable is held twice: as a field for the input writer and in valueMap for
     * valueMap(). Both are set once in the constructor and never change.
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists keys in the order they were put; here
         * that is only "id".
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so it is created only from inside the query; the query constructor has
         * already rejected a null id.
         */
        Variables(String str) {
            this.id = str;
            // Keyed by the GraphQL variable name, the same name the marshaller writes.
            valueMap.put("id", str);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the id under the variable name declared in QUERY_DOCUMENT.
                    // CustomType.ID selects which scalar adapter encodes the string.
                    inputFieldWriter.writeCustom("id", CustomType.ID, Variables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the map, not a copy. The map is filled only in the
            // constructor, so the view does not change afterwards.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the response tree, with one required rentalAsOwner object. The memo fields are
     * transient, so serialization skips them, and volatile, so a value cached by one thread is
     * visible to others.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] FIELDS;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final RentalAsOwner rentalAsOwner;

        static {
            // The argument map records that rentalAsOwner's id argument is the operation variable
            // named id rather than a literal, so Apollo can resolve the concrete value from
            // Variables when it needs it, such as for cache keys. The false marks the field as not
            // optional.
            FIELDS = new ResponseField[]{ResponseField.forObject("rentalAsOwner", "rentalAsOwner", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), false, Collections.emptyList())};
        }

        public Data(RentalAsOwner rentalAsOwner2) {
            // Construction throws when rentalAsOwner is null, so every Data holds a non-null
            // object, and equals, hashCode and the marshaller need no null checks.
            this.rentalAsOwner = Utils.checkNotNull(rentalAsOwner2, "rentalAsOwner == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes rentalAsOwner under FIELDS[0], the same descriptor the mapper reads,
                    // so writing and reading use one response name.
                    responseWriter.writeObject(Data.FIELDS[0], Data.this.rentalAsOwner.marshaller());
                }
            };
        }

        public RentalAsOwner getRentalAsOwner() {
            return this.rentalAsOwner;
        }

        @Override
        public String toString() {
            // Usually built once per instance. Two threads racing here may both build the string,
            // and either result is kept.
            if (this.$toString == null) {
                this.$toString = "Data{rentalAsOwner=" + this.rentalAsOwner + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // Compares only rentalAsOwner, the sole response field; the cached memo fields
                // play no part in equality.
                return this.rentalAsOwner.equals(((Data) obj).rentalAsOwner);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the flag, and both fields are volatile, so a thread that
            // sees the flag as true also sees the hash. Example: if rentalAsOwner.hashCode() is 0,
            // the result is 1000003 ^ 0 = 1000003.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1000003 ^ this.rentalAsOwner.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper per DataMapper, reused across every map call.
             */
            final RentalAsOwner.RentalAsOwnerMapper rentalAsOwnerMapper = new RentalAsOwner.RentalAsOwnerMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject gives the callback a reader positioned inside the rentalAsOwner JSON
                // object, and the object the callback returns becomes Data's only part.
                return new Data(responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<RentalAsOwner>() {
                    @Override
                    public RentalAsOwner read(ResponseReader responseReader) {
                        return DataMapper.this.rentalAsOwnerMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the __typename of the rentalAsOwner object and, in fragments, the MyBookingsRentalData
     * read from that same object. It has no other response fields of its own.
     */
    public static class RentalAsOwner {
        static final ResponseField[] FIELDS;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final Fragments fragments;
        final String typename;

        static {
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public RentalAsOwner(String str, Fragments fragments2) {
            // Both parts are required. Because of the order of the checks, a null typename is
            // reported before a null fragments.
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments2, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes __typename first, then lets the fragment marshaller write into this
                    // same writer, so the fragment's fields sit beside __typename in one JSON
                    // object instead of being nested under a key.
                    responseWriter.writeString(RentalAsOwner.FIELDS[0], RentalAsOwner.this.typename);
                    RentalAsOwner.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RentalAsOwner{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RentalAsOwner) {
                RentalAsOwner rentalAsOwner = (RentalAsOwner) obj;
                // Equal only when both typename and fragments match.
                if (!this.typename.equals(rentalAsOwner.typename) || !this.fragments.equals(rentalAsOwner.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes typename first and fragments second, and int multiplication wraps on
                // overflow. Example: if both hashes were 0, (0 ^ 1000003) * 1000003 is
                // 1000006000009, which wraps to -721379959 as an int, and XOR with 0 leaves
                // -721379959.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class RentalAsOwnerMapper implements ResponseFieldMapper<RentalAsOwner> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public RentalAsOwner map(ResponseReader responseReader) {
                // Reads __typename, then hands the same reader, not a nested one, to the fragments
                // mapper. Both therefore read the one rentalAsOwner JSON object, matching the
                // spread of MyBookingsRentalData beside __typename in the query.
                return new RentalAsOwner(responseReader.readString(RentalAsOwner.FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Wraps the single fragment this selection spreads. Its marshaller and mapper work on the
         * enclosing object's writer and reader rather than on a child object.
         */
        public static class Fragments {
            final MyBookingsRentalData myBookingsRentalData;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public Fragments(MyBookingsRentalData myBookingsRentalData2) {
                // Required, so a Fragments always carries a MyBookingsRentalData and its equals
                // and hashCode can call it directly.
                this.myBookingsRentalData = Utils.checkNotNull(myBookingsRentalData2, "myBookingsRentalData == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // writeFragment lets the fragment's own marshaller add its fields to the
                        // object currently being written.
                        responseWriter.writeFragment(Fragments.this.myBookingsRentalData.marshaller());
                    }
                };
            }

            public MyBookingsRentalData getMyBookingsRentalData() {
                return this.myBookingsRentalData;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{myBookingsRentalData=" + this.myBookingsRentalData + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.myBookingsRentalData.equals(((Fragments) obj).myBookingsRentalData);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.myBookingsRentalData.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor under the __typename response name with no type
                 * conditions, so nothing here limits the fragment to particular __typename values.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per FragmentsMapper and reused for every map call.
                 */
                final MyBookingsRentalData.Mapper myBookingsRentalDataFieldMapper = new MyBookingsRentalData.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The callback receives a reader for the same object, so
                    // MyBookingsRentalData.Mapper sees the rentalAsOwner fields directly. The
                    // result must be non-null, or the Fragments constructor throws.
                    return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MyBookingsRentalData>() {
                        @Override
                        public MyBookingsRentalData read(ResponseReader responseReader) {
                            return FragmentsMapper.this.myBookingsRentalDataFieldMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }
}
