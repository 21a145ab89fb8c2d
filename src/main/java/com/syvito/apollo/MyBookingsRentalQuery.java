package com.syvito.apollo;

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
 * Query for one rental seen from the owner's side, selected by id. The response holds exactly one
 * rentalAsOwner object, and its fields come through the MyBookingsRentalData fragment.
 */
public final class MyBookingsRentalQuery implements d6.n_2<MyBookingsRentalQuery.Data, MyBookingsRentalQuery.Data, MyBookingsRentalQuery.Variables> {
    public static final String QUERY_DOCUMENT;

    public static final d6.m_2 OPERATION_NAME;
    private final Variables variables;

    static {
        // Operation text for this query. The fragment definitions after the operation are what the
        // "...Name" spreads point at. The mappers in this file read only rentalAsOwner and its
        // __typename and hand everything inside it to MyBookingsRentalData's mapper. The variable
        // name $id has to match the "id" key used in Variables and in Data.FIELDS.
        QUERY_DOCUMENT = f6.h_2.a("" +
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

        // Must stay equal to the operation name in QUERY_DOCUMENT, "MyBookingsRental".
        OPERATION_NAME = new d6.m_2() {
            @Override
            public String name() {
                return "MyBookingsRental";
            }
        };
    }

    /**
     * The id is checked here as well as in Builder.build(), so constructing directly goes through
     * the same check with the same message.
     */
    public MyBookingsRentalQuery(String str) {
        f6.o_2.b(str, "id == null");
        this.variables = new Variables(str);
    }

    /**
     * Only id needs setting before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f6.j_2<Data> a() {
        return new Data.DataMapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString c(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public String d() {
        // Same constant for every instance, whatever id was given. It is not computed from
        // QUERY_DOCUMENT at runtime, so editing the document leaves this value as it is.
        return "892cdbc3b662ab05194c39d4f2e4f09e798a9ada44d179216e254c247cfd0129";
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    /**
     * Parsed data is returned unchanged, because the parsed type and the wrapped type are both
     * Data.
     */
    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    /**
     * setId may be called any number of times, and only the last value reaches build().
     */
    public static final class Builder {
        private String id;

        Builder() {
        }

        public Builder setId(String str) {
            this.id = str;
            return this;
        }

        public MyBookingsRentalQuery build() {
            f6.o_2.b(this.id, "id == null");
            return new MyBookingsRentalQuery(this.id);
        }
    }

    /**
     * The single $id variable is held twice: as a field for the input writer and in valueMap for
     * c(). Both are set once in the constructor and never change.
     */
    public static final class Variables extends d6.l_2.c_2 {
        private final String id;
        /**
         * LinkedHashMap keeps insertion order, so c() lists keys in the order they were put; here
         * that is only "id".
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String str) {
            this.id = str;
            valueMap.put("id", str);
        }

        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 inputFieldWriter) throws IOException {
                    // Written with CustomType.ID, which matches the ID! type declared for $id in
                    // QUERY_DOCUMENT.
                    inputFieldWriter.g("id", CustomType.ID, Variables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view, so callers cannot add or replace variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Top-level response: exactly one rentalAsOwner object, held in a final field.
     */
    public static class Data implements d6.l_2.b_2 {
        static final ResponseField[] FIELDS;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final RentalAsOwner rentalAsOwner;

        static {
            // The argument map reads {id: {kind: Variable, variableName: id}}, which is
            // rentalAsOwner(id: $id) from the document. variableName must match the key put into
            // Variables.valueMap.
            FIELDS = new ResponseField[]{ResponseField.g("rentalAsOwner", "rentalAsOwner", new f6.n_2<>(1).b("id", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "id").a()).a(), false, Collections.emptyList())};
        }

        public Data(RentalAsOwner rentalAsOwner2) {
            this.rentalAsOwner = f6.o_2.b(rentalAsOwner2, "rentalAsOwner == null");
        }

        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 responseWriter) {
                    responseWriter.c(Data.FIELDS[0], Data.this.rentalAsOwner.marshaller());
                }
            };
        }

        public RentalAsOwner getRentalAsOwner() {
            return this.rentalAsOwner;
        }

        @Override
        public String toString() {
            // Cached after the first call. Racing threads may each build the string, but
            // rentalAsOwner is final, so every build gives the same text.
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
            // instanceof rather than a class comparison, so an instance of a Data subclass with an
            // equal rentalAsOwner also compares equal.
            if (obj instanceof Data) {
                return this.rentalAsOwner.equals(((Data) obj).rentalAsOwner);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before $hashCodeMemoized, and both are volatile. A thread that
            // sees the flag true therefore also sees the stored hash. With the two writes swapped,
            // another thread could return 0. Example: a member hash of 5 gives 1000003 ^ 5 =
            // 1000006.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1000003 ^ this.rentalAsOwner.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements f6.j_2<Data> {
            final RentalAsOwner.RentalAsOwnerMapper rentalAsOwnerMapper = new RentalAsOwner.RentalAsOwnerMapper();

            @Override
            public Data a(f6.l_2 responseReader) throws IOException {
                // Reads the object under FIELDS[0] and passes its reader on to
                // rentalAsOwnerMapper.
                return new Data(responseReader.c(Data.FIELDS[0], new f6.l_2.c_2<RentalAsOwner>() {
                    @Override
                    public RentalAsOwner a(f6.l_2 responseReader) throws IOException {
                        return DataMapper.this.rentalAsOwnerMapper.a(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * One rental object: its __typename plus the data from the MyBookingsRentalData spread. Both
     * fields are final, which is what lets hashCode and toString be cached.
     */
    public static class RentalAsOwner {
        static final ResponseField[] FIELDS;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final Fragments fragments;
        final String typename;

        static {
            FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public RentalAsOwner(String str, Fragments fragments2) {
            this.typename = f6.o_2.b(str, "__typename == null");
            this.fragments = f6.o_2.b(fragments2, "fragments == null");
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 responseWriter) {
                    // The typename goes out first, then the fragment's own output through the same
                    // writer. This is the order in which RentalAsOwnerMapper reads them.
                    responseWriter.e(RentalAsOwner.FIELDS[0], RentalAsOwner.this.typename);
                    RentalAsOwner.this.fragments.marshaller().a(responseWriter);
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
                // Both typename and fragments must match. Either one differing makes the objects
                // unequal.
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
                // Each field is folded in by XOR, then multiplied by 1000003 before the next. With
                // both member hashes 0, this gives 1000003 * 1000003 = 1000006000009, which wraps
                // in int to -721379959.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class RentalAsOwnerMapper implements f6.j_2<RentalAsOwner> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public RentalAsOwner a(f6.l_2 responseReader) throws IOException {
                // Java evaluates arguments left to right, so __typename is read before the
                // fragment fields. Both reads use the same reader, so they come from the same
                // response object.
                return new RentalAsOwner(responseReader.g(RentalAsOwner.FIELDS[0]), this.fragmentsMapper.a(responseReader));
            }
        }

        /**
         * Holds the spread fragment's data. The fragment adds no field of its own at this level.
         */
        public static class Fragments {
            final MyBookingsRentalData myBookingsRentalData;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public Fragments(MyBookingsRentalData myBookingsRentalData2) {
                this.myBookingsRentalData = f6.o_2.b(myBookingsRentalData2, "myBookingsRentalData == null");
            }

            public f6.k_2 marshaller() {
                return new f6.k_2() {
                    @Override
                    public void a(f6.m_2 responseWriter) {
                        // Only the fragment's marshaller runs here, with the same writer passed
                        // in, so nothing extra is written between the parent's __typename and the
                        // fragment's fields.
                        responseWriter.b(Fragments.this.myBookingsRentalData.marshaller());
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

            public static final class FragmentsMapper implements f6.j_2<Fragments> {
                /**
                 * Declared apart from RentalAsOwner.FIELDS and used only for the fragment read
                 * below.
                 */
                static final ResponseField[] FIELDS = {ResponseField.d("__typename", "__typename", Collections.emptyList())};
                final MyBookingsRentalData.MyBookingsRentalDataMapper myBookingsRentalDataFieldMapper = new MyBookingsRentalData.MyBookingsRentalDataMapper();

                @Override
                public Fragments a(f6.l_2 responseReader) throws IOException {
                    return new Fragments(responseReader.e(FIELDS[0], new f6.l_2.c_2<MyBookingsRentalData>() {
                        @Override
                        public MyBookingsRentalData a(f6.l_2 responseReader) throws IOException {
                            return FragmentsMapper.this.myBookingsRentalDataFieldMapper.a(responseReader);
                        }
                    }));
                }
            }
        }
    }
}
