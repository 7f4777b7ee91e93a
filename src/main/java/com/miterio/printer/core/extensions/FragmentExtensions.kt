/*
 * Fragment helpers that open system settings screens, read screen size through the host activity,
 * resolve resources and show short messages. Snackbars and toasts go through two file-level slots,
 * so each new message replaces the previous one across every fragment in the process. Overloads
 * that take a string resource resolve the text with getString and then call the String version.
 * Most helpers go through requireActivity, requireContext or requireView, so the fragment must be
 * attached, and must have a view for snackbars.
 */
package com.miterio.printer.core.extensions

import android.content.Intent
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Shared by all fragments; holds the last snackbar so that showSnackbar can dismiss it before
 * making a new one.
 */
private var currentSnackbar: Snackbar? = null

/**
 * Last toast shown; showToast cancels it first so that messages do not queue up behind each other.
 */
private var currentToast: Toast? = null

fun Fragment.openAppSettings() = context?.openAppSettings()
fun Fragment.startActivitySafety(intent: Intent) {
    // Any throwable from startActivity, such as no activity matching the intent, is caught and
    // shown as a toast, with a fallback text when it has no message.
    runCatching { startActivity(intent) }.onFailure {
        showToast(it.message ?: "There was an error")
        it.printStackTrace()
    }
}

fun Fragment.openAppNotificationSettings() {
    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
    startActivity(intent)
}

fun Fragment.openAppChannelNotificationSettings(channelId: String) {
    val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
    startActivity(intent)
}

fun Fragment.openAppChannelNotificationSettings(@StringRes channelId: Int) {
    val stringId = getString(channelId)
    return openAppChannelNotificationSettings(stringId)
}

fun Fragment.getScreenWidth() = requireActivity().getScreenWidth()

fun Fragment.getScreenHeight() = requireActivity().getScreenHeight()

fun Fragment.getScreenHeightDp() = requireActivity().getScreenHeightDp()

fun Fragment.getScreenWidthDp() = requireActivity().getScreenWidthDp()

fun Fragment.pixelsToDps(pixels: Float) = requireContext().pixelsToIntDps(pixels)

fun Fragment.showSnackbar(@StringRes stringId: Int) {
    val message = getString(stringId)
    showSnackbar(message)
}

fun Fragment.showSnackbar(message: String) {
    if (currentSnackbar?.isShownOrQueued == true) {
        currentSnackbar?.dismiss()
    }
    currentSnackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
    val params = currentSnackbar?.view?.layoutParams as FrameLayout.LayoutParams
    // The 50 side margins are raw pixels; only the bottom 70 is converted from dp.
    params.setMargins(50, 0, 50, requireContext().dpsToIntPixels(70f))
    currentSnackbar?.view?.layoutParams = params
    currentSnackbar?.show()
}

fun Fragment.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(requireContext(), colorRes)
}

fun Fragment.showToast(message: String) {
    currentToast?.cancel()
    val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
    toast.show()
    currentToast = toast
}

fun Fragment.showToast(@StringRes stringResId: Int) {
    val message = getString(stringResId)
    showToast(message)
}
