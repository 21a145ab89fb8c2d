/*
 * Builds one GraphQL mutation that updates an existing unavailability period of a vehicle,
 * identified by vehicleId and id, with new start and end times and optional weekly repetition.
 * vehicleId, id, start, end and repeatWeekly always go out. every and until are wrapped in Input
 * so the caller can leave them out, and only defined ones appear in the variables map and the
 * request body. All seven values pass through a variables object that lists them by name and
 * writes them with the matching scalar types. Replies follow the usual path: the parse overloads
 * reach SimpleOperationResponseParser, and responseFieldMapper builds a
 * VehicleUpdateUnavailability with __typename, a message and a Status enum.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Input;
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
import com.syvito.apollo.type.DayOfWeek;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

public final class UpdateSpecificVehicleUnavailabilityMutation implements Mutation<UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData, UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData, UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. The parser runs responseFieldMapper over source, and
    // scalarTypeAdapters decide how custom scalars in the reply are read.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new Buffer so that the BufferedSource overload can consume them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when none are supplied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateSpecificVehicleUnavailabilityMutation.UpdateSpecificVehicleUnavailabilityData> parse(okio.ByteString byteString) throws java.io.IOException {
    // Applies the same default, then reaches the source parser through the ByteString overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With false, true the body includes the whole mutation text and does not use automatic
    // persisted queries.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Defaults both the adapters and the flag pair.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Declares seven variables. $every and $until have no ! mark, which makes them nullable. That
     * is why the constructor takes them as Input values, and why they can be left out of the
     * request.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateSpecificVehicleUnavailability($vehicleId: ID!, $id: ID!, $start: DateTime!, $end: DateTime!, $repeatWeekly: Boolean!, $every: DayOfWeek, $until: DateTime) {\n  vehicleUpdateUnavailability(input: {vehicleId: $vehicleId, id: $id, start: $start, end: $end, repeatWeekly: $repeatWeekly, every: $every, until: $until}) {\n    __typename\n    message\n    status\n  }\n}");
    /**
     * One shared instance; name() returns the name written after the mutation keyword.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateSpecificVehicleUnavailability";
        }
    };
    /**
     * Final and assigned only in the constructor, so variables() always returns the same object.
     */
    private final UpdateSpecificVehicleUnavailabilityVariables variables;

    /**
     * Each reference argument is null-checked before the variables are built. repeatWeekly is
     * primitive and needs no check.
     */
    public UpdateSpecificVehicleUnavailabilityMutation(String vehicleId, String id, LocalDateTime start, LocalDateTime end, boolean repeatWeekly, Input<DayOfWeek> every, Input<LocalDateTime> until) {
        Utils.checkNotNull(vehicleId, "vehicleId == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(start, "start == null");
        Utils.checkNotNull(end, "end == null");
        // A left-out optional must still be passed as an Input object, not as null, because its
        // defined flag is read later.
        Utils.checkNotNull(every, "every == null");
        Utils.checkNotNull(until, "until == null");
        // Argument order must match the variables constructor, which takes the same seven values
        // in the same sequence.
        this.variables = new UpdateSpecificVehicleUnavailabilityVariables(vehicleId, id, start, end, repeatWeekly, every, until);
    }

    // Mapper that reads the response data.
    @Override
    public ResponseFieldMapper<UpdateSpecificVehicleUnavailabilityData> responseFieldMapper() {
        // Returns a new mapper on each call, which owns the nested mapper for
        // vehicleUpdateUnavailability.
        return new UpdateSpecificVehicleUnavailabilityData.UpdateSpecificVehicleUnavailabilityDataMapper();
    }

    // GraphQL document of this operation.
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Request body for this operation.
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation to the composer so it can read the document, id and variables; the
        // flags pick what the body includes.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Operation id.
    @Override
    public String operationId() {
        // Fixed text, returned verbatim on every call.
        return "873642f0ead587e90a7794bd12e7790f11c71ff1a9af30255194dcbd9cf04f91";
    }

    // Variables of this operation.
    @Override
    public UpdateSpecificVehicleUnavailabilityVariables variables() {
        return this.variables;
    }

    // Wraps the response data; returned unchanged.
    @Override
    public UpdateSpecificVehicleUnavailabilityData wrapData(UpdateSpecificVehicleUnavailabilityData data) {
        // Both Mutation data type parameters are UpdateSpecificVehicleUnavailabilityData, so no
        // conversion happens.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The object returned by vehicleUpdateUnavailability: a type name, a message and a status, all
     * required and immutable.
     */
    public static class VehicleUpdateUnavailability {
        /**
         * status is declared as a string field. The mapper turns it into a Status enum, and the
         * marshaller turns it back with rawValue. Index order 0, 1, 2 is shared by both.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, false, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList())};
        final String __typename;
        final String message;
        /**
         * Stored as the enum, not as the raw text read from the response.
         */
        final Status status;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class VehicleUpdateUnavailabilityMapper implements ResponseFieldMapper<VehicleUpdateUnavailability> {
            // Reads the object from the response.
            @Override
            public VehicleUpdateUnavailability map(ResponseReader reader) {
                String __typename = reader.readString(VehicleUpdateUnavailability.FIELDS[0]);
                String message = reader.readString(VehicleUpdateUnavailability.FIELDS[1]);
                // The status is read as raw text first so that it can be converted on the next
                // line.
                String statusValue = reader.readString(VehicleUpdateUnavailability.FIELDS[2]);
                // A null value stays null, and the constructor then rejects it. Any other text
                // goes through Status.safeValueOf.
                Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
                return new VehicleUpdateUnavailability(__typename, message, status);
            }
        }

        public VehicleUpdateUnavailability(String __typename, String message, Status status) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.message = Utils.checkNotNull(message, "message == null");
            // All three fields are required, in line with the non-optional flags in FIELDS.
            this.status = Utils.checkNotNull(status, "status == null");
        }

        public Status status() {
            return this.status;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(VehicleUpdateUnavailability.FIELDS[0], VehicleUpdateUnavailability.this.__typename);
                    writer.writeString(VehicleUpdateUnavailability.FIELDS[1], VehicleUpdateUnavailability.this.message);
                    // Writes the enum's raw value, the same text form the mapper read, so a
                    // read-then-write keeps the original string.
                    writer.writeString(VehicleUpdateUnavailability.FIELDS[2], VehicleUpdateUnavailability.this.status.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("VehicleUpdateUnavailability{");
                // For example, with __typename "T", message "M" and a status whose toString is
                // "S", the cached text is VehicleUpdateUnavailability{__typename=T, message=M,
                // status=S}.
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
            // All three fields must be equal; z becomes false as soon as the combined check fails.
            if (!(this.__typename.equals(that.__typename) && this.message.equals(that.message) && this.status.equals(that.status))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the three hashes in order: (__typename.hashCode() ^ 1000003) * 1000003,
                // XOR the message hash, multiply by 1000003 again, then XOR the status hash.
                // Overflow wraps in int arithmetic.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.message.hashCode()) * 1000003) ^ this.status.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class UpdateSpecificVehicleUnavailabilityData implements Operation.Data {
        /**
         * The input argument lists all seven variables by name, in the document's order. Each
         * entry is a variable reference rather than a literal, including every and until, which
         * may be missing from the request.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("vehicleUpdateUnavailability", "vehicleUpdateUnavailability", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(7).put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicleId").build()).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("start", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "start").build()).put("end", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "end").build()).put("repeatWeekly", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "repeatWeekly").build()).put("every", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "every").build()).put("until", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "until").build()).build()).build(), false, Collections.emptyList())};
        final VehicleUpdateUnavailability vehicleUpdateUnavailability;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class UpdateSpecificVehicleUnavailabilityDataMapper implements ResponseFieldMapper<UpdateSpecificVehicleUnavailabilityData> {
            /**
             * Created once per data mapper and reused for each nested object that mapper reads.
             */
            final VehicleUpdateUnavailability.VehicleUpdateUnavailabilityMapper vehicleUpdateUnavailabilityFieldMapper = new VehicleUpdateUnavailability.VehicleUpdateUnavailabilityMapper();

            // Reads the data from the response.
            @Override
            public UpdateSpecificVehicleUnavailabilityData map(ResponseReader reader) {
                // readObject passes the nested object to the anonymous reader, which delegates to
                // the field mapper. A null result is then rejected by the constructor.
                return new UpdateSpecificVehicleUnavailabilityData(reader.readObject(UpdateSpecificVehicleUnavailabilityData.FIELDS[0], new ResponseReader.ObjectReader<VehicleUpdateUnavailability>() {
                    @Override
                    public VehicleUpdateUnavailability read(ResponseReader reader) {
                        return UpdateSpecificVehicleUnavailabilityDataMapper.this.vehicleUpdateUnavailabilityFieldMapper.map(reader);
                    }
                }));
            }
        }

        public UpdateSpecificVehicleUnavailabilityData(VehicleUpdateUnavailability vehicleUpdateUnavailability) {
            // Requires a non-null value, matching the non-optional flag on the field.
            this.vehicleUpdateUnavailability = Utils.checkNotNull(vehicleUpdateUnavailability, "vehicleUpdateUnavailability == null");
        }

        public VehicleUpdateUnavailability vehicleUpdateUnavailability() {
            return this.vehicleUpdateUnavailability;
        }

        // Writes this data back through a response writer.
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Nests the child's marshaller under the same descriptor used for reading, so
                    // the output mirrors the input.
                    writer.writeObject(UpdateSpecificVehicleUnavailabilityData.FIELDS[0], UpdateSpecificVehicleUnavailabilityData.this.vehicleUpdateUnavailability.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once and cached. The fields are final, so threads that race here produce
                // equal text.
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
            // Only the nested object decides equality, through VehicleUpdateUnavailability.equals.
            return this.vehicleUpdateUnavailability.equals(((UpdateSpecificVehicleUnavailabilityData) o).vehicleUpdateUnavailability);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Based on the same single field as equals, so equal objects share a hash.
                this.$hashCode = this.vehicleUpdateUnavailability.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holds all seven variables twice: as fields the marshaller writes from, and as an ordered
     * name-to-value map that omits undefined optionals.
     */
    public static final class UpdateSpecificVehicleUnavailabilityVariables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order they are
         * put below. The map is transient and so is left out of the serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        /**
         * The marshaller reads these fields rather than valueMap, so a value is only sent if it is
         * stored here as well.
         */
        private final LocalDateTime end;
        private final Input<DayOfWeek> every;
        private final String id;
        private final boolean repeatWeekly;
        private final LocalDateTime start;
        private final Input<LocalDateTime> until;
        private final String vehicleId;

        /**
         * Package-private: only the mutation constructor creates it, after null-checking the
         * references. A null every or until would fail at the defined checks below.
         */
        UpdateSpecificVehicleUnavailabilityVariables(String vehicleId, String id, LocalDateTime start, LocalDateTime end, boolean repeatWeekly, Input<DayOfWeek> every, Input<LocalDateTime> until) {
            this.vehicleId = vehicleId;
            this.id = id;
            this.start = start;
            this.end = end;
            this.repeatWeekly = repeatWeekly;
            this.every = every;
            this.until = until;
            // Required variables always go into the map, in the document's order. repeatWeekly is
            // boxed because the map holds Objects.
            this.valueMap.put("vehicleId", vehicleId);
            this.valueMap.put("id", id);
            this.valueMap.put("start", start);
            this.valueMap.put("end", end);
            this.valueMap.put("repeatWeekly", Boolean.valueOf(repeatWeekly));
            // Optional inputs are only sent when defined.
            if (every.defined) {
                // For example, with every = Input.absent() this entry is skipped and the map holds
                // five keys before until is considered. With Input.fromNullable(null) the map gets
                // every=null. So an explicit null differs from leaving the value out.
                this.valueMap.put("every", every.value);
            }
            if (until.defined) {
                // Same rule as every: the key appears only when until is defined, possibly with a
                // null value.
                this.valueMap.put("until", until.value);
            }
        }

        // Variable values by name.
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over a map filled only in the constructor, so its keys are fixed
            // once the object exists.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables into the request.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // IDs and date-times go through writeCustom. The scalar adapters chosen for
                    // the request therefore decide how each value is encoded, for instance how a
                    // LocalDateTime becomes text.
                    writer.writeCustom("vehicleId", CustomType.ID, UpdateSpecificVehicleUnavailabilityVariables.this.vehicleId);
                    writer.writeCustom("id", CustomType.ID, UpdateSpecificVehicleUnavailabilityVariables.this.id);
                    writer.writeCustom("start", CustomType.DATETIME, UpdateSpecificVehicleUnavailabilityVariables.this.start);
                    writer.writeCustom("end", CustomType.DATETIME, UpdateSpecificVehicleUnavailabilityVariables.this.end);
                    // A required primitive, so it is always written, boxed for the writer.
                    writer.writeBoolean("repeatWeekly", Boolean.valueOf(UpdateSpecificVehicleUnavailabilityVariables.this.repeatWeekly));
                    if (UpdateSpecificVehicleUnavailabilityVariables.this.every.defined) {
                        // every goes out as the enum's raw value string. When it is defined with a
                        // null value it is written as an explicit null, and when it is not defined
                        // the key is left out entirely.
                        writer.writeString("every", UpdateSpecificVehicleUnavailabilityVariables.this.every.value != null ? ((DayOfWeek) UpdateSpecificVehicleUnavailabilityVariables.this.every.value).rawValue() : null);
                    }
                    if (UpdateSpecificVehicleUnavailabilityVariables.this.until.defined) {
                        // Written as a DATETIME custom scalar when defined; a defined null value
                        // goes out as null.
                        writer.writeCustom("until", CustomType.DATETIME, UpdateSpecificVehicleUnavailabilityVariables.this.until.value != null ? UpdateSpecificVehicleUnavailabilityVariables.this.until.value : null);
                    }
                }
            };
        }
    }
}
