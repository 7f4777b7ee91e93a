/*
 * Helpers that read lists without throwing, filter loosely typed lists and maps down to the
 * expected types, and iterate or change collections while holding a lock the caller supplies.
 */
package com.miterio.printer.extensions

/**
 * Anything that is not a List, null included, yields an empty list, and elements that are not T
 * are dropped; for example, listOf(1, "a") read as Int gives [1].
 */
inline fun <reified T> Any?.toListOfRequireTypeSafety(): List<T> {
    return (this as? List<*>)?.filterIsInstance<T>() ?: listOf()
}

fun <T> List<T>.secondOrNull(): T? {
    return this.positionOrNull(1)
}

fun <T> List<T>.second(): T {
    if (isEmpty() || size < 2) throw NoSuchElementException("List is empty.")
    return this[1]
}

fun <T> Iterable<T>.secondOrNull(): T? {
    if (this is List<T>) return if (this.size < 2) null else this[1]
    return elementAtOrNull(iterator(), 1)
}

fun <T> List<T>.positionOrNull(position: Int): T? {
    return try {
        this[position]
    } catch (e: Throwable) {
        null
    }
}

fun <T> Iterable<T>.positionOrNull(position: Int): T? {
    if (this is List<T>) return try {
        this[position]
    } catch (e: Throwable) {
        null
    }
    return elementAtOrNull(iterator(), position)
}

/**
 * Skips index items and then reads one more; for example, index 2 on an iterator over [a, b]
 * consumes a and b, finds nothing left and returns null.
 */
private fun <T> elementAtOrNull(iterator: Iterator<T>, index: Int): T? {
    if (index < 0) return null
    repeat(index) {
        if (iterator.hasNext()) iterator.next() else return null
    }
    return if (iterator.hasNext()) iterator.next() else null
}

@Suppress("SpellCheckingInspection")
fun <T> Collection<T>.forEachSynchronized(lock: Any, callback: (T) -> Unit) {
    synchronized(lock) {
        // Iterates over a snapshot copy, so the callback may change this collection without a
        // ConcurrentModificationException, and the lock stays held for every callback.
        for (item in this.toList()) {
            callback(item)
        }
    }
}

@Suppress("SpellCheckingInspection")
fun <T> MutableCollection<T>.addSynchronized(lock: Any, item: T) {
    synchronized(lock) {
        add(item)
    }
}

@Suppress("SpellCheckingInspection")
fun <T> MutableCollection<T>.removeSynchronized(lock: Any, item: T) {
    synchronized(lock) {
        remove(item)
    }
}

/**
 * Entries whose key is not a String, or whose value is null, are dropped.
 */
fun Map<*,*>.asMapStringAnySafety(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    for (entry in entries) {
        val key = entry.key
        if (key is String) {
            val value = entry.value
            if (value != null)
                result[key] = value
        }
    }
    return result
}

fun <K, V> Map<K, V>.toVarargArray(): Array<out Pair<K, V>> =
    map { (k, v) -> k to v }.toTypedArray()
