/*
 * Selects rentals for a user as an immutable Apollo input object. It has a required user id plus
 * an optional vehicle id and an optional includeAllRentalStatuses flag, both held as Input
 * wrappers. Builder starts both optional fields at Input.absent(), and marshaller() writes userId
 * and then only the optional fields that were set. equals and hashCode cover all three fields, and
 * the hash is cached after the first call.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;


import java.io.IOException;

public final class RentalsByUserInput implements InputType {
  private final String userId;

  private final Input<String> vehicleId;

  private final Input<Boolean> includeAllRentalStatuses;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private. Builder supplies non-null Input wrappers and a userId that build() has
   * checked.
   */
  RentalsByUserInput(String userId, Input<String> vehicleId,
      Input<Boolean> includeAllRentalStatuses) {
    this.userId = userId;
    this.vehicleId = vehicleId;
    this.includeAllRentalStatuses = includeAllRentalStatuses;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("userId", CustomType.ID, userId);
        // optional fields are only written when they were set
        if (vehicleId.defined) {
          // A vehicleId set to null through the builder still counts as defined, so it is sent as
          // an explicit null ID rather than left out.
          writer.writeCustom("vehicleId", CustomType.ID, vehicleId.value != null ? vehicleId.value : null);
        }
        if (includeAllRentalStatuses.defined) {
          // The Boolean is passed through as is, so a flag set to null reaches writeBoolean as
          // null.
          writer.writeBoolean("includeAllRentalStatuses", includeAllRentalStatuses.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentalsByUserInput) {
      RentalsByUserInput that = (RentalsByUserInput) o;
      // userId is compared first. The two optional fields compare as Input wrappers, so the result
      // for them depends on Input.equals.
      return this.userId.equals(that.userId)
       && this.vehicleId.equals(that.vehicleId)
       && this.includeAllRentalStatuses.equals(that.includeAllRentalStatuses);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes userId, vehicleId and includeAllRentalStatuses in that order. Each step multiplies by
    // 1000003 and then XORs, so an unset optional field contributes Input.absent()'s hash.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= vehicleId.hashCode();
      h *= 1000003;
      h ^= includeAllRentalStatuses.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static RentalsByUserInput.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String userId;

    /**
     * Absent until vehicleId(...) is called, which keeps the field out of the written object.
     */
    private Input<String> vehicleId = Input.absent();

    private Input<Boolean> includeAllRentalStatuses = Input.absent();

    Builder() {
    }

    public RentalsByUserInput.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public RentalsByUserInput.Builder vehicleId(String vehicleId) {
      this.vehicleId = Input.fromNullable(vehicleId);
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, so even a null argument marks the flag as set.
     */
    public RentalsByUserInput.Builder includeAllRentalStatuses(Boolean includeAllRentalStatuses) {
      this.includeAllRentalStatuses = Input.fromNullable(includeAllRentalStatuses);
      return this;
    }

    public RentalsByUserInput build() {
      // userId must be non-null because marshaller(), equals and hashCode all read it unconditionally.
      Utils.checkNotNull(userId, "userId == null");
      return new RentalsByUserInput(userId, vehicleId, includeAllRentalStatuses);
    }
  }
}
