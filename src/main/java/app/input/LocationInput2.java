package app.input;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;

import java.io.IOException;

/**
 * Location.
 *
 *
 */
public final class LocationInput2 implements j_2 {
  /**
   * Latitude and longitude start as i_2.a() and become i_2.b(value) only when their setters are
   * called.
   */
  private final i_2<Double> latitude;

  private final i_2<Double> longitude;

  private final i_2<Integer> radius;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  LocationInput2(i_2<Double> latitude, i_2<Double> longitude, i_2<Integer> radius) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
  }

  /**
   * Each call builds a fresh writer that reads the current field values; a field is written only
   * when its b is true.
   */
  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // When b is false the key is left out entirely, so an unset latitude never appears in the
        // output.
        if (LocationInput2.this.latitude.b) {
          writer.c("lat", LocationInput2.this.latitude.a);
        }
        if (LocationInput2.this.longitude.b) {
          writer.c("lon", LocationInput2.this.longitude.a);
        }
        if (LocationInput2.this.radius.b) {
          writer.e("radius", LocationInput2.this.radius.a);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    private i_2<Double> latitude = i_2.a();

    private i_2<Double> longitude = i_2.a();

    /**
     * Radius starts as i_2.b(50) rather than i_2.a(), and Builder has no radius setter, so every
     * built instance carries 50.
     */
    private i_2<Integer> radius = i_2.b(Integer.valueOf(50));

    Builder() {
    }

    /**
     * <p>Sets the value for {@link LocationInput2#latitude} input field.
     */
    public Builder latitude(Double latitude) {
      this.latitude = i_2.b(latitude);
      return this;
    }

    /**
     * <p>Sets the value for {@link LocationInput2#longitude} input field.
     */
    public Builder longitude(Double longitude) {
      this.longitude = i_2.b(longitude);
      return this;
    }

    public LocationInput2 build() {
      return new LocationInput2(latitude, longitude, radius);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof LocationInput2) {
      LocationInput2 that = (LocationInput2)o;
      return this.latitude.equals(that.latitude)
       && this.longitude.equals(that.longitude)
       && this.radius.equals(that.radius);
    }
    return false;
  }

  /**
   * Computed once and cached. The hash is stored before the volatile flag is set, so a thread that
   * sees the flag true also sees the hash; swapping the two writes could let it return 0.
   */
  public int hashCode() {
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
