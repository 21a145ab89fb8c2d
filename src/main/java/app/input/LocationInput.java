/*
 * Holds an optional latitude and longitude as a GraphQL input object. Both start absent in the
 * builder and build() checks nothing, so it cannot fail. The marshaller writes a coordinate only
 * after a setter call has defined it, so an untouched builder yields an object with no fields.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

public final class LocationInput implements InputType {
  private final Input<Double> lat;

  private final Input<Double> lon;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  LocationInput(Input<Double> lat, Input<Double> lon) {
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
      h ^= lon.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static Input getLat(LocationInput input) {
    return input.lat;
  }

  static Input getLon(LocationInput input) {
    return input.lon;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Defaults to absent rather than null, because equals and hashCode dereference both wrappers.
     */
    private Input<Double> lat = Input.absent();

    private Input<Double> lon = Input.absent();

    Builder() {
    }

    /**
     * Takes a boxed Double, so null can be passed. It is wrapped with Input.fromNullable like any other value.
     */
    public Builder setLat(Double lat) {
      // A null argument still yields a defined Input, so the marshaller writes lat with a null
      // value rather than skipping it.
      this.lat = Input.fromNullable(lat);
      return this;
    }

    public Builder setLon(Double lon) {
      this.lon = Input.fromNullable(lon);
      return this;
    }

    public LocationInput build() {
      // The values are not range-checked; any double, or none at all, is accepted.
      return new LocationInput(lat, lon);
    }
  }

  // Writes only the coordinates that were set.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each coordinate is checked on its own, so lat can be sent without lon or the other way
        // round.
        if (getLat(LocationInput.this).defined) {
          writer.writeDouble("lat", (Double) getLat(LocationInput.this).value);
        }
        if (getLon(LocationInput.this).defined) {
          writer.writeDouble("lon", (Double) getLon(LocationInput.this).value);
        }
      }
    };
  }
}
