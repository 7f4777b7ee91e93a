package com.miterio.printer.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The trial limits as the app keeps them: counters in the default preferences (premium, which lifts
 * them, is bought through the store: TrialLimitsPremiumTest).
 * A plain Application hosts them, so the app's own start-up (billing, Firebase) stays out of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrialLimitsManagerTest {

    private lateinit var preferences: PreferencesManager
    private lateinit var limits: TrialLimitsManager

    @Before
    fun setUp() {
        preferences = PreferencesManager(RuntimeEnvironment.getApplication())
        limits = TrialLimitsManager(preferences)
    }

    @Test
    fun importsRunOutAfterThreeAndTheCountSurvivesANewManager() {
        repeat(2) { limits.increaseImportFilesTrialAttempts() }
        assertFalse(limits.isImportFilesAttemptsCameOut())
        limits.increaseImportFilesTrialAttempts()
        assertTrue(TrialLimitsManager(PreferencesManager(RuntimeEnvironment.getApplication())).isImportFilesAttemptsCameOut())
    }


    @Test
    fun photoEditsRunOutAfterThree() {
        repeat(2) { limits.increasePhotoEditorTrialAttempts() }
        assertFalse(limits.isPhotoTrialAttemptsCameOut())
        limits.increasePhotoEditorTrialAttempts()
        assertTrue(limits.isPhotoTrialAttemptsCameOut())
    }
}
