package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DayOfWeek;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Mutation that changes one existing unavailability entry, chosen by id, for a vehicle. The
 * response carries only __typename, message and status.
 */
public final class UpdateSpecificVehicleUnavailabilityMutation implements d6.k_2<UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData, UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData, UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityVariables> {
    /**
     * The variable names and types here must match three other places: the keys put into valueMap,
     * the names written by the variables writer, and the argument map in
     * UpdateSpecificVehicleUnavailabilityData.FIELDS.
     */
    public static final String QUERY_DOCUMENT = f6.h_2.a("mutation UpdateSpecificVehicleUnavailability($vehicleId: ID!, $id: ID!, $start: DateTime!, $end: DateTime!, $repeatWeekly: Boolean!, $every: DayOfWeek, $until: DateTime) {\n  vehicleUpdateUnavailability(input: {vehicleId: $vehicleId, id: $id, start: $start, end: $end, repeatWeekly: $repeatWeekly, every: $every, until: $until}) {\n    __typename\n    message\n    status\n  }\n}");
    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            return "UpdateSpecificVehicleUnavailability";
        }
    };
    private final UpdateSpecificVehicleUnavailabilityVariables variables;

    /**
     * every and until must be non-null wrapper objects even when their value is left out, because
     * the variables constructor reads them directly. repeatWeekly is a primitive, so it always has
     * a value.
     */
    public UpdateSpecificVehicleUnavailabilityMutation(String vehicleId, String id, LocalDateTime start, LocalDateTime end, boolean repeatWeekly, d6.i_2<DayOfWeek> every, d6.i_2<LocalDateTime> until) {
        f6.o_2.b(vehicleId, "vehicleId == null");
        f6.o_2.b(id, "id == null");
        f6.o_2.b(start, "start == null");
        f6.o_2.b(end, "end == null");
        f6.o_2.b(every, "every == null");
        f6.o_2.b(until, "until == null");
        this.variables = new UpdateSpecificVehicleUnavailabilityVariables(vehicleId, id, start, end, repeatWeekly, every, until);
    }

    // Mapper that reads the response data.
    @Override
    public f6.j_2<UpdateSpecificVehicleUnavailabilityData> a() {
        return new UpdateSpecificVehicleUnavailabilityData.UpdateSpecificVehicleUnavailabilityDataMapper();
    }

    // GraphQL document of this operation.
    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    // Request body for this operation.
    @Override
    public ByteString c(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Operation id.
    @Override
    public String d() {
        return "873642f0ead587e90a7794bd12e7790f11c71ff1a9af30255194dcbd9cf04f91";
    }

    // Variables of this operation.
    @Override
    public UpdateSpecificVehicleUnavailabilityVariables f() {
        return this.variables;
    }

    // Wraps the response data; returned unchanged.
    @Override
    public UpdateSpecificVehicleUnavailabilityData e(UpdateSpecificVehicleUnavailabilityData data) {
        return data;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    public static class VehicleUpdateUnavailability {
        /**
         * The mapper and the marshaller both use fixed indices: 0 is __typename, 1 is message and
         * 2 is status. Reordering this array means updating both.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("message", "message", null, false, Collections.emptyList()), ResponseField.h("status", "status", null, false, Collections.emptyList())};
        final String __typename;
        final String message;
        final Status status;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class VehicleUpdateUnavailabilityMapper implements f6.j_2<VehicleUpdateUnavailability> {
            // Reads the object from the response.
            @Override
            public VehicleUpdateUnavailability a(f6.l_2 reader) throws IOException {
                String __typename = reader.g(VehicleUpdateUnavailability.FIELDS[0]);
                String message = reader.g(VehicleUpdateUnavailability.FIELDS[1]);
                String statusValue = reader.g(VehicleUpdateUnavailability.FIELDS[2]);
                // A missing status stays null and is never passed to safeValueOf, so the
                // constructor below then receives null for status.
                Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
                return new VehicleUpdateUnavailability(__typename, message, status);
            }
        }

        /**
         * equals, hashCode, toString and the marshaller read all three fields with no further null
         * checks.
         */
        public VehicleUpdateUnavailability(String __typename, String message, Status status) {
            this.__typename = f6.o_2.b(__typename, "__typename == null");
            this.message = f6.o_2.b(message, "message == null");
            this.status = f6.o_2.b(status, "status == null");
        }

        public Status status() {
            return this.status;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(VehicleUpdateUnavailability.FIELDS[0], VehicleUpdateUnavailability.this.__typename);
                    writer.e(VehicleUpdateUnavailability.FIELDS[1], VehicleUpdateUnavailability.this.message);
                    // status goes back out as its raw string form, the same shape the mapper reads
                    // in.
                    writer.e(VehicleUpdateUnavailability.FIELDS[2], VehicleUpdateUnavailability.this.status.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            // The cache stays valid because every field is final. Two threads racing here build
            // equal strings, so the extra write changes nothing.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("VehicleUpdateUnavailability{");
                sb.append("__typename=").append(this.__typename).append(", ");
                sb.append("message=").append(this.message).append(", ");
                sb.append("status=").append(this.status);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof VehicleUpdateUnavailability)) {
                return false;
            }
            VehicleUpdateUnavailability that = (VehicleUpdateUnavailability) o;
            if (!(this.__typename.equals(that.__typename) && this.message.equals(that.message) && this.status.equals(that.status))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // This is the combining scheme used by the generated types here. Seed with 1000003 by
            // XOR, then multiply by 1000003 and XOR in each next field hash. int overflow wraps
            // silently.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.message.hashCode()) * 1000003) ^ this.status.hashCode();
                // The flag is written after the value. Both are volatile, so a thread that sees
                // the flag true also sees the finished hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class UpdateSpecificVehicleUnavailabilityData implements d6.l_2.b_2 {
        /**
         * Each input field is bound to a variable by name through a "kind": "Variable" entry. Its
         * seven entries must stay in step with the input object in QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.g("vehicleUpdateUnavailability", "vehicleUpdateUnavailability", new f6.n_2<String, Object>(1).b("input", new f6.n_2<String, Object>(7).b("vehicleId", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "vehicleId").a()).b("id", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "id").a()).b("start", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "start").a()).b("end", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "end").a()).b("repeatWeekly", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "repeatWeekly").a()).b("every", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "every").a()).b("until", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "until").a()).a()).a(), false, Collections.emptyList())};
        final VehicleUpdateUnavailability vehicleUpdateUnavailability;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class UpdateSpecificVehicleUnavailabilityDataMapper implements f6.j_2<UpdateSpecificVehicleUnavailabilityData> {
            /**
             * One field mapper instance is kept and reused for every read through this data
             * mapper.
             */
            final VehicleUpdateUnavailability.VehicleUpdateUnavailabilityMapper vehicleUpdateUnavailabilityFieldMapper = new VehicleUpdateUnavailability.VehicleUpdateUnavailabilityMapper();

            // Reads the data from the response.
            @Override
            public UpdateSpecificVehicleUnavailabilityData a(f6.l_2 reader) throws IOException {
                return new UpdateSpecificVehicleUnavailabilityData(reader.c(UpdateSpecificVehicleUnavailabilityData.FIELDS[0], new f6.l_2.c_2<VehicleUpdateUnavailability>() {
                    @Override
                    public VehicleUpdateUnavailability a(f6.l_2 reader) throws IOException {
                        return UpdateSpecificVehicleUnavailabilityDataMapper.this.vehicleUpdateUnavailabilityFieldMapper.a(reader);
                    }
                }));
            }
        }

        public UpdateSpecificVehicleUnavailabilityData(VehicleUpdateUnavailability vehicleUpdateUnavailability) {
            this.vehicleUpdateUnavailability = f6.o_2.b(vehicleUpdateUnavailability, "vehicleUpdateUnavailability == null");
        }

        public VehicleUpdateUnavailability vehicleUpdateUnavailability() {
            return this.vehicleUpdateUnavailability;
        }

        // Writes this data back through a response writer.
        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.c(UpdateSpecificVehicleUnavailabilityData.FIELDS[0], UpdateSpecificVehicleUnavailabilityData.this.vehicleUpdateUnavailability.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Data{");
                sb.append("vehicleUpdateUnavailability=").append(this.vehicleUpdateUnavailability);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UpdateSpecificVehicleUnavailabilityData)) {
                return false;
            }
            return this.vehicleUpdateUnavailability.equals(((UpdateSpecificVehicleUnavailabilityData) o).vehicleUpdateUnavailability);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, a nested hash of 0 gives 1000003 here.
                this.$hashCode = this.vehicleUpdateUnavailability.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class UpdateSpecificVehicleUnavailabilityVariables extends d6.l_2.c_2 {
        /**
         * LinkedHashMap keeps insertion order, so c() lists the variables in the order they are
         * put below. The map is transient and so is left out of the serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final LocalDateTime end;
        private final d6.i_2<DayOfWeek> every;
        private final String id;
        private final boolean repeatWeekly;
        private final LocalDateTime start;
        private final d6.i_2<LocalDateTime> until;
        private final String vehicleId;

        /**
         * Values are stored as given with no checks here. every and until are dereferenced
         * directly, so null for either throws NullPointerException.
         */
        UpdateSpecificVehicleUnavailabilityVariables(String vehicleId, String id, LocalDateTime start, LocalDateTime end, boolean repeatWeekly, d6.i_2<DayOfWeek> every, d6.i_2<LocalDateTime> until) {
            this.vehicleId = vehicleId;
            this.id = id;
            this.start = start;
            this.end = end;
            this.repeatWeekly = repeatWeekly;
            this.every = every;
            this.until = until;
            this.valueMap.put("vehicleId", vehicleId);
            this.valueMap.put("id", id);
            this.valueMap.put("start", start);
            this.valueMap.put("end", end);
            this.valueMap.put("repeatWeekly", Boolean.valueOf(repeatWeekly));
            // Optional inputs are only sent when defined.
            if (every.b) {
                // When every is included, the key is put even if its value is null. An explicit
                // null entry therefore differs from an absent key.
                this.valueMap.put("every", every.a);
            }
            if (until.b) {
                this.valueMap.put("until", until.a);
            }
        }

        // Variable values by name.
        @Override
        public Map<String, Object> c() {
            // This is a read-only view over valueMap, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables into the request.
        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 writer) throws IOException {
                    writer.g("vehicleId", CustomType.ID, UpdateSpecificVehicleUnavailabilityVariables.this.vehicleId);
                    writer.g("id", CustomType.ID, UpdateSpecificVehicleUnavailabilityVariables.this.id);
                    writer.g("start", CustomType.DATETIME, UpdateSpecificVehicleUnavailabilityVariables.this.start);
                    writer.g("end", CustomType.DATETIME, UpdateSpecificVehicleUnavailabilityVariables.this.end);
                    // repeatWeekly is written as a plain Boolean, not through a custom scalar
                    // type.
                    writer.d("repeatWeekly", Boolean.valueOf(UpdateSpecificVehicleUnavailabilityVariables.this.repeatWeekly));
                    if (UpdateSpecificVehicleUnavailabilityVariables.this.every.b) {
                        // every is sent as the enum's raw string, or as null when the wrapped
                        // value is null.
                        writer.a("every", UpdateSpecificVehicleUnavailabilityVariables.this.every.a != null ? ((DayOfWeek) UpdateSpecificVehicleUnavailabilityVariables.this.every.a).rawValue() : null);
                    }
                    if (UpdateSpecificVehicleUnavailabilityVariables.this.until.b) {
                        // until goes through the DATETIME scalar adapter, the same as start and
                        // end.
                        writer.g("until", CustomType.DATETIME, UpdateSpecificVehicleUnavailabilityVariables.this.until.a != null ? UpdateSpecificVehicleUnavailabilityVariables.this.until.a : null);
                    }
                }
            };
        }
    }
}
