/*
 * Represents a linked vehicle as five required strings (typename, id, make, model and
 * registration) read from a GraphQL response and written back out. The nested mapper reads each
 * value by index from FIELDS and passes them to the constructor, which rejects any null. The
 * marshaller writes them back in the same index order. Equality compares all five values, and both
 * the string form and the hash code are cached on first use.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.Collections;


public class LinkedVehicleFragment {
  /**
   * All five entries are required by the false argument. id is the only custom-typed entry, so the
   * mapper casts its decoded value to String.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("make", "make", null, false, Collections.emptyList()), ResponseField.forString("model", "model", null, false, Collections.emptyList()), ResponseField.forString("registration", "registration", null, false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String make;

  final String model;

  final String registration;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public LinkedVehicleFragment(String typename, String id, String make, String model,
      String registration) {
    // Null checks run in declaration order, so when several values are missing, the exception
    // names the first one: typename, then id, then make, and so on.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.make = Utils.checkNotNull(make, "make == null");
    this.model = Utils.checkNotNull(model, "model == null");
    this.registration = Utils.checkNotNull(registration, "registration == null");
  }

  public String getMake() {
    return this.make;
  }

  public String getModel() {
    return this.model;
  }

  public String getRegistration() {
    return this.registration;
  }

  /**
   * Writes indices 0 through 4 in order, mirroring exactly what the mapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], LinkedVehicleFragment.this.typename);
         writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], LinkedVehicleFragment.this.id);
         writer.writeString(FIELDS[2], LinkedVehicleFragment.this.make);
         writer.writeString(FIELDS[3], LinkedVehicleFragment.this.model);
         writer.writeString(FIELDS[4], LinkedVehicleFragment.this.registration);
      }
    };
  }

  @Override
  public String toString() {
    if (this.cachedString == null) {
      this.cachedString = "LinkedVehicleFragment{__typename=" + this.typename + ", " + "id=" + this.id + ", " + "make=" + this.make + ", " + "model=" + this.model + ", " + "registration=" + this.registration + "}";
    }
    return this.cachedString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkedVehicleFragment) {
      LinkedVehicleFragment that = (LinkedVehicleFragment) o;
      return ((this.typename.equals(that.typename)) &&
          (this.id.equals(that.id)) &&
          (this.make.equals(that.make)) &&
          (this.model.equals(that.model)) &&
          (this.registration.equals(that.registration)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the other value classes: multiply by 1000003, then XOR in each
    // field's hash, ending with registration. On overflow the value wraps instead of failing.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.make.hashCode();
      h *= 1000003;
      h ^= this.model.hashCode();
      h *= 1000003;
      h ^= this.registration.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  public static final class LinkedVehicleFragmentMapper implements ResponseFieldMapper<LinkedVehicleFragment> {
    @Override
    public LinkedVehicleFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The ID custom type must decode to a String, or this cast throws ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String make = reader.readString(FIELDS[2]);
      final String model = reader.readString(FIELDS[3]);
      final String registration = reader.readString(FIELDS[4]);
      // Arguments must follow the constructor's parameter order. All five are Strings, so swapping
      // two of them would still compile and silently store wrong values.
      return new LinkedVehicleFragment(typename, id, make, model, registration);
    }
  }
}
