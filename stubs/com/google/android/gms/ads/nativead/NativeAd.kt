// A stand-in for Google Mobile Ads' native ads (not served): no ads are served here, so no
// NativeAd is ever loaded, and NativeAdView and MediaView are plain FrameLayouts that show
// nothing more than the layout puts in them.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?

    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null

    /** The ad whose assets the views show; no ad is served, so only the app could set one. */
    private var registeredAd: NativeAd? = null

    fun setNativeAd(ad: NativeAd) {
        registeredAd = ad
    }

    fun destroy() {
        registeredAd = null
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
