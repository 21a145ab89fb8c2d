/*
 * Pairs a required country code with an optional sub-location code as a GraphQL input object. The
 * builder rejects a null country code and starts the sub-location code as absent. Equality and the
 * cached hash cover both fields, and the marshaller omits the sub-location code unless a setter
 * call defined it.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;


import java.io.IOException;

/**
 * Country code is required. Sub-location code is optional and written only when its defined flag is
 * true.
 */
public final class LocationCodeInput implements InputType {
  private final String countryCode;

  /**
   * Three states reach the marshaller: absent (never set, so omitted), defined with a value, or
   * defined with null, which is written as an explicit null.
   */
  private final Input<String> subLocationCode;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  LocationCodeInput(String countryCode, Input<String> subLocationCode) {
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
      // countryCode is dereferenced, so it must be non-null. build() runs it through Utils.checkNotNull, but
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
      h ^= subLocationCode.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static String getCountryCode(LocationCodeInput input) {
    return input.countryCode;
  }

  static Input getSubLocationCode(LocationCodeInput input) {
    return input.subLocationCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String countryCode;

    /**
     * Starting from Input.absent() keeps the field non-null, which equals and hashCode rely on
     * when they dereference it.
     */
    private Input<String> subLocationCode = Input.absent();

    Builder() {
    }

    public Builder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    public Builder setSubLocationCode(String subLocationCode) {
      // Input.fromNullable marks the field as defined even for null, so calling this setter with
      // null differs from never calling it.
      this.subLocationCode = Input.fromNullable(subLocationCode);
      return this;
    }

    public LocationCodeInput build() {
      Utils.checkNotNull(countryCode, "countryCode == null");
      return new LocationCodeInput(countryCode, subLocationCode);
    }
  }

  // Writes the country code and the sub-location code if it was set.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // countryCode is written first and always; it cannot be null for an instance made by
        // build().
        writer.writeString("countryCode", getCountryCode(LocationCodeInput.this));
        if (getSubLocationCode(LocationCodeInput.this).defined) {
          writer.writeString("subLocationCode", (String) getSubLocationCode(LocationCodeInput.this).value);
        }
      }
    };
  }
}
