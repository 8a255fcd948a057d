/*
 * Gives end minus start as a Duration, negative if end is earlier.
 */
package app.data

import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

object DateUtils {
    fun durationBetween(start: Date, end: Date): Duration = (end.time - start.time).milliseconds
}
