/*
 * Publishes the onboarding version that remote config reports and logs fixed analytics events to
 * Firebase Analytics. No version is emitted until initOnboarding is called; the callback's result
 * is then re-emitted on an IO-backed scope. Every tracking call also launches on that scope and
 * returns its Job, so callers do not wait for logging to finish.
 */
package com.miterio.printer.utils

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.miterio.printer.utils.firebase.FBRemoteConfigManager
import com.miterio.printer.utils.firebase.OnboardingVersion
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class ABTestManager @Inject constructor(
    private val remoteConfigManager: FBRemoteConfigManager
) {

    /**
     * With replay 0, a version emitted while no collector is active is not kept for collectors
     * that start later.
     */
    private val _onboardingVersion = MutableSharedFlow<OnboardingVersion>(replay = 0)
    val onboardingVersion: SharedFlow<OnboardingVersion> = _onboardingVersion.asSharedFlow()

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Nothing here ever cancels
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun initOnboarding() {
        remoteConfigManager.initializeIntroVersion { introVersion ->
            setOnboardingVersion(introVersion)
        }
    }

    /**
     * emit is a suspending call, so it is wrapped in launch to let the plain remote-config
     * callback hand over the version.
     */
    private fun setOnboardingVersion(version: OnboardingVersion): Job = scope.launch {
        _onboardingVersion.emit(version)
    }

    fun trackButtonClick() = scope.launch {
        firebaseAnalytics.logEvent(BUTTON_CLICK_EVENT, null)
    }

    fun trackSuccessInAppPurchase() = scope.launch {
        firebaseAnalytics.logEvent(SUCCESS_IN_APP_PURCHASE_EVENT, null)
    }

    fun trackOnboardingSuccessInAppPurchase() = scope.launch {
        firebaseAnalytics.logEvent(ONBOARDING_SUCCESS_IN_APP_PURCHASE_EVENT, null)
    }

    companion object {
        private const val BUTTON_CLICK_EVENT = "paywall_button_click"
        private const val SUCCESS_IN_APP_PURCHASE_EVENT = "success_in_app_purchase"
        private const val ONBOARDING_SUCCESS_IN_APP_PURCHASE_EVENT = "onboarding_success_in_app_purchase"
    }
}
