/*
 * Shows one photo full-screen and lets the toolbar print or share it. It shares the
 * activity-scoped PhotosViewModel and collects its photoPath while started. For each value it
 * decodes the internal file path, rotates the bitmap to match the EXIF orientation tag, shows it
 * and sets the toolbar title. The toolbar listener is registered in onViewCreated and removed in
 * onDestroyView. Print reads the cached internal path as a File; share sends the cached
 * media-store URI.
 */
package com.miterio.printer.ui.fragments.photos.viewphoto

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.miterio.printer.databinding.FragmentViewPhotoBinding
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.ui.fragments.photos.PhotosViewModel
import com.miterio.printer.utils.PrintHelper
import java.io.File
import javax.inject.Inject

class ViewPhotoFragment :
    DaggerBaseFragment<FragmentViewPhotoBinding>() {

    @Inject
    lateinit var printHelper: PrintHelper

    /**
     * Scoped to the activity, so the instance whose photoPath another screen set is the one seen
     * here.
     */
    private val viewModel: PhotosViewModel by activityViewModels {
        viewModelFactory
    }

    private val TAG = "ViewPhotoFragment"

    /**
     * Copies of the latest photoPath pair, read by the toolbar listener; they stay empty until the
     * first emission.
     */
    private var uriToOpenedPhoto: Uri = Uri.EMPTY
    private var mediaUriToImage: Uri = Uri.EMPTY


    private val listener = object :
        ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnViewPhotoPrintButtonClicked -> printHelper.doFilePrint(File(uriToOpenedPhoto.toString()))

                is ToolbarEvents.OnViewPhotoShareButtonClicked -> {
                    // Sharing uses the media-store URI, not the internal file path that printing
                    // uses.
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, mediaUriToImage)
                        type = "image/jpeg"
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // startActivity needs the fragment added.
                    if (isAdded) {
                        startActivity(Intent.createChooser(intent, null))
                    }
                }

                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarEventsManager.addListener(listener)

        // Collection pauses while the view is below STARTED; being a StateFlow, photoPath then
        // delivers only its newest pair on resume.
        lifecycleScope.launchWhenStarted {
            viewModel.photoPath.collect {
                uriToOpenedPhoto = it.first
                mediaUriToImage = it.second

                // If decoding throws or returns null, this emission stops here: the cached URIs
                // are already updated, but the image and title are not.
                val bitmap = runCatching { BitmapFactory.decodeFile(uriToOpenedPhoto.toString()) }.getOrNull() ?: return@collect

                val exif = ExifInterface(uriToOpenedPhoto.toString())
                // A missing tag yields 0, which matches no case in adjustRotation and leaves the
                // bitmap unrotated.
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

                binding.fvpImagePreview.setImageDrawable(
                    BitmapDrawable(
                        resources,
                        adjustRotation(bitmap, orientation)
                    )
                )

                // The title is the file name, e.g. ".../Pictures/img_01.jpg" gives "img_01.jpg".
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnTitleChanged(uriToOpenedPhoto.lastPathSegment.toString()))
                Log.d(TAG, "Opened photo by $mediaUriToImage path!")
            }
        }
    }

    override fun onDestroyView() {
        ToolbarEventsManager.removeListener(listener)
        super.onDestroyView()
    }

    fun adjustRotation(bitmap: Bitmap, orientation: Int): Bitmap {
        // Only pure rotations are handled; mirrored orientations and any other value return the
        // bitmap unchanged.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotateBitmap(bitmap, 90)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotateBitmap(bitmap, 180)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotateBitmap(bitmap, 270)
            }
            else -> bitmap
        }
    }

    private fun rotateBitmap(source: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())

        // For 90 or 270 degrees the size swaps, e.g. 4000x3000 becomes 3000x4000; the last
        // argument turns on bitmap filtering.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewPhotoBinding
        get() = FragmentViewPhotoBinding::inflate
}
