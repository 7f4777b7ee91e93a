/*
 * Configures dialog fragments as full-screen pages: the dialog window draws edge-to-edge, so
 * subclasses must call applySystemBarsPadding on their views to keep content clear of the status
 * and navigation bars.
 */
package com.miterio.printer.core.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import com.miterio.printer.core.R

/**
 * Base DialogFragment that configures a dialog window to behave like a full-screen page:
 * draws edge-to-edge, handles system-bar insets for status/navigation bars, and integrates
 * a custom back-pressed callback.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** A callback that is invoked when the user presses the back button while the dialog is shown. */
    protected open val onBackPressedCallback: () -> Unit = {}

    /**
     * The theme passed here is the DialogFragment's theme, so subclasses choose the style by
     * overriding getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Initialize the dialog
        val dialog = object : Dialog(requireContext(), theme) {
            // Overrides without calling super, so back never dismisses the dialog by itself; with
            // the default empty callback, back does nothing.
            override fun onBackPressed() {
                onBackPressedCallback()
            }
        }

        // Adjust the dialog window for edge-to-edge content and custom animations
        dialog.window?.apply {
            // Draw content edge-to-edge
            WindowCompat.setDecorFitsSystemWindows(this, false)

            // Apply full-screen dialog animation
            attributes?.windowAnimations = R.style.FullScreenDialogAnimation
        }

        return dialog
    }

    /**
     * Applies system-bar padding to the UI.
     *
     * @param topView The UI view whose padding will be adjusted to avoid overlapping the status bar.
     * @param bottomView (Optional) A bottom view that receives the navigation bar padding instead of [topView].
     */
    protected open fun applySystemBarsPadding(topView: View, bottomView: View? = null) {
        // Apply system bars padding to the top view to prevent overlap with the status bar.
        // The bottom padding goes to the bottom view if provided, otherwise to the top view.
        ViewCompat.setOnApplyWindowInsetsListener(topView) { view, insets ->
            ViewCompat.setOnApplyWindowInsetsListener(view, null)

            // The listener has already removed itself, so padding grows only once: a paddingTop of
            // 16 with a 24-pixel status bar becomes 40, whereas a second dispatch would make it
            // 64.
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = view.paddingTop + systemBars.top)
            if (bottomView != null) {
                bottomView.updatePadding(bottom = bottomView.paddingBottom + systemBars.bottom)
            } else {
                view.updatePadding(bottom = view.paddingBottom + systemBars.bottom)
            }
            // Returns the insets unconsumed, so child views still receive them.
            insets
        }
        // Triggers an inset dispatch so the listener runs even if insets were already applied
        // before it was set.
        ViewCompat.requestApplyInsets(topView)
        if (bottomView != null) ViewCompat.requestApplyInsets(bottomView)
    }
}
