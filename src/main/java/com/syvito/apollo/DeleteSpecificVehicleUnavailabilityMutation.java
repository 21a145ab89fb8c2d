/*
 * Builds and decodes one GraphQL mutation that removes a vehicle's unavailability entry, addressed
 * by a vehicle ID and an entry ID. The constructor checks both IDs and stores them in Variables.
 * Apollo's OperationRequestBodyComposer then builds the request body from the operation name, id,
 * query text and the variables marshaller, which writes the IDs as ID scalars. On the way back,
 * the parse methods feed the response to Data.Mapper, which reads the single result object through
 * VehicleDeleteUnavailability.Mapper. Each value class is immutable and caches its toString and
 * hashCode after the first call.
 */
package com.syvito.apollo;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class DeleteSpecificVehicleUnavailabilityMutation implements Mutation<DeleteSpecificVehicleUnavailabilityMutation.Data, DeleteSpecificVehicleUnavailabilityMutation.Data, DeleteSpecificVehicleUnavailabilityMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<DeleteSpecificVehicleUnavailabilityMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Both the source and byte-string paths end here; the shared parser reads the JSON and calls
    // responseFieldMapper() to turn its data part into a Data.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeleteSpecificVehicleUnavailabilityMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer so byte-string input is read through the same
    // BufferedSource path as a stream.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeleteSpecificVehicleUnavailabilityMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters for custom
    // scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeleteSpecificVehicleUnavailabilityMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries = false and withQueryDocument = true, so the default body always
    // includes the full minified query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    public static final String OPERATION_ID = "5030404be5f46f05e963ae124b18c981f1bd2339eaa170b45ff1547939cb7813";

    /**
     * Minified once when the class loads. The two ID! variables are placed inline into an input
     * object on vehicleDeleteUnavailability. The selected fields __typename, message and status
     * must stay in step with VehicleDeleteUnavailability.$responseFields, whose order the mapper
     * and marshaller rely on.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation DeleteSpecificVehicleUnavailability($vehicleId: ID!, $id: ID!) {\n" +
                    "  vehicleDeleteUnavailability(input: {vehicleId: $vehicleId, id: $id}) {\n" +
                    "    __typename\n" +
                    "    message\n" +
                    "    status\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * A single shared anonymous instance, so name() hands back the same object for every mutation
     * instance.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteSpecificVehicleUnavailability";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() returns the same object for
     * the life of the operation.
     */
    private final Variables variables;

    public DeleteSpecificVehicleUnavailabilityMutation(
            @NotNull String vehicleId,
            @NotNull String id) {
        // These checks are the only null guard for the two IDs, since the Variables constructor
        // stores what it receives without checking.
        checkNotNull(vehicleId, "vehicleId == null");
        checkNotNull(id, "id == null");
        variables = new Variables(vehicleId, id);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this whole operation to the library composer, which pulls the name, the operation
        // id, the variables marshaller and, when asked, the query document from the methods in
        // this class.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw data type and the wrapped result type, so no conversion is needed
        // and the same object is returned.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh Mapper per call; each Mapper carries its own nested
        // VehicleDeleteUnavailability.Mapper.
        return new Data.Mapper();
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class Data implements Operation.Data {
        /**
         * One non-optional object field. Its arguments map mirrors the query text: input holds
         * vehicleId and id, each marked kind Variable with a variableName. That tells Apollo to
         * resolve each value from the operation's variables rather than from a literal.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("vehicleDeleteUnavailability", "vehicleDeleteUnavailability", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                        .put("input", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
                                .put("vehicleId", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "vehicleId")
                                        .build())
                                .put("id", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "id")
                                        .build())
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final @NotNull VehicleDeleteUnavailability vehicleDeleteUnavailability;

        public Data(@NotNull VehicleDeleteUnavailability vehicleDeleteUnavailability) {
            // Rejects a missing result object, so a response whose vehicleDeleteUnavailability is
            // null cannot yield a Data.
            this.vehicleDeleteUnavailability = checkNotNull(vehicleDeleteUnavailability, "vehicleDeleteUnavailability == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object under the same ResponseField the mapper reads, with
                    // the child's own marshaller filling its fields.
                    writer.writeObject($responseFields[0], vehicleDeleteUnavailability.marshaller());
                }
            };
        }

        public @NotNull VehicleDeleteUnavailability vehicleDeleteUnavailability() {
            return vehicleDeleteUnavailability;
        }

        /**
         * Cached rendering. Transient keeps it out of the serialized form, and volatile makes a
         * stored string visible to other threads. Two threads calling it for the first time at
         * once may each build the string, but they produce equal text.
         */
        private transient volatile java.lang.String $toString;

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "vehicleDeleteUnavailability=" + vehicleDeleteUnavailability
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality rests on the one field, which compares by value through
                // VehicleDeleteUnavailability.equals.
                return this.vehicleDeleteUnavailability.equals(that.vehicleDeleteUnavailability);
            }
            return false;
        }

        private transient volatile int $hashCode;

        /**
         * Set only after $hashCode is stored; with both fields volatile, any thread that reads
         * this flag as true also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Starts from 1 and multiplies by 1000003 before mixing in the field, so the hash
                // is 1000003 ^ vehicleDeleteUnavailability.hashCode(). For a child hash of 5 that
                // gives 1000003 ^ 5 = 1000006.
                h *= 1000003;
                h ^= vehicleDeleteUnavailability.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Built once per Data.Mapper and reused for every nested read that mapper performs.
             */
            final VehicleDeleteUnavailability.Mapper vehicleDeleteUnavailabilityFieldMapper = new VehicleDeleteUnavailability.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject moves onto the nested JSON object and hands a reader scoped to it to
                // the callback; the callback's result becomes the field value.
                final VehicleDeleteUnavailability vehicleDeleteUnavailability = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VehicleDeleteUnavailability>() {
                    @Override
                    public VehicleDeleteUnavailability read(ResponseReader reader) {
                        return vehicleDeleteUnavailabilityFieldMapper.map(reader);
                    }
                });
                // If the read yields null, the Data constructor's null check fails rather than
                // returning a Data with no result.
                return new Data(vehicleDeleteUnavailability);
            }
        }
    }

    public static class VehicleDeleteUnavailability {
        /**
         * Three required strings, in the order the mapper reads and the marshaller writes them;
         * the false argument marks each as not optional. status travels as a string and is turned
         * into the Status enum in the mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList())
        };

        final @NotNull java.lang.String __typename;

        final @NotNull java.lang.String message;

        final @NotNull Status status;

        /**
         * All three parts are required; checkNotNull both rejects null and returns the value, so
         * each line checks and assigns in one step.
         */
        public VehicleDeleteUnavailability(@NotNull java.lang.String __typename, @NotNull java.lang.String message, @NotNull Status status) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.message = checkNotNull(message, "message == null");
            this.status = checkNotNull(status, "status == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], message);
                    // The enum goes back out as its raw string value, the same form the mapper
                    // reads.
                    writer.writeString($responseFields[2], status.rawValue());
                }
            };
        }

        public @NotNull Status status() {
            return status;
        }

        private transient volatile java.lang.String $toString;

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "VehicleDeleteUnavailability{"
                        + "__typename=" + __typename + ", "
                        + "message=" + message + ", "
                        + "status=" + status
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VehicleDeleteUnavailability) {
                VehicleDeleteUnavailability that = (VehicleDeleteUnavailability) o;
                // Compares all three fields by value; none can be null because the constructor
                // rejects nulls.
                return this.__typename.equals(that.__typename)
                        && this.message.equals(that.message)
                        && this.status.equals(that.status);
            }
            return false;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Each field is folded in by multiply-then-xor, so the order matters: the same
                // strings in swapped slots generally give a different hash. The int
                // multiplications wrap on overflow, as Java int arithmetic does.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<VehicleDeleteUnavailability> {
            @Override
            public VehicleDeleteUnavailability map(ResponseReader reader) {
                // Fields are read by index in $responseFields order, so reordering that array
                // without changing these indexes would read the wrong values.
                final java.lang.String __typename = reader.readString($responseFields[0]);
                final java.lang.String message = reader.readString($responseFields[1]);
                final java.lang.String status = reader.readString($responseFields[2]);
                // A null status string is kept as null instead of being passed to
                // Status.safeValueOf; any null then reaches the constructor, whose check rejects
                // it.
                return new VehicleDeleteUnavailability(__typename, message, status != null ? Status.safeValueOf(status) : null);
            }
        }
    }

    /**
     * Holds the two IDs for the request and exposes them both as a name-to-value map and as a
     * marshaller that writes them into the body.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull java.lang.String vehicleId;

        private final @NotNull java.lang.String id;

        /**
         * Insertion-ordered, so valueMap() lists vehicleId before id; transient keeps it out of
         * the serialized form.
         */
        private final transient Map<java.lang.String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private: only the outer constructor creates it, and only after checking both IDs
         * for null.
         */
        Variables(@NotNull java.lang.String vehicleId, @NotNull java.lang.String id) {
            this.vehicleId = vehicleId;
            this.id = id;
            this.valueMap.put("vehicleId", vehicleId);
            this.valueMap.put("id", id);
        }

        @Override
        public Map<java.lang.String, Object> valueMap() {
            // Read-only view over the live map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both are written as the custom ID scalar, so the supplied ScalarTypeAdapters
                    // decide how each ID string is encoded. The names match the $vehicleId and $id
                    // variables in QUERY_DOCUMENT.
                    writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
                    writer.writeCustom("id", CustomType.ID, id);
                }
            };
        }
    }
}
