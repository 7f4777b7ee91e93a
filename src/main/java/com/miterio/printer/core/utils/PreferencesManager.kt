/*
 * Persists a small set of app flags, trial counters and one timestamp in the app's default
 * SharedPreferences. Each is exposed as a Kotlin property whose getter reads the store and whose
 * setter writes through the saveBoolean, saveInt or saveLong extensions. Nothing is cached in
 * fields, so every read reflects the latest stored value and every assignment goes straight to the
 * store. Callers such as TrialLimitsManager build read-modify-write steps on top of these
 * properties.
 */
package com.miterio.printer.core.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.miterio.printer.core.extensions.saveBoolean
import com.miterio.printer.core.extensions.saveInt
import com.miterio.printer.core.extensions.saveLong
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesManager @Inject constructor(context: Context) {

    /**
     * Obtained once per instance from the default preferences file tied to the given Context, and
     * all properties share this one store.
     */
    private var preferenceManager: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    var reviewIsCompleted: Boolean
        get() = preferenceManager.getBoolean(
        PREFERENCES_KEY_REVIEW_IS_COMPLETED, false
        )
        set(value) = preferenceManager.saveBoolean(PREFERENCES_KEY_REVIEW_IS_COMPLETED, value)

    /**
     * A key that was never written reads as PREFERENCES_DEFAULT_INT_VALUE, which is 0. An
     * increment such as trialPhotoEditorAttempts++ is a separate get and set, so on a fresh
     * install it stores 1.
     */
    var trialPhotoEditorAttempts: Int
        get() = preferenceManager.getInt(PREFERENCES_KEY_TRIAL_LIMIT_PHOTO_EDITOR, PREFERENCES_DEFAULT_INT_VALUE)
        set(value) = preferenceManager.saveInt(PREFERENCES_KEY_TRIAL_LIMIT_PHOTO_EDITOR, value)

    var trialImportFilesAttempts: Int
        get() = preferenceManager.getInt(PREFERENCES_KEY_TRIAL_LIMIT_IMPORT_FILES, PREFERENCES_DEFAULT_INT_VALUE)
        set(value) = preferenceManager.saveInt(PREFERENCES_KEY_TRIAL_LIMIT_IMPORT_FILES, value)

    var isOnboardingWasShown: Boolean
        get() = preferenceManager.getBoolean(
        PREFERENCES_KEY_ONBOARDING_WAS_SHOWN, false
        )
        set(value) = preferenceManager.saveBoolean(PREFERENCES_KEY_ONBOARDING_WAS_SHOWN, value)

    var hasPremium: Boolean
        get() = preferenceManager.getBoolean(
        PREFERENCES_HAS_PREMIUM, false
        )
        set(value) = preferenceManager.saveBoolean(PREFERENCES_HAS_PREMIUM, value)

    var hasPhotoPremium: Boolean
        get() = preferenceManager.getBoolean(
        PREFERENCES_HAS_PHOTO_PREMIUM, false
        )
        set(value) = preferenceManager.saveBoolean(PREFERENCES_HAS_PHOTO_PREMIUM, value)

    /**
     * Reads 0L when nothing has been stored yet.
     */
    var openAdLastLoadedTime: Long
        get() = preferenceManager.getLong(
            PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME,
            0L
        )
        set(value) = preferenceManager.saveLong(PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME, value)

    var wasUserRatedApp: Boolean
        get() = preferenceManager.getBoolean(
        PREFERENCES_KEY_WAS_USER_RATED_APP, false
        )
        set(value) = preferenceManager.saveBoolean(PREFERENCES_KEY_WAS_USER_RATED_APP, value)

    /**
     * Each key's string equals its constant's name. Changing a string makes earlier saved values
     * unreachable, because reads then fall back to the defaults.
     */
    companion object {

        private const val PREFERENCES_KEY_REVIEW_IS_COMPLETED = "PREFERENCES_KEY_REVIEW_IS_COMPLETED"
        private const val PREFERENCES_KEY_TRIAL_LIMIT_PHOTO_EDITOR = "PREFERENCES_KEY_TRIAL_LIMIT_PHOTO_EDITOR"
        private const val PREFERENCES_KEY_TRIAL_LIMIT_IMPORT_FILES = "PREFERENCES_KEY_TRIAL_LIMIT_IMPORT_FILES"
        private const val PREFERENCES_KEY_ONBOARDING_WAS_SHOWN =  "PREFERENCES_KEY_ONBOARDING_WAS_SHOWN"
        private const val PREFERENCES_HAS_PREMIUM =  "PREFERENCES_HAS_PREMIUM"
        private const val PREFERENCES_HAS_PHOTO_PREMIUM =  "PREFERENCES_HAS_PHOTO_PREMIUM"
        private const val PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME =
            "PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME"
        private const val PREFERENCES_KEY_WAS_USER_RATED_APP = "PREFERENCES_KEY_WAS_USER_RATED_APP"
        // Public so that other code can compare against the unset value of the integer counters.
        const val PREFERENCES_DEFAULT_INT_VALUE = 0
    }

}
