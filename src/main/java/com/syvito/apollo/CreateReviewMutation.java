/*
 * Builds a GraphQL mutation that creates a review from a rating, a rental id, a vehicle id, review
 * text and a subject type, and turns the server's reply back into typed objects. The constructor
 * null-checks its arguments and stores them in a Variables object; Apollo then composes the
 * request body from QUERY_DOCUMENT and the Variables marshaller. Responses are parsed through
 * Data.Mapper, which descends into the ReviewCreate, Payload, Author and Fragments mappers, each
 * reading fields by position in its own RESPONSE_FIELDS array. The marshallers walk the same tree
 * the other way, writing each object back through a ResponseWriter in the same field order. The
 * response classes have final fields and lazily cache their toString and hashCode results.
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
import app.rental.RentalPerson;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;
import com.syvito.apollo.type.SubjectType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * <p>mutation CreateReview($rating: Int!, $rentalId: ID!, $vehicleId: ID!, $content: String!,
 * $subjectType: SubjectType!) {
 * reviewCreate(input: {rentalId: $rentalId, stars: $rating, subjectType: $subjectType,
 * subjectId: $vehicleId, content: $content}) {
 * __typename
 * message
 * status
 * payload {
 * __typename
 * author {
 * __typename
 * ...RentalPerson
 * }
 * authorId
 * content
 * created
 * rentalId
 * stars
 * subjectId
 * subjectType
 * }
 * }
 * }
 * fragment RentalPerson on Profile {
 * __typename
 * id
 * avatar {
 * __typename
 * ...AvatarImageFragment
 * }
 * bio
 * firstName
 * lastName
 * rating
 * location
 * }
 * fragment AvatarImageFragment on AvatarImage {
 * __typename
 * locations {
 * __typename
 * url
 * }
 * }</p>
 */
