/*
 * Exposes the app component's view-model factory on any activity by casting its application object
 * to Application.
 */
package com.miterio.printer.extensions

import android.app.Activity
import com.miterio.printer.Application

@Suppress("PublicApiImplicitType")
val Activity.viewModelFactory get() = (application as Application).appComponent.provideViewModelFactory()
