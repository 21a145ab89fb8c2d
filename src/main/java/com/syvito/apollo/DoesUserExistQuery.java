/*
 * Builds one GraphQL query that asks the server whether an account exists for a given email, and
 * turns the reply into typed objects. The constructor stores the email in a variables object. That
 * object supplies both a name-to-value map and the writer that puts the email into the body built
 * by composeRequestBody. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which runs responseFieldMapper. That mapper reads the
 * userExistenceCheck object through a nested mapper into __typename and exists. The data classes
 * are immutable, and their marshallers write them back out using the same FIELDS arrays that drove
 * the reading.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class DoesUserExistQuery implements Query<DoesUserExistQuery.DoesUserExistData, DoesUserExistQuery.DoesUserExistData, DoesUserExistQuery.DoesUserExistVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<DoesUserExistQuery.DoesUserExistData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. The parser runs responseFieldMapper over the JSON in
    // source, and scalarTypeAdapters is passed straight through for custom scalars.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DoesUserExistQuery.DoesUserExistData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new Buffer so that the BufferedSource overload above can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DoesUserExistQuery.DoesUserExistData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DoesUserExistQuery.DoesUserExistData> parse(okio.ByteString byteString) throws java.io.IOException {
    // Applies the same default, then goes through the ByteString overload, which wraps the bytes
    // and reaches the source parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false, true compose the body without automatic persisted queries and with the full
    // query document included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Chains two defaults: first the default adapters, then the flag pair chosen in the overload
    // above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Minified once, when the class loads. The text declares one required String variable, $email,
     * and selects __typename and exists. These are the same fields listed in
     * UserExistenceCheck.FIELDS, so changing the selection here means changing that array and its
     * mapper too.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query DoesUserExist($email:String!) {\n  userExistenceCheck(input: {email: $email}) {\n    __typename\n    exists\n  }\n}");
    /**
     * One shared instance, whose name() returns the same name that follows the query keyword in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DoesUserExist";
        }
    };
    /**
     * Final and set only in the constructor, so variables() returns the same instance on every
     * call.
     */
    private final DoesUserExistVariables variables;

    public DoesUserExistQuery(String email) {
        // Rejects a null email here, because the variables constructor stores whatever it is given
        // without checking.
        Utils.checkNotNull(email, "email == null");
        this.variables = new DoesUserExistVariables(email);
    }

    // Mapper that reads the response data.
    @Override
    public ResponseFieldMapper<DoesUserExistData> responseFieldMapper() {
        // Returns a new mapper on each call, and each mapper holds its own nested mapper for
        // userExistenceCheck.
        return new DoesUserExistData.DoesUserExistDataMapper();
    }

    // GraphQL document of this operation.
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Request body for this operation.
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation itself, so the composer can draw on its document, id and
        // variables. The two flags decide which of them go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Operation id.
    @Override
    public String operationId() {
        // A fixed string, returned verbatim on every call.
        return "8546dd2b6f186d3e1d05b43214e2c4fdd514cf68b720f43e307756a8f2aa13a4";
    }

    // Variables of this operation.
    @Override
    public DoesUserExistVariables variables() {
        return this.variables;
    }

    // Wraps the response data; returned unchanged.
    @Override
    public DoesUserExistData wrapData(DoesUserExistData data) {
        // Both the data and the wrapped type parameters of this Query are DoesUserExistData, so no
        // conversion is needed.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the single email variable in two forms: a name-to-value map for callers, and a
     * marshaller that writes it into the request.
     */
    public static final class DoesUserExistVariables extends Operation.Variables {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String email;

        /**
         * Package-private, so instances come only from the query constructor, which has already
         * null-checked email.
         */
        DoesUserExistVariables(String email) {
            this.email = email;
            // The key must match the $email name in QUERY_DOCUMENT and the variableName inside
            // DoesUserExistData.FIELDS.
            this.valueMap.put("email", email);
        }

        // Variable values by name.
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over a map that is filled only in the constructor, so its content
            // stays a single email entry.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables into the request.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the value stored in the map, under the same key, as a plain JSON
                    // string.
                    writer.writeString("email", DoesUserExistVariables.this.email);
                }
            };
        }
    }

    public static class DoesUserExistData implements Operation.Data {
        /**
         * Describes the one top-level field. It is read under the name userExistenceCheck, and its
         * input argument points at the email variable rather than a literal. The false flag marks
         * the field as non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("userExistenceCheck", "userExistenceCheck", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(1).put("email", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "email").build()).build()).build(), false, Collections.emptyList())};
        final UserExistenceCheck userExistenceCheck;
        /**
         * These three caches let toString and hashCode compute once. Volatile makes a value
         * written by one thread visible to the others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class DoesUserExistDataMapper implements ResponseFieldMapper<DoesUserExistData> {
            final UserExistenceCheck.UserExistenceCheckMapper userExistenceCheckFieldMapper = new UserExistenceCheck.UserExistenceCheckMapper();

            // Reads the data from the response.
            @Override
            public DoesUserExistData map(ResponseReader reader) {
                // readObject passes the nested JSON object to the anonymous reader, which
                // delegates to the mapper held in the field above. The result goes through the
                // constructor, so a null object is rejected there.
                return new DoesUserExistData(reader.readObject(DoesUserExistData.FIELDS[0], new ResponseReader.ObjectReader<UserExistenceCheck>() {
                    @Override
                    public UserExistenceCheck read(ResponseReader reader) {
                        return DoesUserExistDataMapper.this.userExistenceCheckFieldMapper.map(reader);
                    }
                }));
            }
        }

        public DoesUserExistData(UserExistenceCheck userExistenceCheck) {
            // Requires a non-null value, which matches the non-optional flag in FIELDS.
            this.userExistenceCheck = Utils.checkNotNull(userExistenceCheck, "userExistenceCheck == null");
        }

        public UserExistenceCheck userExistenceCheck() {
            return this.userExistenceCheck;
        }

        // Writes this data back through a response writer.
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Nests the child's marshaller under the same field descriptor used for
                    // reading, so writing mirrors the mapper.
                    writer.writeObject(DoesUserExistData.FIELDS[0], DoesUserExistData.this.userExistenceCheck.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built lazily on the first call and then reused. The fields are final, so a second
            // thread that also builds the string gets equal text.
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
            // Only the nested object takes part in equality, through UserExistenceCheck.equals.
            return this.userExistenceCheck.equals(((DoesUserExistData) o).userExistenceCheck);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Depends only on userExistenceCheck, as equals does, so equal objects get equal
                // hashes.
                this.$hashCode = this.userExistenceCheck.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class UserExistenceCheck {
        /**
         * Order matters: the mapper reads FIELDS[0] as __typename and FIELDS[1] as exists, and the
         * marshaller writes them in the same order.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("exists", "exists", null, false, Collections.emptyList())};
        final boolean exists;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class UserExistenceCheckMapper implements ResponseFieldMapper<UserExistenceCheck> {
            // Reads the object from the response.
            @Override
            public UserExistenceCheck map(ResponseReader reader) {
                String __typename = reader.readString(UserExistenceCheck.FIELDS[0]);
                // Read as a primitive boolean; both fields are flagged non-optional in FIELDS.
                boolean exists = reader.readBoolean(UserExistenceCheck.FIELDS[1]);
                return new UserExistenceCheck(__typename, exists);
            }
        }

        public UserExistenceCheck(String __typename, boolean exists) {
            // __typename is the only reference field, so it is the only one checked for null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.exists = exists;
        }

        public boolean exists() {
            return this.exists;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UserExistenceCheck.FIELDS[0], UserExistenceCheck.this.__typename);
                    // Boxed because the writer takes a Boolean rather than a primitive.
                    writer.writeBoolean(UserExistenceCheck.FIELDS[1], Boolean.valueOf(UserExistenceCheck.this.exists));
                }
            };
        }

        @Override
        public String toString() {
            // For example, with __typename "T" and exists true the cached text is
            // UserExistenceCheck{__typename=T, exists=true}.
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
            // Both fields must match. z starts true and is cleared when either one differs.
            if (!(this.__typename.equals(that.__typename) && this.exists == that.exists)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked through: h = (__typename.hashCode() ^ 1000003) * 1000003, then XOR with
                // Boolean.hashCode, which is 1231 for true and 1237 for false. Overflow in the
                // multiply simply wraps around in int arithmetic.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.exists).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
