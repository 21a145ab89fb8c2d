/*
 * Builds one GraphQL mutation that registers a device token with the server and reads back two
 * flags. The constructor stores the token in a variables object. The mutation text fixes the
 * platform argument to ANDROID, so only the token varies from call to call. Requests are built
 * through composeRequestBody from this object's document and variables. Every parse overload ends
 * in SimpleOperationResponseParser, driven by responseFieldMapper, which reads the deviceRegister
 * object into an immutable DeviceRegister holding __typename, isAlreadyExists and isSuccess.
 * Matching marshallers write that data back out in the same field order.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class RegisterDeviceMutation implements Mutation<RegisterDeviceMutation.RegisterDeviceData, RegisterDeviceMutation.RegisterDeviceData, RegisterDeviceMutation.RegisterDeviceVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RegisterDeviceMutation.RegisterDeviceData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All other parse overloads reach this one. The parser applies responseFieldMapper to the JSON
    // in source and hands scalarTypeAdapters through unchanged.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RegisterDeviceMutation.RegisterDeviceData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Puts the bytes into a new Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RegisterDeviceMutation.RegisterDeviceData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Supplies ScalarTypeAdapters.DEFAULT when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RegisterDeviceMutation.RegisterDeviceData> parse(okio.ByteString byteString) throws java.io.IOException {
    // Applies the same default adapters, then routes through the ByteString overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With false, true the body carries the full mutation text and does not use automatic
    // persisted queries.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Shortest form: default adapters plus the flag pair from the overload above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * platform is written into the text as the literal ANDROID, not as a variable. Only $token is
     * sent with the request, and the server receives it as the deviceId input field.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RegisterDevice($token:String!) {\n  deviceRegister(input: {deviceId: $token, platform: ANDROID}) {\n    __typename\n    isAlreadyExists\n    isSuccess\n  }\n}");
    /**
     * One shared instance; the name it returns matches the one after the mutation keyword in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RegisterDevice";
        }
    };
    /**
     * Final and assigned once, so variables() hands back the same object each time.
     */
    private final RegisterDeviceVariables variables;

    public RegisterDeviceMutation(String token) {
        // Rejects a null token up front, because RegisterDeviceVariables stores its argument
        // without any check.
        Utils.checkNotNull(token, "token == null");
        this.variables = new RegisterDeviceVariables(token);
    }

    // Mapper that reads the response data.
    @Override
    public ResponseFieldMapper<RegisterDeviceData> responseFieldMapper() {
        // Returns a fresh mapper on each call; it owns the nested mapper for deviceRegister.
        return new RegisterDeviceData.RegisterDeviceDataMapper();
    }

    // GraphQL document of this operation.
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Request body for this operation.
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The composer receives this operation, so it can take the document, id and variables from
        // it. The two flags choose what the body includes.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Operation id.
    @Override
    public String operationId() {
        // Fixed text, returned unchanged on every call.
        return "e9a8e3cd72195fe4932d3a24d39aefcabcc6edb261e401e697a8ce1d8317a60a";
    }

    // Variables of this operation.
    @Override
    public RegisterDeviceVariables variables() {
        return this.variables;
    }

    // Wraps the response data; returned unchanged.
    @Override
    public RegisterDeviceData wrapData(RegisterDeviceData data) {
        // Both Mutation type parameters for data are RegisterDeviceData, so the data passes
        // through as is.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Carries the single token variable both as a map entry and as a marshaller that writes it
     * into the request.
     */
    public static final class RegisterDeviceVariables extends Operation.Variables {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String token;

        /**
         * Package-private, so instances are created only by the mutation constructor after its
         * null check.
         */
        RegisterDeviceVariables(String token) {
            this.token = token;
            // The key token has to match $token in QUERY_DOCUMENT and the variableName stored in
            // RegisterDeviceData.FIELDS.
            this.valueMap.put("token", token);
        }

        // Variable values by name.
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view; the backing map is filled only in the constructor and keeps
            // exactly one entry.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables into the request.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same token as a plain JSON string under the key used in the map.
                    writer.writeString("token", RegisterDeviceVariables.this.token);
                }
            };
        }
    }

    public static class RegisterDeviceData implements Operation.Data {
        /**
         * The arguments mirror the document. deviceId holds a reference to the token variable,
         * while platform is the plain string ANDROID because the document gives a literal there.
         * The false flag marks deviceRegister as non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("deviceRegister", "deviceRegister", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("deviceId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "token").build()).put("platform", "ANDROID").build()).build(), false, Collections.emptyList())};
        final DeviceRegister deviceRegister;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class RegisterDeviceDataMapper implements ResponseFieldMapper<RegisterDeviceData> {
            final DeviceRegister.DeviceRegisterMapper deviceRegisterFieldMapper = new DeviceRegister.DeviceRegisterMapper();

            // Reads the data from the response.
            @Override
            public RegisterDeviceData map(ResponseReader reader) {
                // readObject hands the nested object to the anonymous reader, which delegates to
                // deviceRegisterFieldMapper. The constructor then rejects a null result.
                return new RegisterDeviceData(reader.readObject(RegisterDeviceData.FIELDS[0], new ResponseReader.ObjectReader<DeviceRegister>() {
                    @Override
                    public DeviceRegister read(ResponseReader reader) {
                        return RegisterDeviceDataMapper.this.deviceRegisterFieldMapper.map(reader);
                    }
                }));
            }
        }

        public RegisterDeviceData(DeviceRegister deviceRegister) {
            // Requires a non-null value, consistent with the non-optional flag in FIELDS.
            this.deviceRegister = Utils.checkNotNull(deviceRegister, "deviceRegister == null");
        }

        // Writes this data back through a response writer.
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the child through its own marshaller under the descriptor used for
                    // reading, so output mirrors input.
                    writer.writeObject(RegisterDeviceData.FIELDS[0], RegisterDeviceData.this.deviceRegister.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Computed on first use and cached. The fields are final, so threads that race here
            // still build equal strings.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Data{");
                sb.append("deviceRegister=").append(this.deviceRegister);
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
            if (!(o instanceof RegisterDeviceData)) {
                return false;
            }
            // Equality depends only on the nested DeviceRegister, compared with its equals.
            return this.deviceRegister.equals(((RegisterDeviceData) o).deviceRegister);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses the same single field as equals, so equal objects share a hash.
                this.$hashCode = this.deviceRegister.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class DeviceRegister {
        /**
         * Order is fixed: index 0 is __typename, 1 is isAlreadyExists and 2 is isSuccess, and both
         * the mapper and the marshaller use these indexes.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("isAlreadyExists", "isAlreadyExists", null, false, Collections.emptyList()), ResponseField.forBoolean("isSuccess", "isSuccess", null, false, Collections.emptyList())};
        final boolean isAlreadyExists;
        final boolean isSuccess;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class DeviceRegisterMapper implements ResponseFieldMapper<DeviceRegister> {
            // Reads the object from the response.
            @Override
            public DeviceRegister map(ResponseReader reader) {
                String __typename = reader.readString(DeviceRegister.FIELDS[0]);
                boolean isAlreadyExists = reader.readBoolean(DeviceRegister.FIELDS[1]);
                // Both flags are read as primitives, in FIELDS order, and are marked non-optional.
                boolean isSuccess = reader.readBoolean(DeviceRegister.FIELDS[2]);
                return new DeviceRegister(__typename, isAlreadyExists, isSuccess);
            }
        }

        public DeviceRegister(String __typename, boolean isAlreadyExists, boolean isSuccess) {
            // Only __typename is a reference, so it alone is null-checked; the two booleans cannot
            // be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isAlreadyExists = isAlreadyExists;
            this.isSuccess = isSuccess;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(DeviceRegister.FIELDS[0], DeviceRegister.this.__typename);
                    // The flags are boxed because the writer takes Boolean values.
                    writer.writeBoolean(DeviceRegister.FIELDS[1], Boolean.valueOf(DeviceRegister.this.isAlreadyExists));
                    writer.writeBoolean(DeviceRegister.FIELDS[2], Boolean.valueOf(DeviceRegister.this.isSuccess));
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("DeviceRegister{");
                // For example, with __typename "T", isAlreadyExists false and isSuccess true the
                // cached text is DeviceRegister{__typename=T, isAlreadyExists=false,
                // isSuccess=true}.
                sb.append("__typename=").append(this.__typename).append(", ");
                sb.append("isAlreadyExists=").append(this.isAlreadyExists).append(", ");
                sb.append("isSuccess=").append(this.isSuccess);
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
            if (!(o instanceof DeviceRegister)) {
                return false;
            }
            DeviceRegister that = (DeviceRegister) o;
            // All three fields must match; z drops to false when any one differs.
            if (!(this.__typename.equals(that.__typename) && this.isAlreadyExists == that.isAlreadyExists && this.isSuccess == that.isSuccess)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the fields in order: start from __typename.hashCode() ^ 1000003, then for
                // each flag multiply by 1000003 and XOR with Boolean.hashCode (1231 for true, 1237
                // for false). Overflow wraps in int arithmetic.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.isAlreadyExists).hashCode()) * 1000003) ^ Boolean.valueOf(this.isSuccess).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
