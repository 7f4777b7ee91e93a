/*
 * Navigation helpers for fragments and NavController. The map overloads turn their parameters into
 * pairs with toVarargArray and pack them into a Bundle, and the animated calls use the same slide
 * animations for all four transitions. Only NavController.navigateWithAnim and popBackStack go
 * through safeCall, so their exceptions are printed and swallowed, while navigate,
 * navigateWithoutBackStack and setGraph let theirs propagate.
 */
package com.miterio.printer.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import com.miterio.printer.R

fun NavController.navigateWithAnim(actionId: Int, params: Map<String, Any?> = emptyMap()) {
    // The spread makes this call pick the vararg overload; passing the map itself would call this
    // same function again.
    navigateWithAnim(actionId, *params.toVarargArray())
}

fun NavController.navigateWithAnim(actionId: Int, vararg params: Pair<String, Any?> = emptyArray()) {
    safeCall {
        navigate(
            actionId,
            bundleOf(*params),
            navOptions {
                anim {
                    enter = R.anim.slide_in
                    exit = R.anim.slide_out
                    popEnter = R.anim.slide_in
                    popExit = R.anim.slide_out
                }
            }
        )
    }
}

fun Fragment.navigate(actionId: Int, vararg params: Pair<String, Any?> = emptyArray()) {
    findNavController().navigate(actionId, bundleOf(*params))
}

fun Fragment.navigate(actionId: Int, params: Map<String, Any?> = emptyMap()) {
    findNavController().navigate(actionId, bundleOf(*params.toVarargArray()))
}

fun Fragment.navigateWithAnim(actionId: Int, vararg params: Pair<String, Any?> = emptyArray()) =
    findNavController().navigateWithAnim(actionId, *params)

fun Fragment.navigateWithAnim(actionId: Int, params: Map<String, Any?> = emptyMap()) =
    findNavController().navigateWithAnim(actionId, params)

fun Fragment.navigateWithoutBackStack(actionId: Int, params: Map<String, Any?> = emptyMap()) =
    findNavController().navigateWithoutBackStack(actionId, params)

fun NavController.navigateWithoutBackStack(actionId: Int, params: Map<String, Any?> = emptyMap()) {
    navigate(actionId, bundleOf(*params.toVarargArray()), navOptions {
        // Removes every back-stack entry up to and including the nav_graph destination before
        // navigating.
        popUpTo(R.id.nav_graph) {
            inclusive = true
        }
        anim {
            enter = R.anim.slide_in
            exit = R.anim.slide_out
            popEnter = R.anim.slide_in
            popExit = R.anim.slide_out
        }
    })
}

fun Fragment.popBackStack() {
    // posted to the view and guarded, so a failing pop only gets logged
    view?.post {
        safeCall {
            findNavController().popBackStack()
        }
    }
}

/**
 * Заменяет текущий граф на переданный и очищает backstack
 */
fun Fragment.setGraph(graphId: Int) {
    val navController = findNavController()
    // Pops up to and including graphId if it is on the back stack; if it is not, nothing is popped
    // and setGraph still runs.
    navController.popBackStack(graphId, true)
    navController.setGraph(graphId)
}

/**
 * Gives -1 when there is no current destination.
 */
fun Fragment.getCurrentDestinationId() = findNavController().currentDestination?.id ?: -1

private fun safeCall(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
