package com.garsaza.contactstore.utils

import com.garsaza.contactstore.EventDate
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A way of parser **ISO 8601** date format as detailed
 * here [](https://www.iso.org/obp/ui/#iso:std:40874:en)
 */
internal class DateTimeFormatParser : DateParser {

    override fun parse(rawDate: String?): EventDate? {
        if (rawDate == null) {
            return null
        }
        // One position is shared by both attempts. A failed parse leaves its index at 0, so the
        // year-less format also starts at the beginning.
        val currentParsePosition = ParsePosition(0)

        // With a ParsePosition, parse returns null instead of throwing. Text after a matched date
        // is ignored.
        var date: Date? = FULL_DATE_FORMAT.parse(rawDate, currentParsePosition)

        var hasYear = true
        if (date == null) {
            // A year-less value such as "--12-25" gets SimpleDateFormat's default year of 1970.
            hasYear = false
            date = NO_YEAR_DATE_FORMAT.parse(rawDate, currentParsePosition)
        }

        if (date == null) {
            return null
        }

        val tempCal = Calendar.getInstance()
        tempCal.time = date

        // Calendar uses the default time zone, as the formats do, so the parsed day and month come
        // back unchanged.
        return EventDate(
            day = tempCal.get(Calendar.DAY_OF_MONTH),
            month = tempCal.get(Calendar.MONTH) + 1, // gotta love that
            year = if (hasYear) tempCal.get(Calendar.YEAR) else null
        )
    }

    // A SimpleDateFormat is not safe to share between threads, and contacts are read in
    // parallel, so each parse gets formats of its own.
    companion object {
        @Deprecated("")
        private val FULL_DATE_FORMAT get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        @Deprecated("")
        private val NO_YEAR_DATE_FORMAT get() = SimpleDateFormat("--MM-dd", Locale.US)
    }
}
