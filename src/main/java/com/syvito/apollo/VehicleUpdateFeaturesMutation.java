package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Features;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sends a vehicle id and an optional feature list. The response carries a message
 * and a status.
 */
public final class VehicleUpdateFeaturesMutation implements d6.k_2<VehicleUpdateFeaturesMutation.Data, VehicleUpdateFeaturesMutation.Data, VehicleUpdateFeaturesMutation.Variables> {
    public static final String QUERY_DOCUMENT;

    public static final d6.m_2 OPERATION_NAME;
    private final Variables variables;

    static {
        // $vehicleId is required. $features is a nullable list of non-null Features, so the list
        // itself may be absent or null. Both go inside one input object, in the shape mirrored by
        // Data.FIELDS.
        QUERY_DOCUMENT = f6.h_2.a("" +
                "mutation VehicleUpdateFeatures($vehicleId: ID!, $features: [Features!]) {\n" +
                "  vehicleUpdateFeatures(input: {vehicleId: $vehicleId, features: $features}) {\n" +
                "    __typename\n" +
                "    message\n" +
                "    status\n" +
                "  }\n" +
                "}");

        // Must stay equal to the operation name in QUERY_DOCUMENT, "VehicleUpdateFeatures".
        OPERATION_NAME = new d6.m_2() {
            @Override
            public String name() {
                return "VehicleUpdateFeatures";
            }
        };
    }

    /**
     * The features check applies to the wrapper, not to the list it carries, so a wrapper holding
     * a null list passes.
     */
    public VehicleUpdateFeaturesMutation(String str, d6.i_2<List<Features>> input) {
        f6.o_2.b(str, "vehicleId == null");
        f6.o_2.b(input, "features == null");
        this.variables = new Variables(str, input);
    }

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
        // Same constant for every instance, whatever variables are given. It is not computed from
        // QUERY_DOCUMENT here.
        return "d1f4165790a65179aa13b3ec7ab74f7e29b076c4a33afca38de0cb6061dbeca2";
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        /**
         * features does not have to be set before build(); only vehicleId is checked there.
         */
        private d6.i_2<List<Features>> features = d6.i_2.a();
        private String vehicleId;

        Builder() {
        }

        public Builder setVehicleId(String str) {
            this.vehicleId = str;
            return this;
        }

        /**
         * Each call replaces the wrapper, so only the last list passed reaches build().
         */
        public Builder setFeatures(List<Features> list) {
            this.features = d6.i_2.b(list);
            return this;
        }

