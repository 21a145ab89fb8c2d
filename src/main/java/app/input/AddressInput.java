package app.input;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

public final class AddressInput implements j_2 {
  private final String addressLine1;

  private final i_2<String> addressLine2;

  private final String town;

  private final String postCode;

  private final String country;

  private final i_2<Double> latitude;

  private final i_2<Double> longitude;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  AddressInput(
      String addressLine1,
      i_2<String> addressLine2,
      String town,
      String postCode,
      String country,
      i_2<Double> latitude,
      i_2<Double> longitude) {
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
      // required strings through o_2.b, and the optional ones start from i_2.a().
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
      int h = 1000003;
      // Fields are mixed in declaration order, each step multiplying by 1000003. Reordering them
      // changes the hash but not equality.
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
      // Value first, volatile flag second, so a thread that sees the flag true reads the finished
      // hash.
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static String getAddressLine1(AddressInput input) {
    return input.addressLine1;
  }

  static i_2 getAddressLine2(AddressInput input) {
    return input.addressLine2;
  }

  static String getCountry(AddressInput input) {
    return input.country;
  }

  static i_2 getLatitude(AddressInput input) {
    return input.latitude;
  }

  static i_2 getLongitude(AddressInput input) {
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

    private i_2<String> addressLine2 = i_2.a();

    private String town;

    private String postCode;

    private String country;

    private i_2<Double> latitude = i_2.a();

    private i_2<Double> longitude = i_2.a();

    Builder() {
    }

    public Builder setAddressLine1(String addressLine1) {
      this.addressLine1 = addressLine1;
      return this;
    }

    public Builder setAddressLine2(String addressLine2) {
      this.addressLine2 = i_2.b(addressLine2);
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

    public AddressInput build() {
      o_2.b(addressLine1, "addressLine1 == null");
      o_2.b(town, "town == null");
      o_2.b(postCode, "postCode == null");
      o_2.b(country, "country == null");
      return new AddressInput(addressLine1, addressLine2, town, postCode, country, latitude, longitude);
    }
  }

  // Writes the required address fields and the optional ones that were set.
  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // Required strings are written on every call. Each optional field is written in its
        // declaration position only when set.
        writer.a("addressLine1", getAddressLine1(AddressInput.this));
        if (getAddressLine2(AddressInput.this).b) {
          writer.a("addressLine2", (String) getAddressLine2(AddressInput.this).a);
        }
        writer.a("town", getTown(AddressInput.this));
        writer.a("postCode", getPostCode(AddressInput.this));
        writer.a("country", getCountry(AddressInput.this));
        if (getLatitude(AddressInput.this).b) {
          writer.c("latitude", (Double) getLatitude(AddressInput.this).a);
        }
        if (getLongitude(AddressInput.this).b) {
          writer.c("longitude", (Double) getLongitude(AddressInput.this).a);
        }
      }
    };
  }
}
