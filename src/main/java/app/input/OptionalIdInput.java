package app.input;

import com.syvito.apollo.type.CustomType;
import d6.i_2;
import d6.j_2;
import f6.e_2;
import f6.f_2;

import java.io.IOException;

/**
 * Holds an optional single ID. a() writes nothing when its b flag is false.
 */
public final class OptionalIdInput implements j_2 {
  private final i_2<String> id;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  OptionalIdInput(i_2<String> id) {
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

  static i_2 getId(OptionalIdInput input) {
    return input.id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private i_2<String> id = i_2.a();

    Builder() {
    }

    public Builder setId(String id) {
      this.id = i_2.b(id);
      return this;
    }

    public OptionalIdInput build() {
      return new OptionalIdInput(id);
    }
  }

  // Writes the id as an ID scalar if it was set.
  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        if (getId(OptionalIdInput.this).b) {
          // Sent as an ID scalar through writer.g, as IdInput does, rather than as a plain string.
          writer.g("id", CustomType.ID, getId(OptionalIdInput.this).a != null ? getId(OptionalIdInput.this).a : null);
        }
      }
    };
  }
}
