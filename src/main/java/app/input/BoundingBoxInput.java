/*
 * Describes a rectangle by two corner locations for use as a GraphQL input object. The builder
 * demands both corners, equality and the cached hash delegate to LocationInput's own equals and
 * hashCode, and marshalling nests each corner's marshaller.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;


import java.io.IOException;

/**
 * Both corners are required LocationInputs. Each is written as a nested object built from its own
 * marshaller().
 */
public final class BoundingBoxInput implements InputType {
  /**
   * Holds the LocationInput instance passed to setTopLeft. Its fields are final, so this object's
   * cached hash stays valid.
   */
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
      return this.topLeft.equals(that.topLeft) && this.bottomRight.equals(that.bottomRight);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      // Combines the corner hashes with the same seed-XOR-multiply scheme as the other inputs.
      // Because topLeft is mixed in first, swapping the corners normally gives a different hash,
      // matching equals, which also treats the corners as ordered.
      int h = 1000003;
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
      // The corners are only passed to Utils.checkNotNull. Their coordinates are not compared with each other.
      Utils.checkNotNull(topLeft, "topLeft == null");
      Utils.checkNotNull(bottomRight, "bottomRight == null");
      return new BoundingBoxInput(topLeft, bottomRight);
    }
  }

  // Writes both corners as nested input objects.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each corner is written with its own marshaller, which leaves out an unset lat or lon, so
        // a corner built with no coordinates is sent as an empty object.
        writer.writeObject("topLeft", getTopLeft(BoundingBoxInput.this).marshaller());
        writer.writeObject("bottomRight", getBottomRight(BoundingBoxInput.this).marshaller());
      }
    };
  }
}
