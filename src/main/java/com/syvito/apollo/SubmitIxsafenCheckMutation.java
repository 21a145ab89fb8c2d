/*
 * Sends the argument-less ixsafenSubmitCheck mutation and maps its reply of type name, status and
 * message into typed objects. Because the operation carries no variables, creating it needs no
 * input. Apollo composes the request body from the document, id and name. On reply, the data
 * mapper reads the one ixsafenSubmitCheck object and hands it to the nested mapper, which reads
 * three strings and converts status. Both result classes reject null fields and cache their hash
 * code and string form.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.Status;


import java.io.IOException;
import java.util.Collections;

import okio.ByteString;

public final class SubmitIxsafenCheckMutation implements Mutation<SubmitIxsafenCheckMutation.SubmitIxsafenCheckData, SubmitIxsafenCheckMutation.SubmitIxsafenCheckData,
        Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<SubmitIxsafenCheckMutation.SubmitIxsafenCheckData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the JSON reply to Apollo's parser, which drives the mapper returned by
    // responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SubmitIxsafenCheckMutation.SubmitIxsafenCheckData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new Buffer and reuses the stream overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SubmitIxsafenCheckMutation.SubmitIxsafenCheckData> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SubmitIxsafenCheckMutation.SubmitIxsafenCheckData> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sets the flags to false then true; the three-argument overload forwards them to the composer
    // in that order.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }


    /**
     * Selects the same three fields, in the same order, as IxsafenSubmitCheck.FIELDS, so renaming
     * any of them means updating FIELDS and the mapper together.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SubmitIxsafenCheck {\n" +
            "  ixsafenSubmitCheck {\n" +
            "    __typename\n" +
            "    status\n" +
            "    message\n" +
            "  }\n" +
            "}");

    /**
     * Must equal the name after the mutation keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SubmitIxsafenCheck";
        }
    };

    // This mutation takes no variables.
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Takes nothing, since variables is always the shared empty set.
     */
    public SubmitIxsafenCheckMutation() {
    }

    /**
     * The builder holds no state, so its build() is equivalent to calling this constructor.
     */
    public static SubmitIxsafenCheckBuilder builder() {
        return new SubmitIxsafenCheckBuilder();
    }

    @Override
    public ResponseFieldMapper<SubmitIxsafenCheckData> responseFieldMapper() {
        return new SubmitIxsafenCheckData.SubmitIxsafenCheckDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean withCustomScalarAdapters, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        // Forwards the flags and this operation to the composer, which reads the name, document,
        // id and the empty variables from this class.
        return OperationRequestBodyComposer.compose(this, withCustomScalarAdapters, autoPersistQueries, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return "2cf0875bfe83863aaebe2750aaba1849f0569ff116354974a2e7aa5cdb89880d";
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public SubmitIxsafenCheckData wrapData(SubmitIxsafenCheckData data) {
        // Data and wrapped data share a type, so parsed data passes through unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The object returned by ixsafenSubmitCheck: type name, status and message, all required and
     * unchanged after construction.
     */
    public static class IxsafenSubmitCheck {

        /**
         * The marshaller and mapper both address these entries by index 0, 1 and 2. Status is
         * declared as a string and converted to Status in the mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Status status;

        final String message;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        public IxsafenSubmitCheck(String typename, Status status, String message) {
            // Any null argument throws a NullPointerException, so an incomplete reply never yields
            // a partial object.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.message = Utils.checkNotNull(message, "message == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof IxsafenSubmitCheck) {
                SubmitIxsafenCheckMutation.IxsafenSubmitCheck that = (SubmitIxsafenCheckMutation.IxsafenSubmitCheck) o;
                // Compares field by field over the same three values that feed hashCode.
                return this.typename.equals(that.typename)
                        && this.status.equals(that.status)
                        && this.message.equals(that.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Mixes each field in with XOR and multiplies by 1000003 between them, with int
                // overflow wrapping. The result is computed once and cached; a concurrent first
                // call may repeat the work and reach the same result.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Composed on first call and reused afterwards.
            if (cachedString == null) {
                cachedString = "IxsafenSubmitCheck{"
                        + "__typename=" + typename + ", "
                        + "status=" + status + ", "
                        + "message=" + message
                        + "}";
            }
            return cachedString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes status as its raw string, the same form the mapper reads back.
                    writer.writeString(FIELDS[1], status.rawValue());
                    writer.writeString(FIELDS[2], message);
                }
            };
        }

        public Status getStatus() {
            return this.status;
        }


        public static final class IxsafenSubmitCheckMapper implements ResponseFieldMapper<IxsafenSubmitCheck> {
            @Override
            public IxsafenSubmitCheck map(ResponseReader reader) {
                // Reads in FIELDS order; a missing field comes back null and is rejected by the
                // constructor.
                final String typename = reader.readString(FIELDS[0]);
                final String statusValue = reader.readString(FIELDS[1]);
                // Conversion is skipped for a null string, which leaves null for the constructor
                // to reject.
                final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
                final String message = reader.readString(FIELDS[2]);
                return new IxsafenSubmitCheck(typename, status, message);
            }
        }
    }

    /**
     * Top-level result holding the single ixsafenSubmitCheck object; built by the data mapper or
     * directly, and written back out through marshaller().
     */
    public static class SubmitIxsafenCheckData implements Operation.Data {

        /**
         * The field takes no arguments, hence null here. This matches the argument-less
         * ixsafenSubmitCheck in QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("ixsafenSubmitCheck", "ixsafenSubmitCheck", null, false, Collections.<ResponseField.Condition>emptyList())};

        final IxsafenSubmitCheck ixsafenSubmitCheck;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        public SubmitIxsafenCheckData(IxsafenSubmitCheck ixsafenSubmitCheck) {
            // Throws a NullPointerException when the reply's ixsafenSubmitCheck is null.
            this.ixsafenSubmitCheck = Utils.checkNotNull(ixsafenSubmitCheck, "ixsafenSubmitCheck == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SubmitIxsafenCheckData) {
                SubmitIxsafenCheckData that = (SubmitIxsafenCheckData) o;
                return this.ixsafenSubmitCheck.equals(that.ixsafenSubmitCheck);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1000003;
                // Example: a nested hash of 1 gives 1000003 ^ 1 = 1000002; the value is cached
                // after the first call.
                h ^= ixsafenSubmitCheck.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{"
                        + "ixsafenSubmitCheck=" + ixsafenSubmitCheck
                        + "}";
            }
            return cachedString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object under the same entry the data mapper reads, so
                    // output and input match.
                    writer.writeObject(FIELDS[0], ixsafenSubmitCheck.marshaller());
                }
            };
        }

        public IxsafenSubmitCheck getIxsafenSubmitCheck() {
            return this.ixsafenSubmitCheck;
        }

        public static final class SubmitIxsafenCheckDataMapper implements ResponseFieldMapper<SubmitIxsafenCheckData> {

            /**
             * Created once per data mapper and reused on each map call.
             */
            final IxsafenSubmitCheck.IxsafenSubmitCheckMapper ixsafenSubmitCheckMapper = new IxsafenSubmitCheck.IxsafenSubmitCheckMapper();

            @Override
            public SubmitIxsafenCheckData map(ResponseReader reader) {
                // If readObject yields null, the SubmitIxsafenCheckData constructor rejects it.
                return new SubmitIxsafenCheckData(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<IxsafenSubmitCheck>() {
                    @Override
                    public IxsafenSubmitCheck read(ResponseReader reader) {
                        return ixsafenSubmitCheckMapper.map(reader);
                    }
                }));
            }
        }

    }

    /**
     * Holds no fields; each build() returns a new mutation.
     */
    public static final class SubmitIxsafenCheckBuilder {

        SubmitIxsafenCheckBuilder() {
        }

        public SubmitIxsafenCheckMutation build() {
            return new SubmitIxsafenCheckMutation();
        }
    }
}
