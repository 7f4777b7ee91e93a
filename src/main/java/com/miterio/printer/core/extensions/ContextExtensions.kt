/*
 * Extension functions on Context that convert between dp and pixels, measure the screen, read
 * version and locale data, show or hide the soft keyboard, and build the app's dialogs. The custom
 * dialog builders share one pattern: on a null receiver they return null. Otherwise they put a
 * layout in a plain Dialog, stretch its window to full width with a transparent background, and
 * wire each button to dismiss and run an optional callback. They then show the dialog and return
 * it so the caller can close it later. Input dialogs pass the entered text back through the
 * positive callback instead of returning it.
 */
package com.miterio.printer.core.extensions

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.miterio.printer.core.R
import java.util.Locale

/**
 * Returns the usable window width in pixels. On API 30 and later it takes the current window
 * bounds and removes the left and right system-bar insets whether or not the bars are visible. For
 * example, bounds 2400 wide with a 126 px navigation bar on the right give 2274. Older versions
 * read the default display's metrics instead.
 */
fun Context.getScreenWidth(): Int {
    // An Activity's own window manager is used when the receiver is one; any other context looks
    // up the window service.
    val windowManager = if (this is Activity) windowManager else (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val windowInsets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        windowMetrics.bounds.width() - windowInsets.left - windowInsets.right
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

/**
 * Height counterpart of getScreenWidth. On API 30 and later, bounds 2400 high with a 100 px status
 * bar and a 132 px navigation bar give 2168.
 */
fun Context.getScreenHeight(): Int {
    val windowManager = if (this is Activity) windowManager else (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        // Height subtracts the system bar insets even while the bars are hidden, like the width
        // above, so the result does not change when the bars are shown or hidden.
        val windowInsets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        windowMetrics.bounds.height() - windowInsets.bottom - windowInsets.top
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

/**
 * Scales by densityDpi / 160, the baseline at which one dp equals one pixel, then truncates. For
 * example, 10 dp at 420 dpi is 26.25 px and becomes 26.
 */
fun Context.convertDpToPixelInt(dp: Float): Int = (dp * (resources.displayMetrics.densityDpi.toFloat() / 160)).toInt()

fun Context.convertDpToPixelFloat(dp: Float): Float = dp * (resources.displayMetrics.densityDpi.toFloat() / 160)

/**
 * Inverse of convertDpToPixelFloat: 420 px at 420 dpi is 420 / 2.625 = 160 dp.
 */
fun Context.convertPixelsToDpFloat(px: Float): Float = px / (resources.displayMetrics.densityDpi.toFloat() / 160)

/**
 * Truncates toward zero rather than rounding, unlike pixelsToIntDps below.
 */
fun Context.convertPixelsToDpInt(px: Float): Int = (px / (resources.displayMetrics.densityDpi.toFloat() / 160)).toInt()

/**
 * These three read the current configuration, so they return the sizes in dp as reported for this
 * context's resources rather than a pixel measurement.
 */
fun Context.smallestScreenWidthDp(): Int = resources.configuration.smallestScreenWidthDp

fun Context.getScreenHeightDp(): Int = resources.configuration.screenHeightDp

fun Context.getScreenWidthDp(): Int = resources.configuration.screenWidthDp

/**
 * Gives null when the context yields no TelephonyManager.
 */
fun Context.getSimCountryIso(): String? = ContextCompat.getSystemService(this, TelephonyManager::class.java)?.simCountryIso

/**
 * Divides by the float scale factor displayMetrics.density, so 300 px at density 3.0 gives 100 dp.
 */
fun Context.pixelsToFloatDps(pixels: Float): Float = pixels / getDensity(this)

/**
 * Adding 0.5 before truncating rounds non-negative values to the nearest whole number: 101 px at
 * density 2.0 is 50.5 dp and becomes 51.
 */
fun Context.pixelsToIntDps(pixels: Float): Int = (pixelsToFloatDps(pixels) + 0.5f).toInt()

fun Context.dpsToFloatPixels(dps: Float): Float = dps * getDensity(this)

/**
 * Rounded the same way: 10.3 dp at density 2.625 is about 27.04 px and becomes 27.
 */
fun Context.dpsToIntPixels(dps: Float): Int = (dpsToFloatPixels(dps) + 0.5f).toInt()

/**
 * Unlike getScreenWidth, this converts the resources' display-metrics width and removes no insets.
 */
fun Context.screenWidthAsIntDps() = pixelsToIntDps(resources.displayMetrics.widthPixels.toFloat())

fun Context.screenHeightAsIntDps() = pixelsToIntDps(resources.displayMetrics.heightPixels.toFloat())

/**
 * Lets the framework apply the dp unit with the current display metrics, which multiplies by the
 * same density that dpsToFloatPixels uses.
 */
fun Context.asFloatPixels(dps: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dps, resources.displayMetrics
)

fun Context.asIntPixels(dps: Float) = (asFloatPixels(dps) + 0.5f).toInt()

/**
 * Shared by the density-based conversions above; it reads the density from the given context's
 * resources on every call.
 */
private fun getDensity(context: Context) = context.resources.displayMetrics.density

/**
 * Posts the work to run 100 ms later on the view's queue, so the view can be attached and focused
 * before the input method is asked. Nothing happens when no InputMethodManager is available.
 */
fun Context.showKeyboard(view: View, requestFocus: Boolean = true) {
    doActionOnInputManager { inputManager ->
        view.postDelayed({
            if (requestFocus) {
                view.requestFocus()
            }
            inputManager.showSoftInput(view, 0)
        }, 100)
    }
}

/**
 * The view's window token identifies the window, so any view in that window works. Flag 0 hides
 * the keyboard even if it was shown explicitly.
 */
fun Context.hideKeyboard(view: View) {
    doActionOnInputManager { inputManager ->
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * True when the configuration reports night mode or when the app has forced MODE_NIGHT_YES through
 * AppCompatDelegate. Any other default night mode counts only through the configuration check.
 */
fun Context.isDarkMode() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES || AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

/**
 * The safe cast turns any service lookup that is not an InputMethodManager into a silent no-op, so
 * callers never see an exception here.
 */
private fun Context.doActionOnInputManager(action: (inputManager: InputMethodManager) -> Unit) {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    inputManager?.let { action(it) }
}

/**
 * Shows at once a dialog with a spinning progress bar next to the message and returns it. There
 * are no buttons and it cannot be cancelled, so only the caller can close it by dismissing the
 * returned dialog.
 */
fun Context.showRestartDialog(message: String): AlertDialog {
    val params = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.gravity = Gravity.CENTER

    val linearLayout = LinearLayout(this)
    linearLayout.orientation = LinearLayout.HORIZONTAL
    // Padding values are raw pixels, not dp, so the spacing looks smaller on denser screens.
    linearLayout.setPadding(30, 30, 30, 30)
    linearLayout.gravity = Gravity.START
    linearLayout.layoutParams = params

    val progressBar = ProgressBar(this)
    progressBar.isIndeterminate = true
    progressBar.layoutParams = params

    val textView = TextView(this)
    textView.setPadding(30, 0, 0, 0)
    textView.text = message
    textView.setTextColor(Color.BLACK)
    textView.textSize = 18f
    textView.layoutParams = params

    linearLayout.addView(progressBar)
    linearLayout.addView(textView)

    val builder = AlertDialog.Builder(this)
    builder.setView(linearLayout)

    val dialog = builder.create()
    dialog.setCancelable(false)
    // The window attributes are copied, edited and assigned back; assigning the attributes is what
    // makes the window apply the new wrap-content width and height.
    dialog.window?.apply {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes = layoutParams
    }
    dialog.show()

    return dialog
}

/**
 * Opens the system app-details screen for this package. With a null receiver the intent is built
 * but never started, so the call has no visible effect.
 */
fun Context?.openAppSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", this@openAppSettings?.packageName, null)
    }
    this?.startActivity(intent)
}

/**
 * Shows a standard AlertDialog whose positive button always runs positiveCallback, while the
 * negative and neutral callbacks are optional. The neutral button is added only when
 * isNeutralButtonEnabled is true and uses buttonNeutralText as its label. AlertDialog closes
 * itself after any of these buttons is tapped.
 */
fun Context?.showAlertDialog(
    title: String,
    message: String,
    buttonPositiveText: String,
    buttonNegativeText: String,
    isNeutralButtonEnabled: Boolean = false,
    buttonNeutralText: String? = null,
    positiveCallback: () -> Unit,
    negativeCallback: (() -> Unit)? = null,
    neutralCallback: (() -> Unit)? = null
) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(buttonPositiveText) { dialogInterface: DialogInterface?, i: Int ->
        positiveCallback()
    }
    builder.setNegativeButton(buttonNegativeText) { dialogInterface: DialogInterface?, i: Int ->
        negativeCallback?.let { it() }
    }
    if (isNeutralButtonEnabled) {
        builder.setNeutralButton(buttonNeutralText) { dialogInterface: DialogInterface?, i: Int ->
            neutralCallback?.let { it() }
        }
    }
    builder.create()
    builder.show()
}

fun Context?.getSystemServiceAsNotificationManager(): NotificationManager {
    return this?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

/**
 * Sets the default locale for the whole process as a side effect, then returns a new context whose
 * resources use the language. The receiver's own configuration is left unchanged, so callers must
 * use the returned context to see the localized resources.
 */
fun Context.setLocale(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)

    val configuration = Configuration(resources?.configuration)
    configuration.setLocale(locale)

    return createConfigurationContext(configuration)
}

/**
 * Any failure while resolving the string, such as an unknown id, yields null instead of an
 * exception.
 */
fun Context.getStringSafety(@StringRes resId: Int?): String? {
    return runCatching {
        getString(resId ?: 0)
    }.getOrElse {
        null
    }
}

/**
 * The quantity both selects the plural form and fills the single format argument, so a pattern
 * such as "%d pages" with 3 gives "3 pages". Any failure, including a missing resource or a format
 * mismatch, gives null.
 */
fun Context.getQuantityStringSafety(@PluralsRes resId: Int, quantity: Int): String? {
    return try {
        resources.getQuantityString(resId, quantity, quantity)
    } catch (e: Throwable) {
        null
    }
}

/**
 * Puts the text on the clipboard as plain text with an empty label. It then confirms with a long
 * toast showing the text followed by the localized copied message.
 */
fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(this,
        text + " " + getString(R.string.core_copied_to_clipboard), Toast.LENGTH_LONG
    ).show()
}

/**
 * Resolves a color state list for tinting, or returns null when the receiver is null.
 */
fun Context?.getBackgroundTintList(@ColorRes colorRes: Int): ColorStateList? {
    return this?.let { context ->
        ContextCompat.getColorStateList(context, colorRes)
    }
}

/**
 * Reads this app's own package info. On API 28 and later it uses the 64-bit longVersionCode; older
 * versions widen the int versionCode.
 */
fun Context.getVersionCode(): Long? {
    val pInfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        pInfo?.longVersionCode
    } else {
        pInfo?.versionCode?.toLong()
    }
}

fun Context.getVersionName(): String? {
    val pInfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
    return pInfo?.versionName
}

/**
 * Joins the name and code with a dot, so name 2.1 and code 45 give "2.1.45".
 */
fun Context.getVersionFull(): String {
    return "${getVersionName()}.${getVersionCode()}"
}

/**
 * Builds an android.resource URI from the resource's package name (the authority), followed by its
 * type name and entry name as two path segments. The name lookups throw for an id the resources do
 * not know.
 */
fun Context.resourceUri(resourceId: Int): Uri {
    val res = resources
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(res.getResourcePackageName(resourceId))
        .appendPath(res.getResourceTypeName(resourceId))
        .appendPath(res.getResourceEntryName(resourceId))
        .build()
}

/**
 * Shows a two-button dialog whose texts come from the layout itself. Each button dismisses the
 * dialog first and then runs its optional callback. setCancelable is never called, so the back key
 * can close the dialog without running either callback.
 */
fun Context?.showCustomAlertDialogSubs(
    positiveCallback: (() -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null
): Dialog? {
    this?.let {
        val dialog = Dialog(it)
        dialog.setContentView(R.layout.custom_alert_dialog_subs)
        dialog.window?.apply {
            // Full width and wrapped height, with a transparent window background, so only the
            // layout's own background is visible.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        }
        val startOverButton = dialog.findViewById<TextView>(R.id.cadsbStartOver)
        val cancel = dialog.findViewById<TextView>(R.id.cadsbCancel)
        startOverButton.setOnClickListener {
            dialog.dismiss()
            positiveCallback?.let { it() }
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            negativeCallback?.let { it() }
        }
        dialog.show()
        return dialog
    }
    return null
}

/**
 * General dialog with an optional progress bar, image, title, subtitle and up to three buttons.
 * Whether a touch outside closes it defaults to the isCancelable value. The positive button is
 * hidden when its text is null or empty. The negative and neutral buttons follow their visibility
 * flags and fall back to the localized cancel label when their text is null. Every button
 * dismisses the dialog before running its callback.
 */
fun Context?.showCustomAlertDialog(
    title: String = "",
    subtitle: String = "",
    showProgressBar: Boolean = false,
    @DrawableRes imageRes: Int? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    neutralButtonText: String? = null,
    isNegativeButtonVisible: Boolean = true,
    isNeutralButtonEnabled: Boolean = false,
    positiveCallback: (() -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
    neutralCallback: (() -> Unit)? = null,
    isCancelable: Boolean = false,
    isCanceledOnTouchOutside: Boolean = isCancelable,
): Dialog? {
    this?.let {
        val dialog = Dialog(it)
        dialog.setContentView(R.layout.custom_alert_dialog)
        dialog.setCancelable(isCancelable)
        // Set after setCancelable: a dialog may close on back but not on a touch outside it.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        }
        val progressView = dialog.findViewById<View>(R.id.cadProgressBar)
        progressView.beVisibleIf(showProgressBar)
        // The image view is made visible only when a drawable is given; otherwise it keeps the
        // visibility declared in the layout.
        imageRes?.let { res ->
            val imageView = dialog.findViewById<ImageView>(R.id.cadImage)
            imageView.setImageResource(res)
            imageView.beVisible()
        }
        val titleView = dialog.findViewById<TextView>(R.id.cadTitle)
        val subtitleView = dialog.findViewById<TextView>(R.id.cadSubtitle)
        titleView.text = title
        subtitleView.text = subtitle

        val positive = dialog.findViewById<TextView>(R.id.cadStartOver)
        val negative = dialog.findViewById<TextView>(R.id.cadCancel)
        val neutral = dialog.findViewById<TextView>(R.id.cadNeutral)

        // An empty string counts as no text here, while the negative and neutral buttons fall back
        // only on null. An empty string therefore leaves those two with a blank label.
        positive.beGoneIf(positiveButtonText.isNullOrEmpty())
        positive.setOnClickListener {
            dialog.dismiss()
            positiveCallback?.let { it() }
        }
        positive.text = positiveButtonText
        negative.setOnClickListener {
            dialog.dismiss()
            negativeCallback?.let { it() }
        }
        negative.text = if (negativeButtonText != null) {
            negativeButtonText
        } else {
            getString(R.string.alertdialog_cancel)
        }
        negative.beVisibleIf(isNegativeButtonVisible)

        neutral.setOnClickListener {
            dialog.dismiss()
            neutralCallback?.let { it() }
        }
        neutral.text = if (neutralButtonText != null) {
            neutralButtonText
        } else {
            getString(R.string.alertdialog_cancel)
        }
        neutral.beVisibleIf(isNeutralButtonEnabled)

        dialog.show()
        return dialog
    }
    return null
}

/**
 * Dialog with a required image, title and subtitle, all given as resource ids. The positive and
 * negative buttons are always present and keep the layout's text unless an id is passed. The
 * neutral button is shown only when neutralTextResId is set. Unlike the other builders here, each
 * button runs its callback before dismissing.
 */
fun Context?.showSimpleCustomDialog(
    @DrawableRes imageRes: Int,
    @StringRes titleResId: Int,
    @StringRes subtitleResId: Int,
    @StringRes positiveTextResId: Int? = null,
    @StringRes negativeTextResId: Int? = null,
    @StringRes neutralTextResId: Int? = null,
    positiveCallback: (() -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
    neutralCallback: (() -> Unit)? = null
): Dialog? {
    this?.let {
        val dialog = Dialog(it)
        dialog.setContentView(R.layout.custom_alert_dialog_simple)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        }

        dialog.findViewById<TextView>(R.id.cadsTitle).text = getString(titleResId)
        dialog.findViewById<TextView>(R.id.cadsSubtitle).text = getString(subtitleResId)
        dialog.findViewById<ImageView>(R.id.cadsImage).setImageResource(imageRes)

        dialog.findViewById<TextView>(R.id.cadsStartOver).apply {
            positiveTextResId?.let {
                text = getString(it)
            }
            setOnClickListener {
                positiveCallback?.invoke()
                dialog.dismiss()
            }
        }

        dialog.findViewById<TextView>(R.id.cadsCancel).apply {
            negativeTextResId?.let {
                text = getString(it)
            }
            setOnClickListener {
                negativeCallback?.invoke()
                dialog.dismiss()
            }
        }

        dialog.findViewById<TextView>(R.id.cadsNeutral).apply {
            beVisibleIf(neutralTextResId != null)
            neutralTextResId?.let {
                text = getString(it)
            }
            setOnClickListener {
                neutralCallback?.invoke()
                dialog.dismiss()
            }
        }

        dialog.show()
        return dialog
    }
    return null
}

/**
 * Asks for a number through a text field, with a checkbox that disables the field while it is
 * checked. Confirming parses the field and passes the result to positiveCallback. The checkbox
 * state itself is not passed on, so confirming reports whatever the field holds.
 */
fun Context?.showDeletePageDialog(
    hint: String = "",
    @DrawableRes imageRes: Int? = null,
    positiveCallback: ((numberTo: Int) -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
    isCancelable: Boolean = true,
): Dialog? {
    this?.let {
        val dialog = Dialog(it)
        dialog.setContentView(R.layout.custom_alert_dialog_edit)
        dialog.setCancelable(isCancelable)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        }
        imageRes?.let { res ->
            val imageView = dialog.findViewById<ImageView>(R.id.cadeImage)
            imageView.setImageResource(res)
            imageView.beVisible()
        }

        val textInputLayout = dialog.findViewById<TextInputLayout>(R.id.cadeTextInputLayout)
        val checkBox = dialog.findViewById<AppCompatCheckBox>(R.id.cadeCheckBox)

        // Called once before the listener is attached, so the field matches the checkbox's initial
        // state from the layout, then again on every change.
        fun setZeroEnabled() {
            textInputLayout.isEnabled = !checkBox.isChecked
        }

        setZeroEnabled()
        checkBox.setOnCheckedChangeListener { _, _ ->
            setZeroEnabled()
        }
        textInputLayout.apply {
            this.hint = hint
        }
        val positive = dialog.findViewById<TextView>(R.id.cadeStartOver)
        positive.setOnClickListener {
            // Falls back to -1 when the input is not a number
            val result = kotlin.runCatching {
                // With no edit text, this toString call yields the string "null", which fails to
                // parse. For example, "12" gives 12, while an empty field, " 12" or "99999999999"
                // gives -1.
                textInputLayout.editText?.text.toString().toInt()
            }.getOrNull() ?: -1
            positiveCallback?.invoke(result)
            dialog.dismiss()
        }
        val negative = dialog.findViewById<TextView>(R.id.cadeCancel)
        negative.setOnClickListener {
            dialog.dismiss()
            negativeCallback?.invoke()
        }
        dialog.show()
        return dialog
    }
    return null
}

/**
 * Single-line prompt that passes the entered text unchanged to positiveCallback, or an empty
 * string when the layout has no edit text. The callback runs before the dialog is dismissed.
 */
fun Context?.showPDFPasswordDialog(
    hint: String = "",
    @DrawableRes imageRes: Int? = null,
    positiveCallback: ((password: String) -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
    isCancelable: Boolean = true,
): Dialog? {
    this?.let {
        val dialog = Dialog(it)
        dialog.setContentView(R.layout.custom_alert_dialog_edit_one_line)
        dialog.setCancelable(isCancelable)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        }
        imageRes?.let { res ->
            val imageView = dialog.findViewById<ImageView>(R.id.cadeImage)
            imageView.setImageResource(res)
            imageView.beVisible()
        }

        val textInputLayout = dialog.findViewById<TextInputLayout>(R.id.cadeTextInputLayout)

        textInputLayout.apply {
            this.hint = hint
        }
        val startOver = dialog.findViewById<TextView>(R.id.cadeStartOver)
        val cancel = dialog.findViewById<TextView>(R.id.cadeCancel)
        startOver.setOnClickListener {
            positiveCallback?.invoke(textInputLayout.editText?.text?.toString() ?: "")
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            negativeCallback?.let { it() }
        }
        dialog.show()
        return dialog
    }
    return null
}

/**
 * Shows a title and subtitle from resources over a layout with no buttons wired. By default it
 * cannot be cancelled, so the caller must keep the returned dialog and dismiss it.
 */
fun Context?.showProgressDialog(
    @StringRes titleResId: Int,
    @StringRes subtitleResId: Int,
    isCancelable: Boolean = false,
): Dialog? {
    this?.let {
        val dialog = Dialog(it)
        dialog.setContentView(R.layout.custom_alert_dialog_progress)
        dialog.setCancelable(isCancelable)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        }
        dialog.findViewById<TextView>(R.id.cadpTitle).text = getString(titleResId)
        dialog.findViewById<TextView>(R.id.cadpSubtitle).text = getString(subtitleResId)
        dialog.show()
        return dialog
    }
    return null
}

/**
 * Two-field input dialog that returns both texts as a pair through positiveCallback. When
 * showCheckBox is true, a checkbox and its label appear, and checking the box disables both
 * fields. The title and subtitle keep the layout's text unless ids are given.
 */
fun Context?.showCustomAlertDialogTwoInputs(
    @DrawableRes imageRes: Int? = null,
    @StringRes hintOne: Int,
    @StringRes hintTwo: Int,
    @StringRes placeholderTextOne: Int,
    @StringRes placeholderTextTwo: Int,
    @StringRes title: Int? = null,
    @StringRes subtitle: Int? = null,
    positiveCallback: ((Pair<String, String>) -> Unit)? = null,
    negativeCallback: (() -> Unit)? = null,
    isCancelable: Boolean = true,
    showCheckBox: Boolean = false,
    @StringRes checkBoxText: Int? = null,
): Dialog? {
    this?.let {
        val dialog = Dialog(it)
        dialog.setContentView(R.layout.custom_alert_dialog_edit_two_line)
        dialog.setCancelable(isCancelable)

        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(android.graphics.Color.TRANSPARENT.toDrawable())
        }

        imageRes?.let { res ->
            val imageView = dialog.findViewById<ImageView>(R.id.cadetlImage)
            imageView.setImageResource(res)
            imageView.beVisible()
        }

        val titleTextView = dialog.findViewById<TextView>(R.id.cadetlTitle)
        val subtitleTextView = dialog.findViewById<TextView>(R.id.cadetlSubtitle)

        // Both views are made visible unconditionally, even when no id is passed for them.
        titleTextView.beVisibleIf(true)
        subtitleTextView.beVisibleIf(true)
        title?.let { res ->
            titleTextView.text = getString(res)
        }
        subtitle?.let { res ->
            subtitleTextView.text = getString(res)
        }

        val textInputLayoutFrom = dialog.findViewById<TextInputLayout>(R.id.cadetlTextInputLayoutOne)
        val textInputLayoutTo = dialog.findViewById<TextInputLayout>(R.id.cadetlTextInputLayoutTwo)
        val checkBox = dialog.findViewById<CheckBox>(R.id.cadetlCheckBox)
        val checkBoxTextView = dialog.findViewById<TextView>(R.id.cadetlCheckBoxText)

        checkBox.beVisibleIf(showCheckBox)
        checkBoxTextView.beVisibleIf(showCheckBox)

        fun setZeroEnabled() {
            textInputLayoutFrom.isEnabled = !checkBox.isChecked
            textInputLayoutTo.isEnabled = !checkBox.isChecked
        }

        // Without the checkbox, the fields keep their initial enabled state and no listener is
        // attached.
        if (showCheckBox) {
            setZeroEnabled()

            checkBox.setOnCheckedChangeListener { _, _ ->
                setZeroEnabled()
            }
        }

        textInputLayoutFrom.apply {
            hint = dialog.context.getString(hintOne)
        }

        textInputLayoutTo.apply {
            hint = dialog.context.getString(hintTwo)
        }

        textInputLayoutFrom.apply {
            setPlaceholderText(dialog.context.getText(placeholderTextOne))
        }
        textInputLayoutTo.apply {
            setPlaceholderText(dialog.context.getString(placeholderTextTwo))
        }
        val startOver = dialog.findViewById<TextView>(R.id.cadetlStartOver)
        val cancel = dialog.findViewById<TextView>(R.id.cadetlCancel)

        checkBoxText?.let { res ->
            checkBoxTextView.text = dialog.context.getString(res)
        }

        startOver.setOnClickListener {
            // Only a visible checkbox can replace the entered texts. An unticked or hidden
            // checkbox yields the two field texts, each falling back to an empty string.
            if (checkBox.visibility == View.VISIBLE) {
                // A checked box is reported as the ("-1", "-1") pair
                val pair = if (checkBox.isChecked) {
                    Pair("-1", "-1")
                } else {
                    Pair(
                        textInputLayoutFrom.editText?.text?.toString() ?: "",
                        textInputLayoutTo.editText?.text?.toString() ?: ""
                    )
                }
                positiveCallback?.invoke(pair)
            } else {
                positiveCallback?.invoke(
                    Pair(
                        textInputLayoutFrom.editText?.text?.toString() ?: "",
                        textInputLayoutTo.editText?.text?.toString() ?: ""
                    )
                )
            }
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            negativeCallback?.let { it() }
        }
        dialog.show()
        return dialog
    }
    return null
}

/**
 * Same truncating densityDpi / 160 conversion as convertDpToPixelInt.
 */
fun Context.dpToPixelInt(dp: Float): Int = (dp * (resources.displayMetrics.densityDpi.toFloat() / 160)).toInt()

/**
 * Same division as convertPixelsToDpFloat.
 */
fun Context.pixelsToDpFloat(px: Float): Float = px / (resources.displayMetrics.densityDpi.toFloat() / 160)

/**
 * Picks a negative vertical offset for a popup anchored to holderView. When the view's top is
 * below half the display height, the offset is 350 dp; otherwise it is 30 dp. For example, on a
 * 2400 px display at 420 dpi, a view at y 1500 gives -918 px and one at y 600 gives -78 px.
 */
fun Context.getYOffsetForPopup(holderView: View): Int {
    val locationOnScreen = IntArray(2)
    holderView.getLocationInWindow(locationOnScreen)
    val yOffset = if (locationOnScreen[1] > resources.displayMetrics.heightPixels * 0.5)
        dpToPixelInt(350f) else dpToPixelInt(30f)
    return -yOffset
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * Only the corners given a value are set, each as a rounded corner converted from dp to pixels;
 * for example, 16 dp at density 2.625 becomes 42 px. Corners left null keep the builder's default.
 */
fun Context.shapeAppearanceModelRounded(
    topLeftCorner: Float? = null,
    topRightCorner: Float? = null,
    bottomLeftCorner: Float? = null,
    bottomRightCorner: Float? = null,
): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder().apply {
        topLeftCorner?.let { setTopLeftCorner(CornerFamily.ROUNDED, dpsToFloatPixels(it)) }
        topRightCorner?.let { setTopRightCorner(CornerFamily.ROUNDED, dpsToFloatPixels(it)) }
        bottomLeftCorner?.let { setBottomLeftCorner(CornerFamily.ROUNDED, dpsToFloatPixels(it)) }
        bottomRightCorner?.let { setBottomRightCorner(CornerFamily.ROUNDED, dpsToFloatPixels(it)) }
    }.build()
}
