/*
 * Immutable rental key record of a typename, two int ids and three strings, mapped to and from an
 * Apollo GraphQL response. RentalKeyMapper reads and the marshaller writes the six FIELDS entries
 * by index, so the array order, the write order and the read order must stay aligned. The response
 * field id is held as keyId, and toString and hashCode are computed once and cached.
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

public  class RentalKey {
    /**
     * The order is typename, accessDeviceId, created, id, keyEnd and keyStart at indexes 0 to 5,
     * all non-optional; the two ints use forInt and the rest use forString.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("accessDeviceId", "accessDeviceId", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("created", "created", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("keyEnd", "keyEnd", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("keyStart", "keyStart", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    final int accessDeviceId;

    final String created;

    /**
     * Carries the response field named id; the Java name differs, but FIELDS[3] keeps the wire
     * name.
     */
    final int keyId;

    final String keyEnd;

    final String keyStart;

    /**
     * Transient volatile caches; hashComputed lets a real hash of 0 stay cached.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashComputed;

    /**
     * The two int ids take any value; each string goes through Utils.checkNotNull.
     */
    public RentalKey(final String typename, final int accessDeviceId, final String created, final int keyId, final String keyEnd, final String keyStart) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.accessDeviceId = accessDeviceId;
        this.created = Utils.checkNotNull(created, "created == null");
        this.keyId = keyId;
        this.keyEnd = Utils.checkNotNull(keyEnd, "keyEnd == null");
        this.keyStart = Utils.checkNotNull(keyStart, "keyStart == null");
    }

    /**
     * Writes keyId under the id field, so a read followed by a write keeps the same field names.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(final ResponseWriter writer) {
                writer.writeString(RentalKey.FIELDS[0], RentalKey.this.typename);
                writer.writeInt(RentalKey.FIELDS[1], RentalKey.this.accessDeviceId);
                writer.writeString(RentalKey.FIELDS[2], RentalKey.this.created);
                writer.writeInt(RentalKey.FIELDS[3], RentalKey.this.keyId);
                writer.writeString(RentalKey.FIELDS[4], RentalKey.this.keyEnd);
                writer.writeString(RentalKey.FIELDS[5], RentalKey.this.keyStart);
            }
        };
    }

    public String toString() {
        if (this.stringCache == null) {
            // Prints keyId as id, matching the wire name rather than the Java field.
            this.stringCache = "RentalKey{__typename=" + this.typename + ", " + "accessDeviceId=" + this.accessDeviceId + ", " + "created=" + this.created + ", " + "id=" + this.keyId + ", " + "keyEnd=" + this.keyEnd + ", " + "keyStart=" + this.keyStart + "}";
        }
        return this.stringCache;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RentalKey) {
            final RentalKey that = (RentalKey)o;
            // Ints compare with ==, strings with equals; created, keyEnd and keyStart must match
            // as exact text.
            return this.typename.equals(that.typename) && this.accessDeviceId == that.accessDeviceId && this.created.equals(that.created) && this.keyId == that.keyId && this.keyEnd.equals(that.keyEnd) && this.keyStart.equals(that.keyStart);
        }
        return false;
    }

    /**
     * Ints are XORed in directly because an int is its own hash; for example, with accessDeviceId
     * 5, the step after typename is (h * 1000003) XOR 5.
     */
    public int hashCode() {
        if (!this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.accessDeviceId;
            h *= 1000003;
            h ^= this.created.hashCode();
            h *= 1000003;
            h ^= this.keyId;
            h *= 1000003;
            h ^= this.keyEnd.hashCode();
            h *= 1000003;
            h ^= this.keyStart.hashCode();
            this.hashCache = h;
            this.hashComputed = true;
        }
        return this.hashCache;
    }

    public  static final class RentalKeyMapper implements ResponseFieldMapper<RentalKey> {
        /**
         * Reads in FIELDS order; the two int reads land in primitives, and the four strings must
         * be non-null for the constructor to succeed.
         */
        public RentalKey map(final ResponseReader reader) {
            final String __typename = reader.readString(RentalKey.FIELDS[0]);
            final int accessDeviceId = reader.readInt(RentalKey.FIELDS[1]);
            final String created = reader.readString(RentalKey.FIELDS[2]);
            final int keyId = reader.readInt(RentalKey.FIELDS[3]);
            final String keyEnd = reader.readString(RentalKey.FIELDS[4]);
            final String keyStart = reader.readString(RentalKey.FIELDS[5]);
            return new RentalKey(__typename, accessDeviceId, created, keyId, keyEnd, keyStart);
        }
    }
}
