package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;

/**
 * Wraps a required id. It is written as an ID scalar via writer.writeCustom rather than as a plain string.
 */
public final class IdInput implements InputType {
  private final String id;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  IdInput(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof IdInput) {
      IdInput that = (IdInput) obj;
      // The constructor accepts null. Only build() runs Utils.checkNotNull on id, and this line dereferences
      // it.
      return this.id.equals(that.id);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      h ^= id.hashCode();
      hashValue = h;
      // The flag is set after the value, so readers never see the flag without the hash.
      hashComputed = true;
    }
    return hashValue;
  }

  static String getId(IdInput input) {
    return input.id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public IdInput build() {
      Utils.checkNotNull(id, "id == null");
      return new IdInput(id);
    }
  }

  // Writes the id as an ID scalar.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("id", CustomType.ID, getId(IdInput.this));
      }
    };
  }
}
