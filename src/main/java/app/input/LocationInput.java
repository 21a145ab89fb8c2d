package app.input;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;

import java.io.IOException;

/**
 * Both coordinates are optional, and build() accepts an untouched builder.
 */
public final class LocationInput implements j_2 {
  private final i_2<Double> lat;

  private final i_2<Double> lon;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  LocationInput(i_2<Double> lat, i_2<Double> lon) {
    this.lat = lat;
    this.lon = lon;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LocationInput) {
      LocationInput that = (LocationInput) obj;
      return this.lat.equals(that.lat) && this.lon.equals(that.lon);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      h ^= lat.hashCode();
      h *= 1000003;
      // Multiplying before lon is mixed in keeps swapped lat and lon wrappers from always hashing
      // alike.
      h ^= lon.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static i_2 getLat(LocationInput input) {
    return input.lat;
  }

  static i_2 getLon(LocationInput input) {
    return input.lon;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * These are the defaults for coordinates never set. equals and hashCode compare these
     * wrappers, not raw doubles.
     */
    private i_2<Double> lat = i_2.a();

    private i_2<Double> lon = i_2.a();

    Builder() {
    }

    /**
     * Takes a boxed Double, so null can be passed. It is wrapped with i_2.b like any other value.
     */
    public Builder setLat(Double lat) {
      this.lat = i_2.b(lat);
      return this;
    }

    public Builder setLon(Double lon) {
      this.lon = i_2.b(lon);
      return this;
    }

    public LocationInput build() {
      return new LocationInput(lat, lon);
    }
  }

  // Writes only the coordinates that were set.
  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        if (getLat(LocationInput.this).b) {
          writer.c("lat", (Double) getLat(LocationInput.this).a);
        }
        if (getLon(LocationInput.this).b) {
          writer.c("lon", (Double) getLon(LocationInput.this).a);
        }
      }
    };
  }
}
