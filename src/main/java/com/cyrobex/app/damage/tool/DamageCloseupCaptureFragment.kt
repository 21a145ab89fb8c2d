/*
 * Shows a back-camera preview and takes one close-up photo of a damage, then opens the photo's
 * preview. The view model is built from the navigation's sectorId and closeup. startCamera binds
 * the preview and an ImageCapture to this fragment on the main thread. Until its listener runs,
 * imageCapture is null and the shutter does nothing. A capture stores the image's size and bytes
 * through the view model before navigating; on failure the shutter is enabled again.
 */
package com.cyrobex.app.damage.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.DamageCloseupCaptureBinding
import app.navigation.navController
import com.cyrobex.app.R
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.flashIconRes
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.utils.toByteArray
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The close-up photo of a damage, which the prompt's yes opens: the camera as on the sides'
 * capture screen (the camera permission was asked there), the photo kept on the close-up, then its
 * preview.
 */
class DamageCloseupCaptureFragment : Fragment() {

    private val args: DamageCloseupCaptureFragmentArgs by navArgs()
    private val viewModel: CloseupCaptureViewModel by viewModel { parametersOf(args.sectorId, args.closeup) }
    private var imageCapture: ImageCapture? = null
    /**
     * The shutter view disabled during a capture, kept so that onError can enable it again.
     */
    private var captureButton: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DamageCloseupCaptureBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.captureButton2.setOnClickListener { navController().navigateUp() }
        binding.captureButton3.setOnClickListener {
            // Auto, on, off in turn, as on the sides' capture screen.
            imageCapture?.flashMode = ((viewModel.flashLevel.value ?: 0) + 1) % 3
            // The level is read back from imageCapture, so before the camera is ready 2 is stored.
            // Example: from 2 (off), (2 + 1) % 3 gives 0 (auto).
            viewModel.setFlashLevel(imageCapture?.flashMode ?: 2)
        }
        binding.captureButton1.setOnClickListener {
            // Taps before the camera is bound are ignored. The button stays disabled until the
            // capture ends, so a double tap cannot take two photos.
            if (imageCapture == null) return@setOnClickListener
            captureButton = it
            it.isEnabled = false
            takePhoto()
        }
        viewModel.flashLevel.observe(viewLifecycleOwner) {
            // The icon comes from imageCapture's current mode, not from the observed value; with
            // no camera yet it shows flash off.
            binding.captureButton3.setImageResource(imageCapture?.flashIconRes() ?: R.drawable.ic_flash_off_black_24dp)
        }
        startCamera(binding.previewView.surfaceProvider)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Closeup Capture")
    }

    private fun startCamera(surfaceProvider: Preview.SurfaceProvider) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so imageCapture and the view model are set on
        // the UI thread.
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(surfaceProvider) }
            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            // Seeds the view model with the new capture's default mode, and that update refreshes
            // the icon through the observer.
            viewModel.setFlashLevel(imageCapture?.flashMode ?: 0)
            try {
                // Earlier use cases are unbound first, so binding again on a recreated view starts
                // clean; binding errors are logged, not thrown.
                cameraProviderFuture.get().unbindAll()
                // Bound to the fragment's lifecycle, not the view's.
                cameraProviderFuture.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            } catch (exc: Exception) {
                logTrace("CameraStart: Use case binding failed ${exc.message}")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        imageCapture?.takePicture(ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                viewModel.savePhoto(image.width, image.height, image.toByteArray())
                // The image is closed only after savePhoto has taken its bytes. The shutter stays
                // disabled, since the screen is left.
                image.close()
                navigate(DamagePreviewDirections.toPreview(viewModel.sectorId, viewModel.closeup))
            }

            override fun onError(exc: ImageCaptureException) {
                logTrace("Damage closeup capture failed: ${exc.message}")
                captureButton?.isEnabled = true
            }
        })
    }
}
