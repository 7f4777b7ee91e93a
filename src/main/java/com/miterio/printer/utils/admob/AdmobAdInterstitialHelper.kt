package com.miterio.printer.utils.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.miterio.printer.core.utils.TrialLimitsManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton that is its own load callback and keeps at most one interstitial ready to show.
 */
@Singleton
class AdmobAdInterstitialHelper @Inject constructor(
    private val context: Context,
    private val trialLimitsManager: TrialLimitsManager
) : InterstitialAdLoadCallback() {
    private var isLoadingAd = false
    private var interstitialAd: InterstitialAd? = null
    private var isShowingAd = false

    /**
     * What waits for the shown ad to close; it runs once and is then dropped.
     */
    private var dismissCallback: (() -> Unit)? = null

    override fun onAdLoaded(ad: InterstitialAd) {
        interstitialAd = ad
        isLoadingAd = false
        Log.d(LOG_TAG, "Interstitial loaded successfully")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        isLoadingAd = false
        Log.d(LOG_TAG, "Interstitial loading failed: ${error.message}")
    }

    fun loadInterstitialAd() {
        // Premium users get no ads, and a held or loading ad needs no second request.
        if (isLoadingAd || interstitialAd != null || trialLimitsManager.hasPremium()) return
        isLoadingAd = true
        InterstitialAd.load(context, INTERSTITIAL_AD_UNIT, AdRequest.Builder().build(), this)
    }

    fun showInterstitial(activity: Activity) {
        if (trialLimitsManager.hasPremium()) return
        // Without a loaded ad nothing is shown now; a load starts so that a later call can show
        // one.
        val ad = interstitialAd ?: run {
            loadInterstitialAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(LOG_TAG, "Interstitial dismissed full screen content.")
                onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.d(LOG_TAG, "Interstitial failed to show: ${error.message}")
                onAdClosed()
            }
        }
        // An interstitial is shown once, so the next one has to be loaded anew.
        interstitialAd = null
        isShowingAd = true
        ad.show(activity)
    }

    /**
     * Runs the callback once the ad on screen closes, or at once when no ad is on screen, so
     * a flow that waits on the ad goes on whether or not one was shown.
     */
    fun doOnAdDismissed(callback: () -> Unit) {
        if (isShowingAd) dismissCallback = callback else callback()
    }

    private fun onAdClosed() {
        isShowingAd = false
        dismissCallback?.invoke()
        dismissCallback = null
        loadInterstitialAd()
    }

    companion object {
        private const val INTERSTITIAL_AD_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        private const val LOG_TAG = "AdmobAdInterstitial"
    }
}
