package units;

import java.util.concurrent.TimeUnit;

/** Fixed lengths of time in milliseconds. */
public final class Durations {
    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private Durations() {
    }
}
