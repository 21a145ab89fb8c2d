package com.syvito.apollo;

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
 * Operation for a single owner condition report, looked up by vehicle id. The nested classes
 * follow the selection set in QUERY_DOCUMENT one-to-one. Changing a selected field means editing
 * the document, the FIELDS array, the constructor, the marshaller and the mapper of the matching
 * class together.
 */
public final class GetOwnerConditionReportQuery implements d6.n_2<GetOwnerConditionReportQuery.Data, GetOwnerConditionReportQuery.Data, GetOwnerConditionReportQuery.Variables> {
    public static final String QUERY_DOCUMENT = f6.h_2.a(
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

    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            return "GetOwnerConditionReport";
        }
    };

    private final GetOwnerConditionReportQuery.Variables variables;

    public GetOwnerConditionReportQuery(String vehicleId) {
        f6.o_2.b(vehicleId, "vehicleId == null");
        variables = new GetOwnerConditionReportQuery.Variables(vehicleId);
    }

    @Override
    public String d() {
        // This literal is not computed from QUERY_DOCUMENT, so editing the document leaves it
        // unchanged.
        return "fea054d2db37cbc0cfdf12437dc0073c19d0346dbc623a4ce2dfb9a76e162a96";
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetOwnerConditionReportQuery.Data e(GetOwnerConditionReportQuery.Data data) {
        // Returns the parsed data as is, which is why the class is parameterised with Data in both
        // of its first two type positions.
        return data;
    }

    @Override
    public f6.j_2<GetOwnerConditionReportQuery.Data> a() {
        return new GetOwnerConditionReportQuery.Data.DataMapper();
    }

    @Override
    public GetOwnerConditionReportQuery.Variables f() {
        return variables;
    }

    @Override
    public ByteString c(boolean assumeOptimisticResponse, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, assumeOptimisticResponse, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends d6.l_2.c_2 {
        /**
         * A LinkedHashMap keeps the variables in insertion order. Being transient, the map is left
         * out of Java serialization while vehicleId is kept.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String vehicleId;

        Variables(String vehicleId) {
            this.vehicleId = vehicleId;
            // The key must equal the variableName referenced in Data.FIELDS and the $vehicleId
            // name in QUERY_DOCUMENT, or the argument will not line up with its variable.
            valueMap.put("vehicleId", vehicleId);
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, so the variable set can only be changed through the
            // constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 writer) throws IOException {
                    // Writes vehicleId as an ID scalar, matching the ID! type declared for
                    // $vehicleId in the document.
                    writer.g("vehicleId", CustomType.ID, vehicleId);
                }
            };
        }
    }

    /**
     * Data from the response after executing this GraphQL operation
     */
    public static class Data implements d6.l_2.b_2 {
        final GetOwnerConditionReportQuery.OwnerConditionReportGet ownerConditionReportGet;

        public Data(GetOwnerConditionReportQuery.OwnerConditionReportGet ownerConditionReportGet) {
            this.ownerConditionReportGet = f6.o_2.b(ownerConditionReportGet, "ownerConditionReportGet == null");
        }

        public GetOwnerConditionReportQuery.OwnerConditionReportGet getOwnerConditionReportGet() {
            return ownerConditionReportGet;
        }

        /**
         * Describes the argument tree input: {vehicleId: $vehicleId} from the document. The inner
         * map names a variable rather than a literal value, so the actual id comes from Variables
         * at request time.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.g("ownerConditionReportGet", "ownerConditionReportGet", new f6.n_2<String, Object>(1)
                                .b("input", new f6.n_2<String, Object>(1)
                                        .b("vehicleId", new f6.n_2<String, Object>(2)
                                                .b("kind", "Variable")
                                                .b("variableName", "vehicleId").a()).a()).a(),
                        false, Collections.emptyList())
        };

        @Override
        public String toString() {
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
            if (o instanceof GetOwnerConditionReportQuery.Data) {
                GetOwnerConditionReportQuery.Data that = (GetOwnerConditionReportQuery.Data) o;
                // Dereferences ownerConditionReportGet without a null check, so this, hashCode and
                // toString rely on the field never being null.
                return this.ownerConditionReportGet.equals(that.ownerConditionReportGet);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and cached. All fields that feed it are final, so threads
            // that race here compute the same value.
            if (!this.hashCodeComputed) {
                int h = 1;
                // With h starting at 1, the first step gives 1000003, and the nested hash is XORed
                // into that.
                h *= 1000003;
                h ^= this.ownerConditionReportGet.hashCode();
                // hashCode is written before the volatile flag is set. A thread that sees
                // hashCodeComputed as true therefore also sees the stored hash; swapping these two
                // lines could let it return 0.
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    // FIELDS[0] here must be the same entry the mapper reads, so the written and
                    // read shapes stay symmetric.
                    writer.c(FIELDS[0], ownerConditionReportGet.marshaller());
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class DataMapper implements f6.j_2<GetOwnerConditionReportQuery.Data> {
            final GetOwnerConditionReportQuery.OwnerConditionReportGet.OwnerConditionReportGetMapper ownerConditionReportGetMapper = new GetOwnerConditionReportQuery.OwnerConditionReportGet.OwnerConditionReportGetMapper();

            @Override
            public GetOwnerConditionReportQuery.Data a(f6.l_2 reader) throws IOException {
                // The nested object is read through ownerConditionReportGetMapper. That mapper is
                // created once per DataMapper and reused on every call.
                final GetOwnerConditionReportQuery.OwnerConditionReportGet ownerConditionReportGet = reader.c(Data.FIELDS[0], new f6.l_2.c_2<GetOwnerConditionReportQuery.OwnerConditionReportGet>() {
                    @Override
                    public GetOwnerConditionReportQuery.OwnerConditionReportGet a(f6.l_2 reader) throws IOException {
                        return ownerConditionReportGetMapper.a(reader);
                    }
                });
                return new GetOwnerConditionReportQuery.Data(ownerConditionReportGet);
            }
        }
    }

    /**
     * Holds one condition report. typename, created, createdBy, damageItems, images, ownerId and
     * vehicleId are passed through f6.o_2.b. note, status, statusChanged and statusChangedBy are
     * stored as given and may be null, matching the entries flagged true in FIELDS.
     */
    public static class OwnerConditionReportGet {
        final String typename;

        final LocalDateTime created;

        final String createdBy;

        final List<GetOwnerConditionReportQuery.DamageItem> damageItems;

        final List<GetOwnerConditionReportQuery.Image> images;

        final String note;

        final String ownerId;

        final ConditionReportStatus status;

        final LocalDateTime statusChanged;

        final String statusChangedBy;

        final String vehicleId;

        public OwnerConditionReportGet(String typename, LocalDateTime created,
                                       String createdBy, List<GetOwnerConditionReportQuery.DamageItem> damageItems,
                                       List<GetOwnerConditionReportQuery.Image> images, String note,
                                       String ownerId, ConditionReportStatus status, LocalDateTime statusChanged,
                                       String statusChangedBy, String vehicleId) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.created = f6.o_2.b(created, "created == null");
            this.createdBy = f6.o_2.b(createdBy, "createdBy == null");
            this.damageItems = f6.o_2.b(damageItems, "damageItems == null");
            this.images = f6.o_2.b(images, "images == null");
            // The four fields assigned directly here are the optional ones. equals, hashCode and
            // the marshaller guard each of them against null, and the others are used without a
            // guard.
            this.note = note;
            this.ownerId = f6.o_2.b(ownerId, "ownerId == null");
            this.status = status;
            this.statusChanged = statusChanged;
            this.statusChangedBy = statusChangedBy;
            this.vehicleId = f6.o_2.b(vehicleId, "vehicleId == null");
        }

        public List<GetOwnerConditionReportQuery.DamageItem> getDamageItems() {
            return this.damageItems;
        }

        public List<GetOwnerConditionReportQuery.Image> getImages() {
            return this.images;
        }

        /**
         * Index order is load-bearing. The marshaller and the mapper address these entries by
         * position (0 to 10), so inserting or reordering an entry shifts every index after it.
         * Entries built with ResponseField.b are the ones later cast to ResponseField.d_2.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.h("createdBy", "createdBy", null, false, Collections.emptyList()),
                ResponseField.f("damageItems", "damageItems", null, false, Collections.emptyList()),
                ResponseField.f("images", "images", null, false, Collections.emptyList()),
                ResponseField.h("note", "note", null, true, Collections.emptyList()),
                ResponseField.b("ownerId", "ownerId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.h("status", "status", null, true, Collections.emptyList()),
                ResponseField.b("statusChanged", "statusChanged", null, true, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.b("statusChangedBy", "statusChangedBy", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.b("vehicleId", "vehicleId", null, false, CustomType.ID, Collections.emptyList())
        };

        @Override
        public String toString() {
            // Built once and reused. Because the string is cached, later changes reachable through
            // the lists are not reflected in it.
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

        /**
         * Same multiply-then-XOR scheme as Data. Products overflow and wrap silently in int
         * arithmetic. If the first field hashed to 0, h would already be -721379959 after the
         * second multiply, before the next field's hash is XORed in.
         */
        @Override
        public int hashCode() {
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
                // A null optional field contributes 0, so a null note and a note whose hash is 0
                // hash alike; equals still tells them apart.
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
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(FIELDS[0], typename);
                    // Custom scalars (DATETIME and ID) go through the ResponseField.d_2 overload.
                    // The cast only holds for entries created with ResponseField.b.
                    writer.a((ResponseField.d_2) FIELDS[1], created);
                    writer.e(FIELDS[2], createdBy);
                    writer.d(FIELDS[3], damageItems, new f6.m_2.b_2() {
                        @Override
                        public void a(List items, f6.m_2.a_2 listItemWriter) {
                            // The raw List from the writer is cast to the element type. It is the
                            // same damageItems list passed above, so every element is a
                            // DamageItem.
                            for (GetOwnerConditionReportQuery.DamageItem item : (List<? extends GetOwnerConditionReportQuery.DamageItem>) items) {
                                listItemWriter.c(item.marshaller());
                            }
                        }
                    });
                    writer.d(FIELDS[4], images, new f6.m_2.b_2() {
                        @Override
                        public void a(List items, f6.m_2.a_2 listItemWriter) {
                            for (GetOwnerConditionReportQuery.Image item : (List<? extends GetOwnerConditionReportQuery.Image>) items) {
                                listItemWriter.c(item.marshaller());
                            }
                        }
                    });
                    writer.e(FIELDS[5], note);
                    writer.a((ResponseField.d_2) FIELDS[6], ownerId);
                    // Enums are written as their raw value, and an absent status is written as
                    // null, not skipped.
                    writer.e(FIELDS[7], status != null ? status.rawValue() : null);
                    writer.a((ResponseField.d_2) FIELDS[8], statusChanged);
                    writer.a((ResponseField.d_2) FIELDS[9], statusChangedBy);
                    writer.a((ResponseField.d_2) FIELDS[10], vehicleId);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class OwnerConditionReportGetMapper implements f6.j_2<GetOwnerConditionReportQuery.OwnerConditionReportGet> {
            /**
             * Child mappers are created once per parent mapper and shared across every list
             * element read with it.
             */
            final GetOwnerConditionReportQuery.DamageItem.DamageItemMapper damageItemMapper = new GetOwnerConditionReportQuery.DamageItem.DamageItemMapper();

            final GetOwnerConditionReportQuery.Image.ImageMapper imageMapper = new GetOwnerConditionReportQuery.Image.ImageMapper();

            @Override
            public GetOwnerConditionReportQuery.OwnerConditionReportGet a(f6.l_2 reader) throws IOException {
                // Fields are read in FIELDS order, and the constructor arguments follow the same
                // order.
                final String typename = reader.g(FIELDS[0]);
                final LocalDateTime created = (LocalDateTime) reader.d((ResponseField.d_2) FIELDS[1]);
                final String createdBy = reader.g(FIELDS[2]);
                // Each list element is read as a nested object through damageItemMapper, so list
                // order in the response is kept.
                final List<GetOwnerConditionReportQuery.DamageItem> damageItems = reader.h(FIELDS[3], new f6.l_2.b_2<GetOwnerConditionReportQuery.DamageItem>() {
                    @Override
                    public GetOwnerConditionReportQuery.DamageItem a(f6.l_2.a_2 listItemReader) throws IOException {
                        return listItemReader.c(new f6.l_2.c_2<GetOwnerConditionReportQuery.DamageItem>() {
                            @Override
                            public GetOwnerConditionReportQuery.DamageItem a(f6.l_2 reader) throws IOException {
                                return damageItemMapper.a(reader);
                            }
                        });
                    }
                });
                final List<GetOwnerConditionReportQuery.Image> images = reader.h(FIELDS[4], new f6.l_2.b_2<GetOwnerConditionReportQuery.Image>() {
                    @Override
                    public GetOwnerConditionReportQuery.Image a(f6.l_2.a_2 listItemReader) throws IOException {
                        return listItemReader.c(new f6.l_2.c_2<GetOwnerConditionReportQuery.Image>() {
                            @Override
                            public GetOwnerConditionReportQuery.Image a(f6.l_2 reader) throws IOException {
                                return imageMapper.a(reader);
                            }
                        });
                    }
                });
                final String note = reader.g(FIELDS[5]);
                final String ownerId = (String) reader.d((ResponseField.d_2) FIELDS[6]);
                final String statusStr = reader.g(FIELDS[7]);
                // A missing status string stays null rather than being mapped through safeValueOf.
                final ConditionReportStatus status = statusStr != null ? ConditionReportStatus.safeValueOf(statusStr) : null;
                final LocalDateTime statusChanged = (LocalDateTime) reader.d((ResponseField.d_2) FIELDS[8]);
                final String statusChangedBy = (String) reader.d((ResponseField.d_2) FIELDS[9]);
                final String vehicleId = (String) reader.d((ResponseField.d_2) FIELDS[10]);
                return new GetOwnerConditionReportQuery.OwnerConditionReportGet(typename, created, createdBy, damageItems, images, note, ownerId, status, statusChanged, statusChangedBy, vehicleId);
            }
        }
    }

    /**
     * One uploaded image of the report. typename, id, locations and position are passed through
     * f6.o_2.b; uploadComplete is the only optional field and stays a boxed Boolean so that null
     * can be represented.
     */
    public static class Image {
        final String typename;

        final String id;

        final List<GetOwnerConditionReportQuery.Location2> locations;

        final VehicleConditionImagePosition position;

        final Boolean uploadComplete;

        public Image(String typename, String id,
                     List<GetOwnerConditionReportQuery.Location2> locations,
                     VehicleConditionImagePosition position, Boolean uploadComplete) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.id = f6.o_2.b(id, "id == null");
            this.locations = f6.o_2.b(locations, "locations == null");
            this.position = f6.o_2.b(position, "position == null");
            this.uploadComplete = uploadComplete;
        }

        public String getId() {
            return this.id;
        }

        public List<GetOwnerConditionReportQuery.Location2> getLocations() {
            return this.locations;
        }

        public VehicleConditionImagePosition getPosition() {
            return this.position;
        }

        /**
         * Index positions 0 to 4 are shared with the marshaller and ImageMapper; keep all three in
         * step.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.f("locations", "locations", null, false, Collections.emptyList()),
                ResponseField.h("position", "position", null, false, Collections.emptyList()),
                ResponseField.a("uploadComplete", "uploadComplete", null, true, Collections.emptyList())
        };

        @Override
        public String toString() {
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

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.a((ResponseField.d_2) FIELDS[1], id);
                    writer.d(FIELDS[2], locations, new f6.m_2.b_2() {
                        @Override
                        public void a(List items, f6.m_2.a_2 listItemWriter) {
                            for (GetOwnerConditionReportQuery.Location2 item : (List<? extends GetOwnerConditionReportQuery.Location2>) items) {
                                listItemWriter.c(item.marshaller());
                            }
                        }
                    });
                    // position is dereferenced without a null check, so this relies on it being
                    // non-null.
                    writer.e(FIELDS[3], position.rawValue());
                    // uploadComplete may be null here, matching its optional flag in FIELDS.
                    writer.g(FIELDS[4], uploadComplete);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class ImageMapper implements f6.j_2<GetOwnerConditionReportQuery.Image> {
            final GetOwnerConditionReportQuery.Location2.LocationMapper locationMapper = new GetOwnerConditionReportQuery.Location2.LocationMapper();

            @Override
            public GetOwnerConditionReportQuery.Image a(f6.l_2 reader) throws IOException {
                final String typename = reader.g(FIELDS[0]);
                final String id = (String) reader.d((ResponseField.d_2) FIELDS[1]);
                final List<GetOwnerConditionReportQuery.Location2> locations = reader.h(FIELDS[2], new f6.l_2.b_2<GetOwnerConditionReportQuery.Location2>() {
                    @Override
                    public GetOwnerConditionReportQuery.Location2 a(f6.l_2.a_2 listItemReader) throws IOException {
                        return listItemReader.c(new f6.l_2.c_2<GetOwnerConditionReportQuery.Location2>() {
                            @Override
                            public GetOwnerConditionReportQuery.Location2 a(f6.l_2 reader) throws IOException {
                                return locationMapper.a(reader);
                            }
                        });
                    }
                });
                final String positionStr = reader.g(FIELDS[3]);
                // A missing position string yields null before the constructor is called.
                final VehicleConditionImagePosition position = positionStr != null ? VehicleConditionImagePosition.safeValueOf(positionStr) : null;
                // Read as a boxed Boolean, so an absent value stays null instead of becoming
                // false.
                final Boolean uploadComplete = reader.b(FIELDS[4]);
                return new GetOwnerConditionReportQuery.Image(typename, id, locations, position, uploadComplete);
            }
        }
    }

    /**
     * One stored rendition of an image. height and width are primitive ints and cannot be null;
     * typename, format and url are passed through f6.o_2.b.
     */
    public static class Location2 {
        final String typename;

        final String format;

        final int height;

        final String url;

        final int width;

        public Location2(String typename, String format, int height,
                         String url, int width) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.format = f6.o_2.b(format, "format == null");
            this.height = height;
            this.url = f6.o_2.b(url, "url == null");
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        /**
         * height and width are built with ResponseField.e and written with writer.f; keep that
         * pairing if either entry changes.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("format", "format", null, false, Collections.emptyList()),
                ResponseField.e("height", "height", null, false, Collections.emptyList()),
                ResponseField.h("url", "url", null, false, Collections.emptyList()),
                ResponseField.e("width", "width", null, false, Collections.emptyList())
        };

        @Override
        public String toString() {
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
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.format.hashCode();
                h *= 1000003;
                // Primitive ints are XORed in directly, so a height of 0 leaves h unchanged at
                // this step.
                h ^= this.height;
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= this.width;
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], format);
                    writer.f(FIELDS[2], height);
                    writer.e(FIELDS[3], url);
                    writer.f(FIELDS[4], width);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class LocationMapper implements f6.j_2<GetOwnerConditionReportQuery.Location2> {
            @Override
            public GetOwnerConditionReportQuery.Location2 a(f6.l_2 reader) throws IOException {
                final String typename = reader.g(FIELDS[0]);
                final String format = reader.g(FIELDS[1]);
                // The value from the reader is narrowed to int with a plain cast, so the stored
                // dimensions are whatever that conversion produces.
                final int height = (int) reader.a(FIELDS[2]);
                final String url = reader.g(FIELDS[3]);
                final int width = (int) reader.a(FIELDS[4]);
                return new GetOwnerConditionReportQuery.Location2(typename, format, height, url, width);
            }
        }
    }

    /**
     * One damage marker. damageType is passed through f6.o_2.b. closeupImage and parentImage are
     * stored as given and may be null, matching their optional flags in FIELDS.
     */
    public static class DamageItem {
        final String typename;

        final GetOwnerConditionReportQuery.CloseupImage closeupImage;

        final DamageType damageType;

        final GetOwnerConditionReportQuery.ParentImage parentImage;

        public DamageItem(String typename,
                          GetOwnerConditionReportQuery.CloseupImage closeupImage,
                          DamageType damageType,
                          GetOwnerConditionReportQuery.ParentImage parentImage) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.closeupImage = closeupImage;
            this.damageType = f6.o_2.b(damageType, "damageType == null");
            this.parentImage = parentImage;
        }

        public DamageType getDamageType() {
            return this.damageType;
        }

        public GetOwnerConditionReportQuery.ParentImage getParentImage() {
            return this.parentImage;
        }

        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.g("closeupImage", "closeupImage", null, true, Collections.emptyList()),
                ResponseField.h("damageType", "damageType", null, false, Collections.emptyList()),
                ResponseField.g("parentImage", "parentImage", null, true, Collections.emptyList())
        };

        @Override
        public String toString() {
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
                return this.typename.equals(that.typename)
                        && ((this.closeupImage == null) ? (that.closeupImage == null) : this.closeupImage.equals(that.closeupImage))
                        && this.damageType.equals(that.damageType)
                        && ((this.parentImage == null) ? (that.parentImage == null) : this.parentImage.equals(that.parentImage));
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
                // An absent closeupImage contributes 0, and the same applies to parentImage below.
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

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(FIELDS[0], typename);
                    // An absent nested image is written as a null object, not as an empty one.
                    writer.c(FIELDS[1], closeupImage != null ? closeupImage.marshaller() : null);
                    // damageType is dereferenced without a null check, so this relies on it being
                    // non-null.
                    writer.e(FIELDS[2], damageType.rawValue());
                    writer.c(FIELDS[3], parentImage != null ? parentImage.marshaller() : null);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class DamageItemMapper implements f6.j_2<GetOwnerConditionReportQuery.DamageItem> {
            final GetOwnerConditionReportQuery.CloseupImage.CloseupImageMapper closeupImageMapper = new GetOwnerConditionReportQuery.CloseupImage.CloseupImageMapper();

            final GetOwnerConditionReportQuery.ParentImage.ParentImageMapper parentImageMapper = new GetOwnerConditionReportQuery.ParentImage.ParentImageMapper();

            @Override
            public GetOwnerConditionReportQuery.DamageItem a(f6.l_2 reader) throws IOException {
                final String typename = reader.g(FIELDS[0]);
                // Nested objects are read through mappers built once per DamageItemMapper.
                final GetOwnerConditionReportQuery.CloseupImage closeupImage = reader.c(FIELDS[1], new f6.l_2.c_2<GetOwnerConditionReportQuery.CloseupImage>() {
                    @Override
                    public GetOwnerConditionReportQuery.CloseupImage a(f6.l_2 reader) throws IOException {
                        return closeupImageMapper.a(reader);
                    }
                });
                final String damageTypeStr = reader.g(FIELDS[2]);
                // A missing damage type string yields null before the constructor is called.
                final DamageType damageType = damageTypeStr != null ? DamageType.safeValueOf(damageTypeStr) : null;
                final GetOwnerConditionReportQuery.ParentImage parentImage = reader.c(FIELDS[3], new f6.l_2.c_2<GetOwnerConditionReportQuery.ParentImage>() {
                    @Override
                    public GetOwnerConditionReportQuery.ParentImage a(f6.l_2 reader) throws IOException {
                        return parentImageMapper.a(reader);
                    }
                });
                return new GetOwnerConditionReportQuery.DamageItem(typename, closeupImage, damageType, parentImage);
            }
        }
    }

    /**
     * Close-up image reference inside a damage item; it carries only typename and id, both passed
     * through f6.o_2.b.
     */
    public static class CloseupImage {
        final String typename;

        final String id;

        public CloseupImage(String typename, String id) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.id = f6.o_2.b(id, "id == null");
        }

        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList())
        };

        @Override
        public String toString() {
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
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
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
                // Example: if typename hashed to 0, h here would be -721379959, and the id hash is
                // XORed into that.
                h ^= this.id.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.a((ResponseField.d_2) FIELDS[1], id);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class CloseupImageMapper implements f6.j_2<GetOwnerConditionReportQuery.CloseupImage> {
            @Override
            public GetOwnerConditionReportQuery.CloseupImage a(f6.l_2 reader) throws IOException {
                final String typename = reader.g(FIELDS[0]);
                final String id = (String) reader.d((ResponseField.d_2) FIELDS[1]);
                return new GetOwnerConditionReportQuery.CloseupImage(typename, id);
            }
        }
    }

    /**
     * Image a damage item is placed on. Unlike DamageItem's own reference to it, positionInImage
     * here is required and passed through f6.o_2.b.
     */
    public static class ParentImage {
        final String typename;

        final String id;

        final GetOwnerConditionReportQuery.PositionInImage positionInImage;

        public ParentImage(String typename, String id,
                           GetOwnerConditionReportQuery.PositionInImage positionInImage) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.id = f6.o_2.b(id, "id == null");
            this.positionInImage = f6.o_2.b(positionInImage, "positionInImage == null");
        }

        public String getId() {
            return this.id;
        }

        public GetOwnerConditionReportQuery.PositionInImage getPositionInImage() {
            return this.positionInImage;
        }

        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.g("positionInImage", "positionInImage", null, false, Collections.emptyList())
        };

        @Override
        public String toString() {
            if (this.toStringCache == null) {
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
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.positionInImage.equals(that.positionInImage);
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

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.a((ResponseField.d_2) FIELDS[1], id);
                    // positionInImage is dereferenced without a null check, so this relies on it
                    // being non-null.
                    writer.c(FIELDS[2], positionInImage.marshaller());
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class ParentImageMapper implements f6.j_2<GetOwnerConditionReportQuery.ParentImage> {
            final GetOwnerConditionReportQuery.PositionInImage.PositionInImageMapper positionInImageMapper = new GetOwnerConditionReportQuery.PositionInImage.PositionInImageMapper();

            @Override
            public GetOwnerConditionReportQuery.ParentImage a(f6.l_2 reader) throws IOException {
                final String typename = reader.g(FIELDS[0]);
                final String id = (String) reader.d((ResponseField.d_2) FIELDS[1]);
                final GetOwnerConditionReportQuery.PositionInImage positionInImage = reader.c(FIELDS[2], new f6.l_2.c_2<GetOwnerConditionReportQuery.PositionInImage>() {
                    @Override
                    public GetOwnerConditionReportQuery.PositionInImage a(f6.l_2 reader) throws IOException {
                        return positionInImageMapper.a(reader);
                    }
                });
                return new GetOwnerConditionReportQuery.ParentImage(typename, id, positionInImage);
            }
        }
    }

    /**
     * Point of a damage marker within its parent image, held as two primitive doubles that cannot
     * be null.
     */
    public static class PositionInImage {
        final String typename;

        final double x;

        final double y;

        public PositionInImage(String typename, double x, double y) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.x = x;
            this.y = y;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.c("x", "x", null, false, Collections.emptyList()),
                ResponseField.c("y", "y", null, false, Collections.emptyList())
        };

        @Override
        public String toString() {
            if (this.toStringCache == null) {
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
                // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0. This
                // agrees with Double.hashCode below, so equal objects always hash alike.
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
                // Double.hashCode XORs the high and low 32 bits of the same bit pattern used in
                // equals.
                h ^= Double.valueOf(this.x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.y).hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        private transient volatile String toStringCache;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeComputed;

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(FIELDS[0], typename);
                    writer.h(FIELDS[1], x);
                    writer.h(FIELDS[2], y);
                }
            };
        }

        @SuppressWarnings("unused")
        public static final class PositionInImageMapper implements f6.j_2<GetOwnerConditionReportQuery.PositionInImage> {
            @Override
            public GetOwnerConditionReportQuery.PositionInImage a(f6.l_2 reader) throws IOException {
                final String typename = reader.g(FIELDS[0]);
                // x and y are read as doubles in FIELDS order; they are not range-checked here.
                final double x = reader.f(FIELDS[1]);
                final double y = reader.f(FIELDS[2]);
                return new GetOwnerConditionReportQuery.PositionInImage(typename, x, y);
            }
        }
    }
}
