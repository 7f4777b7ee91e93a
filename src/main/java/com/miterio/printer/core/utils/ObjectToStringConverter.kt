/*
 * Wraps one Gson instance to turn objects into JSON strings and back. The reading methods return
 * null instead of throwing when parsing fails. The list reader builds a parameterized List type so
 * that Gson knows the element class.
 */
package com.miterio.printer.core.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Singleton

@Singleton
class ObjectToStringConverter internal constructor(internal var gson: Gson) {
    fun <T> toString(obj: T): String = gson.toJson(obj)
    fun <T> toString(obj: T, clazz: Class<T>): String = gson.toJson(obj, clazz)
    fun <T> toString(obj: T, clazz: Type): String = gson.toJson(obj, clazz)

    /**
     * Any exception from Gson, such as one for malformed JSON, is caught and becomes null.
     */
    fun <T> fromString(string: String, clazz: Class<T>): T? =
            try {
                gson.fromJson(string, clazz)
            } catch (e: Exception) {
                null
            }

    fun <T> fromString(string: String, type: Type): T? =
            try {
                gson.fromJson(string, type)
            } catch (e: Exception) {
                null
            }

    fun <T> listFromString(string: String, clazz: Class<T>): List<T>? {
        // For clazz String, this yields the type List<String>. A raw List would give Gson no
        // element class to build.
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        return fromString(string, type!!)
    }
}
