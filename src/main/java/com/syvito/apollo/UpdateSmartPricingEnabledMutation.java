package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Both response type arguments are UpdateSmartPricingData, and e() returns its argument unchanged.
 */
public final class UpdateSmartPricingEnabledMutation implements d6.k_2<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData, UpdateSmartPricingEnabledMutation.UpdateSmartPricingData, UpdateSmartPricingEnabledMutation.UpdateSmartPricingVariables> {
    /**
     * The variable is named $enabled, but it feeds the input field smartPricingEnabled. The entry
     * in UpdateSmartPricingData.FIELDS records that mapping, so a rename must update the document,
     * the valueMap key, the writer name and that entry together.
     */
    public static final String OPERATION_DOCUMENT = f6.h_2.a(
            "mutation UpdateSmartPricingEnabled($vehicleId: ID!, $enabled: Boolean!) {\n" +
                    "  vehicleUpdateSmartPricing(input: {vehicleId: $vehicleId, smartPricingEnabled: $enabled}) {\n" +
                    "    __typename\n" +
                    "    message\n" +
                    "    status\n" +
                    "  }\n" +
                    "}");

    /**
     * The returned name must equal the operation name in the document.
     */
    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @NotNull
        @Override
        public String name() {
            return "UpdateSmartPricingEnabled";
        }
    };

    private final UpdateSmartPricingEnabledMutation.UpdateSmartPricingVariables variables;

    /**
     * enabled is a primitive and cannot be null; only vehicleId goes through the check call.
     */
    public UpdateSmartPricingEnabledMutation(@NotNull String vehicleId, boolean enabled) {
        f6.o_2.b(vehicleId, "vehicleId == null");
        variables = new UpdateSmartPricingEnabledMutation.UpdateSmartPricingVariables(vehicleId, enabled);
    }

    @NotNull
    @Override
    public String b() {
        return OPERATION_DOCUMENT;
    }

    @NotNull
    @Override
    public String d() {
        return "7a595ec34b14233b899622905fa1f308e78fa2cdbc679faaa738b7576e778c11";
    }

    @NotNull
    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString c(boolean autoPersistQueries, boolean withTypenames,
                        @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, autoPersistQueries, withTypenames,
                scalarTypeAdapters);
    }

    @NotNull
    @Override
    public UpdateSmartPricingEnabledMutation.UpdateSmartPricingVariables f() {
        return variables;
    }

    @NotNull
    @Override
    public f6.j_2<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData> a() {
        return new UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.UpdateSmartPricingDataMapper();
    }

    @Nullable
    @Override
    public UpdateSmartPricingEnabledMutation.UpdateSmartPricingData e(@Nullable UpdateSmartPricingEnabledMutation.UpdateSmartPricingData data) {
        return data;
    }

    public static class UpdateSmartPricingVehicle {

        /**
         * Order follows the document selection (__typename, message, status), while
         * AccountUpdatePaymentMethodChange lists status before message. Indexes 0 to 2 in
         * marshaller() and the mapper depend on this order, so index code copied between the two
         * classes would swap fields.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.h("message", "message", null, false,
                        Collections.emptyList()),
                ResponseField.h("status", "status", null, false, Collections.emptyList())};

        @NotNull
        final String typename;

        @NotNull
        final String message;

        @NotNull
        final Status status;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public UpdateSmartPricingVehicle(@NotNull String typename, @NotNull String message, @NotNull Status status) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.message = f6.o_2.b(message, "message == null");
            this.status = f6.o_2.b(status, "status == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle) {
                UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle other = (UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle) o;
                return this.typename.equals(other.typename) && this.message.equals(other.message) && this.status.equals(other.status);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.typename.hashCode();
                hash = hash * 1000003 ^ this.message.hashCode();
                // After the second field the product exceeds int range and wraps. Example: with
                // hash codes of 0, step one gives 1000003 and step two already overflows.
                hash = hash * 1000003 ^ this.status.hashCode();
                this.cachedHashCode = hash;
                // The value is stored before the flag. Both are volatile, so a reader that sees
                // the flag true also sees the hash.
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The label uses the response field name, not the class name, e.g.
                // "VehicleUpdateSmartPricing{__typename=..., message=..., status=...}".
                this.cachedToString = "VehicleUpdateSmartPricing{__typename=" + this.typename + ", message=" + this.message + ", status=" + this.status + "}";
            }

            return this.cachedToString;
        }

        @NotNull
        public Status getStatus() {
            return this.status;
        }

        @NotNull
        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(@NotNull f6.m_2 writer) {
                    writer.e(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[0], UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.this.typename);
                    writer.e(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[1], UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.this.message);
                    // Status is written as its raw value, the form the mapper reads back.
                    writer.e(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[2], UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.this.status.rawValue());
                }
            };
        }

        public static final class UpdateSmartPricingVehicleMapper implements f6.j_2<UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle> {
            public UpdateSmartPricingVehicleMapper() {
            }

            @NotNull
            @Override
            public UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle a(@NotNull f6.l_2 reader) throws IOException {
                String typename = reader.g(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[0]);
                String message = reader.g(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[1]);
                String status = reader.g(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[2]);

                // A null status string stays null rather than being passed to Status.safeValueOf.
                return new UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle(typename, message, status != null ? Status.safeValueOf(status) : null);
            }
        }
    }

    public static final class UpdateSmartPricingVariables extends d6.l_2.c_2 {
        private final String vehicleId;

        private final boolean enabled;

        /**
         * Insertion order puts vehicleId before enabled in c(); enabled is stored autoboxed as
         * Boolean.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        UpdateSmartPricingVariables(@NotNull String vehicleId, boolean enabled) {
            this.vehicleId = vehicleId;
            this.enabled = enabled;
            this.valueMap.put("vehicleId", vehicleId);
            // Keys must equal $vehicleId and $enabled in the document and the variableName strings
            // in UpdateSmartPricingData.FIELDS.
            this.valueMap.put("enabled", enabled);
        }

        @NotNull
        @Override
        public Map<String, Object> c() {
            // Read-only view of valueMap; writes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @NotNull
        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(@NotNull f6.f_2 writer) throws IOException {
                    writer.g("vehicleId", CustomType.ID, vehicleId);
                    // vehicleId is typed CustomType.ID and enabled is written as a plain boolean,
                    // matching ID! and Boolean! in the document.
                    writer.d("enabled", enabled);
                }
            };
        }
    }

    public static class UpdateSmartPricingData implements d6.l_2.b_2 {
        /**
         * "input" holds vehicleId, bound to variable "vehicleId", and smartPricingEnabled, bound
         * to variable "enabled". Each variableName must match a valueMap key, not the input field
         * name.
         */
        static final ResponseField[] FIELDS = {ResponseField.g("vehicleUpdateSmartPricing", "vehicleUpdateSmartPricing", new f6.n_2<>(1).b("input", new f6.n_2<>(2).b("vehicleId", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "vehicleId").a()).b("smartPricingEnabled", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "enabled").a()).a()).a(), false, Collections.emptyList())};

        @NotNull
        final UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle vehicleUpdateSmartPricing;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public UpdateSmartPricingData(@NotNull UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle vehicleUpdateSmartPricing) {
            this.vehicleUpdateSmartPricing = f6.o_2.b(vehicleUpdateSmartPricing, "vehicleUpdateSmartPricing == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UpdateSmartPricingEnabledMutation.UpdateSmartPricingData) {
                UpdateSmartPricingEnabledMutation.UpdateSmartPricingData other = (UpdateSmartPricingEnabledMutation.UpdateSmartPricingData) o;
                return this.vehicleUpdateSmartPricing.equals(other.vehicleUpdateSmartPricing);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.vehicleUpdateSmartPricing.hashCode();
                this.cachedHashCode = hash;
                // The flag is set after the value so that a reader seeing it true also reads the
                // stored hash.
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{vehicleUpdateSmartPricing=" + this.vehicleUpdateSmartPricing + "}";
            }

            return this.cachedToString;
        }

        @NotNull
        public UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle getVehicleUpdateSmartPricing() {
            return this.vehicleUpdateSmartPricing;
        }

        @NotNull
        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(@NotNull f6.m_2 writer) {
                    // FIELDS[0] is the only entry, and the mapper reads the same index.
                    writer.c(UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.FIELDS[0], UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.this.vehicleUpdateSmartPricing.marshaller());
                }
            };
        }

        public static final class UpdateSmartPricingDataMapper implements f6.j_2<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData> {
            @NotNull
            final UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.UpdateSmartPricingVehicleMapper vehicleUpdateSmartPricingMapper = new UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.UpdateSmartPricingVehicleMapper();

            public UpdateSmartPricingDataMapper() {
            }

            @NotNull
            @Override
            public UpdateSmartPricingEnabledMutation.UpdateSmartPricingData a(@NotNull f6.l_2 reader) throws IOException {
                UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle vehicleUpdateSmartPricing = reader.c(UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.FIELDS[0], new f6.l_2.c_2<UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle>() {
                        @Override
                        public UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle a(@NotNull f6.l_2 reader) throws IOException {
                            // Nested reads share the single vehicleUpdateSmartPricingMapper held
                            // by this mapper.
                            return UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.UpdateSmartPricingDataMapper.this.vehicleUpdateSmartPricingMapper.a(reader);
                        }
                    });
                return new UpdateSmartPricingEnabledMutation.UpdateSmartPricingData(vehicleUpdateSmartPricing);
            }
        }
    }
}
