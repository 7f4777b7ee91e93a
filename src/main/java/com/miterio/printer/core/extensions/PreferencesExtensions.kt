/*
 * Single values are stored through apply, which writes asynchronously. Lists are stored as Gson
 * JSON strings, and getList parses them back.
 */
package com.miterio.printer.core.extensions

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.saveLong(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

/**
 * A null value removes the key, because putString treats null as remove.
 */
fun SharedPreferences.saveString(key: String, value: String?) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.saveInt(key: String, value: Int?) {
    // A null value leaves the stored entry as it was.
    value?.let { edit().putInt(key, it).apply() }
}

fun SharedPreferences.saveList(key: String, value: List<*>?) {
    value?.let {
        val gson = Gson()
        val json = gson.toJson(it)
        saveString(key, json)
    }
}

inline fun <reified T> SharedPreferences.getList(key: String): List<T> {
    val gson = getString(key, null)
    // The reified T gives TypeToken the actual element type, so Gson builds a List<T>.
    val type: Type = object : TypeToken<List<T>>() {}.type
    return if (gson != null) {
        Gson().fromJson(gson, type)
    } else {
        // A missing key yields an empty list.
        listOf()
    }
}
