package com.syvito.apollo;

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
 * Records an interior condition check for a rental. It takes three scalar variables and assembles
 * the input object inside the query text, with no input class and no builder.
 */
public final class RentalInteriorCheckMutation implements d6.k_2<RentalInteriorCheckMutation.Data, RentalInteriorCheckMutation.Data, RentalInteriorCheckMutation.Variables> {
    public static final String QUERY_DOCUMENT = f6.h_2.a("mutation rentalUpdateInteriorCheck($rentalId:ID!, $damageNotes:String!, $interiorConditionAcceptable:Boolean!) {\n"
            + "  rentalMakeInteriorConditionCheck(input: {rentalId: $rentalId, damageNotes: $damageNotes, interiorConditionAcceptable: $interiorConditionAcceptable}) {\n"
            + "    __typename\n"
            + "    message\n"
            + "    status\n"
            + "  }\n"
            + "}");

    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            // Matches the operation name in QUERY_DOCUMENT, which differs from the Java class
            // name.
            return "rentalUpdateInteriorCheck";
        }
    };

    private final Variables variables;

    /**
     * interiorConditionAcceptable is a primitive and has no null case, so only the two strings are
     * passed to f6.o_2.b. This constructor is the only way to create the mutation.
     */
    public RentalInteriorCheckMutation(String rentalId, String damageNotes,
            boolean interiorConditionAcceptable) {
        f6.o_2.b(rentalId, "rentalId == null");
        f6.o_2.b(damageNotes, "damageNotes == null");
        variables = new Variables(rentalId, damageNotes, interiorConditionAcceptable);
    }

    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public f6.j_2<Data> a() {
        return new Data.DataMapper();
    }

    @Override
    public ByteString c(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String d() {
        // A fixed hex string, not computed from QUERY_DOCUMENT at run time, so editing the
        // document does not change it.
        return "08891b284b1d14c6bc2e0428a80a8afed3fafd3a172639732905e1e7d21091e9";
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends d6.l_2.c_2 {
        private final String rentalId;

        private final String damageNotes;

        private final boolean interiorConditionAcceptable;

        /**
         * The three puts fix the iteration order of c() as rentalId, damageNotes,
         * interiorConditionAcceptable. The boolean is autoboxed to Boolean when stored.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String rentalId, String damageNotes, boolean interiorConditionAcceptable) {
            this.rentalId = rentalId;
            this.damageNotes = damageNotes;
            this.interiorConditionAcceptable = interiorConditionAcceptable;
            this.valueMap.put("rentalId", rentalId);
            this.valueMap.put("damageNotes", damageNotes);
            this.valueMap.put("interiorConditionAcceptable", interiorConditionAcceptable);
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 writer) throws IOException {
                    // rentalId goes through the CustomType.ID adapter because the query declares
                    // it as ID!. damageNotes and the boolean are written as plain values. Each
                    // name must match a $ variable in QUERY_DOCUMENT and a variableName in
                    // Data.FIELDS.
                    writer.g("rentalId", CustomType.ID, rentalId);
                    writer.a("damageNotes", damageNotes);
                    writer.d("interiorConditionAcceptable", interiorConditionAcceptable);
                }
            };
        }
    }

    public static class Data implements d6.l_2.b_2 {
        /**
         * Each inner map points one field of the inline input object at a query variable by name.
         * Renaming a variable here, in QUERY_DOCUMENT, or in Variables without the other two
         * breaks the binding.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.g("rentalMakeInteriorConditionCheck", "rentalMakeInteriorConditionCheck",
                        new f6.n_2<>(1).b("input",
                                new f6.n_2<>(3)
                                        .b("rentalId", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "rentalId").a())
                                        .b("damageNotes", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "damageNotes").a())
                                        .b("interiorConditionAcceptable", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "interiorConditionAcceptable").a()).a()).a(), false,
                        Collections.emptyList())};

        final RentalMakeInteriorConditionCheck rentalMakeInteriorConditionCheck;

        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(RentalMakeInteriorConditionCheck rentalMakeInteriorConditionCheck) {
            this.rentalMakeInteriorConditionCheck = f6.o_2.b(rentalMakeInteriorConditionCheck, "rentalMakeInteriorConditionCheck == null");
        }

        public RentalMakeInteriorConditionCheck rentalMakeInteriorConditionCheck() {
            return rentalMakeInteriorConditionCheck;
        }

        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.c(FIELDS[0], rentalMakeInteriorConditionCheck.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "Data{"
                        + "rentalMakeInteriorConditionCheck=" + rentalMakeInteriorConditionCheck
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
                return this.rentalMakeInteriorConditionCheck.equals(that.rentalMakeInteriorConditionCheck);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the flag is set, so a thread that sees the flag true sees
            // the value. With one field the result is 1000003 ^ h(field).
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= rentalMakeInteriorConditionCheck.hashCode();
                memoizedHashCode = h;
                hashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class DataMapper implements f6.j_2<Data> {
            final RentalMakeInteriorConditionCheck.RentalMakeInteriorConditionCheckMapper rentalMakeInteriorConditionCheckFieldMapper = new RentalMakeInteriorConditionCheck.RentalMakeInteriorConditionCheckMapper();

            @Override
            public Data a(f6.l_2 reader) throws IOException {
                final RentalMakeInteriorConditionCheck rentalMakeInteriorConditionCheck = reader.c(FIELDS[0],
                        new f6.l_2.c_2<RentalMakeInteriorConditionCheck>() {
                            @Override
                            public RentalMakeInteriorConditionCheck a(f6.l_2 reader) throws IOException {
                                return rentalMakeInteriorConditionCheckFieldMapper.a(reader);
                            }
                        });
                return new Data(rentalMakeInteriorConditionCheck);
            }
        }
    }

    public static class RentalMakeInteriorConditionCheck {
        /**
         * Positions here are __typename, message, status, which puts message before status.
         * marshaller and the mapper both index by position, so the order must match theirs.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.h("message", "message", null, false,
                        Collections.emptyList()),
                ResponseField.h("status", "status", null, false,
                        Collections.emptyList())};

        final String typename;

        final String message;

        final Status status;

        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean hashCodeComputed;

        public RentalMakeInteriorConditionCheck(String typename, String message,
                Status status) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.message = f6.o_2.b(message, "message == null");
            this.status = f6.o_2.b(status, "status == null");
        }

        public Status status() {
            return status;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], message);
                    writer.e(FIELDS[2], status.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "RentalMakeInteriorConditionCheck{"
                        + "__typename=" + typename + ", "
                        + "message=" + message + ", "
                        + "status=" + status
                        + "}";
            }
            return memoizedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RentalMakeInteriorConditionCheck) {
                RentalMakeInteriorConditionCheck that = (RentalMakeInteriorConditionCheck) o;
                return this.typename.equals(that.typename)
                        && this.message.equals(that.message)
                        && this.status.equals(that.status);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiply-then-XOR runs over three fields, and overflow wraps silently: ((1000003 ^
            // a) * 1000003 ^ b) * 1000003 ^ c.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                memoizedHashCode = h;
                hashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class RentalMakeInteriorConditionCheckMapper implements f6.j_2<RentalMakeInteriorConditionCheck> {
            @Override
            public RentalMakeInteriorConditionCheck a(f6.l_2 reader) throws IOException {
                final String __typename = reader.g(FIELDS[0]);
                final String message = reader.g(FIELDS[1]);
                final String status = reader.g(FIELDS[2]);
                // A missing status string stays null, and only non-null strings reach
                // Status.safeValueOf.
                final Status status1 = status != null ? Status.safeValueOf(status) : null;
                return new RentalMakeInteriorConditionCheck(__typename, message, status1);
            }
        }
    }
}
