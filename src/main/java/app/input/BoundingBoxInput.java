package app.input;

import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

/**
 * Both corners are required LocationInputs. Each is written as a nested object built from its own
 * a().
 */
public final class BoundingBoxInput implements j_2 {
  private final LocationInput topLeft;

  private final LocationInput bottomRight;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  BoundingBoxInput(LocationInput topLeft, LocationInput bottomRight) {
    this.topLeft = topLeft;
    this.bottomRight = bottomRight;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof BoundingBoxInput) {
      BoundingBoxInput that = (BoundingBoxInput) obj;
      // Delegates to LocationInput.equals, so corners compare by their lat and lon wrappers.
      return this.topLeft.equals(that.topLeft) && this.bottomRight.equals(that.bottomRight);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      // Order matters: swapping topLeft and bottomRight gives a different hash, and equals also
      // treats them as distinct.
      h ^= topLeft.hashCode();
      h *= 1000003;
      h ^= bottomRight.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static LocationInput getBottomRight(BoundingBoxInput input) {
    return input.bottomRight;
  }

  static LocationInput getTopLeft(BoundingBoxInput input) {
    return input.topLeft;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LocationInput topLeft;

    private LocationInput bottomRight;

    Builder() {
    }

    public Builder setTopLeft(LocationInput topLeft) {
      this.topLeft = topLeft;
      return this;
    }

    public Builder setBottomRight(LocationInput bottomRight) {
      this.bottomRight = bottomRight;
      return this;
    }

    public BoundingBoxInput build() {
      // The corners are only passed to o_2.b. Their coordinates are not compared with each other.
      o_2.b(topLeft, "topLeft == null");
      o_2.b(bottomRight, "bottomRight == null");
      return new BoundingBoxInput(topLeft, bottomRight);
    }
  }

  // Writes both corners as nested input objects.
  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        writer.f("topLeft", getTopLeft(BoundingBoxInput.this).a());
        writer.f("bottomRight", getBottomRight(BoundingBoxInput.this).a());
      }
    };
  }
}
