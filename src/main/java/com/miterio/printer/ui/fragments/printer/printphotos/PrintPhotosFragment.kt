/*
 * Picks an image from the gallery, sends it straight to printing and then returns to the printer
 * menu. The picker opens whenever the view is created. Its result is resolved to file paths
 * through FileManagerHelper, and the first path goes to PrintHelper. A tap on the image view
 * starts the document scanner held in docsScanner.
 */
package com.miterio.printer.ui.fragments.printer.printphotos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.miterio.printer.R
import com.miterio.printer.databinding.FragmentPrintPhotosBinding
import com.miterio.printer.extensions.navigateWithoutBackStack
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.utils.PrintHelper
import com.websitebeaver.documentscanner.DocumentScanner
import java.io.File
import javax.inject.Inject

class PrintPhotosFragment : DaggerBaseFragment<FragmentPrintPhotosBinding>() {

    private lateinit var docsScanner: DocumentScanner

    @Inject
    lateinit var fileManagerHelper: FileManagerHelper

    @Inject
    lateinit var printHelper: PrintHelper

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrintPhotosBinding get() = FragmentPrintPhotosBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launches on every view creation, including when the view is rebuilt.
        openGallery()
        binding.fppImageView.setOnClickListener {
            docsScanner.startScan()
        }
    }

    private fun openGallery() {
        val intent = Intent()
            .setType("image/*")
            .setAction(Intent.ACTION_PICK)
            .putExtra(Intent.EXTRA_MIME_TYPES, ".jpg")
        launchGetImageUri.launch(intent)
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment reaches STARTED, as the Activity Result API requires.
     */
    private val launchGetImageUri =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Paths arrive in a callback; an empty list prints nothing and leaves the fragment
                // open.
                fileManagerHelper.getFilePathFromUri(
                    activity,
                    activityResult.data
                ) { list ->
                    list.firstOrNull()?.let { filePath ->
                        printHelper.doFilePrint(File(filePath))
                        navigateWithoutBackStack(R.id.action_printPhotosFragment_to_printerFragment)
                    }
                }


            }

            // A result code other than OK or CANCELED matches neither branch, so the fragment
            // stays on this screen.
            if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                navigateWithoutBackStack(R.id.action_printPhotosFragment_to_printerFragment)
            }
        }
}
