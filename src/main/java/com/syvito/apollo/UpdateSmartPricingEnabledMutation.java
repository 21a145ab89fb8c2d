/*
 * Sends the vehicleUpdateSmartPricing mutation, which switches smart pricing on or off for one
 * vehicle, and maps its status and message reply. The constructor packs vehicleId and the enabled
 * flag into UpdateSmartPricingVariables. Those variables and OPERATION_DOCUMENT go through
 * OperationRequestBodyComposer when a body is composed. parse sends the reply through
 * SimpleOperationResponseParser into UpdateSmartPricingDataMapper. That mapper reads one required
 * object and hands its fields to UpdateSmartPricingVehicleMapper. Both response classes read and
 * write their fields by position in their FIELDS arrays, so the document, those arrays, the
 * mappers and the marshallers must stay in the same order.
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
import com.syvito.apollo.type.Status;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Both response type arguments are UpdateSmartPricingData, and wrapData() returns its argument unchanged.
 */
public final class UpdateSmartPricingEnabledMutation implements Mutation<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData, UpdateSmartPricingEnabledMutation.UpdateSmartPricingData, UpdateSmartPricingEnabledMutation.UpdateSmartPricingVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends in this call, so it is the one place where the parser, this
    // operation and the chosen adapters meet.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used for all custom scalars, including
    // the ID type of vehicleId.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form turns off automatic persisted-query mode and keeps __typename fields in the
    // body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * The variable $enabled feeds an argument named smartPricingEnabled, so the variable name and
     * the argument name differ. UpdateSmartPricingData.FIELDS records the same pairing. The
     * selection order message then status here matches UpdateSmartPricingVehicle.FIELDS.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UpdateSmartPricingEnabled($vehicleId: ID!, $enabled: Boolean!) {\n" +
                    "  vehicleUpdateSmartPricing(input: {vehicleId: $vehicleId, smartPricingEnabled: $enabled}) {\n" +
                    "    __typename\n" +
                    "    message\n" +
                    "    status\n" +
                    "  }\n" +
                    "}");

    /**
     * One shared instance; the name matches the operation name in OPERATION_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @NotNull
        @Override
        public String name() {
            return "UpdateSmartPricingEnabled";
        }
    };

    private final UpdateSmartPricingEnabledMutation.UpdateSmartPricingVariables variables;

    /**
     * Only vehicleId can be null, so only it is checked; enabled is a primitive boolean and always
     * has a value.
     */
    public UpdateSmartPricingEnabledMutation(@NotNull String vehicleId, boolean enabled) {
        Utils.checkNotNull(vehicleId, "vehicleId == null");
        variables = new UpdateSmartPricingEnabledMutation.UpdateSmartPricingVariables(vehicleId, enabled);
    }

    @NotNull
    @Override
    public String queryDocument() {
        // Returns the shared minified document; neither variable value is written into it.
        return OPERATION_DOCUMENT;
    }

    @NotNull
    @Override
    public String operationId() {
        return "7a595ec34b14233b899622905fa1f308e78fa2cdbc679faaa738b7576e778c11";
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withTypenames,
                        @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // The composer receives this whole operation, so the document, name, id and both variables
        // come from this class.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withTypenames,
                scalarTypeAdapters);
    }

    @NotNull
    @Override
    public UpdateSmartPricingEnabledMutation.UpdateSmartPricingVariables variables() {
        return variables;
    }

    @NotNull
    @Override
    public ResponseFieldMapper<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData> responseFieldMapper() {
        // A new mapper on each call, with its own nested vehicle mapper and no state from earlier
        // responses.
        return new UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.UpdateSmartPricingDataMapper();
    }

    @Nullable
    @Override
    public UpdateSmartPricingEnabledMutation.UpdateSmartPricingData wrapData(@Nullable UpdateSmartPricingEnabledMutation.UpdateSmartPricingData data) {
        // A response without data stays null; nothing is converted.
        return data;
    }

    /**
     * Result of vehicleUpdateSmartPricing: a type name, a message and a Status, all required.
     */
    public static class UpdateSmartPricingVehicle {

        /**
         * Unlike the other mutations' result types, message comes before status here: index 0
         * __typename, 1 message, 2 status. The mapper reads in this order and marshaller() writes
         * in it.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forString("message", "message", null, false,
                        Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList())};

        @NotNull
        final String typename;

        @NotNull
        final String message;

        @NotNull
        final Status status;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Each argument is null-checked, so a reply missing any of the three fields fails at
         * construction.
         */
        public UpdateSmartPricingVehicle(@NotNull String typename, @NotNull String message, @NotNull Status status) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.message = Utils.checkNotNull(message, "message == null");
            this.status = Utils.checkNotNull(status, "status == null");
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
            // Cached after the first call: hash = ((1 * 1000003 ^ h(typename)) * 1000003 ^
            // h(message)) * 1000003 ^ h(status), wrapping on int overflow. Concurrent first
            // callers store the same value.
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.typename.hashCode();
                hash = hash * 1000003 ^ this.message.hashCode();
                hash = hash * 1000003 ^ this.status.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
            // Built once and reused; all fields are final, so the cached text stays accurate.
            if (this.cachedToString == null) {
                this.cachedToString = "VehicleUpdateSmartPricing{__typename=" + this.typename + ", message=" + this.message + ", status=" + this.status + "}";
            }

            return this.cachedToString;
        }

        @NotNull
        public Status getStatus() {
            return this.status;
        }

        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[0], UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.this.typename);
                    writer.writeString(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[1], UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.this.message);
                    // status goes out as its rawValue() string, in the third position to match
                    // FIELDS[2].
                    writer.writeString(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[2], UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.this.status.rawValue());
                }
            };
        }

        /**
         * Stateless; UpdateSmartPricingDataMapper keeps one instance and reuses it for every read.
         */
        public static final class UpdateSmartPricingVehicleMapper implements ResponseFieldMapper<UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle> {
            public UpdateSmartPricingVehicleMapper() {
            }

            @NotNull
            @Override
            public UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle map(@NotNull ResponseReader reader) {
                String typename = reader.readString(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[0]);
                String message = reader.readString(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[1]);
                // status is read last, following FIELDS order, and converted only after all three
                // reads are done.
                String status = reader.readString(UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.FIELDS[2]);

                // A missing status string stays null instead of reaching Status.safeValueOf; the
                // constructor then rejects it, as it does a missing typename or message.
                return new UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle(typename, message, status != null ? Status.safeValueOf(status) : null);
            }
        }
    }

    /**
     * Holds the two inputs as fields for marshaller() and as named entries in valueMap.
     */
    public static final class UpdateSmartPricingVariables extends Operation.Variables {
        private final String vehicleId;

        private final boolean enabled;

        /**
         * Insertion order puts vehicleId before enabled in valueMap(); enabled is stored autoboxed as
         * Boolean.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private and unchecked; the mutation constructor has already rejected a null
         * vehicleId.
         */
        UpdateSmartPricingVariables(@NotNull String vehicleId, boolean enabled) {
            this.vehicleId = vehicleId;
            this.enabled = enabled;
            this.valueMap.put("vehicleId", vehicleId);
            this.valueMap.put("enabled", enabled);
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the live map, so callers cannot change either variable.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    // vehicleId is written as the custom ID scalar type; enabled is written as a
                    // plain boolean under the variable name enabled, not smartPricingEnabled.
                    writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
                    writer.writeBoolean("enabled", enabled);
                }
            };
        }
    }

    public static class UpdateSmartPricingData implements Operation.Data {
        /**
         * The argument input is an object with two entries, each a reference to a variable.
         * vehicleId points to vehicleId, and smartPricingEnabled points to enabled. The false flag
         * makes the field non-optional, matching the null check in the constructor.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("vehicleUpdateSmartPricing", "vehicleUpdateSmartPricing", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicleId").build()).put("smartPricingEnabled", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "enabled").build()).build()).build(), false, Collections.emptyList())};

        @NotNull
        final UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle vehicleUpdateSmartPricing;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Written after cachedHashCode, so a thread that reads true also sees the finished hash.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null result, so a reply without vehicleUpdateSmartPricing fails when the data
         * mapper builds this object.
         */
        public UpdateSmartPricingData(@NotNull UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle vehicleUpdateSmartPricing) {
            this.vehicleUpdateSmartPricing = Utils.checkNotNull(vehicleUpdateSmartPricing, "vehicleUpdateSmartPricing == null");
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
                // Example: if the nested hashCode() is 7, hash = 1 * 1000003 ^ 7 = 1000004. The
                // result is cached after the first call.
                hash = hash * 1000003 ^ this.vehicleUpdateSmartPricing.hashCode();
                this.cachedHashCode = hash;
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
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    // No null guard is needed because the constructor guarantees the nested
                    // object.
                    writer.writeObject(UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.FIELDS[0], UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.this.vehicleUpdateSmartPricing.marshaller());
                }
            };
        }

        public static final class UpdateSmartPricingDataMapper implements ResponseFieldMapper<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData> {
            @NotNull
            final UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.UpdateSmartPricingVehicleMapper vehicleUpdateSmartPricingMapper = new UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle.UpdateSmartPricingVehicleMapper();

            public UpdateSmartPricingDataMapper() {
            }

            @NotNull
            @Override
            public UpdateSmartPricingEnabledMutation.UpdateSmartPricingData map(@NotNull ResponseReader reader) {
                // The nested reader is passed to the vehicle mapper, and whatever comes back goes
                // straight to the constructor, which rejects null.
                UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle vehicleUpdateSmartPricing = reader.readObject(UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.FIELDS[0], new ResponseReader.ObjectReader<UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle>() {
                        @Override
                        public UpdateSmartPricingEnabledMutation.UpdateSmartPricingVehicle read(@NotNull ResponseReader reader) {
                            return UpdateSmartPricingEnabledMutation.UpdateSmartPricingData.UpdateSmartPricingDataMapper.this.vehicleUpdateSmartPricingMapper.map(reader);
                        }
                    });
                return new UpdateSmartPricingEnabledMutation.UpdateSmartPricingData(vehicleUpdateSmartPricing);
            }
        }
    }
}
