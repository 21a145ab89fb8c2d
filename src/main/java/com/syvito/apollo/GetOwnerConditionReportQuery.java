/*
 * Fetches the owner condition report for one vehicle over GraphQL and converts it between the JSON
 * response and a tree of immutable value objects. The query constructor wraps the vehicle ID in
 * Variables. The request body composer reads the minified document, operation name, identifier and
 * marshalled variables from the query. On parsing, SimpleOperationResponseParser calls
 * responseFieldMapper, and the mappers descend from DataMapper through the report, its damage
 * items and images, down to closeup images, parent images, positions and locations. Each value
 * class keeps a positional FIELDS array that its mapper reads and its marshaller writes in the
 * same order, and caches toString and hashCode after first use.
 */
package com.syvito.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.syvito.apollo.type.ConditionReportStatus;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.DamageType;
import com.syvito.apollo.type.VehicleConditionImagePosition;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.threeten.bp.LocalDateTime;

/**
 * Apollo query whose response data and wrapped data are the same Data type. The only per-instance
 * state is the Variables object; the document, name and field tables are static and shared by
 * every instance.
 */
public final class GetOwnerConditionReportQuery implements Query<GetOwnerConditionReportQuery.Data, GetOwnerConditionReportQuery.Data, GetOwnerConditionReportQuery.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<GetOwnerConditionReportQuery.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Passes this query to the parser, so the parser uses this query's responseFieldMapper to
    // build Data, with the given adapters converting the DATETIME and ID custom scalars.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so byte input goes through the same BufferedSource
   * path as streamed input.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetOwnerConditionReportQuery.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form with ScalarTypeAdapters.DEFAULT; use the two-argument form when
   * custom adapters for DATETIME or ID are configured.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetOwnerConditionReportQuery.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetOwnerConditionReportQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes assumeOptimisticResponse to false and withQueryDocument to true, so the default body
   * carries the full query text rather than only the operation identifier.
   */
  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * The call chain is no-argument, then adapters only with DEFAULT, then the three-argument form
   * with false, true and DEFAULT, which ends in OperationRequestBodyComposer.
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Minified once when the class loads and returned unchanged by queryDocument. Each selected
     * field must have a matching entry in the FIELDS array of the class for its level, or the
     * mappers never read it. __typename is selected at every level because every FIELDS array
     * starts with a non-optional __typename entry and every constructor rejects a null typename.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetOwnerConditionReport($vehicleId: ID!) {\n"
                    + "  ownerConditionReportGet(input: {vehicleId: $vehicleId}) {\n"
                    + "    __typename\n"
                    + "    created\n"
                    + "    createdBy\n"
                    + "    damageItems {\n"
                    + "      __typename\n"
                    + "      closeupImage {\n"
                    + "        __typename\n"
                    + "        id\n"
                    + "      }\n"
                    + "      damageType\n"
                    + "      parentImage {\n"
                    + "        __typename\n"
                    + "        id\n"
                    + "        positionInImage {\n"
                    + "          __typename\n"
                    + "          x\n"
                    + "          y\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "    images {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "      locations {\n"
                    + "        __typename\n"
                    + "        format\n"
                    + "        height\n"
                    + "        url\n"
                    + "        width\n"
                    + "      }\n"
                    + "      position\n"
                    + "      uploadComplete\n"
                    + "    }\n"
                    + "    note\n"
                    + "    ownerId\n"
                    + "    status\n"
                    + "    statusChanged\n"
                    + "    statusChangedBy\n"
                    + "    vehicleId\n"
                    + "  }\n"
                    + "}");

    /**
     * Shared constant whose name matches the name declared after the query keyword in
     * QUERY_DOCUMENT; name() returns this same instance every time.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetOwnerConditionReport";
        }
    };

    /**
     * Set once in the constructor and final, so a query instance always sends the same vehicle ID;
     * fetching another vehicle needs a new instance.
     */
    private final GetOwnerConditionReportQuery.Variables variables;

    public GetOwnerConditionReportQuery(String vehicleId) {
        // Rejects null here, at construction, instead of when the request body is built. An empty
        // string passes this check and is sent as given.
        Utils.checkNotNull(vehicleId, "vehicleId == null");
        variables = new GetOwnerConditionReportQuery.Variables(vehicleId);
    }

    @Override
    public String operationId() {
        // Fixed identifier string for this operation, handed out to whatever composes the request
        // through this query.
        return "fea054d2db37cbc0cfdf12437dc0073c19d0346dbc623a4ce2dfb9a76e162a96";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetOwnerConditionReportQuery.Data wrapData(GetOwnerConditionReportQuery.Data data) {
        // Returns the argument unchanged because the data type and the wrapped type are both Data.
        return data;
    }

    @Override
    public ResponseFieldMapper<GetOwnerConditionReportQuery.Data> responseFieldMapper() {
        // Builds a new DataMapper on each call; each mapper creates its own child mappers, so
        // separate parses do not share mapper instances.
        return new GetOwnerConditionReportQuery.Data.DataMapper();
    }

    @Override
    public GetOwnerConditionReportQuery.Variables variables() {
        // Returns the single Variables instance created by the constructor, not a copy.
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean assumeOptimisticResponse, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this query itself, so the composer takes the name, document, identifier and
        // variables from the methods above together with the two flags given here.
        return OperationRequestBodyComposer.compose(this, assumeOptimisticResponse, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        // Returns the shared OPERATION_NAME constant rather than building a new OperationName.
        return OPERATION_NAME;
    }

    /**
     * Holds the vehicle ID twice: as a field read by the marshaller when writing the request, and
     * as a map entry exposed through valueMap. The constructor sets both, so they always agree.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order for valueMap; transient leaves the map out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String vehicleId;

        /**
         * Package-private, so it is reached through the query constructor, which has already
         * rejected a null vehicleId.
         */
        Variables(String vehicleId) {
            this.vehicleId = vehicleId;
            valueMap.put("vehicleId", vehicleId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the backing map in a read-only view; callers cannot add or remove entries
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written with writeCustom and CustomType.ID, so the ID scalar adapter decides
                    // the encoding. The key must stay equal to the $vehicleId variable name in
                    // QUERY_DOCUMENT.
                    writer.writeCustom("vehicleId", CustomType.ID, vehicleId);
                }
            };
        }
    }

    /**
     * Data from the response after executing this GraphQL operation
     */
    public static class Data implements Operation.Data {
        /**
         * Root result object; the constructor guarantees it is non-null, so equals and hashCode
         * call it directly.
         */
        final GetOwnerConditionReportQuery.OwnerConditionReportGet ownerConditionReportGet;

        public Data(GetOwnerConditionReportQuery.OwnerConditionReportGet ownerConditionReportGet) {
            // A response whose ownerConditionReportGet is null therefore fails here during mapping
            // instead of producing a Data with a null report.
            this.ownerConditionReportGet = Utils.checkNotNull(ownerConditionReportGet, "ownerConditionReportGet == null");
        }

        public GetOwnerConditionReportQuery.OwnerConditionReportGet getOwnerConditionReportGet() {
            return ownerConditionReportGet;
        }

        /**
         * One entry for the root field. Its argument map mirrors input: {vehicleId: $vehicleId}
         * from the document, and the kind and variableName pair marks the value as bound to the
         * operation variable rather than a literal. The false flag marks the field as
         * non-optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("ownerConditionReportGet", "ownerConditionReportGet", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                                        .put("vehicleId", new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "vehicleId").build()).build()).build(),
                        false, Collections.emptyList())
        };

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. Because every field is final, the
            // cached text never goes stale. Two threads can both build it at once, which only
            // repeats identical work.
            if (this.toStringCache == null) {
                this.toStringCache = "Data{"
                        + "ownerConditionReportGet=" + ownerConditionReportGet
                        + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Data is not final, so instances of a subclass also pass this instanceof test and
            // compare by the single field.
            if (o instanceof GetOwnerConditionReportQuery.Data) {
                GetOwnerConditionReportQuery.Data that = (GetOwnerConditionReportQuery.Data) o;
                return this.ownerConditionReportGet.equals(that.ownerConditionReportGet);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A separate flag is needed because 0 is a legal hash, so hashCode itself cannot mark
            // "not yet computed". Worked case: h starts at 1, becomes 1000003 after the multiply,
            // and is then XORed with the report's hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.ownerConditionReportGet.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that reads the
                // flag as true also sees the stored hash.
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        /**
         * Stays false until the first hashCode call and then stays true; the object is immutable,
         * so it is never reset.
         */
        private transient volatile boolean hashCodeComputed;

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Delegates the whole nested report to its own marshaller under the root field
                    // entry.
                    writer.writeObject(FIELDS[0], ownerConditionReportGet.marshaller());
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class DataMapper implements ResponseFieldMapper<GetOwnerConditionReportQuery.Data> {
            /**
             * Created once per DataMapper and reused for every map call made through this mapper.
             */
            final GetOwnerConditionReportQuery.OwnerConditionReportGet.OwnerConditionReportGetMapper ownerConditionReportGetMapper = new GetOwnerConditionReportQuery.OwnerConditionReportGet.OwnerConditionReportGetMapper();

            @Override
            public GetOwnerConditionReportQuery.Data map(ResponseReader reader) {
                // The anonymous ObjectReader hands the nested reader to the report mapper, which
                // reads the object's fields using its own FIELDS table.
                final GetOwnerConditionReportQuery.OwnerConditionReportGet ownerConditionReportGet = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<GetOwnerConditionReportQuery.OwnerConditionReportGet>() {
                    @Override
                    public GetOwnerConditionReportQuery.OwnerConditionReportGet read(ResponseReader reader) {
                        return ownerConditionReportGetMapper.map(reader);
                    }
                });
                // The Data constructor applies the non-null rule to whatever the read produced.
                return new GetOwnerConditionReportQuery.Data(ownerConditionReportGet);
            }
        }
    }

    /**
     * Holds one condition report. typename, created, createdBy, damageItems, images, ownerId and
     * vehicleId are passed through Utils.checkNotNull. note, status, statusChanged and statusChangedBy are
     * stored as given and may be null, matching the entries flagged true in FIELDS.
     */
    public static class OwnerConditionReportGet {
        final String typename;

        /**
         * DATETIME custom scalar held as a LocalDateTime, which carries no time zone or offset.
         */
        final LocalDateTime created;

        final String createdBy;

        /**
         * The constructor stores the list it is given as is, and the getter returns that same
         * list.
         */
        final List<GetOwnerConditionReportQuery.DamageItem> damageItems;

        final List<GetOwnerConditionReportQuery.Image> images;

        final String note;

        final String ownerId;

        /**
         * Enum form of the status string; null when the response omits it.
         */
        final ConditionReportStatus status;

        /**
         * Optional DATETIME value; null when the status has never changed.
         */
        final LocalDateTime statusChanged;

        final String statusChangedBy;

        final String vehicleId;

        public OwnerConditionReportGet(String typename, LocalDateTime created,
                                       String createdBy, List<GetOwnerConditionReportQuery.DamageItem> damageItems,
                                       List<GetOwnerConditionReportQuery.Image> images, String note,
                                       String ownerId, ConditionReportStatus status, LocalDateTime statusChanged,
                                       String statusChangedBy, String vehicleId) {
            // Each required field is checked on its own in field order, so the exception names the
            // first required field found null, and the object is never half-built.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.created = Utils.checkNotNull(created, "created == null");
            this.createdBy = Utils.checkNotNull(createdBy, "createdBy == null");
            this.damageItems = Utils.checkNotNull(damageItems, "damageItems == null");
            this.images = Utils.checkNotNull(images, "images == null");
            // Assigned without a check, as are status, statusChanged and statusChangedBy, the four
            // optional fields.
            this.note = note;
            this.ownerId = Utils.checkNotNull(ownerId, "ownerId == null");
            this.status = status;
            this.statusChanged = statusChanged;
            this.statusChangedBy = statusChangedBy;
            this.vehicleId = Utils.checkNotNull(vehicleId, "vehicleId == null");
        }

        public List<GetOwnerConditionReportQuery.DamageItem> getDamageItems() {
            // Returns the stored list itself. The cached hashCode and toString assume callers do
            // not modify it afterwards.
            return this.damageItems;
        }

        public List<GetOwnerConditionReportQuery.Image> getImages() {
            // Same sharing rule as getDamageItems: the returned list is the stored one.
            return this.images;
        }

        /**
         * Index order is load-bearing. The marshaller and the mapper address these entries by
         * position (0 to 10), so inserting or reordering an entry shifts every index after it.
         * Entries built with ResponseField.forCustomType are the ones later cast to ResponseField.CustomTypeField.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forString("createdBy", "createdBy", null, false, Collections.emptyList()),
                ResponseField.forList("damageItems", "damageItems", null, false, Collections.emptyList()),
                ResponseField.forList("images", "images", null, false, Collections.emptyList()),
                ResponseField.forString("note", "note", null, true, Collections.emptyList()),
                ResponseField.forCustomType("ownerId", "ownerId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("status", "status", null, true, Collections.emptyList()),
                ResponseField.forCustomType("statusChanged", "statusChanged", null, true, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forCustomType("statusChangedBy", "statusChangedBy", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("vehicleId", "vehicleId", null, false, CustomType.ID, Collections.emptyList())
        };

        @Override
        public String toString() {
            // Same lazy cache as in Data, and it covers all eleven fields. The nested lists print
            // through their elements' own toString methods.
            if (this.toStringCache == null) {
                this.toStringCache = "OwnerConditionReportGet{"
                        + "__typename=" + typename + ", "
                        + "created=" + created + ", "
                        + "createdBy=" + createdBy + ", "
                        + "damageItems=" + damageItems + ", "
                        + "images=" + images + ", "
                        + "note=" + note + ", "
                        + "ownerId=" + ownerId + ", "
                        + "status=" + status + ", "
                        + "statusChanged=" + statusChanged + ", "
                        + "statusChangedBy=" + statusChangedBy + ", "
                        + "vehicleId=" + vehicleId
                        + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetOwnerConditionReportQuery.OwnerConditionReportGet) {
                GetOwnerConditionReportQuery.OwnerConditionReportGet that = (GetOwnerConditionReportQuery.OwnerConditionReportGet) o;
                // Required fields call equals directly because the constructor rules out null. The
                // four optional fields use a null-aware comparison, so two nulls count as equal.
                return this.typename.equals(that.typename)
                        && this.created.equals(that.created)
                        && this.createdBy.equals(that.createdBy)
                        && this.damageItems.equals(that.damageItems)
                        && this.images.equals(that.images)
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
                        && this.ownerId.equals(that.ownerId)
                        && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                        && ((this.statusChanged == null) ? (that.statusChanged == null) : this.statusChanged.equals(that.statusChanged))
                        && ((this.statusChangedBy == null) ? (that.statusChangedBy == null) : this.statusChangedBy.equals(that.statusChangedBy))
                        && this.vehicleId.equals(that.vehicleId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the eleven fields in declaration order, multiplying by 1000003 and then XORing
            // each field's hash, with null optional fields adding 0. Example: if note is null,
            // that step leaves only the product from the multiply.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.created.hashCode();
                h *= 1000003;
                h ^= this.createdBy.hashCode();
                h *= 1000003;
                h ^= this.damageItems.hashCode();
                h *= 1000003;
                h ^= this.images.hashCode();
                h *= 1000003;
                h ^= (note == null) ? 0 : note.hashCode();
                h *= 1000003;
                h ^= this.ownerId.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (statusChanged == null) ? 0 : statusChanged.hashCode();
                h *= 1000003;
                h ^= (statusChangedBy == null) ? 0 : statusChangedBy.hashCode();
                h *= 1000003;
                h ^= this.vehicleId.hashCode();
                // Same ordering as in Data: the hash is stored before the flag is raised.
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in FIELDS order from index 0 to 10, which is also the order the
                    // fields are selected in the document.
                    writer.writeString(FIELDS[0], typename);
                    // Custom scalars (DATETIME and ID) go through the ResponseField.CustomTypeField overload.
                    // The cast only holds for entries created with ResponseField.forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], created);
                    writer.writeString(FIELDS[2], createdBy);
                    // The writer passes the list back as a raw List. Each element is cast to
                    // DamageItem and written as a nested object through its own marshaller.
                    writer.writeList(FIELDS[3], damageItems, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOwnerConditionReportQuery.DamageItem item : (List<? extends GetOwnerConditionReportQuery.DamageItem>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // Same pattern as the damage item list, applied to Image elements.
                    writer.writeList(FIELDS[4], images, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOwnerConditionReportQuery.Image item : (List<? extends GetOwnerConditionReportQuery.Image>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // note may be null, and the null is passed to the writer as is.
                    writer.writeString(FIELDS[5], note);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], ownerId);
                    // Sends the enum's raw string, keeping null as null, because the status entry
                    // in FIELDS is a string field.
                    writer.writeString(FIELDS[7], status != null ? status.rawValue() : null);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[8], statusChanged);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[9], statusChangedBy);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[10], vehicleId);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class OwnerConditionReportGetMapper implements ResponseFieldMapper<GetOwnerConditionReportQuery.OwnerConditionReportGet> {
            final GetOwnerConditionReportQuery.DamageItem.DamageItemMapper damageItemMapper = new GetOwnerConditionReportQuery.DamageItem.DamageItemMapper();

            final GetOwnerConditionReportQuery.Image.ImageMapper imageMapper = new GetOwnerConditionReportQuery.Image.ImageMapper();

            @Override
            public GetOwnerConditionReportQuery.OwnerConditionReportGet map(ResponseReader reader) {
                // Reads in FIELDS index order, each value taken from the entry at its index.
                final String typename = reader.readString(FIELDS[0]);
                // readCustomType returns an Object produced by the DATETIME adapter, and the cast
                // expects that adapter to yield a LocalDateTime.
                final LocalDateTime created = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String createdBy = reader.readString(FIELDS[2]);
                // readList calls the ListReader once per element; each call reads one object and
                // builds a DamageItem through the shared mapper.
                final List<GetOwnerConditionReportQuery.DamageItem> damageItems = reader.readList(FIELDS[3], new ResponseReader.ListReader<GetOwnerConditionReportQuery.DamageItem>() {
                    @Override
                    public GetOwnerConditionReportQuery.DamageItem read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetOwnerConditionReportQuery.DamageItem>() {
                            @Override
                            public GetOwnerConditionReportQuery.DamageItem read(ResponseReader reader) {
                                return damageItemMapper.map(reader);
                            }
                        });
                    }
                });
                // Same per-element pattern for the images list, using imageMapper.
                final List<GetOwnerConditionReportQuery.Image> images = reader.readList(FIELDS[4], new ResponseReader.ListReader<GetOwnerConditionReportQuery.Image>() {
                    @Override
                    public GetOwnerConditionReportQuery.Image read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetOwnerConditionReportQuery.Image>() {
                            @Override
                            public GetOwnerConditionReportQuery.Image read(ResponseReader reader) {
                                return imageMapper.map(reader);
                            }
                        });
                    }
                });
                final String note = reader.readString(FIELDS[5]);
                // ID custom scalars are cast to String, so the ID adapter must yield String
                // values.
                final String ownerId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
                final String statusStr = reader.readString(FIELDS[7]);
                // A null status string stays null and safeValueOf is not called. Otherwise the raw
                // string is converted to the enum.
                final ConditionReportStatus status = statusStr != null ? ConditionReportStatus.safeValueOf(statusStr) : null;
                final LocalDateTime statusChanged = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
                final String statusChangedBy = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);
                final String vehicleId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
                // Null checks happen in the constructor, so a required field missing from the
                // response surfaces as an exception from this call.
                return new GetOwnerConditionReportQuery.OwnerConditionReportGet(typename, created, createdBy, damageItems, images, note, ownerId, status, statusChanged, statusChangedBy, vehicleId);
            }
        }
    }

    /**
     * One uploaded image of the report. typename, id, locations and position are passed through
     * Utils.checkNotNull; uploadComplete is the only optional field and stays a boxed Boolean so that null
     * can be represented.
     */
    public static class Image {
        final String typename;

        final String id;

        final List<GetOwnerConditionReportQuery.Location2> locations;

        /**
         * Enum form of the position string. Unlike status in the report it is required, so it is
         * never null after construction.
         */
        final VehicleConditionImagePosition position;

        /**
         * Boxed Boolean, so toString prints null for a missing value and equals treats two nulls
         * as equal.
         */
        final Boolean uploadComplete;

        public Image(String typename, String id,
                     List<GetOwnerConditionReportQuery.Location2> locations,
                     VehicleConditionImagePosition position, Boolean uploadComplete) {
            // Each required field is checked separately, so the exception message names the first
            // required field found null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.locations = Utils.checkNotNull(locations, "locations == null");
            this.position = Utils.checkNotNull(position, "position == null");
            this.uploadComplete = uploadComplete;
        }

        public String getId() {
            return this.id;
        }

        public List<GetOwnerConditionReportQuery.Location2> getLocations() {
            // Returns the stored list itself, so the cached hash and string assume callers leave
            // it unchanged.
            return this.locations;
        }

        public VehicleConditionImagePosition getPosition() {
            return this.position;
        }

        /**
         * position is declared as a string field because the enum travels as its raw string.
         * uploadComplete is the only entry flagged optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forList("locations", "locations", null, false, Collections.emptyList()),
                ResponseField.forString("position", "position", null, false, Collections.emptyList()),
                ResponseField.forBoolean("uploadComplete", "uploadComplete", null, true, Collections.emptyList())
        };

        @Override
        public String toString() {
            // Same lazy string cache as the other value classes, covering five fields.
            if (this.toStringCache == null) {
                this.toStringCache = "Image{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "locations=" + locations + ", "
                        + "position=" + position + ", "
                        + "uploadComplete=" + uploadComplete
                        + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetOwnerConditionReportQuery.Image) {
                GetOwnerConditionReportQuery.Image that = (GetOwnerConditionReportQuery.Image) o;
                // uploadComplete is compared null-aware; the other four fields are non-null by
                // construction.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.locations.equals(that.locations)
                        && this.position.equals(that.position)
                        && ((this.uploadComplete == null) ? (that.uploadComplete == null) : this.uploadComplete.equals(that.uploadComplete));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five rounds of multiplying by 1000003 and then XORing, with a null uploadComplete
            // adding 0 in the last round.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.locations.hashCode();
                h *= 1000003;
                h ^= this.position.hashCode();
                h *= 1000003;
                h ^= (uploadComplete == null) ? 0 : uploadComplete.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The ID is written through the custom-type overload, matching the
                    // forCustomType entry at index 1.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // Each Location2 in the list is written as a nested object through its own
                    // marshaller.
                    writer.writeList(FIELDS[2], locations, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOwnerConditionReportQuery.Location2 item : (List<? extends GetOwnerConditionReportQuery.Location2>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // rawValue is called without a null check because the constructor guarantees a
                    // position.
                    writer.writeString(FIELDS[3], position.rawValue());
                    // The boxed value is passed straight through, so null reaches the writer as
                    // null.
                    writer.writeBoolean(FIELDS[4], uploadComplete);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class ImageMapper implements ResponseFieldMapper<GetOwnerConditionReportQuery.Image> {
            /**
             * One location mapper per ImageMapper, shared by every location element in every image
             * this mapper reads.
             */
            final GetOwnerConditionReportQuery.Location2.LocationMapper locationMapper = new GetOwnerConditionReportQuery.Location2.LocationMapper();

            @Override
            public GetOwnerConditionReportQuery.Image map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // Reads each element of the locations list as an object and maps it to a
                // Location2.
                final List<GetOwnerConditionReportQuery.Location2> locations = reader.readList(FIELDS[2], new ResponseReader.ListReader<GetOwnerConditionReportQuery.Location2>() {
                    @Override
                    public GetOwnerConditionReportQuery.Location2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetOwnerConditionReportQuery.Location2>() {
                            @Override
                            public GetOwnerConditionReportQuery.Location2 read(ResponseReader reader) {
                                return locationMapper.map(reader);
                            }
                        });
                    }
                });
                final String positionStr = reader.readString(FIELDS[3]);
                // A null string gives a null position, which the Image constructor then rejects,
                // so a missing position fails at construction.
                final VehicleConditionImagePosition position = positionStr != null ? VehicleConditionImagePosition.safeValueOf(positionStr) : null;
                // Stays boxed, so an absent value arrives as null rather than false.
                final Boolean uploadComplete = reader.readBoolean(FIELDS[4]);
                return new GetOwnerConditionReportQuery.Image(typename, id, locations, position, uploadComplete);
            }
        }
    }

    /**
     * One stored rendition of an image. height and width are primitive ints and cannot be null;
     * typename, format and url are passed through Utils.checkNotNull.
     */
    public static class Location2 {
        final String typename;

        final String format;

        /**
         * Primitive int, so there is no null state to check, unlike the string fields.
         */
        final int height;

        final String url;

        final int width;

        public Location2(String typename, String format, int height,
                         String url, int width) {
            // Only the three string fields are checked; height and width are primitives and are
            // stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.format = Utils.checkNotNull(format, "format == null");
            this.height = height;
            this.url = Utils.checkNotNull(url, "url == null");
            this.width = width;
        }

        public int getHeight() {
            // Returns the primitive as stored; a response value of 0 is kept as 0.
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        /**
         * height and width are built with ResponseField.forInt and written with writer.writeInt; keep that
         * pairing if either entry changes.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("format", "format", null, false, Collections.emptyList()),
                ResponseField.forInt("height", "height", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()),
                ResponseField.forInt("width", "width", null, false, Collections.emptyList())
        };

        @Override
        public String toString() {
            // Built once and reused, as in the other value classes.
            if (this.toStringCache == null) {
                this.toStringCache = "Location{"
                        + "__typename=" + typename + ", "
                        + "format=" + format + ", "
                        + "height=" + height + ", "
                        + "url=" + url + ", "
                        + "width=" + width
                        + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetOwnerConditionReportQuery.Location2) {
                GetOwnerConditionReportQuery.Location2 that = (GetOwnerConditionReportQuery.Location2) o;
                // height and width are compared with == because they are primitives; the string
                // fields use equals and are non-null by construction.
                return this.typename.equals(that.typename)
                        && this.format.equals(that.format)
                        && this.height == that.height
                        && this.url.equals(that.url)
                        && this.width == that.width;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The int fields are XORed in directly, which matches Integer.hashCode returning the
            // value itself. Example: with height 480, that round becomes the previous h times
            // 1000003, XOR 480.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.format.hashCode();
                h *= 1000003;
                h ^= this.height;
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.width;
                // The hash is stored before the flag, as in the other classes.
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], format);
                    // writeInt matches the forInt entry at index 2. The same pairing holds for
                    // width at index 4.
                    writer.writeInt(FIELDS[2], height);
                    writer.writeString(FIELDS[3], url);
                    writer.writeInt(FIELDS[4], width);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class LocationMapper implements ResponseFieldMapper<GetOwnerConditionReportQuery.Location2> {
            @Override
            public GetOwnerConditionReportQuery.Location2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String format = reader.readString(FIELDS[1]);
                // The value read is assigned to a primitive int, so this level cannot represent a
                // null height.
                final int height = reader.readInt(FIELDS[2]);
                final String url = reader.readString(FIELDS[3]);
                final int width = reader.readInt(FIELDS[4]);
                // Constructed last, after all five reads, so the string null checks run together
                // in the constructor.
                return new GetOwnerConditionReportQuery.Location2(typename, format, height, url, width);
            }
        }
    }

    /**
     * One damage marker. damageType is passed through Utils.checkNotNull. closeupImage and parentImage are
     * stored as given and may be null, matching their optional flags in FIELDS.
     */
    public static class DamageItem {
        final String typename;

        /**
         * Optional; null when the response has no close-up for this damage.
         */
        final GetOwnerConditionReportQuery.CloseupImage closeupImage;

        /**
         * Enum form of the damage type string; required.
         */
        final DamageType damageType;

        /**
         * Optional here, although a ParentImage that is present must carry its own
         * positionInImage.
         */
        final GetOwnerConditionReportQuery.ParentImage parentImage;

        public DamageItem(String typename,
                          GetOwnerConditionReportQuery.CloseupImage closeupImage,
                          DamageType damageType,
                          GetOwnerConditionReportQuery.ParentImage parentImage) {
            // Only typename and damageType are checked. closeupImage and parentImage are optional
            // and stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.closeupImage = closeupImage;
            this.damageType = Utils.checkNotNull(damageType, "damageType == null");
            this.parentImage = parentImage;
        }

        public DamageType getDamageType() {
            // Never null after construction, so callers need no null check.
            return this.damageType;
        }

        public GetOwnerConditionReportQuery.ParentImage getParentImage() {
            // Can return null when the response omits the parent image.
            return this.parentImage;
        }

        /**
         * Both nested objects are flagged optional (true), matching the unchecked assignments in
         * the constructor.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("closeupImage", "closeupImage", null, true, Collections.emptyList()),
                ResponseField.forString("damageType", "damageType", null, false, Collections.emptyList()),
                ResponseField.forObject("parentImage", "parentImage", null, true, Collections.emptyList())
        };

        @Override
        public String toString() {
            // Nested objects print through their own toString, so the string is built from their
            // cached strings.
            if (this.toStringCache == null) {
                this.toStringCache = "DamageItem{"
                        + "__typename=" + typename + ", "
                        + "closeupImage=" + closeupImage + ", "
                        + "damageType=" + damageType + ", "
                        + "parentImage=" + parentImage
                        + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetOwnerConditionReportQuery.DamageItem) {
                GetOwnerConditionReportQuery.DamageItem that = (GetOwnerConditionReportQuery.DamageItem) o;
                // The nested objects are compared null-aware; typename and damageType are non-null
                // by construction.
                return this.typename.equals(that.typename)
                        && ((this.closeupImage == null) ? (that.closeupImage == null) : this.closeupImage.equals(that.closeupImage))
                        && this.damageType.equals(that.damageType)
                        && ((this.parentImage == null) ? (that.parentImage == null) : this.parentImage.equals(that.parentImage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null closeupImage or parentImage adds 0 in its round; otherwise that object's own
            // cached hash is used.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (closeupImage == null) ? 0 : closeupImage.hashCode();
                h *= 1000003;
                h ^= this.damageType.hashCode();
                h *= 1000003;
                h ^= (parentImage == null) ? 0 : parentImage.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // When closeupImage is null, a null marshaller is passed so the writer records
                    // the field as null.
                    writer.writeObject(FIELDS[1], closeupImage != null ? closeupImage.marshaller() : null);
                    // damageType needs no null check because the constructor requires it; its raw
                    // string is what the string entry expects.
                    writer.writeString(FIELDS[2], damageType.rawValue());
                    // Same null handling as closeupImage.
                    writer.writeObject(FIELDS[3], parentImage != null ? parentImage.marshaller() : null);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class DamageItemMapper implements ResponseFieldMapper<GetOwnerConditionReportQuery.DamageItem> {
            /**
             * Both nested mappers are created once per DamageItemMapper and reused for every item
             * in the list.
             */
            final GetOwnerConditionReportQuery.CloseupImage.CloseupImageMapper closeupImageMapper = new GetOwnerConditionReportQuery.CloseupImage.CloseupImageMapper();

            final GetOwnerConditionReportQuery.ParentImage.ParentImageMapper parentImageMapper = new GetOwnerConditionReportQuery.ParentImage.ParentImageMapper();

            @Override
            public GetOwnerConditionReportQuery.DamageItem map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The nested reader is used only when the field holds an object; the result can be
                // null for this optional field.
                final GetOwnerConditionReportQuery.CloseupImage closeupImage = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetOwnerConditionReportQuery.CloseupImage>() {
                    @Override
                    public GetOwnerConditionReportQuery.CloseupImage read(ResponseReader reader) {
                        return closeupImageMapper.map(reader);
                    }
                });
                final String damageTypeStr = reader.readString(FIELDS[2]);
                // A null string gives a null damageType, which the constructor then rejects, so a
                // missing damage type fails at construction.
                final DamageType damageType = damageTypeStr != null ? DamageType.safeValueOf(damageTypeStr) : null;
                final GetOwnerConditionReportQuery.ParentImage parentImage = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<GetOwnerConditionReportQuery.ParentImage>() {
                    @Override
                    public GetOwnerConditionReportQuery.ParentImage read(ResponseReader reader) {
                        return parentImageMapper.map(reader);
                    }
                });
                // Builds the item after all four reads; the constructor enforces the required
                // fields.
                return new GetOwnerConditionReportQuery.DamageItem(typename, closeupImage, damageType, parentImage);
            }
        }
    }

    /**
     * Close-up image reference inside a damage item; it carries only typename and id, both passed
     * through Utils.checkNotNull.
     */
    public static class CloseupImage {
        final String typename;

        final String id;

        /**
         * Both arguments are checked, so a close-up reference always has an id.
         */
        public CloseupImage(String typename, String id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        /**
         * The id is an ID custom scalar, read with readCustomType and written with writeCustom.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
        };

        @Override
        public String toString() {
            // Same lazy string cache, over two fields.
            if (this.toStringCache == null) {
                this.toStringCache = "CloseupImage{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetOwnerConditionReportQuery.CloseupImage) {
                GetOwnerConditionReportQuery.CloseupImage that = (GetOwnerConditionReportQuery.CloseupImage) o;
                // Both fields are non-null by construction, so equals is called directly on each.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds of multiplying by 1000003 and XORing, over typename and then id.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast holds because index 1 was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class CloseupImageMapper implements ResponseFieldMapper<GetOwnerConditionReportQuery.CloseupImage> {
            @Override
            public GetOwnerConditionReportQuery.CloseupImage map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The ID adapter's result is cast to String, as elsewhere in this query.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                return new GetOwnerConditionReportQuery.CloseupImage(typename, id);
            }
        }
    }

    /**
     * Image a damage item is placed on. Unlike DamageItem's own reference to it, positionInImage
     * here is required and passed through Utils.checkNotNull.
     */
    public static class ParentImage {
        final String typename;

        final String id;

        /**
         * Required here, so every ParentImage object carries a position.
         */
        final GetOwnerConditionReportQuery.PositionInImage positionInImage;

        public ParentImage(String typename, String id,
                           GetOwnerConditionReportQuery.PositionInImage positionInImage) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            // A parent image present in the response without positionInImage fails here during
            // mapping.
            this.positionInImage = Utils.checkNotNull(positionInImage, "positionInImage == null");
        }

        public String getId() {
            // Never null after construction.
            return this.id;
        }

        public GetOwnerConditionReportQuery.PositionInImage getPositionInImage() {
            return this.positionInImage;
        }

        /**
         * positionInImage is the one nested object entry at this level and is flagged non-optional
         * (false).
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forObject("positionInImage", "positionInImage", null, false, Collections.emptyList())
        };

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Includes the nested position's own cached string.
                this.toStringCache = "ParentImage{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "positionInImage=" + positionInImage
                        + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetOwnerConditionReportQuery.ParentImage) {
                GetOwnerConditionReportQuery.ParentImage that = (GetOwnerConditionReportQuery.ParentImage) o;
                // All three fields are required, so no null-aware comparison is needed.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.positionInImage.equals(that.positionInImage);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds over typename, id and the position's hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.positionInImage.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // No null check, because the constructor guarantees a position.
                    writer.writeObject(FIELDS[2], positionInImage.marshaller());
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class ParentImageMapper implements ResponseFieldMapper<GetOwnerConditionReportQuery.ParentImage> {
            /**
             * One position mapper per ParentImageMapper, reused for each parent image this mapper
             * reads.
             */
            final GetOwnerConditionReportQuery.PositionInImage.PositionInImageMapper positionInImageMapper = new GetOwnerConditionReportQuery.PositionInImage.PositionInImageMapper();

            @Override
            public GetOwnerConditionReportQuery.ParentImage map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // The position object is read with its own mapper, and the result is then checked
                // by the ParentImage constructor.
                final GetOwnerConditionReportQuery.PositionInImage positionInImage = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<GetOwnerConditionReportQuery.PositionInImage>() {
                    @Override
                    public GetOwnerConditionReportQuery.PositionInImage read(ResponseReader reader) {
                        return positionInImageMapper.map(reader);
                    }
                });
                return new GetOwnerConditionReportQuery.ParentImage(typename, id, positionInImage);
            }
        }
    }

    /**
     * Point within a parent image, given by two double coordinates and typename. Only typename
     * needs a null check because x and y are primitives.
     */
    public static class PositionInImage {
        final String typename;

        /**
         * Stored exactly as read from the response; this class applies no range check.
         */
        final double x;

        final double y;

        public PositionInImage(String typename, double x, double y) {
            // typename is the only reference field, so it is the only check here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.x = x;
            this.y = y;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        /**
         * x and y are double entries, read with readDouble and written with writeDouble.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("x", "x", null, false, Collections.emptyList()),
                ResponseField.forDouble("y", "y", null, false, Collections.emptyList())
        };

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Doubles print in Java's default format, for example 0.5 or 1.0E-4.
                this.toStringCache = "PositionInImage{"
                        + "__typename=" + typename + ", "
                        + "x=" + x + ", "
                        + "y=" + y
                        + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetOwnerConditionReportQuery.PositionInImage) {
                GetOwnerConditionReportQuery.PositionInImage that = (GetOwnerConditionReportQuery.PositionInImage) o;
                // Comparing doubleToLongBits makes NaN equal to NaN and tells 0.0 apart from -0.0,
                // which keeps equals consistent with Double.hashCode below.
                return this.typename.equals(that.typename)
                        && Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x)
                        && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Double.hashCode XORs the high and low 32 bits of the value's bit pattern. For
                // 0.0 every bit is zero and the result is 0, while -0.0 has its sign bit set and
                // gives a different hash.
                h ^= Double.valueOf(this.x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.y).hashCode();
                // The hash is stored before the flag is set, as in the other classes.
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Written as a double to match the forDouble entries.
                    writer.writeDouble(FIELDS[1], x);
                    writer.writeDouble(FIELDS[2], y);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class PositionInImageMapper implements ResponseFieldMapper<GetOwnerConditionReportQuery.PositionInImage> {
            @Override
            public GetOwnerConditionReportQuery.PositionInImage map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The value read is assigned to a primitive double, so this level cannot represent
                // a null coordinate.
                final double x = reader.readDouble(FIELDS[1]);
                final double y = reader.readDouble(FIELDS[2]);
                // The constructor checks only typename, so any x and y values read are kept.
                return new GetOwnerConditionReportQuery.PositionInImage(typename, x, y);
            }
        }
    }
}
