/*
 * Holds four required yes/no vehicle checks plus the typename as an immutable response object.
 * Mapper.map reads the five FIELDS entries in order into the constructor, and marshaller() writes
 * them back against the same entries. equals, hashCode and toString cover all five values, and the
 * last two are cached after the first call.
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

public class VehicleDetailFragment {
  
  /**
   * Every entry is non-optional (fourth argument false), which matches the primitive boolean
   * fields that have no null state.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("age", "age", null, false, Collections.emptyList()),
      ResponseField.forBoolean("mileage", "mileage", null, false, Collections.emptyList()),
      ResponseField.forBoolean("mot", "mot", null, false, Collections.emptyList()),
      ResponseField.forBoolean("insurance", "insurance", null, false, Collections.emptyList())
  };
  
  final String typename;
  
  final boolean age;
  
  final boolean mileage;
  
  final boolean mot;
  
  final boolean insurance;
  
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  public VehicleDetailFragment(String typename, boolean age, boolean mileage, boolean mot,
  		boolean insurance) {
    // Only typename can be null at this point, and it is rejected here.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.age = age;
    this.mileage = mileage;
    this.mot = mot;
    this.insurance = insurance;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeBoolean(FIELDS[1], age);
        writer.writeBoolean(FIELDS[2], mileage);
        writer.writeBoolean(FIELDS[3], mot);
        writer.writeBoolean(FIELDS[4], insurance);
      }
    };
  }
  
  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "VehicleDetail{"
        + "__typename=" + typename + ", "
        + "age=" + age + ", "
        + "mileage=" + mileage + ", "
        + "mot=" + mot + ", "
        + "insurance=" + insurance
        + "}";
    }
    return cachedToString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleDetailFragment) {
      VehicleDetailFragment that = (VehicleDetailFragment) o;
      // typename is never null after construction, so equals is called on it directly, and the
      // flags compare as primitives.
      return this.typename.equals(that.typename)
       && this.age == that.age
       && this.mileage == that.mileage
       && this.mot == that.mot
       && this.insurance == that.insurance;
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starting from 1, the first two steps give 1000003 ^ T for a typename hash T. Each flag
      // then multiplies h by 1000003 and XORs 1231 if true or 1237 if false, which are Boolean's
      // hash values. Int overflow wraps and is harmless here.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(age).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(mileage).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(mot).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(insurance).hashCode();
      cachedHashCode = h;
      // This is set after cachedHashCode so a reader that sees true through the volatile flag also
      // sees the stored hash.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }
  
  public static final class Mapper implements ResponseFieldMapper<VehicleDetailFragment> {
    @Override
	public VehicleDetailFragment map(ResponseReader reader) {
      return new VehicleDetailFragment(
        reader.readString(FIELDS[0]),
        reader.readBoolean(FIELDS[1]),
        reader.readBoolean(FIELDS[2]),
        reader.readBoolean(FIELDS[3]),
        reader.readBoolean(FIELDS[4])
      );
    }
  }
}
