/*
 * Runs the camera step of the dashboard flow. It asks for camera permission when needed, then uses
 * CameraX to bind a back-camera preview and an in-memory ImageCapture. Each shot becomes a rotated
 * bitmap in the activity-scoped DashboardViewModel, after which the fragment navigates to the
 * confirm destination. The view model's progress LiveData holds the current flash mode: the flash
 * button writes it, and its observer redraws the icon.
 */
package com.cyrobex.app.renter.views.rentalinprogress.dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.media.ExifInterface
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.camera.core.CameraSelector
import com.cyrobex.app.R
import com.cyrobex.app.utils.decodeBitmap
import com.cyrobex.app.utils.flashIconRes
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.utils.rotateBitmap
import com.cyrobex.app.utils.toByteArray
import app.databinding.FragmentDashboardCaptureBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DashboardCaptureFragment : Fragment() {

    /**
     * Set on the main thread once the camera provider future completes, and null before that, so
     * takePhoto does nothing until the camera is ready.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraExecutor: ExecutorService? = null

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Shared with the host activity, so DashboardConfirmFragment reads the same bitmap this
     * fragment posts.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()

    /**
     * True only when every entry of requiredPermissions is granted, which with its single entry
     * means camera access.
     */
    private fun hasCameraPermission() = requiredPermissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentDashboardCaptureBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DashboardCaptureFragment.viewModel)

            requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                    if (!result.values.any { !it }) {
                        startCamera(cameraPreview.surfaceProvider)
                    }
                }

            if (hasCameraPermission()) {
                startCamera(cameraPreview.surfaceProvider)
            } else {
                requestPermissionLauncher.launch(requiredPermissions)
            }

            cameraExecutor = Executors.newSingleThreadExecutor()

            captureButton.setOnClickListener {
                it.isEnabled = imageCapture == null
                takePhoto()
            }
            closeButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            focusImage.setOnClickListener {
                overlayView.visibility = View.GONE
            }
            flashButton.setOnClickListener {
                // Cycle through the three flash modes
                imageCapture?.apply {
                    // The next mode comes from progress, not from imageCapture. For example,
                    // progress 2 gives (2 + 1) % 3 = 0, and a null progress counts as 0, giving 1.
                    flashMode = ((this@DashboardCaptureFragment.viewModel.progress.value ?: 0) + 1) % 3
                }
                // Stores the mode the capture use case now holds, or FLASH_MODE_OFF before the
                // camera is ready.
                this@DashboardCaptureFragment.viewModel.progress.value =
                    imageCapture?.flashMode ?: ImageCapture.FLASH_MODE_OFF
            }
            this@DashboardCaptureFragment.viewModel.progress.observe(viewLifecycleOwner) {
                // The icon is derived from imageCapture itself, with the off icon while it is
                // null.
                flashButton.setImageResource(imageCapture?.flashIconRes()
                    ?: R.drawable.ic_flash_off_black_24dp)
            }
        }
        return binding.root
    }

    private fun startCamera(previewSurfaceProvider: Preview.SurfaceProvider) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so assigning imageCapture and setting
        // progress.value both happen on the main thread, which LiveData.setValue requires.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(previewSurfaceProvider)
            }
            // 1920 by 1920 is only a target; CameraX picks the closest size the device supports.
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(Size(1920,1920))
                .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                .build()
            // Seeds progress with the starting mode, so the first flash press cycles on from auto.
            viewModel.progress.value = imageCapture?.flashMode ?: ImageCapture.FLASH_MODE_AUTO
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Clears any use cases bound earlier, for example from a previous view of this
                // fragment, before binding the new preview and capture.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (ex: Exception) {
                logTrace("CameraStart: Use case binding failed ${ex.message}")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        // The callback runs on the main thread and receives the image in memory rather than as a
        // saved file.
        imageCapture.takePicture(ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // Rotate the bitmap by the EXIF orientation matching the capture rotation
                viewModel.bitmap.postValue(image.toByteArray().decodeBitmap()
                    .rotateBitmap(
                    when (image.imageInfo.rotationDegrees) {
                        // For example, 270 degrees selects ORIENTATION_ROTATE_270, while 0 or any
                        // value other than 90, 180 or 270 selects ORIENTATION_NORMAL.
                        90 -> ExifInterface.ORIENTATION_ROTATE_90
                        180 -> ExifInterface.ORIENTATION_ROTATE_180
                        270 -> ExifInterface.ORIENTATION_ROTATE_270
                        else -> ExifInterface.ORIENTATION_NORMAL
                    }
                )
                )
                this@DashboardCaptureFragment.navigate(
                    DashboardCaptureFragmentDirections.actionToDashboardConfirm()
                )
                // Closing the ImageProxy releases its buffer so the camera can deliver later
                // images; it comes after toByteArray has read the image.
                image.close()
                super.onCaptureSuccess(image)
            }

            override fun onError(exc: ImageCaptureException) {
                logTrace("Damage Photo capture failed: ${exc.message}")
                view?.findViewById<View>(R.id.action_capture)?.isEnabled = true
            }
        })
    }

    companion object {
        private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    }
}
