/*
 * Builds and decodes one GraphQL mutation that deletes a payment method by its ID. The constructor
 * wraps the single required ID in Variables. Variables supplies both the valueMap and the
 * InputFieldMarshaller that OperationRequestBodyComposer uses when composeRequestBody serializes
 * the request. On the way back, parse hands the response to SimpleOperationResponseParser, which
 * calls responseFieldMapper. DataMapper then reads the paymentMethodDelete object through
 * PaymentMethodDeleteMapper into immutable Data and PaymentMethodDelete values. Each marshaller
 * writes those values back out using the same FIELDS arrays, so the entry order in every FIELDS
 * array is shared by reading and writing.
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
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data serves as both the parsed type and the wrapped type, because wrapData returns its argument
 * unchanged.
 */
public final class AccountDeletePaymentMethodMutation implements Mutation<AccountDeletePaymentMethodMutation.Data, AccountDeletePaymentMethodMutation.Data, AccountDeletePaymentMethodMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<AccountDeletePaymentMethodMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every other parse overload ends here. The parser reads the response envelope and delegates
    // the data part to this operation's responseFieldMapper.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountDeletePaymentMethodMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so the ByteString overload can reuse the BufferedSource
    // path above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountDeletePaymentMethodMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used for any custom scalars met while
    // parsing.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AccountDeletePaymentMethodMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries and includes the query text, so the full document
    // is sent along with the variables.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }


    /**
     * Minified once at class load. queryDocument returns this same string, and composeRequestBody
     * embeds it when withQueryDocument is true. The three selected fields match the three entries
     * of PaymentMethodDelete.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AccountDeletePaymentMethod($stripePaymentMethodId: ID!) {\n" +
            "  paymentMethodDelete(stripePaymentMethodId: $stripePaymentMethodId) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    message\n" +
            "  }\n" +
            "}");

    /**
     * One shared instance, returned by name(), so every instance of this mutation reports the same
     * name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AccountDeletePaymentMethod";
        }
    };

    private final AccountDeletePaymentMethodMutation.Variables variables;

    /**
     * Null is rejected here, before Variables is built, so Variables never holds a null ID and its
     * marshaller needs no null check.
     */
    public AccountDeletePaymentMethodMutation(final String stripePaymentMethodId) {
        Utils.checkNotNull(stripePaymentMethodId, "stripePaymentMethodId == null");
        variables = new AccountDeletePaymentMethodMutation.Variables(stripePaymentMethodId);
    }

    @Override
    public ResponseFieldMapper<AccountDeletePaymentMethodMutation.Data> responseFieldMapper() {
        // A new mapper on each call. It holds only a nested mapper that has no fields of its own.
        return new AccountDeletePaymentMethodMutation.Data.DataMapper();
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
        // A fixed string that is the same for every instance, whatever the variables are.
        return "af72752fe5370aa0ad2e9277ad7e1c9fc4434c78a580635fe67c4d45af978db8";
    }

    @Override
    public AccountDeletePaymentMethodMutation.Data wrapData(AccountDeletePaymentMethodMutation.Data data) {
        return data;
    }

    @Override
    public AccountDeletePaymentMethodMutation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class Data implements Operation.Data {
        /**
         * The single entry's argument map says stripePaymentMethodId comes from the variable of
         * that name, not from a literal. The true flag marks the field optional, which is why Data
         * accepts a null paymentMethodDelete.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("paymentMethodDelete", "paymentMethodDelete", new UnmodifiableMapBuilder<String, Object>(1).put("stripePaymentMethodId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "stripePaymentMethodId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final PaymentMethodDelete paymentMethodDelete;

        /**
         * The cache fields are transient, so Java serialization skips them. They are volatile so
         * other threads see their writes. Data is immutable, so a race at worst computes the same
         * string twice.
         */
        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean memoizedHashCodeComputed;

        public Data(final PaymentMethodDelete paymentMethodDelete) {
            this.paymentMethodDelete = paymentMethodDelete;
        }

        public PaymentMethodDelete getPaymentMethodDelete() {
            return this.paymentMethodDelete;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // An absent result is written as null instead of calling marshaller on a null
                    // reference.
                    responseWriter.writeObject(FIELDS[0], paymentMethodDelete != null ? paymentMethodDelete.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "Data{"
                        + "paymentMethodDelete=" + paymentMethodDelete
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
                // The comparison is null-safe because paymentMethodDelete may be absent. Two Data
                // values that both hold null compare equal.
                return ((this.paymentMethodDelete == null) ? (that.paymentMethodDelete == null) : this.paymentMethodDelete.equals(that.paymentMethodDelete));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!memoizedHashCodeComputed) {
                int h = 1;
                // Multiply, then xor. With a null child, h becomes 1 * 1000003 ^ 0 = 1000003.
                h *= 1000003;
                h ^= (paymentMethodDelete == null) ? 0 : paymentMethodDelete.hashCode();
                memoizedHashCode = h;
                // The flag is written after the value, so a thread that reads true from the
                // volatile flag also sees the stored hash.
                memoizedHashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final PaymentMethodDelete.PaymentMethodDeleteMapper paymentMethodDeleteFieldMapper = new PaymentMethodDelete.PaymentMethodDeleteMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the object under FIELDS[0] by delegating to the nested mapper, which
                // receives a reader for that object.
                final PaymentMethodDelete paymentMethodDelete = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PaymentMethodDelete>() {
                    @Override
                    public PaymentMethodDelete read(ResponseReader reader) {
                        return paymentMethodDeleteFieldMapper.map(reader);
                    }
                });
                return new Data(paymentMethodDelete);
            }
        }
    }

    public static class PaymentMethodDelete {
        /**
         * This order is the order the marshaller writes and the mapper reads: __typename, status,
         * message. status is declared as a string field, turned into the Status enum by the mapper
         * and turned back with rawValue by the marshaller.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Status status;

        final String message;

        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean memoizedHashCodeComputed;

        /**
         * All three values are required. A null from the response makes construction fail with the
         * field's message, so no partial object is built.
         */
        public PaymentMethodDelete(final String typename, final Status status, final String message) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.message = Utils.checkNotNull(message, "message == null");
        }

        public Status getStatus() {
            return this.status;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(FIELDS[0], typename);
                    // Writes the enum's raw value so the output uses the same string form that the
                    // mapper reads.
                    responseWriter.writeString(FIELDS[1], status.rawValue());
                    responseWriter.writeString(FIELDS[2], message);
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "PaymentMethodDelete{"
                        + "__typename=" + typename + ", "
                        + "status=" + status + ", "
                        + "message=" + message
                        + "}";
            }
            return memoizedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PaymentMethodDelete) {
                PaymentMethodDelete that = (PaymentMethodDelete) o;
                // No null checks are needed because the constructor forbids null fields.
                return this.typename.equals(that.typename)
                        && this.status.equals(that.status)
                        && this.message.equals(that.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!memoizedHashCodeComputed) {
                int h = 1;
                // Each field is folded in by multiplying by 1000003 and then xoring its hash, so
                // the order of the fields changes the result.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                memoizedHashCode = h;
                memoizedHashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class PaymentMethodDeleteMapper implements ResponseFieldMapper<PaymentMethodDelete> {
            @Override
            public PaymentMethodDelete map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String s_status = reader.readString(FIELDS[1]);
                // A missing status stays null here, and the constructor below then rejects it. A
                // present string is converted with Status.safeValueOf.
                final Status status = s_status != null ? Status.safeValueOf(s_status) : null;
                final String message = reader.readString(FIELDS[2]);
                return new PaymentMethodDelete(typename, status, message);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map holding the one variable under the same name the document uses. It
         * is transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String stripePaymentMethodId;

        Variables(String stripePaymentMethodId) {
            this.stripePaymentMethodId = stripePaymentMethodId;
            this.valueMap.put("stripePaymentMethodId", stripePaymentMethodId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as the ID custom scalar, so the value passes through the
                    // ScalarTypeAdapters given to composeRequestBody rather than being written as
                    // a plain string.
                    writer.writeCustom("stripePaymentMethodId", CustomType.ID, stripePaymentMethodId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map, so callers cannot add or replace variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
