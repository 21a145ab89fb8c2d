/*
 * Holds one vehicle search record read from an Apollo GraphQL response as a tree of immutable
 * value objects, and can write that record back out. VehicleSearchResultMapper reads the top-level
 * fields in the order of responseFields. It hands the images list, location, price and reviewStats
 * to nested mappers, and Price in turn hands its day, hour, week and month objects to theirs. Each
 * nested type keeps its __typename plus a fragments holder that wraps one fragment object, so
 * reading and writing a nested value ends in that fragment's own mapper or marshaller. Every type
 * builds its toString and hashCode lazily and caches them in volatile fields.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.Fuel;
import com.syvito.apollo.type.Transmission;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable search record. The constructor enforces the required fields; the optional fields
 * (images, location, numberDoors, numberSeats, totalMileageAllowance, ownerFirstName) may be null
 * everywhere below.
 */
public class VehicleSearchResult {
    /**
     * Field descriptors shared by marshal and map: both address fields by index, so inserting,
     * removing or reordering an entry shifts every index used in those two methods. The fourth
     * argument is Apollo's optional flag; it is true exactly for the six fields that the
     * constructor leaves unchecked.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList() ),
        ResponseField.forString("derivative", "derivative", null, false, Collections.emptyList() ),
        ResponseField.forString("fuel", "fuel", null, false, Collections.emptyList() ),
        ResponseField.forList("images", "images", null, true, Collections.emptyList() ),
        ResponseField.forObject("location", "location", null, true, Collections.emptyList() ),
        ResponseField.forString("make", "make", null, false, Collections.emptyList() ),
        ResponseField.forString("model", "model", null, false, Collections.emptyList() ),
        ResponseField.forInt("numberDoors", "numberDoors", null, true, Collections.emptyList() ),
        ResponseField.forInt("numberSeats", "numberSeats", null, true, Collections.emptyList() ),
        ResponseField.forObject("price", "price", null, false, Collections.emptyList() ),
        ResponseField.forObject("reviewStats", "reviewStats", null, false, Collections.emptyList() ),
        ResponseField.forString("transmission", "transmission", null, false, Collections.emptyList() ),
        ResponseField.forString("year", "year", null, false, Collections.emptyList() ),
        ResponseField.forInt("totalMileageAllowance", "totalMileageAllowance", null, true, Collections.emptyList() ),
        ResponseField.forString("ownerFirstName", "ownerFirstName", null, true, Collections.emptyList() )
    };

    final String typename;

    /**
     * Declared as the ID custom scalar in responseFields but held and compared as a plain String.
     */
    final String id;

    final String derivative;

    /**
     * Enum built from the raw response string by the mapper and written back with rawValue() in
     * marshal.
     */
    final Fuel fuel;

    /**
     * May be null when the field is absent. The constructor stores the list reference it is given.
     */
    final List<Image> images;

    /**
     * Optional nested object. A null here makes marshal write a null object rather than call a
     * marshaller.
     */
    final Location2 location;

    final String make;

    final String model;

    /**
     * Boxed so that an absent value stays null instead of turning into 0. The same holds for
     * numberSeats and totalMileageAllowance.
     */
    final Integer numberDoors;

    final Integer numberSeats;

    final Price price;

    final ReviewStats2 reviewStats;

    final Transmission transmission;

    /**
     * Read and written with readString and writeString, so the year is kept as text.
     */
    final String year;

    final Integer totalMileageAllowance;

    final String ownerFirstName;

    /**
     * Each required argument goes through Utils.checkNotNull, which throws NullPointerException
     * with the given message. A mapped response that lacks a required field therefore fails here
     * rather than producing a partial object.
     */
    public VehicleSearchResult(String typename, String id, String derivative, Fuel fuel, List<Image> images, Location2 location, String make, String model, Integer numberDoors, Integer numberSeats, Price price, ReviewStats2 reviewStats, Transmission transmission, String year, Integer totalMileageAllowance, String ownerFirstName){
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.derivative = Utils.checkNotNull(derivative, "derivative == null");
        this.fuel = Utils.checkNotNull(fuel, "fuel == null");
        // Optional values, including this one, are stored as passed, with no null check.
        this.images = images;
        this.location = location;
        this.make = Utils.checkNotNull(make, "make == null");
        this.model = Utils.checkNotNull(model, "model == null");
        this.numberDoors = numberDoors;
        this.numberSeats = numberSeats;
        this.price = Utils.checkNotNull(price, "price == null");
        this.reviewStats = Utils.checkNotNull(reviewStats, "reviewStats == null");
        this.transmission = Utils.checkNotNull(transmission, "transmission == null");
        this.year = Utils.checkNotNull(year, "year == null");
        this.totalMileageAllowance = totalMileageAllowance;
        this.ownerFirstName = ownerFirstName;
    }

    public String getId() {
        return this.id;
    }

    public Fuel getFuel() {
        return this.fuel;
    }

    /**
     * Returns null when the response had no images field.
     */
    public List<Image> getImages() {
        return this.images;
    }

    /**
     * Returns null for an absent location; callers must check before reading its fragments.
     */
    public Location2 getLocation() {
        return this.location;
    }

    public String getMake() {
        return this.make;
    }

    public String getModel() {
        return this.model;
    }

