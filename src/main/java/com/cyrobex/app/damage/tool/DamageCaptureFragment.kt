/*
 * Runs a back-camera screen that photographs the currently selected damage sector and hands the
 * image bytes to the report view model before moving to a preview. At view creation, a permission
 * check either starts the camera or requests the permission, and the request result starts it once
 * every entry is granted. startCamera waits on the camera provider future on the main thread, then
 * binds a preview and an ImageCapture use case. Each capture click disables the button until the
 * callback re-enables it or navigates away. Flings and back presses step through sectors via the
 * shared tool view model, whose sector info is copied into the report view model.
 */
package com.cyrobex.app.damage.tool

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.common.util.concurrent.ListenableFuture
import com.cyrobex.app.R
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.damage.models.DamageSectorInfo
import com.cyrobex.app.extensions.logScreenView
import com.cyrobex.app.utils.FlingDirection
import com.cyrobex.app.utils.flashIconRes
import com.cyrobex.app.utils.getFlingDirection
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.cyrobex.app.utils.toByteArray
import app.databinding.BaseCameraBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DamageCaptureFragment : Fragment() {

    private val args: DamageCaptureFragmentArgs by navArgs()
    /**
     * Built with the reportId navigation argument and scoped to this fragment, while toolViewModel
     * is shared with the hosting activity.
     */
    private val captureViewModel: DamageReportViewModel by viewModel { parametersOf(args.reportId) }
    private val toolViewModel: DamageToolViewModel by sharedViewModel()
    /**
     * Stays null until bindCameraUseCases runs, so the capture and flash handlers check it before
     * use.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var surfaceProvider: Preview.SurfaceProvider
    private var cameraExecutor: ExecutorService? = null
    /**
     * Holds the button disabled on click so the capture callback can enable it again.
     */
    private var captureButton: View? = null

    private fun hasCameraPermission() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }


    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // all on an empty map returns true, so an empty result also starts the camera.
        if(permissions.values.all { it })
            startCamera()
    }


    // Cycles through the three flash modes
    private fun onFlashToggleClicked(it: View) {
        // Next mode is (current + 1) % 3, so 2 wraps to 0, and a null value counts as 0 and gives
        // 1. If the camera is not bound yet, nothing is assigned and the view model is set to 2.
        imageCapture?.flashMode = ((captureViewModel.flash.value ?: 0) + 1) % 3
        captureViewModel.setFlash(imageCapture?.flashMode ?: 2)
    }


    private fun onCaptureClicked(it: View) {
        if (imageCapture == null) return
        // Disabling the button blocks a second takePicture while one is still pending.
        it.isEnabled = false
        captureButton = it
        takePhoto()
    }


    private fun updateFlashIcon(binding: BaseCameraBinding, mode: Int?) {
        // The icon follows imageCapture's own flash mode rather than the observed value, falling
        // back to the off icon when no capture use case exists.
        val iconRes = imageCapture?.flashIconRes()
        binding.flashButton.setImageResource(iconRes ?: R.drawable.ic_flash_off_black_24dp)
    }


    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so binding to this fragment's lifecycle happens
        // on the main thread.
        cameraProviderFuture.addListener({ bindCameraUseCases(cameraProviderFuture) }, ContextCompat.getMainExecutor(requireContext()))
    }


    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // get does not block here, because the listener only fires after the future has completed.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        val preview: Preview = Preview.Builder().build().also { it.setSurfaceProvider(surfaceProvider) }
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(Surface.ROTATION_0)
            .build()
        // Seeds the flash LiveData with the new use case's default mode, so the icon and the
        // toggle cycle start from the real mode.
        captureViewModel.setFlash(imageCapture?.flashMode ?: 0)
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // Unbinding first keeps a repeated startCamera from conflicting with use cases bound
            // earlier. A failure is only logged, leaving imageCapture set but unbound.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        } catch(exc: Exception) {
            logTrace("CameraStart: Use case binding failed ${exc.message}")
        }

    }


    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        imageCapture.apply {
            // Results come back on the main executor, because the callback touches LiveData, views
            // and navigation.
            takePicture(ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // With no selected sector, the frame is dropped and the button is enabled
                    // again. With a sector, the bytes are saved and the screen navigates to that
                    // sector's preview, leaving the button disabled.
                    if (captureViewModel.selectedSector.value == null)
                        captureButton?.isEnabled = true
                    captureViewModel.selectedSector.value?.let {
                        captureViewModel.saveSectorImage(it, image.width, image.height, image.toByteArray())
                        navigate(PreviewActionDirections.toPreview(it.id))
                    }
                    // Closes the frame after toByteArray has read it, which frees the buffer for
                    // the next capture.
                    image.close()
                    super.onCaptureSuccess(image)
                }

                override fun onError(exc: ImageCaptureException) {
                    logTrace("Damage Photo capture failed: ${exc.message}")
                    captureButton?.isEnabled = true
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is resolved in order: an active retake clears the flag and reopens the review, the
        // front sector finishes the activity, and any other sector steps back one.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
            if (toolViewModel.retaking.value == true) {
                toolViewModel.retaking.value = false
                (requireActivity() as DamageToolActivity).openReview()
            } else if (captureViewModel.frontFlag.value == true)
                activity?.finish()
            else
                toolViewModel.previousSector()
        } })

        // The launcher is registered in onCreate, because result launchers must be registered
        // before the fragment is started.
        requestPermissionLauncher = registerForActivityResult(RequestMultiplePermissions()) {
            onPermissionResult(it)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BaseCameraBinding.inflate(inflater, container, false)
        // The lifecycle owner lets the layout's bindings to captureViewModel observe LiveData.
        surfaceProvider = binding.viewFinder.surfaceProvider.also { binding.lifecycleOwner = viewLifecycleOwner }
        binding.viewModel = captureViewModel
        if(hasCameraPermission())
            startCamera()
        else
            requestPermissionLauncher.launch(REQUIRED_PERMISSIONS)

        // Shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val gestureDetector = GestureDetector(requireContext(), GestureListener())
        // Raw touches on the overlay go to the gesture detector, which turns horizontal flings
        // into sector changes.
        binding.touchArea.setOnTouchListener { view, event -> onPreviewTouch(gestureDetector, view, event) }
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.flashButton.setOnClickListener { onFlashToggleClicked(it) }
        binding.captureButton.setOnClickListener { onCaptureClicked(it) }
        captureViewModel.flash.observe(viewLifecycleOwner) { updateFlashIcon(binding, it) }
        captureViewModel.selectedSector.observe(viewLifecycleOwner) { onSectorChanged(it) }
        toolViewModel.sector.observe(viewLifecycleOwner) { onSectorInfoChanged(it) }
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Damage Capture")
    }


    private fun onSectorChanged(sector: DamageSector?) {
    }

    private fun onSectorInfoChanged(sector: DamageSectorInfo?) {
        // Mirrors the shared tool's current sector info into the report view model for the layout
        // to display.
        captureViewModel.sectorInfo.value = sector
    }


    private fun onPreviewTouch(gestureDetector: GestureDetector, view: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }


    private fun onBackClicked(it: View?) {
        // Sends the on-screen back button through the dispatcher, so it follows the same callback
        // as the system back gesture.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }


    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true from onDown keeps the detector tracking the gesture, which onFling needs
         * in order to fire.
         */
        override fun onDown(e: MotionEvent?) = true

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var flingHandled = true
            // A right fling advances to the next sector and a left fling goes back one. Any other
            // direction falls to the default handler, which reports the fling as unhandled.
            when (getFlingDirection(requireContext(), e1, e2, velocityX, velocityY)) {
                FlingDirection.RIGHT -> toolViewModel.nextSector()
                FlingDirection.LEFT -> toolViewModel.previousSector()
                else -> flingHandled = super.onFling(e1, e2, velocityX, velocityY)
            }
            return flingHandled
        }
    }


    companion object {
        /**
         * Only the camera permission is checked and requested.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
