/*
 * Holds a postal address with optional coordinates as an immutable GraphQL input object. Callers
 * fill a Builder, whose build() rejects a missing first line, town, post code or country and then
 * calls the package-private constructor. The result is compared and hashed by all seven fields and
 * turned into request fields by marshaller(). Optional fields are Input wrappers, so the
 * marshaller can tell a value that was never set, and must be left out, from one that was set.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;


import java.io.IOException;

public final class AddressInput implements InputType {
  private final String addressLine1;

  /**
   * An Input wrapper rather than a plain String: absent means the builder setter was never called,
   * and the field is then left out of the request entirely.
   */
  private final Input<String> addressLine2;

  private final String town;

  private final String postCode;

  private final String country;

  private final Input<Double> latitude;

  private final Input<Double> longitude;

  /**
   * Cached result of hashCode(), meaningful only once hashComputed is true. Every field is final,
   * so two threads racing through hashCode() compute the same number, and a repeated computation
   * only costs time.
   */
  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  AddressInput(
      String addressLine1,
      Input<String> addressLine2,
      String town,
      String postCode,
      String country,
      Input<Double> latitude,
      Input<Double> longitude) {
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.town = town;
    this.postCode = postCode;
    this.country = country;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof AddressInput) {
      AddressInput that = (AddressInput) obj;
      // Compares all seven fields with equals, so none may be null. build() passes the four
      // required strings through Utils.checkNotNull, and the optional ones start from Input.absent().
      return this.addressLine1.equals(that.addressLine1)
          && this.addressLine2.equals(that.addressLine2)
          && this.town.equals(that.town)
          && this.postCode.equals(that.postCode)
          && this.country.equals(that.country)
          && this.latitude.equals(that.latitude)
          && this.longitude.equals(that.longitude);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      // Seeds with 1000003, then for each field XORs its hash in and multiplies by 1000003, in
      // declaration order; reordering these steps changes every hash. For a first field whose hash
      // is 97, the first step gives 1000003 ^ 97 = 999970.
      int h = 1000003;
      h ^= addressLine1.hashCode();
      h *= 1000003;
      h ^= addressLine2.hashCode();
      h *= 1000003;
      h ^= town.hashCode();
      h *= 1000003;
      h ^= postCode.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= latitude.hashCode();
      h *= 1000003;
      h ^= longitude.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static String getAddressLine1(AddressInput input) {
    return input.addressLine1;
  }

  /**
   * Returns a raw Input, so the marshaller must cast value back to String.
   */
  static Input getAddressLine2(AddressInput input) {
    return input.addressLine2;
  }

  static String getCountry(AddressInput input) {
    return input.country;
  }

  static Input getLatitude(AddressInput input) {
    return input.latitude;
  }

  static Input getLongitude(AddressInput input) {
    return input.longitude;
  }

  static String getPostCode(AddressInput input) {
    return input.postCode;
  }

  static String getTown(AddressInput input) {
    return input.town;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String addressLine1;

    private Input<String> addressLine2 = Input.absent();

    private String town;

    private String postCode;

    private String country;

    private Input<Double> latitude = Input.absent();

    private Input<Double> longitude = Input.absent();

    Builder() {
    }

    public Builder setAddressLine1(String addressLine1) {
      this.addressLine1 = addressLine1;
      return this;
    }

    public Builder setAddressLine2(String addressLine2) {
      // Input.fromNullable marks the field as defined even for a null argument, so
      // setAddressLine2(null) sends an explicit null instead of omitting the field.
      this.addressLine2 = Input.fromNullable(addressLine2);
      return this;
    }

    public Builder setTown(String town) {
      this.town = town;
      return this;
    }

    public Builder setPostCode(String postCode) {
      this.postCode = postCode;
      return this;
    }

    public Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    public Builder setLatitude(Double latitude) {
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    public Builder setLongitude(Double longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    public AddressInput build() {
      // Each check throws with its message before the constructor runs, so build() never yields an
      // instance with a null required field; an empty string still passes.
      Utils.checkNotNull(addressLine1, "addressLine1 == null");
      Utils.checkNotNull(town, "town == null");
      Utils.checkNotNull(postCode, "postCode == null");
      Utils.checkNotNull(country, "country == null");
      return new AddressInput(addressLine1, addressLine2, town, postCode, country, latitude, longitude);
    }
  }

  // Writes the required address fields and the optional ones that were set.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required fields are written unconditionally. Each optional one is written only when
        // defined, and its value may then be null.
        writer.writeString("addressLine1", getAddressLine1(AddressInput.this));
        if (getAddressLine2(AddressInput.this).defined) {
          writer.writeString("addressLine2", (String) getAddressLine2(AddressInput.this).value);
        }
        writer.writeString("town", getTown(AddressInput.this));
        writer.writeString("postCode", getPostCode(AddressInput.this));
        writer.writeString("country", getCountry(AddressInput.this));
        if (getLatitude(AddressInput.this).defined) {
          writer.writeDouble("latitude", (Double) getLatitude(AddressInput.this).value);
        }
        if (getLongitude(AddressInput.this).defined) {
          writer.writeDouble("longitude", (Double) getLongitude(AddressInput.this).value);
        }
      }
    };
  }
}
