/*
 * Builds the GraphQL mutation that cancels a rental checkout, and the types that carry its request
 * and its reply. A caller passes a RentalIdInput to the constructor or the Builder. Variables
 * stores it and writes it as the one "input" argument. composeRequestBody sends QUERY_DOCUMENT
 * with those variables. parse turns the reply into Data through a chain of mappers:
 * Data.DataMapper, then RentalCancelCheckoutMapper, then PayloadMapper, then FragmentsMapper, each
 * reading one level of the response. Every response class rejects null fields in its constructor,
 * keeps final fields and caches toString and hashCode after the first call, and each marshaller
 * writes its fields back through its FIELDS entries.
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

import app.input.RentalIdInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;

import app.rental.RentalCancelCheckout;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data is used both as the raw result type and as the wrapped one, so wrapData can return its
 * argument unchanged and callers get the parsed Data directly.
 */
public final class RentalCancelCheckoutMutation implements Mutation<RentalCancelCheckoutMutation.Data, RentalCancelCheckoutMutation.Data, RentalCancelCheckoutMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalCancelCheckoutMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here. SimpleOperationResponseParser reads the JSON reply and
    // builds Data through responseFieldMapper(), using the given scalar adapters for custom
    // scalars.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelCheckoutMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer, which is a BufferedSource, so the overload above
    // can do the actual parsing.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelCheckoutMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Both adapter-less overloads fall back to ScalarTypeAdapters.DEFAULT and then follow the same
    // path as the explicit ones.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalCancelCheckoutMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries and to sending the full query document, so the
    // server gets the whole mutation text rather than only an id.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Minified once, when the class loads. The payload spreads the RentalCancelCheckout fragment,
     * which in turn spreads PaymentInfo and PriceFragment. All three fragment definitions must
     * stay in this one document, because GraphQL requires every spread fragment to be defined in
     * the same request.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation MyBookingsRentalCancelCheckout($input: RentalCancelCheckoutInput!) {\n"
            + "  rentalCancelCheckout(input: $input) {\n"
            + "    __typename\n"
            + "    status\n"
            + "    message\n"
            + "    payload {\n"
            + "      __typename\n"
            + "      ...RentalCancelCheckout\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment RentalCancelCheckout on RentalCheckout {\n"
            + "  __typename\n"
            + "  id\n"
            + "  paymentMethod {\n"
            + "    __typename\n"
            + "    ...PaymentInfo\n"
            + "  }\n"
            + "  ownerCancellationCost {\n"
            + "    __typename\n"
            + "    ...PriceFragment\n"
            + "  }\n"
            + "  cancellationCost {\n"
            + "    __typename\n"
            + "    ...PriceFragment\n"
            + "  }\n"
            + "  totalRentalCost {\n"
            + "    __typename\n"
            + "    ...PriceFragment\n"
            + "  }\n"
            + "  rentalCancelRefundPolicy\n"
            + "  refundCost {\n"
            + "    __typename\n"
            + "    ...PriceFragment\n"
            + "  }\n"
            + "  bookingFeeCost {\n"
            + "    __typename\n"
            + "    ...PriceFragment\n"
            + "  }\n"
            + "  vatCost {\n"
            + "    __typename\n"
            + "    ...PriceFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment PaymentInfo on PaymentMethod {\n"
            + "  __typename\n"
            + "  last4Digits\n"
            + "  type\n"
            + "}\n"
            + "fragment PriceFragment on Price {\n"
            + "  __typename\n"
            + "  amount\n"
            + "  currency {\n"
            + "    __typename\n"
            + "    code\n"
            + "  }\n"
            + "}");

    /**
     * The name matches the mutation header in QUERY_DOCUMENT, so the name sent with the request
     * and the name inside the document agree.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "MyBookingsRentalCancelCheckout";
        }
    };

    /**
     * Set once in the constructor and returned by variables(). The request body composer reads the
     * input from here.
     */
    private final Variables variables;

    /**
     * Utils.checkNotNull throws before Variables is built, so a mutation object never holds a null
     * input.
     */
    public RentalCancelCheckoutMutation(RentalIdInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call makes a new mapper, and each mapper holds its own child mapper instances for
        // the levels below.
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo's composer builds the JSON body, taking the operation name, the variables and,
        // depending on the two flags, the document and operationId() from this object.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // A fixed string literal returned as is. It does not follow edits to QUERY_DOCUMENT by
        // itself.
        return "f5ee598b5f7f14417fa84bf38442d0c8b45f566233a4ca3ddc530e1c3002a4a8";
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Builder() is package-private, so code outside this package can get a builder only through
     * this method.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * input may stay null until build, which passes it through the same Utils.checkNotNull call as the
     * public constructor.
     */
    public static final class Builder {
        private RentalIdInput input;

        Builder() {
        }

        public Builder input(RentalIdInput input) {
            this.input = input;
            // Returns this so calls can be chained, for example builder().input(id).build().
            return this;
        }

        public RentalCancelCheckoutMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new RentalCancelCheckoutMutation(input);
        }
    }

    /**
     * Root of the reply: the single rentalCancelCheckout object found under data.
     */
    public static class Data implements Operation.Data {
        /**
         * One required object field whose input argument is bound, through kind Variable, to the
         * variable named input. This mirrors rentalCancelCheckout(input: $input) in
         * QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("rentalCancelCheckout", "rentalCancelCheckout", new UnmodifiableMapBuilder<String, Object>(
                        1).put("input",
                        new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input")
                                .build()).build(),
                        false, Collections.emptyList())};

        /**
         * This field's type is the nested RentalCancelCheckout class declared below, not the
         * imported fragment class.
         */
        final RentalCancelCheckout rentalCancelCheckout;

        /**
         * These three caches are filled on first use. transient keeps them out of Java
         * serialization, and volatile makes a value stored by one thread visible to others.
         */
        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        /**
         * Set only after memoizedHashCode is stored, so a thread that reads true through this
         * volatile flag also sees the stored hash.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(RentalCancelCheckout rentalCancelCheckout) {
            this.rentalCancelCheckout = Utils.checkNotNull(rentalCancelCheckout,
                    "rentalCancelCheckout == null");
        }

        public RentalCancelCheckout rentalCancelCheckout() {
            return rentalCancelCheckout;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the child under FIELDS[0] and lets the child's own marshaller fill
                    // that nested object.
                    writer.writeObject(FIELDS[0], rentalCancelCheckout.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // On a first call from two threads at once, both may build the string. Each builds the
            // same text from the same final field.
            if (memoizedToString == null) {
                memoizedToString = "Data{"
                        + "rentalCancelCheckout=" + rentalCancelCheckout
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
                // No null check is needed, because the constructor guarantees the field is
                // non-null.
                return this.rentalCancelCheckout.equals(that.rentalCancelCheckout);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: if the child's hash is 5, h goes from 1 to 1000003, then to 1000003
            // ^ 5 = 1000006. Later calls return the stored 1000006.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= rentalCancelCheckout.hashCode();
                memoizedHashCode = h;
                hashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused for every map call on that mapper.
             */
            final RentalCancelCheckout.RentalCancelCheckoutMapper rentalCancelCheckoutFieldMapper
                    = new RentalCancelCheckout.RentalCancelCheckoutMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject steps into the rentalCancelCheckout object and gives the child mapper
                // a reader scoped to that object.
                final RentalCancelCheckout rentalCancelCheckout = reader.readObject(FIELDS[0],
                        new ResponseReader.ObjectReader<RentalCancelCheckout>() {
                            @Override
                            public RentalCancelCheckout read(ResponseReader reader) {
                                return rentalCancelCheckoutFieldMapper.map(reader);
                            }
                        });
                // If readObject yields null, the Data constructor throws with
                // "rentalCancelCheckout == null".
                return new Data(rentalCancelCheckout);
            }
        }
    }

    /**
     * The mutation's result object: a status, a message and the checkout payload, all required.
     */
    public static class RentalCancelCheckout {
        /**
         * The marshaller and the mapper address each field by its index here. status is declared
         * as a string field because the enum travels as its raw string.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forString("status", "status", null, false,
                        Collections.emptyList()),
                ResponseField.forString("message", "message", null, false,
                        Collections.emptyList()),
                ResponseField.forObject("payload", "payload", null, false,
                        Collections.emptyList())};

        final String typename;

        /**
         * Held as the Status enum. The mapper converts it from a string, and the marshaller
         * converts it back.
         */
        final Status status;

        final String message;

        final Payload payload;

        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean hashCodeComputed;

        public RentalCancelCheckout(String typename, Status status, String message, Payload payload) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.message = Utils.checkNotNull(message, "message == null");
            this.payload = Utils.checkNotNull(payload, "payload == null");
        }

        /**
         * __typename and message have no getters. They are reached only through toString, equals,
         * hashCode and the marshaller.
         */
        public Status status() {
            return status;
        }

        public Payload payload() {
            return payload;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // rawValue() turns the enum back into the string form that the mapper read.
                    writer.writeString(FIELDS[1], status.rawValue());
                    writer.writeString(FIELDS[2], message);
                    // Payload writes its __typename and then its fragment fields into this same
                    // nested object.
                    writer.writeObject(FIELDS[3], payload.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "RentalCancelCheckout{"
                        + "__typename=" + typename + ", "
                        + "status=" + status + ", "
                        + "message=" + message + ", "
                        + "payload=" + payload
                        + "}";
            }
            return memoizedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RentalCancelCheckout) {
                RentalCancelCheckout that = (RentalCancelCheckout) o;
                // All four fields are non-null by construction, so equals is called on each one
                // without null checks.
                return this.typename.equals(that.typename)
                        && this.status.equals(that.status)
                        && this.message.equals(that.message)
                        && this.payload.equals(that.payload);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field repeats multiply-then-xor. Products above Integer.MAX_VALUE wrap around
            // in int arithmetic; for example, the second multiply by 1000003 keeps only the low 32
            // bits.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= payload.hashCode();
                memoizedHashCode = h;
                hashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class RentalCancelCheckoutMapper implements ResponseFieldMapper<RentalCancelCheckout> {
            /**
             * One PayloadMapper per RentalCancelCheckoutMapper, reused for every payload it maps.
             */
            final Payload.PayloadMapper payloadFieldMapper = new Payload.PayloadMapper();

            @Override
            public RentalCancelCheckout map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String status = reader.readString(FIELDS[1]);
                // A missing status stays null and is never passed to Status.safeValueOf. The null
                // then reaches the constructor's Utils.checkNotNull call with the message "status == null".
                final Status status1 = status != null ? Status.safeValueOf(status) : null;
                final String message = reader.readString(FIELDS[2]);
                // readObject hands PayloadMapper a reader scoped to the payload object.
                final Payload payload = reader.readObject(FIELDS[3],
                        new ResponseReader.ObjectReader<Payload>() {
                            @Override
                            public Payload read(ResponseReader reader) {
                                return payloadFieldMapper.map(reader);
                            }
                        });
                // A null in any of the four values makes the constructor throw through
                // Utils.checkNotNull.
                return new RentalCancelCheckout(__typename, status1, message, payload);
            }
        }
    }

    /**
     * Wraps the payload object: its __typename plus the typed fields supplied by the
     * RentalCancelCheckout fragment spread.
     */
    public static class Payload {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList())};

        final String typename;

        /**
         * The fragment view of this same response object, not of a child object.
         */
        final Fragments fragments;

        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Payload(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Calls the fragments marshaller directly with this writer instead of
                    // writeObject. The fragment fields therefore land in the payload object
                    // itself, matching how PayloadMapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "Payload{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return memoizedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Payload) {
                Payload that = (Payload) o;
                // Both fields are non-null by construction, so equality is decided on typename and
                // fragments alone.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                memoizedHashCode = h;
                hashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
            /**
             * One FragmentsMapper per PayloadMapper, reused across map calls.
             */
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public Payload map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Fragments are read from the same reader as __typename, not through a nested
                // reader.readObject call. The fragment's fields therefore sit beside __typename in one
                // response object.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Payload(typename, fragments);
            }
        }

        /**
         * Holds the typed result of the RentalCancelCheckout fragment spread that QUERY_DOCUMENT
         * places under payload.
         */
        public static class Fragments {
            /**
             * Fully qualified because inside this mutation class the simple name
             * RentalCancelCheckout resolves to the nested class, which shadows the import.
             */
            final app.rental.RentalCancelCheckout rentalCancelCheckout;

            private transient volatile String memoizedToString;

            private transient volatile int memoizedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(app.rental.RentalCancelCheckout rentalCancelCheckout) {
                this.rentalCancelCheckout = Utils.checkNotNull(rentalCancelCheckout,
                        "rentalCancelCheckout == null");
            }

            public app.rental.RentalCancelCheckout rentalCancelCheckout() {
                return rentalCancelCheckout;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller fieldMarshaller
                                = rentalCancelCheckout.marshaller();
                        // writeFragment writes the fragment's fields into the current object
                        // rather than under a new key.
                        writer.writeFragment(fieldMarshaller);
                    }
                };
            }

            @Override
            public String toString() {
                if (memoizedToString == null) {
                    memoizedToString = "Fragments{"
                            + "rentalCancelCheckout=" + rentalCancelCheckout
                            + "}";
                }
                return memoizedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.rentalCancelCheckout.equals(that.rentalCancelCheckout);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= rentalCancelCheckout.hashCode();
                    memoizedHashCode = h;
                    hashCodeComputed = true;
                }
                return memoizedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename. readFragment uses it to read the fragment
                 * from the object the reader already points at.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Collections.emptyList())};

                /**
                 * The imported fragment class's own mapper, created once per FragmentsMapper.
                 */
                final app.rental.RentalCancelCheckout.RentalCancelCheckoutMapper rentalCancelCheckoutFieldMapper
                        = new app.rental.RentalCancelCheckout.RentalCancelCheckoutMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The inner reader still points at the payload object, so the fragment mapper
                    // reads the fragment's fields from it.
                    final app.rental.RentalCancelCheckout rentalCancelCheckout = reader.readFragment(FIELDS[0],
                            new ResponseReader.ObjectReader<app.rental.RentalCancelCheckout>() {
                                @Override
                                public app.rental.RentalCancelCheckout read(ResponseReader reader) {
                                    return rentalCancelCheckoutFieldMapper.map(reader);
                                }
                            });
                    // A null fragment result is rejected here by the Fragments constructor.
                    return new Fragments(rentalCancelCheckout);
                }
            }
        }
    }

    /**
     * Request variables: the single input object.
     */
    public static final class Variables extends Operation.Variables {
        private final RentalIdInput input;

        /**
         * An ordered map, so valueMap() lists entries in put order. transient keeps it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(RentalIdInput input) {
            this.input = input;
            // The key "input" matches $input in QUERY_DOCUMENT and the variableName in
            // Data.FIELDS.
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view. Callers cannot add or remove variables, but the view reflects the
            // backing map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes input as a nested JSON object, filled by RentalIdInput's own
                    // marshaller.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }
}
