/*
 * Stand-in for the date parser contract of com.garsaza.contactstore, which the registry does not
 * serve. DateTimeFormatParser in the tree implements it; ContactStore uses it to read the start
 * dates of contact events.
 */
package com.garsaza.contactstore.utils

import com.garsaza.contactstore.EventDate

internal interface DateParser {
    /** Null when there is no date or it is in no form the parser knows. */
    fun parse(rawDate: String?): EventDate?
}
