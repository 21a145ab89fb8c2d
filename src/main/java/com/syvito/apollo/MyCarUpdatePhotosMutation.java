package com.syvito.apollo;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Status;
import com.syvito.apollo.type.VehiclePresentationImagePosition;
import app.input.VehicleImagesInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class MyCarUpdatePhotosMutation implements d6.k_2<MyCarUpdatePhotosMutation.Data, MyCarUpdatePhotosMutation.Data, MyCarUpdatePhotosMutation.Variables> {
    /**
     * The field names in this selection set must match the names in each nested class's FIELDS
     * array. The mappers look up response values only through those arrays, so renaming one side
     * alone leaves that value unread.
     */
    public static final String QUERY_DOCUMENT = f6.h_2.a(
            "mutation MyCarUpdatePhotos($input : VehiclePresentationImagesInput!) {\n" +
                    "  vehicleUpdatePresentationImages(input: $input) {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "    message\n" +
                    "    payload {\n" +
                    "      __typename\n" +
                    "      updatedImages {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "        locations {\n" +
                    "          __typename\n" +
                    "          url\n" +
                    "        }\n" +
                    "        position\n" +
                    "      }\n" +
                    "      failedImages {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "        reason\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * This name and the mutation name in QUERY_DOCUMENT are both "MyCarUpdatePhotos". They are
     * kept as two separate literals, so they must be changed together.
     */
    public static final d6.m_2 OPERATION_NAME = new d6.m_2() {
        @Override
        public String name() {
            return "MyCarUpdatePhotos";
        }
    };

    private final MyCarUpdatePhotosMutation.Variables variables;

    /**
     * The input goes through f6.o_2.b with an "input == null" message before Variables is built.
     * Variables itself never checks its argument, and this constructor is the only place in this
     * class that creates one.
     */
    public MyCarUpdatePhotosMutation(VehicleImagesInput input) {
        f6.o_2.b(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String d() {
        return "b9dbc6c7effdfa4a46b1db84751659bc2d33a7008aad3a03087e51d083cd48f2";
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public MyCarUpdatePhotosMutation.Variables f() {
        return variables;
    }

    @Override
    public f6.j_2<MyCarUpdatePhotosMutation.Data> a() {
        return new MyCarUpdatePhotosMutation.Data.DataMapper();
    }

    @Override
    public MyCarUpdatePhotosMutation.Data e(MyCarUpdatePhotosMutation.Data data) {
        return data;
    }

    @Override
    public d6.m_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString c(boolean firstOption, boolean secondOption, ScalarTypeAdapters scalarTypeAdapters) {
        return f6.g_2.a(this, firstOption, secondOption, scalarTypeAdapters);
    }

    /**
     * Holds the single "input" variable in two forms. One is the map returned by c(); the other is
     * the writer in b(), which emits the input through its own marshaller.
     */
    public static final class Variables extends d6.l_2.c_2 {
        /**
         * The map is transient, so it is not serialized with the object, and it is filled only in
         * the constructor. A LinkedHashMap keeps keys in insertion order, and with one key that
         * order is fixed.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final VehicleImagesInput input;

        Variables(VehicleImagesInput input) {
            this.input = input;
            // The key "input" must match three other places: $input in QUERY_DOCUMENT, the
            // variableName in Data.FIELDS, and the name written in b().
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> c() {
            // This is a read-only view, not a copy. Callers cannot add or remove variables through
            // it, but they see the same live entries.
            return Collections.unmodifiableMap(this.valueMap);
        }

        static VehicleImagesInput getInput(MyCarUpdatePhotosMutation.Variables variables) {
            return variables.input;
        }

        @Override
        public f6.e_2 b() {
            return new f6.e_2() {
                @Override
                public void a(f6.f_2 writer) throws IOException {
                    writer.f("input", MyCarUpdatePhotosMutation.Variables.getInput(MyCarUpdatePhotosMutation.Variables.this).marshaller());
                }
            };
        }
    }

    public static class FailedImage {
        /**
         * Mappers and marshallers address these entries by index (0 = __typename, 1 = id, 2 =
         * reason). Reordering or inserting entries shifts every index below and silently swaps
         * values between fields.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.h("reason", "reason", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String reason;

        /**
         * These three transient caches assume the object never changes after construction. Every
         * field is final, and Strings are immutable, so for this class that holds.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        /**
         * All three fields are required: each goes through f6.o_2.b with a message naming it. The
         * mapper passes through whatever the reader returns, so a missing value from the response
         * reaches these calls.
         */
        public FailedImage(String typename, String id, String reason) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.id = f6.o_2.b(id, "id == null");
            this.reason = f6.o_2.b(reason, "reason == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyCarUpdatePhotosMutation.FailedImage) {
                MyCarUpdatePhotosMutation.FailedImage that = (MyCarUpdatePhotosMutation.FailedImage) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.reason.equals(that.reason);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // The multiply-then-XOR mix makes field order matter. For example, h starts at 1
                // and becomes 1000003 before the first XOR. int overflow on the later
                // multiplications wraps silently, which is intended here.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= reason.hashCode();
                // Store the hash before setting the flag. Both fields are volatile, so a thread
                // that sees hashCodeCalculated as true also sees the stored value. Swapping these
                // two lines would let another thread return the default 0. If two threads race
                // before the flag is set, both compute the same value, so the only cost is
                // repeated work.
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // If two threads race here, each builds an equal string and one overwrites the other.
            // The race costs only work, not correctness.
            if (toStringCache == null) {
                toStringCache = "FailedImage{__typename=" + typename + ", id=" + id + ", reason=" + reason + "}";
            }
            return toStringCache;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(MyCarUpdatePhotosMutation.FailedImage.FIELDS[0], MyCarUpdatePhotosMutation.FailedImage.this.typename);
                    // The id is written through the cast ResponseField.d_2 form because FIELDS[1]
                    // was built with CustomType.ID. It is read back in the mapper the same way, so
                    // the two sides must change together.
                    writer.a((ResponseField.d_2) MyCarUpdatePhotosMutation.FailedImage.FIELDS[1], MyCarUpdatePhotosMutation.FailedImage.this.id);
                    writer.e(MyCarUpdatePhotosMutation.FailedImage.FIELDS[2], MyCarUpdatePhotosMutation.FailedImage.this.reason);
                }
            };
        }

        public static final class FailedImageMapper implements f6.j_2<MyCarUpdatePhotosMutation.FailedImage> {
            @Override
            public MyCarUpdatePhotosMutation.FailedImage a(f6.l_2 reader) throws IOException {
                final String __typename = reader.g(MyCarUpdatePhotosMutation.FailedImage.FIELDS[0]);
                // The cast to String relies on the ID custom type being read as a String. If the
                // mapping for CustomType.ID changes, this cast fails when a response is parsed.
                final String id = (String) reader.d((ResponseField.d_2) MyCarUpdatePhotosMutation.FailedImage.FIELDS[1]);
                final String reason = reader.g(MyCarUpdatePhotosMutation.FailedImage.FIELDS[2]);
                return new MyCarUpdatePhotosMutation.FailedImage(__typename, id, reason);
            }
        }
    }


    public static class Location2 {
        /**
         * Index 0 is __typename and index 1 is url. The mapper and marshaller below depend on that
         * order.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("url", "url", null, false, Collections.emptyList())
        };

        final String typename;

        final String url;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        public Location2(String typename, String url) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.url = f6.o_2.b(url, "url == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyCarUpdatePhotosMutation.Location2) {
                MyCarUpdatePhotosMutation.Location2 that = (MyCarUpdatePhotosMutation.Location2) o;
                return this.typename.equals(that.typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Location{__typename=" + typename + ", url=" + url + "}";
            }
            return toStringCache;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(MyCarUpdatePhotosMutation.Location2.FIELDS[0], MyCarUpdatePhotosMutation.Location2.this.typename);
                    writer.e(MyCarUpdatePhotosMutation.Location2.FIELDS[1], MyCarUpdatePhotosMutation.Location2.this.url);
                }
            };
        }

        public String getUrl() {
            return url;
        }

        public static final class LocationMapper implements f6.j_2<MyCarUpdatePhotosMutation.Location2> {
            @Override
            public MyCarUpdatePhotosMutation.Location2 a(f6.l_2 reader) throws IOException {
                final String __typename = reader.g(MyCarUpdatePhotosMutation.Location2.FIELDS[0]);
                final String url = reader.g(MyCarUpdatePhotosMutation.Location2.FIELDS[1]);
                return new MyCarUpdatePhotosMutation.Location2(__typename, url);
            }
        }
    }


    public static class UpdatedImage {
        /**
         * Index 2 (locations) is a list of Location2 and index 3 (position) holds an enum's raw
         * string. Both indexes are used by the list writer and reader and by the enum conversion
         * below.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.f("locations", "locations", null, false, Collections.emptyList()),
                ResponseField.h("position", "position", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        /**
         * The list is stored as given, not copied. If a caller changes it after construction,
         * equals still sees the change, but the cached hashCode and toString keep the old value.
         */
        final List<Location2> locations;

        final VehiclePresentationImagePosition position;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        public UpdatedImage(String typename, String id, List<Location2> locations, VehiclePresentationImagePosition position) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.id = f6.o_2.b(id, "id == null");
            this.locations = f6.o_2.b(locations, "locations == null");
            this.position = f6.o_2.b(position, "position == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyCarUpdatePhotosMutation.UpdatedImage) {
                MyCarUpdatePhotosMutation.UpdatedImage that = (MyCarUpdatePhotosMutation.UpdatedImage) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.locations.equals(that.locations)
                        && this.position.equals(that.position);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= locations.hashCode();
                h *= 1000003;
                h ^= position.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "UpdatedImage{__typename=" + typename + ", id=" + id + ", locations=" + locations + ", position=" + position + "}";
            }
            return toStringCache;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[0], MyCarUpdatePhotosMutation.UpdatedImage.this.typename);
                    writer.a((ResponseField.d_2) MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[1], MyCarUpdatePhotosMutation.UpdatedImage.this.id);
                    writer.d(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[2], MyCarUpdatePhotosMutation.UpdatedImage.this.locations, new f6.m_2.b_2() {
                        @Override
                        public void a(List items, f6.m_2.a_2 listItemWriter) {
                            for (MyCarUpdatePhotosMutation.Location2 $item : (List<MyCarUpdatePhotosMutation.Location2>) items) {
                                listItemWriter.c($item.marshaller());
                            }
                        }
                    });
                    // The position enum is written as its rawValue string, the same form the
                    // mapper reads back with safeValueOf. Writing the enum itself would break the
                    // round trip.
                    writer.e(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[3], MyCarUpdatePhotosMutation.UpdatedImage.this.position.rawValue());
                }
            };
        }

        public String getId() {
            return id;
        }

        public List<Location2> getLocations() {
            return locations;
        }

        public VehiclePresentationImagePosition getPosition() {
            return position;
        }

        public static final class UpdatedImageMapper implements f6.j_2<MyCarUpdatePhotosMutation.UpdatedImage> {
            /**
             * The mapper holds one child mapper instance and reuses it for every list item, so no
             * new mapper is created per location.
             */
            final MyCarUpdatePhotosMutation.Location2.LocationMapper locationMapper = new MyCarUpdatePhotosMutation.Location2.LocationMapper();

            @Override
            public MyCarUpdatePhotosMutation.UpdatedImage a(f6.l_2 reader) throws IOException {
                final String __typename = reader.g(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[0]);
                final String id = (String) reader.d((ResponseField.d_2) MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[1]);
                final List<MyCarUpdatePhotosMutation.Location2> locations = reader.h(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[2], new f6.l_2.b_2<MyCarUpdatePhotosMutation.Location2>() {
                    @Override
                    public MyCarUpdatePhotosMutation.Location2 a(f6.l_2.a_2 listItemReader) throws IOException {
                        return listItemReader.c(new f6.l_2.c_2<MyCarUpdatePhotosMutation.Location2>() {
                            @Override
                            public MyCarUpdatePhotosMutation.Location2 a(f6.l_2 reader) throws IOException {
                                return MyCarUpdatePhotosMutation.UpdatedImage.UpdatedImageMapper.this.locationMapper.a(reader);
                            }
                        });
                    }
                });
                final String positionRawValue = reader.g(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[3]);
                // A missing raw value becomes null here and is then passed to the constructor's
                // position check. Any non-null raw value is handed to safeValueOf, so an
                // unrecognised string does not go down the null path.
                final VehiclePresentationImagePosition position = positionRawValue != null ? VehiclePresentationImagePosition.safeValueOf(positionRawValue) : null;
                return new MyCarUpdatePhotosMutation.UpdatedImage(__typename, id, locations, position);
            }
        }
    }


    public static class Payload {
        /**
         * Both lists are required. A payload with no updated or failed images carries empty lists,
         * not null.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.f("updatedImages", "updatedImages", null, false, Collections.emptyList()),
                ResponseField.f("failedImages", "failedImages", null, false, Collections.emptyList())
        };

        final String typename;

        final List<MyCarUpdatePhotosMutation.UpdatedImage> updatedImages;

        final List<MyCarUpdatePhotosMutation.FailedImage> failedImages;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        /**
         * The lists are stored without copying. The same staleness rule for cached hashCode and
         * toString applies as in UpdatedImage.
         */
        public Payload(String typename, List<UpdatedImage> updatedImages, List<FailedImage> failedImages) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.updatedImages = f6.o_2.b(updatedImages, "updatedImages == null");
            this.failedImages = f6.o_2.b(failedImages, "failedImages == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyCarUpdatePhotosMutation.Payload) {
                MyCarUpdatePhotosMutation.Payload that = (MyCarUpdatePhotosMutation.Payload) o;
                return this.typename.equals(that.typename)
                        && this.updatedImages.equals(that.updatedImages)
                        && this.failedImages.equals(that.failedImages);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= updatedImages.hashCode();
                h *= 1000003;
                h ^= failedImages.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Payload{__typename=" + typename + ", updatedImages=" + updatedImages + ", failedImages=" + failedImages + "}";
            }
            return toStringCache;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(MyCarUpdatePhotosMutation.Payload.FIELDS[0], MyCarUpdatePhotosMutation.Payload.this.typename);
                    writer.d(MyCarUpdatePhotosMutation.Payload.FIELDS[1], MyCarUpdatePhotosMutation.Payload.this.updatedImages, new f6.m_2.b_2() {
                        @Override
                        public void a(List items, f6.m_2.a_2 listItemWriter) {
                            for (MyCarUpdatePhotosMutation.UpdatedImage $item : (List<MyCarUpdatePhotosMutation.UpdatedImage>) items) {
                                listItemWriter.c($item.marshaller());
                            }
                        }
                    });
                    writer.d(MyCarUpdatePhotosMutation.Payload.FIELDS[2], MyCarUpdatePhotosMutation.Payload.this.failedImages, new f6.m_2.b_2() {
                        @Override
                        public void a(List items, f6.m_2.a_2 listItemWriter) {
                            for (MyCarUpdatePhotosMutation.FailedImage $item : (List<MyCarUpdatePhotosMutation.FailedImage>) items) {
                                listItemWriter.c($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<UpdatedImage> getUpdatedImages() {
            return updatedImages;
        }

        public static final class PayloadMapper implements f6.j_2<MyCarUpdatePhotosMutation.Payload> {
            final MyCarUpdatePhotosMutation.UpdatedImage.UpdatedImageMapper updatedImageMapper = new MyCarUpdatePhotosMutation.UpdatedImage.UpdatedImageMapper();

            final MyCarUpdatePhotosMutation.FailedImage.FailedImageMapper failedImageMapper = new MyCarUpdatePhotosMutation.FailedImage.FailedImageMapper();

            @Override
            public MyCarUpdatePhotosMutation.Payload a(f6.l_2 reader) throws IOException {
                final String __typename = reader.g(MyCarUpdatePhotosMutation.Payload.FIELDS[0]);
                final List<MyCarUpdatePhotosMutation.UpdatedImage> updatedImages = reader.h(MyCarUpdatePhotosMutation.Payload.FIELDS[1], new f6.l_2.b_2<MyCarUpdatePhotosMutation.UpdatedImage>() {
                    @Override
                    public MyCarUpdatePhotosMutation.UpdatedImage a(f6.l_2.a_2 listItemReader) throws IOException {
                        return listItemReader.c(new f6.l_2.c_2<MyCarUpdatePhotosMutation.UpdatedImage>() {
                            @Override
                            public MyCarUpdatePhotosMutation.UpdatedImage a(f6.l_2 reader) throws IOException {
                                return MyCarUpdatePhotosMutation.Payload.PayloadMapper.this.updatedImageMapper.a(reader);
                            }
                        });
                    }
                });
                final List<MyCarUpdatePhotosMutation.FailedImage> failedImages = reader.h(MyCarUpdatePhotosMutation.Payload.FIELDS[2], new f6.l_2.b_2<MyCarUpdatePhotosMutation.FailedImage>() {
                    @Override
                    public MyCarUpdatePhotosMutation.FailedImage a(f6.l_2.a_2 listItemReader) throws IOException {
                        return listItemReader.c(new f6.l_2.c_2<MyCarUpdatePhotosMutation.FailedImage>() {
                            @Override
                            public MyCarUpdatePhotosMutation.FailedImage a(f6.l_2 reader) throws IOException {
                                return MyCarUpdatePhotosMutation.Payload.PayloadMapper.this.failedImageMapper.a(reader);
                            }
                        });
                    }
                });
                return new MyCarUpdatePhotosMutation.Payload(__typename, updatedImages, failedImages);
            }
        }
    }


    public static class VehicleUpdatePresentationImages {
        /**
         * The fourth ResponseField argument is true only for payload. That matches the constructor
         * below, where payload is the one field not passed through f6.o_2.b.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("status", "status", null, false, Collections.emptyList()),
                ResponseField.h("message", "message", null, false, Collections.emptyList()),
                ResponseField.g("payload", "payload", null, true, Collections.emptyList())
        };

        final String typename;

        final Status status;

        final String message;

        final MyCarUpdatePhotosMutation.Payload payload;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        /**
         * typename, status and message are required, but payload may be null. equals, hashCode,
         * toString and the marshaller each handle the null case.
         */
        public VehicleUpdatePresentationImages(String typename, Status status, String message, Payload payload) {
            this.typename = f6.o_2.b(typename, "__typename == null");
            this.status = f6.o_2.b(status, "status == null");
            this.message = f6.o_2.b(message, "message == null");
            this.payload = payload;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages) {
                MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages that = (MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages) o;
                return this.typename.equals(that.typename)
                        && this.status.equals(that.status)
                        && this.message.equals(that.message)
                        && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                // A null payload XORs in 0. The hash then equals the running product after the
                // fourth multiply, so an absent payload still yields a stable hash.
                h ^= (payload == null) ? 0 : payload.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "VehicleUpdatePresentationImages{__typename=" + typename + ", status=" + status + ", message=" + message
                        + ", payload=" + payload + "}";
            }
            return toStringCache;
        }

        public f6.k_2 marshaller() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    writer.e(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[0], MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.typename);
                    // Status is written as its rawValue, matching the safeValueOf conversion in
                    // the mapper.
                    writer.e(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[1], MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.status.rawValue());
                    writer.e(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[2], MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.message);
                    // A null payload is written as a null object rather than skipped, so the field
                    // is still present in the output.
                    writer.c(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[3], MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.payload != null ? MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.payload.marshaller() : null);
                }
            };
        }

        public Payload getPayload() {
            return payload;
        }

        public Status getStatus() {
            return status;
        }

        public static final class VehicleUpdatePresentationImagesMapper implements f6.j_2<MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages> {
            final MyCarUpdatePhotosMutation.Payload.PayloadMapper payloadMapper = new MyCarUpdatePhotosMutation.Payload.PayloadMapper();

            @Override
            public MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages a(f6.l_2 reader) throws IOException {
                final String __typename = reader.g(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[0]);
                final String statusRawValue = reader.g(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[1]);
                // A missing status becomes null and then reaches the constructor's status check.
                // This makes a response without status fail there, not later.
                final Status status = statusRawValue != null ? Status.safeValueOf(statusRawValue) : null;
                final String message = reader.g(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[2]);
                // The nested reader callback runs only when the reader supplies a payload object.
                // Otherwise payload stays null, which the constructor accepts.
                final MyCarUpdatePhotosMutation.Payload payload = reader.c(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[3], new f6.l_2.c_2<MyCarUpdatePhotosMutation.Payload>() {
                    @Override
                    public MyCarUpdatePhotosMutation.Payload a(f6.l_2 reader) throws IOException {
                        return MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.VehicleUpdatePresentationImagesMapper.this.payloadMapper.a(reader);
                    }
                });
                return new MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages(__typename, status, message, payload);
            }
        }
    }


    /**
     * This is the root of the response tree. It holds exactly one required
     * vehicleUpdatePresentationImages result, and the mapper chain below builds the tree outward
     * from here.
     */
    public static class Data implements d6.l_2.b_2 {
        /**
         * The argument map sends the field argument "input" from the operation variable named
         * "input", built as {kind: Variable, variableName: input}. The variable name must stay in
         * step with the key used in Variables.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.g("vehicleUpdatePresentationImages", "vehicleUpdatePresentationImages", new f6.n_2<>(1).b("input", new f6.n_2<>(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())
        };

        final MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages vehicleUpdatePresentationImages;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        public Data(VehicleUpdatePresentationImages vehicleUpdatePresentationImages) {
            // The result object is required here, even though its own payload may be null.
            this.vehicleUpdatePresentationImages = f6.o_2.b(vehicleUpdatePresentationImages, "vehicleUpdatePresentationImages == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyCarUpdatePhotosMutation.Data) {
                MyCarUpdatePhotosMutation.Data that = (MyCarUpdatePhotosMutation.Data) o;
                return this.vehicleUpdatePresentationImages.equals(that.vehicleUpdatePresentationImages);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= vehicleUpdatePresentationImages.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{vehicleUpdatePresentationImages=" + vehicleUpdatePresentationImages + "}";
            }
            return toStringCache;
        }

        @Override
        public f6.k_2 a() {
            return new f6.k_2() {
                @Override
                public void a(f6.m_2 writer) {
                    // The marshaller never checks the child for null. That is safe only because
                    // the constructor requires it.
                    writer.c(MyCarUpdatePhotosMutation.Data.FIELDS[0], MyCarUpdatePhotosMutation.Data.this.vehicleUpdatePresentationImages.marshaller());
                }
            };
        }

        public VehicleUpdatePresentationImages getVehicleUpdatePresentationImages() {
            return vehicleUpdatePresentationImages;
        }

        /**
         * One DataMapper builds the whole chain of nested mappers once, and reuses them for every
         * read it performs.
         */
        public static final class DataMapper implements f6.j_2<MyCarUpdatePhotosMutation.Data> {
            final MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.VehicleUpdatePresentationImagesMapper vehicleUpdatePresentationImagesMapper = new MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.VehicleUpdatePresentationImagesMapper();

            @Override
            public MyCarUpdatePhotosMutation.Data a(f6.l_2 reader) throws IOException {
                final MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages vehicleUpdatePresentationImages = reader.c(MyCarUpdatePhotosMutation.Data.FIELDS[0], new f6.l_2.c_2<MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages>() {
                    @Override
                    public MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages a(f6.l_2 reader) throws IOException {
                        return MyCarUpdatePhotosMutation.Data.DataMapper.this.vehicleUpdatePresentationImagesMapper.a(reader);
                    }
                });
                return new MyCarUpdatePhotosMutation.Data(vehicleUpdatePresentationImages);
            }
        }
    }
}
