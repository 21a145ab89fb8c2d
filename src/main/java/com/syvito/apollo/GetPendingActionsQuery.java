/*
 * Builds the GraphQL request for the pending actions list and turns each JSON response into typed
 * value objects, and can write those objects back out. The outer query class gives Apollo the
 * query text, its name, an empty variables object and the root mapper. Apollo's response parser
 * then calls GetPendingActionsData.Mapper, which reads the pendingActions list and passes each
 * element to PendingAction.Mapper. That mapper picks ReviewPendingAction, DepositPendingAction or
 * the plain AsPendingAction from the element's __typename. Each result type checks its required
 * fields in its constructor, caches toString and hashCode on first use, and writes itself back
 * through a marshaller whose field order follows its static FIELDS array.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.SubjectType;


import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * GetPendingActionsData is both the raw and the wrapped data type, so wrapData can return its
 * argument unchanged. Operation.Variables is the variables type because the query takes no
 * arguments. The only instance state is the shared empty variables object, so one instance can be
 * reused across requests.
 */
public final class GetPendingActionsQuery implements Query<GetPendingActionsQuery.GetPendingActionsData, GetPendingActionsQuery.GetPendingActionsData, Operation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetPendingActionsQuery.GetPendingActionsData> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Passes this query to Apollo's SimpleOperationResponseParser, which uses responseFieldMapper
    // to start mapping at GetPendingActionsData.Mapper. The other parse overloads all end up here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPendingActionsQuery.GetPendingActionsData> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then reuses
    // the stream overload above.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPendingActionsQuery.GetPendingActionsData> parse(okio.BufferedSource source) throws java.io.IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so adapters a caller registered for custom scalars such as
    // DATETIME are not used on this path. Call the two-argument overload when those adapters are
    // needed.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetPendingActionsQuery.GetPendingActionsData> parse(okio.ByteString byteString) throws java.io.IOException {
    // Same default-adapter choice as the stream overload, applied to an in-memory byte string.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true puts the full query text in the body.
    // This gives the plain request most servers expect.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Chains to the overload above with the default adapters, so the body has the query text and
    // no persisted-query data.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Minified once, when the class is first loaded. The fields listed here must stay in step with
     * the FIELDS arrays and mappers below: the common fields for every element, plus the fields
     * inside the ReviewPendingAction and DepositPendingAction inline fragments. __typename is
     * requested so that the fragment conditions in PendingAction.Mapper can be checked against
     * each element.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetPendingActions {\n  pendingActions {\n    __typename\n    id\n    userId\n    created\n    title\n    description\n    isCompleted\n    dismissed\n    ... on ReviewPendingAction {\n      subjectId\n      subjectType\n      subjectText\n      subjectImageUrl\n      rentalId\n    }\n    ... on DepositPendingAction {\n      rentalId\n    }\n  }\n}");
    /**
     * One shared anonymous OperationName, returned by name(). It names the operation
     * "GetPendingActions", the same name used in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPendingActions";
        }
    };
    /**
     * Holds Operation.EMPTY_VARIABLES, which variables() returns. The query declares no variables,
     * so nothing else needs to be stored.
     */
    private final Operation.Variables emptyResponseWrapper;

    public GetPendingActionsQuery() {
        // The variables are set once here and never replaced, so every call to variables() returns
        // the same object.
        this.emptyResponseWrapper = Operation.EMPTY_VARIABLES;
    }

    @Override
    public ResponseFieldMapper<GetPendingActionsData> responseFieldMapper() {
        // Returns a new root mapper on each call. The mapper holds only its child mappers and
        // keeps no state between responses.
        return new GetPendingActionsData.Mapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // All request-body overloads end here. OperationRequestBodyComposer reads the document,
        // variables, name and operationId from this object and applies the two flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // Fixed identifier Apollo reads for this operation, for example when composeRequestBody is
        // asked for automatic persisted queries. It is a constant, so it does not follow edits to
        // QUERY_DOCUMENT.
        return "36edec956ef47527ade3ca9b05e283fb280aa8a1f72e0df722d262e74a95283d";
    }

    @Override
    public Operation.Variables variables() {
        // Always the same empty variables object set in the constructor.
        return this.emptyResponseWrapper;
    }

    @Override
    public GetPendingActionsData wrapData(GetPendingActionsData data) {
        // Returns the argument unchanged, because the raw and wrapped data types are the same
        // class.
        return data;
    }

    @Override
    public OperationName name() {
        // Returns the shared constant, so every instance reports the same name.
        return OPERATION_NAME;
    }

    /**
     * Root of a parsed response: a single list whose elements may be any of the three
     * PendingAction implementations.
     */
    public static class GetPendingActionsData implements Operation.Data {
        /**
         * One list field, declared non-optional, with no arguments and no conditions. FIELDS[0] is
         * used both by the mapper when reading and by the marshaller when writing.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forList("pendingActions", "pendingActions", null, false, Collections.emptyList())};
        /**
         * Holds the list passed to the constructor; elements keep their concrete type, such as
         * ReviewPendingAction.
         */
        final List<GetPendingActionsQuery.PendingAction> pendingActions;
        /**
         * Caches for toString and hashCode. They are transient so they are not serialized, and
         * volatile so a value cached by one thread can be seen by another.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * A separate flag is needed because 0 is a valid hash. Without it, a computed 0 would look
         * the same as "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public GetPendingActionsData(List<GetPendingActionsQuery.PendingAction> pendingActions) {
            // A null list is rejected with the given message; an empty list is accepted.
            this.pendingActions = Utils.checkNotNull(pendingActions, "pendingActions == null");
        }

        public List<GetPendingActionsQuery.PendingAction> getPendingActions() {
            return this.pendingActions;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list under FIELDS[0]. Each element then writes itself through its
                    // own marshaller, so the element's concrete class decides which fields appear.
                    writer.writeList(GetPendingActionsData.FIELDS[0], GetPendingActionsData.this.pendingActions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // ListWriter passes a raw List, so the items are cast back to
                            // PendingAction before each marshaller is taken.
                            for (GetPendingActionsQuery.PendingAction pendingAction : (List<GetPendingActionsQuery.PendingAction>) items) {
                                listItemWriter.writeObject(pendingAction.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The text is built on the first call and returned unchanged after that.
                this.$toString = "Data{pendingActions=" + this.pendingActions + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetPendingActionsQuery.GetPendingActionsData) {
                    GetPendingActionsQuery.GetPendingActionsData that = (GetPendingActionsQuery.GetPendingActionsData) o;
                    // Two roots are equal when their lists are equal element by element. Each
                    // element's equals also requires the same concrete class, so a
                    // DepositPendingAction never equals an AsPendingAction.
                    return this.pendingActions.equals(that.pendingActions);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: for an empty list, h goes 1, then 1000003, then 1000003 ^ 1 =
                // 1000002, because an empty List hashes to 1.
                int h = 1;
                h *= 1000003;
                h ^= this.pendingActions.hashCode();
                this.$hashCode = h;
                // The hash is stored before the flag is set. A thread that sees the flag true also
                // sees the stored value, and two threads racing here just compute the same number.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Entry point Apollo calls for the top-level "data" object. It reads only the
         * pendingActions field.
         */
        public static final class Mapper implements ResponseFieldMapper<GetPendingActionsQuery.GetPendingActionsData> {
            /**
             * Created once per root mapper and reused for every list element.
             */
            final GetPendingActionsQuery.PendingAction.Mapper pendingActionFieldMapper = new GetPendingActionsQuery.PendingAction.Mapper();

            @Override
            public GetPendingActionsQuery.GetPendingActionsData map(ResponseReader reader) {
                // Reads FIELDS[0] as a list. Each item is read as an object and passed to the
                // PendingAction mapper, which picks the concrete type.
                List pendingActions = reader.readList(GetPendingActionsData.FIELDS[0], new ResponseReader.ListReader<GetPendingActionsQuery.PendingAction>() {
                    @Override
                    public GetPendingActionsQuery.PendingAction read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetPendingActionsQuery.PendingAction>() {
                            @Override
                            public GetPendingActionsQuery.PendingAction read(ResponseReader reader) {
                                return Mapper.this.pendingActionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list is passed on as a raw List. If the reader yields null for it, the
                // constructor's null check rejects it.
                return new GetPendingActionsQuery.GetPendingActionsData(pendingActions);
            }
        }
    }

    /**
     * This is the common type for every element of pendingActions. Only typename(), isCompleted()
     * and marshaller() are shared. The other fields are held on AsPendingAction,
     * ReviewPendingAction and DepositPendingAction.
     */
    public interface PendingAction {
        /**
         * Read from the shared isCompleted field, so callers can check completion without knowing
         * which kind of action they have.
         */
        boolean isCompleted();

        /**
         * Returns the __typename from the response, for example "DepositPendingAction". This value
         * decided which class the mapper built.
         */
        String typename();

        /**
         * Each implementation writes its own field set, so the output follows the concrete class
         * rather than this interface.
         */
        ResponseFieldMarshaller marshaller();

        public static final class Mapper implements ResponseFieldMapper<GetPendingActionsQuery.PendingAction> {
            /**
             * Two fragment fields keyed on __typename. Index 0 carries the ReviewPendingAction
             * type condition and index 1 the DepositPendingAction condition. map() reads them by
             * index, so reordering this array would swap the checks.
             */
            static final ResponseField[] POSSIBLE_TYPES = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ReviewPendingAction"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"DepositPendingAction"})}))};
            /**
             * Child mappers are created once per PendingAction mapper and reused for each element
             * of the list.
             */
            final GetPendingActionsQuery.ReviewPendingAction.Mapper reviewPendingActionFieldMapper = new GetPendingActionsQuery.ReviewPendingAction.Mapper();
            final GetPendingActionsQuery.DepositPendingAction.Mapper depositPendingActionFieldMapper = new GetPendingActionsQuery.DepositPendingAction.Mapper();
            /**
             * Builds the plain AsPendingAction, which holds only the common fields.
             */
            final GetPendingActionsQuery.AsPendingAction.Mapper pendingActionFieldMapper = new GetPendingActionsQuery.AsPendingAction.Mapper();

            // Tries the review and deposit variants first, then falls back to the common fields.
            @Override
            public GetPendingActionsQuery.PendingAction map(ResponseReader reader) {
                // Worked example: for an element whose __typename is "DepositPendingAction", this
                // first call yields null because the type condition fails. The second readFragment
                // then returns the deposit object.
                GetPendingActionsQuery.ReviewPendingAction reviewPendingActionChild = reader.readFragment(GetPendingActionsQuery.PendingAction.Mapper.POSSIBLE_TYPES[0], new ResponseReader.ObjectReader<GetPendingActionsQuery.ReviewPendingAction>() {
                    @Override
                    public GetPendingActionsQuery.ReviewPendingAction read(ResponseReader reader) {
                        return Mapper.this.reviewPendingActionFieldMapper.map(reader);
                    }
                });
                // A non-null child means the review condition matched, so the deposit check is
                // skipped.
                if (reviewPendingActionChild != null) {
                    return reviewPendingActionChild;
                } else {
                    GetPendingActionsQuery.DepositPendingAction depositPendingActionChild = reader.readFragment(GetPendingActionsQuery.PendingAction.Mapper.POSSIBLE_TYPES[1], new ResponseReader.ObjectReader<GetPendingActionsQuery.DepositPendingAction>() {
                        @Override
                        public GetPendingActionsQuery.DepositPendingAction read(ResponseReader reader) {
                            return Mapper.this.depositPendingActionFieldMapper.map(reader);
                        }
                    });
                    // An element whose __typename matches neither condition, such as a type added
                    // on the server later, is built with the common fields only.
                    return depositPendingActionChild != null ? depositPendingActionChild : this.pendingActionFieldMapper.map(reader);
                }
            }
        }
    }

    /**
     * Fallback element type for any __typename that the query's fragments don't cover. It holds
     * the eight common fields and nothing else.
     */
    public static class AsPendingAction implements GetPendingActionsQuery.PendingAction {
        /**
         * Assigned in the static block below. Indices 0 to 7 follow the field order of the query,
         * and the mapper, marshaller and constructor all rely on that order.
         */
        static final ResponseField[] FIELDS;
        final String __typename;
        final String id;
        final String userId;
        /**
         * Read through the DATETIME custom scalar, so its value comes from whatever adapter the
         * parse call used.
         */
        final LocalDateTime created;
        final String title;
        final String description;
        final boolean isCompleted;
        /**
         * May be null, matching the optional flag in FIELDS[7].
         */
        final LocalDateTime dismissed;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsPendingAction(String __typename, String id, String userId, LocalDateTime created, String title, String description, boolean isCompleted, LocalDateTime dismissed) {
            // The five required fields are null-checked here, so a response missing any of them
            // fails while this object is built.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.title = Utils.checkNotNull(title, "title == null");
            // description and dismissed are stored without checks because FIELDS marks them
            // optional. isCompleted is a primitive, so it can never hold null.
            this.description = description;
            this.isCompleted = isCompleted;
            this.dismissed = dismissed;
        }

        @Override
        public String typename() {
            return this.__typename;
        }

        @Override
        public boolean isCompleted() {
            return this.isCompleted;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the fields in FIELDS order. id and userId go through the ID custom
                    // type and created and dismissed through DATETIME, so writing needs scalar
                    // adapters that can handle these values.
                    writer.writeString(GetPendingActionsQuery.AsPendingAction.FIELDS[0], GetPendingActionsQuery.AsPendingAction.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.AsPendingAction.FIELDS[1], GetPendingActionsQuery.AsPendingAction.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.AsPendingAction.FIELDS[2], GetPendingActionsQuery.AsPendingAction.this.userId);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.AsPendingAction.FIELDS[3], GetPendingActionsQuery.AsPendingAction.this.created);
                    writer.writeString(GetPendingActionsQuery.AsPendingAction.FIELDS[4], GetPendingActionsQuery.AsPendingAction.this.title);
                    writer.writeString(GetPendingActionsQuery.AsPendingAction.FIELDS[5], GetPendingActionsQuery.AsPendingAction.this.description);
                    writer.writeBoolean(GetPendingActionsQuery.AsPendingAction.FIELDS[6], GetPendingActionsQuery.AsPendingAction.this.isCompleted);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.AsPendingAction.FIELDS[7], GetPendingActionsQuery.AsPendingAction.this.dismissed);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once and then cached. All fields are final, so the cached text stays
                // accurate.
                this.$toString = "AsPendingAction{__typename=" + this.__typename + ", id=" + this.id + ", userId=" + this.userId + ", created=" + this.created + ", title=" + this.title + ", description=" + this.description + ", isCompleted=" + this.isCompleted + ", dismissed=" + this.dismissed + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetPendingActionsQuery.AsPendingAction) {
                    GetPendingActionsQuery.AsPendingAction that = (GetPendingActionsQuery.AsPendingAction) o;
                    // Compares the required fields with equals and the two nullable ones
                    // null-safely. The instanceof check means a ReviewPendingAction with the same
                    // common fields is still not equal to this object.
                    return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.userId.equals(that.userId) && this.created.equals(that.created) && this.title.equals(that.title) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.isCompleted == that.isCompleted && (this.dismissed == null ? that.dismissed == null : this.dismissed.equals(that.dismissed));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step multiplies by 1000003 and then XORs in the next field, so field order
                // changes the result. A null description or dismissed adds 0, and isCompleted adds
                // Boolean's hash: 1231 for true, 1237 for false.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.userId.hashCode();
                h *= 1000003;
                h ^= this.created.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.isCompleted).hashCode();
                h *= 1000003;
                h ^= this.dismissed == null ? 0 : this.dismissed.hashCode();
                // As in the root type, the value is stored before the flag is set.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // The fourth argument of each factory is the optional flag. Only description and
            // dismissed are true here, matching the constructor's unchecked parameters. id and
            // userId use CustomType.ID, and created and dismissed use CustomType.DATETIME.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forBoolean("isCompleted", "isCompleted", null, false, Collections.emptyList()), ResponseField.forCustomType("dismissed", "dismissed", null, true, CustomType.DATETIME, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<GetPendingActionsQuery.AsPendingAction> {
            @Override
            public GetPendingActionsQuery.AsPendingAction map(ResponseReader reader) {
                // Reads all eight fields in FIELDS order and passes them straight to the
                // constructor. The custom-type results are cast, so the ID adapter must produce a
                // String and the DATETIME adapter a LocalDateTime, or a ClassCastException
                // follows.
                return new GetPendingActionsQuery.AsPendingAction(reader.readString(GetPendingActionsQuery.AsPendingAction.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.AsPendingAction.FIELDS[1]), (String) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.AsPendingAction.FIELDS[2]), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.AsPendingAction.FIELDS[3]), reader.readString(GetPendingActionsQuery.AsPendingAction.FIELDS[4]), reader.readString(GetPendingActionsQuery.AsPendingAction.FIELDS[5]), reader.readBoolean(GetPendingActionsQuery.AsPendingAction.FIELDS[6]), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.AsPendingAction.FIELDS[7]));
            }
        }
    }

    /**
     * Element built when __typename matches the ReviewPendingAction condition. It adds the five
     * fragment fields to the eight common ones.
     */
    public static class ReviewPendingAction implements GetPendingActionsQuery.PendingAction {
        static final ResponseField[] FIELDS;
        final String __typename;
        final String id;
        final String userId;
        final LocalDateTime created;
        final String title;
        final String description;
        final boolean isCompleted;
        final LocalDateTime dismissed;
        final String subjectId;
        /**
         * Kept as the SubjectType enum in memory and written back as its rawValue string.
         */
        final SubjectType subjectType;
        final String subjectText;
        final String subjectImageUrl;
        final String rentalId;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The constructor takes thirteen parameters in FIELDS order. All five fragment fields are
         * required, so a review element missing any of them fails here.
         */
        public ReviewPendingAction(String __typename, String id, String userId, LocalDateTime created, String title, String description, boolean isCompleted, LocalDateTime dismissed, String subjectId, SubjectType subjectType, String subjectText, String subjectImageUrl, String rentalId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.description = description;
            this.isCompleted = isCompleted;
            this.dismissed = dismissed;
            // The fragment fields are checked after the common ones. For a response missing both
            // title and subjectId, the title message is the one reported.
            this.subjectId = Utils.checkNotNull(subjectId, "subjectId == null");
            this.subjectType = Utils.checkNotNull(subjectType, "subjectType == null");
            this.subjectText = Utils.checkNotNull(subjectText, "subjectText == null");
            this.subjectImageUrl = Utils.checkNotNull(subjectImageUrl, "subjectImageUrl == null");
            this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
        }

        @Override
        public String typename() {
            return this.__typename;
        }

        @Override
        public boolean isCompleted() {
            return this.isCompleted;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Same order and indices as FIELDS. Indices 0 to 7 match AsPendingAction, and
                    // the review-only fields follow at 8 to 12.
                    writer.writeString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[0], GetPendingActionsQuery.ReviewPendingAction.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[1], GetPendingActionsQuery.ReviewPendingAction.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[2], GetPendingActionsQuery.ReviewPendingAction.this.userId);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[3], GetPendingActionsQuery.ReviewPendingAction.this.created);
                    writer.writeString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[4], GetPendingActionsQuery.ReviewPendingAction.this.title);
                    writer.writeString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[5], GetPendingActionsQuery.ReviewPendingAction.this.description);
                    writer.writeBoolean(GetPendingActionsQuery.ReviewPendingAction.FIELDS[6], GetPendingActionsQuery.ReviewPendingAction.this.isCompleted);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[7], GetPendingActionsQuery.ReviewPendingAction.this.dismissed);
                    // subjectId goes through the ID custom type, like id and userId, while the
                    // other fragment fields are plain strings.
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[8], GetPendingActionsQuery.ReviewPendingAction.this.subjectId);
                    // subjectType is converted back to its raw string. The constructor has already
                    // rejected null, so rawValue() always has a receiver.
                    writer.writeString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[9], GetPendingActionsQuery.ReviewPendingAction.this.subjectType.rawValue());
                    writer.writeString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[10], GetPendingActionsQuery.ReviewPendingAction.this.subjectText);
                    writer.writeString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[11], GetPendingActionsQuery.ReviewPendingAction.this.subjectImageUrl);
                    writer.writeString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[12], GetPendingActionsQuery.ReviewPendingAction.this.rentalId);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once on the first call, listing all thirteen fields.
                this.$toString = "ReviewPendingAction{__typename=" + this.__typename + ", id=" + this.id + ", userId=" + this.userId + ", created=" + this.created + ", title=" + this.title + ", description=" + this.description + ", isCompleted=" + this.isCompleted + ", dismissed=" + this.dismissed + ", subjectId=" + this.subjectId + ", subjectType=" + this.subjectType + ", subjectText=" + this.subjectText + ", subjectImageUrl=" + this.subjectImageUrl + ", rentalId=" + this.rentalId + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetPendingActionsQuery.ReviewPendingAction) {
                    GetPendingActionsQuery.ReviewPendingAction that = (GetPendingActionsQuery.ReviewPendingAction) o;
                    // Extends the common-field comparison with the five fragment fields, which are
                    // all non-null, so plain equals is enough for them.
                    return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.userId.equals(that.userId) && this.created.equals(that.created) && this.title.equals(that.title) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.isCompleted == that.isCompleted && (this.dismissed == null ? that.dismissed == null : this.dismissed.equals(that.dismissed)) && this.subjectId.equals(that.subjectId) && this.subjectType.equals(that.subjectType) && this.subjectText.equals(that.subjectText) && this.subjectImageUrl.equals(that.subjectImageUrl) && this.rentalId.equals(that.rentalId);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR chain as AsPendingAction, continued over the five fragment
            // fields in declaration order.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.userId.hashCode();
                h *= 1000003;
                h ^= this.created.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.isCompleted).hashCode();
                h *= 1000003;
                h ^= this.dismissed == null ? 0 : this.dismissed.hashCode();
                h *= 1000003;
                h ^= this.subjectId.hashCode();
                h *= 1000003;
                h ^= this.subjectType.hashCode();
                h *= 1000003;
                h ^= this.subjectText.hashCode();
                h *= 1000003;
                h ^= this.subjectImageUrl.hashCode();
                h *= 1000003;
                h ^= this.rentalId.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Thirteen entries. Index 8 is a custom ID, index 9 is read as a String and turned
            // into SubjectType by the mapper, and all five fragment fields are non-optional.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forBoolean("isCompleted", "isCompleted", null, false, Collections.emptyList()), ResponseField.forCustomType("dismissed", "dismissed", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("subjectId", "subjectId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("subjectType", "subjectType", null, false, Collections.emptyList()), ResponseField.forString("subjectText", "subjectText", null, false, Collections.emptyList()), ResponseField.forString("subjectImageUrl", "subjectImageUrl", null, false, Collections.emptyList()), ResponseField.forString("rentalId", "rentalId", null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<GetPendingActionsQuery.ReviewPendingAction> {
            @Override
            public GetPendingActionsQuery.ReviewPendingAction map(ResponseReader reader) {
                // Reads each field into a local in FIELDS order, so the one conversion step below
                // can sit between the read and the constructor call.
                String __typename = reader.readString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[1]);
                String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[2]);
                LocalDateTime created = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[3]);
                String title = reader.readString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[4]);
                String description = reader.readString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[5]);
                boolean isCompleted = reader.readBoolean(GetPendingActionsQuery.ReviewPendingAction.FIELDS[6]);
                LocalDateTime dismissed = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[7]);
                String subjectId = (String) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.ReviewPendingAction.FIELDS[8]);
                String subjectTypeRaw = reader.readString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[9]);
                // A null raw value stays null and is then rejected by the constructor. A non-null
                // value is converted by SubjectType.safeValueOf.
                SubjectType subjectType = subjectTypeRaw != null ? SubjectType.safeValueOf(subjectTypeRaw) : null;
                String subjectText = reader.readString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[10]);
                String subjectImageUrl = reader.readString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[11]);
                String rentalId = reader.readString(GetPendingActionsQuery.ReviewPendingAction.FIELDS[12]);
                // Any required field that came back null, including subjectType, is rejected here
                // with its field name in the message.
                return new GetPendingActionsQuery.ReviewPendingAction(__typename, id, userId, created, title, description, isCompleted, dismissed, subjectId, subjectType, subjectText, subjectImageUrl, rentalId);
            }
        }
    }

    /**
     * Element built when __typename matches the DepositPendingAction condition. It holds the
     * common fields plus one required rentalId.
     */
    public static class DepositPendingAction implements GetPendingActionsQuery.PendingAction {
        static final ResponseField[] FIELDS;
        final String __typename;
        final String id;
        final String userId;
        final LocalDateTime created;
        final String title;
        final String description;
        final boolean isCompleted;
        final LocalDateTime dismissed;
        final String rentalId;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Nine parameters in FIELDS order. Only description and dismissed may be null.
         */
        public DepositPendingAction(String __typename, String id, String userId, LocalDateTime created, String title, String description, boolean isCompleted, LocalDateTime dismissed, String rentalId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.description = description;
            this.isCompleted = isCompleted;
            this.dismissed = dismissed;
            // rentalId is required. A deposit element without it fails here, not later when it is
            // used.
            this.rentalId = Utils.checkNotNull(rentalId, "rentalId == null");
        }

        @Override
        public String typename() {
            return this.__typename;
        }

        @Override
        public boolean isCompleted() {
            return this.isCompleted;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Indices 0 to 7 match the common layout. rentalId is written last, at index
                    // 8.
                    writer.writeString(GetPendingActionsQuery.DepositPendingAction.FIELDS[0], GetPendingActionsQuery.DepositPendingAction.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.DepositPendingAction.FIELDS[1], GetPendingActionsQuery.DepositPendingAction.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.DepositPendingAction.FIELDS[2], GetPendingActionsQuery.DepositPendingAction.this.userId);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.DepositPendingAction.FIELDS[3], GetPendingActionsQuery.DepositPendingAction.this.created);
                    writer.writeString(GetPendingActionsQuery.DepositPendingAction.FIELDS[4], GetPendingActionsQuery.DepositPendingAction.this.title);
                    writer.writeString(GetPendingActionsQuery.DepositPendingAction.FIELDS[5], GetPendingActionsQuery.DepositPendingAction.this.description);
                    writer.writeBoolean(GetPendingActionsQuery.DepositPendingAction.FIELDS[6], GetPendingActionsQuery.DepositPendingAction.this.isCompleted);
                    writer.writeCustom((ResponseField.CustomTypeField) GetPendingActionsQuery.DepositPendingAction.FIELDS[7], GetPendingActionsQuery.DepositPendingAction.this.dismissed);
                    // rentalId is written as a plain string, matching the forString entry at
                    // FIELDS[8].
                    writer.writeString(GetPendingActionsQuery.DepositPendingAction.FIELDS[8], GetPendingActionsQuery.DepositPendingAction.this.rentalId);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built once on the first call, covering all nine fields.
                this.$toString = "AsDepositPendingAction{__typename=" + this.__typename + ", id=" + this.id + ", userId=" + this.userId + ", created=" + this.created + ", title=" + this.title + ", description=" + this.description + ", isCompleted=" + this.isCompleted + ", dismissed=" + this.dismissed + ", rentalId=" + this.rentalId + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetPendingActionsQuery.DepositPendingAction) {
                    GetPendingActionsQuery.DepositPendingAction that = (GetPendingActionsQuery.DepositPendingAction) o;
                    // Equal only to another DepositPendingAction with the same nine values. The
                    // nullable description and dismissed are compared null-safely.
                    return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.userId.equals(that.userId) && this.created.equals(that.created) && this.title.equals(that.title) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.isCompleted == that.isCompleted && (this.dismissed == null ? that.dismissed == null : this.dismissed.equals(that.dismissed)) && this.rentalId.equals(that.rentalId);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Same chain as the other element types. A null description or dismissed adds 0, and
            // rentalId is mixed in last.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.userId.hashCode();
                h *= 1000003;
                h ^= this.created.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.isCompleted).hashCode();
                h *= 1000003;
                h ^= this.dismissed == null ? 0 : this.dismissed.hashCode();
                h *= 1000003;
                h ^= this.rentalId.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Nine entries: the eight common fields as in AsPendingAction, then rentalId as a
            // non-optional string.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forBoolean("isCompleted", "isCompleted", null, false, Collections.emptyList()), ResponseField.forCustomType("dismissed", "dismissed", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forString("rentalId", "rentalId", null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<GetPendingActionsQuery.DepositPendingAction> {
            @Override
            public GetPendingActionsQuery.DepositPendingAction map(ResponseReader reader) {
                // Reads the nine fields in FIELDS order straight into the constructor. The two
                // custom-type casts need the ID adapter to return a String and the DATETIME
                // adapter a LocalDateTime.
                return new GetPendingActionsQuery.DepositPendingAction(reader.readString(GetPendingActionsQuery.DepositPendingAction.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.DepositPendingAction.FIELDS[1]), (String) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.DepositPendingAction.FIELDS[2]), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.DepositPendingAction.FIELDS[3]), reader.readString(GetPendingActionsQuery.DepositPendingAction.FIELDS[4]), reader.readString(GetPendingActionsQuery.DepositPendingAction.FIELDS[5]), reader.readBoolean(GetPendingActionsQuery.DepositPendingAction.FIELDS[6]), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) GetPendingActionsQuery.DepositPendingAction.FIELDS[7]), reader.readString(GetPendingActionsQuery.DepositPendingAction.FIELDS[8]));
            }
        }
    }
}
