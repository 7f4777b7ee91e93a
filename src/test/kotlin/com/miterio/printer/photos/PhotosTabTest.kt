/*
 * Runs MainActivity with its Photos tab under Robolectric, with the print manager replaced by a
 * shadow that records jobs. Before each test, onboarding is marked as shown and the shared print
 * and FileProvider state is reset. Each test then opens the tab and answers the photo picker,
 * checks for the paywall fragment, or feeds PhotosViewModel a saved photo and opens the viewer.
 * Trial attempts, preferences and the view model factory come from the app's own component, so the
 * tests change the same state the screens read.
 */
package com.miterio.printer.photos

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.idle
import com.miterio.printer.navController
import com.miterio.printer.printing.ShadowRecordingPrintManager
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.fragments.photos.PhotosEvents
import com.miterio.printer.ui.fragments.photos.PhotosViewModel
import com.miterio.printer.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The Photos tab: a picked photo goes to the photo editor while its trial lasts (the editor has no
 * licence here and refuses), the paywall opens once the trial is used up, and a saved photo is
 * viewed, printed and shared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRecordingPrintManager::class])
class PhotosTabTest {

    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val trialLimits get() = app.appComponent.provideTrialLimitsManager()

    @Before
    fun onboarded() {
        // The recorded jobs are held statically, so they are cleared before each test.
        ShadowRecordingPrintManager.jobs.clear()
        // FileProvider keeps each authority's roots in a static cache, which would still point at
        // an earlier test's data directory.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // The flag is set before any activity is built, so every test starts past onboarding.
        app.appComponent.providePreferencesManager().isOnboardingWasShown = true
    }

    /** Opens the Photos tab and taps the dialog's Select photo. */
    private fun MainActivity.selectPhoto() {
        findViewById<android.view.View>(R.id.photos).performClick()
        idle()
        // Opening the tab shows a dialog at once; its cadStartOver view is clicked to start the
        // pick.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(CoreR.id.cadStartOver).performClick()
        idle()
    }

    @Test
    fun pickedPhotoGoesToTheEditorWhichRefuses() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            activity.selectPhoto()

            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // The pick is answered with a media content Uri, which must count one trial attempt.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
            idle()

            // The attempt is counted, the editor answers cancelled, and the screen closes.
            assertEquals(1, trialLimits.getCurrentPhotoEditorTrialAttempts())
            assertEquals(R.id.printerFragment, navController(activity).currentDestination?.id)
        }
    }

    @Test
    fun usedUpTrialOpensThePaywall() {
        // Three attempts are spent before launch; the picker must then stay closed and the paywall
        // appear instead.
        repeat(3) { trialLimits.increasePhotoEditorTrialAttempts() }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            activity.selectPhoto()

            // The Photos fragment is the nav host's primary fragment, itself the activity's
            // primary fragment; the paywall is looked for in its child manager under
            // PREMIUM_FRAGMENT_TAG.
            val photos = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            assertNotNull(photos.childFragmentManager.findFragmentByTag("PREMIUM_FRAGMENT_TAG"))
            // No activity was started for a result, so the picker never opened.
            assertNull(shadowOf(activity).nextStartedActivityForResult)
        }
    }

    /** Opens the Photos tab and then, as the editor's export does, a photo saved among the user's files. */
    private fun MainActivity.viewSavedPhoto() {
        findViewById<android.view.View>(R.id.photos).performClick()
        idle()
        // The select dialog is dismissed; the photo comes in through the view model instead.
        ShadowDialog.getLatestDialog().dismiss()

        // A 40 by 30 red JPEG in filesDir/files, written after its parent folder is created.
        val photo = File(app.filesDir, "files/photo.jpg").apply { parentFile!!.mkdirs() }
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        val photos = ViewModelProvider(this, app.appComponent.provideViewModelFactory())[PhotosViewModel::class.java]
        // The event carries the file's path as a Uri and a FileProvider content Uri for the same
        // file; getUriForFile needs an authority the app declares with a root that covers the
        // file.
        photos.obtainEvent(
            PhotosEvents.GetOpenPhotoQuery(
                Uri.parse(photo.path),
                FileProvider.getUriForFile(this, "com.miterio.printer.fileprovider", photo)
            )
        )
        openViewer()
    }

    /** Goes to the photo viewer and waits for its preview. */
    private fun MainActivity.openViewer() {
        // This action starts from the Photos destination, so the Photos tab must be current.
        navController(this).navigate(R.id.action_photosFragment_to_viewPhotoFragment)
        idle()
        val preview = findViewById<ImageView>(R.id.fvpImagePreview)
        // The preview loads after navigation returns; a set drawable marks it ready.
        waitFor { preview.drawable != null }
    }

    @Test
    fun viewedPhotoIsPrintedAndShared() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            activity.viewSavedPhoto()

            activity.findViewById<android.view.View>(R.id.tbViewPhotoPrint).performClick()
            // The job may arrive after the click returns; once one shows up, exactly one is
            // expected.
            waitFor { ShadowRecordingPrintManager.jobs.isNotEmpty() }
            assertEquals(1, ShadowRecordingPrintManager.jobs.size)

            activity.findViewById<android.view.View>(R.id.tbViewPhotoShare).performClick()
            // Share starts a chooser, not for a result, whose wrapped intent must be an
            // ACTION_SEND of image/jpeg.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals("image/jpeg", share.type)
        }
    }

    @Test
    fun aPhotoViewedAgainIsPrintedOnce() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            activity.viewSavedPhoto()
            // The viewer that is left stays in memory until the garbage collector runs.
            val left = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
            navController(activity).popBackStack()
            idle()
            // A new viewer opens for the same photo, and one print click must then give one job,
            // not one for each viewer still in memory.
            activity.openViewer()

            activity.findViewById<android.view.View>(R.id.tbViewPhotoPrint).performClick()
            waitFor { ShadowRecordingPrintManager.jobs.isNotEmpty() }
            assertEquals(1, ShadowRecordingPrintManager.jobs.size)
            assertNotNull(left)
        }
    }
}
