/*
 * Immutable typename plus a list of image locations, converted to and from a GraphQL response
 * through Apollo. When writing, the outer marshaller emits typename, then a list whose ListWriter
 * asks each Location2 for its own marshaller. When reading, AvatarImageMapper reads typename and
 * then each list element through one shared LocationMapper. Location2 follows the same pattern for
 * a typename and url, and both classes cache toString and hashCode after first use.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;


import java.io.IOException;
import java.util.Collections;
import java.util.List;

public  class AvatarImage {
    /**
     * Index 0 is typename and index 1 the non-optional locations list; marshaller and mapper both
     * address entries by these indexes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("locations", "locations", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    /**
     * Holds the list reference passed in, so equals and the cached hash rely on its contents not
     * changing after construction.
     */
    final List<Location2> locations;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashComputed;

    /**
     * Both arguments must be non-null; an empty list is accepted.
     */
    public AvatarImage(final String typename, final List<Location2> locations) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.locations = Utils.checkNotNull(locations, "locations == null");
    }

    /**
     * Returns the stored list itself, so callers should treat it as read-only.
     */
    public List<Location2> getLocations() {
        return this.locations;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(final ResponseWriter writer) {
                writer.writeString(AvatarImage.FIELDS[0], AvatarImage.this.typename);
                writer.writeList(AvatarImage.FIELDS[1], AvatarImage.this.locations, new ResponseWriter.ListWriter() {
                    // The ListWriter receives a raw List and casts it back to Location2 elements,
                    // writing each one as a nested object in list order.
                    public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
                        for (final Location2 item : (List<Location2>) items) {
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
            }
        };
    }

    public String toString() {
        if (this.stringCache == null) {
            // locations is printed with the list's own toString, which in turn uses each
            // Location2's cached text.
            this.stringCache = "AvatarImageFragment{__typename=" + this.typename + ", " + "locations=" + this.locations + "}";
        }
        return this.stringCache;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AvatarImage) {
            final AvatarImage that = (AvatarImage)o;
            // List equality goes element by element in order, so the same locations in a different
            // order give unequal values.
            return this.typename.equals(that.typename) && this.locations.equals(that.locations);
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            // The list hash comes from its elements' hashCode, so each Location2 contributes its
            // own cached value.
            h ^= this.locations.hashCode();
            this.hashCache = h;
            this.hashComputed = true;
        }
        return this.hashCache;
    }

    /**
     * One image location: __typename and url, both passed through Utils.checkNotNull.
     */
    public  static class Location2 {
        /**
         * Location2 indexes: 0 is typename, 1 is url, both non-optional strings.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        final String url;

        private transient volatile String stringCache;

        private transient volatile int hashCache;

        private transient volatile boolean hashComputed;

        public Location2(final String typename, final String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        /**
         * Writes only the two strings; the enclosing ListWriter calls this once per element.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(AvatarImage.Location2.FIELDS[0], AvatarImage.Location2.this.typename);
                    writer.writeString(AvatarImage.Location2.FIELDS[1], AvatarImage.Location2.this.url);
                }
            };
        }

        public String getUrl() {
            return this.url;
        }

        public String toString() {
            if (this.stringCache == null) {
                // Labelled Location rather than Location2 in the text.
                this.stringCache = "Location{__typename=" + this.typename + ", " + "url=" + this.url + "}";
            }
            return this.stringCache;
        }

        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Location2) {
                final Location2 that = (Location2)o;
                return this.typename.equals(that.typename) && this.url.equals(that.url);
            }
            return false;
        }

        /**
         * Same 1000003 multiply and XOR scheme as the outer class, over typename then url.
         */
        public int hashCode() {
            if (!this.hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                this.hashCache = h;
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        public  static final class LocationMapper implements ResponseFieldMapper<Location2> {
            /**
             * A null url or typename from the reader fails the constructor's null check.
             */
            public Location2 map(final ResponseReader reader) {
                final String __typename = reader.readString(AvatarImage.Location2.FIELDS[0]);
                final String url = reader.readString(AvatarImage.Location2.FIELDS[1]);
                return new Location2(__typename, url);
            }
        }
    }

    public  static final class AvatarImageMapper implements ResponseFieldMapper<AvatarImage> {
        /**
         * Built once per AvatarImageMapper and reused for every list element of every map call; it
         * holds no state of its own.
         */
        final Location2.LocationMapper locationMapper;

        public AvatarImageMapper() {
            this.locationMapper = new Location2.LocationMapper();
        }

        public AvatarImage map(final ResponseReader reader) {
            final String __typename = reader.readString(AvatarImage.FIELDS[0]);
            // Each element is read as an object through listItemReader.readObject and mapped by
            // locationMapper.
            final List<Location2> locations = reader.readList(AvatarImage.FIELDS[1], new ResponseReader.ListReader<Location2>() {
                public Location2 read(final ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Location2>() {
                        public Location2 read(final ResponseReader reader) {
                            return AvatarImageMapper.this.locationMapper.map(reader);
                        }
                    });
                }
            });
            // A null list from the reader fails the constructor's locations check; an empty list
            // yields an AvatarImage with no locations.
            return new AvatarImage(__typename, locations);
        }
    }
}
