/*
 * Walks each row of the Printer tab's list through to the print framework. A test clicks a row,
 * answers the picker, camera, scanner or permission request it starts through ShadowActivity, then
 * checks the one job the recording print manager got and the copy imported into the app's files
 * folder. Setup clears the static job list and FileProvider's root cache, marks onboarding as
 * shown, starts MainActivity and dismisses the paywall so the list can be reached. The tall screen
 * qualifier lays out more rows at once, which matters because clickRow only sees attached rows.
 * The later tests cover the text, web page, scanner and e-mail screens and the preview dialog's
 * print, share and edit buttons.
 */
package com.miterio.printer.printing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.idle
import com.miterio.printer.navController
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.fragments.preview.PreviewFragment
import com.miterio.printer.ui.fragments.printer.printphotos.DocumentScannerActivity
import com.miterio.printer.ui.fragments.text.TextPrintFragment
import com.miterio.printer.utils.PreviewManager
import com.miterio.printer.waitFor
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The Printer tab's jobs, from its list by clicks, up to the job that reaches the print framework. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRecordingPrintManager::class, ShadowTextPdfDocument::class], qualifiers = "w411dp-h1600dp")
class PrinterTabJobsTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Comes from the app's component; values set here before setup() change where the activity
     * starts.
     */
    private val preferences
        get() = (RuntimeEnvironment.getApplication() as Application).appComponent.providePreferencesManager()
    /**
     * Imported and saved documents are expected in this folder under filesDir.
     */
    private val documents get() = File(activity.filesDir, "files")

    @Before
    fun openPrinterTab() {
        // The job list is static on the shadow, so it is emptied before any single() or isEmpty()
        // check.
        ShadowRecordingPrintManager.jobs.clear()
        // FileProvider keeps each authority's roots in a static cache, which outlives a test's data
        // folder when the tests of a class share one sandbox.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // Without this flag the activity starts in onboarding instead of the Printer tab.
        preferences.isOnboardingWasShown = true
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // The paywall opens over the Printer tab without premium; the user closes it.
        (activity.supportFragmentManager.findFragmentByTag("PREMIUM_FRAGMENT_TAG") as DialogFragment).dismiss()
        idle()
    }

    /**
     * Some routes print only after work a single idle() does not finish, so waitFor polls until a
     * job exists; single() then requires exactly one.
     */
    private fun printedJob(): ShadowRecordingPrintManager.Job {
        waitFor { ShadowRecordingPrintManager.jobs.isNotEmpty() }
        return ShadowRecordingPrintManager.jobs.single()
    }

    /**
     * Runs the job's adapter into printed.pdf and loads that file; callers close it with use.
     */
    private fun printedPdf() = PDDocument.load(printedJob().adapter!!.writeDocument(File(activity.cacheDir, "printed.pdf")))

    /**
     * The nav host's child fragment manager holds the destinations, and the last of its fragments
     * is the screen on top.
     */
    private fun currentFragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun screen(): View = currentFragment().requireView()

    /** Clicks the Printer tab's row whose title is the given string. */
    private fun clickRow(title: Int) {
        // Only attached children are searched, so a row scrolled out of view is not found; the
        // contacts test scrolls first for this reason.
        val list = activity.findViewById<RecyclerView>(R.id.fprintRV)
        val text = activity.getString(title)
        // single() fails if no row, or more than one row, has that title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.ipoRecyclerTitle).text == text }
        row.performClick()
        idle()
    }

    /** A file handed over as a content Uri, as the phone's pickers and camera app do. */
    private fun contentUri(file: File): Uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)

    /**
     * Delivers RESULT_OK with the given data for a request the activity started, then drains the
     * looper.
     */
    private fun answer(intent: Intent, data: Intent?) {
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, data)
        idle()
    }

    /**
     * Writes a 60×80 PNG, creating the parent folders first, and returns the same file.
     */
    private fun image(file: File) = file.apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The PDF is made in cacheDir, outside the documents folder, so finding it there later proves
     * it was imported; it is handed over as a content Uri, as a real picker does.
     */
    private fun pickPdf() {
        val pdf = File(activity.cacheDir, "invoice.pdf")
        PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(pdf) }
        clickRow(CoreR.string.printer_fragment_print_pdf)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        answer(picker, Intent().setData(contentUri(pdf)))
    }

    @Test
    fun printPdfImportsThePickedFileAndPrintsIt() {
        pickPdf()
        printedPdf().use { assertEquals(2, it.numberOfPages) }
        // The imported copy keeps the picked file's name.
        assertTrue(File(documents, "invoice.pdf").exists())
    }

    @Test
    fun printFollowsTheInterstitialOnceTheImportTrialIsUsedUp() {
        // With the trial counter set to 3, the print runs through the path that follows the
        // interstitial.
        preferences.trialImportFilesAttempts = 3
        // No ad is served here, so the print goes on at once.
        pickPdf()
        printedPdf().use { assertEquals(2, it.numberOfPages) }
    }

    @Test
    fun printPhotosImportsThePickedImageAndPrintsIt() {
        val photo = image(File(activity.cacheDir, "beach.png"))
        clickRow(CoreR.string.printer_fragment_print_photos)
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        // The gallery request asks for any image type.
        assertEquals("image/*", gallery.type)
        answer(gallery, Intent().setData(contentUri(photo)))
        assertEquals("PrintImage", printedJob().name)
        assertTrue(File(documents, "beach.png").exists())
    }

    /** Taps "Take photo and print" with the camera allowed and a camera app there; gives back its request. */
    private fun openCamera(): Intent {
        // The camera permission is granted so no request is shown, and a camera app is registered
        // so ACTION_IMAGE_CAPTURE resolves.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        )
        clickRow(CoreR.string.printer_fragment_take_photo_and_print)
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun takePhotoAndPrintImportsTheCameraPhotoAndPrintsIt() {
        val camera = openCamera()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // A camera returns its photo through the output Uri, so the result carries no data intent.
        answer(camera, null)
        assertEquals("PrintImage", printedJob().name)
        // The camera photo is imported as a non-empty .jpg.
        assertTrue(documents.listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 })
    }

    @Test
    fun aPhotoPickedAfterACancelledCameraIsTheOneImported() {
        // A cancelled camera result must not stand in for the photo picked afterwards; only
        // beach.png is expected.
        shadowOf(activity).receiveResult(openCamera(), Activity.RESULT_CANCELED, null)
        idle()

        val photo = image(File(activity.cacheDir, "beach.png"))
        clickRow(CoreR.string.printer_fragment_print_photos)
        answer(shadowOf(activity).nextStartedActivityForResult.intent, Intent().setData(contentUri(photo)))
        assertEquals("PrintImage", printedJob().name)
        assertTrue(File(documents, "beach.png").exists())
    }

    @Test
    fun theCameraIsAskedForAloneAfterTheContactsWereRefused() {
        // The contacts row is near the end of the list, so the list is scrolled until that row is
        // attached.
        activity.findViewById<RecyclerView>(R.id.fprintRV).apply { scrollToPosition(adapter!!.itemCount - 1) }
        idle()
        clickRow(CoreR.string.printer_fragment_print_contacts)
        val contacts = shadowOf(activity).lastRequestedPermission
        // Refuses the contacts permission through the activity's own result callback.
        activity.onRequestPermissionsResult(contacts.requestCode, contacts.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // Returns to the Printer tab so the next row can be clicked.
        navController(activity).popBackStack()
        idle()

        clickRow(CoreR.string.printer_fragment_take_photo_and_print)
        val camera = shadowOf(activity).lastRequestedPermission
        // After the refusal, the camera row requests CAMERA alone, without asking for contacts
        // again.
        assertEquals(listOf(Manifest.permission.CAMERA), camera.requestedPermissions.toList())
    }

    /** A finger's tap, which (unlike performClick) a view that is not clickable ignores. */
    private fun tap(view: View) {
        // Both events share one down time, and the up event comes 50 ms after the down.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun printTextSavesTheTextAndPrintsIt() {
        clickRow(CoreR.string.printer_fragment_print_text)
        // Print does nothing while the field is empty.
        tap(screen().findViewById(R.id.ftpPrint))
        // orEmpty() covers the documents folder not existing yet.
        assertTrue(documents.listFiles().orEmpty().none { it.extension == "txt" })
        screen().findViewById<TextView>(R.id.ftpEnterTextString).text = "Call the plumber"
        tap(screen().findViewById(R.id.ftpPrint))

        // The text is saved as text_ followed by digits and .txt, and exactly one such file must
        // exist.
        val saved = documents.listFiles()!!.single { it.name.matches(Regex("text_\\d+\\.txt")) }
        assertEquals("Call the plumber", saved.readText())
        printedPdf().use { assertTrue(PDFTextStripper().getText(it).contains("Call the plumber")) }
    }

    @Test
    fun printWebPagesPrintsTheLoadedPageAndSavesASnapshot() {
        clickRow(CoreR.string.printer_fragment_print_web_pages)
        // Opening the web screen shows a dialog; pressing its cadStartOver view gets past it.
        ShadowDialog.getLatestDialog().findViewById<View>(CoreR.id.cadStartOver).performClick()
        idle()
        val address = screen().findViewById<TextView>(R.id.fpwpAddressBarString)
        val webView = screen().findViewById<WebView>(R.id.fpwpWebView)
        // An address typed without its scheme gets one.
        address.text = "printer.test/menu"
        address.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // The WebView shadow records the last URL it was asked to load.
        assertEquals("http://printer.test/menu", shadowOf(webView).lastLoadedUrl)
        address.text = "https://printer.test/recipe"
        address.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("https://printer.test/recipe", shadowOf(webView).lastLoadedUrl)

        activity.findViewById<View>(R.id.tbPrintWebView).performClick()
        idle()
        // The web job is named after the page's host.
        assertEquals("webpage_printer.test", printedJob().name)
        // Printing also leaves a non-empty webpage_<digits>.jpg snapshot in the documents folder.
        assertTrue(documents.listFiles()!!.any { it.name.matches(Regex("webpage_\\d+\\.jpg")) && it.length() > 0 })
    }

    @Test
    fun scanDocumentsMakesAnA4PdfOfThePagesAndPrintsIt() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        clickRow(CoreR.string.printer_fragment_scan_documents)
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DocumentScannerActivity::class.java.name, scanner.component!!.className)
        // The scanner hands back its pages as file Uri strings for images in the external scans
        // folder.
        val pages = listOf("page1.png", "page2.png").map { Uri.fromFile(image(File(activity.getExternalFilesDir("scans"), it))).toString() }
        answer(scanner, Intent().putStringArrayListExtra(DocumentScannerActivity.DOCUMENT_SCANNER_RESULT, ArrayList(pages)))
        // This toast would mean the scanner result was read as empty.
        assertFalse(ShadowToast.showedToast("Nothing was selected"))

        printedPdf().use {
            assertEquals(2, it.numberOfPages)
            // The first page's width must match A4 to within half a point.
            assertEquals(PDRectangle.A4.width, it.getPage(0).mediaBox.width, 0.5f)
        }
        assertTrue(documents.listFiles()!!.any { it.name.endsWith(".pdf") })
    }

    @Test
    fun scannerWithoutCameraPermissionShowsTheSettingsCard() {
        // Nothing in the app leads to this screen; it is opened by its action in the graph.
        navController(activity).navigate(R.id.action_printerFragment_to_scannerFragment)
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        // Refuses the camera request so the screen shows its missing-permission card.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.fscCameraPermissionMissed).visibility)
        screen().findViewById<View>(R.id.fscCameraPermissionMissedSettings).performClick()
        // The card's settings button opens this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun printFromEmailShowsTheFiveStepGuide() {
        clickRow(CoreR.string.printer_fragment_print_from_email)
        val steps = listOf(
            R.id.fepEmailGuideFirstStepTitle, R.id.fepEmailGuideSecondStepTitle, R.id.fepEmailGuideThirdStepTitle,
            R.id.fepEmailGuideFourthStepTitle, R.id.fepEmailGuideFifthStepTitle
        ).map { screen().findViewById<TextView>(it) }
        // isShown is true only when the view and all its ancestors are visible, so each step must
        // actually be on screen and have text.
        assertTrue(steps.all { it.isShown && it.text.isNotBlank() })
    }

    /**
     * Opens the file through a PreviewManager made on the Printer fragment; exactly one
     * PreviewFragment must then be among that fragment's children, and its view is returned.
     */
    private fun preview(file: File): View {
        val printer = currentFragment()
        PreviewManager(printer).doFilePreview(file)
        idle()
        return (printer.childFragmentManager.fragments.single { it is PreviewFragment } as DialogFragment).requireView()
    }

    @Test
    fun textPreviewPrintsSharesAndEdits() {
        val note = File(documents, "note.txt").apply { parentFile!!.mkdirs(); writeText("Buy stamps") }
        val view = preview(note)
        view.findViewById<View>(R.id.fprevToolbarPrint).performClick()
        printedPdf().use { assertTrue(PDFTextStripper().getText(it).contains("Buy stamps")) }

        view.findViewById<View>(R.id.fprevToolbarShare).performClick()
        @Suppress("DEPRECATION")
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Sharing a text file uses the text/plain type.
        assertEquals("text/plain", share.type)

        view.findViewById<View>(R.id.fprevToolbarEdit).performClick()
        idle()
        val preview = currentFragment().childFragmentManager.fragments.single { it is PreviewFragment }
        // Edit opens the text editor inside the preview dialog instead of leaving it.
        assertTrue(preview.childFragmentManager.fragments.any { it is TextPrintFragment })
    }

    @Test
    fun imagePreviewPrintsSharesAndOpensThePhotoEditor() {
        val view = preview(image(File(documents, "cat.png")))
        view.findViewById<View>(R.id.fprevToolbarPrint).performClick()
        assertEquals("PrintImage", printedJob().name)

        view.findViewById<View>(R.id.fprevToolbarShare).performClick()
        @Suppress("DEPRECATION")
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", share.type)

        // The photo editor has no licence here and hands back a cancelled edit: the preview stays.
        view.findViewById<View>(R.id.fprevToolbarEdit).performClick()
        idle()
        // The preview title, the name without its extension, is unchanged after the edit.
        assertEquals("cat", view.findViewById<TextView>(R.id.fprevToolbarTitle).text.toString())
        // The cancelled edit adds no file to the documents folder.
        assertEquals(listOf("cat.png"), documents.list()!!.toList())
    }
}
