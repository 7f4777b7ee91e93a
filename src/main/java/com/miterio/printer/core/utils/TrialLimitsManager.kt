/*
 * Counts how many times trial users have used the photo editor and file import, storing the counts
 * through PreferencesManager. It reports whether a free limit of 3 is used up. Each change is a
 * read followed by a write of the stored counter.
 */
package com.miterio.printer.core.utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrialLimitsManager @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    fun hasPremium() = preferencesManager.hasPremium

    fun hasPhotoPremium() = preferencesManager.hasPhotoPremium

    fun getCurrentPhotoEditorTrialAttempts() =
        preferencesManager.trialPhotoEditorAttempts

    /**
     * Skipped when hasPremium is true. The count has no lower bound, so decreasing from 0 stores
     * -1.
     */
    fun increasePhotoEditorTrialAttempts() {
        if (!hasPremium()) {
            preferencesManager.trialPhotoEditorAttempts++
        }
    }

    fun decreasePhotoEditorTrialAttempts() {
        if (!hasPremium()) {
            preferencesManager.trialPhotoEditorAttempts--
        }
    }

    /**
     * With 0, 1 or 2 recorded attempts this is false. At 3 or more it is true unless
     * hasPhotoPremium is set.
     */
    fun isPhotoTrialAttemptsCameOut() =
        !hasPhotoPremium() && preferencesManager.trialPhotoEditorAttempts >= PHOTO_EDITOR_TRIAL_ATTEMPTS

    fun getCurrentImportFilesTrialAttempts() =
        preferencesManager.trialImportFilesAttempts

    fun increaseImportFilesTrialAttempts() {
        if (!hasPremium()) {
            preferencesManager.trialImportFilesAttempts++
        }
    }

    fun decreaseImportFilesTrialAttempts() {
        if (!hasPremium()) {
            preferencesManager.trialImportFilesAttempts--
        }
    }

    fun isImportFilesAttemptsCameOut() =
        !hasPremium() && preferencesManager.trialImportFilesAttempts >= IMPORT_FILES_TRIAL_ATTEMPTS


    companion object {
        private const val PHOTO_EDITOR_TRIAL_ATTEMPTS = 3
        const val IMPORT_FILES_TRIAL_ATTEMPTS = 3
    }

}
