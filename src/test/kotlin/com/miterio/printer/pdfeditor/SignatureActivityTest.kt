/*
 * Drives SignatureActivity and FreeHandActivity together under Robolectric, with a plain
 * Application as host. The list screen's create button starts the drawing screen for a result; the
 * test builds that screen from the same request, draws one stroke, saves, and passes the result
 * back by hand. Clicking the new first list entry then must finish the list with RESULT_OK.
 * SignatureUtils is used to check the file's folder and the width it computes for a given height.
 */
package com.miterio.printer.pdfeditor

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.pdfeditor.signature.signature.FreeHandActivity
import com.miterio.printer.pdfeditor.signature.signature.SignatureActivity
import com.miterio.printer.pdfeditor.signature.signature.SignatureUtils
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The saved signatures screen as the editor's "From collection" opens it: a signature is drawn,
 * kept, listed, and the chosen one goes back under "FileName" at the proportions it was drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignatureActivityTest {

    @Test
    fun drawnSignatureIsListedAndReturnedToTheEditor() {
        val signatures = Robolectric.buildActivity(SignatureActivity::class.java).setup().get()
        signatures.findViewById<View>(R.id.create_signature).performClick()
        val request = shadowOf(signatures).nextStartedActivityForResult.intent
        // The create button must start FreeHandActivity for a result; that request is reused both
        // to build the drawing screen and to return its result.
        assertEquals(FreeHandActivity::class.java.name, request.component?.className)

        val drawing = Robolectric.buildActivity(FreeHandActivity::class.java, request).setup().get()
        val ink = drawing.findViewById<View>(R.id.inkSignatureOverlayView)
        // A stroke four times as wide as it is high.
        stroke(ink, listOf(20f to 40f, 100f to 60f, 180f to 80f))
        drawing.findViewById<View>(R.id.toolbarSaveSign).performClick()
        // Saving finishes the drawing screen, so its result code and data can be handed back.
        assertTrue(drawing.isFinishing)
        shadowOf(signatures).receiveResult(request, shadowOf(drawing).resultCode, shadowOf(drawing).resultIntent)
        // Idling lets the list update after the result before its first child is clicked.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)

        signatures.findViewById<RecyclerView>(R.id.mainRecycleView).getChildAt(0).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(signatures).resultCode)
        val file = File(shadowOf(signatures).resultIntent.getStringExtra("FileName")!!)
        // The saved file sits directly in the signatures folder.
        assertEquals(SignatureUtils.getSignaturesDir(signatures), file.parentFile)
        // 160 by 40 of ink plus the pen's width on each side, at a height of 48.
        val pen = 8f
        // Worked through: (160 + 8) / (40 + 8) = 3.5, so at height 48 the width is 168, within
        // 0.01.
        assertEquals(48 * (160 + pen) / (40 + pen), SignatureUtils.getSignatureWidth(48, file, signatures), 0.01f)
    }

    /**
     * Sends a down at the first point, moves through the rest and an up at the last, all with one
     * timestamp.
     */
    private fun stroke(view: View, points: List<Pair<Float, Float>>) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { index, (x, y) ->
            val action = if (index == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, points.last().first, points.last().second, 0))
    }
}