    /**
     * Returns null, not 0, when the door count was absent.
     */
    public Integer getNumberDoors() {
        return this.numberDoors;
    }

    public Integer getNumberSeats() {
        return this.numberSeats;
    }

    public Price getPrice() {
        return this.price;
    }

    public ReviewStats2 getReviewStats() {
        return this.reviewStats;
    }

    public Transmission getTransmission() {
        return this.transmission;
    }

    public String getYear() {
        return this.year;
    }

    public String getOwnerFirstName() {
        return this.ownerFirstName;
    }

    /**
     * A new ResponseFieldMarshaller is returned on every call. It captures this object's final fields, so it
     * always writes the values fixed at construction.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Writes follow responseFields index order, __typename first, matching the order
                // in which the mapper reads them.
                writer.writeString(responseFields[0], typename);

                // The cast is required because writeCustom takes a CustomTypeField while the array
                // is typed as plain ResponseField. Index 1 was built with forCustomType, so the
                // cast holds.
                writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);

                writer.writeString(responseFields[2], derivative);

                // No null guard is needed: the constructor guarantees fuel is set, and the enum is
                // written as its raw string form.
                writer.writeString(responseFields[3], fuel.rawValue());

                // The ListWriter callback receives the list and writes each element as a nested
                // object through that Image's own marshaller.
                writer.writeList(responseFields[4], images, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Object items_item : items) {
                            // The callback's List parameter is raw, so each element arrives as
                            // Object and is cast back to Image.
                            listItemWriter.writeObject(((Image)items_item).marshaller());

                        }

                    }

                });

                // Location is the only nested object guarded here, because price and reviewStats
                // are non-null by construction.
                writer.writeObject(responseFields[5], location != null ? location.marshaller() : null);

                writer.writeString(responseFields[6], make);

                writer.writeString(responseFields[7], model);

                // writeInt takes an Integer, so a null door or seat count is handed to the writer
                // unchanged.
                writer.writeInt(responseFields[8], numberDoors);

                writer.writeInt(responseFields[9], numberSeats);

                // Nested objects are written by giving the writer each child's marshaller, which
                // writes that child's __typename and then its fragment fields.
                writer.writeObject(responseFields[10], price.marshaller());

                writer.writeObject(responseFields[11], reviewStats.marshaller());

                // Written as the raw string from the enum, the same form the mapper reads back
                // through Transmission.safeValueOf.
                writer.writeString(responseFields[12], transmission.rawValue());

                writer.writeString(responseFields[13], year);

                writer.writeInt(responseFields[14], totalMileageAllowance);

                writer.writeString(responseFields[15], ownerFirstName);

            }

        }
;
    }



    @Override
    public String toString() {
        // Built once and then reused. If two threads both see null they each build the string from
        // the same final fields, and whichever writes last wins.
        if (cachedToString == null) {
            cachedToString = "VehicleSearchResult{"
                    +"__typename=" + this.typename + ", "
                    +"id=" + this.id + ", "
                    +"derivative=" + this.derivative + ", "
                    +"fuel=" + this.fuel + ", "
                    +"images=" + this.images + ", "
                    +"location=" + this.location + ", "
                    +"make=" + this.make + ", "
                    +"model=" + this.model + ", "
                    +"numberDoors=" + this.numberDoors + ", "
                    +"numberSeats=" + this.numberSeats + ", "
                    +"price=" + this.price + ", "
                    +"reviewStats=" + this.reviewStats + ", "
                    +"transmission=" + this.transmission + ", "
                    +"year=" + this.year + ", "
                    +"totalMileageAllowance=" + this.totalMileageAllowance + ", "
                    +"ownerFirstName=" + this.ownerFirstName
                    +"}";
        }

        return cachedToString;
    }



    /**
     * Caches for toString and hashCode. Transient keeps them out of any Java serialized form;
     * volatile makes a value written by one thread visible to the others.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits the comparison of all sixteen fields when an object is
        // compared with itself.
        if ((o == this)) {
            return true;
        }

        // The instanceof test also rejects a null argument, so equals(null) returns false.
        if ((o instanceof VehicleSearchResult)) {
            VehicleSearchResult that = (VehicleSearchResult) o;
            // Required fields are compared with equals directly. Each optional field is equal only
            // when both sides are null or both hold equal values, so a null location never equals
            // a present one.
            return (this.typename.equals(that.typename)) && (this.id.equals(that.id)) && (this.derivative.equals(that.derivative)) && (this.fuel.equals(that.fuel)) && ((this.images == null) ? (that.images == null) : this.images.equals(that.images)) && ((this.location == null) ? (that.location == null) : this.location.equals(that.location)) && (this.make.equals(that.make)) && (this.model.equals(that.model)) && ((this.numberDoors == null) ? (that.numberDoors == null) : this.numberDoors.equals(that.numberDoors)) && ((this.numberSeats == null) ? (that.numberSeats == null) : this.numberSeats.equals(that.numberSeats)) && (this.price.equals(that.price)) && (this.reviewStats.equals(that.reviewStats)) && (this.transmission.equals(that.transmission)) && (this.year.equals(that.year)) && ((this.totalMileageAllowance == null) ? (that.totalMileageAllowance == null) : this.totalMileageAllowance.equals(that.totalMileageAllowance)) && ((this.ownerFirstName == null) ? (that.ownerFirstName == null) : this.ownerFirstName.equals(that.ownerFirstName));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // hashCodeComputed, not a zero check on cachedHashCode, marks the cache as filled, because
        // a real hash can itself be 0.
        if (!hashCodeComputed) {
            // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing
            // in the field hash. With one field whose hash is 5, h goes 1 → 1000003 → 1000006. The
            // multiplications overflow int and wrap around, which is harmless for a hash.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.derivative.hashCode();
            h *= 1000003;
            h ^= this.fuel.hashCode();
            h *= 1000003;
            // A null optional field contributes 0, but the multiplication before it still runs, so
            // the position of each field still changes the result.
            h ^= (this.images == null) ? 0 : this.images.hashCode();
            h *= 1000003;
            h ^= (this.location == null) ? 0 : this.location.hashCode();
            h *= 1000003;
            h ^= this.make.hashCode();
            h *= 1000003;
            h ^= this.model.hashCode();
            h *= 1000003;
            h ^= (this.numberDoors == null) ? 0 : this.numberDoors.hashCode();
            h *= 1000003;
            h ^= (this.numberSeats == null) ? 0 : this.numberSeats.hashCode();
            h *= 1000003;
            h ^= this.price.hashCode();
            h *= 1000003;
            h ^= this.reviewStats.hashCode();
            h *= 1000003;
            h ^= this.transmission.hashCode();
            h *= 1000003;
            h ^= this.year.hashCode();
            h *= 1000003;
            h ^= (this.totalMileageAllowance == null) ? 0 : this.totalMileageAllowance.hashCode();
            h *= 1000003;
            h ^= (this.ownerFirstName == null) ? 0 : this.ownerFirstName.hashCode();
            // The hash is stored before the flag is set. A thread that reads hashCodeComputed as
            // true (a volatile read) is then guaranteed to see the finished cachedHashCode.
            cachedHashCode = h;
            hashCodeComputed = true;
        }

        return cachedHashCode;
    }

    /**
     * Reads one search record from a ResponseReader. Its child mappers are created once per
     * VehicleSearchResultMapper and reused for every call and every image in the list.
     */
    public static final class VehicleSearchResultMapper implements ResponseFieldMapper<VehicleSearchResult> {
        final Image.ImageMapper imageMapper = new Image.ImageMapper();

