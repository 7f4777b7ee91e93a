/*
 * Builds and shows a dialog with one text field that asks for a name, and turns files into content
 * URIs. The confirm button checks the text, passes it to positiveCallback and dismisses the
 * dialog. The cancel button calls negativeCallback and then dismisses. Both functions return null
 * when the receiver Context is null.
 */
package com.miterio.printer.extensions

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import com.google.android.material.textfield.TextInputLayout
import com.miterio.printer.R
import com.miterio.printer.core.extensions.beVisible
import com.miterio.printer.core.extensions.beVisibleIf
import java.io.File

@Suppress("BooleanMethodIsAlwaysInverted")
fun Context?.showCreateFolderAlertDialog(title: String = "", newFolder: String = "", showProgressBar: Boolean = false, @DrawableRes imageRes: Int? = null, positiveButtonText: String? = null, negativeButtonText: String? = null, isNegativeButtonVisible: Boolean = true, positiveCallback: ((String) -> Unit)? = null, negativeCallback:(() -> Unit)? = null): Dialog? {
    if (this == null) return null
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.alert_dialog_create_folder)
    dialog.let {
        // Without a window, the full-width layout and transparent background are skipped, but the
        // dialog is still filled in and shown.
        val window = it.window ?: return@let
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    val progressBar = dialog.findViewById<View>(R.id.adcfProgressBar)
    progressBar.beVisibleIf(showProgressBar)
    imageRes?.let {
        val image = dialog.findViewById<ImageView>(R.id.adcfImage)
        image.setImageResource(it)
        image.beVisible()
    }
    val adcfTitle: TextView = dialog.findViewById(R.id.adcfTitle)
    adcfTitle.text = title
    val enterTextLayout = dialog.findViewById<TextInputLayout>(R.id.adcfEnterTextLayout)
    val startOver = dialog.findViewById<TextView>(R.id.adcfStartOver)
    startOver.setOnClickListener {
        val textInput = enterTextLayout.editText?.text
        // Missing or empty text puts an error on the input layout and keeps the dialog open
        // without invoking positiveCallback.
        if (textInput.isNullOrEmpty()) {
            enterTextLayout.error = getString(com.miterio.printer.filemanager.R.string.file_manager_folder_must_be_not_empty_error)
            return@setOnClickListener
        }
        positiveCallback?.invoke(textInput.toString())
        dialog.dismiss()
    }
    startOver.text = positiveButtonText
    val cancel = dialog.findViewById<TextView>(R.id.adcfCancel)
    cancel.setOnClickListener {
        negativeCallback?.invoke()
        dialog.dismiss()
    }
    // When no label is given, the negative button falls back to a shared cancel string.
    cancel.text = negativeButtonText ?: getString(com.miterio.printer.core.R.string.alertdialog_cancel)
    cancel.beVisibleIf(isNegativeButtonVisible)
    dialog.show()
    return dialog
}

fun Context?.getUriFromFile(file: File?): Uri? {
    if (this == null) return null
    if (file == null) return null
    // The authority is the package name plus ".fileprovider"; it must match a FileProvider the app
    // declares, and the file must lie in a path that provider exposes, or getUriForFile throws
    // IllegalArgumentException.
    return FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
}
