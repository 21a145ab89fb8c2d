package app.input;

import com.syvito.apollo.type.ImageType;

import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

public final class ImageUploadInput implements j_2 {
  private final ImageType type;

  private final ConditionReportInput metadata;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  ImageUploadInput(ImageType type, ConditionReportInput metadata) {
    this.type = type;
    this.metadata = metadata;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        writer.a("type", type.rawValue());
        // metadata is written as a nested object through its own a(), so its optional fields
        // follow ConditionReportInput's rules.
        writer.f("metadata", metadata.a());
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
      // Equality reaches into metadata and compares all seven ConditionReportInput fields.
      return this.type.equals(that.type)
       && this.metadata.equals(that.metadata);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      // metadata.hashCode() is cached in turn. This stays consistent because every
      // ConditionReportInput field is final.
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
      o_2.b(type, "type == null");
      // Both fields are required: a() calls type.rawValue() and metadata.a() unconditionally.
      o_2.b(metadata, "metadata == null");
      return new ImageUploadInput(type, metadata);
    }
  }
}