        final Location2.LocationMapper locationMapper = new Location2.LocationMapper();

        final Price.PriceMapper priceMapper = new Price.PriceMapper();

        final ReviewStats2.ReviewStatsMapper reviewStatsMapper = new ReviewStats2.ReviewStatsMapper();

        @Override
        public VehicleSearchResult map(ResponseReader reader) {
            // Each value is read by the same responseFields index that marshal uses. A missing
            // required value is not rejected here; the constructor call at the end rejects it.
            final String typename = reader.readString(responseFields[0]);

            // The cast mirrors the one in marshal: readCustomType needs the CustomTypeField built
            // for the ID scalar, and the value comes back as a String.
            final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);

            final String derivative = reader.readString(responseFields[2]);

            final String fuelStr = reader.readString(responseFields[3]);
            // Only a non-null string is passed to Fuel.safeValueOf; how unknown strings are
            // handled lives in Fuel. A null fuel then makes the constructor throw with "fuel ==
            // null".
            final Fuel fuel = fuelStr != null ? Fuel.safeValueOf(fuelStr) : null;

            // The ListReader is called once per list element. Each element is read as a nested
            // object and turned into an Image by the shared imageMapper.
            final List<Image> images = reader.readList(responseFields[4], new ResponseReader.ListReader<Image>() {
                @Override
                public Image read(ResponseReader.ListItemReader reader) {
                    return reader.readObject(new ResponseReader.ObjectReader<Image>() {
                        @Override
                        public Image read(ResponseReader reader) {
                            return imageMapper.map(reader);
                        }
                        
                    });
                    
                }

            });

            // Location is optional, so a null result is passed through to the constructor, which
            // accepts it.
            final Location2 location = reader.readObject(responseFields[5], new ResponseReader.ObjectReader<Location2>() {
                @Override
                public Location2 read(ResponseReader reader) {
                    return locationMapper.map(reader);
                }

            });

            final String make = reader.readString(responseFields[6]);

            final String model = reader.readString(responseFields[7]);

            final Integer numberDoors = reader.readInt(responseFields[8]);

            final Integer numberSeats = reader.readInt(responseFields[9]);

            // Price is required. The ObjectReader builds it with priceMapper, and a null result
            // makes the constructor throw with "price == null".
            final Price price = reader.readObject(responseFields[10], new ResponseReader.ObjectReader<Price>() {
                @Override
                public Price read(ResponseReader reader) {
                    return priceMapper.map(reader);
                }

            });

            // Review stats are required in the same way as price and are built by the shared
            // reviewStatsMapper.
            final ReviewStats2 reviewStats = reader.readObject(responseFields[11], new ResponseReader.ObjectReader<ReviewStats2>() {
                @Override
                public ReviewStats2 read(ResponseReader reader) {
                    return reviewStatsMapper.map(reader);
                }

            });

            final String transmissionStr = reader.readString(responseFields[12]);
            // Same conversion as fuel: the null guard comes before Transmission.safeValueOf, and
            // the constructor rejects a null result.
            final Transmission transmission = transmissionStr != null ? Transmission.safeValueOf(transmissionStr) : null;

