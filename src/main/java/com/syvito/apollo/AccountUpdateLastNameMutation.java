/*
 * Sends a GraphQL mutation that sets the account's personal-details last name from one String
 * variable and reads back the update's __typename, status and message. A caller builds the
 * operation directly or through Builder, and either way the value is wrapped in Variables; the
 * Apollo client then asks the operation for the query text, the request body and a
 * ResponseFieldMapper. Parsing runs top-down: Data.DataMapper reads the accountUpdate object and
 * hands the nested reader to AccountUpdate.AccountUpdateMapper. Each marshaller writes the same
 * fields back in the same shape. Data is both the parsed and the wrapped type, so wrapData returns
 * its argument.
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
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * The only instance state is the Variables built in the constructor, so an instance does not
 * change after construction and can be reused for repeated requests with the same last name.
 */
public final class AccountUpdateLastNameMutation implements Mutation<AccountUpdateLastNameMutation.Data, AccountUpdateLastNameMutation.Data, AccountUpdateLastNameMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateLastNameMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other three parse overloads all end here. This one hands the source, this operation and
    // the scalar adapters to Apollo's response parser.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateLastNameMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateLastNameMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdateLastNameMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // QUERY_DOCUMENT text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Minified once when the class loads. The $input variable is declared String! and is placed in
     * personalDetails.lastName. Each field selected under accountUpdate has a matching entry in
     * AccountUpdate.responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountUpdateLastName($input: String!) {\n" +
            "  accountUpdate(input: {personalDetails: {lastName: $input}}) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    message\n" +
            "  }\n" +
            "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AccountUpdateLastName";
        }
    };

    private final Variables variables;

    /**
     * A null input is rejected before Variables is built, so valueMap and the marshaller never
     * hold null; an empty string passes unchecked.
     */
    public AccountUpdateLastNameMutation(String input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    // Mapper that reads the response into Data.
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call, and each one carries its own nested
        // AccountUpdateMapper.
        return new Data.DataMapper();
    }

    // Query document text.
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Request body for this operation.
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Operation id.
    @Override
    public String operationId() {
        // A fixed literal returned as is. It is not computed from QUERY_DOCUMENT at run time, so
        // editing the query text leaves this value unchanged.
        return "95c8e20b8ca772209dd2774f21d6caa3f2c7a4f9ed039f7b1bee8b8b4358d106";
    }

    // Operation variables.
    @Override
    public Variables variables() {
        return variables;
    }

    // Wraps the response data.
    @Override
    public Data wrapData(Data data) {
        // The identity works because the mutation's data and wrapped types are both Data.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Result of accountUpdate. The constructor passes typename, status and message each through
     * Utils.checkNotNull.
     */
    public static class AccountUpdate {
        /**
         * Reads the three fields declared in responseFields. status arrives as its raw string and
         * becomes a Status only when present, so a null raw value gives a null status, which the
         * constructor then rejects.
         */
        public static final class AccountUpdateMapper implements ResponseFieldMapper<AccountUpdate> {
            @Override
            public AccountUpdate map(ResponseReader reader) {
                String typename = reader.readString(responseFields[0]);
                String statusRaw = reader.readString(responseFields[1]);
                Status status = statusRaw != null ? Status.safeValueOf(statusRaw) : null;
                String message = reader.readString(responseFields[2]);
                return new AccountUpdate(typename, status, message);
            }
        }

        /**
         * The mapper and the marshaller both address fields by these indexes: 0 is __typename, 1
         * is status and 2 is message. All three entries are declared non-optional, with no
         * arguments and no conditions.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Status status;

        final String message;

        /**
         * These are lazily filled caches. transient keeps them out of serialized form, and
         * volatile lets other threads see a value once it has been written.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public AccountUpdate(String typename, Status status, String message) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.message = Utils.checkNotNull(message, "message == null");
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AccountUpdate) {
                AccountUpdate that = (AccountUpdate) o;
                // Calls equals on each field directly, which relies on the constructor having
                // refused nulls.
                return this.typename.equals(that.typename)
                        && this.status.equals(that.status)
                        && this.message.equals(that.message);
            } else {
                return false;
            }
        }

        /**
         * Mixes the fields by multiply-then-xor with 1000003, and int overflow simply wraps. For
         * example, h starts at 1, becomes 1000003 after the first multiply, then becomes 1000003 ^
         * typename.hashCode() before status is mixed in.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                h *= 1000003;
                h ^= this.message.hashCode();
                // The hash is stored before the flag is set. Because both are volatile, a thread
                // that sees hashCodeMemoized true also sees the stored hash. Two threads racing
                // here just compute the same value twice.
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Built on the first call only. The fields are final, so the cached text never goes
            // stale.
            if (this.cachedToString == null) {
                this.cachedToString = "AccountUpdate{" +
                        "__typename=" + this.typename + ", " +
                        "status=" + this.status + ", " +
                        "message=" + this.message +
                        "}";
            }
            return this.cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);
                    // Writes status back as its raw value, the reverse of the mapper's
                    // string-to-Status step.
                    writer.writeString(responseFields[1], status.rawValue());
                    writer.writeString(responseFields[2], message);
                }
            };
        }

        public Status status() {
            return this.status;
        }
    }

    /**
     * Top-level result, holding the single required accountUpdate object.
     */
    public static class Data implements Operation.Data {
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final AccountUpdate.AccountUpdateMapper accountUpdateMapper = new AccountUpdate.AccountUpdateMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the accountUpdate object and passes the nested reader to the mapper's
                // shared AccountUpdateMapper. If this yields null, the Data constructor rejects
                // it.
                com.syvito.apollo.AccountUpdateLastNameMutation.AccountUpdate accountUpdate = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<com.syvito.apollo.AccountUpdateLastNameMutation.AccountUpdate>() {
                    @Override
                    public com.syvito.apollo.AccountUpdateLastNameMutation.AccountUpdate read(ResponseReader reader) {
                        return accountUpdateMapper.map(reader);
                    }
                });

                return new Data(accountUpdate);
            }
        }

        /**
         * Argument tree for accountUpdate. The entry with kind Variable and variableName input
         * marks lastName as taken from the operation variable named input, which must match the
         * key that Variables puts in its map.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forObject("accountUpdate", "accountUpdate", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("personalDetails", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("lastName", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "input")
                                    .build())
                                .build())
                            .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final AccountUpdate accountUpdate;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public Data(AccountUpdate accountUpdate) {
            this.accountUpdate = Utils.checkNotNull(accountUpdate, "accountUpdate == null");
        }

        public AccountUpdate accountUpdate() {
            return this.accountUpdate;
        }

        // Response marshaller.
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes accountUpdate as a nested object through the child's own marshaller,
                    // mirroring how DataMapper reads it.
                    writer.writeObject(responseFields[0], accountUpdate.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                return this.accountUpdate.equals(that.accountUpdate);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With one field the result is h = 1 * 1000003 = 1000003, then 1000003 ^
                // accountUpdate.hashCode().
                h ^= this.accountUpdate.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{" +
                        "accountUpdate=" + this.accountUpdate +
                        "}";
            }
            return this.cachedToString;
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Maps variable names to values in insertion order. The map is transient and is exposed
         * only through an unmodifiable view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String input;

        Variables(String input) {
            this.input = input;
            // The key input must equal the variable name in QUERY_DOCUMENT and the variableName in
            // Data.responseFields.
            this.valueMap.put("input", input);
        }

        // Variable values by name.
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        // Writes the variables into the request.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same single variable that valueMap holds, as a plain String.
                    writer.writeString("input", input);
                }
            };
        }
    }

    /**
     * Collects input before building. setInput accepts null, and the check happens only in build;
     * each call to build makes a new mutation.
     */
    public static final class Builder {
        private String input;

        /**
         * Package-private, so callers outside the package obtain a Builder through builder().
         */
        Builder() {
        }

        public Builder setInput(String input) {
            this.input = input;
            return this;
        }

        public AccountUpdateLastNameMutation build() {
            // The mutation constructor makes the same Utils.checkNotNull call on input.
            Utils.checkNotNull(this.input, "input == null");
            return new AccountUpdateLastNameMutation(this.input);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
