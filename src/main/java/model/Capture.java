package model;

import org.joda.time.DateTime;

import java.util.Date;

/**
 * When a value the back end sends was captured.
 */
public class Capture {
    private final DateTime date;

    public Capture(DateTime date) {
        this.date = date;
    }

    public Date getDate() {
        return date == null ? null : date.toDate();
    }
}
