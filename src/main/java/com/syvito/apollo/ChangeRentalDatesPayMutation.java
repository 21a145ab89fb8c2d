/*
 * Sends one GraphQL mutation that takes a rental checkout ID and reads back a result with a
 * message, a status and an optional payload built from the RentalPayPayload fragment. The
 * constructor checks the ID and wraps it in Variables. Apollo then builds the request body from
 * queryDocument, operationId, name and the Variables marshaller through
 * OperationRequestBodyComposer. A response goes through SimpleOperationResponseParser with
 * DataMapper, which reads rentalChangeDurationPay; that mapper reads the scalar fields and passes
 * the payload object to PayloadMapper, which reads __typename and then the fragment from the same
 * object. Each response class can write itself back through its marshaller and lazily caches its
 * toString and hashCode, which is sound because all of its data fields are final.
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
import app.rental.RentalPayPayload;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * GraphQL mutation that pays for a change of the rental dates of a rental checkout.
 */
public final class ChangeRentalDatesPayMutation implements Mutation<ChangeRentalDatesPayMutation.Data, ChangeRentalDatesPayMutation.Data, ChangeRentalDatesPayMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<ChangeRentalDatesPayMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the whole response to Apollo's parser, which builds Data with the mapper from
    // responseFieldMapper(); the other parse overloads all end up here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ChangeRentalDatesPayMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ChangeRentalDatesPayMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT decides how custom scalars are
    // converted.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ChangeRentalDatesPayMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body leaves the operation id out and carries the full query document
    // (withOperationId false, withQueryDocument true).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Returned by operationId(). composeRequestBody passes withOperationId through to OperationRequestBodyComposer, which decides whether this id
     * goes into the request body.
     */
    private static final String OPERATION_ID = "4277d8a3beb85696e6050a7f4fdeea5956f28cdedb942d88b26f21e18723a565";

    /**
     * The field names and nesting in this text must match the RESPONSE_FIELDS arrays below,
     * because the mappers read the response by those names. The fragment definition sits in the
     * same document because the payload selection spreads ...RentalPayPayload.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation ChangeRentalDatesPay($rentalCheckoutId:ID!) {\n" +
                    "  rentalChangeDurationPay(input: {rentalCheckoutId: $rentalCheckoutId}) {\n" +
                    "    __typename\n" +
                    "    message\n" +
                    "    status\n" +
                    "    payload {\n" +
                    "      __typename\n" +
                    "      ...RentalPayPayload\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment RentalPayPayload on RentalPayPayload {\n" +
                    "  __typename\n" +
                    "  bookingReference\n" +
                    "  stripeToken\n" +
                    "  refundResult {\n" +
                    "    __typename\n" +
                    "    refundId\n" +
                    "    refundMessage\n" +
                    "    refundStatus\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * A single shared constant, so every instance returns the same name object from name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChangeRentalDatesPay";
        }
    };

    private final Variables variables;

    /**
     * The ID is checked here, before Variables is built, which is why the Variables constructor
     * stores it without its own check.
     */
    public ChangeRentalDatesPayMutation(String rentalCheckoutId) {
        Utils.checkNotNull(rentalCheckoutId, "rentalCheckoutId == null");
        variables = new Variables(rentalCheckoutId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ChangeRentalDatesPayMutation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; mappers hold only their nested mapper instances and
        // keep no state between responses.
        return new Data.DataMapper();
    }

    @Override
    public ChangeRentalDatesPayMutation.Data wrapData(ChangeRentalDatesPayMutation.Data data) {
        // Data serves as both the raw and the wrapped data type, so nothing is converted.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean withOperationId, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags go straight to Apollo's composer, which collects the query, id, name and
        // variables from this instance.
        return OperationRequestBodyComposer.compose(this, withOperationId, withQueryDocument, scalarTypeAdapters);
    }

    public static class Payload {
        /**
         * Index 0 names the __typename field that PayloadMapper reads and the marshaller writes.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        public Payload(String typename, Fragments fragments) {
            // Both values are required, so a payload object without __typename or without its
            // fragment fails here with the given message.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Static access path that the anonymous marshaller uses to reach the fragments of the
         * enclosing Payload.
         */
        static Fragments fragmentsOf(Payload payload) {
            return payload.fragments;
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // The fragment writes through the same writer, so its fields land in the
                    // payload object next to __typename rather than in a nested object.
                    fragmentsOf(Payload.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first use and kept; since every field is final, two threads racing here at
            // worst build the same string twice.
            if (cachedToString == null) {
                cachedToString = "Payload{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Comparison is by value, so two separately parsed payloads with equal fields are
            // equal.
            if (o instanceof Payload) {
                Payload that = (Payload) o;
                // No null checks are needed because the constructor checks every field with
                // Utils.checkNotNull.
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each step multiplies by 1000003 and then XORs in the next field's hash, with int
                // overflow wrapping silently; for example, 1 times 1000003 is 1000003, and if
                // typename.hashCode() were 5, the XOR would give 1000006.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                // The flag is set only after cachedHashCode is written; both are volatile, so a
                // thread that sees the flag true also sees the stored hash.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The cache fields are transient, so Java serialization leaves them out and a deserialized
         * copy starts with empty caches.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public static final class PayloadMapper implements ResponseFieldMapper<Payload> {
            /**
             * One FragmentsMapper is kept per PayloadMapper and reused for each payload it maps.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Payload map(ResponseReader reader) {
                // __typename is read first and the fragment afterwards, both from the same reader,
                // because the fragment's fields belong to the same payload object.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);

                return new Payload(typename, fragments);
            }
        }


        public static class Fragments {
            final RentalPayPayload rentalPayPayload;

            public Fragments(RentalPayPayload rentalPayPayload) {
                // A payload cannot exist without its fragment data, so a null here fails at once
                // instead of later in getRentalPayPayload.
                this.rentalPayPayload = Utils.checkNotNull(rentalPayPayload, "rentalPayPayload == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment's own marshaller add its fields to the
                        // current object.
                        writer.writeFragment(rentalPayPayload.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "rentalPayPayload=" + rentalPayPayload
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality rests wholly on RentalPayPayload.equals, whose code lies outside
                    // this class.
                    return (this.rentalPayPayload.equals(that.rentalPayPayload));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= rentalPayPayload.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public RentalPayPayload getRentalPayPayload() {
                return rentalPayPayload;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment's mapper comes from the generated RentalPayPayload class and is
                 * reused across calls.
                 */
                final RentalPayPayload.RentalPayPayloadMapper rentalPayPayloadMapper = new RentalPayPayload.RentalPayPayloadMapper();

                /**
                 * The fragment is keyed by __typename; the empty condition list puts no condition
                 * on reading it.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                // The fragment's fields are read from the same payload object.
                @Override
                public Fragments map(ResponseReader reader) {
                    // Whatever this read returns is passed to Fragments, whose constructor checks
                    // it with Utils.checkNotNull.
                    RentalPayPayload rentalPayPayload = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalPayPayload>() {
                        @Override
                        public RentalPayPayload read(ResponseReader reader) {
                            // The nested reader is positioned on the payload object, so the
                            // fragment mapper reads bookingReference, stripeToken and refundResult
                            // from there.
                            return rentalPayPayloadMapper.map(reader);
                        }
                    });
                    return new Fragments(rentalPayPayload);
                }
            }
        }
    }

    public static class RentalChangeDurationPay {
        /**
         * The first three fields are marked required (false) and payload optional (true), matching
         * the null checks in the constructor below.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
        };

        final String typename;

        final String message;

        final Status status;

        final Payload payload;

        /**
         * typename, message and status must be non-null, while payload may be null because the
         * response can omit it.
         */
        public RentalChangeDurationPay(String typename, String message, Status status, Payload payload) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.message = Utils.checkNotNull(message, "message == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.payload = payload;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], message);
                    // The status is written as its raw string value, the form in which the mapper
                    // reads it.
                    writer.writeString(RESPONSE_FIELDS[2], status.rawValue());
                    // A missing payload is written as null rather than left out.
                    writer.writeObject(RESPONSE_FIELDS[3], payload != null ? payload.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "RentalChangeDurationPay{"
                        + "__typename=" + typename + ", "
                        + "message=" + message + ", "
                        + "status=" + status + ", "
                        + "payload=" + payload
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RentalChangeDurationPay) {
                RentalChangeDurationPay that = (RentalChangeDurationPay) o;
                // The payload comparison treats two null payloads as equal, and a null payload as
                // unequal to any non-null one.
                return (this.typename.equals(that.typename))
                        && (this.message.equals(that.message))
                        && (this.status.equals(that.status))
                        && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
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
                h ^= message.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                // A null payload contributes 0, so a result with no payload still gets a stable
                // hash.
                h ^= (payload == null) ? 0 : payload.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * May return null, since payload is the optional field of this result.
         */
        public Payload getPayload() {
            return payload;
        }

        public static final class RentalChangeDurationPayMapper implements ResponseFieldMapper<RentalChangeDurationPay> {
            final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

            @Override
            public RentalChangeDurationPay map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String message = reader.readString(RESPONSE_FIELDS[1]);
                final String _statusValue = reader.readString(RESPONSE_FIELDS[2]);
                // A missing status string gives a null status, which the constructor then rejects
                // with "status == null"; only non-null strings reach Status.safeValueOf.
                final Status status = _statusValue != null ? Status.safeValueOf(_statusValue) : null;
                // The resulting Payload may be null, which the constructor accepts because the
                // field is marked optional.
                final Payload payload = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
                    @Override
                    public Payload read(ResponseReader reader) {
                        return payloadMapper.map(reader);
                    }
                });

                return new RentalChangeDurationPay(typename, message, status, payload);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map mirrors the query's input object: under input, rentalCheckoutId is
         * marked kind "Variable" with variableName "rentalCheckoutId", so its value comes from
         * Variables and not from a literal.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("rentalChangeDurationPay", "rentalChangeDurationPay", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(1).put("rentalCheckoutId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "rentalCheckoutId").build()).build()).build(), false, Collections.emptyList())
        };

        final RentalChangeDurationPay rentalChangeDurationPay;

        public Data(RentalChangeDurationPay rentalChangeDurationPay) {
            // The mutation result is required at the top level; a null result fails here with the
            // given message.
            this.rentalChangeDurationPay = Utils.checkNotNull(rentalChangeDurationPay, "rentalChangeDurationPay == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The nested result writes its own fields through its marshaller inside the
                    // rentalChangeDurationPay object.
                    writer.writeObject(RESPONSE_FIELDS[0], rentalChangeDurationPay.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "rentalChangeDurationPay=" + rentalChangeDurationPay
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.rentalChangeDurationPay.equals(that.rentalChangeDurationPay));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= rentalChangeDurationPay.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final RentalChangeDurationPay.RentalChangeDurationPayMapper rentalChangeDurationPayMapper = new RentalChangeDurationPay.RentalChangeDurationPayMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The reader passes the nested object to RentalChangeDurationPayMapper, and the
                // Data constructor then rejects a null result.
                final RentalChangeDurationPay rentalChangeDurationPay = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalChangeDurationPay>() {
                    @Override
                    public RentalChangeDurationPay read(ResponseReader reader) {
                        return rentalChangeDurationPayMapper.map(reader);
                    }
                });

                return new Data(rentalChangeDurationPay);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps the variables in insertion order; it is transient, so
         * serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String rentalCheckoutId;

        Variables(String rentalCheckoutId) {
            this.rentalCheckoutId = rentalCheckoutId;
            // The value is stored twice, in the field used by the marshaller and in the map
            // returned by valueMap(), and both must stay in step.
            valueMap.put("rentalCheckoutId", rentalCheckoutId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot change the variables after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The ID goes through the adapter for CustomType.ID in the ScalarTypeAdapters
                    // given to composeRequestBody, not as a plain string.
                    writer.writeCustom("rentalCheckoutId", CustomType.ID, rentalCheckoutId);
                }
            };
        }

    }
}
