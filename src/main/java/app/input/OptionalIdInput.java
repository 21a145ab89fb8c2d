package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;

/**
 * Holds an optional single ID. marshaller() writes nothing when its defined flag is false.
 */
public final class OptionalIdInput implements InputType {
  private final Input<String> id;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  OptionalIdInput(Input<String> id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof OptionalIdInput) {
      OptionalIdInput that = (OptionalIdInput) obj;
      return this.id.equals(that.id);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      // There is only one field, so no multiply step is needed. The hash is 1000003 XOR the
      // wrapper's hash.
      h ^= id.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static Input getId(OptionalIdInput input) {
    return input.id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> id = Input.absent();

    Builder() {
    }

    public Builder setId(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public OptionalIdInput build() {
      return new OptionalIdInput(id);
    }
  }

  // Writes the id as an ID scalar if it was set.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (getId(OptionalIdInput.this).defined) {
          // Sent as an ID scalar through writer.writeCustom, as IdInput does, rather than as a plain string.
          writer.writeCustom("id", CustomType.ID, getId(OptionalIdInput.this).value != null ? getId(OptionalIdInput.this).value : null);
        }
      }
    };
  }
}
