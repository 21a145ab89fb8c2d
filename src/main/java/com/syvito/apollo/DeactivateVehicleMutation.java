/*
 * Builds the GraphQL mutation that deactivates a vehicle from a VehicleCredentials input, and
 * turns its JSON reply back into typed objects. A caller creates the operation directly or through
 * its builder. Apollo then composes the request body from the query document, id, name and the
 * variables object. On reply, the data mapper reads the single vehicleDeactivate object and hands
 * its three scalar fields to the nested mapper. Both result classes reject null fields and cache
 * their hash code and string form after first use.
 */
package com.syvito.apollo;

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
import com.syvito.apollo.type.Status;

import app.input.VehicleCredentials;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class DeactivateVehicleMutation implements Mutation<DeactivateVehicleMutation.DeactivateVehicleData, DeactivateVehicleMutation.DeactivateVehicleData, DeactivateVehicleMutation.DeactivateVehicleVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<DeactivateVehicleMutation.DeactivateVehicleData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the whole JSON reply to Apollo's parser, which walks it with the mapper from
    // responseFieldMapper(); the scalar adapters decide how custom scalars are decoded.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeactivateVehicleMutation.DeactivateVehicleData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer so the stream-based overload above can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeactivateVehicleMutation.DeactivateVehicleData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeactivateVehicleMutation.DeactivateVehicleData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sets the two flags to false then true, and the three-argument overload passes them to the
    // composer in that order, so swapping them changes what the body carries.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }


    /**
     * Minified once at class load. The selections __typename, status and message must stay in step
     * with VehicleDeactivate.FIELDS, which the mappers read, and $input must match the key written
     * by DeactivateVehicleVariables.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation MyCarDeactivateVehicle($input : VehicleDeactivateInput!) {\n"
            + "  vehicleDeactivate(input: $input) {\n"
            + "    __typename\n"
            + "    status\n"
            + "    message\n"
            + "  }\n"
            + "}");
    /**
     * Must equal the name after the mutation keyword in QUERY_DOCUMENT, since the request body
     * sends this name alongside that document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "MyCarDeactivateVehicle";
        }
    };

    /**
     * Assigned once in the constructor and returned unchanged by variables(); the operation holds
     * no other per-call state.
     */
    private final DeactivateVehicleVariables variables;


    /**
     * Rejects a null input with a NullPointerException, so variables always wraps a real
     * credentials object.
     */
    public DeactivateVehicleMutation(VehicleCredentials input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new DeactivateVehicleVariables(input);
    }

    /**
     * The builder repeats the same null check in build(), so both ways of creating the operation
     * fail on a missing input.
     */
    public static DeactivateVehicleBuilder builder() {
        return new DeactivateVehicleBuilder();
    }

    @Override
    public ResponseFieldMapper<DeactivateVehicleData> responseFieldMapper() {
        // Returns a new mapper per call; the chain runs data mapper, then the readObject callback,
        // then VehicleDeactivateMapper for the three scalars.
        return new DeactivateVehicleData.DeactivateVehicleDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean withCustomScalarAdapters, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the flags on in the order received, together with this operation; the composer
        // draws the name, document, id and variables from this class.
        return OperationRequestBodyComposer.compose(this, withCustomScalarAdapters, autoPersistQueries, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return "25b78a78359c763ea1a9bb8375c172112b670fd227052652da357656afb7c031";
    }

    @Override
    public DeactivateVehicleVariables variables() {
        return variables;
    }

    @Override
    public DeactivateVehicleData wrapData(DeactivateVehicleData data) {
        // Data and wrapped data are the same type here, so parsed data is returned unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }


    /**
     * Top-level result holding the one vehicleDeactivate object of the reply; built by
     * DeactivateVehicleDataMapper or directly, and written back out by marshaller().
     */
    public static class DeactivateVehicleData implements Operation.Data {

        static final ResponseField[] FIELDS;

        final VehicleDeactivate vehicleDeactivate;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        static {
            // Declares vehicleDeactivate as a required object whose input argument refers to the
            // variable named input, mirroring vehicleDeactivate(input: $input) in QUERY_DOCUMENT.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("vehicleDeactivate", "vehicleDeactivate", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.<ResponseField.Condition>emptyList())};
        }

        public DeactivateVehicleData(VehicleDeactivate vehicleDeactivate) {
            // If the reply holds null for vehicleDeactivate, construction fails here with a
            // NullPointerException instead of producing empty data.
            this.vehicleDeactivate = Utils.checkNotNull(vehicleDeactivate, "vehicleDeactivate == null");
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeactivateVehicleData) {
                DeactivateVehicleData that = (DeactivateVehicleData) o;
                // Equality depends on the nested object alone, so two separately parsed replies
                // with the same three values compare equal.
                return this.vehicleDeactivate.equals(that.vehicleDeactivate);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed lazily and cached; two threads racing on the first call may both compute
            // it, with the same result because the nested object never changes. Example: a nested
            // hash of 1 gives 1000003 ^ 1 = 1000002.
            if (!hashCodeCalculated) {
                int h = 1000003;
                h ^= vehicleDeactivate.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first call and kept; it embeds the nested object's own cached string.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "vehicleDeactivate=" + vehicleDeactivate
                        + "}";
            }
            return cachedString;
        }


        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object under the same FIELDS entry the mapper reads, so
                    // written and read forms match.
                    writer.writeObject(FIELDS[0], vehicleDeactivate.marshaller());
                }
            };
        }


        public VehicleDeactivate getVehicleDeactivate() {
            return vehicleDeactivate;
        }

        public static final class DeactivateVehicleDataMapper implements ResponseFieldMapper<DeactivateVehicleData> {

            /**
             * One nested mapper per data mapper, reused for every map call.
             */
            final VehicleDeactivate.VehicleDeactivateMapper vehicleDeactivateMapper = new VehicleDeactivate.VehicleDeactivateMapper();

            public DeactivateVehicleDataMapper() {
            }

            @Override
            public DeactivateVehicleData map(ResponseReader reader) {
                // readObject finds the vehicleDeactivate entry through FIELDS[0] and passes a
                // reader scoped to that object to the callback below.
                return new DeactivateVehicleData(
                        reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<VehicleDeactivate>() {
                            @Override
                            public VehicleDeactivate read(ResponseReader reader) {
                                return vehicleDeactivateMapper.map(reader);
                            }
                        })
                );
            }
        }

    }


    /**
     * Holds the single input variable both in a map for valueMap() and as a field for the
     * marshaller, which writes it under the key input that $input in QUERY_DOCUMENT expects.
     */
    public static final class DeactivateVehicleVariables extends Operation.Variables {


        /**
         * Transient and insertion-ordered; outside code sees it only through an unmodifiable view.
         */
        private final transient Map<String, Object> valueMap;
        private final VehicleCredentials input;

        /**
         * Package-private, so instances come only from the mutation constructor, which has already
         * rejected a null input.
         */
        DeactivateVehicleVariables(VehicleCredentials input) {
            this.valueMap = new LinkedHashMap<>();
            this.input = input;
            this.valueMap.put("input", input);
        }


        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The shape of the input object is left entirely to the credentials' own
                    // marshaller.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map; callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }


    /**
     * Collects the input through a chained setter. build() may be called more than once, and each
     * call produces a new mutation over the same input.
     */
    public static final class DeactivateVehicleBuilder {

        private VehicleCredentials input;

        DeactivateVehicleBuilder() {
        }

        public DeactivateVehicleBuilder setInput(VehicleCredentials input) {
            this.input = input;
            return this;
        }


        public DeactivateVehicleMutation build() {
            // Throws a NullPointerException when setInput was never called or was given null.
            Utils.checkNotNull(input, "input == null");
            return new DeactivateVehicleMutation(input);
        }
    }


    /**
     * Payload of the reply: type name, status and message, all required and unchanged after
     * construction.
     */
    public static class VehicleDeactivate {

        static final ResponseField[] FIELDS;

        final String typename;

        final Status status;

        final String message;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;


        static {
            // All three are non-optional strings, and status arrives as its raw string for the
            // mapper to convert. The marshaller and mapper address the entries by index 0, 1 and
            // 2, so the order matters.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())};
        }


        /**
         * Every argument must be non-null, so a reply missing any of the three fields fails here
         * rather than yielding a partial object.
         */
        public VehicleDeactivate(String typename, Status status, String message) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.message = Utils.checkNotNull(message, "message == null");
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VehicleDeactivate) {
                VehicleDeactivate that = (VehicleDeactivate) o;
                // Compares the same three fields that feed hashCode, keeping equal objects' hashes
                // equal.
                return this.typename.equals(that.typename)
                        && this.status.equals(that.status)
                        && this.message.equals(that.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // For nested hashes a, b and c the result is ((1000003 ^ a) * 1000003 ^ b) *
                // 1000003 ^ c, with int multiplication wrapping on overflow. It is cached the same
                // way as in DeactivateVehicleData.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "VehicleDeactivate{"
                        + "__typename=" + typename + ", "
                        + "status=" + status + ", "
                        + "message=" + message
                        + "}";
            }
            return cachedString;
        }


        /**
         * Writes in FIELDS order and turns status back into its raw string, the same form the
         * mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], status.rawValue());
                    writer.writeString(FIELDS[2], message);
                }
            };
        }


        public Status getStatus() {
            return status;
        }

        public static final class VehicleDeactivateMapper implements ResponseFieldMapper<VehicleDeactivate> {
            public VehicleDeactivateMapper() {
            }

            @Override
            public VehicleDeactivate map(ResponseReader reader) {
                // Reads in FIELDS order; any readString may yield null, which the constructor then
                // rejects.
                final String typename = reader.readString(FIELDS[0]);
                final String statusValue = reader.readString(FIELDS[1]);
                // A null string skips the conversion and passes null on, so a missing status ends
                // in the constructor's NullPointerException rather than in safeValueOf.
                final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
                final String message = reader.readString(FIELDS[2]);
                return new VehicleDeactivate(typename, status, message);
            }
        }
    }
}
