package com.logconfig;

import platform.Clock;
import units.Durations;

/**
 * How long a FileLogger writes to one file before it opens the next.
 */
public enum RotationPeriod {
    DAILY(Durations.DAY_MILLIS);

    private final long millis;

    RotationPeriod(long millis) {
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }

    /** One period from now. */
    public long nextRotationMillis() {
        return Clock.currentTimeMillis() + millis;
    }
}
