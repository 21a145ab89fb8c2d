/*
 * Builds the GraphQL mutation that records a rental's interior condition check from a rental id,
 * damage notes and an acceptable flag. The constructor checks the two strings and stores all three
 * values in Variables. Variables supplies them both as a map and through a marshaller, and
 * QUERY_DOCUMENT puts them into the input object of rentalMakeInteriorConditionCheck. On a reply,
 * parse hands the response to Data.DataMapper, which passes the nested object to
 * RentalMakeInteriorConditionCheckMapper; that mapper reads __typename, message and status and
 * converts status to the Status enum. The response constructors reject nulls, and toString and
 * hashCode are computed once and cached.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data doubles as the wrapped result type, so wrapData returns its argument unchanged.
 */
public final class RentalInteriorCheckMutation implements Mutation<RentalInteriorCheckMutation.Data, RentalInteriorCheckMutation.Data, RentalInteriorCheckMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<RentalInteriorCheckMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All parse overloads end here, where Apollo's parser maps the JSON reply through
    // responseFieldMapper() with the given adapters.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalInteriorCheckMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload can parse them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalInteriorCheckMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Both adapter-less parse overloads use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<RentalInteriorCheckMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries and to sending the full document.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Takes three scalar variables and builds the input object inline from them. The variable
     * names here must match the keys written by Variables and the variableName entries in
     * Data.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation rentalUpdateInteriorCheck($rentalId:ID!, $damageNotes:String!, $interiorConditionAcceptable:Boolean!) {\n"
            + "  rentalMakeInteriorConditionCheck(input: {rentalId: $rentalId, damageNotes: $damageNotes, interiorConditionAcceptable: $interiorConditionAcceptable}) {\n"
            + "    __typename\n"
            + "    message\n"
            + "    status\n"
            + "  }\n"
            + "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // The same name as in the mutation header of QUERY_DOCUMENT.
            return "rentalUpdateInteriorCheck";
        }
    };

    /**
     * Built once in the constructor and returned by variables(), where the request body composer
     * reads it.
     */
    private final Variables variables;

    /**
     * interiorConditionAcceptable is a primitive and has no null case, so only the two strings are
     * passed to Utils.checkNotNull. This constructor is the only way to create the mutation.
     */
    public RentalInteriorCheckMutation(String rentalId, String damageNotes,
            boolean interiorConditionAcceptable) {
        Utils.checkNotNull(rentalId, "rentalId == null");
        Utils.checkNotNull(damageNotes, "damageNotes == null");
        variables = new Variables(rentalId, damageNotes, interiorConditionAcceptable);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper for each call.
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo's composer builds the JSON body from this operation's name and variables, adding
        // the document and operationId() according to the two flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // A fixed literal returned as is. It does not follow edits to QUERY_DOCUMENT by itself.
        return "08891b284b1d14c6bc2e0428a80a8afed3fafd3a172639732905e1e7d21091e9";
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * The typed copies sit beside valueMap, so the marshaller writes each value with its
         * proper writer instead of reading it back from the map.
         */
        private final String rentalId;

        private final String damageNotes;

        private final boolean interiorConditionAcceptable;

        /**
         * The three puts fix the iteration order of valueMap() as rentalId, damageNotes,
         * interiorConditionAcceptable. The boolean is autoboxed to Boolean when stored.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * In this file only the mutation constructor calls this, after its null checks on the two
         * strings.
         */
        Variables(String rentalId, String damageNotes, boolean interiorConditionAcceptable) {
            this.rentalId = rentalId;
            this.damageNotes = damageNotes;
            this.interiorConditionAcceptable = interiorConditionAcceptable;
            this.valueMap.put("rentalId", rentalId);
            this.valueMap.put("damageNotes", damageNotes);
            this.valueMap.put("interiorConditionAcceptable", interiorConditionAcceptable);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view. Callers cannot change the variables, but the view reflects the
            // backing map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // rentalId goes through the ID custom type, so the scalar adapter registered
                    // for ID serialises it. This matches $rentalId:ID! in the document.
                    writer.writeCustom("rentalId", CustomType.ID, rentalId);
                    writer.writeString("damageNotes", damageNotes);
                    // Written as a JSON boolean to match Boolean! in the document. Being a
                    // primitive, it always has a value.
                    writer.writeBoolean("interiorConditionAcceptable", interiorConditionAcceptable);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The input argument is an object with three entries. Each entry is bound, by kind
         * Variable, to the variable of the same name, mirroring the inline input object in
         * QUERY_DOCUMENT. The field is marked non-optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("rentalMakeInteriorConditionCheck", "rentalMakeInteriorConditionCheck",
                        new UnmodifiableMapBuilder<String, Object>(1).put("input",
                                new UnmodifiableMapBuilder<String, Object>(3)
                                        .put("rentalId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "rentalId").build())
                                        .put("damageNotes", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "damageNotes").build())
                                        .put("interiorConditionAcceptable", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "interiorConditionAcceptable").build()).build()).build(), false,
                        Collections.emptyList())};

        /**
         * The single result object, non-null by construction.
         */
        final RentalMakeInteriorConditionCheck rentalMakeInteriorConditionCheck;

        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(RentalMakeInteriorConditionCheck rentalMakeInteriorConditionCheck) {
            this.rentalMakeInteriorConditionCheck = Utils.checkNotNull(rentalMakeInteriorConditionCheck, "rentalMakeInteriorConditionCheck == null");
        }

        public RentalMakeInteriorConditionCheck rentalMakeInteriorConditionCheck() {
            return rentalMakeInteriorConditionCheck;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the child under FIELDS[0] and lets its marshaller fill the nested
                    // object.
                    writer.writeObject(FIELDS[0], rentalMakeInteriorConditionCheck.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. Two threads racing on the first call
            // build the same text.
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
                // The constructor guarantees a non-null field, so no null check is needed.
                return this.rentalMakeInteriorConditionCheck.equals(that.rentalMakeInteriorConditionCheck);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: if the child's hash is -1, h becomes 1000003 ^ -1 = -1000004,
            // because xor with all ones flips every bit.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= rentalMakeInteriorConditionCheck.hashCode();
                memoizedHashCode = h;
                // The flag is written after the hash, so a reader that sees true through the
                // volatile flag also sees the hash.
                hashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused for every map call.
             */
            final RentalMakeInteriorConditionCheck.RentalMakeInteriorConditionCheckMapper rentalMakeInteriorConditionCheckFieldMapper = new RentalMakeInteriorConditionCheck.RentalMakeInteriorConditionCheckMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands the child mapper a reader scoped to the
                // rentalMakeInteriorConditionCheck object.
                final RentalMakeInteriorConditionCheck rentalMakeInteriorConditionCheck = reader.readObject(FIELDS[0],
                        new ResponseReader.ObjectReader<RentalMakeInteriorConditionCheck>() {
                            @Override
                            public RentalMakeInteriorConditionCheck read(ResponseReader reader) {
                                return rentalMakeInteriorConditionCheckFieldMapper.map(reader);
                            }
                        });
                // A null from readObject makes the Data constructor throw.
                return new Data(rentalMakeInteriorConditionCheck);
            }
        }
    }

    /**
     * Result of the check: __typename, message and status, all required.
     */
    public static class RentalMakeInteriorConditionCheck {
        /**
         * Order is __typename, message, status. The marshaller and the mapper both address fields
         * by these indexes.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forString("message", "message", null, false,
                        Collections.emptyList()),
                ResponseField.forString("status", "status", null, false,
                        Collections.emptyList())};

        final String typename;

        final String message;

        final Status status;

        private transient volatile String memoizedToString;

        private transient volatile int memoizedHashCode;

        private transient volatile boolean hashCodeComputed;

        public RentalMakeInteriorConditionCheck(String typename, String message,
                Status status) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.message = Utils.checkNotNull(message, "message == null");
            this.status = Utils.checkNotNull(status, "status == null");
        }

        /**
         * Only status has a getter. typename and message are reachable only through toString,
         * equals, hashCode and the marshaller.
         */
        public Status status() {
            return status;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], message);
                    // rawValue() turns the enum back into the string the mapper read.
                    writer.writeString(FIELDS[2], status.rawValue());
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
                // All three fields are non-null by construction, so each equals call is made
                // without null checks.
                return this.typename.equals(that.typename)
                        && this.message.equals(that.message)
                        && this.status.equals(that.status);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With three fields, h is 1000003 xor the typename hash, then times 1000003 xor the
            // message hash, then times 1000003 xor the status hash. Each product wraps at 32 bits.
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

        public static final class RentalMakeInteriorConditionCheckMapper implements ResponseFieldMapper<RentalMakeInteriorConditionCheck> {
            @Override
            public RentalMakeInteriorConditionCheck map(ResponseReader reader) {
                // All three values come back as strings; status arrives in its raw wire form.
                final String __typename = reader.readString(FIELDS[0]);
                final String message = reader.readString(FIELDS[1]);
                final String status = reader.readString(FIELDS[2]);
                // A null status skips Status.safeValueOf, and the constructor then throws with
                // "status == null".
                final Status status1 = status != null ? Status.safeValueOf(status) : null;
                // Arguments follow the constructor's order of typename, message and status.
                return new RentalMakeInteriorConditionCheck(__typename, message, status1);
            }
        }
    }
}
