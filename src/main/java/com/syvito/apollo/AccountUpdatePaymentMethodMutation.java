package com.syvito.apollo;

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
 * Both response type arguments are AccountUpdatePaymentMethodData, and e() returns its argument
 * unchanged.
 */
public final class AccountUpdatePaymentMethodMutation implements d6.k_2<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData, AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData, AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodVariables> {
    /**
     * The id is passed straight to paymentMethodChange instead of inside an input object as in the
     * other mutations here. AccountUpdatePaymentMethodData.FIELDS mirrors this with a single level
     * of arguments.
     */
    public static final String OPERATION_DOCUMENT = f6.h_2.a(
            "mutation AccountUpdatePaymentMethod($stripePaymentMethodId: ID!) {\n" +
                    "  paymentMethodChange(stripePaymentMethodId: $stripePaymentMethodId) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "    message\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * The returned name must equal the operation name in the document.
     */
    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @NotNull
        @Override
        public String name() {
            return "AccountUpdatePaymentMethod";
        }
    };

    private final AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodVariables variables;

    /**
     * The payment method id is the only variable and is stored once.
     */
    public AccountUpdatePaymentMethodMutation(@NotNull String stripePaymentMethodId) {
        f6.o_2.b(stripePaymentMethodId, "stripePaymentMethodId == null");
        variables =
                new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodVariables(stripePaymentMethodId);
    }

    @NotNull
    @Override
    public String b() {
        return OPERATION_DOCUMENT;
    }

    @NotNull
    @Override
    public String d() {
        // Fixed literal that is not derived from OPERATION_DOCUMENT at run time, so editing the
        // document does not change it.
        return "975f2d43c0031900cbf2b1ae0ac542efbf428246abc343e70f33f60512eb9861";
    }

