/*
 * Describes a start and end time at a hub, and all three parts are required. The builder collects
 * them, and build rejects any null. The marshaller writes the two times with the DATETIME custom
 * type. It writes the hub through HubInput's own marshaller, which may carry an id, a nested
 * location, or both.
 */
package app.input;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

/**
 * Defines a time range at a hub.
 *
 *
 */
public final class TimeRangeInput implements InputType {
  private final LocalDateTime start;

  private final LocalDateTime end;

  private final HubInput location;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeComputed;

  TimeRangeInput(LocalDateTime start, LocalDateTime end, HubInput location) {
    this.start = start;
    this.end = end;
    this.location = location;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The LocalDateTime values go to writeCustom as they are, so their format is left to how
        // the writer handles the DATETIME type.
        writer.writeCustom("start", CustomType.DATETIME, TimeRangeInput.this.start);
        writer.writeCustom("end", CustomType.DATETIME, TimeRangeInput.this.end);
        // location is not null here for builder-made instances, because build checks it.
        writer.writeObject("location", TimeRangeInput.this.location.marshaller());
      }
    };
  }

  @SuppressWarnings("deprecation")
  public static final class Builder {
    private LocalDateTime start;

    private LocalDateTime end;

    private HubInput location;

    Builder() {
    }

    /**
     * <p>Sets the value for {@link TimeRangeInput#start} input field.
     */
    public Builder start(LocalDateTime start) {
      this.start = start;
      return this;
    }

    /**
     * <p>Sets the value for {@link TimeRangeInput#end} input field.
     */
    public Builder end(LocalDateTime end) {
      this.end = end;
      return this;
    }

    /**
     * <p>Sets the value for {@link TimeRangeInput#location} input field.
     */
    public Builder location(HubInput location) {
      this.location = location;
      return this;
    }

    public TimeRangeInput build() {
      // Only nullness is checked, so a range whose end comes before its start still builds.
      Utils.checkNotNull(start, "start == null");
      Utils.checkNotNull(end, "end == null");
      Utils.checkNotNull(location, "location == null");
      return new TimeRangeInput(start, end, location);
    }
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof TimeRangeInput) {
      TimeRangeInput that = (TimeRangeInput)o;
      return this.start.equals(that.start)
       && this.end.equals(that.end)
       && this.location.equals(that.location);
    }
    return false;
  }

  public int hashCode() {
    // Combines start, end and location in that order, starting from h = 1. The location part is
    // HubInput's own cached hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= start.hashCode();
      h *= 1000003;
      h ^= end.hashCode();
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
