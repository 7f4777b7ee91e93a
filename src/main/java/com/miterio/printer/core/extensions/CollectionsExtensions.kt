package com.miterio.printer.core.extensions

/**
 * Typesafety conversion any type to list of required type
 */
inline fun <reified T> Any?.toListOfRequireTypeSafety(): List<T> =
    (this as? List<*>)?.filterIsInstance<T>() ?: emptyList()

/**
 * Null both for lists shorter than two and for a null stored at index 1.
 */
fun <T : Any?> List<T>.secondOrNull(): T? = positionOrNull(1)

fun <T : Any?> List<T>.second(): T {
    if (isEmpty() || size < 2) throw NoSuchElementException("List is empty.")
    return this[1]
}

/**
 * Non-list iterables are walked with an iterator instead of indexed.
 */
fun <T : Any?> Iterable<T>.secondOrNull(): T? =
    if (this is List<T>) secondOrNull() else elementAtOrNull(iterator(), 1)

/**
 * Any failure, including a negative or out-of-range index, yields null.
 */
fun <T : Any?> List<T>.positionOrNull(position: Int): T? = try {
    this[position]
} catch (e: Throwable) {
    null
}

fun <T : Any?> Iterable<T>.positionOrNull(position: Int): T? =
    if (this is List<T>) positionOrNull(position) else elementAtOrNull(iterator(), position)

fun <K : Any?, V : Any?> Map<K, V>.toVarargArray() =
    entries.map { (key, value) -> key to value }.toTypedArray()

/**
 * Skips index elements, then returns the next one; e.g. index 1 on [a, b] returns b, on [a]
 * returns null.
 */
private fun <T : Any?> elementAtOrNull(iterator: Iterator<T>, index: Int): T? {
    repeat(index) {
        if (!iterator.hasNext()) return null
        iterator.next()
        if (it == index - 1) return if (iterator.hasNext()) iterator.next() else null
    }
    return if (index == 0 && iterator.hasNext()) iterator.next() else null
}

/**
 * For-each loop by copied elements of [this] collection synchronized by [lock]
 */
inline fun <T : Any?> Collection<T>.forEachSynchronized(
    lock: Any,
    crossinline callback: (T) -> Unit
) {
    // Iterates a copy while holding lock; callback may call add/removeSynchronized with the same
    // lock, as synchronized is reentrant.
    synchronized(lock) {
        toList().forEach { callback(it) }
    }
}

/**
 * Add [item] to [this] collection synchronized by [lock]
 */
inline fun <T : Any?> MutableCollection<T>.addSynchronized(lock: Any, item: T) {
    synchronized(lock) {
        add(item)
    }
}

/**
 * Remove [item] from [this] collection synchronized by [lock]
 */
inline fun <T : Any?> MutableCollection<T>.removeSynchronized(lock: Any, item: T) {
    synchronized(lock) {
        remove(item)
    }
}

/**
 * Converts any/none-safety map to Map<String, Any> removing any pair
 * where Key or Value are nullable or Key isn't a String
 */
inline fun Map<*, *>.asMapStringAnySafety(): Map<String, Any> {
    val output = mutableMapOf<String, Any>()

    forEach {
        val key = it.key
        val value = it.value

        if (key != null && value != null && key is String) {
            output[key] = value
        }
    }

    return output
}
