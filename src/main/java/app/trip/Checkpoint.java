/*
 * Mutable holder for one checkpoint's start and end times and their labels. Times start at 0 and
 * labels at null until set, and nothing checks that the end comes after the start.
 */
package app.trip;

public final class Checkpoint {

    private long startTime;
    private long endTime;

    private String startLabel;

    public final long getEndTime() {
        return endTime;
    }

    public final void setStartLabel(String startLabel) {
        this.startLabel = startLabel;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final String getStartLabel() {
        return startLabel;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private String endLabel;

    public final long getStartTime() {
        return startTime;
    }

    public final String getEndLabel() {
        return endLabel;
    }

    public final void setEndLabel(String endLabel) {
        this.endLabel = endLabel;
    }
}
