/*
 * Holds a manually chosen onboarding version for debugging, together with a flag that says whether
 * this override is active.
 */
package com.miterio.printer.utils

import com.miterio.printer.utils.firebase.OnboardingVersion
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class DebugManager @Inject constructor() {

    private var isDebugMode = false
    var currentDebugVersion: OnboardingVersion? = null
        private set
    var isDebugSectionVisible: Boolean = false

    /**
     * Replay 1 lets a collector that subscribes later still receive the most recently chosen
     * version.
     */
    private val _debugOnboardingVersion = MutableSharedFlow<OnboardingVersion>(replay = 1)
    val debugOnboardingVersion: SharedFlow<OnboardingVersion> = _debugOnboardingVersion.asSharedFlow()

    fun isDebugModeEnabled(): Boolean = isDebugMode

    fun setDebugOnboardingVersion(version: OnboardingVersion) {
        isDebugMode = true
        currentDebugVersion = version
        _debugOnboardingVersion.tryEmit(version)
    }

    /**
     * Clears only the flag and currentDebugVersion; the value already replayed by
     * debugOnboardingVersion stays.
     */
    fun resetDebugMode() {
        isDebugMode = false
        currentDebugVersion = null
    }
}
