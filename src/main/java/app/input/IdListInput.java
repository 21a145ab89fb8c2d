package app.input;

import com.syvito.apollo.type.CustomType;
import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;
import java.util.List;

/**
 * Wraps a required list of ids. Equality follows List.equals, so order and duplicates count.
 */
public final class IdListInput implements j_2 {
  private final List<String> ids;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  IdListInput(List<String> ids) {
    this.ids = ids
        ;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof IdListInput) {
      IdListInput that = (IdListInput) obj;
      return this.ids.equals(that.ids);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      // An empty list hashes to 1, giving 1000003 ^ 1 = 1000002.
      h ^= ids.hashCode();
      // Store the value before setting the volatile flag, so a reader that sees the flag also sees
      // the value. Two racing threads store the same result.
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  static List getIds(IdListInput input) {
    return input.ids;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> ids;

    Builder() {
    }

    public Builder setIds(List<String> ids) {
      this.ids = ids;
      return this;
    }

    public IdListInput build() {
      o_2.b(ids, "ids == null");
      return new IdListInput(ids);
    }
  }

  // Writes the ids as a list of ID scalars.
  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        writer.b("ids", new f_2.b_2() {
          @Override
          public void a(f_2.a_2 listItemWriter) throws IOException {
            for (String $item : (List<String>) getIds(IdListInput.this)) {
              listItemWriter.b(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }
}
