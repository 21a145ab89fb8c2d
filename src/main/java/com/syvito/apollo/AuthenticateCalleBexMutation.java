/*
 * Builds and decodes a GraphQL mutation that sends an access key as accessDeviceToken and reads
 * back a device token. The constructor wraps the required key in Variables, whose marshaller
 * writes it as a plain string when composeRequestBody serializes the request through
 * OperationRequestBodyComposer. Responses go from parse to SimpleOperationResponseParser, which
 * uses DataMapper and CalleBexAuthenticateMapper to build Data and CalleBexAuthenticate. Every
 * level is required: each constructor rejects null. A response lacking calleBexAuthenticate or
 * deviceToken therefore fails during mapping rather than producing partial data.
 */
package com.syvito.apollo;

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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data serves as both the parsed type and the wrapped type, because wrapData returns its argument
 * unchanged.
 */
public final class AuthenticateCalleBexMutation implements Mutation<AuthenticateCalleBexMutation.Data, AuthenticateCalleBexMutation.Data, AuthenticateCalleBexMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AuthenticateCalleBexMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. The parser reads the response envelope and hands the
    // data part to responseFieldMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AuthenticateCalleBexMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Buffers the bytes so the ByteString overload reuses the BufferedSource path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AuthenticateCalleBexMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AuthenticateCalleBexMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries and includes the query text in the request body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }


    /**
     * The String! variable $key is placed inside an inline input object, so the client-side name
     * key differs from the server field accessDeviceToken. Only __typename and deviceToken are
     * selected, matching CalleBexAuthenticate.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AuthenticateCalleBex($key:String!) {\n" +
            "  calleBexAuthenticate(input: {accessDeviceToken: $key}) {\n" +
            "    __typename\n" +
            "    deviceToken\n" +
            "  }\n" +
            "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AuthenticateCalleBex";
        }
    };

    private final AuthenticateCalleBexMutation.Variables variables;

    /**
     * A null key is rejected before Variables exists, so the marshaller below never writes a null.
     */
    public AuthenticateCalleBexMutation(final String key) {
        Utils.checkNotNull(key, "key == null");
        variables = new AuthenticateCalleBexMutation.Variables(key);
    }

    @Override
    public ResponseFieldMapper<AuthenticateCalleBexMutation.Data> responseFieldMapper() {
        // A new mapper on each call. Its only state is a nested mapper with no fields.
        return new AuthenticateCalleBexMutation.Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // A fixed string that is the same for every instance, whatever key is passed.
        return "009a7179b67a8889ed1f35cc60560528fe47c412c812f6ffcd888bf74783427b";
    }

    @Override
    public AuthenticateCalleBexMutation.Data wrapData(AuthenticateCalleBexMutation.Data data) {
        return data;
    }

    @Override
    public AuthenticateCalleBexMutation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map nests input, then accessDeviceToken, then a reference to the variable
         * key, mirroring the inline input object in the document. The false flag marks the field
         * non-optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("calleBexAuthenticate", "calleBexAuthenticate", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(1).put("accessDeviceToken", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "key").build()).build()).build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final CalleBexAuthenticate calleBexAuthenticate;

        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean memoizedHashCodeComputed;

        public Data(final CalleBexAuthenticate calleBexAuthenticate) {
            // Required at this level, so every Data has a child. This is why marshaller, equals
            // and hashCode call into it without null checks.
            this.calleBexAuthenticate = Utils.checkNotNull(calleBexAuthenticate, "calleBexAuthenticate == null");
        }

        public CalleBexAuthenticate getCalleBexAuthenticate() {
            return this.calleBexAuthenticate;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // No null guard, because the constructor already guarantees a child object.
                    responseWriter.writeObject(FIELDS[0], calleBexAuthenticate.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "Data{"
                        + "calleBexAuthenticate=" + calleBexAuthenticate
                        + "}";
            }
            return memoizedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.calleBexAuthenticate.equals(that.calleBexAuthenticate);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The value is cached after the first call, which is consistent because every field it
            // depends on is final.
            if (!memoizedHashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With one field, the hash is 1000003 xor the child's hash.
                h ^= calleBexAuthenticate.hashCode();
                memoizedHashCode = h;
                memoizedHashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<AuthenticateCalleBexMutation.Data> {
            final CalleBexAuthenticate.CalleBexAuthenticateMapper calleBexAuthenticateFieldMapper = new CalleBexAuthenticate.CalleBexAuthenticateMapper();

            @Override
            public AuthenticateCalleBexMutation.Data map(ResponseReader reader) {
                // Delegates to the nested mapper for the object under FIELDS[0]. If the response
                // holds no object, the Data constructor below rejects the null.
                final CalleBexAuthenticate calleBexAuthenticate = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CalleBexAuthenticate>() {
                    @Override
                    public CalleBexAuthenticate read(ResponseReader reader) {
                        return calleBexAuthenticateFieldMapper.map(reader);
                    }
                });
                return new AuthenticateCalleBexMutation.Data(calleBexAuthenticate);
            }
        }
    }

    public static class CalleBexAuthenticate {
        /**
         * __typename comes first and deviceToken second. The mapper's argument order and the
         * marshaller's write order both follow this array.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("deviceToken", "deviceToken", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String deviceToken;

        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean memoizedHashCodeComputed;

        /**
         * Both strings are required. A missing deviceToken in the response makes construction fail
         * instead of yielding an object with no token.
         */
        public CalleBexAuthenticate(final String typename, final String deviceToken) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.deviceToken = Utils.checkNotNull(deviceToken, "deviceToken == null");
        }

        public String getDeviceToken() {
            return this.deviceToken;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // Written after __typename, in FIELDS order.
                    responseWriter.writeString(FIELDS[1], deviceToken);
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "CalleBexAuthenticate{"
                        + "__typename=" + typename + ", "
                        + "deviceToken=" + deviceToken
                        + "}";
            }
            return memoizedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CalleBexAuthenticate) {
                CalleBexAuthenticate that = (CalleBexAuthenticate) o;
                // Plain equals on both strings is enough because neither can be null.
                return this.typename.equals(that.typename)
                        && this.deviceToken.equals(that.deviceToken);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!memoizedHashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Fields are folded in order: h = (1 * 1000003 ^ typename hash) * 1000003 ^
                // deviceToken hash.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= deviceToken.hashCode();
                memoizedHashCode = h;
                memoizedHashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class CalleBexAuthenticateMapper implements ResponseFieldMapper<AuthenticateCalleBexMutation.CalleBexAuthenticate> {
            @Override
            public AuthenticateCalleBexMutation.CalleBexAuthenticate map(ResponseReader reader) {
                // Reads both strings in FIELDS order straight into the constructor. A null for
                // either one throws there, so the mapper never returns a partial value.
                return new AuthenticateCalleBexMutation.CalleBexAuthenticate(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]));
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map with the one entry key. It is transient, so Java serialization
         * skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String key;

        Variables(String key) {
            this.key = key;
            this.valueMap.put("key", key);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a plain string, matching the String! type that the document
                    // declares for $key.
                    writer.writeString("key", key);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map, so callers cannot change the variables sent.
            return Collections.unmodifiableMap(valueMap);
        }
    }

}