        public VehicleUpdateFeaturesMutation build() {
            f6.o_2.b(this.vehicleId, "vehicleId == null");
            return new VehicleUpdateFeaturesMutation(this.vehicleId, this.features);
        }
    }

    public static final class Variables extends d6.l_2.c_2 {
        private final d6.i_2<List<Features>> features;
        private final String vehicleId;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * valueMap keeps insertion order, so vehicleId always comes before features.
         */
        Variables(String str, d6.i_2<List<Features>> input) {
            this.vehicleId = str;
            this.features = input;
            this.valueMap.put("vehicleId", str);
            // only sent when the caller set a value, even an explicit null
            if (input.b) {
                this.valueMap.put("features", input.a);
            }
        }

        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 inputFieldWriter) throws IOException {
                    inputFieldWriter.g("vehicleId", CustomType.ID, Variables.this.vehicleId);
                    if (Variables.this.features.b) {
                        // When the list is null, a single null is written for the whole field.
                        // Otherwise each element is written as its raw string in list order, and a
                        // null element is written as null.
                        inputFieldWriter.b("features", Variables.this.features.a != null ? new f6.f_2.b_2() {
                            @Override
                            public void a(f6.f_2.a_2 listItemWriter) throws IOException {
                                Iterator it = ((List) Variables.this.features.a).iterator();
                                while (it.hasNext()) {
                                    Features features = (Features) it.next();
                                    listItemWriter.a(features != null ? features.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class Data implements d6.l_2.b_2 {
        static final ResponseField[] FIELDS;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final VehicleUpdateFeatures vehicleUpdateFeatures;

        static {
            // The argument map reads input: {vehicleId: {kind: Variable, variableName: vehicleId},
            // features: {kind: Variable, variableName: features}}. This is the literal input
            // object in QUERY_DOCUMENT, and both variableName values must match the valueMap keys.
            FIELDS = new ResponseField[]{ResponseField.g("vehicleUpdateFeatures", "vehicleUpdateFeatures", new f6.n_2<>(1).b("input", new f6.n_2<>(2).b("vehicleId", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "vehicleId").a()).b("features", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "features").a()).a()).a(), false, Collections.emptyList())};
        }

        public Data(VehicleUpdateFeatures vehicleUpdateFeatures2) {
            this.vehicleUpdateFeatures = f6.o_2.b(vehicleUpdateFeatures2, "vehicleUpdateFeatures == null");
        }

        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 responseWriter) {
                    responseWriter.c(Data.FIELDS[0], Data.this.vehicleUpdateFeatures.marshaller());
                }
            };
        }

        public VehicleUpdateFeatures getVehicleUpdateFeatures() {
            return this.vehicleUpdateFeatures;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{vehicleUpdateFeatures=" + this.vehicleUpdateFeatures + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.vehicleUpdateFeatures.equals(((Data) obj).vehicleUpdateFeatures);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1000003 ^ this.vehicleUpdateFeatures.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements f6.j_2<Data> {
            final VehicleUpdateFeatures.VehicleUpdateFeaturesMapper vehicleUpdateFeaturesMapper = new VehicleUpdateFeatures.VehicleUpdateFeaturesMapper();

            @Override
            public Data a(f6.l_2 responseReader) throws IOException {
                return new Data(responseReader.c(Data.FIELDS[0], new f6.l_2.c_2<VehicleUpdateFeatures>() {
                    @Override
                    public VehicleUpdateFeatures a(f6.l_2 responseReader) throws IOException {
                        return DataMapper.this.vehicleUpdateFeaturesMapper.a(responseReader);
                    }
                }));
            }
        }
    }

    public static class VehicleUpdateFeatures {
        static final ResponseField[] FIELDS;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String message;
        final Status status;
        final String typename;

        static {
            // The order is typename, message, status. The marshaller and mapper address these by
            // index 0 to 2, so reordering here means changing both.
            FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("message", "message", null, false, Collections.emptyList()), ResponseField.h("status", "status", null, false, Collections.emptyList())};
        }

        public VehicleUpdateFeatures(String str, String str2, Status status2) {
            this.typename = f6.o_2.b(str, "__typename == null");
            this.message = f6.o_2.b(str2, "message == null");
            this.status = f6.o_2.b(status2, "status == null");
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 responseWriter) {
                    responseWriter.e(VehicleUpdateFeatures.FIELDS[0], VehicleUpdateFeatures.this.typename);
                    responseWriter.e(VehicleUpdateFeatures.FIELDS[1], VehicleUpdateFeatures.this.message);
                    // status is written in its raw string form, the same form the mapper reads
                    // back through Status.safeValueOf.
                    responseWriter.e(VehicleUpdateFeatures.FIELDS[2], VehicleUpdateFeatures.this.status.rawValue());
                }
            };
        }

        public Status getStatus() {
            return this.status;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "VehicleUpdateFeatures{__typename=" + this.typename + ", message=" + this.message + ", status=" + this.status + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof VehicleUpdateFeatures) {
                VehicleUpdateFeatures vehicleUpdateFeatures = (VehicleUpdateFeatures) obj;
                // All three fields must match. Any one differing makes the objects unequal.
                if (!this.typename.equals(vehicleUpdateFeatures.typename) || !this.message.equals(vehicleUpdateFeatures.message) || !this.status.equals(vehicleUpdateFeatures.status)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same fold as in the other classes, one multiply by 1000003 per added field. With
                // all member hashes 0, the first step already wraps to -721379959 in int.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.message.hashCode()) * 1000003) ^ this.status.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class VehicleUpdateFeaturesMapper implements f6.j_2<VehicleUpdateFeatures> {
            @Override
            public VehicleUpdateFeatures a(f6.l_2 responseReader) throws IOException {
                ResponseField[] responseFieldArr = VehicleUpdateFeatures.FIELDS;
                String typename = responseReader.g(responseFieldArr[0]);
                String message = responseReader.g(responseFieldArr[1]);
                String rawStatus = responseReader.g(responseFieldArr[2]);
                // A missing raw status is passed on as null, not run through safeValueOf, which
                // leaves it to the constructor's status check.
                return new VehicleUpdateFeatures(typename, message, rawStatus != null ? Status.safeValueOf(rawStatus) : null);
            }
        }
    }
}
