package app.input;

import com.syvito.apollo.type.CustomType;
import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

/**
 * Wraps a required id. It is written as an ID scalar via writer.g rather than as a plain string.
 */
public final class IdInput implements j_2 {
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
      // The constructor accepts null. Only build() runs o_2.b on id, and this line dereferences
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
      o_2.b(id, "id == null");
      return new IdInput(id);
    }
  }

  // Writes the id as an ID scalar.
  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        writer.g("id", CustomType.ID, getId(IdInput.this));
      }
    };
  }
}
