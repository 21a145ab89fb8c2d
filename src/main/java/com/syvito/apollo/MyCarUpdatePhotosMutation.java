/*
 * Defines one GraphQL mutation that sends a VehicleImagesInput and turns the JSON reply into a
 * tree of immutable value objects. Data holds VehicleUpdatePresentationImages, which holds an
 * optional Payload; the Payload holds lists of UpdatedImage, each with Location2 entries, and of
 * FailedImage. The outer class supplies the query text, its name, an id string and the Variables,
 * and hands parsing and request-body building to Apollo helpers. Parsing goes through
 * responseFieldMapper(): DataMapper calls each nested mapper in turn, and each mapper reads the
 * fields in its class's FIELDS array and passes them to a constructor that rejects nulls for
 * required fields. Each value class also has a marshaller that writes the same FIELDS back out, so
 * the query text, FIELDS, mappers and marshallers must change together.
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
import com.syvito.apollo.type.VehiclePresentationImagePosition;
import app.input.VehicleImagesInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class MyCarUpdatePhotosMutation implements Mutation<MyCarUpdatePhotosMutation.Data, MyCarUpdatePhotosMutation.Data, MyCarUpdatePhotosMutation.Variables> {
  // The rest of Apollo's Operation: parsing a whole response and the shorter request bodies.
  @Override
  public com.apollographql.apollo.api.Response<MyCarUpdatePhotosMutation.Data> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Hands the whole read to Apollo's SimpleOperationResponseParser with this operation, so the
    // Data tree comes from responseFieldMapper(). The other three parse overloads all end up here.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new okio.Buffer so the BufferedSource overload above can read them.
   */
  @Override
  public com.apollographql.apollo.api.Response<MyCarUpdatePhotosMutation.Data> parse(okio.ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<MyCarUpdatePhotosMutation.Data> parse(okio.BufferedSource source) throws java.io.IOException {
    // Overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT; the ByteString form
    // below does the same before it is wrapped in a buffer.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<MyCarUpdatePhotosMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the two flags of the three-argument overload to false and true. A caller who needs
    // other values must call that overload directly.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Chains through the adapter overload with ScalarTypeAdapters.DEFAULT, so it ends with the
    // same false/true flags.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Minified once, when the class is initialised. Each field name in the nested FIELDS arrays
     * appears in this selection at the same nesting level, every object level asks for __typename,
     * and $input here is the variable named in the argument map of Data.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
     * One shared instance for all objects of this class; name() returns the same text that follows
     * the mutation keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "MyCarUpdatePhotos";
        }
    };

    /**
     * Built once in the constructor and returned as is by variables(), so every request composed
     * from this instance carries the same input.
     */
    private final MyCarUpdatePhotosMutation.Variables variables;

    /**
     * The input goes through Utils.checkNotNull with an "input == null" message before Variables is built.
     * Variables itself never checks its argument, and this constructor is the only place in this
     * class that creates one.
     */
    public MyCarUpdatePhotosMutation(VehicleImagesInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String operationId() {
        // Returns a fixed constant that does not depend on the input, so every instance reports
        // the same value.
        return "b9dbc6c7effdfa4a46b1db84751659bc2d33a7008aad3a03087e51d083cd48f2";
    }

    @Override
    public String queryDocument() {
        // Returns the minified text, not the indented source written above.
        return QUERY_DOCUMENT;
    }

    @Override
    public MyCarUpdatePhotosMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<MyCarUpdatePhotosMutation.Data> responseFieldMapper() {
        // A new DataMapper is made on each call, and with it the whole chain of child mappers that
        // each mapper creates as a field.
        return new MyCarUpdatePhotosMutation.Data.DataMapper();
    }

    @Override
    public MyCarUpdatePhotosMutation.Data wrapData(MyCarUpdatePhotosMutation.Data data) {
        // Data is both the raw and the wrapped type in this class's Mutation parameters, so it is
        // passed back without conversion.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean firstOption, boolean secondOption, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this whole operation and both flags to Apollo's OperationRequestBodyComposer;
        // both shorter overloads above end here.
        return OperationRequestBodyComposer.compose(this, firstOption, secondOption, scalarTypeAdapters);
    }

    /**
     * Holds the single "input" variable in two forms. One is the map returned by valueMap(); the other is
     * the writer in marshaller(), which emits the input through its own marshaller.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, and transient keeps it out of Java serialization.
         * It holds only the one entry added in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final VehicleImagesInput input;

        Variables(VehicleImagesInput input) {
            this.input = input;
            // The key "input" must match three other places: $input in QUERY_DOCUMENT, the
            // variableName in Data.FIELDS, and the name written in marshaller().
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the live map rather than a copy; callers cannot add or
            // remove entries through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Static accessor that lets the anonymous marshaller below reach input through
         * Variables.this.
         */
        static VehicleImagesInput getInput(MyCarUpdatePhotosMutation.Variables variables) {
            return variables.input;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested object and leaves its inner fields to
                    // VehicleImagesInput's own marshaller. marshaller() is called on input
                    // directly, which relies on the outer constructor's null check.
                    writer.writeObject("input", MyCarUpdatePhotosMutation.Variables.getInput(MyCarUpdatePhotosMutation.Variables.this).marshaller());
                }
            };
        }
    }

    /**
     * Immutable record of one image the server did not update, holding its typename, id and
     * reason. Instances come from FailedImageMapper and are written back by marshaller() through
     * the same FIELDS array.
     */
    public static class FailedImage {
        /**
         * The mapper and marshaller address these entries by position: 0 for __typename, 1 for id
         * and 2 for reason. Each has false as its optional flag, matching the null checks in the
         * constructor.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("reason", "reason", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String reason;

        /**
         * Built lazily by toString(). It is volatile so another thread sees either null or the
         * whole string; a race only means the same text may be built twice.
         */
        private transient volatile String toStringCache;

        /**
         * Valid only once hashCodeCalculated is true; hashCode() writes this value first and the
         * flag second.
         */
        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        /**
         * All three fields are required: each goes through Utils.checkNotNull with a message naming it. The
         * mapper passes through whatever the reader returns, so a missing value from the response
         * reaches these calls.
         */
        public FailedImage(String typename, String id, String reason) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.reason = Utils.checkNotNull(reason, "reason == null");
        }

        @Override
        public boolean equals(Object o) {
            // The constructor guarantees all three fields are non-null, so they are compared with
            // equals directly, without null guards.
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
            // Mixes the fields in a fixed order: start at 1, multiply by 1000003, XOR in the next
            // field's hash, and repeat. After the first field h is 1000003 ^ typename.hashCode().
            // Multiplication wraps on int overflow, which only scrambles the bits further.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= reason.hashCode();
                // The cache is stored before the flag. Both are volatile, so a thread that reads
                // the flag as true also sees the stored hash; a thread that reads it as false
                // recomputes the same value.
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // Built once and reused, since the three String fields cannot change after
            // construction. For typename FailedImage, id 7 and reason tooLarge the text is
            // FailedImage{__typename=FailedImage, id=7, reason=tooLarge}.
            if (toStringCache == null) {
                toStringCache = "FailedImage{__typename=" + typename + ", id=" + id + ", reason=" + reason + "}";
            }
            return toStringCache;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the fields in FIELDS index order, the same order in which the mapper
                    // reads them.
                    writer.writeString(MyCarUpdatePhotosMutation.FailedImage.FIELDS[0], MyCarUpdatePhotosMutation.FailedImage.this.typename);
                    // The id is written through the cast ResponseField.CustomTypeField form because FIELDS[1]
                    // was built with CustomType.ID. It is read back in the mapper the same way, so
                    // the two sides must change together.
                    writer.writeCustom((ResponseField.CustomTypeField) MyCarUpdatePhotosMutation.FailedImage.FIELDS[1], MyCarUpdatePhotosMutation.FailedImage.this.id);
                    writer.writeString(MyCarUpdatePhotosMutation.FailedImage.FIELDS[2], MyCarUpdatePhotosMutation.FailedImage.this.reason);
                }
            };
        }

        public static final class FailedImageMapper implements ResponseFieldMapper<MyCarUpdatePhotosMutation.FailedImage> {
            @Override
            public MyCarUpdatePhotosMutation.FailedImage map(ResponseReader reader) {
                // The reader is asked for each field through its FIELDS entry, in index order.
                // readCustomType returns Object, so the id is cast to String, the type this class
                // stores for CustomType.ID.
                final String __typename = reader.readString(MyCarUpdatePhotosMutation.FailedImage.FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) MyCarUpdatePhotosMutation.FailedImage.FIELDS[1]);
                final String reason = reader.readString(MyCarUpdatePhotosMutation.FailedImage.FIELDS[2]);
                return new MyCarUpdatePhotosMutation.FailedImage(__typename, id, reason);
            }
        }
    }


    /**
     * Immutable pair of typename and URL for one stored location of an updated image. It is
     * created by LocationMapper while UpdatedImageMapper reads the locations list.
     */
    public static class Location2 {
        /**
         * Both entries are required plain strings. Index 0 is __typename and index 1 is url, and
         * the mapper and marshaller rely on these positions.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())
        };

        final String typename;

        final String url;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        /**
         * Both arguments must be non-null. A location without a url makes Utils.checkNotNull
         * throw, and that ends the mapping of the whole reply.
         */
        public Location2(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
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
                // Same scheme as the other value classes, worked for two fields: ((1 * 1000003) ^
                // typename.hashCode()) * 1000003 ^ url.hashCode(), computed once and then cached.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Both fields are written as plain strings, matching the plain readString
                    // calls in LocationMapper.
                    writer.writeString(MyCarUpdatePhotosMutation.Location2.FIELDS[0], MyCarUpdatePhotosMutation.Location2.this.typename);
                    writer.writeString(MyCarUpdatePhotosMutation.Location2.FIELDS[1], MyCarUpdatePhotosMutation.Location2.this.url);
                }
            };
        }

        /**
         * The constructor's check keeps this non-null.
         */
        public String getUrl() {
            return url;
        }

        public static final class LocationMapper implements ResponseFieldMapper<MyCarUpdatePhotosMutation.Location2> {
            @Override
            public MyCarUpdatePhotosMutation.Location2 map(ResponseReader reader) {
                // url is read as a plain string, not a custom type, so no scalar adapter takes
                // part here.
                final String __typename = reader.readString(MyCarUpdatePhotosMutation.Location2.FIELDS[0]);
                final String url = reader.readString(MyCarUpdatePhotosMutation.Location2.FIELDS[1]);
                return new MyCarUpdatePhotosMutation.Location2(__typename, url);
            }
        }
    }


    /**
     * Immutable record of one image the server updated: its typename, id, list of Location2
     * entries and position enum. The list is kept as the reference passed in, and equals, hashCode
     * and toString all use it.
     */
    public static class UpdatedImage {
        /**
         * Index 2 is a list field. Index 3 travels as a string and is turned into
         * VehiclePresentationImagePosition on read. The mapper and marshaller both depend on these
         * positions.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forList("locations", "locations", null, false, Collections.emptyList()),
                ResponseField.forString("position", "position", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        /**
         * Compared with List.equals in equals(), so order matters: two images with the same
         * locations in a different order are not equal.
         */
        final List<Location2> locations;

        final VehiclePresentationImagePosition position;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        /**
         * All four values are required. An empty locations list passes the check, but a null one
         * does not.
         */
        public UpdatedImage(String typename, String id, List<Location2> locations, VehiclePresentationImagePosition position) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.locations = Utils.checkNotNull(locations, "locations == null");
            this.position = Utils.checkNotNull(position, "position == null");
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
                // locations.hashCode() follows the List contract, so it combines each Location2's
                // own cached hash in list order. An empty list contributes 1.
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
                // Builds the text with the list's own toString, which calls each Location2's
                // toString in turn.
                toStringCache = "UpdatedImage{__typename=" + typename + ", id=" + id + ", locations=" + locations + ", position=" + position + "}";
            }
            return toStringCache;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[0], MyCarUpdatePhotosMutation.UpdatedImage.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[1], MyCarUpdatePhotosMutation.UpdatedImage.this.id);
                    // Each Location2 is written as a nested object through its own marshaller. The
                    // raw List is cast back because ListWriter receives it untyped.
                    writer.writeList(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[2], MyCarUpdatePhotosMutation.UpdatedImage.this.locations, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (MyCarUpdatePhotosMutation.Location2 $item : (List<MyCarUpdatePhotosMutation.Location2>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    // The enum goes out as its rawValue(), the same string form the mapper passes
                    // to safeValueOf.
                    writer.writeString(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[3], MyCarUpdatePhotosMutation.UpdatedImage.this.position.rawValue());
                }
            };
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Location2> getLocations() {
            return locations;
        }

        public VehiclePresentationImagePosition getPosition() {
            return position;
        }

        public static final class UpdatedImageMapper implements ResponseFieldMapper<MyCarUpdatePhotosMutation.UpdatedImage> {
            /**
             * Created once with this mapper and reused for every location of every image it reads.
             */
            final MyCarUpdatePhotosMutation.Location2.LocationMapper locationMapper = new MyCarUpdatePhotosMutation.Location2.LocationMapper();

            @Override
            public MyCarUpdatePhotosMutation.UpdatedImage map(ResponseReader reader) {
                final String __typename = reader.readString(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[1]);
                // Each list item is read as an object and handed to locationMapper; the two nested
                // anonymous readers only adapt Apollo's callbacks to that one call.
                final List<MyCarUpdatePhotosMutation.Location2> locations = reader.readList(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[2], new ResponseReader.ListReader<MyCarUpdatePhotosMutation.Location2>() {
                    @Override
                    public MyCarUpdatePhotosMutation.Location2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<MyCarUpdatePhotosMutation.Location2>() {
                            @Override
                            public MyCarUpdatePhotosMutation.Location2 read(ResponseReader reader) {
                                return MyCarUpdatePhotosMutation.UpdatedImage.UpdatedImageMapper.this.locationMapper.map(reader);
                            }
                        });
                    }
                });
                final String positionRawValue = reader.readString(MyCarUpdatePhotosMutation.UpdatedImage.FIELDS[3]);
                // A missing position stays null, and the constructor then rejects it. Otherwise
                // the raw string is converted with safeValueOf.
                final VehiclePresentationImagePosition position = positionRawValue != null ? VehiclePresentationImagePosition.safeValueOf(positionRawValue) : null;
                return new MyCarUpdatePhotosMutation.UpdatedImage(__typename, id, locations, position);
            }
        }
    }


    /**
     * Immutable result of the update, with one list of updated images and one of failed images.
     * Either list may be empty, but neither may be null.
     */
    public static class Payload {
        /**
         * Index 1 is updatedImages and index 2 is failedImages. Both are required lists whose
         * elements are read as nested objects.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("updatedImages", "updatedImages", null, false, Collections.emptyList()),
                ResponseField.forList("failedImages", "failedImages", null, false, Collections.emptyList())
        };

        final String typename;

        final List<MyCarUpdatePhotosMutation.UpdatedImage> updatedImages;

        final List<MyCarUpdatePhotosMutation.FailedImage> failedImages;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        public Payload(String typename, List<UpdatedImage> updatedImages, List<FailedImage> failedImages) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.updatedImages = Utils.checkNotNull(updatedImages, "updatedImages == null");
            this.failedImages = Utils.checkNotNull(failedImages, "failedImages == null");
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
                // Each list contributes its List.hashCode(). With two empty lists each contributes
                // 1, so h = ((1000003 ^ typename.hashCode()) * 1000003 ^ 1) * 1000003 ^ 1.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MyCarUpdatePhotosMutation.Payload.FIELDS[0], MyCarUpdatePhotosMutation.Payload.this.typename);
                    // Writes updatedImages before failedImages, in FIELDS order, and puts each
                    // element through its own marshaller.
                    writer.writeList(MyCarUpdatePhotosMutation.Payload.FIELDS[1], MyCarUpdatePhotosMutation.Payload.this.updatedImages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (MyCarUpdatePhotosMutation.UpdatedImage $item : (List<MyCarUpdatePhotosMutation.UpdatedImage>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeList(MyCarUpdatePhotosMutation.Payload.FIELDS[2], MyCarUpdatePhotosMutation.Payload.this.failedImages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (MyCarUpdatePhotosMutation.FailedImage $item : (List<MyCarUpdatePhotosMutation.FailedImage>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<UpdatedImage> getUpdatedImages() {
            return updatedImages;
        }

        public static final class PayloadMapper implements ResponseFieldMapper<MyCarUpdatePhotosMutation.Payload> {
            /**
             * Both child mappers are made once per PayloadMapper and reused for every element of
             * both lists.
             */
            final MyCarUpdatePhotosMutation.UpdatedImage.UpdatedImageMapper updatedImageMapper = new MyCarUpdatePhotosMutation.UpdatedImage.UpdatedImageMapper();

            final MyCarUpdatePhotosMutation.FailedImage.FailedImageMapper failedImageMapper = new MyCarUpdatePhotosMutation.FailedImage.FailedImageMapper();

            @Override
            public MyCarUpdatePhotosMutation.Payload map(ResponseReader reader) {
                final String __typename = reader.readString(MyCarUpdatePhotosMutation.Payload.FIELDS[0]);
                // The two lists are read in FIELDS order, and each element goes through the
                // matching child mapper.
                final List<MyCarUpdatePhotosMutation.UpdatedImage> updatedImages = reader.readList(MyCarUpdatePhotosMutation.Payload.FIELDS[1], new ResponseReader.ListReader<MyCarUpdatePhotosMutation.UpdatedImage>() {
                    @Override
                    public MyCarUpdatePhotosMutation.UpdatedImage read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<MyCarUpdatePhotosMutation.UpdatedImage>() {
                            @Override
                            public MyCarUpdatePhotosMutation.UpdatedImage read(ResponseReader reader) {
                                return MyCarUpdatePhotosMutation.Payload.PayloadMapper.this.updatedImageMapper.map(reader);
                            }
                        });
                    }
                });
                final List<MyCarUpdatePhotosMutation.FailedImage> failedImages = reader.readList(MyCarUpdatePhotosMutation.Payload.FIELDS[2], new ResponseReader.ListReader<MyCarUpdatePhotosMutation.FailedImage>() {
                    @Override
                    public MyCarUpdatePhotosMutation.FailedImage read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<MyCarUpdatePhotosMutation.FailedImage>() {
                            @Override
                            public MyCarUpdatePhotosMutation.FailedImage read(ResponseReader reader) {
                                return MyCarUpdatePhotosMutation.Payload.PayloadMapper.this.failedImageMapper.map(reader);
                            }
                        });
                    }
                });
                // A null list from the reader reaches the constructor and is rejected there with
                // the list's name in the message.
                return new MyCarUpdatePhotosMutation.Payload(__typename, updatedImages, failedImages);
            }
        }
    }


    /**
     * Top-level result of the mutation: a required status enum and message, plus a payload that
     * may be null. Its mapper turns the raw status string into a Status and reads payload as a
     * nested object through PayloadMapper.
     */
    public static class VehicleUpdatePresentationImages {
        /**
         * The fourth ResponseField argument is true only for payload. That matches the constructor
         * below, where payload is the one field not passed through Utils.checkNotNull.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.emptyList()),
                ResponseField.forObject("payload", "payload", null, true, Collections.emptyList())
        };

        final String typename;

        /**
         * Kept as the enum; the marshaller writes it back with rawValue(), and the mapper builds
         * it from the raw string.
         */
        final Status status;

        final String message;

        final MyCarUpdatePhotosMutation.Payload payload;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        public VehicleUpdatePresentationImages(String typename, Status status, String message, Payload payload) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.message = Utils.checkNotNull(message, "message == null");
            // Stored without a null check, so a reply without a payload still builds; callers of
            // getPayload() must allow for null.
            this.payload = payload;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages) {
                MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages that = (MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages) o;
                // payload is the only field that may be null, so only it needs the guarded
                // comparison; two null payloads count as equal.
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
                // A null payload contributes 0, so h stays at the product from the preceding
                // multiply.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[0], MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.typename);
                    writer.writeString(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[1], MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.status.rawValue());
                    writer.writeString(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[2], MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.message);
                    // A null payload is written as a null object rather than skipped, which fits
                    // the optional flag on FIELDS[3].
                    writer.writeObject(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[3], MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.payload != null ? MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.this.payload.marshaller() : null);
                }
            };
        }

        public Payload getPayload() {
            return payload;
        }

        public Status getStatus() {
            return status;
        }

        public static final class VehicleUpdatePresentationImagesMapper implements ResponseFieldMapper<MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages> {
            final MyCarUpdatePhotosMutation.Payload.PayloadMapper payloadMapper = new MyCarUpdatePhotosMutation.Payload.PayloadMapper();

            @Override
            public MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages map(ResponseReader reader) {
                final String __typename = reader.readString(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[0]);
                final String statusRawValue = reader.readString(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[1]);
                // A missing status becomes null here, and the constructor then rejects it. A
                // present one is converted with Status.safeValueOf.
                final Status status = statusRawValue != null ? Status.safeValueOf(statusRawValue) : null;
                final String message = reader.readString(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[2]);
                // Reads payload through payloadMapper. The result may be null, which the
                // constructor accepts.
                final MyCarUpdatePhotosMutation.Payload payload = reader.readObject(MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.FIELDS[3], new ResponseReader.ObjectReader<MyCarUpdatePhotosMutation.Payload>() {
                    @Override
                    public MyCarUpdatePhotosMutation.Payload read(ResponseReader reader) {
                        return MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.VehicleUpdatePresentationImagesMapper.this.payloadMapper.map(reader);
                    }
                });
                return new MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages(__typename, status, message, payload);
            }
        }
    }


    /**
     * Root of the parsed reply, holding the single required vehicleUpdatePresentationImages
     * object.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map binds the field's input argument to the operation variable input,
         * shaped as {input: {kind: Variable, variableName: input}}. The two builders are sized for
         * one and two entries.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("vehicleUpdatePresentationImages", "vehicleUpdatePresentationImages", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())
        };

        final MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages vehicleUpdatePresentationImages;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeCalculated;

        public Data(VehicleUpdatePresentationImages vehicleUpdatePresentationImages) {
            // A reply without this object cannot become Data, since Utils.checkNotNull throws with
            // the field name.
            this.vehicleUpdatePresentationImages = Utils.checkNotNull(vehicleUpdatePresentationImages, "vehicleUpdatePresentationImages == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyCarUpdatePhotosMutation.Data) {
                MyCarUpdatePhotosMutation.Data that = (MyCarUpdatePhotosMutation.Data) o;
                // Equality reduces to the nested object, so two Data values are equal when their
                // whole trees compare equal.
                return this.vehicleUpdatePresentationImages.equals(that.vehicleUpdatePresentationImages);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                // With one field, the hash is 1000003 ^
                // vehicleUpdatePresentationImages.hashCode().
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
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the root field together with the argument map held in FIELDS[0]. The
                    // nested object is never null here, so its marshaller is called directly.
                    writer.writeObject(MyCarUpdatePhotosMutation.Data.FIELDS[0], MyCarUpdatePhotosMutation.Data.this.vehicleUpdatePresentationImages.marshaller());
                }
            };
        }

        public VehicleUpdatePresentationImages getVehicleUpdatePresentationImages() {
            return vehicleUpdatePresentationImages;
        }

        public static final class DataMapper implements ResponseFieldMapper<MyCarUpdatePhotosMutation.Data> {
            /**
             * Root of the mapper chain: DataMapper holds VehicleUpdatePresentationImagesMapper,
             * which holds PayloadMapper, which holds UpdatedImageMapper and FailedImageMapper.
             */
            final MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.VehicleUpdatePresentationImagesMapper vehicleUpdatePresentationImagesMapper = new MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages.VehicleUpdatePresentationImagesMapper();

            @Override
            public MyCarUpdatePhotosMutation.Data map(ResponseReader reader) {
                // Reads the one root field and passes its contents to the child mapper held above.
                final MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages vehicleUpdatePresentationImages = reader.readObject(MyCarUpdatePhotosMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages>() {
                    @Override
                    public MyCarUpdatePhotosMutation.VehicleUpdatePresentationImages read(ResponseReader reader) {
                        return MyCarUpdatePhotosMutation.Data.DataMapper.this.vehicleUpdatePresentationImagesMapper.map(reader);
                    }
                });
                return new MyCarUpdatePhotosMutation.Data(vehicleUpdatePresentationImages);
            }
        }
    }
}
