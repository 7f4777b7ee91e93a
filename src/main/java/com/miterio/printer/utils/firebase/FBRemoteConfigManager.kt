package com.miterio.printer.utils.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the A/B test values from Firebase Remote Config. The in-app defaults are set first, so a
 * failed or empty fetch still answers a version.
 */
@Singleton
class FBRemoteConfigManager @Inject constructor() {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Calls back once the fetch has finished, whatever its outcome, with the active version.
     */
    fun initializeIntroVersion(onVersion: (OnboardingVersion) -> Unit) {
        remoteConfig.setDefaultsAsync(mapOf(INTRO_VERSION_KEY to OnboardingVersion.PAYWALL.key))
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            onVersion(OnboardingVersion.fromKey(remoteConfig.getString(INTRO_VERSION_KEY)))
        }
    }

    companion object {
        private const val INTRO_VERSION_KEY = "intro_version"
    }
}
