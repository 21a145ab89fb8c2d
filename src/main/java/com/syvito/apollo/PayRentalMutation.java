/*
 * Sends the rentalPay mutation for one rentalCheckoutId and maps the reply into three nested
 * levels. PayRentalData holds a required rentalPay object; that holds a status and an optional
 * payload; the payload holds bookingReference and stripeToken. Requests flow from the
 * constructor's variables through composeRequestBody and OperationRequestBodyComposer. Responses
 * flow from parse through SimpleOperationResponseParser into PayRentalDataMapper, which hands off
 * to PayRentalRentalPayMapper and then to PayRentalPayloadMapper, each mapper owning the next one.
 * Every level reads and writes its fields by position in its own FIELDS array, so the document,
 * the FIELDS order, the mappers and the marshallers must change together.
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
 * Both response type arguments are PayRentalData, and wrapData() returns its argument unchanged, so no
 * conversion happens between the two.
 */
public final class PayRentalMutation implements Mutation<PayRentalMutation.PayRentalData, PayRentalMutation.PayRentalData, PayRentalMutation.PayRentalVariables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<PayRentalMutation.PayRentalData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends in this call, so it is the one place where the parser, this
    // operation and the chosen adapters meet.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<PayRentalMutation.PayRentalData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so that the BufferedSource overload does the parsing;
    // the immutable ByteString itself is not changed.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<PayRentalMutation.PayRentalData> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used for all custom scalars, including
    // ID.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<PayRentalMutation.PayRentalData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form turns off automatic persisted-query mode and keeps __typename fields in the
    // body.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * The variable is not passed directly: it goes inside an input object argument, input:
     * {rentalCheckoutId: ...}. PayRentalData.FIELDS repeats that nesting. Each selection here
     * lines up with one FIELDS array: rentalPay with PayRentalData, its three fields with
     * PayRentalRentalPay, and the payload fields with PayRentalPayload.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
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
     * One shared instance; its name matches the operation name in OPERATION_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @NotNull
        @Override
        public String name() {
            return "PayRental";
        }
    };

    /**
     * Built once and never replaced, so every body composed from this instance carries the same
     * checkout id.
     */
    private final PayRentalMutation.PayRentalVariables variables;

    /**
     * A null id is rejected here by Utils.checkNotNull before the variables object is built;
     * PayRentalVariables does no check of its own.
     */
    public PayRentalMutation(@NotNull String rentalCheckoutId) {
        Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
        variables = new PayRentalMutation.PayRentalVariables(rentalCheckoutId);
    }

    @NotNull
    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @NotNull
    @Override
    public String operationId() {
        return "68a37745b98730b8ef0f0776f3682f8598f867a7d2ebf3fc5d9b0009015908c3";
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
        // writes all come from this class.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withTypenames,
                scalarTypeAdapters);
    }

    @NotNull
    @Override
    public PayRentalMutation.PayRentalVariables variables() {
        return variables;
    }

    @NotNull
    @Override
    public ResponseFieldMapper<PayRentalMutation.PayRentalData> responseFieldMapper() {
        // A new mapper on each call; its nested rentalPay and payload mappers are created with it
        // and hold no state from earlier responses.
        return new PayRentalData.PayRentalDataMapper();
    }

    @Nullable
    @Override
    public PayRentalMutation.PayRentalData wrapData(@Nullable PayRentalMutation.PayRentalData data) {
        // A response without data stays null; nothing is allocated or converted.
        return data;
    }

    /**
     * Holds the checkout id both as a field, which marshaller() writes, and as a named entry in
     * valueMap.
     */
    public static final class PayRentalVariables extends
            Operation.Variables {
        private final String rentalCheckoutId;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they were put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private and unchecked; the PayRentalMutation constructor has already rejected a
         * null id.
         */
        PayRentalVariables(@NotNull String rentalCheckoutId) {
            this.rentalCheckoutId = rentalCheckoutId;
            this.valueMap.put("rentalCheckoutId", rentalCheckoutId);
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the live map, so callers cannot add or replace variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                    // Written under the name rentalCheckoutId as the custom ID scalar type; the
                    // document then places that value inside the input object.
                    writer.writeCustom("rentalCheckoutId", CustomType.ID, rentalCheckoutId);
                }
            };
        }
    }

    /**
     * Top-level response object holding the required rentalPay result.
     */
    public static class PayRentalData implements Operation.Data {

        /**
         * The argument map nests three levels deep: the argument input is an object whose
         * rentalCheckoutId entry is a reference to the variable of the same name. This mirrors
         * input: {rentalCheckoutId: $rentalCheckoutId} in the document. The false flag makes
         * rentalPay non-optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject(
                        "rentalPay",
                        "rentalPay",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put(
                                        "input",
                                        new UnmodifiableMapBuilder<String, Object>(1)
                                                .put(
                                                        "rentalCheckoutId",
                                                        new UnmodifiableMapBuilder<String, Object>(2)
                                                                .put("kind", "Variable")
                                                                .put("variableName",
                                                                        "rentalCheckoutId")
                                                                .build())
                                                .build())
                                .build(), false, Collections.emptyList())};

        @NotNull
        final PayRentalMutation.PayRentalRentalPay rentalPay;

        /**
         * Lazy caches for toString() and hashCode(); volatile so values stored by one thread are
         * seen by others.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Written after cachedHashCode, so a thread that reads true also sees the finished hash.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null rentalPay, so a response missing that field fails here, when
         * PayRentalDataMapper builds the object, rather than later.
         */
        public PayRentalData(@NotNull PayRentalMutation.PayRentalRentalPay rentalPay) {
            this.rentalPay = Utils.checkNotNull(rentalPay, "rentalPay == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PayRentalMutation.PayRentalData) {
                PayRentalMutation.PayRentalData other = (PayRentalMutation.PayRentalData) o;
                // rentalPay is never null after construction, so equality delegates straight to
                // PayRentalRentalPay.equals, which compares status and payload too.
                return this.rentalPay.equals(other.rentalPay);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Computed once and cached; concurrent first callers may both compute it but store the
            // same value. Example: if rentalPay.hashCode() is 5, hash = 1 * 1000003 ^ 5 = 1000006.
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.rentalPay.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @NotNull
        @Override
        public String toString() {
            // Built on first use; rentalPay is final, so the cached text stays accurate. It
            // includes the nested payload text.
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
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    // No null check is needed here, unlike the optional payload below, because the
                    // constructor guarantees rentalPay.
                    writer.writeObject(PayRentalMutation.PayRentalData.FIELDS[0], PayRentalMutation.PayRentalData.this.rentalPay.marshaller());
                }
            };
        }

        public static final class PayRentalDataMapper implements ResponseFieldMapper<PayRentalMutation.PayRentalData> {

            /**
             * Created with this mapper and reused for every response; it in turn owns the payload
             * mapper.
             */
            @NotNull
            final PayRentalMutation.PayRentalRentalPay.PayRentalRentalPayMapper rentalPayMapper =
                    new PayRentalMutation.PayRentalRentalPay.PayRentalRentalPayMapper();

            public PayRentalDataMapper() {
            }

            @NotNull
            @Override
            public PayRentalMutation.PayRentalData map(@NotNull ResponseReader reader) {
                // The nested reader is passed to rentalPayMapper. Whatever comes back, null
                // included, goes straight to the constructor below, which rejects null.
                PayRentalMutation.PayRentalRentalPay rentalPay = reader.readObject(PayRentalMutation.PayRentalData.FIELDS[0], new ResponseReader.ObjectReader<PayRentalMutation.PayRentalRentalPay>() {
                        @Override
                        public PayRentalMutation.PayRentalRentalPay read(@NotNull ResponseReader reader) {
                            return PayRentalMutation.PayRentalData.PayRentalDataMapper.this.rentalPayMapper.map(reader);
                        }
                    });

                return new PayRentalMutation.PayRentalData(rentalPay);
            }
        }
    }

    /**
     * Result of rentalPay: a required type name and Status, plus a payload that may be absent.
     */
    public static class PayRentalRentalPay {

        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()), ResponseField
                .forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forObject("payload", "payload", null, true,
                        Collections.emptyList())};

        @NotNull
        final String typename;

        @NotNull
        final Status status;

        /**
         * May be null, so getPayload() callers must check it before reading stripeToken.
         */
        @Nullable
        final PayRentalMutation.PayRentalPayload payload;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * typename and status are null-checked; payload is stored as given, null included.
         */
        public PayRentalRentalPay(@NotNull String typename, @NotNull Status status,
                                  @Nullable PayRentalMutation.PayRentalPayload payload) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.payload = payload;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PayRentalMutation.PayRentalRentalPay) {
                PayRentalMutation.PayRentalRentalPay other = (PayRentalMutation.PayRentalRentalPay) o;
                // The payload comparison is null-safe: two results that both lack a payload are
                // equal when type name and status match.
                return this.typename.equals(other.typename) && this.status.equals(other.status) && (this.payload == null ? other.payload == null : this.payload.equals(other.payload));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Cached after the first call. A null payload contributes 0 to the last step: hash =
            // ((1 * 1000003 ^ h(typename)) * 1000003 ^ h(status)) * 1000003 ^ 0, with int overflow
            // wrapping silently.
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.typename.hashCode();
                hash = hash * 1000003 ^ this.status.hashCode();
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
                // Built once; it embeds payload's own toString(), or the text null when payload is
                // absent.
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
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(PayRentalMutation.PayRentalRentalPay.FIELDS[0], PayRentalMutation.PayRentalRentalPay.this.typename);
                    // status goes out as its rawValue() string, the form the mapper reads back
                    // with Status.safeValueOf.
                    writer.writeString(PayRentalMutation.PayRentalRentalPay.FIELDS[1], PayRentalMutation.PayRentalRentalPay.this.status.rawValue());
                    // When payload is absent, null is passed in place of a marshaller, so the
                    // optional field is written as null.
                    writer.writeObject(PayRentalMutation.PayRentalRentalPay.FIELDS[2], PayRentalMutation.PayRentalRentalPay.this.payload != null ? PayRentalMutation.PayRentalRentalPay.this.payload.marshaller() : null);
                }
            };
        }

        public static final class PayRentalRentalPayMapper implements ResponseFieldMapper<PayRentalMutation.PayRentalRentalPay> {

            /**
             * Owned by this mapper and reused for every payload read; PayRentalPayloadMapper holds
             * no state.
             */
            @NotNull
            final PayRentalMutation.PayRentalPayload.PayRentalPayloadMapper
                    payloadMapper =
                    new PayRentalMutation.PayRentalPayload.PayRentalPayloadMapper();

            public PayRentalRentalPayMapper() {
            }

            @NotNull
            @Override
            public PayRentalMutation.PayRentalRentalPay map(@NotNull ResponseReader reader) {
                // Reads typename, status and payload in FIELDS index order, the same order
                // marshaller() writes them.
                String typename = reader.readString(PayRentalMutation.PayRentalRentalPay.FIELDS[0]);
                String status = reader.readString(PayRentalMutation.PayRentalRentalPay.FIELDS[1]);
                PayRentalMutation.PayRentalPayload payload = reader.readObject(PayRentalMutation.PayRentalRentalPay.FIELDS[2], new ResponseReader.ObjectReader<PayRentalMutation.PayRentalPayload>() {
                        @Override
                        public PayRentalMutation.PayRentalPayload read(@NotNull ResponseReader reader) {
                            return PayRentalMutation.PayRentalRentalPay.PayRentalRentalPayMapper.this.payloadMapper.map(reader);
                        }
                    });

                // A missing status string stays null instead of reaching Status.safeValueOf; the
                // constructor's check then rejects it. A null payload passes through unchanged.
                return new PayRentalMutation.PayRentalRentalPay(typename, status != null ? Status.safeValueOf(status) : null, payload);
            }
        }
    }

    /**
     * Payload of a rentalPay result, with three required strings: __typename, bookingReference and
     * stripeToken.
     */
    public static class PayRentalPayload {

        /**
         * Index order 0 __typename, 1 bookingReference, 2 stripeToken; the mapper and marshaller()
         * both follow it. None of the fields is optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forString("bookingReference", "bookingReference", null, false,
                        Collections.emptyList()),
                ResponseField.forString("stripeToken", "stripeToken", null, false,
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

        /**
         * Each argument is null-checked, so a payload object missing any one field fails to
         * construct, even though the payload as a whole is optional.
         */
        public PayRentalPayload(@NotNull String typename, @NotNull String bookingReference, @NotNull String stripeToken) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.bookingReference = Utils.checkNotNull(bookingReference, "bookingReference == null");
            this.stripeToken = Utils.checkNotNull(stripeToken, "stripeToken == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PayRentalMutation.PayRentalPayload) {
                PayRentalMutation.PayRentalPayload other = (PayRentalMutation.PayRentalPayload) o;
                // All three fields are guaranteed non-null, so they are compared directly without
                // null guards.
                return this.typename.equals(other.typename) && this.bookingReference.equals(other.bookingReference) && this.stripeToken.equals(other.stripeToken);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Computed once: hash = ((1 * 1000003 ^ h(typename)) * 1000003 ^ h(bookingReference))
            // * 1000003 ^ h(stripeToken), wrapping on int overflow.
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
            // Built on the first call and cached; all three fields appear in the text, stripeToken
            // included.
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
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    // Writes the three strings in FIELDS index order; no null guards are needed
                    // because the constructor rejected nulls.
                    writer.writeString(PayRentalMutation.PayRentalPayload.FIELDS[0], PayRentalMutation.PayRentalPayload.this.typename);
                    writer.writeString(PayRentalMutation.PayRentalPayload.FIELDS[1], PayRentalMutation.PayRentalPayload.this.bookingReference);
                    writer.writeString(PayRentalMutation.PayRentalPayload.FIELDS[2], PayRentalMutation.PayRentalPayload.this.stripeToken);
                }
            };
        }

        public static final class PayRentalPayloadMapper implements ResponseFieldMapper<PayRentalMutation.PayRentalPayload> {
            public PayRentalPayloadMapper() {
            }

            @NotNull
            @Override
            public PayRentalMutation.PayRentalPayload map(@NotNull ResponseReader reader) {
                // Reads in FIELDS order; a null from any read reaches the constructor, whose
                // checks reject it.
                String typename = reader.readString(PayRentalMutation.PayRentalPayload.FIELDS[0]);
                String bookingReference = reader.readString(PayRentalMutation.PayRentalPayload.FIELDS[1]);
                String stripeToken = reader.readString(PayRentalMutation.PayRentalPayload.FIELDS[2]);

                return new PayRentalMutation.PayRentalPayload(typename, bookingReference, stripeToken);
            }
        }
    }

}
