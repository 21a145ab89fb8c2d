package com.syvito.apollo;

import api.Operation;
import api.OperationName;
import api.Query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.SubjectType;

import internal.Marshaller;
import internal.OperationRequestBodyComposer;
import internal.QueryDocumentHelper;
import internal.ResponseMapper;
import internal.ResponseReader;
import internal.ResponseWriter2;
import internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * This is the GetPendingActions query. It takes no variables, and its response data also serves as
 * its wrapped result.
 */
public final class PendingActions implements Query<PendingActions.GetPendingActionsData, PendingActions.GetPendingActionsData, Operation.Variables> {
    /**
     * The FIELDS arrays below decode this selection. A field added or renamed in this text needs a
     * matching FIELDS entry, constructor parameter and mapper read in each class that selects it.
     * subjectId, subjectType, subjectText and subjectImageUrl appear only under
     * ReviewPendingAction, while rentalId appears under both fragments.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentHelper.normalize("query GetPendingActions {\n  pendingActions {\n    __typename\n    id\n    userId\n    created\n    title\n    description\n    isCompleted\n    dismissed\n    ... on ReviewPendingAction {\n      subjectId\n      subjectType\n      subjectText\n      subjectImageUrl\n      rentalId\n    }\n    ... on DepositPendingAction {\n      rentalId\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPendingActions";
        }
    };
    private final Operation.Variables emptyResponseWrapper;

    public PendingActions() {
        // The query declares no variables, so every instance shares Operation.EMPTY_VARIABLES.
        this.emptyResponseWrapper = Operation.EMPTY_VARIABLES;
    }

    @Override
    public ResponseMapper<GetPendingActionsData> responseFieldMapper() {
        // Each call returns a new Mapper, and each one carries its own PendingAction.Mapper with
        // its variant mappers.
        return new GetPendingActionsData.Mapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The flags pass straight through unchanged, and this class adds nothing to the body
        // itself.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // This value is constant for every instance and stands for the exact query text above.
        // Editing QUERY_DOCUMENT calls for a matching new identifier.
        return "36edec956ef47527ade3ca9b05e283fb280aa8a1f72e0df722d262e74a95283d";
    }

    @Override
    public Operation.Variables responseWrapper() {
        return this.emptyResponseWrapper;
    }

    @Override
    public GetPendingActionsData wrapData(GetPendingActionsData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class GetPendingActionsData implements Operation.Data {
        /**
         * This array has one entry. Index 0 is used by both the mapper's readList and the
         * marshaller's writeList, and its name must match the top-level pendingActions selection
         * in QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.f("pendingActions", "pendingActions", null, false, Collections.emptyList())};
        final List<PendingActions.PendingAction> pendingActions;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GetPendingActionsData(List<PendingActions.PendingAction> pendingActions) {
            // The list itself is required, but an empty list passes the check.
            this.pendingActions = Utils.checkNotNull(pendingActions, "pendingActions == null");
        }

        public List<PendingActions.PendingAction> getPendingActions() {
            return this.pendingActions;
        }

        @Override
        public Marshaller marshaller() {
            return new Marshaller() {
                @Override
                public void marshal(ResponseWriter2 writer) {
                    // Each element writes through its own marshaller, so a review or deposit item
                    // also emits its variant-only fields.
                    writer.writeList(GetPendingActionsData.FIELDS[0], GetPendingActionsData.this.pendingActions, new ResponseWriter2.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter2.ListItemWriter listItemWriter) {
                            // This cast is unchecked. items is the pendingActions list passed to
                            // writeList just above.
                            for (PendingActions.PendingAction pendingAction : (List<PendingActions.PendingAction>) items) {
                                listItemWriter.writeObject(pendingAction.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The string is built on the first call and then reused, so later changes to the
            // contents of the list do not show up in it.
            if (this.$toString == null) {
                this.$toString = "Data{pendingActions=" + this.pendingActions + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof PendingActions.GetPendingActionsData) {
                    PendingActions.GetPendingActionsData that = (PendingActions.GetPendingActionsData) o;
                    // This delegates to List.equals, which requires the same size and equal
                    // elements in the same order. Element equality is per concrete class, so an
                    // AsPendingAction never equals a DepositPendingAction that has the same common
                    // fields.
                    return this.pendingActions.equals(that.pendingActions);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step multiplies by 1000003 and XORs in one field. Int overflow simply
                // wraps, which is expected here.
                int h = 1;
                h *= 1000003;
                // Worked example: the list contributes through List.hashCode, which depends on
                // element order. For an empty list that value is 1, so h = 1000003 ^ 1 = 1000002.
                h ^= this.pendingActions.hashCode();
                this.$hashCode = h;
                // This flag is set only after $hashCode is stored, and both fields are volatile. A
                // thread that sees the flag as true therefore also sees the finished hash.
                // Swapping these two writes could let another thread return 0 before the hash is
                // stored.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseMapper<PendingActions.GetPendingActionsData> {
            /**
             * One instance is created per Mapper and reused for every list element.
             */
            final PendingActions.PendingAction.Mapper pendingActionFieldMapper = new PendingActions.PendingAction.Mapper();

