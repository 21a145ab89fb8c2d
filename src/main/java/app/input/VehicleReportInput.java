/*
 * Collects a vehicle report: a required vehicle id, required lists of DamageInput and
 * ConditionImageRef entries, and an optional note. The builder holds them until build, which
 * rejects a null id or list but leaves the note absent unless it was set. The marshaller writes
 * the id, then both lists element by element through each element's own marshaller, then the note
 * if defined. equals and hashCode cover all four fields, including the lists' contents through
 * List's equals and hashCode.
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
 * Report of a vehicle with damage items, images and an optional note.
 *
 *
 */
public final class VehicleReportInput implements InputType {
  private final String vehicleId;

  /**
   * Kept as given, not copied, so later changes to the caller's list show up when marshalled and
   * in equals. The cached hash does not follow those changes.
   */
  private final List<DamageInput> damageItems;

  private final List<ConditionImageRef> images;

  private final Input<String> note;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  VehicleReportInput(String vehicleId, List<DamageInput> damageItems, List<ConditionImageRef> images,
      Input<String> note) {
    this.vehicleId = vehicleId;
    this.damageItems = damageItems;
    this.images = images;
    this.note = note;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("vehicleId", CustomType.ID, VehicleReportInput.this.vehicleId);

        // Written unconditionally because build guarantees a non-null list. An empty list writes
        // an empty list value.
        writer.writeList("damageItems", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (DamageInput $item : VehicleReportInput.this.damageItems) {
              // Null entries are written as null items rather than dropped.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });

        writer.writeList("images", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ConditionImageRef $item : VehicleReportInput.this.images) {
              // Uses the same per-element handling as damageItems, null entries included.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // An absent note is omitted, while a note set to null is written as null.
        if (VehicleReportInput.this.note.defined) {
          writer.writeString("note", VehicleReportInput.this.note.value);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    private String vehicleId;

    private List<DamageInput> damageItems;

    private List<ConditionImageRef> images;

    /**
     * Starts absent, so note is left out of the written fields unless a note setter is called.
     */
    private Input<String> note = Input.absent();

    /**
     * <p>Sets the value for {@link VehicleReportInput#note} input field.
     */
    public Builder note(String note) {
      this.note = Input.fromNullable(note);
      return this;
    }

    /**
     * <p>Sets the value for {@link VehicleReportInput#vehicleId} input field.
     */
    public Builder vehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    /**
     * <p>Sets the value for {@link VehicleReportInput#damageItems} input field.
     */
    public Builder damageItems(List<DamageInput> damageItems) {
      this.damageItems = damageItems;
      return this;
    }

    /**
     * <p>Sets the value for {@link VehicleReportInput#images} input field.
     */
    public Builder images(List<ConditionImageRef> images) {
      this.images = images;
      return this;
    }

    Builder() {
    }

    public VehicleReportInput build() {
      // The order of these checks decides which message is thrown when several fields are missing:
      // vehicleId first, then damageItems, then images.
      Utils.checkNotNull(vehicleId, "vehicleId == null");
      Utils.checkNotNull(damageItems, "damageItems == null");
      Utils.checkNotNull(images, "images == null");
      return new VehicleReportInput(vehicleId, damageItems, images, note);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof VehicleReportInput) {
      VehicleReportInput that = (VehicleReportInput)o;
      return this.vehicleId.equals(that.vehicleId)
       && this.damageItems.equals(that.damageItems)
       && this.images.equals(that.images)
       && this.note.equals(that.note);
    }
    return false;
  }

  public int hashCode() {
    // Four rounds of h = h * 1000003 ^ field hash, starting at 1, in the order vehicleId,
    // damageItems, images, note. The hash is computed once, so list changes after the first call
    // are not reflected in it.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= vehicleId.hashCode();
      h *= 1000003;
      h ^= damageItems.hashCode();
      h *= 1000003;
      h ^= images.hashCode();
      h *= 1000003;
      h ^= note.hashCode();
      memoizedHashCode = h;
      hashCodeComputed = true;
    }
    return memoizedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}
