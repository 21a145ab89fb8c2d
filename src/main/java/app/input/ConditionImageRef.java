/*
 * Pairs a condition-image position with an image id as an immutable Apollo input object.
 * Builder.build() requires both values. marshaller() writes the position as its raw string and the
 * id as an ID custom scalar. equals and hashCode use both fields, and the hash is computed once
 * and then cached.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.VehicleConditionImagePosition;


import java.io.IOException;

public final class ConditionImageRef implements InputType {
  private final VehicleConditionImagePosition position;

  private final String id;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private, so build() is the path that guarantees both fields are non-null.
   */
  ConditionImageRef(VehicleConditionImagePosition position, String id) {
    this.position = position;
    this.id = id;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The position goes out as the string returned by rawValue(), and is written before the
        // id.
        writer.writeString("position", position.rawValue());
        // The id is written typed as CustomType.ID, unlike plain string fields, which go through
        // writer.writeString.
        writer.writeCustom("id", CustomType.ID, id);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConditionImageRef) {
      ConditionImageRef that = (ConditionImageRef) o;
      // Both fields must match. position is compared first, so a differing position returns false
      // without comparing ids.
      return this.position.equals(that.position)
       && this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // On the first call h = (1 * 1000003) ^ position.hashCode(), which is then multiplied by
    // 1000003 and XORed with id.hashCode(). Later calls return the cached hash while hashComputed
    // is true.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= position.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static ConditionImageRef.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VehicleConditionImagePosition position;

    private String id;

    Builder() {
    }

    public ConditionImageRef.Builder position(
        VehicleConditionImagePosition position) {
      this.position = position;
      return this;
    }

    public ConditionImageRef.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Both fields are required: marshaller() calls position.rawValue(), and equals dereferences both.
     */
    public ConditionImageRef build() {
      Utils.checkNotNull(position, "position == null");
      Utils.checkNotNull(id, "id == null");
      return new ConditionImageRef(position, id);
    }
  }
}
