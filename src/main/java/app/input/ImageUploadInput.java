/*
 * Combines an image type with a ConditionReportInput as metadata in an immutable Apollo input
 * object. Builder.build() requires both. marshaller() writes the type's raw string and then nests
 * the metadata object. equals and hashCode use the type and ConditionReportInput's own equals and
 * hashCode, with this object's hash cached after the first call.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.ImageType;


import java.io.IOException;

public final class ImageUploadInput implements InputType {
  private final ImageType type;

  private final ConditionReportInput metadata;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private, so callers go through Builder, which checks both references.
   */
  ImageUploadInput(ImageType type, ConditionReportInput metadata) {
    this.type = type;
    this.metadata = metadata;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("type", type.rawValue());
        // metadata is written as a nested object through its own marshaller(), so its optional fields
        // follow ConditionReportInput's rules.
        writer.writeObject("metadata", metadata.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageUploadInput) {
      ImageUploadInput that = (ImageUploadInput) o;
      // Two uploads are equal only when their types are equal and their metadata objects are equal
      // under ConditionReportInput.equals.
      return this.type.equals(that.type)
       && this.metadata.equals(that.metadata);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h = ((1000003 ^ type.hashCode()) * 1000003) ^ metadata.hashCode(). The metadata object
    // caches its own hash, so the first call here may also trigger that computation.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= metadata.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static ImageUploadInput.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ImageType type;

    private ConditionReportInput metadata;

    Builder() {
    }

    public ImageUploadInput.Builder type(ImageType type) {
      this.type = type;
      return this;
    }

    public ImageUploadInput.Builder metadata(ConditionReportInput metadata) {
      this.metadata = metadata;
      return this;
    }

    public ImageUploadInput build() {
      Utils.checkNotNull(type, "type == null");
      // Both fields are required: marshaller() calls type.rawValue() and metadata.marshaller() unconditionally.
      Utils.checkNotNull(metadata, "metadata == null");
      return new ImageUploadInput(type, metadata);
    }
  }
}
