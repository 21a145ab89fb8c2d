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
 * Both response type arguments are PayRentalData, and e() returns its argument unchanged, so no
 * conversion happens between the two.
 */
public final class PayRentalMutation implements d6.k_2<PayRentalMutation.PayRentalData, PayRentalMutation.PayRentalData, PayRentalMutation.PayRentalVariables> {
    /**
     * The variable $rentalCheckoutId and the selected fields must stay in step with
     * PayRentalVariables, the argument entry in PayRentalData.FIELDS and the FIELDS arrays of the
     * nested types. Editing this text alone leaves the readers and writers on the old shape.
     */
    public static final String OPERATION_DOCUMENT = f6.h_2.a(
            "mutation PayRental($rentalCheckoutId: ID!) {\n" +
                    "  rentalPay(input: {rentalCheckoutId: $rentalCheckoutId}) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "    payload {\n" +
                    "      __typename\n" +
                    "      bookingReference\n" +
                    "      stripeToken\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * The returned name must equal the operation name in OPERATION_DOCUMENT.
     */
    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @NotNull
        @Override
        public String name() {
            return "PayRental";
        }
    };

    private final PayRentalMutation.PayRentalVariables variables;

    /**
     * The id is the only input. It is stored once in the variables object and never replaced.
     */
    public PayRentalMutation(@NotNull String rentalCheckoutId) {
        f6.o_2.b(rentalCheckoutId, "rentalCheckoutId == null");
        variables = new PayRentalMutation.PayRentalVariables(rentalCheckoutId);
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
        // document text does not change this value.
        return "68a37745b98730b8ef0f0776f3682f8598f867a7d2ebf3fc5d9b0009015908c3";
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
    public PayRentalMutation.PayRentalVariables f() {
        return variables;
    }

    @NotNull
    @Override
    public f6.j_2<PayRentalMutation.PayRentalData> a() {
        return new PayRentalData.PayRentalDataMapper();
    }

    /**
     * Returns the argument as given; null in gives null out.
     */
    @Nullable
    @Override
    public PayRentalMutation.PayRentalData e(@Nullable PayRentalMutation.PayRentalData data) {
        return data;
    }

    public static final class PayRentalVariables extends
            d6.l_2.c_2 {
        private final String rentalCheckoutId;

        /**
         * LinkedHashMap keeps insertion order, so c() lists variables in the order they were put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        PayRentalVariables(@NotNull String rentalCheckoutId) {
            this.rentalCheckoutId = rentalCheckoutId;
            // The key must equal the document's $rentalCheckoutId and the variableName in
            // PayRentalData.FIELDS.
            this.valueMap.put("rentalCheckoutId", rentalCheckoutId);
        }

        @NotNull
        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view that tracks valueMap. Writes through it throw
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @NotNull
        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(@NotNull f6.f_2 writer) throws IOException {
                    // Same name and value as the valueMap entry, typed as CustomType.ID to match
                    // ID! in the document.
                    writer.g("rentalCheckoutId", CustomType.ID, rentalCheckoutId);
                }
            };
        }
    }

    public static class PayRentalData implements d6.l_2.b_2 {

        /**
         * The argument tree mirrors rentalPay(input: {rentalCheckoutId: $rentalCheckoutId}).
         * "input" holds "rentalCheckoutId", and kind "Variable" makes it refer to the variable
         * named in variableName rather than a literal.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.g(
                        "rentalPay",
                        "rentalPay",
                        new f6.n_2<>(1)
                                .b(
                                        "input",
                                        new f6.n_2<>(1)
                                                .b(
                                                        "rentalCheckoutId",
                                                        new f6.n_2<>(2)
                                                                .b("kind", "Variable")
                                                                .b("variableName",
                                                                        "rentalCheckoutId")
                                                                .a())
                                                .a())
                                .a(), false, Collections.emptyList())};

        @NotNull
        final PayRentalMutation.PayRentalRentalPay rentalPay;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PayRentalData(@NotNull PayRentalMutation.PayRentalRentalPay rentalPay) {
            this.rentalPay = f6.o_2.b(rentalPay, "rentalPay == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PayRentalMutation.PayRentalData) {
                PayRentalMutation.PayRentalData other = (PayRentalMutation.PayRentalData) o;
                return this.rentalPay.equals(other.rentalPay);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                // Example: if rentalPay.hashCode() is 0, the cached value is 1 * 1000003 ^ 0 =
                // 1000003. The only field is final, so recomputing would always give the same
                // result.
                hash = hash * 1000003 ^ this.rentalPay.hashCode();
                this.cachedHashCode = hash;
                // The flag is set after the value and both are volatile, so a thread that sees the
                // flag true also sees the stored hash. Swapping the two lines could let a reader
                // return 0.
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
            // Racing threads may each build the string, but they all build the same text because
            // rentalPay is final.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{rentalPay=" + this.rentalPay + "}";
            }

            return this.cachedToString;
        }

        @NotNull
        public PayRentalMutation.PayRentalRentalPay getRentalPay() {
            return this.rentalPay;
        }

        @NotNull
        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(@NotNull f6.m_2 writer) {
                    // FIELDS[0] is the rentalPay entry, and the mapper reads the same index.
                    writer.c(PayRentalMutation.PayRentalData.FIELDS[0], PayRentalMutation.PayRentalData.this.rentalPay.marshaller());
                }
            };
        }

        public static final class PayRentalDataMapper implements f6.j_2<PayRentalMutation.PayRentalData> {

            @NotNull
            final PayRentalMutation.PayRentalRentalPay.PayRentalRentalPayMapper rentalPayMapper =
                    new PayRentalMutation.PayRentalRentalPay.PayRentalRentalPayMapper();

            public PayRentalDataMapper() {
            }

            @NotNull
            @Override
            public PayRentalMutation.PayRentalData a(@NotNull f6.l_2 reader) throws IOException {
                // Every nested read goes through the one rentalPayMapper held by this mapper
                // instance.
                PayRentalMutation.PayRentalRentalPay rentalPay = reader.c(PayRentalMutation.PayRentalData.FIELDS[0], new f6.l_2.c_2<PayRentalMutation.PayRentalRentalPay>() {
                        @Override
                        public PayRentalMutation.PayRentalRentalPay a(@NotNull f6.l_2 reader) throws IOException {
                            return PayRentalMutation.PayRentalData.PayRentalDataMapper.this.rentalPayMapper.a(reader);
                        }
                    });

                return new PayRentalMutation.PayRentalData(rentalPay);
            }
        }
    }

    public static class PayRentalRentalPay {

        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false,
                        Collections.emptyList()), ResponseField
                .h("status", "status", null, false, Collections.emptyList()),
                ResponseField.g("payload", "payload", null, true,
                        Collections.emptyList())};

        @NotNull
        final String typename;

        @NotNull
        final Status status;

        @Nullable
        final PayRentalMutation.PayRentalPayload payload;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PayRentalRentalPay(@NotNull String typename, @NotNull Status status,
                                  @Nullable PayRentalMutation.PayRentalPayload payload) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.status = f6.o_2.b(status, "status == null");
            this.payload = payload;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PayRentalMutation.PayRentalRentalPay) {
                PayRentalMutation.PayRentalRentalPay other = (PayRentalMutation.PayRentalRentalPay) o;
                // A null payload equals only another null payload.
                return this.typename.equals(other.typename) && this.status.equals(other.status) && (this.payload == null ? other.payload == null : this.payload.equals(other.payload));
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
                // A null payload contributes 0. The multiply passes int range after the second
                // field and wraps, as Java int arithmetic does.
                hash = hash * 1000003 ^ (this.payload == null ? 0 : this.payload.hashCode());
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "RentalPay{__typename=" + this.typename + ", status=" + this.status + ", payload=" + this.payload + "}";
            }

            return this.cachedToString;
        }

        @NotNull
        public Status getStatus() {
            return this.status;
        }

        @Nullable
        public PayRentalMutation.PayRentalPayload getPayload() {
            return this.payload;
        }

        @NotNull
        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(@NotNull f6.m_2 writer) {
                    writer.e(PayRentalMutation.PayRentalRentalPay.FIELDS[0], PayRentalMutation.PayRentalRentalPay.this.typename);
                    // Status is written as its raw value, the same string form the mapper turns
                    // back into Status.
                    writer.e(PayRentalMutation.PayRentalRentalPay.FIELDS[1], PayRentalMutation.PayRentalRentalPay.this.status.rawValue());
                    // An absent payload is written as null instead of a marshaller.
                    writer.c(PayRentalMutation.PayRentalRentalPay.FIELDS[2], PayRentalMutation.PayRentalRentalPay.this.payload != null ? PayRentalMutation.PayRentalRentalPay.this.payload.marshaller() : null);
                }
            };
        }

        public static final class PayRentalRentalPayMapper implements f6.j_2<PayRentalMutation.PayRentalRentalPay> {

            @NotNull
            final PayRentalMutation.PayRentalPayload.PayRentalPayloadMapper
                    payloadMapper =
                    new PayRentalMutation.PayRentalPayload.PayRentalPayloadMapper();

            public PayRentalRentalPayMapper() {
            }

            @NotNull
            @Override
            public PayRentalMutation.PayRentalRentalPay a(@NotNull f6.l_2 reader) throws IOException {
                String typename = reader.g(PayRentalMutation.PayRentalRentalPay.FIELDS[0]);
                // Status arrives as a string. Null stays null and is not passed to
                // Status.safeValueOf.
                String status = reader.g(PayRentalMutation.PayRentalRentalPay.FIELDS[1]);
                PayRentalMutation.PayRentalPayload payload = reader.c(PayRentalMutation.PayRentalRentalPay.FIELDS[2], new f6.l_2.c_2<PayRentalMutation.PayRentalPayload>() {
                        @Override
                        public PayRentalMutation.PayRentalPayload a(@NotNull f6.l_2 reader) throws IOException {
                            return PayRentalMutation.PayRentalRentalPay.PayRentalRentalPayMapper.this.payloadMapper.a(reader);
                        }
                    });

                return new PayRentalMutation.PayRentalRentalPay(typename, status != null ? Status.safeValueOf(status) : null, payload);
            }
        }
    }

    public static class PayRentalPayload {

        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.h("bookingReference", "bookingReference", null, false,
                        Collections.emptyList()),
                ResponseField.h("stripeToken", "stripeToken", null, false,
                        Collections.emptyList())};

        @NotNull
        final String typename;

        @NotNull
        final String bookingReference;

        @NotNull
        final String stripeToken;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PayRentalPayload(@NotNull String typename, @NotNull String bookingReference, @NotNull String stripeToken) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.bookingReference = f6.o_2.b(bookingReference, "bookingReference == null");
            this.stripeToken = f6.o_2.b(stripeToken, "stripeToken == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PayRentalMutation.PayRentalPayload) {
                PayRentalMutation.PayRentalPayload other = (PayRentalMutation.PayRentalPayload) o;
                return this.typename.equals(other.typename) && this.bookingReference.equals(other.bookingReference) && this.stripeToken.equals(other.stripeToken);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.typename.hashCode();
                hash = hash * 1000003 ^ this.bookingReference.hashCode();
                hash = hash * 1000003 ^ this.stripeToken.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Payload{__typename=" + this.typename + ", bookingReference=" + this.bookingReference + ", stripeToken=" + this.stripeToken + "}";
            }

            return this.cachedToString;
        }

        @NotNull
        public String getStripeToken() {
            return this.stripeToken;
        }

        @NotNull
        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(@NotNull f6.m_2 writer) {
                    writer.e(PayRentalMutation.PayRentalPayload.FIELDS[0], PayRentalMutation.PayRentalPayload.this.typename);
                    writer.e(PayRentalMutation.PayRentalPayload.FIELDS[1], PayRentalMutation.PayRentalPayload.this.bookingReference);
                    writer.e(PayRentalMutation.PayRentalPayload.FIELDS[2], PayRentalMutation.PayRentalPayload.this.stripeToken);
                }
            };
        }

        public static final class PayRentalPayloadMapper implements f6.j_2<PayRentalMutation.PayRentalPayload> {
            public PayRentalPayloadMapper() {
            }

            @NotNull
            @Override
            public PayRentalMutation.PayRentalPayload a(@NotNull f6.l_2 reader) throws IOException {
                String typename = reader.g(PayRentalMutation.PayRentalPayload.FIELDS[0]);
                String bookingReference = reader.g(PayRentalMutation.PayRentalPayload.FIELDS[1]);
                String stripeToken = reader.g(PayRentalMutation.PayRentalPayload.FIELDS[2]);

                return new PayRentalMutation.PayRentalPayload(typename, bookingReference, stripeToken);
            }
        }
    }

}
