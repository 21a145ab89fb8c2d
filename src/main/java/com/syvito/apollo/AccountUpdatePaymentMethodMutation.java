/*
 * Sends the paymentMethodChange mutation for one stripePaymentMethodId and turns its response into
 * typed objects. The constructor stores the id in a variables object. That object's valueMap() and
 * marshaller() feed composeRequestBody, through OperationRequestBodyComposer, together with
 * OPERATION_DOCUMENT. On the way back, parse hands the bytes and this operation to
 * SimpleOperationResponseParser, which reads through responseFieldMapper(). The data mapper reads
 * the single nullable paymentMethodChange object and hands its fields to the change mapper. Each
 * response object can be written back out through its marshaller(), which uses the same FIELDS
 * arrays the mappers read, so reading and writing stay in step by index.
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Both response type arguments are AccountUpdatePaymentMethodData, and wrapData() returns its argument
 * unchanged.
 */
public final class AccountUpdatePaymentMethodMutation implements Mutation<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData, AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData, AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends in this call, so it is the one place where the parser, this
    // operation and the chosen adapters meet.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the actual
    // parsing; a ByteString is immutable, so the caller's copy is unaffected.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used for every custom scalar,
    // including the ID type.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form turns off automatic persisted-query mode and keeps __typename fields, then
    // defers to the three-argument overload below.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Minified once when the class loads and shared by every instance. Its selection must match
     * the FIELDS arrays below: __typename, status and message here correspond to
     * AccountUpdatePaymentMethodChange.FIELDS[0], [1] and [2].
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation AccountUpdatePaymentMethod($stripePaymentMethodId: ID!) {\n" +
                    "  paymentMethodChange(stripePaymentMethodId: $stripePaymentMethodId) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "    message\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * One shared instance; the name it returns matches the operation name written in
     * OPERATION_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @NotNull
        @Override
        public String name() {
            return "AccountUpdatePaymentMethod";
        }
    };

    /**
     * Built once in the constructor and returned as-is by variables(), so every request body
     * composed from this instance carries the same id.
     */
    private final AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodVariables variables;

    /**
     * A null id is rejected here by Utils.checkNotNull before any variables object exists. The
     * variables constructor does no check of its own and relies on this one.
     */
    public AccountUpdatePaymentMethodMutation(@NotNull String stripePaymentMethodId) {
        Utils.checkNotNull(stripePaymentMethodId, "stripePaymentMethodId == null");
        variables =
                new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodVariables(stripePaymentMethodId);
    }

    /**
     * Returns the shared minified document rather than a copy per instance; the id value never
     * appears in it, only in variables().
     */
    @NotNull
    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    /**
     * Constant for the class, the same whatever id was passed in; it belongs to OPERATION_DOCUMENT
     * rather than to any one request.
     */
    @NotNull
    @Override
    public String operationId() {
        return "975f2d43c0031900cbf2b1ae0ac542efbf428246abc343e70f33f60512eb9861";
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withTypenames,
                        @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // The composer receives this whole operation, so the document, name, id and variables it
        // writes all come from the methods of this class.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withTypenames,
                scalarTypeAdapters);
    }

    @NotNull
    @Override
    public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodVariables variables() {
        return variables;
    }

    @NotNull
    @Override
    public ResponseFieldMapper<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData> responseFieldMapper() {
        // A new mapper on each call; it carries only a nested change mapper and no state from
        // earlier responses.
        return new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.AccountUpdatePaymentMethodDataMapper();
    }

    @Nullable
    @Override
    public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData wrapData(@Nullable AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData data) {
        // A response without data stays null here; nothing is allocated or copied.
        return data;
    }

    /**
     * Holds the one input value in two forms: a final field that marshaller() writes, and an entry
     * in valueMap for callers that want names paired with values.
     */
    public static final class AccountUpdatePaymentMethodVariables extends
            Operation.Variables {
        private final String stripePaymentMethodId;

        /**
         * Insertion-ordered map holding the single entry added by the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private and without its own null check; the mutation constructor validates the
         * id first.
         */
        AccountUpdatePaymentMethodVariables(@NotNull String stripePaymentMethodId) {
            this.stripePaymentMethodId = stripePaymentMethodId;
            this.valueMap.put("stripePaymentMethodId", stripePaymentMethodId);
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the live map, so callers cannot add, replace or remove
            // variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    // Written as the custom ID scalar type, not as a plain string, under the same
                    // name the document declares as $stripePaymentMethodId.
                    writer.writeCustom("stripePaymentMethodId", CustomType.ID, stripePaymentMethodId);
                }
            };
        }
    }

    /**
     * Top-level response object. Its one field may be null because FIELDS marks
     * paymentMethodChange as optional.
     */
    public static class AccountUpdatePaymentMethodData implements Operation.Data {

        /**
         * The argument map records that the field's stripePaymentMethodId argument is a reference
         * to the variable of the same name, mirroring the document. The true flag marks the field
         * optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject(
                        "paymentMethodChange",
                        "paymentMethodChange",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put(
                                        "stripePaymentMethodId",
                                        new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName",
                                                        "stripePaymentMethodId")
                                                .build())
                                .build(), true, Collections.emptyList())};

        /**
         * Nullable because the response field is optional; equals, hashCode, toString and
         * marshaller() each test for null before using it.
         */
        @Nullable
        final AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange paymentMethodChange;

        /**
         * Lazy caches for toString() and hashCode(); volatile so a value stored by one thread is
         * visible to the others.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Set only after cachedHashCode has been written, so a thread that reads true also sees
         * the stored hash.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Accepts null without a check, unlike the nested change object, whose constructor rejects
         * nulls.
         */
        public AccountUpdatePaymentMethodData(@Nullable AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange paymentMethodChange) {
            this.paymentMethodChange = paymentMethodChange;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData) {
                AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData other = (AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData) o;
                // Null-safe comparison: two instances that both lack paymentMethodChange are
                // equal.
                return this.paymentMethodChange == null ? other.paymentMethodChange == null : this.paymentMethodChange.equals(other.paymentMethodChange);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Computed once, then cached. Two threads calling it first at the same moment may both
            // compute it, but they store the same number. Example: with paymentMethodChange null,
            // hash = 1 * 1000003 ^ 0 = 1000003.
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ (this.paymentMethodChange == null ? 0 : this.paymentMethodChange.hashCode());
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
            // Built on the first call and reused; the field is final, so the cached text cannot go
            // stale.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{paymentMethodChange=" + this.paymentMethodChange + "}";
            }

            return this.cachedToString;
        }

        @Nullable
        public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange getPaymentMethodChange() {
            return this.paymentMethodChange;
        }

        @NotNull
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    // When paymentMethodChange is absent, null is passed in place of a marshaller,
                    // so the optional field is written as null.
                    writer.writeObject(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.FIELDS[0], AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.this.paymentMethodChange != null ? AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.this.paymentMethodChange.marshaller() : null);
                }
            };
        }

        public static final class AccountUpdatePaymentMethodDataMapper
                implements ResponseFieldMapper<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData> {

            /**
             * Created with the data mapper and reused for every nested read; the change mapper
             * holds no state.
             */
            @NotNull
            final AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.AccountUpdatePaymentMethodChangeMapper paymentMethodChangeMapper = new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.AccountUpdatePaymentMethodChangeMapper();

            public AccountUpdatePaymentMethodDataMapper() {
            }

            @NotNull
            @Override
            public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData map(@NotNull ResponseReader reader) {
                // The anonymous ObjectReader hands the nested reader to paymentMethodChangeMapper.
                // The result may be null, since FIELDS[0] is optional, and is passed on unchecked.
                AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange paymentMethodChange = reader.readObject(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.FIELDS[0], new ResponseReader.ObjectReader<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange>() {
                        @Override
                        public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange read(@NotNull ResponseReader reader) {
                            return AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.AccountUpdatePaymentMethodDataMapper.this.paymentMethodChangeMapper.map(reader);
                        }
                    });

                return new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData(paymentMethodChange);
            }
        }
    }

    /**
     * Result of the paymentMethodChange field: a type name, a Status and a message, all three
     * required.
     */
    public static class AccountUpdatePaymentMethodChange {

        /**
         * The order here fixes the read order in the mapper and the write order in marshaller():
         * index 0 is __typename, 1 is status, 2 is message. All three are non-optional strings;
         * status travels as text.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField
                .forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, false,
                        Collections.emptyList())};

        @NotNull
        final String typename;

        /**
         * Stored as the Status type, not as the raw string; marshaller() converts it back with
         * rawValue().
         */
        @NotNull
        final Status status;

        @NotNull
        final String message;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Each argument is null-checked, so a response that lacks any of the three fields fails at
         * construction instead of leaving a null field behind.
         */
        public AccountUpdatePaymentMethodChange(@NotNull String typename, @NotNull Status status, @NotNull String message) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.message = Utils.checkNotNull(message, "message == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange) {
                AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange other = (AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange) o;
                // All three fields are non-null after construction, so they are compared directly
                // without null guards.
                return this.typename.equals(other.typename) && this.status.equals(other.status) && this.message.equals(other.message);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Fields fold in a fixed order: hash = ((1 * 1000003 ^ h(typename)) * 1000003 ^
            // h(status)) * 1000003 ^ h(message), with int overflow wrapping silently. Equal
            // objects still always get equal hashes.
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.typename.hashCode();
                hash = hash * 1000003 ^ this.status.hashCode();
                hash = hash * 1000003 ^ this.message.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PaymentMethodChange{__typename=" + this.typename + ", status=" + this.status + ", message=" + this.message + "}";
            }

            return this.cachedToString;
        }

        @NotNull
        public Status getStatus() {
            return this.status;
        }

        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[0], AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.this.typename);
                    // status goes out as its rawValue() string, the same form that the mapper
                    // turns back into a Status.
                    writer.writeString(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[1], AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.this.status.rawValue());
                    writer.writeString(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[2], AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.this.message);
                }
            };
        }

        /**
         * Stateless; one instance is kept by AccountUpdatePaymentMethodDataMapper and reused for
         * every read.
         */
        public static final class AccountUpdatePaymentMethodChangeMapper implements ResponseFieldMapper<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange> {
            public AccountUpdatePaymentMethodChangeMapper() {
            }

            @NotNull
            @Override
            public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange map(@NotNull ResponseReader reader) {
                // Reads the three fields in FIELDS index order, the same order marshaller() uses
                // to write them.
                String typename = reader.readString(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[0]);
                String status = reader.readString(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[1]);
                // A missing status string stays null instead of reaching Status.safeValueOf; the
                // constructor below then rejects the null, as it does a missing typename or
                // message.
                Status statusValue = status != null ? Status.safeValueOf(status) : null;
                String message = reader.readString(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[2]);
                return new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange(typename, statusValue, message);
            }
        }
    }
}
