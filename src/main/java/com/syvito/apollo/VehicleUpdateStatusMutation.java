/*
 * Builds the mutation that updates a vehicle's status from a vehicle id, a status value, a snooze
 * time string and an optional unavailability reason, then maps the reply into typed objects. The
 * builder or the constructor collects the four values into VehicleUpdateStatusVariables. Its
 * marshaller writes them as request variables, which QUERY_DOCUMENT gathers into one inline input
 * object. On reply, the data mapper reads the vehicleUpdateStatus object and the payload mapper
 * reads type name, message and status. Because the reason uses Apollo's Input wrapper, it is
 * omitted when left unset and sent as null when set to null.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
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
import com.syvito.apollo.type.VehicleDitPlatformStatus;
import com.syvito.apollo.type.VehicleDitPlatformUnavailableReasons;


import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class VehicleUpdateStatusMutation implements Mutation<VehicleUpdateStatusMutation.VehicleUpdateStatusData, VehicleUpdateStatusMutation.VehicleUpdateStatusData,
        VehicleUpdateStatusMutation.VehicleUpdateStatusVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateStatusMutation.VehicleUpdateStatusData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Passes the reply to Apollo's parser, which uses responseFieldMapper() to build the data.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateStatusMutation.VehicleUpdateStatusData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new Buffer and defers to the stream overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateStatusMutation.VehicleUpdateStatusData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateStatusMutation.VehicleUpdateStatusData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are set to false then true and passed on in that order.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }


    /**
     * Declares three required variables and one optional one
     * ($vehicleDitPlatformUnavailableReasons has no !), then builds the input object inline. These
     * variable names must match the keys written by the variables marshaller and the variableName
     * entries in VehicleUpdateStatusData.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation VehicleUpdateStatus($vehicleId: ID!, $status: VehicleDitPlatformStatus!, $snoozedUntil:String!, $vehicleDitPlatformUnavailableReasons : VehicleDitPlatformUnavailableReasons) {\n" +
            "  vehicleUpdateStatus(input: {vehicleId: $vehicleId, status: $status, ditSnoozedUntil: $snoozedUntil, ditUnavailableReason: $vehicleDitPlatformUnavailableReasons}) {\n" + "    __typename\n" + "    message\n" + "    status\n" + "  }\n" + "}");

    /**
     * Must equal the name after the mutation keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "VehicleUpdateStatus";
        }
    };

    private final VehicleUpdateStatusMutation.VehicleUpdateStatusVariables variables;

    /**
     * Checks only that the Input wrapper is non-null, not its value; pass Input.absent() to omit
     * the reason. Each check throws a NullPointerException before any variables are built.
     */
    public VehicleUpdateStatusMutation(String vehicleId, VehicleDitPlatformStatus status, String snoozedUntil, Input<VehicleDitPlatformUnavailableReasons> vehicleDitPlatformUnavailableReasons) {
        Utils.checkNotNull(vehicleId, "vehicleId == null");
        Utils.checkNotNull(status, "status == null");
        Utils.checkNotNull(snoozedUntil, "snoozedUntil == null");
        Utils.checkNotNull(vehicleDitPlatformUnavailableReasons, "vehicleDitPlatformUnavailableReasons == null");
        variables = new VehicleUpdateStatusVariables(vehicleId, status, snoozedUntil, vehicleDitPlatformUnavailableReasons);
    }

    public static VehicleUpdateStatusMutation.VehicleUpdateStatusBuilder builder() {
        return new VehicleUpdateStatusMutation.VehicleUpdateStatusBuilder();
    }

    @Override
    public ResponseFieldMapper<VehicleUpdateStatusData> responseFieldMapper() {
        return new VehicleUpdateStatusData.VehicleUpdateStatusDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean withCustomScalarAdapters, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        // Forwards the flags with this operation; the composer draws the name, document, id and
        // these variables from this class.
        return OperationRequestBodyComposer.compose(this, withCustomScalarAdapters, autoPersistQueries, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return "21d3bc6a7a98f3fa3a85765fac64271e39a70157e55036c0a6290dbb70046a3c";
    }

    @Override
    public VehicleUpdateStatusVariables variables() {
        return variables;
    }

    @Override
    public VehicleUpdateStatusData wrapData(VehicleUpdateStatusData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }


    /**
     * Top-level reply holding the single vehicleUpdateStatus payload; mapped by
     * VehicleUpdateStatusDataMapper and written back out by marshaller().
     */
    public static class VehicleUpdateStatusData implements Operation.Data {

        /**
         * Mirrors the inline input object of QUERY_DOCUMENT: the input argument is a four-entry
         * map whose values each refer to a variable by name. Two keys differ from their variables:
         * ditSnoozedUntil points to snoozedUntil, and ditUnavailableReason points to
         * vehicleDitPlatformUnavailableReasons. Renaming a variable therefore means updating the
         * variableName here, not the key.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("vehicleUpdateStatus", "vehicleUpdateStatus",
                        new UnmodifiableMapBuilder(1)
                                .put("input",
                                        new UnmodifiableMapBuilder(4)
                                                .put("vehicleId", new UnmodifiableMapBuilder(2)
                                                        .put("kind", "Variable")
                                                        .put("variableName", "vehicleId")
                                                        .build())
                                                .put("status", new UnmodifiableMapBuilder(2)
                                                        .put("kind", "Variable")
                                                        .put("variableName", "status")
                                                        .build())
                                                .put("ditSnoozedUntil", new UnmodifiableMapBuilder(2)
                                                        .put("kind", "Variable")
                                                        .put("variableName", "snoozedUntil")
                                                        .build())
                                                .put("ditUnavailableReason", new UnmodifiableMapBuilder(2)
                                                        .put("kind", "Variable")
                                                        .put("variableName", "vehicleDitPlatformUnavailableReasons")
                                                        .build())
                                                .build())
                                .build(), false, Collections.<ResponseField.Condition>emptyList())};

        final VehicleUpdateStatusPayload vehicleUpdateStatus;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        public VehicleUpdateStatusData(VehicleUpdateStatusPayload vehicleUpdateStatus) {
            // A null payload in the reply fails here with a NullPointerException.
            this.vehicleUpdateStatus = Utils.checkNotNull(vehicleUpdateStatus, "vehicleUpdateStatus == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VehicleUpdateStatusData) {
                VehicleUpdateStatusData that = (VehicleUpdateStatusData) o;
                // Equal when the payloads are equal; identity is checked first as a shortcut.
                return this.vehicleUpdateStatus.equals(that.vehicleUpdateStatus);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Example: a payload hash of 1 gives 1000003 ^ 1 = 1000002. The value is cached,
                // and a concurrent first call may compute it again with the same outcome.
                int h = 1000003;
                h ^= vehicleUpdateStatus.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once on first use and kept.
                cachedString = "Data{"
                        + "vehicleUpdateStatus=" + vehicleUpdateStatus
                        + "}";
            }
            return cachedString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes under FIELDS[0], the same entry the data mapper reads.
                    writer.writeObject(FIELDS[0], vehicleUpdateStatus.marshaller());
                }
            };
        }

        public VehicleUpdateStatusPayload getVehicleUpdateStatus() {
            return this.vehicleUpdateStatus;
        }

        public static final class VehicleUpdateStatusDataMapper implements ResponseFieldMapper<VehicleUpdateStatusData> {

            /**
             * Created once per data mapper and reused for each map call.
             */
            final VehicleUpdateStatusPayload.VehicleUpdateStatusPayloadMapper vehicleUpdateStatusMapper = new VehicleUpdateStatusPayload.VehicleUpdateStatusPayloadMapper();

            @Override
            public VehicleUpdateStatusData map(ResponseReader reader) {
                // readObject locates the payload through FIELDS[0] and passes a reader scoped to
                // it to the callback below.
                return new VehicleUpdateStatusData(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VehicleUpdateStatusPayload>() {
                    @Override
                    public VehicleUpdateStatusPayload read(ResponseReader reader) {
                        return vehicleUpdateStatusMapper.map(reader);
                    }
                }));
            }
        }

    }

    /**
     * Stores each variable twice: as a field for the marshaller and in an ordered map for
     * valueMap(). The optional reason enters the map only when its Input is defined.
     */
    public static final class VehicleUpdateStatusVariables extends Operation.Variables {

        /**
         * Insertion-ordered, so valueMap() lists vehicleId, status and snoozedUntil, then the
         * reason if present.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String vehicleId;

        private final VehicleDitPlatformStatus status;

        private final String snoozedUntil;

        private final Input<VehicleDitPlatformUnavailableReasons> vehicleDitPlatformUnavailableReasons;

        /**
         * Package-private, so it is reached only through the mutation constructor, which has
         * already rejected nulls.
         */
        VehicleUpdateStatusVariables(String vehicleId, VehicleDitPlatformStatus status, String snoozedUntil, Input<VehicleDitPlatformUnavailableReasons> vehicleDitPlatformUnavailableReasons) {
            this.vehicleId = vehicleId;
            this.status = status;
            this.snoozedUntil = snoozedUntil;
            this.vehicleDitPlatformUnavailableReasons = vehicleDitPlatformUnavailableReasons;
            valueMap.put("vehicleId", vehicleId);
            valueMap.put("status", status);
            valueMap.put("snoozedUntil", snoozedUntil);
            // The optional reason is only sent when it was set explicitly.
            if (vehicleDitPlatformUnavailableReasons.defined) {
                valueMap.put("vehicleDitPlatformUnavailableReasons", vehicleDitPlatformUnavailableReasons.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // vehicleId goes through the ID custom scalar, so the adapters given to
                    // composeRequestBody decide its encoding.
                    writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
                    // The status enum travels as its raw string.
                    writer.writeString("status", status.rawValue());
                    writer.writeString("snoozedUntil", snoozedUntil);
                    // A defined Input may still hold null, and then an explicit null is written.
                    // Example: not calling the setter omits the key; calling it with null sends
                    // the key as null; calling it with a reason sends that reason's raw string.
                    if (vehicleDitPlatformUnavailableReasons.defined) {
                        writer.writeString("vehicleDitPlatformUnavailableReasons", vehicleDitPlatformUnavailableReasons.value != null ? vehicleDitPlatformUnavailableReasons.value.rawValue() : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Gathers the four values through chained setters. The reason starts as Input.absent(), so it
     * is omitted unless its setter is called.
     */
    public static final class VehicleUpdateStatusBuilder {

        private String vehicleId;
        private VehicleDitPlatformStatus status;
        private String snoozedUntil;
        private Input<VehicleDitPlatformUnavailableReasons> vehicleDitPlatformUnavailableReasons = Input.absent();

        VehicleUpdateStatusBuilder() {
        }

        public VehicleUpdateStatusMutation.VehicleUpdateStatusBuilder setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        public VehicleUpdateStatusMutation.VehicleUpdateStatusBuilder setStatus(VehicleDitPlatformStatus status) {
            this.status = status;
            return this;
        }

        public VehicleUpdateStatusMutation.VehicleUpdateStatusBuilder setSnoozedUntil(String snoozedUntil) {
            this.snoozedUntil = snoozedUntil;
            return this;
        }

        public VehicleUpdateStatusMutation.VehicleUpdateStatusBuilder setVehicleDitPlatformUnavailableReasons(VehicleDitPlatformUnavailableReasons vehicleDitPlatformUnavailableReasons) {
            // Input.fromNullable marks the value as defined even when it is null, so passing null
            // turns an unset reason into an explicit null.
            this.vehicleDitPlatformUnavailableReasons = Input.fromNullable(vehicleDitPlatformUnavailableReasons);
            return this;
        }

        public VehicleUpdateStatusMutation build() {
            // Only the three required values are checked here; the reason wrapper is never null
            // because it starts as Input.absent().
            Utils.checkNotNull(vehicleId, "vehicleId == null");
            Utils.checkNotNull(status, "status == null");
            Utils.checkNotNull(snoozedUntil, "snoozedUntil == null");
            return new VehicleUpdateStatusMutation(vehicleId, status, snoozedUntil, vehicleDitPlatformUnavailableReasons);
        }
    }

    /**
     * Payload of the reply. Its fields and constructor arguments both run type name, message,
     * status, matching the selection order in QUERY_DOCUMENT.
     */
    public static class VehicleUpdateStatusPayload {

        /**
         * Indexes 0, 1 and 2 are typename, message and status; the marshaller and mapper depend on
         * this order. Status is declared as a string and converted in the mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String message;

        final Status status;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * Every argument must be non-null, so a reply missing any of the three fields fails
         * construction.
         */
        public VehicleUpdateStatusPayload(String typename, String message, Status status) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.message = Utils.checkNotNull(message, "message == null");
            this.status = Utils.checkNotNull(status, "status == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VehicleUpdateStatusPayload) {
                VehicleUpdateStatusMutation.VehicleUpdateStatusPayload that = (VehicleUpdateStatusMutation.VehicleUpdateStatusPayload) o;
                return this.typename.equals(that.typename) && this.message.equals(that.message) && this.status.equals(that.status);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Combines the fields in constructor order: XOR each in, multiplying by 1000003
                // between them with int wraparound. The result is cached after the first call.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // The label reads VehicleUpdateStatus, not the class name; the string is kept
                // after it is first built.
                cachedString = "VehicleUpdateStatus{"
                        + "__typename=" + typename + ", "
                        + "message=" + message + ", "
                        + "status=" + status
                        + "}";
            }
            return cachedString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], message);
                    // Writes status back as its raw string, matching what the mapper reads.
                    writer.writeString(FIELDS[2], status.rawValue());
                }
            };
        }

        public Status getStatus() {
            return this.status;
        }

        public static final class VehicleUpdateStatusPayloadMapper implements ResponseFieldMapper<VehicleUpdateStatusPayload> {

            @Override
            public VehicleUpdateStatusPayload map(ResponseReader reader) {
                // Reads in FIELDS order; a missing value arrives as null and is rejected by the
                // constructor.
                final String typename = reader.readString(FIELDS[0]);
                final String message = reader.readString(FIELDS[1]);
                final String statusValue = reader.readString(FIELDS[2]);
                // Conversion is skipped for a null string, so null reaches the constructor rather
                // than safeValueOf.
                final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
                return new VehicleUpdateStatusPayload(typename, message, status);
            }
        }
    }
}
