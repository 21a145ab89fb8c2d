package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Sets only the last name in the account's personal details; the response carries just status and
 * message.
 */
public final class AccountUpdateLastNameMutation implements d6.k_2<AccountUpdateLastNameMutation.Data, AccountUpdateLastNameMutation.Data, AccountUpdateLastNameMutation.Variables> {
    /**
     * $input is the new last name. It is nested as personalDetails.lastName, and
     * Data.responseFields must mirror that nesting.
     */
    public static final String QUERY_DOCUMENT = f6.h_2.a("mutation AccountUpdateLastName($input: String!) {\n" +
            "  accountUpdate(input: {personalDetails: {lastName: $input}}) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    message\n" +
            "  }\n" +
            "}");

    /**
     * Must equal the operation name written in QUERY_DOCUMENT.
     */
    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            return "AccountUpdateLastName";
        }
    };

    private final Variables variables;

    public AccountUpdateLastNameMutation(String input) {
        f6.o_2.b(input, "input == null");
        this.variables = new Variables(input);
    }

    // Mapper that reads the response into Data.
    @Override
    public f6.j_2<Data> a() {
        return new Data.DataMapper();
    }

    // Query document text.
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
        return "95c8e20b8ca772209dd2774f21d6caa3f2c7a4f9ed039f7b1bee8b8b4358d106";
    }

    // Operation variables.
    @Override
    public Variables f() {
        return variables;
    }

    // Wraps the response data.
    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Result of accountUpdate. The constructor passes typename, status and message each through
     * f6.o_2.b.
     */
    public static class AccountUpdate {
        public static final class AccountUpdateMapper implements f6.j_2<AccountUpdate> {
            @Override
            public AccountUpdate a(f6.l_2 reader) throws IOException {
                String typename = reader.g(responseFields[0]);
                String statusRaw = reader.g(responseFields[1]);
                // safeValueOf is only called on a present raw value. An absent status stays null
                // and reaches the constructor as null.
                Status status = statusRaw != null ? Status.safeValueOf(statusRaw) : null;
                String message = reader.g(responseFields[2]);
                return new AccountUpdate(typename, status, message);
            }
        }

        static final ResponseField[] responseFields = {
                ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.h("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.h("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Status status;

        final String message;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public AccountUpdate(String typename, Status status, String message) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.status = f6.o_2.b(status, "status == null");
            this.message = f6.o_2.b(message, "message == null");
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AccountUpdate) {
                AccountUpdate that = (AccountUpdate) o;
                return this.typename.equals(that.typename)
                        && this.status.equals(that.status)
                        && this.message.equals(that.message);
            } else {
                return false;
            }
        }

        /**
         * Same scheme in three rounds: h = ((1000003 ^ typename hash) * 1000003 ^ status hash) *
         * 1000003 ^ message hash, with int overflow wrapping silently.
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
                this.cachedHashCode = h;
                // The hash is stored before the flag is set, so a thread that sees the flag true
                // also sees the hash.
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AccountUpdate{" +
                        "__typename=" + this.typename + ", " +
                        "status=" + this.status + ", " +
                        "message=" + this.message +
                        "}";
            }
            return this.cachedToString;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(responseFields[0], typename);
                    // The raw string is written, not the enum constant name, so the same string
                    // reaches safeValueOf when the response is read back.
                    writer.e(responseFields[1], status.rawValue());
                    writer.e(responseFields[2], message);
                }
            };
        }

        public Status status() {
            return this.status;
        }
    }

    public static class Data implements d6.l_2.b_2 {
        public static final class DataMapper implements f6.j_2<Data> {
            final AccountUpdate.AccountUpdateMapper accountUpdateMapper = new AccountUpdate.AccountUpdateMapper();

            @Override
            public Data a(f6.l_2 reader) throws IOException {
                com.syvito.apollo.AccountUpdateLastNameMutation.AccountUpdate accountUpdate = reader.c(responseFields[0], new f6.l_2.c_2<com.syvito.apollo.AccountUpdateLastNameMutation.AccountUpdate>() {
                    @Override
                    public com.syvito.apollo.AccountUpdateLastNameMutation.AccountUpdate a(f6.l_2 reader) throws IOException {
                        return accountUpdateMapper.a(reader);
                    }
                });

                return new Data(accountUpdate);
            }
        }

        /**
         * "input" appears twice here. It is the outer argument name, and it is also the
         * variableName, which refers to $input and to the key in Variables.
         */
        static final ResponseField[] responseFields = {
                ResponseField.g("accountUpdate", "accountUpdate", new f6.n_2<>(1)
                        .b("input", new f6.n_2<>(1)
                            .b("personalDetails", new f6.n_2<>(1)
                                .b("lastName", new f6.n_2<>(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "input")
                                    .a())
                                .a())
                            .a())
                        .a(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final AccountUpdate accountUpdate;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public Data(AccountUpdate accountUpdate) {
            this.accountUpdate = f6.o_2.b(accountUpdate, "accountUpdate == null");
        }

        public AccountUpdate accountUpdate() {
            return this.accountUpdate;
        }

        // Response marshaller.
        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.c(responseFields[0], accountUpdate.marshaller());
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

    public static final class Variables extends d6.l_2.c_2 {
        /**
         * Holds the single entry "input" and is exposed only as a read-only view through c.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String input;

        Variables(String input) {
            this.input = input;
            this.valueMap.put("input", input);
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
                    // input is declared String! in the document, so it is written as a plain
                    // string.
                    writer.a("input", input);
                }
            };
        }
    }

    /**
     * Mutable and reusable. build may be called more than once, and each call creates a new
     * mutation from the current input.
     */
    public static final class Builder {
        private String input;

        /**
         * Not public, so code outside the package obtains a builder through builder().
         */
        Builder() {
        }

        public Builder setInput(String input) {
            this.input = input;
            return this;
        }

        public AccountUpdateLastNameMutation build() {
            // The mutation constructor makes the same f6.o_2.b call on input.
            f6.o_2.b(this.input, "input == null");
            return new AccountUpdateLastNameMutation(this.input);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
