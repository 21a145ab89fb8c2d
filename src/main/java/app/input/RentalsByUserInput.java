package app.input;

import com.syvito.apollo.type.CustomType;

import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

/**
 * Immutable input value. The constructor is package-private, so code outside app.input builds
 * instances through builder().
 */
public final class RentalsByUserInput implements j_2 {
  private final String userId;

  private final i_2<String> vehicleId;

  private final i_2<Boolean> includeAllRentalStatuses;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  RentalsByUserInput(String userId, i_2<String> vehicleId,
      i_2<Boolean> includeAllRentalStatuses) {
    this.userId = userId;
    this.vehicleId = vehicleId;
    this.includeAllRentalStatuses = includeAllRentalStatuses;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        writer.g("userId", CustomType.ID, userId);
        // optional fields are only written when they were set
        if (vehicleId.b) {
          writer.g("vehicleId", CustomType.ID, vehicleId.a != null ? vehicleId.a : null);
        }
        if (includeAllRentalStatuses.b) {
          writer.d("includeAllRentalStatuses", includeAllRentalStatuses.a);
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
      return this.userId.equals(that.userId)
       && this.vehicleId.equals(that.vehicleId)
       && this.includeAllRentalStatuses.equals(that.includeAllRentalStatuses);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      // Each field is mixed as h = h * 1000003 ^ field. With one field that is 1000003 ^
      // field.hashCode(), so reordering fields changes the result.
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= vehicleId.hashCode();
      h *= 1000003;
      h ^= includeAllRentalStatuses.hashCode();
      // hash is stored before the volatile flag, so a thread that sees hashComputed true also sees
      // the hash. A race only makes two threads compute the same value.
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

    private i_2<String> vehicleId = i_2.a();

    private i_2<Boolean> includeAllRentalStatuses = i_2.a();

    Builder() {
    }

    public RentalsByUserInput.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public RentalsByUserInput build() {
      // userId must be non-null because a(), equals and hashCode all read it unconditionally.
      o_2.b(userId, "userId == null");
      return new RentalsByUserInput(userId, vehicleId, includeAllRentalStatuses);
    }
  }
}
