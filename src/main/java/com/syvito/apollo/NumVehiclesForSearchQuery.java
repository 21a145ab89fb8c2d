package com.syvito.apollo;

import app.input.RangeInput;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Acceptables;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Features;
import com.syvito.apollo.type.Fuel;
import com.syvito.apollo.type.SortBy;
import com.syvito.apollo.type.Transmission;
import com.syvito.apollo.type.VehicleType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Query for the number of vehicles matching the given search variables.
 */
public final class NumVehiclesForSearchQuery implements d6.n_2<NumVehiclesForSearchQuery.Data, NumVehiclesForSearchQuery.Data, NumVehiclesForSearchQuery.Variables> {
    /**
     * Fixed constant returned by d() and never derived from QUERY_DOCUMENT in this class, so
     * editing the document leaves this value unchanged.
     */
    public static final String OPERATION_ID = "f71d328ce08c0035991c0a07449928c4af27c88db7ad256b98f8f80e27882e13";

    /**
     * The document selects only total, and paging is fixed at size 0, page 0 both here and in
     * Data.FIELDS, so both copies have to be edited together. The $seats variable feeds the
     * numberSeats input field, so the variables map and the marshaller use the key seats, not
     * numberSeats.
     */
    public static final String QUERY_DOCUMENT = f6.h_2.a(
        "query GetNumVehiclesForSearch($price: PriceFilter, $start: DateTime!, $end: DateTime!, $latitude: Float!, $longitude: Float!, $features: [Features], $types: [VehicleType], $transmission: Transmission, $seats: Int, $sortBy: SortBy, $acceptables: [Acceptables], $fuel: [Fuel], $ulezCompliant: Boolean, $makes: [String!]) {\n"
            + "  vehicleSearchPaged(input: {paging: {size: 0, page: 0}, location: {lon: $longitude, lat: $latitude}, features: $features, price: $price, types: $types, transmission: $transmission, numberSeats: $seats, sortBy: $sortBy, end: $end, start: $start, acceptables: $acceptables, fuel: $fuel, ulezCompliant: $ulezCompliant, makes: $makes}) {\n"
            + "    __typename\n"
            + "    total\n"
            + "  }\n"
            + "}"
    );

    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            return "GetNumVehiclesForSearch";
        }
    };

    private final NumVehiclesForSearchQuery.Variables variables;

    /**
     * Every wrapper argument goes through the same check as start and end. latitude and longitude
     * are primitives, so they cannot be null.
     */
    public NumVehiclesForSearchQuery(d6.i_2<RangeInput> price, LocalDateTime start, LocalDateTime end, double latitude, double longitude, d6.i_2<List<Features>> features, d6.i_2<List<VehicleType>> types, d6.i_2<Transmission> transmission, d6.i_2<Integer> seats, d6.i_2<SortBy> sortBy, d6.i_2<List<Acceptables>> acceptables, d6.i_2<List<Fuel>> fuel, d6.i_2<Boolean> ulezCompliant, d6.i_2<List<String>> makes) {
        f6.o_2.b(price, "price == null");
        f6.o_2.b(start, "start == null");
        f6.o_2.b(end, "end == null");
        f6.o_2.b(features, "features == null");
        f6.o_2.b(types, "types == null");
        f6.o_2.b(transmission, "transmission == null");
        f6.o_2.b(seats, "seats == null");
        f6.o_2.b(sortBy, "sortBy == null");
        f6.o_2.b(acceptables, "acceptables == null");
        f6.o_2.b(fuel, "fuel == null");
        f6.o_2.b(ulezCompliant, "ulezCompliant == null");
        f6.o_2.b(makes, "makes == null");
        variables = new NumVehiclesForSearchQuery.Variables(price, start, end, latitude, longitude, features, types, transmission, seats, sortBy, acceptables, fuel, ulezCompliant, makes);
    }

    public static NumVehiclesForSearchQuery.Builder builder() {
        return new NumVehiclesForSearchQuery.Builder();
    }

    @Override
    public String d() {
        return OPERATION_ID;
    }

    @Override
    public f6.j_2<NumVehiclesForSearchQuery.Data> a() {
        return new NumVehiclesForSearchQuery.Data.DataMapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    /**
     * Building the request body is delegated, and both flags and the adapters are passed through
     * unchanged.
     */
    @Override
    public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public NumVehiclesForSearchQuery.Variables f() {
        return variables;
    }

    /**
     * The raw and wrapped data types are both Data, so the result is returned unchanged.
     */
    @Override
    public NumVehiclesForSearchQuery.Data e(NumVehiclesForSearchQuery.Data data) {
        return data;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        private d6.i_2<RangeInput> price = d6.i_2.a();

        private LocalDateTime start;

        private LocalDateTime end;

        private double latitude;

        private double longitude;

        private d6.i_2<List<Features>> features = d6.i_2.a();

        private d6.i_2<List<VehicleType>> types = d6.i_2.a();

        private d6.i_2<Transmission> transmission = d6.i_2.a();

        private d6.i_2<Integer> seats = d6.i_2.a();

        private d6.i_2<SortBy> sortBy = d6.i_2.a();

        private d6.i_2<List<Acceptables>> acceptables = d6.i_2.a();

        private d6.i_2<List<Fuel>> fuel = d6.i_2.a();

        private d6.i_2<Boolean> ulezCompliant = d6.i_2.a();

        private d6.i_2<List<String>> makes = d6.i_2.a();

        Builder() {
        }

        /**
         * Setters for optional variables wrap the value with d6.i_2.b, even when it is null.
         * start, end and the coordinates are stored directly.
         */
        public NumVehiclesForSearchQuery.Builder setPrice(RangeInput price) {
            this.price = d6.i_2.b(price);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setStart(LocalDateTime start) {
            this.start = start;
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setEnd(LocalDateTime end) {
            this.end = end;
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setFeatures(List<Features> features) {
            this.features = d6.i_2.b(features);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setTypes(List<VehicleType> types) {
            this.types = d6.i_2.b(types);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setTransmission(Transmission transmission) {
            this.transmission = d6.i_2.b(transmission);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setSeats(Integer seats) {
            this.seats = d6.i_2.b(seats);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setAcceptables(List<Acceptables> acceptables) {
            this.acceptables = d6.i_2.b(acceptables);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setFuel(List<Fuel> fuel) {
            this.fuel = d6.i_2.b(fuel);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setUlezCompliant(Boolean ulezCompliant) {
            this.ulezCompliant = d6.i_2.b(ulezCompliant);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder setMakes(List<String> makes) {
            this.makes = d6.i_2.b(makes);
            return this;
        }

        /**
         * Only start and end are checked here. Every wrapper field starts from d6.i_2.a(), and
         * latitude and longitude are primitives, so an unset coordinate is sent as 0.0 rather than
         * rejected.
         */
        public NumVehiclesForSearchQuery build() {
            f6.o_2.b(start, "start == null");
            f6.o_2.b(end, "end == null");
            return new NumVehiclesForSearchQuery(price, start, end, latitude, longitude, features, types, transmission, seats, sortBy, acceptables, fuel, ulezCompliant, makes);
        }
    }

    /**
     * The vehicleSearchPaged object nested inside each Data object.
     */
    public static class VehicleSearchPaged {
        /**
         * Index order matters: the marshaller and the mapper address __typename as FIELDS[0] and
         * total as FIELDS[1]. The false and true flags mark __typename as required and total as
         * optional, which matches the constructor, where only __typename is checked.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.e("total", "total", null, true, Collections.emptyList())
        };

        final String __typename;

        final Integer total;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * total may be null, which is how a response without a value for it is kept. equals and
         * hashCode both handle that case.
         */
        public VehicleSearchPaged(String __typename, Integer total) {
            this.__typename = f6.o_2.b(__typename, "__typename == null");
            this.total = total;
        }

        /**
         * The total number of vehicles matching the search parameters.
         */
        public Integer total() {
            return this.total;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(FIELDS[0], __typename);
                    writer.f(FIELDS[1], total);
                }
            };
        }

        @Override
        public String toString() {
            // Cached on first call because the fields never change. A race only builds the same
            // string twice.
            if ($toString == null) {
                $toString = "VehicleSearchPaged{"
                        + "__typename=" + __typename + ", "
                        + "total=" + total
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NumVehiclesForSearchQuery.VehicleSearchPaged) {
                NumVehiclesForSearchQuery.VehicleSearchPaged that = (NumVehiclesForSearchQuery.VehicleSearchPaged) o;
                return this.__typename.equals(that.__typename)
                        && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The fields are final, so the hash can be computed once and reused. Two threads may
            // both compute it, but they reach the same value. For example, with total null, h =
            // ((1000003 ^ __typename.hashCode()) * 1000003) ^ 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (total == null) ? 0 : total.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class VehicleSearchPagedMapper implements f6.j_2<VehicleSearchPaged> {
            @Override
            public VehicleSearchPaged a(f6.l_2 reader) throws IOException {
                final String __typename = reader.g(FIELDS[0]);
                final Integer total = reader.a(FIELDS[1]);
                return new VehicleSearchPaged(__typename, total);
            }
        }
    }

    public static class Data implements d6.l_2.b_2 {
        /**
         * Describes the single root field and its arguments in the same shape as the query text.
         * paging holds fixed literals, and every other input key points at a variable by name;
         * numberSeats points at the variable seats.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.g("vehicleSearchPaged", "vehicleSearchPaged", new f6.n_2<>(1)
                        .b("input", new f6.n_2<>(14)
                                .b("paging", new f6.n_2<>(2)
                                        .b("size", "0")
                                        .b("page", "0")
                                        .a())
                                .b("location", new f6.n_2<>(2)
                                        .b("lon", new f6.n_2<>(2)
                                                .b("kind", "Variable")
                                                .b("variableName", "longitude")
                                                .a())
                                        .b("lat", new f6.n_2<>(2)
                                                .b("kind", "Variable")
                                                .b("variableName", "latitude")
                                                .a())
                                        .a())
                                .b("features", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "features")
                                        .a())
                                .b("price", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "price")
                                        .a())
                                .b("types", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "types")
                                        .a())
                                .b("transmission", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "transmission")
                                        .a())
                                .b("numberSeats", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "seats")
                                        .a())
                                .b("sortBy", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "sortBy")
                                        .a())
                                .b("end", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "end")
                                        .a())
                                .b("start", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "start")
                                        .a())
                                .b("acceptables", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "acceptables")
                                        .a())
                                .b("fuel", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "fuel")
                                        .a())
                                .b("ulezCompliant", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "ulezCompliant")
                                        .a())
                                .b("makes", new f6.n_2<>(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "makes")
                                        .a())
                                .a())
                        .a(), false, Collections.emptyList())
        };

        final NumVehiclesForSearchQuery.VehicleSearchPaged vehicleSearchPaged;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(NumVehiclesForSearchQuery.VehicleSearchPaged vehicleSearchPaged) {
            // The root field is marked non-optional in FIELDS, so a Data always holds a
            // vehicleSearchPaged object, although total inside it can still be null.
            this.vehicleSearchPaged = f6.o_2.b(vehicleSearchPaged, "vehicleSearchPaged == null");
        }

        public NumVehiclesForSearchQuery.VehicleSearchPaged vehicleSearchPaged2() {
            return this.vehicleSearchPaged;
        }

        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.c(FIELDS[0], vehicleSearchPaged.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "vehicleSearchPaged=" + vehicleSearchPaged
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NumVehiclesForSearchQuery.Data) {
                NumVehiclesForSearchQuery.Data that = (NumVehiclesForSearchQuery.Data) o;
                return this.vehicleSearchPaged.equals(that.vehicleSearchPaged);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and reused, for example h = 1 * 1000003 ^
            // vehicleSearchPaged.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= vehicleSearchPaged.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements f6.j_2<NumVehiclesForSearchQuery.Data> {
            final NumVehiclesForSearchQuery.VehicleSearchPaged.VehicleSearchPagedMapper vehicleSearchPagedMapper = new NumVehiclesForSearchQuery.VehicleSearchPaged.VehicleSearchPagedMapper();

            @Override
            public NumVehiclesForSearchQuery.Data a(f6.l_2 reader) throws IOException {
                // The nested object is read through FIELDS[0] using the VehicleSearchPagedMapper
                // held by this mapper, so one mapper instance serves every read.
                final NumVehiclesForSearchQuery.VehicleSearchPaged vehicleSearchPaged = reader.c(FIELDS[0], new f6.l_2.c_2<NumVehiclesForSearchQuery.VehicleSearchPaged>() {
                    @Override
                    public NumVehiclesForSearchQuery.VehicleSearchPaged a(f6.l_2 reader) throws IOException {
                        return vehicleSearchPagedMapper.a(reader);
                    }
                });
                return new NumVehiclesForSearchQuery.Data(vehicleSearchPaged);
            }
        }
    }

    /**
     * The various inputs which can be configured with this object.
     */
    public static final class Variables extends d6.l_2.c_2 {
        private final d6.i_2<RangeInput> price;

        private final LocalDateTime start;

        private final LocalDateTime end;

        private final double latitude;

        private final double longitude;

        private final d6.i_2<List<Features>> features;

        private final d6.i_2<List<VehicleType>> types;

        private final d6.i_2<Transmission> transmission;

        private final d6.i_2<Integer> seats;

        private final d6.i_2<SortBy> sortBy;

        private final d6.i_2<List<Acceptables>> acceptables;

        private final d6.i_2<List<Fuel>> fuel;

        private final d6.i_2<Boolean> ulezCompliant;

        private final d6.i_2<List<String>> makes;

        /**
         * Filled once in the constructor and never changed afterwards. LinkedHashMap keeps the
         * keys in the order they are added, and transient keeps the map out of any serialised
         * form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(d6.i_2<RangeInput> price, LocalDateTime start, LocalDateTime end, double latitude, double longitude, d6.i_2<List<Features>> features, d6.i_2<List<VehicleType>> types, d6.i_2<Transmission> transmission, d6.i_2<Integer> seats, d6.i_2<SortBy> sortBy, d6.i_2<List<Acceptables>> acceptables, d6.i_2<List<Fuel>> fuel, d6.i_2<Boolean> ulezCompliant, d6.i_2<List<String>> makes) {
            this.price = price;
            this.start = start;
            this.end = end;
            this.latitude = latitude;
            this.longitude = longitude;
            this.features = features;
            this.types = types;
            this.transmission = transmission;
            this.seats = seats;
            this.sortBy = sortBy;
            this.acceptables = acceptables;
            this.fuel = fuel;
            this.ulezCompliant = ulezCompliant;
            this.makes = makes;
            // An optional variable goes into the map only when its b flag is set. A set flag with
            // a null a value still adds the key with null, which is not the same as leaving the
            // key out. start, end, latitude and longitude are always present because the document
            // declares them non-null.
            if (price.b) {
                this.valueMap.put("price", price.a);
            }
            this.valueMap.put("start", start);
            this.valueMap.put("end", end);
            this.valueMap.put("latitude", latitude);
            this.valueMap.put("longitude", longitude);
            if (features.b) {
                this.valueMap.put("features", features.a);
            }
            if (types.b) {
                this.valueMap.put("types", types.a);
            }
            if (transmission.b) {
                this.valueMap.put("transmission", transmission.a);
            }
            if (seats.b) {
                this.valueMap.put("seats", seats.a);
            }
            if (sortBy.b) {
                this.valueMap.put("sortBy", sortBy.a);
            }
            if (acceptables.b) {
                this.valueMap.put("acceptables", acceptables.a);
            }
            if (fuel.b) {
                this.valueMap.put("fuel", fuel.a);
            }
            if (ulezCompliant.b) {
                this.valueMap.put("ulezCompliant", ulezCompliant.a);
            }
            if (makes.b) {
                this.valueMap.put("makes", makes.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, so they cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 writer) throws IOException {
                    // Same flag rule as the variables map: an unset flag writes nothing, while a
                    // set flag with a null value writes an explicit null.
                    if (price.b) {
                        writer.f("price", price.a != null ? price.a.marshaller() : null);
                    }
                    // start and end are written as the DATETIME custom scalar, not as plain
                    // strings.
                    writer.g("start", CustomType.DATETIME, start);
                    writer.g("end", CustomType.DATETIME, end);
                    writer.c("latitude", latitude);
                    writer.c("longitude", longitude);
                    if (features.b) {
                        // A null list is written as null rather than as an empty list. Null items
                        // inside a list stay null items, and enum items are sent by rawValue.
                        writer.b("features", features.a != null ? new f6.f_2.b_2() {
                            @Override
                            public void a(f6.f_2.a_2 listItemWriter) throws IOException {
                                for (Features _item : features.a) {
                                    listItemWriter.a(_item != null ? _item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (types.b) {
                        writer.b("types", types.a != null ? new f6.f_2.b_2() {
                            @Override
                            public void a(f6.f_2.a_2 listItemWriter) throws IOException {
                                for (VehicleType _item : types.a) {
                                    listItemWriter.a(_item != null ? _item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (transmission.b) {
                        writer.a("transmission", transmission.a != null ? transmission.a.rawValue() : null);
                    }
                    if (seats.b) {
                        writer.e("seats", seats.a);
                    }
                    if (sortBy.b) {
                        writer.a("sortBy", sortBy.a != null ? sortBy.a.rawValue() : null);
                    }
                    if (acceptables.b) {
                        writer.b("acceptables", acceptables.a != null ? new f6.f_2.b_2() {
                            @Override
                            public void a(f6.f_2.a_2 listItemWriter) throws IOException {
                                for (Acceptables _item : acceptables.a) {
                                    listItemWriter.a(_item != null ? _item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (fuel.b) {
                        writer.b("fuel", fuel.a != null ? new f6.f_2.b_2() {
                            @Override
                            public void a(f6.f_2.a_2 listItemWriter) throws IOException {
                                for (Fuel _item : fuel.a) {
                                    listItemWriter.a(_item != null ? _item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (ulezCompliant.b) {
                        writer.d("ulezCompliant", ulezCompliant.a);
                    }
                    if (makes.b) {
                        writer.b("makes", makes.a != null ? new f6.f_2.b_2() {
                            @Override
                            public void a(f6.f_2.a_2 listItemWriter) throws IOException {
                                // Strings need no conversion, so each item, null included, is
                                // passed through as it is.
                                for (String _item : makes.a) {
                                    listItemWriter.a(_item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }
}
