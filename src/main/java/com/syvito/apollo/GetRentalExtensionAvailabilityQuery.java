/*
 * Builds and decodes a GraphQL query asking whether a rental can be extended and until when, keyed
 * by one rental ID. The constructor checks the ID and stores it in Variables, whose marshaller
 * writes it as an ID scalar when OperationRequestBodyComposer builds the request body. Responses
 * go through the parse methods to Data.Mapper. It reads the one result object with
 * RentalExtensionAvailability.Mapper into a required typename, a boolean extendable flag and an
 * optional until string. The value classes are immutable and cache toString and hashCode on first
 * use.
 */
package com.syvito.apollo;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.syvito.apollo.type.CustomType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class GetRentalExtensionAvailabilityQuery implements Query<GetRentalExtensionAvailabilityQuery.Data, GetRentalExtensionAvailabilityQuery.Data, GetRentalExtensionAvailabilityQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetRentalExtensionAvailabilityQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload ends here; the library parser reads the JSON and turns its data part
    // into a Data through responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRentalExtensionAvailabilityQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so they follow the same BufferedSource path as streamed
    // input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRentalExtensionAvailabilityQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT when no adapters are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetRentalExtensionAvailabilityQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to autoPersistQueries = false and withQueryDocument = true, so this body always
    // includes the minified query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    public static final String OPERATION_ID = "df10b783a56d2ac283acef26cb0c07e2e3ae04f3241c97ccbd6f71424c3d24dd";

    /**
     * Minified once at class load. The required $rentalId is wrapped inline into an input object.
     * The three selected fields must match RentalExtensionAvailability.$responseFields, since the
     * mapper and marshaller address them by index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetRentalExtensionAvailability($rentalId: ID!) {\n" +
                    "  rentalExtensionAvailability(input: {rentalId: $rentalId}) {\n" +
                    "    __typename\n" +
                    "    extendable\n" +
                    "    until\n" +
                    "  }\n" +
                    "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetRentalExtensionAvailability";
        }
    };

    private final Variables variables;

    public GetRentalExtensionAvailabilityQuery(@NotNull String rentalId) {
        // The only null guard for rentalId; the Variables constructor stores it unchecked.
        checkNotNull(rentalId, "rentalId == null");
        variables = new Variables(rentalId);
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
        // The composer collects name(), operationId(), the variables marshaller and, if requested,
        // queryDocument() from this object.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Raw and wrapped data are both Data, so the value passes through unchanged.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call gets a new Mapper, which in turn owns one nested
        // RentalExtensionAvailability.Mapper.
        return new Data.Mapper();
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class Data implements Operation.Data {
        /**
         * A single required object field whose arguments map matches the query text:
         * input.rentalId is marked kind Variable with variableName rentalId, so Apollo takes its
         * value from this operation's variables.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("rentalExtensionAvailability", "rentalExtensionAvailability", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                        .put("input", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
                                .put("rentalId", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "rentalId")
                                        .build())
                                .build())
                        .build(), false, Collections.emptyList())
        };

        final @NotNull RentalExtensionAvailability rentalExtensionAvailability;

        public Data(@NotNull RentalExtensionAvailability rentalExtensionAvailability) {
            // A null result object is rejected here, so parsing a response where
            // rentalExtensionAvailability is null does not produce a Data.
            this.rentalExtensionAvailability = checkNotNull(rentalExtensionAvailability, "rentalExtensionAvailability == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object under the same ResponseField the mapper reads, and
                    // lets the child's marshaller write its fields.
                    writer.writeObject($responseFields[0], rentalExtensionAvailability.marshaller());
                }
            };
        }

        public @NotNull RentalExtensionAvailability rentalExtensionAvailability() {
            return rentalExtensionAvailability;
        }

        /**
         * Rendered once and cached; volatile lets other threads see the stored string, and a race
         * on first use only builds the same text twice.
         */
        private transient volatile java.lang.String $toString;

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "rentalExtensionAvailability=" + rentalExtensionAvailability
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
                return this.rentalExtensionAvailability.equals(that.rentalExtensionAvailability);
            }
            return false;
        }

        private transient volatile int $hashCode;

        /**
         * Raised only after $hashCode is written; since both are volatile, a thread that sees true
         * also sees the finished hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Result is 1000003 ^ rentalExtensionAvailability.hashCode(); a child hash of 0
                // leaves 1000003.
                h *= 1000003;
                h ^= rentalExtensionAvailability.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final RentalExtensionAvailability.Mapper rentalExtensionAvailabilityFieldMapper = new RentalExtensionAvailability.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject moves into the nested JSON object and passes a reader scoped to it to
                // the callback, returning what the callback builds.
                final RentalExtensionAvailability rentalExtensionAvailability = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RentalExtensionAvailability>() {
                    @Override
                    public RentalExtensionAvailability read(ResponseReader reader) {
                        return rentalExtensionAvailabilityFieldMapper.map(reader);
                    }
                });
                // When the read yields null, the Data constructor's check fails rather than
                // returning an empty result.
                return new Data(rentalExtensionAvailability);
            }
        }
    }

    public static class RentalExtensionAvailability {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("extendable", "extendable", null, false, Collections.emptyList()),
                ResponseField.forString("until", "until", null, true, Collections.emptyList())
        };

        final @NotNull java.lang.String __typename;

        /**
         * A primitive, so it has no null state; the field is marked required in $responseFields.
         */
        final boolean extendable;

        /**
         * May be null when the server sends no value; equals, hashCode and the marshaller all
         * allow for that.
         */
        final @Nullable java.lang.String until;

        /**
         * Only __typename is null-checked; until is stored as given, null included.
         */
        public RentalExtensionAvailability(@NotNull java.lang.String __typename, boolean extendable, @Nullable java.lang.String until) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.extendable = extendable;
            this.until = until;
        }

        public boolean extendable() {
            return extendable;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], extendable);
                    // until is passed to the writer as-is, null included.
                    writer.writeString($responseFields[2], until);
                }
            };
        }

        public @Nullable java.lang.String until() {
            return until;
        }

        private transient volatile java.lang.String $toString;

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "RentalExtensionAvailability{"
                        + "__typename=" + __typename + ", "
                        + "extendable=" + extendable + ", "
                        + "until=" + until
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RentalExtensionAvailability) {
                RentalExtensionAvailability that = (RentalExtensionAvailability) o;
                // until is compared null-safely: two nulls are equal, and a null never equals a
                // non-null string.
                return this.__typename.equals(that.__typename)
                        && this.extendable == that.extendable
                        && (this.until == null ? that.until == null : this.until.equals(that.until));
            }
            return false;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false, so the
                // flag changes the hash even when the strings are the same.
                h ^= Boolean.valueOf(extendable).hashCode();
                h *= 1000003;
                // A null until contributes 0. For example, with __typename hash t and extendable
                // false, h = ((1000003 ^ t) * 1000003 ^ 1237) * 1000003 ^ 0, in wrapping int
                // arithmetic.
                h ^= (until == null) ? 0 : until.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RentalExtensionAvailability> {
            @Override
            public RentalExtensionAvailability map(ResponseReader reader) {
                final java.lang.String __typename = reader.readString($responseFields[0]);
                // Fields are fetched by the same indexes the marshaller writes, so the array order
                // and these reads must change together.
                final boolean extendable = reader.readBoolean($responseFields[1]);
                // Optional field: a missing or null until stays null and is accepted by the
                // constructor.
                final java.lang.String until = reader.readString($responseFields[2]);
                return new RentalExtensionAvailability(__typename, extendable, until);
            }
        }
    }

    /**
     * Carries the single rentalId, exposed as a name-to-value map and as a marshaller for the
     * request body.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull java.lang.String rentalId;

        /**
         * Insertion-ordered and transient; it holds just the rentalId entry.
         */
        private final transient Map<java.lang.String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private and unchecked; callers reach it only through the outer constructor,
         * which has already rejected null.
         */
        Variables(@NotNull java.lang.String rentalId) {
            this.rentalId = rentalId;
            this.valueMap.put("rentalId", rentalId);
        }

        @Override
        public Map<java.lang.String, Object> valueMap() {
            // Unmodifiable view of the live map, so callers cannot alter the variables that are
            // sent.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as the custom ID scalar under the name rentalId, matching $rentalId
                    // in QUERY_DOCUMENT; the request's ScalarTypeAdapters handle the encoding.
                    writer.writeCustom("rentalId", CustomType.ID, rentalId);
                }
            };
        }
    }
}