            final String year = reader.readString(responseFields[13]);

            final Integer totalMileageAllowance = reader.readInt(responseFields[14]);

            final String ownerFirstName = reader.readString(responseFields[15]);

            // Arguments are passed in constructor order, which is also the responseFields order,
            // so each value lands in the field it was read for.
            return new VehicleSearchResult(typename, id, derivative, fuel, images, location, make, model, numberDoors, numberSeats, price, reviewStats, transmission, year, totalMileageAllowance, ownerFirstName);
        }

    }

    /**
     * One image entry: its __typename plus a fragments holder carrying the image fragment. Only
     * responseFields index 0 is read or written in this class.
     */
    public static class Image {
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        )};

        final String typename;

        private final ImageFragments fragments;

        /**
         * Both arguments are required; a null for either throws NullPointerException with the
         * matching message.
         */
        public Image(String typename, ImageFragments fragments){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ImageFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then has the fragments marshaller write into the same writer. The
         * fragment's fields therefore land in this image's own object, not in a nested child.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], typename);

                    fragments.marshaller().marshal(writer);

                }

            }
;
        }



        @Override
        public String toString() {
            // The label printed is "Image"; it caches the same way as the outer toString.
            if (cachedToString == null) {
                cachedToString = "Image{"
                        +"__typename=" + this.typename + ", "
                        +"fragments=" + this.fragments
                        +"}";
            }

            return cachedToString;
        }



        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if ((o == this)) {
                return true;
            }

            if ((o instanceof Image)) {
                Image that = (Image) o;
                // Two images are equal when both the __typename and the wrapped fragment are
                // equal.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Same fold as the outer hashCode with two fields. If both field hashes were 0, h
            // would be 1000003 × 1000003 wrapped to int, which is -721379959.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Holder for the single fragment spread on an image, a VehiclePresentationImageFragment.
         * Its caches work like the enclosing type's.
         */
        public static class ImageFragments {

            final VehiclePresentationImageFragment vehiclePresentationImageFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            /**
             * The fragment is required; the constructor throws NullPointerException if it is null.
             */
            public ImageFragments(VehiclePresentationImageFragment vehiclePresentationImageFragment){
                this.vehiclePresentationImageFragment = Utils.checkNotNull(vehiclePresentationImageFragment, "vehiclePresentationImageFragment == null");
            }



            public VehiclePresentationImageFragment getVehiclePresentationImageFragment() {
                return this.vehiclePresentationImageFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the fragment's marshaller to the writer, which
                        // merges the fragment's fields into the object currently being written.
                        writer.writeFragment(vehiclePresentationImageFragment.marshaller());
                    }

                }
;
            }



            @Override
            public String toString() {
                if (cachedToString == null) {
                    // Printed as "Fragments{...}", with no owner name. In logs, the enclosing
                    // Image's toString gives it context.
                    cachedToString = "Fragments{"
                            +"vehiclePresentationImageFragment=" + this.vehiclePresentationImageFragment
                            +"}";
                }

                return cachedToString;
            }



            @Override
            public boolean equals(Object o) {
                if ((o == this)) {
                    return true;
                }

                if ((o instanceof ImageFragments)) {
                    ImageFragments that = (ImageFragments) o;
                    return (this.vehiclePresentationImageFragment.equals(that.vehiclePresentationImageFragment));
                }

                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With a single field the hash is 1000003 XOR the fragment's hash. For a
                    // fragment hash of 5 that gives 1000006.
                    h ^= this.vehiclePresentationImageFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }

                return cachedHashCode;
            }

            /**
             * Reads the fragment portion of an image. The descriptor is built with forFragment on
             * __typename, and the shared vehiclePresentationImageFragmentMapper builds the
             * fragment object.
             */
            public static final class ImageFragmentsMapper implements ResponseFieldMapper<ImageFragments> {
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper vehiclePresentationImageFragmentMapper = new VehiclePresentationImageFragment.VehiclePresentationImageFragmentMapper();

                @Override
                public ImageFragments map(ResponseReader reader) {
                    // The fragment is read from the reader positioned on the image itself, and
                    // vehiclePresentationImageFragmentMapper turns it into the fragment object.
                    final VehiclePresentationImageFragment vehiclePresentationImageFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<VehiclePresentationImageFragment>() {
                        @Override
                        public VehiclePresentationImageFragment read(ResponseReader reader) {
                            return vehiclePresentationImageFragmentMapper.map(reader);
                        }

                    });

                    // A null fragment result makes the ImageFragments constructor throw.
                    return new ImageFragments(vehiclePresentationImageFragment);
                }

            }
            
        }

        /**
         * Reads __typename and then passes the same reader to the fragments mapper. Both parts
         * therefore come from one image object in the response.
         */
        public static final class ImageMapper implements ResponseFieldMapper<Image> {
            final ImageFragments.ImageFragmentsMapper fragmentsMapper = new ImageFragments.ImageFragmentsMapper();

            @Override
            public Image map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);

                final ImageFragments fragments = fragmentsMapper.map(reader);

                return new Image(typename, fragments);
            }

        }
        
    }

    /**
     * Vehicle location with the same layout as Image, except that the wrapped fragment is a
     * VehicleLocationFragment. Its toString prints the label "Location".
     */
    public static class Location2 {
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        )};

        final String typename;

        private final LocationFragments fragments;

        /**
         * Both the type name and the fragments holder are required.
         */
        public Location2(String typename, LocationFragments fragments){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public LocationFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Only index 0 is used. The type name is written first, then the location
                    // fragment's fields are merged into the same object.
                    writer.writeString(responseFields[0], typename);

                    fragments.marshaller().marshal(writer);

                }

            }