public final class CreateReviewMutation implements Mutation<CreateReviewMutation.Data, CreateReviewMutation.Data, CreateReviewMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<CreateReviewMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Delegates to Apollo's simple parser, which reads the response stream and uses
    // responseFieldMapper() to build Data; every other parse overload ends up here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateReviewMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The ByteString is wrapped in a fresh okio Buffer so that the BufferedSource overload above
    // can read it.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateReviewMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // With no adapters given, falls back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CreateReviewMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    // Same fallback as above: DEFAULT adapters, then the ByteString path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses autoPersistQueries false and withQueryDocument true, so the request carries the full
    // query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Goes through the overload above with ScalarTypeAdapters.DEFAULT.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Fixed identifier of this operation, returned by operationId(); it is kept as an opaque
     * string.
     */
    public static final String OPERATION_ID = "b60704f300fbf07f36e27345100cba66ee16940c59dc1237b5138456cb81bcc8";
    /**
     * Built once at class load from string pieces and passed through QueryDocumentMinifier.minify.
     * This text is what the server receives when the query document is included. Its variable
     * names must match the keys that Variables writes and the variable names in
     * Data.RESPONSE_FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(new StringBuilder().append("mutation CreateReview($rating: Int!, $rentalId: ID!, $vehicleId:ID!, ").append("$content:String!, $subjectType: SubjectType!) {\n").append("  reviewCreate(input: {rentalId: $rentalId, stars: $rating, subjectType: $subjectType, subjectId: $vehicleId, content: $content}) {\n")
                                                                                                                                                                                                   .append("    __typename\n").append("    message\n").append("    status\n").append("    payload {\n").append("      __typename\n")
                                                                                                                                                                                                   .append("      author {\n").append("        __typename\n").append("        ...RentalPerson\n").append("      }\n").append("      authorId\n")
                                                                                                                                                                                                   .append("      content\n").append("      created\n").append("      rentalId\n").append("      stars\n").append("      subjectId\n")
                                                                                                                                                                                                   .append("      subjectType\n").append("    }\n").append("  }\n").append("}\n").append("fragment RentalPerson on Profile {\n")
                                                                                                                                                                                                   .append("  __typename\n").append("  id\n").append("  avatar {\n").append("    __typename\n").append("    ...AvatarImageFragment\n")
                                                                                                                                                                                                   .append("  }\n").append("  bio\n").append("  firstName\n").append("  lastName\n").append("  rating\n")
                                                                                                                                                                                                   .append("  location\n").append("}\n").append("fragment AvatarImageFragment on AvatarImage {\n")
                                                                                                                                                                                                   .append("  __typename\n").append("  locations {\n").append("    __typename\n").append("    url\n").append("  }\n")
                                                                                                                                                                                                   .append("}").toString());

    /**
     * A single shared instance, returned by name() for every CreateReviewMutation.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateReview";
        }
    };

    /**
     * Holds the variables built once in the constructor; variables() returns this same object on
     * every call.
     */
    private final Variables query;

    /**
     * rating is a primitive int, so only the four reference arguments are checked.
     * Utils.checkNotNull throws NullPointerException with the given message, so the mutation
     * cannot be constructed with one of those variables missing.
     */
    public CreateReviewMutation(int rating, String rentalId, String vehicleId, String content, SubjectType subjectType) {
        Utils.checkNotNull(rentalId, "rentalId == null");
        Utils.checkNotNull(vehicleId, "vehicleId == null");
        Utils.checkNotNull(content, "content == null");
        Utils.checkNotNull(subjectType, "subjectType == null");
        query = new Variables(rating, rentalId, vehicleId, content, subjectType);
    }

    @Override
    public Variables variables() {
        return query;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper tree on each call; Data.Mapper creates its nested mappers as
        // fields.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the response data type and the wrapped type in this Mutation's generics, so
        // it passes through unchanged.
        return data;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo's composer builds the JSON request body from this operation; the two flags decide
        // whether the query text goes in and whether automatic persisted queries are used.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the five mutation variables in two forms: typed fields that marshaller() writes into
     * the request JSON, and valuesMap for callers of valueMap().
     */
    @SuppressWarnings("WeakerAccess")
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order, so valueMap() iterates rating, rentalId,
         * vehicleId, content and subjectType in that order. It holds subjectType as the enum
         * itself, while the marshaller writes its raw string.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

        private final int rating;

        private final String rentalId;

        private final String vehicleId;

        private final String content;

        private final SubjectType subjectType;

        /**
         * The constructor is package-private. The mutation constructor does the null checks before
         * calling it, so no checks are repeated here.
         */
        Variables(int rating, String rentalId, String vehicleId, String content, SubjectType subjectType) {
            this.rating = rating;
            this.rentalId = rentalId;
            this.vehicleId = vehicleId;
            this.content = content;
            this.subjectType = subjectType;

            // rating is boxed to an Integer as it goes into the map.
            valuesMap.put("rating", rating);
            valuesMap.put("rentalId", rentalId);
            valuesMap.put("vehicleId", vehicleId);
            valuesMap.put("content", content);
            valuesMap.put("subjectType", subjectType);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view: callers can't change it, but it reflects valuesMap itself.
            return Collections.unmodifiableMap(valuesMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the variables JSON object. Each call to marshal writes the same five entries
            // in the same order.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("rating", rating);
                    // rentalId and vehicleId are written as the ID custom scalar, so they pass
                    // through the scalar adapters rather than being written as plain strings.
                    writer.writeCustom("rentalId", CustomType.ID, rentalId);
                    writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
                    writer.writeString("content", content);
                    // The enum is sent as its rawValue() string. This relies on subjectType being
                    // non-null, which the mutation constructor checks.
                    writer.writeString("subjectType", subjectType.rawValue());
                }
            };
        }
    }

    /**
     * The root of the response, holding the single reviewCreate object. Its Mapper reads that
     * object and its marshaller writes it back.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Data implements Operation.Data {
        /**
         * Describes the reviewCreate field and its arguments. The input map links each server
         * argument to a variable by name: for example, stars takes $rating and subjectId takes
         * $vehicleId. These variable names must therefore match the keys in Variables. The false
         * marks the field as non-optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("reviewCreate", "reviewCreate", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(5).put("rentalId", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "rentalId").build()).put("stars", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "rating").build())
                .put("subjectType", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "subjectType").build())
                .put("subjectId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vehicleId").build())
                .put("content", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "content").build()).build()).build(), false, Collections.<ResponseField.Condition>emptyList())};

        final ReviewCreate reviewCreate;

        /**
         * These are lazily filled caches. They are volatile so that a value written by one thread
         * is seen by others. A race only means a value may be computed twice; because the source
         * fields are final, both results are equal.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(ReviewCreate reviewCreate) {
            // Rejects a null reviewCreate, so every constructed Data has this non-optional field.
            this.reviewCreate = Utils.checkNotNull(reviewCreate, "reviewCreate == null");
        }

        public ReviewCreate getReviewCreate() {
            return this.reviewCreate;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes reviewCreate under field 0; the constructor check guarantees it is
                    // non-null.
                    writer.writeObject(RESPONSE_FIELDS[0], reviewCreate.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once from reviewCreate's toString, which is itself cached.
                cachedToString = "Data{"
                        + "reviewCreate=" + reviewCreate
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
                Data that = (Data)o;
                // Equality depends only on reviewCreate, which matches hashCode below.
                return (this.reviewCreate.equals(that.reviewCreate));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: if reviewCreate.hashCode() is 5, h becomes 1 * 1000003 = 1000003, then
            // 1000003 ^ 5 = 1000006. cachedHashCode is written before hashCodeComputed, so a
            // thread that sees the flag as true also sees the stored hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= reviewCreate.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @SuppressWarnings("WeakerAccess")
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every map() call.
             */
            final ReviewCreate.Mapper reviewCreateFieldMapper = new ReviewCreate.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject passes a sub-reader over the reviewCreate JSON object to the
                // callback, which hands it to ReviewCreate.Mapper.
                final ReviewCreate reviewCreate = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ReviewCreate>() {
                    @Override
                    public ReviewCreate read(ResponseReader reader) {
                        return reviewCreateFieldMapper.map(reader);
                    }
                });
                // If readObject gave null, the Data constructor's check throws
                // NullPointerException out of map().
                return new Data(reviewCreate);
            }
        }
    }

    /**
     * The reviewCreate result: a typename, a message, a status and an optional payload holding the
     * created review.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ReviewCreate {
        /**
         * The array order is fixed: map() and marshaller() use indices 0 to 3, so reordering the
         * array changes what each index reads and writes. Only payload, at index 3, is marked
         * optional (true).
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forObject("payload", "payload", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        final String message;

        final Status status;

        final Payload payload;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ReviewCreate(String typename, String message, Status status, Payload payload) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.message = Utils.checkNotNull(message, "message == null");
            this.status = Utils.checkNotNull(status, "status == null");
            // payload is not checked and may be null, matching its optional field.
            this.payload = payload;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], message);
                    // status is written as its raw string form.
                    writer.writeString(RESPONSE_FIELDS[2], status.rawValue());
                    // A null payload is written as a JSON null instead of calling marshaller() on
                    // it.
                    writer.writeObject(RESPONSE_FIELDS[3], payload != null ? payload.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once; it includes payload's toString, which is itself cached.
                cachedToString = "ReviewCreate{"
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
            if (o instanceof ReviewCreate) {
                ReviewCreate that = (ReviewCreate)o;
                // payload is compared null-safely because it is the only field that can be null;
                // the constructor guarantees the other three are non-null.
                return (this.typename.equals(that.typename))
                        && (this.message.equals(that.message))
                        && (this.status.equals(that.status))
                        && (this.payload == null ? that.payload == null : this.payload.equals(that.payload));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                // Each step multiplies by 1000003 and then XORs in the next field, and int
                // overflow wraps around. For example, if typename hashes to 0, this multiply gives
                // 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                // A null payload adds 0, so it matches the null-safe equals above.
                h ^= (payload == null) ? 0 : payload.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @SuppressWarnings("WeakerAccess")
        public static final class Mapper implements ResponseFieldMapper<ReviewCreate> {
            /**
             * Created once per ReviewCreate.Mapper and reused.
             */
            final Payload.Mapper payloadFieldMapper = new Payload.Mapper();

            @Override
            public ReviewCreate map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String message = reader.readString(RESPONSE_FIELDS[1]);
                final Status status;
                // status arrives as a string. A null string leaves status null, and the
                // ReviewCreate constructor then throws NullPointerException. A non-null string is
                // converted by Status.safeValueOf.
                String value = reader.readString(RESPONSE_FIELDS[2]);
                status = value != null ? Status.safeValueOf(value) : null;
                final Payload payload = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Payload>() {
                    @Override
                    public Payload read(ResponseReader reader) {
                        return payloadFieldMapper.map(reader);
                    }
                });
                // Arguments follow the constructor's order, so its null checks cover typename,
                // message and status.
                return new ReviewCreate(typename, message, status, payload);
            }
        }

        /**
         * status is the only field here with a getter; the other fields are package-private.
         */
        public Status getStatus() {
            return this.status;
        }
    }

    /**
     * The created review as returned by the server: nine fields, with author the only optional
     * one.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Payload {
        /**
         * Indices 2, 4, 5 and 7 are built with forCustomType. That is why map() and marshaller()
         * can cast exactly those entries to ResponseField.CustomTypeField. Moving an entry would
         * make those casts fail at run time.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forObject("author", "author", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forCustomType("authorId", "authorId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forString("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forCustomType("rentalId", "rentalId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forInt("stars", "stars", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forCustomType("subjectId", "subjectId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forString("subjectType", "subjectType", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        final Author author;

        final String authorId;

        final String content;

        /**
         * Read through the DATETIME custom scalar; the mapper casts the adapter's result to
         * LocalDateTime.
         */
        final LocalDateTime created;

        final String rentalId;

        /**
         * A primitive, so the constructor does not check it. The mapper reads it as a non-optional
         * int.
         */
        final int stars;

        final String subjectId;

        final SubjectType subjectType;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Payload(String typename, Author author, String authorId, String content, LocalDateTime created, String rentalId, int stars, String subjectId, SubjectType subjectType) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // author is optional, so it alone is stored without a check. Every other reference
            // field throws NullPointerException on null.
            this.author = author;
            this.authorId = Utils.checkNotNull(authorId, "authorId == null");
            this.content = Utils.checkNotNull(content, "content == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
            this.stars = stars;
            this.subjectId = Utils.checkNotNull(subjectId, "subjectId == null");
            this.subjectType = Utils.checkNotNull(subjectType, "subjectType == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeObject(RESPONSE_FIELDS[1], author != null ? author.marshaller() : null);
                    // These casts line up with the forCustomType entries. writeCustom sends each
                    // value through the adapter for its scalar type; for example, created goes out
                    // through the DATETIME adapter.
                    writer.writeCustom((ResponseField.CustomTypeField)RESPONSE_FIELDS[2], authorId);
                    writer.writeString(RESPONSE_FIELDS[3], content);
                    writer.writeCustom((ResponseField.CustomTypeField)RESPONSE_FIELDS[4], created);
                    writer.writeCustom((ResponseField.CustomTypeField)RESPONSE_FIELDS[5], rentalId);
                    writer.writeInt(RESPONSE_FIELDS[6], stars);
                    writer.writeCustom((ResponseField.CustomTypeField)RESPONSE_FIELDS[7], subjectId);
                    // The enum is written as its raw string, the same way subjectType is sent in
                    // the request variables.
                    writer.writeString(RESPONSE_FIELDS[8], subjectType.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Payload{"
                        + "__typename=" + typename + ", "
                        + "author=" + author + ", "
                        + "authorId=" + authorId + ", "
                        + "content=" + content + ", "
                        + "created=" + created + ", "
                        + "rentalId=" + rentalId + ", "
                        + "stars=" + stars + ", "
                        + "subjectId=" + subjectId + ", "
                        + "subjectType=" + subjectType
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
                Payload that = (Payload)o;
                // author is compared null-safely, and stars is compared by value as a primitive.
                return (this.typename.equals(that.typename))
                        && (this.author == null ? that.author == null : this.author.equals(that.author))
                        && (this.authorId.equals(that.authorId))
                        && (this.content.equals(that.content))
                        && (this.created.equals(that.created))
                        && (this.rentalId.equals(that.rentalId))
                        && (this.stars == that.stars)
                        && (this.subjectId.equals(that.subjectId))
                        && (this.subjectType.equals(that.subjectType));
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
                // A null author adds 0, which matches its null-safe comparison in equals.
                h ^= (author == null) ? 0 : author.hashCode();
                h *= 1000003;
                h ^= authorId.hashCode();
                h *= 1000003;
                h ^= content.hashCode();
                h *= 1000003;
                h ^= created.hashCode();
                h *= 1000003;
                h ^= rentalId.hashCode();
                h *= 1000003;
                // stars is XORed in as its own int value rather than as a hash; for example, a
                // 4-star review XORs 4 into h at this step.
                h ^= stars;
                h *= 1000003;
                h ^= subjectId.hashCode();
                h *= 1000003;
                h ^= subjectType.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @SuppressWarnings("WeakerAccess")
        public static final class Mapper implements ResponseFieldMapper<Payload> {
            /**
             * Created once per Payload.Mapper and reused.
             */
            final Author.Mapper authorFieldMapper = new Author.Mapper();

            @Override
            public Payload map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // A JSON null for author gives null here. This is allowed because author is
                // optional.
                final Author author = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Author>() {
                    @Override
                    public Author read(ResponseReader reader) {
                        return authorFieldMapper.map(reader);
                    }
                });
                final String authorId = reader.readCustomType((ResponseField.CustomTypeField)RESPONSE_FIELDS[2]);
                final String content = reader.readString(RESPONSE_FIELDS[3]);
                // The cast assumes the adapter registered for DATETIME returns a LocalDateTime;
                // any other type fails here with ClassCastException.
                final LocalDateTime created = (LocalDateTime)reader.readCustomType((ResponseField.CustomTypeField)RESPONSE_FIELDS[4]);
                final String rentalId = reader.readCustomType((ResponseField.CustomTypeField)RESPONSE_FIELDS[5]);
                // readInt's Integer result is unboxed into the int stars, so the JSON must carry a
                // number here.
                final int stars = reader.readInt(RESPONSE_FIELDS[6]);
                final String subjectId = reader.readCustomType((ResponseField.CustomTypeField)RESPONSE_FIELDS[7]);
                final SubjectType subjectType;
                String value = reader.readString(RESPONSE_FIELDS[8]);
                // Handled the same way as status: a missing string yields null, which the Payload
                // constructor rejects.
                subjectType = value != null ? SubjectType.safeValueOf(value) : null;
                return new Payload(typename, author, authorId, content, created, rentalId, stars, subjectId, subjectType);
            }
        }
    }

    /**
     * Wraps the author profile: its typename plus the RentalPerson fragment. The fragment's fields
     * sit in the same JSON object as __typename, not in a nested object.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Author {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField
                .forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Author(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both values are required, so every Author carries its fragment data.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // The fragment's fields are written straight into the author's writer, so they
                    // sit beside __typename in one object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Author{"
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
            if (o instanceof Author) {
                Author that = (Author)o;
                // Equality covers both the typename and the fragment data.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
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
                // The same multiply-and-XOR scheme as the other hashCode methods, over typename
                // and then fragments.
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @SuppressWarnings("WeakerAccess")
        public static final class Mapper implements ResponseFieldMapper<Author> {
            /**
             * Created once per Author.Mapper and reused.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Author map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // the fragment data is read from the same object as the author
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Author(typename, fragments);
            }
        }

        /**
         * Holds the RentalPerson fragment spread into author, so that Author can compare, hash and
         * print it as one value.
         */
        @SuppressWarnings("WeakerAccess")
        public static class Fragments {
            final RentalPerson rentalPerson;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(RentalPerson rentalPerson) {
                // The fragment is required; a null rentalPerson throws NullPointerException.
                this.rentalPerson = Utils.checkNotNull(rentalPerson, "rentalPerson == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the RentalPerson marshaller write its fields into the
                        // current object rather than into a nested one.
                        writer.writeFragment(rentalPerson.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "rentalPerson=" + rentalPerson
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
                    Fragments that = (Fragments)o;
                    // Equality depends only on the fragment value.
                    return (this.rentalPerson.equals(that.rentalPerson));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= rentalPerson.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename; readFragment uses it to read the fragment
                 * from the same object the author was read from.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

                /**
                 * Created once per Fragments.Mapper and reused for every read.
                 */
                final RentalPerson.RentalPersonMapper rentalPersonFieldMapper = new RentalPerson.RentalPersonMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // If readFragment gives null, the Fragments constructor throws
                    // NullPointerException, and the exception propagates out of map().
                    RentalPerson rentalPerson = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RentalPerson>() {
                        @Override
                        public RentalPerson read(ResponseReader reader) {
                            return rentalPersonFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(rentalPerson);
                }
            }
        }
    }
}
