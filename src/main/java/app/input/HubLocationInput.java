/*
 * Carries a latitude, longitude and radius used to locate a hub, written under the field names
 * "lat", "lon" and "radius". Latitude and longitude are optional and set through the builder.
 * Radius has no setter, so build always hands the builder's fixed value to the constructor. The
 * marshaller writes each defined field, and equals and hashCode cover all three wrappers, so the
 * fixed radius takes part in both.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

/**
 * Location.
 *
 *
 */
public final class HubLocationInput implements InputType {
  /**
   * Latitude and longitude start as Input.absent() and become Input.fromNullable(value) only when their setters are
   * called.
   */
  private final Input<Double> latitude;

  private final Input<Double> longitude;

  /**
   * Radius wrapper. For instances made by the builder it is defined and holds 50.
   */
  private final Input<Integer> radius;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  HubLocationInput(Input<Double> latitude, Input<Double> longitude, Input<Integer> radius) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (HubLocationInput.this.latitude.defined) {
          // The names written here are "lat" and "lon", not the Java field names, so renaming the
          // Java fields does not change the output.
          writer.writeDouble("lat", HubLocationInput.this.latitude.value);
        }
        if (HubLocationInput.this.longitude.defined) {
          writer.writeDouble("lon", HubLocationInput.this.longitude.value);
        }
        if (HubLocationInput.this.radius.defined) {
          // Reached for every builder-made instance, since the builder's radius is always defined.
          writer.writeInt("radius", HubLocationInput.this.radius.value);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    private Input<Double> latitude = Input.absent();

    private Input<Double> longitude = Input.absent();

    /**
     * Radius starts as Input.fromNullable(50) rather than Input.absent(), and Builder has no radius setter, so every
     * built instance carries 50.
     */
    private Input<Integer> radius = Input.fromNullable(Integer.valueOf(50));

    Builder() {
    }

    /**
     * <p>Sets the value for {@link HubLocationInput#latitude} input field.
     */
    public Builder latitude(Double latitude) {
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    /**
     * <p>Sets the value for {@link HubLocationInput#longitude} input field.
     */
    public Builder longitude(Double longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    /**
     * Latitude and longitude are not checked, so either or both may be absent in the result.
     */
    public HubLocationInput build() {
      return new HubLocationInput(latitude, longitude, radius);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof HubLocationInput) {
      HubLocationInput that = (HubLocationInput)o;
      return this.latitude.equals(that.latitude)
       && this.longitude.equals(that.longitude)
       && this.radius.equals(that.radius);
    }
    return false;
  }

  public int hashCode() {
    // Three rounds of h = h * 1000003 ^ field hash, starting at 1, for latitude, then longitude,
    // then radius. The result is cached after the first call.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= latitude.hashCode();
      h *= 1000003;
      h ^= longitude.hashCode();
      h *= 1000003;
      h ^= radius.hashCode();
      memoizedHashCode = h;
      hashCodeComputed = true;
    }
    return memoizedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}
