/*
 * Shows a full-screen dialog that previews one file, with toolbar buttons to print, share and edit
 * it. Text files are rendered as a generated PDF, and all other files are shown as an image
 * thumbnail. The path comes from the arguments bundle. buildPreview turns it into currentFile,
 * which from then on takes precedence over the argument. Text edits are written back into the same
 * file. Photo edits are sent to the view model as a CreateItem event and come back through
 * setupActions as the new currentFile.
 */
package com.miterio.printer.ui.fragments.preview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miterio.printer.R
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.beGoneIf
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.databinding.FragmentPreviewBinding
import com.miterio.printer.di.component.DaggerFragmentComponent
import com.miterio.printer.di.modules.fragmentscope.FragmentModule
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.filemanager.extensions.setThumbnail
import com.miterio.printer.filemanager.ui.FileManagerActions
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.models.FileType
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.printer.utils.PdfBuilder
import com.miterio.printer.ui.base.DaggerBaseActivity
import com.miterio.printer.ui.fragments.text.TextPrintFragment
import com.miterio.printer.utils.IntentProvider
import com.miterio.printer.utils.PrintHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.ui.activity.PhotoEditorActivityResultContract

class PreviewFragment : DialogFragment() {

    companion object {

        private const val PREVIEW_FRAGMENT_PATH = "PREVIEW_FRAGMENT_PATH"

        /**
         * The path is stored under PREVIEW_FRAGMENT_PATH and is read by buildPreview only while
         * currentFile is still null.
         */
        fun newInstance(path: String): PreviewFragment {
            val fragment = PreviewFragment()
            fragment.arguments = bundleOf(PREVIEW_FRAGMENT_PATH to path)
            return fragment
        }

    }

    @Inject
    lateinit var intentProvider: IntentProvider

    @Inject
    lateinit var pdfBuilder: PdfBuilder

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var printHelper: PrintHelper

    /**
     * This is null until buildPreview resolves a path. After that it overrides the argument path,
     * so every rebuild follows the latest file created by the view model.
     */
    private var currentFile: File? = null

    private val viewModel: FileManagerViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentPreviewBinding? = null
    /**
     * Non-null accessor for _binding; it throws if it is read before onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.FullscreenDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before inflation so that the injected helpers are ready in onViewCreated.
        // The cast throws if the hosting activity is not a DaggerBaseActivity.
        DaggerFragmentComponent.builder()
            .activityComponent((activity as DaggerBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this))
            .build().inject(this)

        _binding = FragmentPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // buildPreview must run first because it sets currentFile. If no path was passed in,
        // currentFile stays null and the toolbar buttons get no listeners.
        buildPreview()
        setupActions()
        currentFile?.let {
            setupClicks(it)
        }
    }

    private fun setupClicks(file: File) = binding.apply {
        fprevToolbarBackButton.setOnClickListener {
            dismiss()
        }
        fprevToolbarPrint.setOnClickListener {
            // Prefers the latest currentFile and falls back to the file that was captured when the
            // listeners were wired.
            printHelper.doFilePrint(currentFile ?: file)
        }
        fprevToolbarShare.setOnClickListener {
            val file = currentFile
            if (file != null) {
                // The extension is lowercased before it is compared with FileType.TXT.extension.
                // Any file that is not text is shared through the image share intent.
                when (file.extension.lowercase()) {
                    FileType.TXT.extension -> {
                        intentProvider.startShareTextIntent(file)
                    }
                    else -> {
                        intentProvider.startShareImageIntent(file)
                    }
                }
            }
        }
        fprevToolbarEdit.setOnClickListener {
            val file = currentFile
            if (file != null) {
                when (file.extension.lowercase()) {
                    FileType.TXT.extension -> {
                        // The editor starts with the file's current text. A null result means
                        // nothing changed; otherwise the same file is overwritten and the preview
                        // is rebuilt from it.
                        TextPrintFragment.newInstance(file.readText()) { newText ->
                            newText ?: return@newInstance
                            file.writeText(newText)
                            buildPreview()
                        }.show(childFragmentManager, "javaClass")
                    }
                    else -> {
                        openPhotoEditor(Uri.fromFile(file))
                    }
                }
            }
        }
    }

    private fun openPhotoEditor(uri: Uri) {
        val settingsList = PhotoEditorSettingsList(false)
            .configure<LoadSettings> {
                it.source = uri
            }
        photoEditorResult.launch(settingsList)

        settingsList.release()
    }

    fun buildPreview() = binding.apply {
        // currentFile wins over the argument, so rebuilds after an edit or a newly created file
        // show that file and not the original path.
        val path = currentFile?.path ?: arguments?.getString(PREVIEW_FRAGMENT_PATH)
        if (path == null) {
            return@apply
        }
        val file = File(path)

        currentFile = file
        val fileExtension = file.extension.lowercase()

        fprevToolbarTitle.text = file.nameWithoutExtension

        val isText = fileExtension == FileType.TXT.extension
        if (isText) {
            // The text is turned into a PDF, and the resulting file is handed to setupPdfPreview
            // through the callback.
            pdfBuilder.buildPdfWithText(file.readText()) {
                setupPdfPreview(it)
            }
        } else {
            setupImagePreview(file)
        }
        // Exactly one of the two views is shown: the PDF viewer for text and the image view for
        // everything else.
        fprevImageView.beGoneIf(isText)
        fprevPdfViewer.beVisibleIf(isText)
    }

    private fun setupImagePreview(file: File) = binding.apply {
        lifecycleScope.launch {
            withContext(lifecycleScope.coroutineContext) {
                fprevImageView.setThumbnail(file)
            }
            // The progress bar is hidden only after the thumbnail call has finished, and only on
            // the image path.
            fprevProgressBar.beGone()
        }
    }

    private fun setupPdfPreview(file: File) = with(binding) {
        // Pages scroll vertically, and swiping is enabled.
        fprevPdfViewer.fromFile(file)
            .swipeHorizontal(false)
            .enableSwipe(true)
            .enableAntialiasing(true)
            .enableAnnotationRendering(true)
            .onError {}
            .load()
    }

    private fun setupActions() {
        // Collection is suspended whenever the lifecycle drops below STARTED. Only
        // OnSuccessCreatingFile actions are handled here.
        lifecycleScope.launchWhenStarted {
            viewModel.viewActions().collect { action ->
                if (action is FileManagerActions.OnSuccessCreatingFile) {
                    currentFile = action.file
                    buildPreview()
                }
            }
        }
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the fragment is
     * created. A canceled edit rebuilds the current preview. An export forwards its result URI to
     * the view model, and the created file then returns through setupActions. All other statuses
     * are ignored.
     */
    private val photoEditorResult = registerForActivityResult(PhotoEditorActivityResultContract()) { result ->
        when (result.resultStatus) {
            EditorSDKResult.Status.CANCELED -> buildPreview()
            EditorSDKResult.Status.EXPORT_DONE -> {
                result.resultUri?.let { uri ->
                    viewModel.obtainEvent(FileManagerEvents.CreateItem(uri))
                }
            }
            else -> {}
        }
    }

}
