/*
 * Builds the UpdateRentalCheckoutPaymentMethod GraphQL mutation for Apollo and maps its response
 * into nested immutable objects. The constructor requires both ID strings and stores them in
 * Variables, which writes each one as a CustomType.ID value into the request body. Responses are
 * parsed top-down: Data.DataMapper reads rentalCheckoutUpdatePaymentMethod, whose mapper reads
 * status and payload. PayloadMapper then reads an optional paymentMethod, and PaymentMethodMapper
 * hands the same reader to Fragments.FragmentsMapper to build a PaymentMethodFragment. Payload,
 * RentalCheckoutUpdatePaymentMethod, Data, PaymentMethod and Fragments each cache their hashCode
 * and toString after first use, and each can write itself back through marshaller().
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

import app.rental.PaymentMethodFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Pairs the mutation text with its two ID variables and the mappers that turn the response into
 * Data. The second and third type arguments are both Data, so wrapData() can return its argument
 * unchanged.
 */
public final class UpdateRentalCheckoutPaymentMethodMutation implements Mutation<UpdateRentalCheckoutPaymentMethodMutation.Data, UpdateRentalCheckoutPaymentMethodMutation.Data, UpdateRentalCheckoutPaymentMethodMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutPaymentMethodMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The other three parse overloads all end here. The parser builds Data with the mapper from
    // responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutPaymentMethodMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutPaymentMethodMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, the library defaults are used. The two-argument overload is the
    // route for a caller that needs its own adapter for the ID scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<UpdateRentalCheckoutPaymentMethodMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Delegates through the ByteString overload with ScalarTypeAdapters.DEFAULT, ending in the
    // same parser call.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so a plain request body carries
    // the full query text, fragment included.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT, which is also what encodes the two ID variables in this
    // case.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * The mutation text is followed by the PaymentMethodFragment definition that it spreads, and
     * both travel in one document. The two ID variables are declared non-null and are passed
     * together in one input object, the same shape Data.FIELDS records.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateRentalCheckoutPaymentMethod($rentalCheckoutId: ID!, $paymentMethodId: ID!) {\n"
            + "  rentalCheckoutUpdatePaymentMethod(input: {rentalCheckoutId: $rentalCheckoutId, paymentMethodId: $paymentMethodId}) {\n"
            + "    __typename\n"
            + "    status\n"
            + "    payload {\n"
            + "      __typename\n"
            + "      paymentMethod {\n"
            + "        __typename\n"
            + "        ...PaymentMethodFragment\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment PaymentMethodFragment on PaymentMethod {\n"
            + "  __typename\n"
            + "  stripePaymentMethodId\n"
            + "  type\n"
            + "  last4Digits\n"
            + "}");

    /**
     * Built once in the constructor and returned as-is by variables().
     */
    private final Variables variables;

    /**
     * Each ID goes through Utils.checkNotNull with its own message before Variables is built. The Variables
     * constructor is package-private, so this constructor is the shown route that creates one for
     * this operation.
     */
    public UpdateRentalCheckoutPaymentMethodMutation(String rentalCheckoutId, String paymentMethodId) {
        // Each ID is checked separately, so the exception message names whichever one was null.
        // The first null one fails first.
        Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
        Utils.checkNotNull(paymentMethodId, "paymentMethodId == null");
        this.variables = new UpdateRentalCheckoutPaymentMethodMutation.Variables(rentalCheckoutId, paymentMethodId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public UpdateRentalCheckoutPaymentMethodMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Every shorter composeRequestBody overload funnels into this call. It passes this
        // operation, so the body is drawn from this operation's query document, variables and id.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper chain on each call. DataMapper owns its nested mapper, which owns
        // the next, down to the fragment mapper.
        return new Data.DataMapper();
    }

    @Override
    public UpdateRentalCheckoutPaymentMethodMutation.Data wrapData(UpdateRentalCheckoutPaymentMethodMutation.Data data) {
        // Returns the parsed Data unchanged, because the operation's data type and wrapped type
        // are the same class.
        return data;
    }

    /**
     * Holds the payload object. __typename is required, while paymentMethod may be null, because
     * FIELDS[1] marks it optional.
     */
    public static class Payload {
        /**
         * The mapper and the marshaller read these entries by index: 0 is __typename and 1 is
         * paymentMethod.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("paymentMethod", "paymentMethod", null, true, Collections.emptyList())
        };
        final String __typename;
        final UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod paymentMethod;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Payload(String __typename, UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod paymentMethod) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Left unchecked on purpose to match the optional field, so a payload with no payment
            // method still builds.
            this.paymentMethod = paymentMethod;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateRentalCheckoutPaymentMethodMutation.Payload) {
                UpdateRentalCheckoutPaymentMethodMutation.Payload that = (UpdateRentalCheckoutPaymentMethodMutation.Payload)o;
                // The null-safe comparison means two Payloads with the same __typename and both
                // paymentMethod null count as equal.
                return (this.__typename.equals(that.__typename) && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod
                        .equals(that.paymentMethod)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Memoized in the same way as the other value classes: $hashCode is stored before the
            // volatile flag, so a reader that sees the flag sees the value.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // A null paymentMethod contributes 0. Example: after __typename, h is multiplied
                // by 1000003 and XORed with 0, so the result is just that product.
                h ^= (this.paymentMethod == null) ? 0 : this.paymentMethod.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Payload{"
                        + "__typename=" + this.__typename + ", "
                        + "paymentMethod=" + this.paymentMethod
                        + "}";
            }
            return this.$toString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UpdateRentalCheckoutPaymentMethodMutation.Payload.FIELDS[0], UpdateRentalCheckoutPaymentMethodMutation.Payload.this.__typename);
                    ResponseField f$ = UpdateRentalCheckoutPaymentMethodMutation.Payload.FIELDS[1];
                    // When there is no payment method, the field is written as null instead of
                    // calling a nested marshaller.
                    writer.writeObject(f$, (UpdateRentalCheckoutPaymentMethodMutation.Payload.this.paymentMethod != null) ? UpdateRentalCheckoutPaymentMethodMutation.Payload.this.paymentMethod.marshaller() : null);
                }
            };
        }

        public UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod getPaymentMethod() {
            return this.paymentMethod;
        }

        public static final class PayloadMapper implements ResponseFieldMapper<UpdateRentalCheckoutPaymentMethodMutation.Payload> {
            /**
             * Created once per PayloadMapper and reused for every paymentMethod it reads.
             */
            final UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.PaymentMethodMapper paymentMethodMapper = new UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.PaymentMethodMapper();

            @Override
            public UpdateRentalCheckoutPaymentMethodMutation.Payload map(ResponseReader reader) {
                String __typename = reader.readString(UpdateRentalCheckoutPaymentMethodMutation.Payload.FIELDS[0]);
                // The nested reader is given the paymentMethod object. The result, possibly null,
                // is passed straight to the Payload constructor, which accepts null.
                UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod paymentMethod = reader.readObject(UpdateRentalCheckoutPaymentMethodMutation.Payload.FIELDS[1], new ResponseReader.ObjectReader<UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod>() {
                    @Override
                    public UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod read(ResponseReader reader) {
                        return UpdateRentalCheckoutPaymentMethodMutation.Payload.PayloadMapper.this.paymentMethodMapper.map(reader);
                    }
                });
                return new UpdateRentalCheckoutPaymentMethodMutation.Payload(__typename, paymentMethod);
            }
        }
    }

    /**
     * Unlike Payload, all three fields pass through Utils.checkNotNull in the constructor, payload included.
     */
    public static class RentalCheckoutUpdatePaymentMethod {
        /**
         * Indices 0, 1 and 2 are __typename, status and payload. The false flag on payload marks
         * it required, which matches the constructor's null check.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forObject("payload", "payload", null, false, Collections.emptyList())
        };
        final String __typename;
        final Status status;
        final UpdateRentalCheckoutPaymentMethodMutation.Payload payload;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public RentalCheckoutUpdatePaymentMethod(String __typename, Status status, UpdateRentalCheckoutPaymentMethodMutation.Payload payload) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            // A response without a payload object makes the mapper's constructor call throw, so
            // such a result never reaches Data.
            this.payload = Utils.checkNotNull(payload, "payload == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod) {
                UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod that = (UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod)o;
                return (this.__typename.equals(that.__typename) && this.status.equals(that.status) && this.payload
                        .equals(that.payload));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: 1 × 1000003 is XORed with the __typename hash, multiplied by 1000003,
                // XORed with the status hash, multiplied again and XORed with payload.hashCode(),
                // which is itself memoized. Any overflow wraps around.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                h *= 1000003;
                h ^= this.payload.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RentalCheckoutUpdatePaymentMethod{"
                        + "__typename=" + this.__typename + ", "
                        + "status=" + this.status + ", "
                        + "payload=" + this.payload
                        + "}";
            }
            return this.$toString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.FIELDS[0], UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.this.__typename);
                    // status is written as its rawValue() string, the reverse of the mapper's
                    // Status.safeValueOf step.
                    writer.writeString(UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.FIELDS[1], UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.this.status.rawValue());
                    // payload is never null here because of the constructor check, so its
                    // marshaller is called without a guard.
                    writer.writeObject(UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.FIELDS[2], UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.this.payload.marshaller());
                }
            };
        }

        public UpdateRentalCheckoutPaymentMethodMutation.Payload getPayload() {
            return this.payload;
        }

        public Status getStatus() {
            return this.status;
        }

        public static final class RentalCheckoutUpdatePaymentMethodMapper implements ResponseFieldMapper<UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod> {
            /**
             * Created once per mapper and reused for every payload read through it.
             */
            final UpdateRentalCheckoutPaymentMethodMutation.Payload.PayloadMapper payloadMapper = new UpdateRentalCheckoutPaymentMethodMutation.Payload.PayloadMapper();

            @Override
            public UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod map(ResponseReader reader) {
                String __typename = reader.readString(UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.FIELDS[0]);
                String status = reader.readString(UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.FIELDS[1]);
                // A missing status stays null, and the constructor's checkNotNull then throws
                // instead of building a half-filled object.
                Status safeValueOf = (status != null) ? Status.safeValueOf(status) : null;
                // The payload is read before construction. If it is absent, the constructor's
                // payload check throws.
                UpdateRentalCheckoutPaymentMethodMutation.Payload payload = reader.readObject(UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.FIELDS[2], new ResponseReader.ObjectReader<UpdateRentalCheckoutPaymentMethodMutation.Payload>() {
                    @Override
                    public UpdateRentalCheckoutPaymentMethodMutation.Payload read(ResponseReader reader) {
                        return UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.RentalCheckoutUpdatePaymentMethodMapper.this.payloadMapper.map(reader);
                    }
                });
                return new UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod(__typename, safeValueOf, payload);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map sends each ID variable under the input key of the same name. The false
         * flag marks the root field required, which matches the constructor check.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.forObject("rentalCheckoutUpdatePaymentMethod", "rentalCheckoutUpdatePaymentMethod", (new UnmodifiableMapBuilder<String, Object>(1))
                        .put("input", (new UnmodifiableMapBuilder<String, Object>(2))
                                .put("rentalCheckoutId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "rentalCheckoutId").build())
                                .put("paymentMethodId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "paymentMethodId").build())
                                .build()).build(), false, Collections.emptyList())
        };

        final UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod rentalCheckoutUpdatePaymentMethod;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod rentalCheckoutUpdatePaymentMethod) {
            // Every Data therefore holds a result, which lets equals, hashCode and marshaller skip
            // null handling.
            this.rentalCheckoutUpdatePaymentMethod = Utils.checkNotNull(rentalCheckoutUpdatePaymentMethod, "rentalCheckoutUpdatePaymentMethod == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateRentalCheckoutPaymentMethodMutation.Data) {
                UpdateRentalCheckoutPaymentMethodMutation.Data that = (UpdateRentalCheckoutPaymentMethodMutation.Data)o;
                // No null guard is needed, because the constructor rules out null on both sides.
                return this.rentalCheckoutUpdatePaymentMethod.equals(that.rentalCheckoutUpdatePaymentMethod);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Example: h is 1 × 1000003 XORed with the nested object's hash, and that nested
                // hash is computed only once.
                h ^= this.rentalCheckoutUpdatePaymentMethod.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "rentalCheckoutUpdatePaymentMethod=" + this.rentalCheckoutUpdatePaymentMethod
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the root object through its nested marshaller, which in turn writes
                    // __typename, status and payload in FIELDS order.
                    writer.writeObject(UpdateRentalCheckoutPaymentMethodMutation.Data.FIELDS[0], UpdateRentalCheckoutPaymentMethodMutation.Data.this.rentalCheckoutUpdatePaymentMethod.marshaller());
                }
            };
        }

        public UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod getRentalCheckoutUpdatePaymentMethod() {
            return this.rentalCheckoutUpdatePaymentMethod;
        }

        public static final class DataMapper implements ResponseFieldMapper<UpdateRentalCheckoutPaymentMethodMutation.Data> {
            /**
             * Created once per DataMapper and reused for each root object it reads.
             */
            final UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.RentalCheckoutUpdatePaymentMethodMapper rentalCheckoutUpdatePaymentMethodMapper = new UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod.RentalCheckoutUpdatePaymentMethodMapper();

            @Override
            public UpdateRentalCheckoutPaymentMethodMutation.Data map(ResponseReader reader) {
                // The root object is read through the nested mapper. A null result makes the Data
                // constructor throw.
                UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod rentalCheckoutUpdatePaymentMethod = reader.readObject(UpdateRentalCheckoutPaymentMethodMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod>() {
                    @Override
                    public UpdateRentalCheckoutPaymentMethodMutation.RentalCheckoutUpdatePaymentMethod read(ResponseReader reader) {
                        return UpdateRentalCheckoutPaymentMethodMutation.Data.DataMapper.this.rentalCheckoutUpdatePaymentMethodMapper.map(reader);
                    }
                });
                return new UpdateRentalCheckoutPaymentMethodMutation.Data(rentalCheckoutUpdatePaymentMethod);
            }
        }
    }

    /**
     * Holds the two IDs as typed fields for marshaller() and as a name-keyed map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String rentalCheckoutId;
        private final String paymentMethodId;
        /**
         * Insertion-ordered, so valueMap() lists rentalCheckoutId before paymentMethodId, the same order
         * marshaller() writes them. Being transient, it is skipped by Java serialization, while the two
         * String fields are not.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private. The operation constructor has already null-checked both values before
         * calling it.
         */
        Variables(String rentalCheckoutId, String paymentMethodId) {
            this.rentalCheckoutId = rentalCheckoutId;
            this.paymentMethodId = paymentMethodId;
            // The two puts run in this order, so rentalCheckoutId comes first in the map.
            this.valueMap.put("rentalCheckoutId", rentalCheckoutId);
            this.valueMap.put("paymentMethodId", paymentMethodId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // writeCustom with CustomType.ID hands each value to the writer as the ID
                    // scalar type rather than as a plain string field.
                    writer.writeCustom("rentalCheckoutId", CustomType.ID, UpdateRentalCheckoutPaymentMethodMutation.Variables.this.rentalCheckoutId);
                    writer.writeCustom("paymentMethodId", CustomType.ID, UpdateRentalCheckoutPaymentMethodMutation.Variables.this.paymentMethodId);
                }
            };
        }
    }

    /**
     * Holds a paymentMethod object. Its data fields live in Fragments, which is read from the same
     * response object as __typename.
     */
    public static class PaymentMethod {
        /**
         * The mapper and the marshaller use only index 0 of this array.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String __typename;
        /**
         * It is never null after construction, and it holds the fields spread in from
         * PaymentMethodFragment.
         */
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public PaymentMethod(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // If the fragment data is missing, construction fails, so every PaymentMethod carries
            // its fragment.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod) {
                UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod that = (UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod)o;
                return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // fragments.hashCode() is memoized inside Fragments, so repeated calls here stay
                // cheap.
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PaymentMethod{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.FIELDS[0], UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.this.__typename);
                    // The fragment's fields are written into the same writer right after
                    // __typename rather than under a nested key, because a spread fragment's
                    // fields sit beside __typename in one object.
                    UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public static final class PaymentMethodMapper implements ResponseFieldMapper<UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod> {
            final UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments.FragmentsMapper fragmentsMapper = new UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments.FragmentsMapper();

            @Override
            public UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod map(ResponseReader reader) {
                String __typename = reader.readString(UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.FIELDS[0]);
                // Fragments reads from this same reader, so the fragment's fields come from the
                // current paymentMethod object.
                UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments fragments = this.fragmentsMapper.map(reader);
                return new UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod(__typename, fragments);
            }
        }

        /**
         * Wraps the PaymentMethodFragment spread into PaymentMethod. Its single field is required.
         */
        public static class Fragments {
            final PaymentMethodFragment paymentMethodFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(PaymentMethodFragment paymentMethodFragment) {
                // A null fragment throws here, which then stops PaymentMethodMapper from building
                // a PaymentMethod.
                this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments) {
                    UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments that = (UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments)o;
                    return this.paymentMethodFragment.equals(that.paymentMethodFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Example: 1 × 1000003 XORed with the fragment's own hash gives the stored value,
                // which is computed once.
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.paymentMethodFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{paymentMethodFragment=" + this.paymentMethodFragment + "}";
                }
                return this.$toString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the same writer to the fragment's marshaller, so its
                        // fields join the enclosing paymentMethod object.
                        writer.writeFragment(UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments.this.paymentMethodFragment.marshaller());
                    }
                };
            }

            public PaymentMethodFragment getPaymentMethodFragment() {
                return this.paymentMethodFragment;
            }

            /**
             * Keeps its own FIELDS, separate from PaymentMethod.FIELDS, and marshaller() only uses index 0.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments> {
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused for every fragment read.
                 */
                final PaymentMethodFragment.PaymentMethodFragmentMapper paymentMethodFragmentMapper = new PaymentMethodFragment.PaymentMethodFragmentMapper();

                @Override
                public UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments map(ResponseReader reader) {
                    // readFragment passes the reader on to the fragment mapper. Whatever it
                    // returns goes to the Fragments constructor, which throws on null.
                    PaymentMethodFragment paymentMethodFragment = reader.readFragment(UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments.FragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<PaymentMethodFragment>() {
                        @Override
                        public PaymentMethodFragment read(ResponseReader reader) {
                            return UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments.FragmentsMapper.this.paymentMethodFragmentMapper.map(reader);
                        }
                    });
                    return new UpdateRentalCheckoutPaymentMethodMutation.PaymentMethod.Fragments(paymentMethodFragment);
                }
            }
        }
    }

    @Override
    public OperationName name() {
        // Returns the shared OPERATION_NAME instance.
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A constant id for this operation. OperationRequestBodyComposer can place it in the body
        // when autoPersistQueries is requested.
        return "4435fc2f84d20e678cc74e7937588e4711792fe67b7136591b53604d11791653";
    }

    /**
     * A single shared instance whose name() matches the operation name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateRentalCheckoutPaymentMethod";
        }
    };
}
