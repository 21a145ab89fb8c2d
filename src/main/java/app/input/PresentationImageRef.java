package app.input;

import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.VehiclePresentationImagePosition;

import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

/**
 * This has the same shape as ConditionImageRef, but it writes id before position and uses a
 * different position type. The two never compare equal.
 */
public final class PresentationImageRef implements j_2 {
  private final String id;

  private final VehiclePresentationImagePosition position;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  PresentationImageRef(String id,
      VehiclePresentationImagePosition position) {
    this.id = id;
    this.position = position;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // id is sent typed as CustomType.ID, and position as its rawValue().
        writer.g("id", CustomType.ID, id);
        writer.a("position", position.rawValue());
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
      return this.id.equals(that.id)
       && this.position.equals(that.position);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      // id is mixed first: h = (1000003 ^ id) * 1000003 ^ position.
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
      // Both fields are required, since a(), equals and hashCode dereference them.
      o_2.b(id, "id == null");
      o_2.b(position, "position == null");
      return new PresentationImageRef(id, position);
    }
  }
}
