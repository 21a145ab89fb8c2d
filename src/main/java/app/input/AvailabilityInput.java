/*
 * Holds an availability flag and a list of TimeWindow entries as an immutable Apollo input object,
 * built through Builder and serialized by marshaller(). The marshaller writes the flag first, then
 * the list, handing each element to that TimeWindow's own marshaller. equals and hashCode both use
 * the two fields, and the hash is computed once and then cached in the two transient fields.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;


import java.io.IOException;
import java.util.List;

public final class AvailabilityInput implements InputType {
  private final boolean available;

  private final List<TimeWindow> unavailabilities;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private, so instances come from Builder.build(), which rejects a null list before this
   * runs.
   */
  AvailabilityInput(boolean available, List<TimeWindow> unavailabilities) {
    this.available = available;
    this.unavailabilities = unavailabilities;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeBoolean("available", available);
        writer.writeList("unavailabilities", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Walks the list by index, in order. An empty list is written as an empty list, and a
            // null element is written as a null object instead of calling its marshaller.
            int $i = 0, $size = unavailabilities.size();
            while($i < $size) {
              listItemWriter.writeObject(unavailabilities.get($i) != null ? unavailabilities.get($i).marshaller() : null);
              $i++;
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvailabilityInput) {
      AvailabilityInput that = (AvailabilityInput) o;
      // List.equals compares element by element, in order, so the same windows in a different
      // order make the two inputs unequal.
      return this.available == that.available
       && this.unavailabilities.equals(that.unavailabilities);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs only on the first call. h starts at 1 and, for each field in turn, is multiplied by
    // 1000003 and XORed with that field's hash; the int multiplication wraps on overflow. For
    // available = true, Boolean.hashCode() is 1231, so h is 1000003 ^ 1231 before the list's hash
    // is mixed in.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= Boolean.valueOf(available).hashCode();
      h *= 1000003;
      h ^= unavailabilities.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static AvailabilityInput.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays false if available(...) is never called, because build() has no check for this
     * primitive.
     */
    private boolean available;

    private List<TimeWindow> unavailabilities;

    Builder() {
    }

    public AvailabilityInput.Builder available(boolean available) {
      this.available = available;
      return this;
    }

    public AvailabilityInput.Builder unavailabilities(
        List<TimeWindow> unavailabilities) {
      this.unavailabilities = unavailabilities;
      return this;
    }

    public AvailabilityInput build() {
      // The list is the only required value, because marshaller(), equals and hashCode all call
      // methods on it.
      Utils.checkNotNull(unavailabilities, "unavailabilities == null");
      return new AvailabilityInput(available, unavailabilities);
    }
  }
}
