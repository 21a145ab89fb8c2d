/*
 * Sends a GraphQL mutation, vehicleUpdateFeatures, that takes a vehicle ID and an optional list of
 * Features values, and maps its reply of a message and a status. The Builder or constructor wraps
 * the features in Apollo's Input, which distinguishes a list left out, an explicit null and a real
 * list. Variables carries that distinction into both valueMap and the marshaller used by the
 * request-body composer. On the way back, parse drives Data.DataMapper and then
 * VehicleUpdateFeaturesMapper, which turns the status string into a Status. Both response classes
 * reject null parts and cache their toString and hashCode.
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
import com.syvito.apollo.type.Features;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class VehicleUpdateFeaturesMutation implements Mutation<VehicleUpdateFeaturesMutation.Data, VehicleUpdateFeaturesMutation.Data, VehicleUpdateFeaturesMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateFeaturesMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateFeaturesMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateFeaturesMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<VehicleUpdateFeaturesMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and then true through to the three-argument overload, the same defaults as the
    // other shortened overloads.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    public static final String QUERY_DOCUMENT;

    public static final OperationName OPERATION_NAME;
    private final Variables variables;

    static {
        // The input object is built inline from the two variables. $features has no ! after the
        // list, so the list as a whole may be left out or sent as null, while each element is
        // declared as a non-null Features.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("" +
                "mutation VehicleUpdateFeatures($vehicleId: ID!, $features: [Features!]) {\n" +
                "  vehicleUpdateFeatures(input: {vehicleId: $vehicleId, features: $features}) {\n" +
                "    __typename\n" +
                "    message\n" +
                "    status\n" +
                "  }\n" +
                "}");

        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "VehicleUpdateFeatures";
            }
        };
    }

    /**
     * Both arguments must be non-null. The Input wrapper itself is always required, and leaving
     * features out is expressed with Input.absent(), not with a null Input.
     */
    public VehicleUpdateFeaturesMutation(String str, Input<List<Features>> input) {
        Utils.checkNotNull(str, "vehicleId == null");
        Utils.checkNotNull(input, "features == null");
        this.variables = new Variables(str, input);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // A fixed hex string returned as is; nothing here recomputes it when QUERY_DOCUMENT
        // changes.
        return "d1f4165790a65179aa13b3ec7ab74f7e29b076c4a33afca38de0cb6061dbeca2";
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        /**
         * Starts absent, so calling build() without setFeatures leaves features out of both
         * valueMap and the written variables.
         */
        private Input<List<Features>> features = Input.absent();
        private String vehicleId;

        Builder() {
        }

        public Builder setVehicleId(String str) {
            this.vehicleId = str;
            return this;
        }

        public Builder setFeatures(List<Features> list) {
            // fromNullable(null) yields a defined Input holding null, which is sent as an explicit
            // null, unlike the absent default. After this call, the Builder has no way back to
            // absent.
            this.features = Input.fromNullable(list);
            return this;
        }

        public VehicleUpdateFeaturesMutation build() {
            // Only vehicleId is checked here, because features always holds an Input, either
            // absent or defined.
            Utils.checkNotNull(this.vehicleId, "vehicleId == null");
            return new VehicleUpdateFeaturesMutation(this.vehicleId, this.features);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final Input<List<Features>> features;
        private final String vehicleId;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String str, Input<List<Features>> input) {
            this.vehicleId = str;
            this.features = input;
            // vehicleId is always present in valueMap. features can only be added after it, so
            // iteration order is vehicleId, then features.
            this.valueMap.put("vehicleId", str);
            // only sent when the caller set a value, even an explicit null
            if (input.defined) {
                this.valueMap.put("features", input.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeCustom("vehicleId", CustomType.ID, Variables.this.vehicleId);
                    // Matches valueMap: an absent Input writes nothing, so the variable does not
                    // appear in the request at all.
                    if (Variables.this.features.defined) {
                        // A defined null value passes a null ListWriter, which writes the variable
                        // as JSON null. Otherwise each element is written as its raw string; for
                        // example, a list of two Features becomes a two-element string array of
                        // their rawValue() results, in list order.
                        inputFieldWriter.writeList("features", Variables.this.features.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                Iterator it = ((List) Variables.this.features.value).iterator();
                                while (it.hasNext()) {
                                    Features features = (Features) it.next();
                                    listItemWriter.writeString(features != null ? features.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class Data implements Operation.Data {
        static final ResponseField[] FIELDS;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final VehicleUpdateFeatures vehicleUpdateFeatures;

        static {
            // The nested argument map mirrors the inline input object in the document: each of its
            // two keys points at the operation variable of the same name.
            FIELDS = new ResponseField[]{ResponseField.forObject("vehicleUpdateFeatures", "vehicleUpdateFeatures", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicleId").build()).put("features", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "features").build()).build()).build(), false, Collections.emptyList())};
        }

        public Data(VehicleUpdateFeatures vehicleUpdateFeatures2) {
            // Throws on a null result, so every Data holds a non-null reply.
            this.vehicleUpdateFeatures = Utils.checkNotNull(vehicleUpdateFeatures2, "vehicleUpdateFeatures == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeObject(Data.FIELDS[0], Data.this.vehicleUpdateFeatures.marshaller());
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
                // Stored before the flag, and both fields are volatile, so a thread that sees the
                // flag also sees the hash. For example, a nested hash of 0 gives 1000003.
                this.$hashCode = 1000003 ^ this.vehicleUpdateFeatures.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final VehicleUpdateFeatures.VehicleUpdateFeaturesMapper vehicleUpdateFeaturesMapper = new VehicleUpdateFeatures.VehicleUpdateFeaturesMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // The callback's reader is positioned inside the vehicleUpdateFeatures JSON
                // object, and the callback delegates to the one nested mapper this DataMapper
                // owns.
                return new Data(responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<VehicleUpdateFeatures>() {
                    @Override
                    public VehicleUpdateFeatures read(ResponseReader responseReader) {
                        return DataMapper.this.vehicleUpdateFeaturesMapper.map(responseReader);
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
            // status is described as a string field because it travels as the enum's raw string.
            // The mapper converts it to Status, and the marshaller converts it back with
            // rawValue().
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, false, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList())};
        }

        public VehicleUpdateFeatures(String str, String str2, Status status2) {
            // All three parts are required, and a null is reported in the order typename, message,
            // status.
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.message = Utils.checkNotNull(str2, "message == null");
            this.status = Utils.checkNotNull(status2, "status == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(VehicleUpdateFeatures.FIELDS[0], VehicleUpdateFeatures.this.typename);
                    responseWriter.writeString(VehicleUpdateFeatures.FIELDS[1], VehicleUpdateFeatures.this.message);
                    // Writes the enum's raw string, not its Java name, so the written value can be
                    // read back through the same FIELDS[2] path.
                    responseWriter.writeString(VehicleUpdateFeatures.FIELDS[2], VehicleUpdateFeatures.this.status.rawValue());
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
                // Mixes typename, message and status in the same order equals compares them;
                // products wrap on int overflow. If typename and message both hashed to 0, the
                // first two steps would give -721379959 * 1000003, wrapped again as an int.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.message.hashCode()) * 1000003) ^ this.status.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class VehicleUpdateFeaturesMapper implements ResponseFieldMapper<VehicleUpdateFeatures> {
            @Override
            public VehicleUpdateFeatures map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = VehicleUpdateFeatures.FIELDS;
                String typename = responseReader.readString(responseFieldArr[0]);
                String message = responseReader.readString(responseFieldArr[1]);
                String rawStatus = responseReader.readString(responseFieldArr[2]);
                // Status.safeValueOf is called only for a non-null raw string. A null raw status
                // reaches the constructor as null and is rejected there with a
                // NullPointerException.
                return new VehicleUpdateFeatures(typename, message, rawStatus != null ? Status.safeValueOf(rawStatus) : null);
            }
        }
    }
}
