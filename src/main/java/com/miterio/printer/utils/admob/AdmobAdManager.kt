package com.miterio.printer.utils.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.miterio.printer.billing.BillingException
import com.miterio.printer.billing.BillingUpdateListener
import com.miterio.printer.billing.BillingUpdateListenersManager
import com.miterio.printer.core.utils.TrialLimitsManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one entry point for ads: consent first, then the SDK, then the banner and interstitial
 * helpers. Each helper checks premium itself, so no ad is loaded or shown for a premium user.
 */
@Singleton
class AdmobAdManager @Inject constructor(
    private val context: Context,
    private val admobAdOpenHelper: AdmobAdOpenHelper,
    private val admobBannerHelper: AdmobBannerHelper,
    private val admobAdInterstitialHelper: AdmobAdInterstitialHelper,
    private val admobAdNativeHelper: AdmobAdNativeHelper,
    private val billingUpdateListenersManager: BillingUpdateListenersManager,
    private val trailLimitsManager: TrialLimitsManager
) : BillingUpdateListener {

    private var isMobileAdsInitialized = false

    init {
        billingUpdateListenersManager.addListener(this)
    }

    /**
     * A finished purchase that gave premium takes the banner off screen at once, rather than at
     * the next start.
     */
    override fun onPurchaseUpdate(error: BillingException?) {
        if (error == null && trailLimitsManager.hasPremium()) admobBannerHelper.removeAdBanner()
    }

    /**
     * Asks for the user's consent (the form shows only where it is required) and starts the
     * SDK once ads may be requested. A consent error is only logged: ads then stay off.
     */
    fun setupConsentInformation(activity: Activity) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    formError?.let { Log.d(LOG_TAG, "Consent form error: ${it.message}") }
                    if (consentInformation.canRequestAds()) initializeMobileAds()
                }
            },
            { Log.d(LOG_TAG, "Consent update failed: ${it.message}") }
        )
        // Consent given in an earlier session lets ads start without waiting for the update.
        if (consentInformation.canRequestAds()) initializeMobileAds()
    }

    private fun initializeMobileAds() {
        if (isMobileAdsInitialized) return
        isMobileAdsInitialized = true
        MobileAds.initialize(context) {
            admobAdInterstitialHelper.loadInterstitialAd()
        }
    }

    fun loadAdBanner(container: ViewGroup) {
        admobBannerHelper.initBannerAd(container)
    }

    fun removeAdBanner() = admobBannerHelper.removeAdBanner()

    fun showInterstitial(activity: Activity) {
        admobAdInterstitialHelper.showInterstitial(activity)
    }

    /**
     * The callback runs when the interstitial closes, or at once when none is on screen.
     */
    fun dismissInterstitialAd(callback: () -> Unit) {
        admobAdInterstitialHelper.doOnAdDismissed(callback)
    }

    companion object {
        private const val LOG_TAG = "AdmobAdManager"
    }
}
