/*
 * Gets an image file from the user for upload. startUploadFlow fixes the target file and shows the
 * option sheet, and the chosen Action launches either the camera (after a camera permission
 * request) or a content chooser. Results return through onActivityResult keyed by the two request
 * codes: the camera app writes straight into fileForUploading, while a picked image is copied into
 * it. Both paths then run the orientation step and pass the same file to onFileReady, which
 * subclasses override.
 */
package com.cyrobex.app.account.views.avatar

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.startPackageIntent
import com.cyrobex.app.shared.PermissionRequestFragment
import com.cyrobex.app.utils.rotateBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

abstract class UploadFileFragment : PermissionRequestFragment() {

    companion object UploadFileFragmentCompanion {
        const val CAPTURE_RESPONSE = 0xf000
        const val PICK_RESPONSE = 0xf001
    }

    /**
     * Assigned only in startUploadFlow; any result handler reached before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fileForUploading: File

    private fun SelectUploadOptionBottomSheetFragment.Action?.onActionSelected() {
        when (this) {
            SelectUploadOptionBottomSheetFragment.Action.CAPTURE -> {
                launchCamera()
            }
            SelectUploadOptionBottomSheetFragment.Action.PICK -> {
                launchGallery()
            }
            else -> {
                // Do nothing here
            }
        }
    }

    protected open fun onFileReady(file: File) {
        // Overridden by subclasses to handle the ready file
    }

    protected fun showUploadOptions() {
        val pickerBottomSheet = SelectUploadOptionBottomSheetFragment.newInstance()
        // Tied to this fragment's view lifecycle, so the callback stops once the view is
        // destroyed.
        pickerBottomSheet.actionLiveData.observe(viewLifecycleOwner) {
            it.onActionSelected()
        }
        pickerBottomSheet.show(childFragmentManager, null)
    }

    protected fun startUploadFlow(
        name: String = "avatar.jpg",
        path: String = "avatar"
    ) {
        val avatarDir = File(requireContext().filesDir, path)
        fileForUploading = File(avatarDir, name)
        // The directory must exist before the camera or the copy writes the file; mkdirs simply
        // returns false when it already exists.
        avatarDir.mkdirs()
        showUploadOptions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CAPTURE_RESPONSE -> handleCaptureResult(resultCode, data)
            PICK_RESPONSE -> handlePickResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun launchCamera() {
        requestPermissionsWithCallbacks(
            listOf(
                PermissionRequest(permission = CAMERA, onPermissionGranted = {
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        // When no app handles image capture, resolveActivity returns null and the
                        // tap does nothing.
                        resolveActivity(requireContext().packageManager)?.also {
                            // The camera app writes the full-size photo to this content URI
                            // instead of returning it in data, which is why handleCaptureResult
                            // ignores data.
                            val uriForFile = FileProvider.getUriForFile(
                                requireContext(),
                                "com.cyrobex.app.zendesk.messaging.provider",
                                fileForUploading
                            )
                            putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
                            startActivityForResult(this, CAPTURE_RESPONSE)
                        }
                    }
                }, onPermissionDenied = {
                    if (!shouldShowRequestPermissionRationale(CAMERA)) {
                        startPackageIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    }
                })
            )
        )
    }

    private fun launchGallery() {
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            // The picked item's URI arrives in handlePickResult as data.data.
            startActivityForResult(Intent.createChooser(this, null), PICK_RESPONSE)
        }
    }

    private fun handleCaptureResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            fixImageOrientation()
            onFileReady(fileForUploading)
        }
    }

    private fun fixImageOrientation() {
        try {
            val orientation = ExifInterface(fileForUploading.path)
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            // A file without an orientation tag reads as ORIENTATION_NORMAL through the default,
            // so it is left untouched.
            if (orientation != ExifInterface.ORIENTATION_NORMAL) {
                val sourceBitmap = BitmapFactory.decodeFile(fileForUploading.path)
                // don't rotate the bitmap if the original bitmap is portrait
                if (sourceBitmap.width > sourceBitmap.height) {
                    val bitmapRotated = sourceBitmap.rotateBitmap(orientation)

                    if (bitmapRotated != null) {
                        // Overwrites the same file with a quality-100 JPEG; Bitmap.compress writes
                        // no EXIF tag, so viewers will not rotate the image again.
                        FileOutputStream(fileForUploading).use { outputStream ->
                            bitmapRotated.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            outputStream.flush()
                        }
                    }
                }
            }
        } catch (exception: IOException) {
            handleError(exception)
        }
    }

    private fun handlePickResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val selectedFile = data.data
            if (selectedFile != null) {
                val inputStream = requireContext().contentResolver.openInputStream(selectedFile)
                inputStream?.use {
                    fileForUploading.outputStream().use { outputStream ->
                        it.copyTo(outputStream)
                    }
                    // Runs inside use, so nothing happens when openInputStream returns null.
                    fixImageOrientation()
                    onFileReady(fileForUploading)
                }
            }
        }
    }
}
