package com.miterio.printer.utils.admob

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.miterio.printer.core.extensions.beVisible
import com.miterio.printer.core.extensions.getScreenWidth
import com.miterio.printer.core.utils.PreferencesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdmobBannerHelper @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) : AdListener() {
    /**
     * Never reset, so only the first global layout in this singleton's lifetime sizes and loads a
     * banner.
     */
    private var initialLayoutComplete = false
    var bannerView: AdView? = null
        private set

    override fun onAdLoaded() {
        Log.d(LOG_TAG, "Banner loaded successfully")
        // The banner view is made visible only after an ad has loaded.
        bannerView?.beVisible()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d(LOG_TAG, "Banner loading failed: ${error.message}")
    }

    fun initBannerAd(container: ViewGroup) {
        if (preferencesManager.hasPremium) return
        bannerView = AdView(context)
        // Clears earlier children so the container holds only this banner.
        container.removeAllViews()
        container.addView(bannerView)
        // The ad is sized and loaded only after layout, when the container width can be read.
        container.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                bannerView?.apply {
                    adSize = getAdSize(container)
                    adUnitId = BANNER_AD_UNIT
                    adListener = this@AdmobBannerHelper
                    loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    fun removeAdBanner() {
        bannerView ?: return
        (bannerView?.parent as? ViewGroup)?.removeAllViews()
        bannerView = null
    }

    private fun getAdSize(adContainerView: ViewGroup): AdSize {
        // Use the container width, or the screen width if the container is not measured yet.
        val density = context.resources.displayMetrics.density
        var adWidthPixels = adContainerView.width.takeIf { it != 0 } ?: context.getScreenWidth()
        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        // Return the most optimal ad size for the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    companion object {
        private const val TEST_BANNER_AD_UNIT = "ca-app-pub-3940256099942544/6300978111"
        private const val BANNER_AD_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        private const val LOG_TAG = "AdmobBannerHelper"
    }
}
