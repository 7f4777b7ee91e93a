package com.miterio.printer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.miterio.printer.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: the app starts as Android starts it (the Application from the
 * manifest, then MainActivity) on a fresh install, and the texts of the screen that opens are
 * printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun freshInstallOpensOnboarding() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            val texts = visibleTexts(activity.window.decorView)
            println("The screen that opens:\n" + texts.joinToString("\n") { "  | $it" })

            assertEquals(R.id.onboardingFragment, navController(activity).currentDestination?.id)
            assertTrue(activity.getString(com.miterio.printer.core.R.string.fragment_onboarding_first_title) in texts)
            assertTrue(activity.getString(com.miterio.printer.core.R.string.continue_string) in texts)
        }
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The app's work runs on IO threads and reports back on the main looper: both run until the condition holds. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

fun navController(activity: MainActivity): NavController =
    (activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer) as NavHostFragment).navController

/** The texts a user sees under root: every shown TextView (buttons too) that has text. */
fun visibleTexts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
    root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
    else -> emptyList()
}
