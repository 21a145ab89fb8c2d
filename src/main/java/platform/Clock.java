package platform;

/**
 * The time source: the static calls read WallClock, the system's wall clock.
 */
public interface Clock {
    long getTimeMillis();

    static long now() {
        return WallClock.getInstance().getTimeMillis();
    }

    static long currentTimeMillis() {
        return now();
    }
}