;
        }



        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Location{"
                        +"__typename=" + this.typename + ", "
                        +"fragments=" + this.fragments
                        +"}";
            }

            return cachedToString;
        }



        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if ((o == this)) {
                return true;
            }

            if ((o instanceof Location2)) {
                Location2 that = (Location2) o;
                // Equality and hashing cover only the type name and the fragments holder, which in
                // turn defers to the fragment's own equals and hashCode.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Wraps the single VehicleLocationFragment read for a location.
         */
        public static class LocationFragments {

            final VehicleLocationFragment vehicleLocationFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public LocationFragments(VehicleLocationFragment vehicleLocationFragment){
                this.vehicleLocationFragment = Utils.checkNotNull(vehicleLocationFragment, "vehicleLocationFragment == null");
            }



            public VehicleLocationFragment getVehicleLocationFragment() {
                return this.vehicleLocationFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's fields are written into the location object itself rather
                        // than under a field of their own.
                        writer.writeFragment(vehicleLocationFragment.marshaller());
                    }

                }
;
            }



            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            +"vehicleLocationFragment=" + this.vehicleLocationFragment
                            +"}";
                }

                return cachedToString;
            }



            @Override
            public boolean equals(Object o) {
                if ((o == this)) {
                    return true;
                }

                if ((o instanceof LocationFragments)) {
                    LocationFragments that = (LocationFragments) o;
                    return (this.vehicleLocationFragment.equals(that.vehicleLocationFragment));
                }

                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.vehicleLocationFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }

                return cachedHashCode;
            }

            /**
             * Fragment reader for a location, built like the image one. The child mapper here is
             * the fragment's nested class named Mapper.
             */
            public static final class LocationFragmentsMapper implements ResponseFieldMapper<LocationFragments> {
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final VehicleLocationFragment.Mapper vehicleLocationFragmentMapper = new VehicleLocationFragment.Mapper();

                @Override
                public LocationFragments map(ResponseReader reader) {
                    // The callback runs vehicleLocationFragmentMapper against the location's own
                    // reader to build the fragment.
                    final VehicleLocationFragment vehicleLocationFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<VehicleLocationFragment>() {
                        @Override
                        public VehicleLocationFragment read(ResponseReader reader) {
                            return vehicleLocationFragmentMapper.map(reader);
                        }

                    });

                    return new LocationFragments(vehicleLocationFragment);
                }

            }
            
        }

        /**
         * Produces Location2 values for the outer mapper's location field by reading the type name
         * and the fragment from the same reader.
         */
        public static final class LocationMapper implements ResponseFieldMapper<Location2> {
            final LocationFragments.LocationFragmentsMapper fragmentsMapper = new LocationFragments.LocationFragmentsMapper();

            @Override
            public Location2 map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);

                final LocationFragments fragments = fragmentsMapper.map(reader);

                return new Location2(typename, fragments);
            }

        }

        
    }

    /**
     * Rental price for the vehicle, split into day, hour, week and month objects. Unlike the other
     * nested types it reads and writes child objects rather than a fragment, and all four are
     * required.
     */
    public static class Price {
        /**
         * Index 0 is __typename; indexes 1 to 4 are day, hour, week and month. Both marshal and
         * PriceMapper rely on this order.
         */
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forObject("day", "day", null, false, Collections.emptyList()
        ), ResponseField.forObject("hour", "hour", null, false, Collections.emptyList()
        ), ResponseField.forObject("week", "week", null, false, Collections.emptyList()
        ), ResponseField.forObject("month", "month", null, false, Collections.emptyList()
        )};

        final String typename;

        final Day day;

        final Hour hour;

        final Week week;

        final Month2 month;

        /**
         * All five arguments are required, so a Price never has a missing period.
         */
        public Price(String typename, Day day, Hour hour, Week week, Month2 month){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.day = Utils.checkNotNull(day, "day == null");
            this.hour = Utils.checkNotNull(hour, "hour == null");
            this.week = Utils.checkNotNull(week, "week == null");
            this.month = Utils.checkNotNull(month, "month == null");
        }

        public Day getDay() {
            return this.day;
        }

        public Hour getHour() {
            return this.hour;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each period is written as a nested object under its own field name, using
                    // that period object's marshaller.
                    writer.writeString(responseFields[0], typename);

                    writer.writeObject(responseFields[1], day.marshaller());

                    writer.writeObject(responseFields[2], hour.marshaller());

                    writer.writeObject(responseFields[3], week.marshaller());

                    writer.writeObject(responseFields[4], month.marshaller());

                }

            }
