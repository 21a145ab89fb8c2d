/*
 * Holds the length of one day in milliseconds, 86,400,000.
 */
package app.upload

import java.util.concurrent.TimeUnit

object TimeConstants {
    val oneDayMillis = TimeUnit.DAYS.toMillis(1)
}
