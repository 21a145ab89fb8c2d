package platform;

/**
 * The time source: SystemClock2 is the wall clock, and the static calls read it.
 */
public interface Clock {
    long getTimeMillis();

    static long now() {
        return SystemClock2.getInstance().getTimeMillis();
    }

    static long currentTimeMillis() {
        return now();
    }
}
