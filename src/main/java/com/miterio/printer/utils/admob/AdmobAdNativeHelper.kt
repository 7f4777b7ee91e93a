package com.miterio.printer.utils.admob

import android.content.Context
import com.miterio.printer.core.utils.TrialLimitsManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The native-ad helper that AdmobAdManager holds beside the other formats. No screen of the app
 * shows a native ad (native_ad_view is inflated nowhere), so it has nothing to do yet beyond
 * taking the same dependencies as the interstitial helper.
 */
@Singleton
class AdmobAdNativeHelper @Inject constructor(
    context: Context,
    trialLimitsManager: TrialLimitsManager
)
