/*
 * Mutable record of a named entry with start and end times as longs and a free-text note; its
 * fields stay null or zero until their setters run.
 */
package schedule;

public class ScheduleEntry {

  private String name;

  private long startTime;

  private long endTime;

  private String note;

  public String getNote() {
    return note;
  }

  public long getEndTime() {
    return endTime;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setName(String name) {
    this.name = name;
  }
}
