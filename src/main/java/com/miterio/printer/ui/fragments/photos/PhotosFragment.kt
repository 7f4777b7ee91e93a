/*
 * Drives a photo-editing flow that starts with a dialog when the view is created. Choosing to
 * select a photo either shows a premium sheet, when trial attempts are used up, or opens the
 * system image picker. A picked image URI goes to the photo editor launcher, and a trial attempt
 * is counted at launch. On export, the file is recorded as an item and an open-photo query is
 * posted to the activity-scoped photos view model before navigating to the viewer. Cancelling the
 * picker, the editor, the dialog or the premium sheet pops the back stack.
 */
package com.miterio.printer.ui.fragments.photos

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.miterio.printer.R
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.databinding.FragmentPhotosBinding
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.extensions.navigateWithAnim
import com.miterio.printer.extensions.popBackStack
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.ui.fragments.premium.PremiumFragment
import java.io.File
import javax.inject.Inject
import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.PhotoEditorActivityResultContract

@Suppress("DEPRECATION")
class PhotosFragment : DaggerBaseFragment<FragmentPhotosBinding>() {



    private val viewModel by viewModels<FileManagerViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, unlike viewModel above, so this instance and the query posted into
     * it outlive this fragment once it navigates away.
     */
    private val photosViewModel by activityViewModels<PhotosViewModel> { viewModelFactory }

    @Inject lateinit var fileManagerHelper: FileManagerHelper
    @Inject lateinit var trialLimitsManager: TrialLimitsManager


    /**
     * Kept so onDestroyView can dismiss the dialog; otherwise it would outlive the view.
     */
    private var selectPhotoDialog: Dialog? = null


    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment is started.
     */
    private val photoEditorResult: ActivityResultLauncher<SettingsList> = registerForActivityResult(PhotoEditorActivityResultContract()) { result ->
        // In case the user cancels the change, popBackStack() is executed and the screen is closed
        when (result.resultStatus) {
            EditorSDKResult.Status.CANCELED -> {
                popBackStack()
            }
            EditorSDKResult.Status.EXPORT_DONE -> {
                // When resultUri is null, no item or query is sent, yet the navigation below still
                // runs.
                result.resultUri?.let { uri ->
                    val storageDirectory = context?.filesDir?.path
                    // The path is filesDir plus a "files" folder plus the URI's last segment; for
                    // example, filesDir "/d" and segment "a.jpg" give "/d/files/a.jpg".
                    val pathName = "$storageDirectory/files/${uri.lastPathSegment}"

                    // CreateItem receives the editor's own output URI, while the query below
                    // receives both a path-based Uri and a FileProvider content Uri for pathName;
                    // getUriForFile throws if that authority or path is not configured for the
                    // provider.
                    viewModel.obtainEvent(FileManagerEvents.CreateItem(uri))
                    photosViewModel.obtainEvent(
                        PhotosEvents.GetOpenPhotoQuery(
                            Uri.parse(pathName),
                            FileProvider.getUriForFile(requireContext(), "com.miterio.printer.fileprovider", File(pathName))
                        )
                    )
                }
                // Photo editor processed successfully
                findNavController().navigateWithAnim(R.id.action_photosFragment_to_viewPhotoFragment)
            }
            else -> Unit
        }
    }

    private val launchGetDataResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK with no data does nothing, so the screen stays open with the dialog
                // already closed.
                result.data?.data?.let { imageUri ->
                    openPhotoEditor(imageUri)
                }
            }
            // Only RESULT_CANCELED closes the screen; any other result code leaves it as is.
            if (result.resultCode == Activity.RESULT_CANCELED) {
                popBackStack()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view shows the dialog again.
        showSelectPhotoAlertDialog()
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog window is not left attached to a destroyed view.
        selectPhotoDialog?.dismiss()
        selectPhotoDialog = null
        super.onDestroyView()
    }

    private fun openPhotoEditor(uri: Uri) {
        // Counted at launch rather than on export, so a cancelled edit still uses up an attempt.
        trialLimitsManager.increasePhotoEditorTrialAttempts()
        val settingsList = PhotoEditorSettingsList(false)
        settingsList.getSettingsModel(LoadSettings::class.java).source = uri
        photoEditorResult.launch(settingsList)
        settingsList.release()
    }

    private fun showSelectPhotoAlertDialog() {
        selectPhotoDialog = requireContext().showCustomAlertDialog(
            getString(com.miterio.printer.core.R.string.alertdialog_photo_editor_title),
            getString(com.miterio.printer.core.R.string.alertdialog_photo_editor_subtitle),
            imageRes = R.drawable.ic_bottom_photos_normal,
            positiveButtonText = getString(com.miterio.printer.core.R.string.alertdialog_select_photo),
            positiveCallback = {
                if (trialLimitsManager.isPhotoTrialAttemptsCameOut()) {
                    // Shown on the child fragment manager; dismissing the sheet also closes this
                    // screen.
                    PremiumFragment.newInstance(
                        isPhotoEditorSub = true,
                        dismissFragmentCallback = {
                            popBackStack()
                        }
                    ).show(childFragmentManager, "PREMIUM_FRAGMENT_TAG")
                } else {
                    openPhotoSelecting()
                }
            },
            isCanceledOnTouchOutside = true,
            negativeCallback = {
                popBackStack()
            })
    }

    private fun openPhotoSelecting() {
        val intent = Intent().setType("image/*").setAction(Intent.ACTION_PICK)
        // The dialog callback can run after the fragment is detached; the isAdded check skips the
        // launch in that case.
        if (isAdded) launchGetDataResult.launch(intent)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotosBinding
        get() = FragmentPhotosBinding::inflate
}
