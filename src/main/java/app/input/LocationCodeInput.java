package app.input;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

/**
 * Country code is required. Sub-location code is optional and written only when its b flag is
 * true.
 */
public final class LocationCodeInput implements j_2 {
  private final String countryCode;

  private final i_2<String> subLocationCode;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  LocationCodeInput(String countryCode, i_2<String> subLocationCode) {
    this.countryCode = countryCode;
    this.subLocationCode = subLocationCode;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LocationCodeInput) {
      LocationCodeInput that = (LocationCodeInput) obj;
      // countryCode is dereferenced, so it must be non-null. build() runs it through o_2.b, but
      // the package-private constructor does not.
      return this.countryCode.equals(that.countryCode)
          && this.subLocationCode.equals(that.subLocationCode);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      h ^= countryCode.hashCode();
      h *= 1000003;
      // Multiplying before the second field keeps the two parts from simply XOR-ing together, so
      // their order matters.
      h ^= subLocationCode.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static String getCountryCode(LocationCodeInput input) {
    return input.countryCode;
  }

  static i_2 getSubLocationCode(LocationCodeInput input) {
    return input.subLocationCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String countryCode;

    /**
     * This default is used when setSubLocationCode is never called.
     */
    private i_2<String> subLocationCode = i_2.a();

    Builder() {
    }

    public Builder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    public Builder setSubLocationCode(String subLocationCode) {
      this.subLocationCode = i_2.b(subLocationCode);
      return this;
    }

    public LocationCodeInput build() {
      o_2.b(countryCode, "countryCode == null");
      return new LocationCodeInput(countryCode, subLocationCode);
    }
  }

  // Writes the country code and the sub-location code if it was set.
  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // Written on every call. Only the sub-location code is conditional.
        writer.a("countryCode", getCountryCode(LocationCodeInput.this));
        if (getSubLocationCode(LocationCodeInput.this).b) {
          writer.a("subLocationCode", (String) getSubLocationCode(LocationCodeInput.this).a);
        }
      }
    };
  }
}
