/*
 * Keeps a running average of values keyed by the elapsed-realtime millisecond they were added, and
 * drops samples older than the window before each read or write; a window of -1 keeps every
 * sample.
 */
package app.ixvaro;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimedAverage {

    private Map<Long, Double> samples = new ConcurrentHashMap<>();

    /**
     * Holds the smallest timestamp still inside the window as of the last eviction, so samples
     * added since then are not counted; it stays Long.MAX_VALUE while the window is -1 or nothing
     * remains.
     */
    private long oldest = Long.MAX_VALUE;

    private long windowMs;

    /**
     * @param windowMs The time in milliseconds to maintain the average -1 if the average never expires
     **/
    public TimedAverage(long windowMs) {
        this.windowMs = windowMs;
    }

    private void evictExpired() {

        if (windowMs == -1) {
            // -1 indicates this never expires.
            return;
        }

        List<Long> expired = new ArrayList<>();
        this.oldest = Long.MAX_VALUE;

        for (Long timestamp : samples.keySet()) {
            if (now() - timestamp > this.windowMs) {
                expired.add(timestamp);
            }
            else if (timestamp < this.oldest) {
                this.oldest = timestamp;
            }
        }

        for (Long timestamp : expired) {
            samples.remove(timestamp);
        }
    }

    public Double average() {

        evictExpired();

        Double avg = 0.0;

        for (Double d : samples.values()) {
            avg += d;
        }

        // With no samples this divides 0.0 by zero and returns NaN.
        return avg / samples.size();
    }

    public void addSample(double value) {
        evictExpired();
        long timestamp = now();
        // Keys must be unique, so a second sample in the same millisecond moves forward: with 1000
        // already taken it is stored at 1001.
        while (samples.containsKey(timestamp)) {
            timestamp++;
        }
        samples.put(timestamp, value);
    }

    public long getOldest() {
        return oldest;
    }

    /**
     * @return the time in milliseconds used to track sample time
     */
    public long now() {
        return SystemClock.elapsedRealtime();
    }

}
