package app.input;

import d6.j_2;
import f6.e_2;
import f6.f_2;
import f6.o_2;

import java.io.IOException;

public final class TimeWindow implements j_2 {
  /**
   * start and end are plain strings. Nothing here parses them or checks that start comes before
   * end.
   */
  private final String start;

  private final String end;

  private transient volatile int hash;

  private transient volatile boolean hashComputed;

  TimeWindow(String start, String end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        writer.a("start", start);
        writer.a("end", end);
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
      return this.start.equals(that.start)
       && this.end.equals(that.end);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      // start is mixed before end, h = (1000003 ^ s) * 1000003 ^ e, so swapping the two values
      // normally changes the hash.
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

    /**
     * Both bounds are needed because equals and hashCode dereference each.
     */
    public TimeWindow build() {
      o_2.b(start, "start == null");
      o_2.b(end, "end == null");
      return new TimeWindow(start, end);
    }
  }
}
