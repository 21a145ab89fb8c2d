package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that registers a device token. The platform is fixed to ANDROID in the document itself.
 */
public final class RegisterDeviceMutation implements d6.k_2<RegisterDeviceMutation.RegisterDeviceData, RegisterDeviceMutation.RegisterDeviceData, RegisterDeviceMutation.RegisterDeviceVariables> {
    /**
     * The variable token fills input.deviceId. platform is an enum literal, not a variable, so
     * callers cannot choose it. RegisterDeviceData.FIELDS repeats both and must change together
     * with this text.
     */
    public static final String QUERY_DOCUMENT = f6.h_2.a("mutation RegisterDevice($token:String!) {\n  deviceRegister(input: {deviceId: $token, platform: ANDROID}) {\n    __typename\n    isAlreadyExists\n    isSuccess\n  }\n}");
    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            return "RegisterDevice";
        }
    };
    private final RegisterDeviceVariables variables;

    public RegisterDeviceMutation(String token) {
        f6.o_2.b(token, "token == null");
        this.variables = new RegisterDeviceVariables(token);
    }

    // Mapper that reads the response data.
    @Override
    public f6.j_2<RegisterDeviceData> a() {
        return new RegisterDeviceData.RegisterDeviceDataMapper();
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
        return "e9a8e3cd72195fe4932d3a24d39aefcabcc6edb261e401e697a8ce1d8317a60a";
    }

    // Variables of this operation.
    @Override
    public RegisterDeviceVariables f() {
        return this.variables;
    }

    // Wraps the response data; returned unchanged.
    @Override
    public RegisterDeviceData e(RegisterDeviceData data) {
        return data;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    public static final class RegisterDeviceVariables extends d6.l_2.c_2 {
        /**
         * Insertion order is kept. The single key is token, and the map is left out of
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String token;

        /**
         * token is stored as given under the name token, not deviceId. The renaming to deviceId
         * happens only in the document.
         */
        RegisterDeviceVariables(String token) {
            this.token = token;
            this.valueMap.put("token", token);
        }

        // Variable values by name.
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables into the request.
        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 writer) throws IOException {
                    // token is written as a plain string with no custom scalar adapter.
                    writer.a("token", RegisterDeviceVariables.this.token);
                }
            };
        }
    }

    public static class RegisterDeviceData implements d6.l_2.b_2 {
        /**
         * platform appears here as the literal "ANDROID" rather than as a Variable entry, matching
         * the document.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.g("deviceRegister", "deviceRegister", new f6.n_2<String, Object>(1).b("input", new f6.n_2<String, Object>(2).b("deviceId", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "token").a()).b("platform", "ANDROID").a()).a(), false, Collections.emptyList())};
        final DeviceRegister deviceRegister;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class RegisterDeviceDataMapper implements f6.j_2<RegisterDeviceData> {
            /**
             * One field mapper instance is reused for every read.
             */
            final DeviceRegister.DeviceRegisterMapper deviceRegisterFieldMapper = new DeviceRegister.DeviceRegisterMapper();

            // Reads the data from the response.
            @Override
            public RegisterDeviceData a(f6.l_2 reader) throws IOException {
                return new RegisterDeviceData(reader.c(RegisterDeviceData.FIELDS[0], new f6.l_2.c_2<DeviceRegister>() {
                    @Override
                    public DeviceRegister a(f6.l_2 reader) throws IOException {
                        return RegisterDeviceDataMapper.this.deviceRegisterFieldMapper.a(reader);
                    }
                }));
            }
        }

        public RegisterDeviceData(DeviceRegister deviceRegister) {
            this.deviceRegister = f6.o_2.b(deviceRegister, "deviceRegister == null");
        }

        // Writes this data back through a response writer.
        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.c(RegisterDeviceData.FIELDS[0], RegisterDeviceData.this.deviceRegister.marshaller());
                }
            };
        }

        @Override
        public String toString() {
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
            return this.deviceRegister.equals(((RegisterDeviceData) o).deviceRegister);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = this.deviceRegister.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class DeviceRegister {
        /**
         * The mapper and the marshaller rely on index 0 being __typename, 1 being isAlreadyExists
         * and 2 being isSuccess.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("isAlreadyExists", "isAlreadyExists", null, false, Collections.emptyList()), ResponseField.a("isSuccess", "isSuccess", null, false, Collections.emptyList())};
        final boolean isAlreadyExists;
        final boolean isSuccess;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class DeviceRegisterMapper implements f6.j_2<DeviceRegister> {
            // Reads the object from the response.
            @Override
            public DeviceRegister a(f6.l_2 reader) throws IOException {
                String __typename = reader.g(DeviceRegister.FIELDS[0]);
                // Both flags are read as primitives, so an absent value cannot be represented.
                boolean isAlreadyExists = reader.b(DeviceRegister.FIELDS[1]);
                boolean isSuccess = reader.b(DeviceRegister.FIELDS[2]);
                return new DeviceRegister(__typename, isAlreadyExists, isSuccess);
            }
        }

        public DeviceRegister(String __typename, boolean isAlreadyExists, boolean isSuccess) {
            this.__typename = f6.o_2.b(__typename, "__typename == null");
            this.isAlreadyExists = isAlreadyExists;
            this.isSuccess = isSuccess;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(DeviceRegister.FIELDS[0], DeviceRegister.this.__typename);
                    writer.g(DeviceRegister.FIELDS[1], Boolean.valueOf(DeviceRegister.this.isAlreadyExists));
                    writer.g(DeviceRegister.FIELDS[2], Boolean.valueOf(DeviceRegister.this.isSuccess));
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("DeviceRegister{");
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
            // Equality requires all three fields to match.
            if (!(this.__typename.equals(that.__typename) && this.isAlreadyExists == that.isAlreadyExists && this.isSuccess == that.isSuccess)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked number: with a __typename hash of 0, the first step is (0 ^ 1000003) *
                // 1000003 = 1000006000009. As an int this wraps to -721379959. Each Boolean term
                // then adds 1231 or 1237.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.isAlreadyExists).hashCode()) * 1000003) ^ Boolean.valueOf(this.isSuccess).hashCode();
                // The flag is set only after the value is stored, so a reader that sees the flag
                // also sees the hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