            @Override
            public PendingActions.GetPendingActionsData map(ResponseReader reader) throws IOException {
                // Each element is read as an object and dispatched through PendingAction.Mapper,
                // which picks the concrete class.
                List pendingActions = reader.readList(GetPendingActionsData.FIELDS[0], new ResponseReader.ListReader<PendingActions.PendingAction>() {
                    @Override
                    public PendingActions.PendingAction read(ResponseReader.ListItemReader listItemReader) throws IOException {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PendingActions.PendingAction>() {
                            @Override
                            public PendingActions.PendingAction read(ResponseReader reader) throws IOException {
                                return Mapper.this.pendingActionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new PendingActions.GetPendingActionsData(pendingActions);
            }
        }
    }

    /**
     * This is the common type for every element of pendingActions. Only typename(), isCompleted()
     * and marshaller() are shared. The other fields are held on AsPendingAction,
     * AsReviewPendingAction and DepositPendingAction.
     */
    public interface PendingAction {
        boolean isCompleted();

        String typename();

        Marshaller marshaller();

        public static final class Mapper implements ResponseMapper<PendingActions.PendingAction> {
            /**
             * Index 0 holds the ReviewPendingAction condition and index 1 the DepositPendingAction
             * one. map() uses them in that order, so reordering this array changes which mapper
             * handles which type.
             */
            static final ResponseField[] POSSIBLE_TYPES = new ResponseField[]{ResponseField.d("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ReviewPendingAction"})})), ResponseField.d("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"DepositPendingAction"})}))};
            /**
             * These three mappers are created once per PendingAction.Mapper and reused for every
             * item it maps.
             */
            final PendingActions.AsReviewPendingAction.Mapper reviewPendingActionFieldMapper = new PendingActions.AsReviewPendingAction.Mapper();
            final PendingActions.DepositPendingAction.Mapper depositPendingActionFieldMapper = new PendingActions.DepositPendingAction.Mapper();
            final PendingActions.AsPendingAction.Mapper pendingActionFieldMapper = new PendingActions.AsPendingAction.Mapper();

            // Tries the review and deposit variants first, then falls back to the common fields.
            @Override
            public PendingActions.PendingAction map(ResponseReader reader) throws IOException {
                // POSSIBLE_TYPES[0] holds the ReviewPendingAction condition. A null result here
                // sends the item on to the deposit check, so the array index and this branch must
                // stay paired.
                PendingActions.AsReviewPendingAction reviewPendingActionChild = reader.readObject(PendingActions.PendingAction.Mapper.POSSIBLE_TYPES[0], new ResponseReader.ObjectReader<PendingActions.AsReviewPendingAction>() {
                    @Override
                    public PendingActions.AsReviewPendingAction read(ResponseReader reader) throws IOException {
                        return Mapper.this.reviewPendingActionFieldMapper.map(reader);
                    }
                });
                if (reviewPendingActionChild != null) {
                    return reviewPendingActionChild;
                } else {
                    PendingActions.DepositPendingAction depositPendingActionChild = reader.readObject(PendingActions.PendingAction.Mapper.POSSIBLE_TYPES[1], new ResponseReader.ObjectReader<PendingActions.DepositPendingAction>() {
                        @Override
                        public PendingActions.DepositPendingAction read(ResponseReader reader) throws IOException {
                            return Mapper.this.depositPendingActionFieldMapper.map(reader);
                        }
                    });
                    // This is reached only when neither typed read returned an object. The eight
                    // common fields are then read from the same reader into AsPendingAction, which
                    // still keeps whatever __typename the item carried.
                    return depositPendingActionChild != null ? depositPendingActionChild : this.pendingActionFieldMapper.map(reader);
                }
            }
        }
    }

    /**
     * This is the shape used when an item matches neither variant. It holds the eight fields that
     * every pending action selects in QUERY_DOCUMENT.
     */
    public static class AsPendingAction implements PendingActions.PendingAction {
        static final ResponseField[] FIELDS;
        final String __typename;
        final String id;
        final String userId;
        final LocalDateTime created;
        final String title;
        final String description;
        final boolean isCompleted;
        final LocalDateTime dismissed;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename, id, userId, created and title are required. description and dismissed may be
         * null.
         */
        public AsPendingAction(String __typename, String id, String userId, LocalDateTime created, String title, String description, boolean isCompleted, LocalDateTime dismissed) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.title = Utils.checkNotNull(title, "title == null");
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
        public Marshaller marshaller() {
            return new Marshaller() {
                @Override
                public void marshal(ResponseWriter2 writer) {
                    // The writes follow FIELDS index order, and id, userId, created and dismissed
                    // go through their custom scalar entries.
                    writer.writeString(PendingActions.AsPendingAction.FIELDS[0], PendingActions.AsPendingAction.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.AsPendingAction.FIELDS[1], PendingActions.AsPendingAction.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.AsPendingAction.FIELDS[2], PendingActions.AsPendingAction.this.userId);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.AsPendingAction.FIELDS[3], PendingActions.AsPendingAction.this.created);
                    writer.writeString(PendingActions.AsPendingAction.FIELDS[4], PendingActions.AsPendingAction.this.title);
                    // description and dismissed may be null here, since their FIELDS entries are
                    // marked nullable.
                    writer.writeString(PendingActions.AsPendingAction.FIELDS[5], PendingActions.AsPendingAction.this.description);
                    writer.writeBoolean(PendingActions.AsPendingAction.FIELDS[6], PendingActions.AsPendingAction.this.isCompleted);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.AsPendingAction.FIELDS[7], PendingActions.AsPendingAction.this.dismissed);
                }
            };
        }