;
        }



        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Price{"
                        +"__typename=" + this.typename + ", "
                        +"day=" + this.day + ", "
                        +"hour=" + this.hour + ", "
                        +"week=" + this.week + ", "
                        +"month=" + this.month
                        +"}";
            }

            return cachedToString;
        }



        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if ((o == this)) {
                return true;
            }

            if ((o instanceof Price)) {
                Price that = (Price) o;
                // All five fields are required, so they are compared with plain equals and no null
                // branches.
                return (this.typename.equals(that.typename)) && (this.day.equals(that.day)) && (this.hour.equals(that.hour)) && (this.week.equals(that.week)) && (this.month.equals(that.month));
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Five-field version of the multiply-then-XOR fold. Each period's hash in turn comes
            // from its type name and its PriceFragment.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.day.hashCode();
                h *= 1000003;
                h ^= this.hour.hashCode();
                h *= 1000003;
                h ^= this.week.hashCode();
                h *= 1000003;
                h ^= this.month.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Builds a Price using four child mappers, one per period, each created once for this
         * PriceMapper.
         */
        public static final class PriceMapper implements ResponseFieldMapper<Price> {
            final Day.DayMapper dayMapper = new Day.DayMapper();

            final Hour.HourMapper hourMapper = new Hour.HourMapper();

            final Week.WeekMapper weekMapper = new Week.WeekMapper();

            final Month2.MonthMapper monthMapper = new Month2.MonthMapper();

            @Override
            public Price map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);

                // Each period is read as a nested object, and its own mapper then reads that
                // object's type name and price fragment.
                final Day day = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Day>() {
                    @Override
                    public Day read(ResponseReader reader) {
                        return dayMapper.map(reader);
                    }

                });

                final Hour hour = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Hour>() {
                    @Override
                    public Hour read(ResponseReader reader) {
                        return hourMapper.map(reader);
                    }

                });

                final Week week = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<Week>() {
                    @Override
                    public Week read(ResponseReader reader) {
                        return weekMapper.map(reader);
                    }

                });

                final Month2 month = reader.readObject(responseFields[4], new ResponseReader.ObjectReader<Month2>() {
                    @Override
                    public Month2 read(ResponseReader reader) {
                        return monthMapper.map(reader);
                    }

                });

                // A period whose object was absent arrives here as null, and the Price constructor
                // rejects it with that period's message.
                return new Price(typename, day, hour, week, month);
            }

        }

    }

    /**
     * Price for one period: a type name plus a fragments holder wrapping a PriceFragment. Hour,
     * Week and Month2 repeat this layout with their own names.
     */
    public static class Day {
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        )};

        final String typename;

        private final DayFragments fragments;

        public Day(String typename, DayFragments fragments){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public DayFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The type name goes under index 0, then the PriceFragment's fields are merged
                    // into the same day object.
                    writer.writeString(responseFields[0], typename);

                    fragments.marshaller().marshal(writer);

                }

            }
;
        }



        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Day{"
                        +"__typename=" + this.typename + ", "
                        +"fragments=" + this.fragments
                        +"}";
            }

            return cachedToString;
        }



        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if ((o == this)) {
                return true;
            }

            if ((o instanceof Day)) {
                Day that = (Day) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Wraps the PriceFragment read for the day period. A null fragment is rejected in the
         * constructor.
         */
        public static class DayFragments {

            final PriceFragment priceFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public DayFragments(PriceFragment priceFragment){
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }



            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the price fragment's fields into the day object.
                        writer.writeFragment(priceFragment.marshaller());
                    }

                }
;
            }



            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            +"priceFragment=" + this.priceFragment
                            +"}";
                }

                return cachedToString;
            }



            @Override
            public boolean equals(Object o) {
                if ((o == this)) {
                    return true;
                }

                if ((o instanceof DayFragments)) {
                    DayFragments that = (DayFragments) o;
                    return (this.priceFragment.equals(that.priceFragment));
                }

                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.priceFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }

                return cachedHashCode;
            }

            /**
             * Reads the day's PriceFragment through a PriceFragmentMapper owned by this mapper.
             * Hour, week and month each hold a separate instance of their own.
             */
            public static final class DayFragmentsMapper implements ResponseFieldMapper<DayFragments> {
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public DayFragments map(ResponseReader reader) {
                    final PriceFragment priceFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return priceFragmentMapper.map(reader);
                        }

                    });

                    return new DayFragments(priceFragment);
                }

            }
            
        }

        /**
         * Builds a Day from the day object's reader: the type name first, then the fragment, both
         * taken from the same reader.
         */
        public static final class DayMapper implements ResponseFieldMapper<Day> {
            final DayFragments.DayFragmentsMapper fragmentsMapper = new DayFragments.DayFragmentsMapper();

            @Override
            public Day map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);

                final DayFragments fragments = fragmentsMapper.map(reader);

                return new Day(typename, fragments);
            }

        }
        
    }

    /**
     * Hourly price, laid out exactly like Day.
     */
    public static class Hour {
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        )};

        final String typename;

        private final HourFragments fragments;

        public Hour(String typename, HourFragments fragments){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public HourFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the type name and then the hourly PriceFragment fields into one
                    // object.
                    writer.writeString(responseFields[0], typename);

                    fragments.marshaller().marshal(writer);

                }

            }
