package com.miterio.printer.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lifecycle подхода позволяющий при переходе Fragment в бэкстэк - приостановить все корутины/подписки и при переходе
 * снова в пользовательский интефейс возобновить. напр. при помощи [Flow.collect]```
 * {
 * flow.collect { Logger.d(it.toString()) }
 * }
 * ```
 * при "скрытии" Fragment'a можно увидеть что данные продолжают поступать в [Flow]. Использование приведенных методов
 * - позволяет это избежать/
 *
 */
fun Fragment.repeatOnLifecycleScope(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    viewLifecycleOwner.lifecycleScope.launch {
        // Suspends until the view lifecycle is destroyed. The block restarts each time the state
        // is reached and is cancelled when the lifecycle drops below it. viewLifecycleOwner throws
        // if there is no view, so call this only between onCreateView and onDestroyView.
        viewLifecycleOwner.repeatOnLifecycle(state, block)
    }

fun Fragment.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycleScope(Lifecycle.State.STARTED, block)

fun Fragment.repeatOnCreated(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycleScope(Lifecycle.State.CREATED, block)

fun Fragment.repeatOnResumed(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycleScope(Lifecycle.State.RESUMED, block)

fun AppCompatActivity.repeatOnLifecycleScope(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
    // Tied to the activity lifecycle, not a view, so this is callable from onCreate onward.
    repeatOnLifecycle(state, block)
}

fun AppCompatActivity.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycleScope(Lifecycle.State.STARTED, block)
