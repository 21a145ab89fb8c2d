/*
 * Keeps a window of time-stamped samples with a running sum and reports their mean. Samples older
 * than the window are dropped each time the average is read.
 */
package app.metrics;

import java.util.ArrayList;
import java.util.Iterator;

public class SlidingAverage {

    private final ArrayList<androidx.core.util.Pair<Long, Double>> samples = new ArrayList<>();
    private final long windowMillis;

    private double sum = 0;

    /**
     * Holds the oldest kept timestamp after the last eviction, or Long.MAX_VALUE when no sample
     * remains. Only calls to average refresh it.
     */
    private long oldestTime = Long.MAX_VALUE;

    public SlidingAverage(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    private void evictExpired(long now) {
        oldestTime = Long.MAX_VALUE;
        Iterator<androidx.core.util.Pair<Long, Double>> it = samples.iterator();
        while (it.hasNext()) {
            androidx.core.util.Pair<Long,Double> p = it.next();
            // A sample exactly windowMillis old stays, and a negative window keeps every sample.
            // With a window of 1000, samples at 0 and 600 read at 1500 drop the first, leaving the
            // second sample's value as the average.
            if( windowMillis >= 0 && now - p.first > windowMillis) {
                it.remove();
                sum -= p.second;
            } else {
                if( p.first < oldestTime) {
                    oldestTime = p.first;
                }
            }
        }
    }

    private void addSample(long timestamp, double val) {
        sum += val;
        samples.add(new androidx.core.util.Pair<>(timestamp, val));
    }

    public Double average(long timestamp) {
        evictExpired(timestamp);
        // Null when no sample remains.
        return size() > 0 ? sum / size() : null;
    }

    public Double addAndAverage(long timestamp, double val) {
        addSample(timestamp, val);
        return average(timestamp);
    }

    public long getOldestTime() {
        return oldestTime;
    }

    public int size() {
        return samples.size();
    }
}