;
        }



        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Hour{"
                        +"__typename=" + this.typename + ", "
                        +"fragments=" + this.fragments
                        +"}";
            }

            return cachedToString;
        }



        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if ((o == this)) {
                return true;
            }

            if ((o instanceof Hour)) {
                Hour that = (Hour) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Holder for the hourly PriceFragment. Its equals and hashCode defer to that fragment.
         */
        public static class HourFragments {

            final PriceFragment priceFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public HourFragments(PriceFragment priceFragment){
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }



            public PriceFragment getPriceFragment() {
                return this.priceFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(priceFragment.marshaller());
                    }

                }
;
            }



            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            +"priceFragment=" + this.priceFragment
                            +"}";
                }

                return cachedToString;
            }



            @Override
            public boolean equals(Object o) {
                if ((o == this)) {
                    return true;
                }

                if ((o instanceof HourFragments)) {
                    HourFragments that = (HourFragments) o;
                    return (this.priceFragment.equals(that.priceFragment));
                }

                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.priceFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }

                return cachedHashCode;
            }

            /**
             * Reads the hourly price fragment from the hour object's reader.
             */
            public static final class HourFragmentsMapper implements ResponseFieldMapper<HourFragments> {
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public HourFragments map(ResponseReader reader) {
                    final PriceFragment priceFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return priceFragmentMapper.map(reader);
                        }

                    });

                    return new HourFragments(priceFragment);
                }

            }
            
        }

        /**
         * Combines the hour's type name with its fragments into an Hour; a null for either throws
         * in the constructor.
         */
        public static final class HourMapper implements ResponseFieldMapper<Hour> {
            final HourFragments.HourFragmentsMapper fragmentsMapper = new HourFragments.HourFragmentsMapper();

            @Override
            public Hour map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);

                final HourFragments fragments = fragmentsMapper.map(reader);

                return new Hour(typename, fragments);
            }

        }
        
    }

    /**
     * Weekly price, laid out like Day.
     */
    public static class Week {
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        )};

        final String typename;

        private final WeekFragments fragments;

        /**
         * Both arguments are required, as in the other period types.
         */
        public Week(String typename, WeekFragments fragments){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The type name is written first, then the weekly price fragment is merged
                    // into the same object.
                    writer.writeString(responseFields[0], typename);

                    fragments.marshaller().marshal(writer);

                }

            }
;
        }



        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Week{"
                        +"__typename=" + this.typename + ", "
                        +"fragments=" + this.fragments
                        +"}";
            }

            return cachedToString;
        }



        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if ((o == this)) {
                return true;
            }

            if ((o instanceof Week)) {
                Week that = (Week) o;
                // Two weeks are equal when the type names match and the wrapped price fragments
                // are equal.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Holder for the weekly PriceFragment, built and compared like DayFragments.
         */
        public static class WeekFragments {

            final PriceFragment priceFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public WeekFragments(PriceFragment priceFragment){
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Merges the weekly price fragment's fields into the week object.
                        writer.writeFragment(priceFragment.marshaller());
                    }

                }
;
            }



            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            +"priceFragment=" + this.priceFragment
                            +"}";
                }

                return cachedToString;
            }



            @Override
            public boolean equals(Object o) {
                if ((o == this)) {
                    return true;
                }

                if ((o instanceof WeekFragments)) {
                    WeekFragments that = (WeekFragments) o;
                    return (this.priceFragment.equals(that.priceFragment));
                }

                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.priceFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }

                return cachedHashCode;
            }

            /**
             * Reads the weekly fragment through this mapper's own PriceFragmentMapper instance.
             */
            public static final class WeekFragmentsMapper implements ResponseFieldMapper<WeekFragments> {
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public WeekFragments map(ResponseReader reader) {
                    final PriceFragment priceFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return priceFragmentMapper.map(reader);
                        }

                    });

                    return new WeekFragments(priceFragment);
                }

            }
            
        }

        /**
         * Builds a Week from the week object's reader, reading the type name and then the
         * fragment.
         */
        public static final class WeekMapper implements ResponseFieldMapper<Week> {
            final WeekFragments.WeekFragmentsMapper fragmentsMapper = new WeekFragments.WeekFragmentsMapper();

            @Override
            public Week map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);

                final WeekFragments fragments = fragmentsMapper.map(reader);

                return new Week(typename, fragments);
            }

        }
        
    }

    /**
     * Monthly price, laid out like Day. Its toString prints the label "Month".
     */
    public static class Month2 {
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        )};

        final String typename;

        private final MonthFragments fragments;

        public Month2(String typename, MonthFragments fragments){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The type name first, then the monthly price fragment's fields, all in the
                    // month object.
                    writer.writeString(responseFields[0], typename);

                    fragments.marshaller().marshal(writer);

                }

            }
