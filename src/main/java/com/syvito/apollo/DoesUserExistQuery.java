package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Query asking whether a user exists for an email. The answer is the single exists flag.
 */
public final class DoesUserExistQuery implements d6.n_2<DoesUserExistQuery.DoesUserExistData, DoesUserExistQuery.DoesUserExistData, DoesUserExistQuery.DoesUserExistVariables> {
    /**
     * email is a non-null String bound to input.email. Its name must match the key in
     * DoesUserExistVariables and the argument map in DoesUserExistData.FIELDS.
     */
    public static final String QUERY_DOCUMENT = f6.h_2.a("query DoesUserExist($email:String!) {\n  userExistenceCheck(input: {email: $email}) {\n    __typename\n    exists\n  }\n}");
    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            return "DoesUserExist";
        }
    };
    private final DoesUserExistVariables variables;

    public DoesUserExistQuery(String email) {
        f6.o_2.b(email, "email == null");
        this.variables = new DoesUserExistVariables(email);
    }

    // Mapper that reads the response data.
    @Override
    public f6.j_2<DoesUserExistData> a() {
        return new DoesUserExistData.DoesUserExistDataMapper();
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
        return "8546dd2b6f186d3e1d05b43214e2c4fdd514cf68b720f43e307756a8f2aa13a4";
    }

    // Variables of this operation.
    @Override
    public DoesUserExistVariables f() {
        return this.variables;
    }

    // Wraps the response data; returned unchanged.
    @Override
    public DoesUserExistData e(DoesUserExistData data) {
        return data;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    public static final class DoesUserExistVariables extends d6.l_2.c_2 {
        /**
         * Insertion order is kept. The single key is email, and the map is left out of
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String email;

        /**
         * email is stored as given, both in the field and in valueMap.
         */
        DoesUserExistVariables(String email) {
            this.email = email;
            this.valueMap.put("email", email);
        }

        // Variable values by name.
        @Override
        public Map<String, Object> c() {
            // This is a read-only view of valueMap, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables into the request.
        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 writer) throws IOException {
                    // email is written as a plain string with no custom scalar adapter, unlike the
                    // ID and DateTime variables elsewhere.
                    writer.a("email", DoesUserExistVariables.this.email);
                }
            };
        }
    }

    public static class DoesUserExistData implements d6.l_2.b_2 {
        /**
         * The argument map binds input.email to the variable email. It must change together with
         * QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.g("userExistenceCheck", "userExistenceCheck", new f6.n_2<String, Object>(1).b("input", new f6.n_2<String, Object>(1).b("email", new f6.n_2<String, Object>(2).b("kind", "Variable").b("variableName", "email").a()).a()).a(), false, Collections.emptyList())};
        final UserExistenceCheck userExistenceCheck;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class DoesUserExistDataMapper implements f6.j_2<DoesUserExistData> {
            /**
             * One field mapper instance is reused for every read.
             */
            final UserExistenceCheck.UserExistenceCheckMapper userExistenceCheckFieldMapper = new UserExistenceCheck.UserExistenceCheckMapper();

            // Reads the data from the response.
            @Override
            public DoesUserExistData a(f6.l_2 reader) throws IOException {
                return new DoesUserExistData(reader.c(DoesUserExistData.FIELDS[0], new f6.l_2.c_2<UserExistenceCheck>() {
                    @Override
                    public UserExistenceCheck a(f6.l_2 reader) throws IOException {
                        return DoesUserExistDataMapper.this.userExistenceCheckFieldMapper.a(reader);
                    }
                }));
            }
        }

        public DoesUserExistData(UserExistenceCheck userExistenceCheck) {
            this.userExistenceCheck = f6.o_2.b(userExistenceCheck, "userExistenceCheck == null");
        }

        public UserExistenceCheck userExistenceCheck() {
            return this.userExistenceCheck;
        }

        // Writes this data back through a response writer.
        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.c(DoesUserExistData.FIELDS[0], DoesUserExistData.this.userExistenceCheck.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Data{");
                sb.append("userExistenceCheck=").append(this.userExistenceCheck);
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
            if (!(o instanceof DoesUserExistData)) {
                return false;
            }
            return this.userExistenceCheck.equals(((DoesUserExistData) o).userExistenceCheck);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, a nested hash of 0 gives 1000003.
                this.$hashCode = this.userExistenceCheck.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class UserExistenceCheck {
        /**
         * The mapper and the marshaller rely on index 0 being __typename and index 1 being exists.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("exists", "exists", null, false, Collections.emptyList())};
        final boolean exists;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class UserExistenceCheckMapper implements f6.j_2<UserExistenceCheck> {
            // Reads the object from the response.
            @Override
            public UserExistenceCheck a(f6.l_2 reader) throws IOException {
                String __typename = reader.g(UserExistenceCheck.FIELDS[0]);
                // exists is read as a primitive boolean, so it can never hold an absent value.
                boolean exists = reader.b(UserExistenceCheck.FIELDS[1]);
                return new UserExistenceCheck(__typename, exists);
            }
        }

        public UserExistenceCheck(String __typename, boolean exists) {
            this.__typename = f6.o_2.b(__typename, "__typename == null");
            // As a primitive, exists needs no null check.
            this.exists = exists;
        }

        public boolean exists() {
            return this.exists;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(UserExistenceCheck.FIELDS[0], UserExistenceCheck.this.__typename);
                    writer.g(UserExistenceCheck.FIELDS[1], Boolean.valueOf(UserExistenceCheck.this.exists));
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("UserExistenceCheck{");
                sb.append("__typename=").append(this.__typename).append(", ");
                sb.append("exists=").append(this.exists);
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
            if (!(o instanceof UserExistenceCheck)) {
                return false;
            }
            UserExistenceCheck that = (UserExistenceCheck) o;
            if (!(this.__typename.equals(that.__typename) && this.exists == that.exists)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The exists term is Boolean's hash, 1231 for true and 1237 for false. Two entries
                // that differ only in exists therefore hash differently.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.exists).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
