/*
 * Pairs a required vehicle id with an optional list of PresentationImageRef items. build checks
 * only the id. The images wrapper starts absent and becomes defined when images(...) is called.
 * The marshaller always writes vehicleId, writes images only when defined, and writes each list
 * element through that element's own marshaller.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.List;

/**
 * Images for a vehicle.
 *
 *
 */
public final class VehicleImagesInput implements InputType {
  private final String vehicleId;

  /**
   * Has three states, each written differently: absent (omitted), defined with null (written as
   * null), or defined with a list.
   */
  private final Input<List<PresentationImageRef>> images;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  VehicleImagesInput(String vehicleId, Input<List<PresentationImageRef>> images) {
    this.vehicleId = vehicleId;
    this.images = images;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("vehicleId", CustomType.ID, VehicleImagesInput.this.vehicleId);
        if (VehicleImagesInput.this.images.defined) {
          // A defined but null list writes a null "images" value. Otherwise a ListWriter is
          // passed, and the writer runs it.
          writer.writeList("images", VehicleImagesInput.this.images.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The list is read when the writer calls back, so its contents are taken at marshal
              // time, not at build time.
              for (PresentationImageRef $item : VehicleImagesInput.this.images.value) {
                // Null elements are written as null items rather than skipped, which keeps list
                // positions intact.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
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

    private Input<List<PresentationImageRef>> images = Input.absent();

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
      this.images = Input.fromNullable(images);
      return this;
    }

    public VehicleImagesInput build() {
      // images is not checked, so absent or null images are allowed.
      Utils.checkNotNull(vehicleId, "vehicleId == null");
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

  public int hashCode() {
    // Caches h = (1000003 ^ vehicleId hash) * 1000003 ^ images wrapper hash.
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
