package app.input;

import com.syvito.apollo.type.CustomType;
import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;

import java.io.IOException;

/**
 * Supply a hub by its id or by a location.
 *
 *
 */
public final class HubInput implements j_2 {
  private final i_2<String> hubId;

  private final i_2<LocationInput2> location;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  HubInput(i_2<String> hubId, i_2<LocationInput2> location) {
    this.hubId = hubId;
    this.location = location;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // Each field is written only when its b is true, so a hub can be given by id, by location,
        // or both.
        if (HubInput.this.hubId.b) {
          writer.g("hubId", CustomType.ID, HubInput.this.hubId.a != null ? HubInput.this.hubId.a : null);
        }
        if (HubInput.this.location.b) {
          // A flagged but null location writes null; otherwise the nested LocationInput2 writes
          // its own fields.
          writer.f("location", HubInput.this.location.a != null ? HubInput.this.location.a.a() : null);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    /**
     * Builder has no hubId setter, so hubId keeps this initial value in every built instance.
     */
    private i_2<String> hubId = i_2.a();

    private i_2<LocationInput2> location = i_2.a();

    Builder() {
    }

    /**
     * <p>Sets the value for {@link HubInput#location} input field.
     */
    public Builder location(LocationInput2 location) {
      this.location = i_2.b(location);
      return this;
    }

    public HubInput build() {
      return new HubInput(hubId, location);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof HubInput) {
      HubInput that = (HubInput)o;
      return this.hubId.equals(that.hubId)
       && this.location.equals(that.location);
    }
    return false;
  }

  /**
   * Cached after the first call; the flag is set after the hash so other threads never read a
   * half-set value.
   */
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= hubId.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      memoizedHashCode = h;
      hashCodeComputed = true;
    }
    return memoizedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }
}
