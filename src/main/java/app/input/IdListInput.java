/*
 * Carries a required list of ids as a GraphQL input object. The builder rejects only a null list,
 * equality and hashing follow java.util.List semantics, and the marshaller writes every element as
 * an ID scalar inside one list field.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;
import java.util.List;

public final class IdListInput implements InputType {
  private final List<String> ids;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  IdListInput(List<String> ids) {
    // Keeps the caller's list itself without copying it.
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
      // List.equals is order-sensitive, so the same ids in another order are not equal.
      return this.ids.equals(that.ids);
    }
    return false;
  }

  // Hash is computed once and cached.
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1000003;
      h ^= ids.hashCode();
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

    public Builder ids(List<String> ids) {
      this.ids = ids;
      return this;
    }

    public IdListInput build() {
      // An empty list passes and is marshalled as an empty ids list.
      Utils.checkNotNull(ids, "ids == null");
      return new IdListInput(ids);
    }
  }

  // Writes the ids as a list of ID scalars.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("ids", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // The cast restores the element type lost by the raw getIds return type. Elements go
            // out in list order.
            for (String $item : (List<String>) getIds(IdListInput.this)) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }
}
