package com.syvito.apollo;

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
public final class ChangeRentalDatesPayMutation implements d6.k_2<ChangeRentalDatesPayMutation.Data, ChangeRentalDatesPayMutation.Data, ChangeRentalDatesPayMutation.Variables> {
    /**
     * Returned by d(). c() passes withOperationId through to f6.g_2, which decides whether this id
     * goes into the request body.
     */
    private static final String OPERATION_ID = "4277d8a3beb85696e6050a7f4fdeea5956f28cdedb942d88b26f21e18723a565";

    /**
     * The fragment definition is part of the same document because the payload selection spreads
     * ...RentalPayPayload. The field names selected here must match the names in the
     * RESPONSE_FIELDS arrays the mappers read.
     */
    public static final String QUERY_DOCUMENT = f6.h_2.a(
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
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            return "ChangeRentalDatesPay";
        }
    };

    private final Variables variables;

    /**
     * Rejects a null id here, so Variables, whose constructor is package-private and does no
     * check, only receives a checked id when built from here.
     */
    public ChangeRentalDatesPayMutation(String rentalCheckoutId) {
        f6.o_2.b(rentalCheckoutId, "rentalCheckoutId == null");
        variables = new Variables(rentalCheckoutId);
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String d() {
        return OPERATION_ID;
    }

    @Override
    public ChangeRentalDatesPayMutation.Variables f() {
        return variables;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public f6.j_2<Data> a() {
        return new Data.DataMapper();
    }

    @Override
    public ChangeRentalDatesPayMutation.Data e(ChangeRentalDatesPayMutation.Data data) {
        return data;
    }

    @Override
    public ByteString c(boolean withOperationId, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, withOperationId, withQueryDocument, scalarTypeAdapters);
    }

    public static class Payload {
        /**
         * Only index 0 is read or written, by the mapper and the marshaller.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        public Payload(String typename, Fragments fragments) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.fragments = f6.o_2.b(fragments, "fragments == null");
        }

        static Fragments fragmentsOf(Payload payload) {
            return payload.fragments;
        }

        public Fragments getFragments() {
            return fragments;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    // The __typename is written first. The fragment's marshaller then writes the
                    // RentalPayPayload fields into the same object, because the fragment is spread
                    // inline rather than nested under its own key.
                    writer.e(RESPONSE_FIELDS[0], typename);
                    fragmentsOf(Payload.this).marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            // All fields are final, so the cached text never goes stale. Two threads racing on the
            // first call may each build the string, but both build equal strings.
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
            if (o instanceof Payload) {
                Payload that = (Payload) o;
                // No null checks are needed because the constructor checks every field with
                // f6.o_2.b.
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // For example, h starts at 1 and the multiply makes it 1000003, which is then
                // XORed with typename's hash. Each further multiply may overflow int and wrap,
                // which is expected.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                // The flag is set only after cachedHashCode is stored. Both are volatile, so a
                // thread that sees the flag as true also sees the stored hash. Swapping these two
                // writes could let a reader return 0.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * The fragment mapper is created once per PayloadMapper and reused for every payload it
         * reads.
         */
        public static final class PayloadMapper implements f6.j_2<Payload> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Payload a(f6.l_2 reader) throws IOException {
                // Reads __typename and then hands the same reader to the fragment mapper, so both
                // come from the one payload object.
                final String typename = reader.g(RESPONSE_FIELDS[0]);
                final Fragments fragments = fragmentsMapper.a(reader);

                return new Payload(typename, fragments);
            }
        }


        public static class Fragments {
            final RentalPayPayload rentalPayPayload;

            public Fragments(RentalPayPayload rentalPayPayload) {
                this.rentalPayPayload = f6.o_2.b(rentalPayPayload, "rentalPayPayload == null");
            }

            public f6.k_2 marshaller() {
                return new f6.k_2() {
                    @Override
                    public void a(f6.m_2 writer) {
                        writer.b(rentalPayPayload.marshaller());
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

            public static final class FragmentsMapper implements f6.j_2<Fragments> {
                final RentalPayPayload.RentalPayPayloadMapper rentalPayPayloadMapper = new RentalPayPayload.RentalPayPayloadMapper();

                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.d("__typename", "__typename", Collections.emptyList())
                };

                // The fragment's fields are read from the same payload object.
                @Override
                public Fragments a(f6.l_2 reader) throws IOException {
                    // Whatever this read returns is passed to Fragments, whose constructor checks
                    // it with f6.o_2.b.
                    RentalPayPayload rentalPayPayload = reader.e(RESPONSE_FIELDS[0], new f6.l_2.c_2<RentalPayPayload>() {
                        @Override
                        public RentalPayPayload a(f6.l_2 reader) throws IOException {
                            return rentalPayPayloadMapper.a(reader);
                        }
                    });
                    return new Fragments(rentalPayPayload);
                }
            }
        }
    }

    public static class RentalChangeDurationPay {
        /**
         * Only payload is marked optional. The constructor, marshaller, equals and hashCode all
         * allow it to be null, while the other three fields are required.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("message", "message", null, false, Collections.emptyList()),
                ResponseField.h("status", "status", null, false, Collections.emptyList()),
                ResponseField.g("payload", "payload", null, true, Collections.emptyList())
        };

        final String typename;

        final String message;

        final Status status;

        final Payload payload;

        public RentalChangeDurationPay(String typename, String message, Status status, Payload payload) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.message = f6.o_2.b(message, "message == null");
            this.status = f6.o_2.b(status, "status == null");
            // Unlike the other fields, payload is not null-checked and may legitimately be absent.
            this.payload = payload;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(RESPONSE_FIELDS[0], typename);
                    writer.e(RESPONSE_FIELDS[1], message);
                    // The enum is written as its raw string, the inverse of the mapper's read
                    // through Status.safeValueOf.
                    writer.e(RESPONSE_FIELDS[2], status.rawValue());
                    writer.c(RESPONSE_FIELDS[3], payload != null ? payload.marshaller() : null);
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
                // A null payload contributes 0 to the hash, so two instances with no payload hash
                // alike.
                h ^= (payload == null) ? 0 : payload.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Payload getPayload() {
            return payload;
        }

        public static final class RentalChangeDurationPayMapper implements f6.j_2<RentalChangeDurationPay> {
            final Payload.PayloadMapper payloadMapper = new Payload.PayloadMapper();

            @Override
            public RentalChangeDurationPay a(f6.l_2 reader) throws IOException {
                final String typename = reader.g(RESPONSE_FIELDS[0]);
                final String message = reader.g(RESPONSE_FIELDS[1]);
                final String _statusValue = reader.g(RESPONSE_FIELDS[2]);
                // A missing status string becomes null, which the constructor's null check then
                // rejects.
                final Status status = _statusValue != null ? Status.safeValueOf(_statusValue) : null;
                final Payload payload = reader.c(RESPONSE_FIELDS[3], new f6.l_2.c_2<Payload>() {
                    @Override
                    public Payload a(f6.l_2 reader) throws IOException {
                        return payloadMapper.a(reader);
                    }
                });

                return new RentalChangeDurationPay(typename, message, status, payload);
            }
        }
    }

    public static class Data implements d6.l_2.b_2 {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.g("rentalChangeDurationPay", "rentalChangeDurationPay", new f6.n_2(1).b("input", new f6.n_2(1).b("rentalCheckoutId", new f6.n_2(2).b("kind", "Variable").b("variableName", "rentalCheckoutId").a()).a()).a(), false, Collections.emptyList())
        };

        final RentalChangeDurationPay rentalChangeDurationPay;

        public Data(RentalChangeDurationPay rentalChangeDurationPay) {
            // The root field is not optional, so a null result from the mapper is rejected here.
            this.rentalChangeDurationPay = f6.o_2.b(rentalChangeDurationPay, "rentalChangeDurationPay == null");
        }

        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.c(RESPONSE_FIELDS[0], rentalChangeDurationPay.marshaller());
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

        public static final class DataMapper implements f6.j_2<Data> {
            final RentalChangeDurationPay.RentalChangeDurationPayMapper rentalChangeDurationPayMapper = new RentalChangeDurationPay.RentalChangeDurationPayMapper();

            @Override
            public Data a(f6.l_2 reader) throws IOException {
                final RentalChangeDurationPay rentalChangeDurationPay = reader.c(RESPONSE_FIELDS[0], new f6.l_2.c_2<RentalChangeDurationPay>() {
                    @Override
                    public RentalChangeDurationPay a(f6.l_2 reader) throws IOException {
                        return rentalChangeDurationPayMapper.a(reader);
                    }
                });

                return new Data(rentalChangeDurationPay);
            }
        }
    }

    public static final class Variables extends d6.l_2.c_2 {
        /**
         * Insertion order is kept. The map is transient, so it is not serialized with the object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String rentalCheckoutId;

        Variables(String rentalCheckoutId) {
            this.rentalCheckoutId = rentalCheckoutId;
            valueMap.put("rentalCheckoutId", rentalCheckoutId);
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view and cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 writer) throws IOException {
                    // Written with the ID custom type to match the ID! declared for
                    // $rentalCheckoutId.
                    writer.g("rentalCheckoutId", CustomType.ID, rentalCheckoutId);
                }
            };
        }

    }
}