        @Override
        public String toString() {
            // The string is built once on the first call; every field it reads is final.
            if (this.$toString == null) {
                this.$toString = "AsPendingAction{__typename=" + this.__typename + ", id=" + this.id + ", userId=" + this.userId + ", created=" + this.created + ", title=" + this.title + ", description=" + this.description + ", isCompleted=" + this.isCompleted + ", dismissed=" + this.dismissed + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof PendingActions.AsPendingAction) {
                    PendingActions.AsPendingAction that = (PendingActions.AsPendingAction) o;
                    // Only description and dismissed use a null-aware comparison, because the
                    // constructor requires every other reference field to be non-null.
                    return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.userId.equals(that.userId) && this.created.equals(that.created) && this.title.equals(that.title) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.isCompleted == that.isCompleted && (this.dismissed == null ? that.dismissed == null : this.dismissed.equals(that.dismissed));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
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
                // A null description contributes 0, which matches equals() treating two null
                // descriptions as equal.
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, so isCompleted always
                // changes the hash.
                h ^= Boolean.valueOf(this.isCompleted).hashCode();
                h *= 1000003;
                h ^= this.dismissed == null ? 0 : this.dismissed.hashCode();
                this.$hashCode = h;
                // As in GetPendingActionsData, the flag is written after the hash so that a thread
                // reading it as true finds the stored value.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // The nullable flag is true only for description and dismissed, the same two fields
            // the constructor leaves unchecked. marshal() and the mapper both index into this
            // array, so inserting a field means shifting every later index in both.
            FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.h("title", "title", null, false, Collections.emptyList()), ResponseField.h("description", "description", null, true, Collections.emptyList()), ResponseField.a("isCompleted", "isCompleted", null, false, Collections.emptyList()), ResponseField.forCustomType("dismissed", "dismissed", null, true, CustomType.DATETIME, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseMapper<PendingActions.AsPendingAction> {
            @Override
            public PendingActions.AsPendingAction map(ResponseReader reader) throws IOException {
                // Java evaluates arguments left to right, so the fields are read in FIELDS order 0
                // to 7, and each result lands in the constructor parameter at the same position.
                // The casts assume the ID adapter yields String and the DATETIME adapter yields
                // LocalDateTime; any other result type throws ClassCastException here.
                return new PendingActions.AsPendingAction(reader.readString(PendingActions.AsPendingAction.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.AsPendingAction.FIELDS[1]), (String) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.AsPendingAction.FIELDS[2]), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.AsPendingAction.FIELDS[3]), reader.readString(PendingActions.AsPendingAction.FIELDS[4]), reader.readString(PendingActions.AsPendingAction.FIELDS[5]), reader.readBoolean(PendingActions.AsPendingAction.FIELDS[6]), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.AsPendingAction.FIELDS[7]));
            }
        }
    }

    /**
     * This is the review variant. It holds the eight common fields plus subjectId, subjectType,
     * subjectText, subjectImageUrl and rentalId, and all five of those extra fields are required.
     */
    public static class AsReviewPendingAction implements PendingActions.PendingAction {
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
        final SubjectType subjectType;
        final String subjectText;
        final String subjectImageUrl;
        final String rentalId;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsReviewPendingAction(String __typename, String id, String userId, LocalDateTime created, String title, String description, boolean isCompleted, LocalDateTime dismissed, String subjectId, SubjectType subjectType, String subjectText, String subjectImageUrl, String rentalId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.description = description;
            this.isCompleted = isCompleted;
            this.dismissed = dismissed;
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
        public Marshaller marshaller() {
            return new Marshaller() {
                @Override
                public void marshal(ResponseWriter2 writer) {
                    writer.writeString(PendingActions.AsReviewPendingAction.FIELDS[0], PendingActions.AsReviewPendingAction.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[1], PendingActions.AsReviewPendingAction.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[2], PendingActions.AsReviewPendingAction.this.userId);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[3], PendingActions.AsReviewPendingAction.this.created);
                    writer.writeString(PendingActions.AsReviewPendingAction.FIELDS[4], PendingActions.AsReviewPendingAction.this.title);
                    writer.writeString(PendingActions.AsReviewPendingAction.FIELDS[5], PendingActions.AsReviewPendingAction.this.description);
                    writer.writeBoolean(PendingActions.AsReviewPendingAction.FIELDS[6], PendingActions.AsReviewPendingAction.this.isCompleted);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[7], PendingActions.AsReviewPendingAction.this.dismissed);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[8], PendingActions.AsReviewPendingAction.this.subjectId);
                    // rawValue() is called without a null guard because the constructor has
                    // already refused a null subjectType. The writer receives the enum's string
                    // form, not the enum itself.
                    writer.writeString(PendingActions.AsReviewPendingAction.FIELDS[9], PendingActions.AsReviewPendingAction.this.subjectType.rawValue());
                    writer.writeString(PendingActions.AsReviewPendingAction.FIELDS[10], PendingActions.AsReviewPendingAction.this.subjectText);
                    writer.writeString(PendingActions.AsReviewPendingAction.FIELDS[11], PendingActions.AsReviewPendingAction.this.subjectImageUrl);
                    writer.writeString(PendingActions.AsReviewPendingAction.FIELDS[12], PendingActions.AsReviewPendingAction.this.rentalId);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsReviewPendingAction{__typename=" + this.__typename + ", id=" + this.id + ", userId=" + this.userId + ", created=" + this.created + ", title=" + this.title + ", description=" + this.description + ", isCompleted=" + this.isCompleted + ", dismissed=" + this.dismissed + ", subjectId=" + this.subjectId + ", subjectType=" + this.subjectType + ", subjectText=" + this.subjectText + ", subjectImageUrl=" + this.subjectImageUrl + ", rentalId=" + this.rentalId + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof PendingActions.AsReviewPendingAction) {
                    PendingActions.AsReviewPendingAction that = (PendingActions.AsReviewPendingAction) o;
                    return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.userId.equals(that.userId) && this.created.equals(that.created) && this.title.equals(that.title) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.isCompleted == that.isCompleted && (this.dismissed == null ? that.dismissed == null : this.dismissed.equals(that.dismissed)) && this.subjectId.equals(that.subjectId) && this.subjectType.equals(that.subjectType) && this.subjectText.equals(that.subjectText) && this.subjectImageUrl.equals(that.subjectImageUrl) && this.rentalId.equals(that.rentalId);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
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
                // The flag is written after the hash, for the same reason as in the other hashCode
                // methods.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Indexes 0 to 7 match AsPendingAction.FIELDS, and the five review fields sit at 8 to
            // 12. subjectId is an ID custom scalar, while rentalId is declared as a plain string,
            // so it goes through readString and writeString.
            FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.h("title", "title", null, false, Collections.emptyList()), ResponseField.h("description", "description", null, true, Collections.emptyList()), ResponseField.a("isCompleted", "isCompleted", null, false, Collections.emptyList()), ResponseField.forCustomType("dismissed", "dismissed", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("subjectId", "subjectId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.h("subjectType", "subjectType", null, false, Collections.emptyList()), ResponseField.h("subjectText", "subjectText", null, false, Collections.emptyList()), ResponseField.h("subjectImageUrl", "subjectImageUrl", null, false, Collections.emptyList()), ResponseField.h("rentalId", "rentalId", null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseMapper<PendingActions.AsReviewPendingAction> {
            @Override
            public PendingActions.AsReviewPendingAction map(ResponseReader reader) throws IOException {
                // The reads run in FIELDS index order from 0 to 12, and each result maps to the
                // constructor parameter at the same position.
                String __typename = reader.readString(PendingActions.AsReviewPendingAction.FIELDS[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[1]);
                String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[2]);
                LocalDateTime created = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[3]);
                String title = reader.readString(PendingActions.AsReviewPendingAction.FIELDS[4]);
                String description = reader.readString(PendingActions.AsReviewPendingAction.FIELDS[5]);
                boolean isCompleted = reader.readBoolean(PendingActions.AsReviewPendingAction.FIELDS[6]);
                LocalDateTime dismissed = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[7]);
                String subjectId = (String) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.AsReviewPendingAction.FIELDS[8]);
                String subjectTypeRaw = reader.readString(PendingActions.AsReviewPendingAction.FIELDS[9]);
                // A null raw value stays null rather than going through SubjectType.safeValueOf.
                // The constructor's check on subjectType then refuses it.
                SubjectType subjectType = subjectTypeRaw != null ? SubjectType.safeValueOf(subjectTypeRaw) : null;
                String subjectText = reader.readString(PendingActions.AsReviewPendingAction.FIELDS[10]);
                String subjectImageUrl = reader.readString(PendingActions.AsReviewPendingAction.FIELDS[11]);
                String rentalId = reader.readString(PendingActions.AsReviewPendingAction.FIELDS[12]);
                return new PendingActions.AsReviewPendingAction(__typename, id, userId, created, title, description, isCompleted, dismissed, subjectId, subjectType, subjectText, subjectImageUrl, rentalId);
            }
        }
    }

    /**
     * This is the deposit variant. It holds the eight common fields plus a required rentalId.
     */
    public static class DepositPendingAction implements PendingActions.PendingAction {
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

        public DepositPendingAction(String __typename, String id, String userId, LocalDateTime created, String title, String description, boolean isCompleted, LocalDateTime dismissed, String rentalId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.description = description;
            this.isCompleted = isCompleted;
            this.dismissed = dismissed;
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
        public Marshaller marshaller() {
            return new Marshaller() {
                @Override
                public void marshal(ResponseWriter2 writer) {
                    writer.writeString(PendingActions.DepositPendingAction.FIELDS[0], PendingActions.DepositPendingAction.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.DepositPendingAction.FIELDS[1], PendingActions.DepositPendingAction.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.DepositPendingAction.FIELDS[2], PendingActions.DepositPendingAction.this.userId);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.DepositPendingAction.FIELDS[3], PendingActions.DepositPendingAction.this.created);
                    writer.writeString(PendingActions.DepositPendingAction.FIELDS[4], PendingActions.DepositPendingAction.this.title);
                    writer.writeString(PendingActions.DepositPendingAction.FIELDS[5], PendingActions.DepositPendingAction.this.description);
                    writer.writeBoolean(PendingActions.DepositPendingAction.FIELDS[6], PendingActions.DepositPendingAction.this.isCompleted);
                    writer.writeCustom((ResponseField.CustomTypeField) PendingActions.DepositPendingAction.FIELDS[7], PendingActions.DepositPendingAction.this.dismissed);
                    // rentalId is written as a plain string, matching its FIELDS entry at index 8.
                    writer.writeString(PendingActions.DepositPendingAction.FIELDS[8], PendingActions.DepositPendingAction.this.rentalId);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsDepositPendingAction{__typename=" + this.__typename + ", id=" + this.id + ", userId=" + this.userId + ", created=" + this.created + ", title=" + this.title + ", description=" + this.description + ", isCompleted=" + this.isCompleted + ", dismissed=" + this.dismissed + ", rentalId=" + this.rentalId + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof PendingActions.DepositPendingAction) {
                    PendingActions.DepositPendingAction that = (PendingActions.DepositPendingAction) o;
                    return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.userId.equals(that.userId) && this.created.equals(that.created) && this.title.equals(that.title) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.isCompleted == that.isCompleted && (this.dismissed == null ? that.dismissed == null : this.dismissed.equals(that.dismissed)) && this.rentalId.equals(that.rentalId);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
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
                // The flag is written after the hash, for the same reason as in the other hashCode
                // methods.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // The first eight entries are the same as in AsPendingAction.FIELDS. rentalId at index
            // 8 is a plain, non-null string.
            FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.h("title", "title", null, false, Collections.emptyList()), ResponseField.h("description", "description", null, true, Collections.emptyList()), ResponseField.a("isCompleted", "isCompleted", null, false, Collections.emptyList()), ResponseField.forCustomType("dismissed", "dismissed", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.h("rentalId", "rentalId", null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseMapper<PendingActions.DepositPendingAction> {
            @Override
            public PendingActions.DepositPendingAction map(ResponseReader reader) throws IOException {
                // Arguments are read left to right in FIELDS order 0 to 8. The same casting
                // assumptions as in AsPendingAction.Mapper apply to id, userId, created and
                // dismissed.
                return new PendingActions.DepositPendingAction(reader.readString(PendingActions.DepositPendingAction.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.DepositPendingAction.FIELDS[1]), (String) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.DepositPendingAction.FIELDS[2]), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.DepositPendingAction.FIELDS[3]), reader.readString(PendingActions.DepositPendingAction.FIELDS[4]), reader.readString(PendingActions.DepositPendingAction.FIELDS[5]), reader.readBoolean(PendingActions.DepositPendingAction.FIELDS[6]), (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) PendingActions.DepositPendingAction.FIELDS[7]), reader.readString(PendingActions.DepositPendingAction.FIELDS[8]));
            }
        }
    }
}
