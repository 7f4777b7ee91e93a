/*
 * Fragment shortcuts to the view-model factory and to file content URIs, both reached through the
 * host activity or context; a detached fragment gets a null URI.
 */
package com.miterio.printer.extensions

import android.net.Uri
import androidx.fragment.app.Fragment
import com.miterio.printer.Application
import java.io.File

@Suppress("PublicApiImplicitType")
val Fragment.viewModelFactory get() = (activity?.application as Application).appComponent.provideViewModelFactory()

fun Fragment.getUriFromFile(file: File?): Uri? {
    return context?.getUriFromFile(file)
}
