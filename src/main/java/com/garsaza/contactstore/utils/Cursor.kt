package com.garsaza.contactstore.utils

import android.database.Cursor

/**
 * Returns the value of the [Cursor] at the given [column] column. A convenience method so that it
 * will return a null-safe value. If the value is null, an empty String is returned instead.
 */
internal operator fun Cursor.get(column: String): String =
    getString(getColumnIndexOrThrow(column)) ?: ""

/**
 * Method to loop through the [Cursor] rows and perform the method passed in parameter. It
 * automatically closes the [Cursor] before returning.
 * @param mapping The method to apply to each row
 */
internal inline fun <T> Cursor?.iterate(mapping: Cursor.() -> T) {
    // Closes the cursor even if mapping throws. A null cursor does nothing, and each row's result
    // is thrown away.
    this?.use {
        if (moveToFirst()) {
            do {
                val result = mapping()
            } while (moveToNext())
        }
    }
}

/**
 * Loop through each row of the [Cursor] and map it using [mapping].
 *
 * @return The properly typed result of type [T]
 */
internal inline fun <T> Cursor?.mapEachRow(mapping: Cursor.() -> T): List<T> {
    // Returning from inside use still closes the cursor before the list reaches the caller.
    this?.use {
        if (moveToFirst()) {
            val result = mutableListOf<T>()
            do {
                result.add(mapping())
            } while (moveToNext())
            return result.toList()
        }
    }
    // Reached when the cursor is null or has no rows, so callers never get null.
    return emptyList()
}
