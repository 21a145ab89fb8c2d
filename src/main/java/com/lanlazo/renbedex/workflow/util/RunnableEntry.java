/*
 * Immutable value holding a start time, a delay and a running flag, with field-by-field equality,
 * a matching hash and a readable string form.
 */
package com.lanlazo.renbedex.workflow.util;

final class RunnableEntry {

    private final long startTime;
    private final long delay;
    private final boolean isRunning;

    public RunnableEntry(long startTime, long delay, boolean isRunning) {
        this.startTime = startTime;
        this.delay = delay;
        this.isRunning = isRunning;
    }

    public final long getDelay() {
        return this.delay;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean isRunning() {
        return this.isRunning;
    }

    /**
     * Two entries are equal only when all three fields match; any other type, including null,
     * fails the instanceof check and is unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RunnableEntry)) {
            return false;
        } else {
            RunnableEntry entry = (RunnableEntry) other;
            if (!(this.startTime == entry.startTime)) {
                return false;
            } else if (!(this.delay == entry.delay)) {
                return false;
            } else {
                return this.isRunning == entry.isRunning;
            }
        }
    }

    /**
     * Folds the fields in order with multiplier 31, so entries that differ only in the running
     * flag hash exactly one apart.
     */
    public int hashCode() {
        int result = Long.hashCode(this.startTime);
        result = 31 * result + Long.hashCode(this.delay);
        result = 31 * result + (this.isRunning ? 1 : 0);
        return result;
    }

    public String toString() {
        return "RunnableEntry(startTime=" + this.startTime + ", delay=" + this.delay + ", isRunning=" + this.isRunning + ")";
    }
}
