/*
 * Holds a pair of double bounds as a GraphQL input object. Both are primitives that default to 0.0
 * in the builder, and build() passes them on as given. Equality and the cached hash compare exact
 * bit patterns, and the marshaller writes min then max.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

public final class RangeInput implements InputType {
  private final double min;

  private final double max;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  RangeInput(double min, double max) {
    this.min = min;
    this.max = max;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof RangeInput) {
      RangeInput that = (RangeInput) obj;
      // doubleToLongBits treats NaN as equal to itself and separates 0.0 from -0.0, which matches
      // the Double.hashCode values mixed into the hash.
      return Double.doubleToLongBits(this.min) == Double.doubleToLongBits(that.min)
          && Double.doubleToLongBits(this.max) == Double.doubleToLongBits(that.max);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      h ^= Double.valueOf(min).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(max).hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static double getMax(RangeInput input) {
    return input.max;
  }

  static double getMin(RangeInput input) {
    return input.min;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * These are primitive fields, so a builder whose min or max setter is never called sends 0.0
     * for that bound.
     */
    private double min;

    private double max;

    Builder() {
    }

    public Builder min(double min) {
      this.min = min;
      return this;
    }

    public Builder max(double max) {
      this.max = max;
      return this;
    }

    public RangeInput build() {
      return new RangeInput(min, max);
    }
  }

  // Writes both bounds as doubles.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both bounds are always written, even when left at 0.0.
        writer.writeDouble("min", getMin(RangeInput.this));
        writer.writeDouble("max", getMax(RangeInput.this));
      }
    };
  }
}
