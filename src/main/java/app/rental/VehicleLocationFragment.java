/*
 * Holds a vehicle's location as an immutable response object: a required typename, four optional
 * address strings, optional boxed coordinates and optional instructions. Mapper.map reads the
 * eight FIELDS entries in order into the constructor, and marshaller() writes them back, so both
 * rely on the same array positions. equals compares all eight values, while toString and hashCode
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

public class VehicleLocationFragment {
  
  /**
   * Only __typename is required (fourth argument false). The order here, with lat and lon between
   * postCode and instructions, is the order marshal and map use by index.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("addressFirstLine", "addressFirstLine", null, true, Collections.emptyList()),
      ResponseField.forString("addressSecondLine", "addressSecondLine", null, true, Collections.emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.emptyList()),
      ResponseField.forString("postCode", "postCode", null, true, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, true, Collections.emptyList()),
      ResponseField.forDouble("lon", "lon", null, true, Collections.emptyList()),
      ResponseField.forString("instructions", "instructions", null, true, Collections.emptyList())
  };
  
  final String __typename;
  
  final String addressFirstLine;
  
  final String addressSecondLine;
  
  final String city;
  
  final String postCode;
  
  /**
   * This is boxed so a missing coordinate stays null instead of becoming 0.0.
   */
  final Double lat;
  
  final Double lon;
  
  final String instructions;
  
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  /**
   * 0 is a valid hash, so the flag rather than the value marks whether cachedHashCode has been
   * filled.
   */
  private transient volatile boolean hashCodeComputed;
  
  public VehicleLocationFragment(String __typename, String addressFirstLine,
  		String addressSecondLine, String city, String postCode, Double lat, Double lon,
  		String instructions) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.addressFirstLine = addressFirstLine;
    this.addressSecondLine = addressSecondLine;
    this.city = city;
    this.postCode = postCode;
    this.lat = lat;
    this.lon = lon;
    this.instructions = instructions;
  }
  
  public String getAddressFirstLine() {
    return addressFirstLine;
  }
  
  public String getAddressSecondLine() {
    return addressSecondLine;
  }
  
  public String getCity() {
    return city;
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
  
  /**
   * Each call returns a new callback that writes this instance's fields, with the doubles going
   * through writeDouble and everything else through writeString.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeString(FIELDS[1], addressFirstLine);
        writer.writeString(FIELDS[2], addressSecondLine);
        writer.writeString(FIELDS[3], city);
        writer.writeString(FIELDS[4], postCode);
        writer.writeDouble(FIELDS[5], lat);
        writer.writeDouble(FIELDS[6], lon);
        writer.writeString(FIELDS[7], instructions);
      }
    };
  }
  
  public String getPostCode() {
    return postCode;
  }
  
  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "VehicleLocationFragment{"
        + "__typename=" + __typename + ", "
        + "addressFirstLine=" + addressFirstLine + ", "
        + "addressSecondLine=" + addressSecondLine + ", "
        + "city=" + city + ", "
        + "postCode=" + postCode + ", "
        + "lat=" + lat + ", "
        + "lon=" + lon + ", "
        + "instructions=" + instructions
        + "}";
    }
    return cachedToString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleLocationFragment) {
      VehicleLocationFragment that = (VehicleLocationFragment) o;
      // Two nulls count as equal for every optional field. lat and lon use Double.equals, so 0.0
      // and -0.0 differ while NaN equals NaN, and hashCode follows the same rule through
      // Double.hashCode.
      return this.__typename.equals(that.__typename)
       && ((this.addressFirstLine == null) ? (that.addressFirstLine == null) : this.addressFirstLine.equals(that.addressFirstLine))
       && ((this.addressSecondLine == null) ? (that.addressSecondLine == null) : this.addressSecondLine.equals(that.addressSecondLine))
       && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
       && ((this.postCode == null) ? (that.postCode == null) : this.postCode.equals(that.postCode))
       && ((this.lat == null) ? (that.lat == null) : this.lat.equals(that.lat))
       && ((this.lon == null) ? (that.lon == null) : this.lon.equals(that.lon))
       && ((this.instructions == null) ? (that.instructions == null) : this.instructions.equals(that.instructions));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // For each field in FIELDS order, h is multiplied by 1000003 and then XORed with that
      // field's hash, with null giving 0. For example, with only __typename set (hash T), the
      // result is (1000003 ^ T) times 1000003 to the seventh power, wrapped to int, because each
      // later null step only multiplies.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (addressFirstLine == null) ? 0 : addressFirstLine.hashCode();
      h *= 1000003;
      h ^= (addressSecondLine == null) ? 0 : addressSecondLine.hashCode();
      h *= 1000003;
      h ^= (city == null) ? 0 : city.hashCode();
      h *= 1000003;
      h ^= (postCode == null) ? 0 : postCode.hashCode();
      h *= 1000003;
      h ^= (lat == null) ? 0 : lat.hashCode();
      h *= 1000003;
      h ^= (lon == null) ? 0 : lon.hashCode();
      h *= 1000003;
      h ^= (instructions == null) ? 0 : instructions.hashCode();
      cachedHashCode = h;
      // This is written after cachedHashCode so that seeing true through the volatile flag
      // guarantees seeing the hash.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<VehicleLocationFragment> {
    @Override
	public VehicleLocationFragment map(ResponseReader reader) {
      // Arguments follow FIELDS order, with lat and lon sixth and seventh, before instructions,
      // which matches the constructor's parameter order.
      return new VehicleLocationFragment(
        reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2]),
        reader.readString(FIELDS[3]),
        reader.readString(FIELDS[4]),
        reader.readDouble(FIELDS[5]),
        reader.readDouble(FIELDS[6]),
        reader.readString(FIELDS[7])
      );
    }
  }
}
