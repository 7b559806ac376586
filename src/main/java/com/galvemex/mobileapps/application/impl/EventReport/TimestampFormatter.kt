package com.galvemex.mobileapps.application.impl.EventReport

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimestampFormatter private constructor(template: String)
{
    /**
     * Locale.ROOT keeps day and month names and digits the same on every device locale.
     */
    private val dateFormat = SimpleDateFormat(template, Locale.ROOT)

    companion object
    {
        // 'GMT' is literal text, so this template matches the zone only when formatted via UtcNow.
        private const val HTTP_TEMPLATE = "EE, dd MMM yyyy HH:mm:ss 'GMT'"
        private const val ROUND_TRIP_TEMPLATE = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        private const val TIMEZONE_TEMPLATE = "ZZZZZ"

        val httpFormat = TimestampFormatter(HTTP_TEMPLATE)
        val roundTrip = TimestampFormatter(ROUND_TRIP_TEMPLATE)
        val timeZone = TimestampFormatter(TIMEZONE_TEMPLATE)
    }

    fun Now(): String
    {
        val time = Calendar.getInstance().time
        return Format(time)
    }

    fun UtcNow(): String
    {
        // This sets UTC on a copy of the shared formatter, so later Now and Format calls on the
        // same instance keep the local time zone.
        val utcFormat = dateFormat.clone() as SimpleDateFormat
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        val time = Calendar.getInstance().time
        return utcFormat.format(time)
    }

    fun Format(date: Date): String
    {
        return dateFormat.format(date)
    }

}