    @NotNull
    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString c(boolean autoPersistQueries, boolean withTypenames,
                        @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, autoPersistQueries, withTypenames,
                scalarTypeAdapters);
    }

    @NotNull
    @Override
    public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodVariables f() {
        return variables;
    }

    @NotNull
    @Override
    public f6.j_2<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData> a() {
        return new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.AccountUpdatePaymentMethodDataMapper();
    }

    @Nullable
    @Override
    public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData e(@Nullable AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData data) {
        return data;
    }

    public static final class AccountUpdatePaymentMethodVariables extends
            d6.l_2.c_2 {
        private final String stripePaymentMethodId;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        AccountUpdatePaymentMethodVariables(@NotNull String stripePaymentMethodId) {
            this.stripePaymentMethodId = stripePaymentMethodId;
            // The key must equal the document's $stripePaymentMethodId and the variableName in
            // AccountUpdatePaymentMethodData.FIELDS.
            this.valueMap.put("stripePaymentMethodId", stripePaymentMethodId);
        }

        @NotNull
        @Override
        public Map<String, Object> c() {
            // Read-only view of valueMap; writes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @NotNull
        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(@NotNull f6.f_2 writer) throws IOException {
                    // Typed CustomType.ID to match ID! in the document.
                    writer.g("stripePaymentMethodId", CustomType.ID, stripePaymentMethodId);
                }
            };
        }
    }

    public static class AccountUpdatePaymentMethodData implements d6.l_2.b_2 {

        static final ResponseField[] FIELDS = {
                ResponseField.g(
                        "paymentMethodChange",
                        "paymentMethodChange",
                        new f6.n_2<>(1)
                                .b(
                                        "stripePaymentMethodId",
                                        new f6.n_2<>(2)
                                                .b("kind", "Variable")
                                                .b("variableName",
                                                        "stripePaymentMethodId")
                                                .a())
                                .a(), true, Collections.emptyList())};

        /**
         * Nullable, and the constructor stores it without the check call the nested types use.
         */
        @Nullable
        final AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange paymentMethodChange;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AccountUpdatePaymentMethodData(@Nullable AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange paymentMethodChange) {
            this.paymentMethodChange = paymentMethodChange;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData) {
                AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData other = (AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData) o;
                // A null change equals only another null change.
                return this.paymentMethodChange == null ? other.paymentMethodChange == null : this.paymentMethodChange.equals(other.paymentMethodChange);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                // A null change contributes 0, so a Data with no change hashes to 1 * 1000003 ^ 0
                // = 1000003.
                hash = hash * 1000003 ^ (this.paymentMethodChange == null ? 0 : this.paymentMethodChange.hashCode());
                this.cachedHashCode = hash;
                // The value is stored before the flag, and both are volatile, so a reader that
                // sees the flag true also sees the hash.
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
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
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(@NotNull f6.m_2 writer) {
                    // An absent change is written as null instead of a marshaller.
                    writer.c(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.FIELDS[0], AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.this.paymentMethodChange != null ? AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.this.paymentMethodChange.marshaller() : null);
                }
            };
        }

        public static final class AccountUpdatePaymentMethodDataMapper
                implements f6.j_2<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData> {

            @NotNull
            final AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.AccountUpdatePaymentMethodChangeMapper paymentMethodChangeMapper = new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.AccountUpdatePaymentMethodChangeMapper();

            public AccountUpdatePaymentMethodDataMapper() {
            }

            @NotNull
            @Override
            public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData a(@NotNull f6.l_2 reader) throws IOException {
                AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange paymentMethodChange = reader.c(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.FIELDS[0], new f6.l_2.c_2<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange>() {
                        @Override
                        public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange a(@NotNull f6.l_2 reader) throws IOException {
                            return AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData.AccountUpdatePaymentMethodDataMapper.this.paymentMethodChangeMapper.a(reader);
                        }
                    });

                return new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodData(paymentMethodChange);
            }
        }
    }

    public static class AccountUpdatePaymentMethodChange {

        /**
         * Order (__typename, status, message) matches this document's selection and is addressed
         * by index in marshaller() and the mapper. UpdateSmartPricingVehicle puts message before
         * status, so index code copied between them would swap fields.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField
                .h("status", "status", null, false, Collections.emptyList()),
                ResponseField.h("message", "message", null, false,
                        Collections.emptyList())};

        @NotNull
        final String typename;

        @NotNull
        final Status status;

        @NotNull
        final String message;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AccountUpdatePaymentMethodChange(@NotNull String typename, @NotNull Status status, @NotNull String message) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.status = f6.o_2.b(status, "status == null");
            this.message = f6.o_2.b(message, "message == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange) {
                AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange other = (AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange) o;
                return this.typename.equals(other.typename) && this.status.equals(other.status) && this.message.equals(other.message);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.typename.hashCode();
                hash = hash * 1000003 ^ this.status.hashCode();
                // After the second field the product exceeds int range and wraps.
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
                // The label uses the response field name, e.g.
                // "PaymentMethodChange{__typename=..., status=..., message=...}".
                this.cachedToString = "PaymentMethodChange{__typename=" + this.typename + ", status=" + this.status + ", message=" + this.message + "}";
            }

            return this.cachedToString;
        }

        @NotNull
        public Status getStatus() {
            return this.status;
        }

        @NotNull
        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(@NotNull f6.m_2 writer) {
                    writer.e(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[0], AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.this.typename);
                    // Status is written as its raw value, the string form the mapper turns back
                    // into Status.
                    writer.e(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[1], AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.this.status.rawValue());
                    writer.e(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[2], AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.this.message);
                }
            };
        }

        public static final class AccountUpdatePaymentMethodChangeMapper implements f6.j_2<AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange> {
            public AccountUpdatePaymentMethodChangeMapper() {
            }

            @NotNull
            @Override
            public AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange a(@NotNull f6.l_2 reader) throws IOException {
                String typename = reader.g(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[0]);
                String status = reader.g(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[1]);
                // Converted between the reads; a null status string gives null. Reads still follow
                // FIELDS index order 0, 1, 2.
                Status statusValue = status != null ? Status.safeValueOf(status) : null;
                String message = reader.g(AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange.FIELDS[2]);
                return new AccountUpdatePaymentMethodMutation.AccountUpdatePaymentMethodChange(typename, statusValue, message);
            }
        }
    }
}
