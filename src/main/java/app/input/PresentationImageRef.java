/*
 * Pairs an image id with a presentation-image position as an immutable Apollo input object.
 * Builder.build() requires both values. marshaller() writes the id as an ID custom scalar and then
 * the position as its raw string. equals and hashCode use both fields, with the hash computed once
 * and then cached.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.VehiclePresentationImagePosition;


import java.io.IOException;

public final class PresentationImageRef implements InputType {
  private final String id;

  private final VehiclePresentationImagePosition position;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private. Builder.build() has already null-checked both arguments.
   */
  PresentationImageRef(String id,
      VehiclePresentationImagePosition position) {
    this.id = id;
    this.position = position;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Writes id before position, the reverse of ConditionImageRef, and sends the id through
        // writeCustom with CustomType.ID.
        writer.writeCustom("id", CustomType.ID, id);
        writer.writeString("position", position.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PresentationImageRef) {
      PresentationImageRef that = (PresentationImageRef) o;
      // id is compared first, so two refs with different ids are unequal without comparing
      // positions.
      return this.id.equals(that.id)
       && this.position.equals(that.position);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // On the first call h = ((1 * 1000003) ^ id.hashCode()) * 1000003 ^ position.hashCode(), with
    // the int wrapping on overflow. Because id is mixed in first, this differs from
    // ConditionImageRef's ordering.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= position.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static PresentationImageRef.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    private VehiclePresentationImagePosition position;

    Builder() {
    }

    public PresentationImageRef.Builder id(String id) {
      this.id = id;
      return this;
    }

    public PresentationImageRef.Builder position(
        VehiclePresentationImagePosition position) {
      this.position = position;
      return this;
    }

    public PresentationImageRef build() {
      // Both fields are required, since marshaller(), equals and hashCode dereference them.
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(position, "position == null");
      return new PresentationImageRef(id, position);
    }
  }
}
