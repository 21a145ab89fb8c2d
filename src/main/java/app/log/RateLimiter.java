package app.log;

/** Rate limiting that supports exponential back-off to deal with persistent failures. */
public class RateLimiter {
  static long maxDelay = 32*10*1024L;
  static long backoffFactor = 4;

  private static long unset = -1;

  // The time to wait until the next operation is allowed.
  private long delay = 20;

  // The time for the next operation.
  private long nextTime;

  // Fixed clock value; when unset the system clock is used.
  private long lastTime;

  private long currentTime() {
    if (lastTime != unset) {
      return lastTime;
    }
    return System.currentTimeMillis();
  }

  /**
   * Returns the current delay, then quadruples it while it is below maxDelay (327680 ms): 20, 80,
   * 320 ... 81920, 327680, after which it stays fixed.
   */
  private long takeDelay() {
    long d = delay;
    // Increase the delay for next time, up to the maximum.
    if (delay < maxDelay) {
      delay *= backoffFactor;
    }
    return d;
  }

  public RateLimiter() {
    lastTime = unset;
    nextTime = currentTime() + takeDelay();
  }

  public RateLimiter(long lastTime) {
    this.lastTime = lastTime;
    nextTime = currentTime() + takeDelay();
  }

  public boolean isThrottled() {
    long now = currentTime();

    // The time must be strictly later than nextTime, so a call exactly at nextTime is still
    // throttled.
    if (now > nextTime) {
      // Allowed, set next time.
      nextTime = now + takeDelay();
      return false;
    }
    return true;
  }
}
