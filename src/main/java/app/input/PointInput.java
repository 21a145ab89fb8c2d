/*
 * Represents a point with two double coordinates as a GraphQL input object. The builder keeps
 * primitive doubles, so unset coordinates become 0.0 and build() never fails. Equality and the
 * cached hash work on the exact bit patterns, and the marshaller always writes both values.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;


import java.io.IOException;

public final class PointInput implements InputType {
  private final double x;

  private final double y;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  PointInput(double x, double y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PointInput) {
      PointInput that = (PointInput) obj;
      // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==. This
      // keeps equals consistent with the Double.hashCode values used below.
      return Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x)
          && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      // Double.hashCode folds the 64-bit pattern into an int, so points that are equal under
      // equals hash alike.
      h ^= Double.valueOf(x).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(y).hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static double getX(PointInput input) {
    return input.x;
  }

  static double getY(PointInput input) {
    return input.y;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private double x;

    private double y;

    Builder() {
    }

    public Builder setX(double x) {
      this.x = x;
      return this;
    }

    public Builder setY(double y) {
      this.y = y;
      return this;
    }

    public PointInput build() {
      return new PointInput(x, y);
    }
  }

  // Writes both coordinates as doubles.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both coordinates are written every time, x before y.
        writer.writeDouble("x", getX(PointInput.this));
        writer.writeDouble("y", getY(PointInput.this));
      }
    };
  }
}
