package app.input;

import com.syvito.apollo.type.CustomType;
import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;
import java.util.List;

/**
 * Images for a vehicle.
 *
 *
 */
public final class VehicleImagesInput implements j_2 {
  private final String vehicleId;

  private final i_2<List<PresentationImageRef>> images;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  VehicleImagesInput(String vehicleId, i_2<List<PresentationImageRef>> images) {
    this.vehicleId = vehicleId;
    this.images = images;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // vehicleId is always written; build() checks it, so only images can be left out.
        writer.g("vehicleId", CustomType.ID, VehicleImagesInput.this.vehicleId);
        if (VehicleImagesInput.this.images.b) {
          // If images is flagged but holds null, null is written for the field instead of a list.
          writer.b("images", VehicleImagesInput.this.images.a != null ? new f_2.b_2() {
            @Override
            public void a(f_2.a_2 listItemWriter) throws IOException {
              for (PresentationImageRef $item : VehicleImagesInput.this.images.a) {
                // A null entry is written as null rather than skipped, so list length and
                // positions are kept.
                listItemWriter.c($item != null ? $item.a() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    private String vehicleId;

    private i_2<List<PresentationImageRef>> images = i_2.a();

    Builder() {
    }

    /**
     * <p>Sets the value for {@link VehicleImagesInput#vehicleId} input field.
     */
    public Builder vehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    /**
     * <p>Sets the value for {@link VehicleImagesInput#images} input field.
     */
    public Builder images(List<PresentationImageRef> images) {
      // The list reference is wrapped as given; changing it after build() changes what is written
      // and leaves the cached hash stale.
      this.images = i_2.b(images);
      return this;
    }

    public VehicleImagesInput build() {
      o_2.b(vehicleId, "vehicleId == null");
      return new VehicleImagesInput(vehicleId, images);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof VehicleImagesInput) {
      VehicleImagesInput that = (VehicleImagesInput)o;
      return this.vehicleId.equals(that.vehicleId)
       && this.images.equals(that.images);
    }
    return false;
  }

  /**
   * Worked form: h = ((1 * 1000003) ^ vehicleId.hashCode()) * 1000003 ^ images.hashCode(), with
   * int overflow wrapping.
   */
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= vehicleId.hashCode();
      h *= 1000003;
      h ^= images.hashCode();
      memoizedHashCode = h;
      hashCodeComputed = true;
    }
    return memoizedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}
