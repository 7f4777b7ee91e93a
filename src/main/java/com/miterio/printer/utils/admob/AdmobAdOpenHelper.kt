/*
 * Loads at most one AdMob app-open ad at a time and shows it over the activity given to
 * initOpenAd. The class is its own load callback, so the SDK reports back through onAdLoaded and
 * onAdFailedToLoad. Those callbacks update the flags and the last-load time stored in
 * preferencesManager. No ad is loaded or shown for premium users. A new load starts only after
 * more than four hours have passed since the last successful load.
 */
package com.miterio.printer.utils.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.miterio.printer.core.utils.PreferencesManager
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdmobAdOpenHelper @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) : AppOpenAd.AppOpenAdLoadCallback() {
    /**
     * Stops a second concurrent load request; it is cleared by either load callback.
     */
    private var isLoadingAd = false
    private var appOpenAd: AppOpenAd? = null
    var isShowingAd = false
    /**
     * Is set only by initOpenAd; until then showOpenAdIfAvailable does nothing and returns null.
     */
    private var currentActivity: Activity? = null

    override fun onAdLoaded(ad: AppOpenAd) {
        // Called when an app open ad has successfully loaded.
        appOpenAd = ad
        isLoadingAd = false
        // Storing this time starts the four-hour gate, so any reload is refused until that
        // interval has passed, even after the ad has been shown.
        preferencesManager.openAdLastLoadedTime = Date().time
        Log.d(LOG_TAG, "OpenAd loaded successfully")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Called when an app open ad has failed to load.
        isLoadingAd = false
        Log.d(LOG_TAG, "OpenAd loading failed: ${error.message}")
    }

    fun initOpenAd(activity: Activity) {
        currentActivity = activity
        loadOpenAd()
    }

    private fun loadOpenAd() {
        // Every condition must hold. For example, if an ad is loaded at 10:00 and dismissed at
        // 11:00, the reload attempted on dismissal is refused until just after 14:00.
        if (!isLoadingAd && appOpenAd == null && !preferencesManager.hasPremium
            && wasLoadTimeMoreThanNHoursAgo()
        ) {
            Log.d(LOG_TAG, "Open Ad start loading")
            AppOpenAd.load(
                context,
                OPEN_AD_AD_UNIT,
                AdRequest.Builder().build(),
                this
            )
            isLoadingAd = true
        } else {
            Log.d(
                LOG_TAG,
                "Open Ad loading aborted, because:\n" +
                        "isLoadingAd: $isLoadingAd\n" +
                        "appOpenedAd not null: ${appOpenAd != null}\n" +
                        "HasPremium: ${preferencesManager.hasPremium}\n" +
                        "less than $DEFAULT_TIME_DELAY_BETWEEN_LOADING hours have passed " +
                        "since the last load: ${!wasLoadTimeMoreThanNHoursAgo()}"
            )
        }
    }

    /**
     * The limit is 4 * 3_600_000 = 14_400_000 ms; an elapsed time exactly equal to that still
     * fails the strict comparison.
     */
    private fun wasLoadTimeMoreThanNHoursAgo() =
        Date().time - preferencesManager.openAdLastLoadedTime >  // When the current time is greater
                DEFAULT_TIME_DELAY_BETWEEN_LOADING * MILLISECONDS_PER_HOUR  // than the saved time + allowed intervals

    /**
     * Returns null when there is no activity and Unit otherwise. If no ad is ready, a load is
     * attempted instead of showing anything.
     */
    fun showOpenAdIfAvailable(): Unit? = currentActivity?.let { activity ->
        if (preferencesManager.hasPremium) return@let
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.")
            return@let
        }
        // If the app open ad is not available yet, load the ad.
        if (appOpenAd == null) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.")
            loadOpenAd()
            return@let
        }
        // The callback is installed before show so that either outcome clears isShowingAd and
        // drops the used ad.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                isShowingAd = false
                appOpenAd = null
                Log.d(LOG_TAG, "Open Ad dismissed full screen content.")
                // Only dismissal tries to reload; the failure path below just clears state.
                loadOpenAd()
            }
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                // Called when fullscreen content failed to show.
                isShowingAd = false
                appOpenAd = null
                Log.d(LOG_TAG, "Open Ad failed to show fullscreen content: ${error.message}")
            }
        }
        // Is set before show so that calls made while the ad is on screen exit early.
        isShowingAd = true
        Log.d(LOG_TAG, "Open Ad is showing now")
        appOpenAd?.show(activity)
    }

    companion object {
        private const val MILLISECONDS_PER_HOUR = 3_600_000
        private const val DEFAULT_TIME_DELAY_BETWEEN_LOADING = 4
        private const val TEST_OPEN_AD_AD_UNIT = "ca-app-pub-3940256099942544/3419835294"
        private const val OPEN_AD_AD_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        private const val LOG_TAG = "AdmobAdOpenHelper"
    }
}
