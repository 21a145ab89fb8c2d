/*
 * Describes a GraphQL logout mutation for Apollo's Java runtime; it takes no variables and reads
 * back an object with a type name, message and status. Requests are composed from QUERY_DOCUMENT
 * and Apollo's shared empty variables. Responses are parsed by Data.Mapper, which passes the
 * nested logout object to Logout.Mapper. The logout object is required, so Data and Logout both
 * reject null, and their marshallers, equals and hashCode use the fields without null checks. Each
 * response object caches its string form and hash after the first call.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;


import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

public final class LogoutMutation implements Mutation<LogoutMutation.Data, LogoutMutation.Data, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<LogoutMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the full JSON response to Apollo's parser, which reads the data part with
    // responseFieldMapper() and converts scalars with the given adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<LogoutMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<LogoutMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<LogoutMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true sends the full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }


    /**
     * Minified once at class load. The selected names must match Logout.FIELDS, because the mapper
     * looks values up by those response names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation Logout {\n"
            + "  logout {\n"
            + "    __typename\n"
            + "    message\n"
            + "    status\n"
            + "  }\n"
            + "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "Logout";
        }
    };

    /**
     * Operation.EMPTY_VARIABLES is shared, because the document declares no variables.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return "c83c5c72b42b07709bfc53e5f0de57f55970c233a1a0772a9b0369c282dbdf12";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is already the result type of this Mutation, so it is returned unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Returns a fresh mapper on each call, and each mapper has its own Logout mapper.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new LogoutMutation.Data.Mapper();
    }

    public Operation.Variables variables() {
        return variables;
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo's composer writes the operation name, the empty variables and, depending on the
        // flags, the query text and persisted-query data.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static class Data implements Operation.Data {
        /**
         * No arguments, so the argument map is null. The false flag marks logout as required,
         * which Data's constructor enforces.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("logout", "logout", null, false, Collections.emptyList())
        };

        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        final Logout logout;

        public Data(Logout logout) {
            // Enforcing non-null here lets marshaller, equals and hashCode dereference logout
            // directly.
            this.logout = Utils.checkNotNull(logout, "logout == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // The child's marshaller writes the nested object's fields inside this field.
                    writer.writeObject(Data.FIELDS[0], Data.this.logout.marshaller());
                }
            };
        }

        public String toString() {
            if(this.stringCache == null) {
                // Built on the first call from Logout's toString and reused after that.
                this.stringCache = "Data{logout=" + this.logout + "}";
            }

            return this.stringCache;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof LogoutMutation.Data) {
                LogoutMutation.Data that = (LogoutMutation.Data)o;
                // Equality and the hash depend only on the logout child.
                return this.logout.equals(that.logout);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if(!this.hashCodeComputed) {
                // The hash starts at 1, is multiplied by 1000003 and is XORed with the child's
                // hash, so a child hash of 0 gives 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.logout.hashCode();
                // The value is stored before the flag, so any thread that sees the flag as true
                // also sees the value. A repeated computation yields the same result because
                // logout is final.
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<LogoutMutation.Data> {

            final LogoutMutation.Logout.Mapper logoutMapper = new LogoutMutation.Logout.Mapper();

            public Mapper() {
            }

            public LogoutMutation.Data map(ResponseReader reader) {
                // The nested object is handed to the Logout mapper held by this Mapper. A null
                // result makes the Data constructor fail.
                return new LogoutMutation.Data((LogoutMutation.Logout) reader.readObject(LogoutMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<LogoutMutation.Logout>() {
                    public LogoutMutation.Logout read(ResponseReader reader1) {
                        return Mapper.this.logoutMapper.map(reader1);
                    }
                }));
            }
        }
    }

    /**
     * Response object for the logout field. All three values are required, matching the false
     * optional flags in FIELDS.
     */
    public static class Logout {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList())
        };
        private transient volatile String stringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final String message;
        final Status status;
        public Logout(String typename, String message, Status status) {
            // A response with a missing value fails here instead of later in marshaller, equals or
            // hashCode.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.message = Utils.checkNotNull(message, "message == null");
            this.status = Utils.checkNotNull(status, "status == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Logout.this.typename);
                    writer.writeString(FIELDS[1], Logout.this.message);
                    // status goes back out as its raw string, the form the mapper reads.
                    writer.writeString(FIELDS[2], Logout.this.status.rawValue());
                }
            };
        }

        public String toString() {
            if(this.stringCache == null) {
                this.stringCache = "Logout{__typename=" + this.typename + ", message=" + this.message + ", status=" + this.status + "}";
            }

            return this.stringCache;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof LogoutMutation.Logout) {
                LogoutMutation.Logout that = (LogoutMutation.Logout)o;
                // Fields are compared directly because the constructor guarantees they are
                // non-null.
                return this.typename.equals(that.typename) && this.message.equals(that.message) && this.status.equals(that.status);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if(!this.hashCodeComputed) {
                int h = 1;
                // Each field in turn is mixed in by multiplying by 1000003 and then XORing its
                // hash.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.message.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<LogoutMutation.Logout> {
            public Mapper() {
            }

            public LogoutMutation.Logout map(ResponseReader reader) {
                // Values are read by response name, in FIELDS order.
                String typename = reader.readString(LogoutMutation.Logout.FIELDS[0]);
                String message = reader.readString(LogoutMutation.Logout.FIELDS[1]);
                String statusRaw = reader.readString(LogoutMutation.Logout.FIELDS[2]);
                Status status = null;
                // Only a non-null raw string is passed to Status.safeValueOf. A null one leaves
                // status null, which the constructor rejects.
                if(statusRaw != null) {
                    status = Status.safeValueOf(statusRaw);
                }

                return new LogoutMutation.Logout(typename, message, status);
            }
        }
    }
}
