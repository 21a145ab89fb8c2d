/*
 * Holds a pickup location as an immutable response object: a required typename, optional address
 * and instructions strings, and optional latitude and longitude as boxed doubles. Mapper.map reads
 * the five FIELDS entries in order into the constructor, and marshaller() writes them back against
 * the same entries, so FIELDS positions tie the two directions together. toString and hashCode
 * cache their first result.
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

public class PickupLocationFragment {
  
  /**
   * Only __typename is non-optional (its fourth argument is false), and lat and lon are read and
   * written as doubles.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.emptyList()),
      ResponseField.forString("instructions", "instructions", null, true, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, true, Collections.emptyList()),
      ResponseField.forDouble("lon", "lon", null, true, Collections.emptyList())
  };
  
  
  final String typename;
  
  final String address;
  
  final String instructions;
  
  /**
   * This is boxed so a missing coordinate stays null rather than becoming 0.0.
   */
  final Double lat;
  
  final Double lon;
  
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  public PickupLocationFragment(String typename, String address, String instructions, Double lat,
  		Double lon) {
    // Only typename is checked, so a location with every other field null is accepted.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.address = address;
    this.instructions = instructions;
    this.lat = lat;
    this.lon = lon;
  }
  
  public String getAddress() {
    return address;
  }
  
  public String getInstructions() {
    return instructions;
  }
  
  public Double getLat() {
    return lat;
  }
  
  public Double getLon() {
    return lon;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], address);
        writer.writeString(FIELDS[2], instructions);
        writer.writeDouble(FIELDS[3], lat);
        writer.writeDouble(FIELDS[4], lon);
      }
    };
  }
  
  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "PickupLocation{"
        + "__typename=" + typename + ", "
        + "address=" + address + ", "
        + "instructions=" + instructions + ", "
        + "lat=" + lat + ", "
        + "lon=" + lon
        + "}";
    }
    return cachedToString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PickupLocationFragment) {
      PickupLocationFragment that = (PickupLocationFragment) o;
      // lat and lon use Double.equals, which compares bit patterns, so 0.0 and -0.0 are unequal
      // while two NaN values are equal. Two nulls match.
      return this.typename.equals(that.typename)
       && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
       && ((this.instructions == null) ? (that.instructions == null) : this.instructions.equals(that.instructions))
       && ((this.lat == null) ? (that.lat == null) : this.lat.equals(that.lat))
       && ((this.lon == null) ? (that.lon == null) : this.lon.equals(that.lon));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (address == null) ? 0 : address.hashCode();
      h *= 1000003;
      h ^= (instructions == null) ? 0 : instructions.hashCode();
      h *= 1000003;
      // Double.hashCode folds the 64-bit pattern into an int, which is consistent with the equals
      // rule above, and a null coordinate adds 0.
      h ^= (lat == null) ? 0 : lat.hashCode();
      h *= 1000003;
      h ^= (lon == null) ? 0 : lon.hashCode();
      cachedHashCode = h;
      // This is set after cachedHashCode so that a thread seeing true through the volatile flag
      // also sees the hash.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }
  
  public static final class Mapper implements ResponseFieldMapper<PickupLocationFragment> {
    @Override
	public PickupLocationFragment map(ResponseReader reader) {
      return new PickupLocationFragment(
        reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2]),
        reader.readDouble(FIELDS[3]),
        reader.readDouble(FIELDS[4])
      );
    }
  }
}
