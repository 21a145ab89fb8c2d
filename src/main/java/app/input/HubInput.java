/*
 * Describes a hub either by an id or by a nested HubLocationInput, and both are optional. The
 * builder wraps each setter's argument with Input.fromNullable, and build passes both wrappers
 * through without checks. The marshaller writes only the fields whose wrapper is defined and hands
 * the location to its own marshaller. equals and hashCode combine both wrappers, hubId first.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;

/**
 * Supply a hub by its id or by a location.
 *
 *
 */
public final class HubInput implements InputType {
  private final Input<String> hubId;

  /**
   * Nested location, written through HubLocationInput's own marshaller rather than field by field
   * here.
   */
  private final Input<HubLocationInput> location;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  HubInput(Input<String> hubId, Input<HubLocationInput> location) {
    this.hubId = hubId;
    this.location = location;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (HubInput.this.hubId.defined) {
          // hubId is written with the ID custom type. A hubId set to null is written as null.
          writer.writeCustom("hubId", CustomType.ID, HubInput.this.hubId.value != null ? HubInput.this.hubId.value : null);
        }
        if (HubInput.this.location.defined) {
          // A flagged but null location writes null; otherwise the nested HubLocationInput writes
          // its own fields.
          writer.writeObject("location", HubInput.this.location.value != null ? HubInput.this.location.value.marshaller() : null);
        }
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    /**
     * Stays absent unless set through {@link #hubId(String)}.
     */
    private Input<String> hubId = Input.absent();

    /**
     * Stays absent unless location(...) is called, and passing null to it still makes the field
     * defined.
     */
    private Input<HubLocationInput> location = Input.absent();

    Builder() {
    }

    /**
     * <p>Sets the value for {@link HubInput#hubId} input field.
     */
    public Builder hubId(String hubId) {
      this.hubId = Input.fromNullable(hubId);
      return this;
    }

    /**
     * <p>Sets the value for {@link HubInput#location} input field.
     */
    public Builder location(HubLocationInput location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    /**
     * Neither field is checked. A hub with both fields absent still builds and marshals to an
     * object with no fields.
     */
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

  public int hashCode() {
    // Each field is folded in as h = h * 1000003 ^ field hash, starting from h = 1, so hubId is
    // mixed in first and location second.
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
