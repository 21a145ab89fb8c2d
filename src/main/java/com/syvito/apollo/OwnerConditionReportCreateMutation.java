/*
 * Builds and decodes a GraphQL mutation that submits an owner condition report as one input object
 * and returns a status and a message. The constructor checks the input and stores it in Variables.
 * When OperationRequestBodyComposer writes the request body, the Variables marshaller hands the
 * work to the input's own marshaller. Parsed responses pass through Data.Mapper, which reads the
 * one result object with OwnerConditionReportCreate.Mapper and turns its status string into the
 * Status enum. The value classes are immutable and cache toString and hashCode after first use.
 */
package com.syvito.apollo;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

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
import com.syvito.apollo.type.Status;
import app.input.VehicleReportInput;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class OwnerConditionReportCreateMutation implements Mutation<OwnerConditionReportCreateMutation.Data, OwnerConditionReportCreateMutation.Data, OwnerConditionReportCreateMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<OwnerConditionReportCreateMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // All parse overloads arrive here; the library parser reads the JSON response and builds a
    // Data through responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<OwnerConditionReportCreateMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Puts the bytes in a new okio Buffer so they take the same BufferedSource path as streamed
    // input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<OwnerConditionReportCreateMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // ScalarTypeAdapters.DEFAULT is used when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<OwnerConditionReportCreateMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to autoPersistQueries = false and withQueryDocument = true, so the default body
    // carries the full minified query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    public static final String OPERATION_ID = "7ee1066cd6ad262e0fa009cfe4ece9d0651adec81aadf23a0be97199e8fe5c7a";

    /**
     * Minified once at class load. The whole input is one required $input variable rather than an
     * inline object. The selection lists status before message, and
     * OwnerConditionReportCreate.$responseFields and its mapper follow that order.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation OwnerConditionReportCreate($input: OwnerConditionReportCreateInput!) {\n" +
                    "  ownerConditionReportCreate(input: $input) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "    message\n" +
                    "  }\n" +
                    "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "OwnerConditionReportCreate";
        }
    };

    private final Variables variables;

    public OwnerConditionReportCreateMutation(@NotNull VehicleReportInput input) {
        // Sole null check for input; Variables stores it without checking.
        checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The library composer reads name(), operationId(), the variables marshaller and
        // optionally queryDocument() from this operation.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the raw and the wrapped type, so it is returned unchanged.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Mapper each time, carrying one nested OwnerConditionReportCreate.Mapper.
        return new Data.Mapper();
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class Data implements Operation.Data {
        /**
         * One required object field. The input argument is itself the variable reference, kind
         * Variable with variableName input, so Apollo resolves the whole object from the
         * operation's variables.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("ownerConditionReportCreate", "ownerConditionReportCreate", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                        .put("input", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final @NotNull OwnerConditionReportCreate ownerConditionReportCreate;

        public Data(@NotNull OwnerConditionReportCreate ownerConditionReportCreate) {
            // Rejects a null result object, so a response lacking ownerConditionReportCreate
            // yields no Data.
            this.ownerConditionReportCreate = checkNotNull(ownerConditionReportCreate, "ownerConditionReportCreate == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Emits the nested object under the field the mapper reads, with the child's
                    // marshaller writing its members.
                    writer.writeObject($responseFields[0], ownerConditionReportCreate.marshaller());
                }
            };
        }

        /**
         * Built on the first call and kept; volatile publishes it to other threads, and a
         * first-call race only builds the same string twice.
         */
        private transient volatile java.lang.String $toString;

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "ownerConditionReportCreate=" + ownerConditionReportCreate
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.ownerConditionReportCreate.equals(that.ownerConditionReportCreate);
            }
            return false;
        }

        private transient volatile int $hashCode;

        /**
         * Set after $hashCode is stored, so with both fields volatile, a thread that sees true
         * reads the finished value.
         */
        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Gives 1000003 ^ ownerConditionReportCreate.hashCode(); a child hash of 1 yields
                // 1000002.
                h *= 1000003;
                h ^= ownerConditionReportCreate.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final OwnerConditionReportCreate.Mapper ownerConditionReportCreateFieldMapper = new OwnerConditionReportCreate.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject enters the nested JSON object and returns whatever the callback
                // builds from a reader scoped to it.
                final OwnerConditionReportCreate ownerConditionReportCreate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OwnerConditionReportCreate>() {
                    @Override
                    public OwnerConditionReportCreate read(ResponseReader reader) {
                        return ownerConditionReportCreateFieldMapper.map(reader);
                    }
                });
                // A null read makes the Data constructor's check fail instead of returning an
                // empty Data.
                return new Data(ownerConditionReportCreate);
            }
        }
    }

    public static class OwnerConditionReportCreate {
        /**
         * Index-bound order that follows the query's selection: __typename at 0, status at 1 and
         * message at 2. The marshaller and mapper both use these positions, and all three fields
         * are marked not optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.emptyList())
        };

        final @NotNull java.lang.String __typename;

        final @NotNull Status status;

        final @NotNull java.lang.String message;

        /**
         * Every part is required; checkNotNull returns its argument, so each line checks and
         * assigns at once.
         */
        public OwnerConditionReportCreate(@NotNull java.lang.String __typename, @NotNull Status status, @NotNull java.lang.String message) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.status = checkNotNull(status, "status == null");
            this.message = checkNotNull(message, "message == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // status goes out as the enum's raw string, the form the mapper turns back
                    // into Status.
                    writer.writeString($responseFields[1], status.rawValue());
                    writer.writeString($responseFields[2], message);
                }
            };
        }

        private transient volatile java.lang.String $toString;

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "OwnerConditionReportCreate{"
                        + "__typename=" + __typename + ", "
                        + "status=" + status + ", "
                        + "message=" + message
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OwnerConditionReportCreate) {
                OwnerConditionReportCreate that = (OwnerConditionReportCreate) o;
                // All fields compare by value; the constructor has ruled out nulls.
                return this.__typename.equals(that.__typename)
                        && this.status.equals(that.status)
                        && this.message.equals(that.message);
            }
            return false;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Multiply-then-xor folds the fields in the order __typename, status, message, so
                // the same values in different slots generally give a different hash.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<OwnerConditionReportCreate> {
            @Override
            public OwnerConditionReportCreate map(ResponseReader reader) {
                // Reads follow the $responseFields indexes; changing that array's order means
                // changing these indexes too.
                final java.lang.String __typename = reader.readString($responseFields[0]);
                final java.lang.String status = reader.readString($responseFields[1]);
                final java.lang.String message = reader.readString($responseFields[2]);
                // A null status string skips Status.safeValueOf and stays null; any null here is
                // then rejected by the constructor.
                return new OwnerConditionReportCreate(__typename, status != null ? Status.safeValueOf(status) : null, message);
            }
        }
    }

    /**
     * Carries the single report input, both as a map entry and through a marshaller for the
     * request body.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull VehicleReportInput input;

        /**
         * Insertion-ordered and transient; it holds one entry that maps input to the input object
         * itself.
         */
        private final transient Map<java.lang.String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private with no null check; the outer constructor has already rejected null.
         */
        Variables(@NotNull VehicleReportInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<java.lang.String, Object> valueMap() {
            // Read-only view of the live map; callers cannot change which variables are sent.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes input as a nested object whose fields come from the input's own
                    // marshaller, under the name that matches $input in QUERY_DOCUMENT.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }
}
