package com.miritra.shared.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date formatters shared by the data layer and the views. Release dates are day-month-year text
 * compared with today's; sort dates are year first so that they sort as text.
 */
object FormatterUtil {

    // Elapsed game time in milliseconds shown as minutes:seconds, so it is formatted in UTC.
    @JvmField
    val minuteSecondFormatter = SimpleDateFormat("mm:ss", Locale.US).apply {
        // Without UTC the device's zone offset would be added: 90,000 ms prints 01:30 only here.
        // Minutes wrap past an hour, so 3,660,000 ms prints 01:00.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * SimpleDateFormat keeps parse state, so each shared instance must be used from one thread at
     * a time.
     */
    @JvmField
    val dayMonthYearNumberFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    @JvmField
    val yearMonthDayTimeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * Follows the device locale, so month and day names change with the device language.
     */
    @JvmField
    val monthFormatter = SimpleDateFormat("MMM", Locale.getDefault())

    @JvmField
    val dayFormatter = SimpleDateFormat("d", Locale.getDefault())

    @JvmField
    val weekDayMonthFormatter = SimpleDateFormat("EEEE, MMMM d", Locale.getDefault())

    fun getDayMonthYearNumberFormatter() = dayMonthYearNumberFormatter

    fun getYearMonthDayTimeFormatter() = yearMonthDayTimeFormatter

    /**
     * Whole days from start to end; negative when end comes first.
     */
    fun getDifference(start: Date, end: Date): DateDifference {
        // toDays truncates toward zero: 36 hours gives 1 and -36 hours gives -1.
        return DateDifference(TimeUnit.MILLISECONDS.toDays(end.time - start.time))
    }

    class DateDifference(val day: Long)
}
