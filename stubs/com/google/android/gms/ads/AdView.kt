// A stand-in for Google Mobile Ads' banner view (not served): a plain FrameLayout that shows
// nothing, because no ads are served here; loading tells the listener of a no-fill.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        val listener = adListener ?: return
        AdsMainThread.post { listener.onAdFailedToLoad(LoadAdError.noFill()) }
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        /**
         * An anchored adaptive banner spans the given width (in dp) and takes 15% of the screen
         * height in the current orientation, kept between 50 and 90 dp.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            val screenHeightDp = context.resources.configuration.screenHeightDp
            return AdSize(width, (screenHeightDp * 0.15).toInt().coerceIn(50, 90))
        }
    }
}
