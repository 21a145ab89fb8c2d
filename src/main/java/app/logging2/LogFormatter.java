package app.logging2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Puts the time of writing in front of a FileLogger message.
 */
class LogFormatter {

    String format(Date date, String message) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.UK).format(date) + " " + message;
    }
}
