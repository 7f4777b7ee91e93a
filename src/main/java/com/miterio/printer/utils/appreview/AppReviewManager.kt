package com.miterio.printer.utils.appreview

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.miterio.printer.R
import com.miterio.printer.core.di.scopes.ActivityScope
import com.miterio.printer.core.utils.CoroutineDispatchers
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.ui.fragments.apprating.AppRatingBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ActivityScope
class AppReviewManager @Inject constructor(
    val activity: Activity,
    val preferencesManager: PreferencesManager, dispatchers: CoroutineDispatchers
) {
    var isShowing = false
    private val manager: ReviewManager by lazy { ReviewManagerFactory.create(activity) }
    /**
     * SupervisorJob keeps one failing launch from cancelling other launches in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.Main)

    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
    }

    /**
     * The function shows a rating dialog if needed and if it has not been shown already.
     */
    fun showRatingDialogIfNeeded() {
        scope.launch {
            delay(3000)
            // The bottom sheet needs supportFragmentManager, so other activity types get no sheet.
            if (activity !is AppCompatActivity) return@launch
            // isShowing is set before the sheet is shown and is not reset in this class; errors
            // while showing are swallowed by runCatching.
            if (preferencesManager.wasUserRatedApp.not() && !isShowing) runCatching {
                isShowing = true
                // The sheet is handed, as its dismiss callback, a pop of the nav host's back
                // stack (amFragmentContainer holds the NavHostFragment).
                AppRatingBottomSheet.newInstance(emptyArray(), dismissCallback = {
                    activity.findNavController(R.id.amFragmentContainer).popBackStack()
                }).show(
                    activity.supportFragmentManager.beginTransaction(),
                    AppRatingBottomSheet::class.simpleName
                )
            }
        }
    }

    /**
     * The function is requesting a review flow, launching it, and marking the review as completed.
     */
    fun requestReviewFlow() {
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                // This listener runs whatever the launch outcome, so reviewIsCompleted is set even
                // if the launch task fails.
                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                    Log.d("Rating", "Successfully, " + request.result + ", " + request.isComplete)
                    preferencesManager.reviewIsCompleted = true
                }
            } else {
                // Nothing is stored on a failed request, so a later call tries again.
                Log.d("Rating Error: ", request.exception.toString())
            }
        }
    }

    /**
     * The function changes the shown state of the user's app rating.
     *
     * @param isShown A boolean value indicating whether the user's rating for the app has been shown
     * or not.
     */
    fun changeShownState(isShown: Boolean) {
        // This is the flag checked by showRatingDialogIfNeeded, so true stops further sheets.
        preferencesManager.wasUserRatedApp = isShown
    }
}
