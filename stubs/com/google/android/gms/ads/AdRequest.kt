// A stand-in for Google Mobile Ads (not served): no ads are served here, so a request carries
// nothing and every load ends as a no-fill would, letting the app's own flows go on.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

/**
 * The only load error the stand-in gives is the no-fill one: the request was fine, but no ad was
 * there to serve.
 */
class LoadAdError internal constructor(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    internal companion object {
        fun noFill() = LoadAdError(3, "No fill.", "com.google.android.gms.ads")
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

/** The load callback of a full-screen format, told the loaded ad or the load error. */
abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

/**
 * Starting the SDK needs no work here, since it has no ad networks to reach; the listener is told
 * at once (on the main thread, as the SDK tells it) that initialization is complete.
 */
object MobileAds {
    @JvmStatic
    @JvmOverloads
    fun initialize(context: android.content.Context, listener: OnInitializationCompleteListener? = null) {
        if (listener != null) AdsMainThread.post { listener.onInitializationComplete(InitializationStatus()) }
    }
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

/** No ad network adapters are present, so the status has nothing to report. */
class InitializationStatus internal constructor()

/** The SDK answers every load on the main thread, never inside the call that asked. */
internal object AdsMainThread {
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())
    fun post(action: () -> Unit) {
        handler.post(action)
    }
}
