package com.miterio.printer.pdfeditor.signature.signature

import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.databinding.ActivityFreeHandBinding
import java.io.File

/**
 * Draws a new signature: pen colour from the radio buttons, pen width from the seek bar. Saving
 * writes it into the signatures folder and returns to the list.
 */
class FreeHandActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFreeHandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeHandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            toolbarTitle.setText(R.string.signature_title)
            toolbarBackButton.setOnClickListener { finish() }
            actionClear.setOnClickListener { inkSignatureOverlayView.clear() }
            mapOf(radioBlack to R.color.inkblack, radioBlue to R.color.inkblue, radioRed to R.color.inkred, radiogreen to R.color.inkgreen)
                .forEach { (button, color) ->
                    button.setOnClickListener { inkSignatureOverlayView.strokeColor = getColor(color) }
                }
            radioBlack.isChecked = true
            inkSignatureOverlayView.strokeColor = getColor(R.color.inkblack)
            seekBar.progress = SignatureView.DEFAULT_STROKE_WIDTH.toInt()
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // A zero-width pen would draw hairlines that vanish when scaled down.
                    inkSignatureOverlayView.strokeWidth = maxOf(1, progress).toFloat()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
            toolbarSaveSign.setOnClickListener { saveSignature() }
        }
    }

    private fun saveSignature() {
        // Nothing drawn leaves nothing to keep.
        if (binding.inkSignatureOverlayView.isEmpty) return
        binding.inkSignatureOverlayView.save(
            File(SignatureUtils.getSignaturesDir(this), "signature_${System.currentTimeMillis()}.txt")
        )
        setResult(RESULT_OK)
        finish()
    }
}