;
        }



        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Month{"
                        +"__typename=" + this.typename + ", "
                        +"fragments=" + this.fragments
                        +"}";
            }

            return cachedToString;
        }



        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if ((o == this)) {
                return true;
            }

            if ((o instanceof Month2)) {
                Month2 that = (Month2) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Holder for the monthly PriceFragment. The value is required and compared by equals.
         */
        public static class MonthFragments {

            final PriceFragment priceFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public MonthFragments(PriceFragment priceFragment){
                this.priceFragment = Utils.checkNotNull(priceFragment, "priceFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The monthly price fragment is merged into the current object.
                        writer.writeFragment(priceFragment.marshaller());
                    }

                }
;
            }



            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            +"priceFragment=" + this.priceFragment
                            +"}";
                }

                return cachedToString;
            }



            @Override
            public boolean equals(Object o) {
                if ((o == this)) {
                    return true;
                }

                if ((o instanceof MonthFragments)) {
                    MonthFragments that = (MonthFragments) o;
                    return (this.priceFragment.equals(that.priceFragment));
                }

                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.priceFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }

                return cachedHashCode;
            }

            /**
             * Reads the monthly PriceFragment from the month object's reader.
             */
            public static final class MonthFragmentsMapper implements ResponseFieldMapper<MonthFragments> {
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final PriceFragment.PriceFragmentMapper priceFragmentMapper = new PriceFragment.PriceFragmentMapper();

                @Override
                public MonthFragments map(ResponseReader reader) {
                    final PriceFragment priceFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<PriceFragment>() {
                        @Override
                        public PriceFragment read(ResponseReader reader) {
                            return priceFragmentMapper.map(reader);
                        }

                    });

                    return new MonthFragments(priceFragment);
                }

            }
            
        }

        /**
         * Called by PriceMapper for index 4, month; returns a Month2 built from the type name and
         * the fragment.
         */
        public static final class MonthMapper implements ResponseFieldMapper<Month2> {
            final MonthFragments.MonthFragmentsMapper fragmentsMapper = new MonthFragments.MonthFragmentsMapper();

            @Override
            public Month2 map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);

                final MonthFragments fragments = fragmentsMapper.map(reader);

                return new Month2(typename, fragments);
            }

        }
        
    }

    /**
     * Review summary for the vehicle: a type name plus a fragments holder wrapping a
     * ReviewStatsFragment. It is required on the outer record, and its toString prints the label
     * "ReviewStats".
     */
    public static class ReviewStats2 {
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        ), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()
        )};

        final String typename;

        private final ReviewStatsFragments fragments;

        public ReviewStats2(String typename, ReviewStatsFragments fragments){
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ReviewStatsFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the type name and then merges the review stats fragment into the same
                    // object.
                    writer.writeString(responseFields[0], typename);

                    fragments.marshaller().marshal(writer);

                }

            }
;
        }



        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ReviewStats{"
                        +"__typename=" + this.typename + ", "
                        +"fragments=" + this.fragments
                        +"}";
            }

            return cachedToString;
        }



        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if ((o == this)) {
                return true;
            }

            if ((o instanceof ReviewStats2)) {
                ReviewStats2 that = (ReviewStats2) o;
                // Equality requires the same type name and an equal wrapped ReviewStatsFragment.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Wraps the single ReviewStatsFragment. A null fragment is rejected in the constructor.
         */
        public static class ReviewStatsFragments {

            final ReviewStatsFragment reviewStatsFragment;

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public ReviewStatsFragments(ReviewStatsFragment reviewStatsFragment){
                this.reviewStatsFragment = Utils.checkNotNull(reviewStatsFragment, "reviewStatsFragment == null");
            }



            public ReviewStatsFragment getReviewStatsFragment() {
                return this.reviewStatsFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's fields are written directly into the review stats object.
                        writer.writeFragment(reviewStatsFragment.marshaller());
                    }

                }
;
            }



            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            +"reviewStatsFragment=" + this.reviewStatsFragment
                            +"}";
                }

                return cachedToString;
            }



            @Override
            public boolean equals(Object o) {
                if ((o == this)) {
                    return true;
                }

                if ((o instanceof ReviewStatsFragments)) {
                    ReviewStatsFragments that = (ReviewStatsFragments) o;
                    return (this.reviewStatsFragment.equals(that.reviewStatsFragment));
                }

                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // One-field hash: 1000003 XOR the fragment's hash, cached after the first
                    // call.
                    h ^= this.reviewStatsFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }

                return cachedHashCode;
            }

            /**
             * Reads the review stats fragment through a ReviewStatsFragmentMapper created once for
             * this mapper.
             */
            public static final class ReviewStatsFragmentsMapper implements ResponseFieldMapper<ReviewStatsFragments> {
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ReviewStatsFragment.ReviewStatsFragmentMapper reviewStatsFragmentMapper = new ReviewStatsFragment.ReviewStatsFragmentMapper();

                @Override
                public ReviewStatsFragments map(ResponseReader reader) {
                    final ReviewStatsFragment reviewStatsFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<ReviewStatsFragment>() {
                        @Override
                        public ReviewStatsFragment read(ResponseReader reader) {
                            return reviewStatsFragmentMapper.map(reader);
                        }

                    });

                    return new ReviewStatsFragments(reviewStatsFragment);
                }

            }
            
        }

        /**
         * Used by the outer mapper for reviewStats. It reads the type name and the fragment from
         * the same object and returns a ReviewStats2.
         */
        public static final class ReviewStatsMapper implements ResponseFieldMapper<ReviewStats2> {
            final ReviewStatsFragments.ReviewStatsFragmentsMapper fragmentsMapper = new ReviewStatsFragments.ReviewStatsFragmentsMapper();

            @Override
            public ReviewStats2 map(ResponseReader reader) {
                final String typename = reader.readString(responseFields[0]);

                final ReviewStatsFragments fragments = fragmentsMapper.map(reader);

                return new ReviewStats2(typename, fragments);
            }

        }
        
    }

    
}
