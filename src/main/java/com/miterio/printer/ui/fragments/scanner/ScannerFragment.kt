package com.miterio.printer.ui.fragments.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.miterio.printer.core.R
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.openAppSettings
import com.miterio.printer.databinding.FragmentScannerBinding
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.ui.fragments.printer.printphotos.DocumentScannerActivity

/**
 * Scans documents into one PDF in Files. The camera permission is asked first; while it is denied
 * the card with its Settings link stays on screen instead of the scanner.
 */
class ScannerFragment : DaggerBaseFragment<FragmentScannerBinding>() {

    private val fileManagerViewModel by viewModels<FileManagerViewModel> { viewModelFactory }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScannerBinding
        get() = FragmentScannerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fscCameraPermissionMissedSettings.setOnClickListener { openAppSettings() }
        // Asked once per visit: a recreated view keeps what the first answer showed.
        if (savedInstanceState == null) {
            cameraPermission.launch(Manifest.permission.CAMERA)
        } else {
            binding.fscCameraPermissionMissed.beVisibleIf(
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED
            )
        }
    }

    private val cameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        binding.fscCameraPermissionMissed.beVisibleIf(!isGranted)
        if (isGranted) {
            scanner.launch(
                Intent(requireContext(), DocumentScannerActivity::class.java)
                    .putExtra(DocumentScannerActivity.IS_SCAN_PDF, true)
            )
        }
    }

    /**
     * The scanned pages come back as a list of image paths, which the file manager turns into one
     * A4 PDF in the Files root.
     */
    private val scanner = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.getStringArrayListExtra(DocumentScannerActivity.DOCUMENT_SCANNER_RESULT)?.let {
            fileManagerViewModel.obtainEvent(FileManagerEvents.CreateListOfCachedImagesToGeneratePDF(it))
            Toast.makeText(requireContext(), R.string.result_of_scanning_saved, Toast.LENGTH_SHORT).show()
        }
    }
}
