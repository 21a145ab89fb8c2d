/*
 * Holds a start and an end string as an immutable Apollo input object; AvailabilityInput uses it
 * as the element type of its unavailabilities list. build() requires both values, marshaller()
 * writes them as plain strings, and equals and hashCode use both, with the hash cached after its
 * first computation.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;


import java.io.IOException;

public final class TimeWindow implements InputType {
  private final String start;

  private final String end;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  /**
   * Package-private, so both strings have been null-checked by build().
   */
  TimeWindow(String start, String end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both values are written verbatim as strings, start first; nothing here parses them or
        // compares them to each other.
        writer.writeString("start", start);
        writer.writeString("end", end);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeWindow) {
      TimeWindow that = (TimeWindow) o;
      // Equal only when both start and end strings are equal; the comparison is case-sensitive
      // String.equals.
      return this.start.equals(that.start)
       && this.end.equals(that.end);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // On the first call h = ((1 * 1000003) ^ start.hashCode()) * 1000003 ^ end.hashCode(). The
    // result is stored, and hashComputed then short-circuits later calls.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= start.hashCode();
      h *= 1000003;
      h ^= end.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public static TimeWindow.Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String start;

    private String end;

    Builder() {
    }

    public TimeWindow.Builder start(String start) {
      this.start = start;
      return this;
    }

    public TimeWindow.Builder end(String end) {
      this.end = end;
      return this;
    }

    public TimeWindow build() {
      Utils.checkNotNull(start, "start == null");
      Utils.checkNotNull(end, "end == null");
      return new TimeWindow(start, end);
    }
  }
}
