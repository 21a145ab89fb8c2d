/*
 * Pairs a required item id with a required PointInput giving where the item sits in an image. Both
 * fields are plain references, not Input wrappers. build rejects either being null, and the
 * marshaller always writes both, the point through its own marshaller.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;

/**
 * Position of an item in an image.
 *
 *
 */
public final class ItemPositionInput implements InputType {
  private final String id;

  private final PointInput positionInImage;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  ItemPositionInput(String id, PointInput positionInImage) {
    this.id = id;
    this.positionInImage = positionInImage;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, because build has already rejected a null id.
        writer.writeCustom("id", CustomType.ID, ItemPositionInput.this.id);
        // The nested point writes its own fields inside "positionInImage".
        writer.writeObject("positionInImage", ItemPositionInput.this.positionInImage.marshaller());
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    private String id;

    private PointInput positionInImage;

    Builder() {
    }

    /**
     * <p>Sets the value for {@link ItemPositionInput#id} input field.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * <p>Sets the value for {@link ItemPositionInput#positionInImage} input field.
     */
    public Builder positionInImage(PointInput positionInImage) {
      this.positionInImage = positionInImage;
      return this;
    }

    public ItemPositionInput build() {
      // checkNotNull throws with the given message. equals and hashCode dereference both fields
      // without null handling, which these checks make possible for builder-made instances.
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(positionInImage, "positionInImage == null");
      return new ItemPositionInput(id, positionInImage);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ItemPositionInput) {
      ItemPositionInput that = (ItemPositionInput)o;
      return this.id.equals(that.id)
       && this.positionInImage.equals(that.positionInImage);
    }
    return false;
  }

  public int hashCode() {
    // Computes h = (1000003 ^ id hash) * 1000003 ^ positionInImage hash and caches it in the
    // volatile fields.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= positionInImage.hashCode();
      memoizedHashCode = h;
      hashCodeComputed = true;
    }
    return memoizedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}
