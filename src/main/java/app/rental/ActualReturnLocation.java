/*
 * Immutable latitude and longitude pair with a typename, mapped from and marshalled to a GraphQL
 * response through Apollo. ActualReturnLocationMapper reads and the marshaller writes FIELDS by
 * index, and both go through the same constructor and field order. The string form and hash are
 * computed once and cached.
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

public  class ActualReturnLocation {
    /**
     * lat and lon are double entries at indexes 1 and 2, written with writer.writeDouble and read with
     * reader.readDouble.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final double lat;

    final double lon;

    /**
     * Caches are transient volatile; hashComputed separates a computed hash of 0 from no hash yet.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashComputed;

    /**
     * Only typename goes through Utils.checkNotNull. The coordinates take any double, including NaN.
     */
    public ActualReturnLocation(final String typename, final double lat, final double lon) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    /**
     * The returned marshaller reads this instance's fields when marshal runs, writing typename,
     * lat and lon in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(final ResponseWriter writer) {
                writer.writeString(ActualReturnLocation.FIELDS[0], ActualReturnLocation.this.typename);
                writer.writeDouble(ActualReturnLocation.FIELDS[1], ActualReturnLocation.this.lat);
                writer.writeDouble(ActualReturnLocation.FIELDS[2], ActualReturnLocation.this.lon);
            }
        };
    }

    public String toString() {
        if (this.stringCache == null) {
            // The text begins with ActualReturnLocationFragment, not the class name, so anything
            // matching on this string must use that label.
            this.stringCache = "ActualReturnLocationFragment{__typename=" + this.typename + ", " + "lat=" + this.lat + ", " + "lon=" + this.lon + "}";
        }
        return this.stringCache;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ActualReturnLocation) {
            final ActualReturnLocation that = (ActualReturnLocation)o;
            // Coordinates compare by raw bits, so two NaN values are equal while 0.0 and -0.0 are
            // not, which agrees with Double.hashCode used below.
            return this.typename.equals(that.typename) && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat) && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
        }
        return false;
    }

    /**
     * Example: with typename hash t, h goes from 1 to 1000003, then 1000003 XOR t, then that times
     * 1000003 XOR the lat hash, and likewise for lon; int overflow simply wraps.
     */
    public int hashCode() {
        if (!this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= Double.valueOf(this.lat).hashCode();
            h *= 1000003;
            h ^= Double.valueOf(this.lon).hashCode();
            this.hashCache = h;
            this.hashComputed = true;
        }
        return this.hashCache;
    }

    public  static final class ActualReturnLocationMapper implements ResponseFieldMapper<ActualReturnLocation> {
        /**
         * Each call builds a fresh instance with empty caches; a null typename from the reader
         * fails the constructor's check.
         */
        public ActualReturnLocation map(final ResponseReader reader) {
            final String __typename = reader.readString(ActualReturnLocation.FIELDS[0]);
            final double lat = reader.readDouble(ActualReturnLocation.FIELDS[1]);
            final double lon = reader.readDouble(ActualReturnLocation.FIELDS[2]);
            return new ActualReturnLocation(__typename, lat, lon);
        }
    }
}
