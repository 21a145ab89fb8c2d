/*
 * Describes one GraphQL query that asks the vehicle search for only the total number of matches.
 * It sends a literal page of size zero and reads back just __typename and total. A caller builds
 * the query through the fourteen-argument constructor or through Builder, and both paths end in
 * one Variables object that holds every input. On the way out, composeRequestBody hands the query
 * to OperationRequestBodyComposer to build the request body. On the way back, parse hands the
 * response to SimpleOperationResponseParser, and DataMapper reads the vehicleSearchPaged object
 * through VehicleSearchPagedMapper and wraps it in Data. Data and VehicleSearchPaged keep final
 * fields and lazily cache only their toString and hashCode values.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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
public final class NumVehiclesForSearchQuery implements Query<NumVehiclesForSearchQuery.Data, NumVehiclesForSearchQuery.Data, NumVehiclesForSearchQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<NumVehiclesForSearchQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Delegates parsing to Apollo's SimpleOperationResponseParser and passes this query, so the
    // parser reaches responseFieldMapper() and therefore DataMapper; a change to Data.FIELDS or to
    // the mappers changes what parsing yields.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<NumVehiclesForSearchQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer, so the ByteString overload reuses the
    // BufferedSource path above with the same adapters.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<NumVehiclesForSearchQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; Data reads only __typename and total, and neither
    // is a custom scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<NumVehiclesForSearchQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Same default-adapter fallback for callers that already hold a ByteString.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so this body always carries
    // the full QUERY_DOCUMENT.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // The start and end variables are written through CustomType.DATETIME, so the adapters passed
    // down from here decide how those two values are serialised.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Fixed constant returned by operationId() and never derived from QUERY_DOCUMENT in this class, so
     * editing the document leaves this value unchanged.
     */
    public static final String OPERATION_ID = "f71d328ce08c0035991c0a07449928c4af27c88db7ad256b98f8f80e27882e13";

    /**
     * Minified once, at class initialisation. The source text stays readable while the copy that
     * is sent has its whitespace collapsed. The paging argument is fixed at size 0 and page 0, and
     * only __typename and total are selected.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query GetNumVehiclesForSearch($price: PriceFilter, $start: DateTime!, $end: DateTime!, $latitude: Float!, $longitude: Float!, $features: [Features], $types: [VehicleType], $transmission: Transmission, $seats: Int, $sortBy: SortBy, $acceptables: [Acceptables], $fuel: [Fuel], $ulezCompliant: Boolean, $makes: [String!]) {\n"
            + "  vehicleSearchPaged(input: {paging: {size: 0, page: 0}, location: {lon: $longitude, lat: $latitude}, features: $features, price: $price, types: $types, transmission: $transmission, numberSeats: $seats, sortBy: $sortBy, end: $end, start: $start, acceptables: $acceptables, fuel: $fuel, ulezCompliant: $ulezCompliant, makes: $makes}) {\n"
            + "    __typename\n"
            + "    total\n"
            + "  }\n"
            + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Same name as the operation declared in QUERY_DOCUMENT.
            return "GetNumVehiclesForSearch";
        }
    };

    /**
     * Built once in the constructor and returned unchanged by variables(); the query holds no
     * other per-instance state.
     */
    private final NumVehiclesForSearchQuery.Variables variables;

    /**
     * Every Input wrapper must be a non-null object even for an unset variable, so pass
     * Input.absent() to leave one out; start and end are raw values, and latitude and longitude
     * are primitives that cannot be null.
     */
    public NumVehiclesForSearchQuery(Input<RangeInput> price, LocalDateTime start, LocalDateTime end, double latitude, double longitude, Input<List<Features>> features, Input<List<VehicleType>> types, Input<Transmission> transmission, Input<Integer> seats, Input<SortBy> sortBy, Input<List<Acceptables>> acceptables, Input<List<Fuel>> fuel, Input<Boolean> ulezCompliant, Input<List<String>> makes) {
        Utils.checkNotNull(price, "price == null");
        Utils.checkNotNull(start, "start == null");
        Utils.checkNotNull(end, "end == null");
        Utils.checkNotNull(features, "features == null");
        Utils.checkNotNull(types, "types == null");
        Utils.checkNotNull(transmission, "transmission == null");
        Utils.checkNotNull(seats, "seats == null");
        Utils.checkNotNull(sortBy, "sortBy == null");
        Utils.checkNotNull(acceptables, "acceptables == null");
        Utils.checkNotNull(fuel, "fuel == null");
        Utils.checkNotNull(ulezCompliant, "ulezCompliant == null");
        Utils.checkNotNull(makes, "makes == null");
        // All checks run before Variables is built, so a null argument makes Utils.checkNotNull
        // throw with the given message and no query is created.
        variables = new NumVehiclesForSearchQuery.Variables(price, start, end, latitude, longitude, features, types, transmission, seats, sortBy, acceptables, fuel, ulezCompliant, makes);
    }

    public static NumVehiclesForSearchQuery.Builder builder() {
        // Builder's constructor is package-private, so code outside this package gets a builder
        // only through this factory.
        return new NumVehiclesForSearchQuery.Builder();
    }

    @Override
    public String operationId() {
        // Returns the stored constant; nothing is hashed or computed at call time.
        return OPERATION_ID;
    }

    @Override
    public ResponseFieldMapper<NumVehiclesForSearchQuery.Data> responseFieldMapper() {
        // A new mapper on each call; DataMapper's only field is a VehicleSearchPagedMapper with no
        // fields of its own, so any two instances behave alike.
        return new NumVehiclesForSearchQuery.Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // All three request-body overloads end here, and OperationRequestBodyComposer builds the
        // body from this query and the two flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public NumVehiclesForSearchQuery.Variables variables() {
        // Returns the same Variables instance on every call.
        return variables;
    }

    @Override
    public NumVehiclesForSearchQuery.Data wrapData(NumVehiclesForSearchQuery.Data data) {
        // Both the data type and the wrapped type of this Query are Data, so the response data is
        // returned without conversion.
        return data;
    }

    @Override
    public OperationName name() {
        // One shared anonymous OperationName serves every instance of the query.
        return OPERATION_NAME;
    }

    public static final class Builder {
        /**
         * Optional variables default to Input.absent(), which leaves them out of both valueMap()
         * and the marshalled variables unless a setter is called.
         */
        private Input<RangeInput> price = Input.absent();

        /**
         * start and end have no default value, so build() rejects a builder on which either one
         * was never set.
         */
        private LocalDateTime start;

        private LocalDateTime end;

        private double latitude;

        private double longitude;

        private Input<List<Features>> features = Input.absent();

        private Input<List<VehicleType>> types = Input.absent();

        private Input<Transmission> transmission = Input.absent();

        private Input<Integer> seats = Input.absent();

        private Input<SortBy> sortBy = Input.absent();

        private Input<List<Acceptables>> acceptables = Input.absent();

        private Input<List<Fuel>> fuel = Input.absent();

        private Input<Boolean> ulezCompliant = Input.absent();

        private Input<List<String>> makes = Input.absent();

        Builder() {
        }

        /**
         * Setters for optional variables wrap the value with Input.fromNullable, even when it is null.
         * start, end and the coordinates are stored directly.
         */
        public NumVehiclesForSearchQuery.Builder priceRange(RangeInput price) {
            this.price = Input.fromNullable(price);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder startDate(LocalDateTime start) {
            // Stored as given; a null here is only caught when build() runs.
            this.start = start;
            return this;
        }

        public NumVehiclesForSearchQuery.Builder endDate(LocalDateTime end) {
            this.end = end;
            return this;
        }

        public NumVehiclesForSearchQuery.Builder latitude(double latitude) {
            // No range check: any double, including NaN or a value outside -90 to 90, is stored
            // and later sent unchanged.
            this.latitude = latitude;
            return this;
        }

        public NumVehiclesForSearchQuery.Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public NumVehiclesForSearchQuery.Builder features(List<Features> features) {
            // Stores the list reference itself; null elements are allowed, and the Variables
            // marshaller writes each of them as a null item.
            this.features = Input.fromNullable(features);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder vehicleTypes(List<VehicleType> types) {
            this.types = Input.fromNullable(types);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder transmission(Transmission transmission) {
            this.transmission = Input.fromNullable(transmission);
            return this;
        }

        /**
         * A null seats becomes a defined Input with no value, so the marshaller still calls
         * writeInt("seats", null) instead of omitting the key.
         */
        public NumVehiclesForSearchQuery.Builder seats(Integer seats) {
            this.seats = Input.fromNullable(seats);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder acceptables(List<Acceptables> acceptables) {
            this.acceptables = Input.fromNullable(acceptables);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder fuel(List<Fuel> fuel) {
            this.fuel = Input.fromNullable(fuel);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder ulezCompliant(Boolean ulezCompliant) {
            this.ulezCompliant = Input.fromNullable(ulezCompliant);
            return this;
        }

        public NumVehiclesForSearchQuery.Builder makes(List<String> makes) {
            // Makes are kept as strings and later written unchanged, with no rawValue() mapping
            // like the one the enum lists use.
            this.makes = Input.fromNullable(makes);
            return this;
        }

        /**
         * Only start and end are checked here. Every wrapper field starts from Input.absent(), and
         * latitude and longitude are primitives, so an unset coordinate is sent as 0.0 rather than
         * rejected.
         */
        public NumVehiclesForSearchQuery build() {
            Utils.checkNotNull(start, "start == null");
            Utils.checkNotNull(end, "end == null");
            // Setters only ever assign Input.fromNullable results, so the constructor's checks on
            // the wrappers pass here; only start and end could trip them, and those were checked
            // just above.
            return new NumVehiclesForSearchQuery(price, start, end, latitude, longitude, features, types, transmission, seats, sortBy, acceptables, fuel, ulezCompliant, makes);
        }
    }

    /**
     * The vehicleSearchPaged object nested inside each Data object.
     */
    public static class VehicleSearchPaged {
        /**
         * Order matters: marshaller() and VehicleSearchPagedMapper address fields by index, 0 for
         * __typename and 1 for total. The fourth argument marks __typename as required and total
         * as optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("total", "total", null, true, Collections.emptyList())
        };

        final String __typename;

        final Integer total;

        /**
         * Same value as total(); both accessors read the one final field.
         */
        public Integer getTotal() { return this.total; }

        /**
         * Filled lazily; volatile publishes the cached string to other threads, and because the
         * fields are final, two threads racing to fill it build equal strings.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Kept as a separate flag because 0 is a valid hash; without it, a hash that came out as 0
         * would be recomputed on every call.
         */
        private transient volatile boolean $hashCodeMemoized;

        public VehicleSearchPaged(String __typename, Integer total) {
            // A null __typename throws here, which lets equals and hashCode call methods on it
            // without null checks; total may stay null when the response carries a null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.total = total;
        }

        /**
         * The total number of vehicles matching the search parameters.
         */
        public Integer total() {
            return this.total;
        }

        public ResponseFieldMarshaller marshaller() {
            // Each call returns a new anonymous marshaller that reads the final fields at marshal
            // time, so repeated marshalling gives the same output.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // Writes in FIELDS order; a null total is passed to writeInt as null.
                    writer.writeInt(FIELDS[1], total);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call only; the fields are final, so the cached string cannot go
            // stale.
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
                // total is compared null-safely: two objects with the same __typename and a null
                // total in both are equal.
                return this.__typename.equals(that.__typename)
                        && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Multiply-then-xor mix: h starts at 1 and becomes 1000003 here. It is then xored
                // with the typename hash, multiplied by 1000003 again and xored with total's hash,
                // with 0 used for a null total.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (total == null) ? 0 : total.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Has no fields, so one instance can serve every read, as DataMapper uses it.
         */
        public static final class VehicleSearchPagedMapper implements ResponseFieldMapper<VehicleSearchPaged> {
            @Override
            public VehicleSearchPaged map(ResponseReader reader) {
                // Reads in FIELDS order; a null __typename makes the constructor below throw, so
                // mapping fails rather than producing a partial object.
                final String __typename = reader.readString(FIELDS[0]);
                final Integer total = reader.readInt(FIELDS[1]);
                return new VehicleSearchPaged(__typename, total);
            }
        }
    }

    /**
     * Root of the response: exactly one non-null vehicleSearchPaged object, which in turn holds
     * the count.
     */
    public static class Data implements Operation.Data {
        /**
         * One argument, "input", with 14 entries. The literal paging values are stored as the
         * strings "0", while each variable reference is a map with kind "Variable" and a
         * variableName. Apollo resolves those names against Variables.valueMap(); numberSeats
         * refers to the variable named seats. The trailing false marks the field as required.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("vehicleSearchPaged", "vehicleSearchPaged", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(14)
                                .put("paging", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("size", "0")
                                        .put("page", "0")
                                        .build())
                                .put("location", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("lon", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "longitude")
                                                .build())
                                        .put("lat", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "latitude")
                                                .build())
                                        .build())
                                .put("features", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "features")
                                        .build())
                                .put("price", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "price")
                                        .build())
                                .put("types", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "types")
                                        .build())
                                .put("transmission", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "transmission")
                                        .build())
                                .put("numberSeats", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "seats")
                                        .build())
                                .put("sortBy", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "sortBy")
                                        .build())
                                .put("end", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "end")
                                        .build())
                                .put("start", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "start")
                                        .build())
                                .put("acceptables", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "acceptables")
                                        .build())
                                .put("fuel", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "fuel")
                                        .build())
                                .put("ulezCompliant", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "ulezCompliant")
                                        .build())
                                .put("makes", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "makes")
                                        .build())
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final NumVehiclesForSearchQuery.VehicleSearchPaged vehicleSearchPaged;

        /**
         * Same value as vehicleSearchPaged2(); both return the one final field.
         */
        public NumVehiclesForSearchQuery.VehicleSearchPaged getVehicleSearchPaged() { return this.vehicleSearchPaged; }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(NumVehiclesForSearchQuery.VehicleSearchPaged vehicleSearchPaged) {
            // A null throws here, so a response whose vehicleSearchPaged is null cannot produce a
            // Data object.
            this.vehicleSearchPaged = Utils.checkNotNull(vehicleSearchPaged, "vehicleSearchPaged == null");
        }

        public NumVehiclesForSearchQuery.VehicleSearchPaged vehicleSearchPaged2() {
            return this.vehicleSearchPaged;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Nests the child's marshaller under FIELDS[0]; vehicleSearchPaged is never
                    // null after construction, so no guard is needed.
                    writer.writeObject(FIELDS[0], vehicleSearchPaged.marshaller());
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
                // Delegates to VehicleSearchPaged.equals, so two Data objects are equal exactly
                // when their __typename and total match.
                return this.vehicleSearchPaged.equals(that.vehicleSearchPaged);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // For Data the mix stops after one step: h = 1000003 ^
                // vehicleSearchPaged.hashCode().
                h ^= vehicleSearchPaged.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<NumVehiclesForSearchQuery.Data> {
            /**
             * Created once per DataMapper and reused for every read.
             */
            final NumVehiclesForSearchQuery.VehicleSearchPaged.VehicleSearchPagedMapper vehicleSearchPagedMapper = new NumVehiclesForSearchQuery.VehicleSearchPaged.VehicleSearchPagedMapper();

            @Override
            public NumVehiclesForSearchQuery.Data map(ResponseReader reader) {
                // readObject hands a nested reader to this callback, which builds the child
                // through the shared mapper; the result goes straight into the Data constructor.
                final NumVehiclesForSearchQuery.VehicleSearchPaged vehicleSearchPaged = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<NumVehiclesForSearchQuery.VehicleSearchPaged>() {
                    @Override
                    public NumVehiclesForSearchQuery.VehicleSearchPaged read(ResponseReader reader) {
                        return vehicleSearchPagedMapper.map(reader);
                    }
                });
                return new NumVehiclesForSearchQuery.Data(vehicleSearchPaged);
            }
        }
    }

    /**
     * The various inputs which can be configured with this object.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<RangeInput> price;

        private final LocalDateTime start;

        private final LocalDateTime end;

        private final double latitude;

        private final double longitude;

        private final Input<List<Features>> features;

        private final Input<List<VehicleType>> types;

        private final Input<Transmission> transmission;

        private final Input<Integer> seats;

        private final Input<SortBy> sortBy;

        private final Input<List<Acceptables>> acceptables;

        private final Input<List<Fuel>> fuel;

        private final Input<Boolean> ulezCompliant;

        private final Input<List<String>> makes;

        /**
         * Insertion-ordered, so valueMap() lists variables in the order the constructor adds them,
         * which matches the marshaller's write order; transient keeps the map out of Java
         * serialisation.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<RangeInput> price, LocalDateTime start, LocalDateTime end, double latitude, double longitude, Input<List<Features>> features, Input<List<VehicleType>> types, Input<Transmission> transmission, Input<Integer> seats, Input<SortBy> sortBy, Input<List<Acceptables>> acceptables, Input<List<Fuel>> fuel, Input<Boolean> ulezCompliant, Input<List<String>> makes) {
            // Only stores references and does no validation; this constructor is package-private,
            // and the public constructor and Builder.build() perform the null checks before
            // reaching it.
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
            // An optional variable goes into the map only when its defined flag is set. A set flag with
            // a null a value still adds the key with null, which is not the same as leaving the
            // key out. start, end, latitude and longitude are always present because the document
            // declares them non-null.
            if (price.defined) {
                this.valueMap.put("price", price.value);
            }
            this.valueMap.put("start", start);
            this.valueMap.put("end", end);
            this.valueMap.put("latitude", latitude);
            this.valueMap.put("longitude", longitude);
            if (features.defined) {
                this.valueMap.put("features", features.value);
            }
            if (types.defined) {
                this.valueMap.put("types", types.value);
            }
            if (transmission.defined) {
                this.valueMap.put("transmission", transmission.value);
            }
            if (seats.defined) {
                this.valueMap.put("seats", seats.value);
            }
            if (sortBy.defined) {
                this.valueMap.put("sortBy", sortBy.value);
            }
            if (acceptables.defined) {
                this.valueMap.put("acceptables", acceptables.value);
            }
            if (fuel.defined) {
                this.valueMap.put("fuel", fuel.value);
            }
            if (ulezCompliant.defined) {
                this.valueMap.put("ulezCompliant", ulezCompliant.value);
            }
            if (makes.defined) {
                this.valueMap.put("makes", makes.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map, not a copy; the map is filled only in the
            // constructor, so the view does not change afterwards.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller over the final fields, so running it twice writes
            // the same variables.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Same defined rule as valueMap(): an absent variable is skipped entirely,
                    // while a defined null writes an explicit null object instead of calling
                    // marshaller() on it.
                    if (price.defined) {
                        writer.writeObject("price", price.value != null ? price.value.marshaller() : null);
                    }
                    // The required variables are written without a defined check; start and end go
                    // through the DATETIME custom scalar, so the ScalarTypeAdapters in use decide
                    // their textual form.
                    writer.writeCustom("start", CustomType.DATETIME, start);
                    writer.writeCustom("end", CustomType.DATETIME, end);
                    // Written as plain numbers, with no range or NaN check anywhere on the path.
                    writer.writeDouble("latitude", latitude);
                    writer.writeDouble("longitude", longitude);
                    if (features.defined) {
                        // A null list is written as null, not as an empty list. Each enum item is
                        // sent by its rawValue(), and a null element is written as null, so a
                        // two-item list with one null item still sends two items.
                        writer.writeList("features", features.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (Features _item : features.value) {
                                    listItemWriter.writeString(_item != null ? _item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (types.defined) {
                        writer.writeList("types", types.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (VehicleType _item : types.value) {
                                    listItemWriter.writeString(_item != null ? _item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (transmission.defined) {
                        // Single enums follow the same rule as list items: rawValue() when
                        // present, null otherwise.
                        writer.writeString("transmission", transmission.value != null ? transmission.value.rawValue() : null);
                    }
                    if (seats.defined) {
                        // seats and ulezCompliant are boxed, so a defined null reaches writeInt or
                        // writeBoolean as null without being unboxed.
                        writer.writeInt("seats", seats.value);
                    }
                    if (sortBy.defined) {
                        writer.writeString("sortBy", sortBy.value != null ? sortBy.value.rawValue() : null);
                    }
                    if (acceptables.defined) {
                        writer.writeList("acceptables", acceptables.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (Acceptables _item : acceptables.value) {
                                    listItemWriter.writeString(_item != null ? _item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (fuel.defined) {
                        writer.writeList("fuel", fuel.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (Fuel _item : fuel.value) {
                                    listItemWriter.writeString(_item != null ? _item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (ulezCompliant.defined) {
                        writer.writeBoolean("ulezCompliant", ulezCompliant.value);
                    }
                    if (makes.defined) {
                        // Unlike the enum lists, makes items are plain strings written as given,
                        // nulls included.
                        writer.writeList("makes", makes.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String _item : makes.value) {
                                    listItemWriter.writeString(_item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }
}
