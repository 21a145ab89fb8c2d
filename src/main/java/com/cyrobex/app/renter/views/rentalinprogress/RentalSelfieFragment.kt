/*
 * Runs a front-camera selfie capture: CameraX preview and image analysis send every frame, on one
 * background executor, to a face controller whose feedback, results and events are observed on the
 * view lifecycle. The controller starts with an automatic trigger; a 15-second main-thread timer
 * switches the shared SelfieViewModel to manual mode if nothing was captured, which rebuilds the
 * controller with a manual trigger. In manual mode the capture button sets a volatile flag that is
 * passed along with each frame. A captured image is stored in the view model, stops analysis and
 * opens the review screen, while an error result stops analysis and shows a dialog.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.camera.core.CameraSelector
import com.cyrobex.app.R
import com.cyrobex.app.extensions.distinctUntilChanged
import com.cyrobex.app.utils.ImageProxyConverter
import com.cyrobex.app.utils.SpeedTester
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.navigate
import com.lanlazo.renbedex.controller.RenbeDexController
import com.lanlazo.renbedex.core.RenbeDexSettings
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer
import com.cyrobex.app.extensions.showInfoDialog
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.databinding.FragmentRentalSelfieBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.media.Frame
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RentalSelfieFragment : Fragment() {

    /**
     * Created in onCreateView only if not yet set and shut down in onDestroy, so it outlives view
     * recreation.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var imageAnalysis: ImageAnalysis? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Replaced when manual mode turns on; submitFrame always uses whichever instance is current
     * when a frame arrives.
     */
    private lateinit var renbedexController: RenbeDexController
    @Volatile
    private var captureRequested = false

    private val rentalInProgressViewModel by sharedViewModel<RentalInProgressViewModel>()
    private val selfieViewModel by sharedViewModel<SelfieViewModel>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Shows loading, then sets the flag so every following frame goes to the controller with a
     * capture request until a CapturedImage result clears it.
     */
    private fun requestCapture() {
        selfieViewModel.isLoading.postValue(true)
        captureRequested = true
    }


    /**
     * Registers all three observers against viewLifecycleOwner, so this can only run while the
     * fragment has a view.
     */
    private fun createRenbeDexController(trigger: RenbeDexSettings.Analysis.Face.Trigger): RenbeDexController {
        return RenbeDexController(
            requireContext(),
            RenbeDexSettings(RenbeDexSettings.UseCase.FACE, getString(R.string.mitek_license)).also { it.d.b.c(trigger) }
        ).also {
            it.getFeedback().observe(viewLifecycleOwner, ::handleFeedback)
            it.getResults().observe(viewLifecycleOwner) { result ->
                if (result is RenbeDexController.Result.CapturedImage) {
                    // Detaching the analyzer stops frames from reaching the controller before the
                    // fragment navigates away.
                    imageAnalysis?.clearAnalyzer()
                    selfieViewModel.capturedImage.value = result

                    if (captureRequested)
                        captureRequested = false

                    selfieViewModel.isLoading.value = false

                    navigate(
                        RentalSelfieFragmentDirections.actionRentalSelfieFragmentToRentalSelfieReviewFragment()
                    )
                } else if (result is RenbeDexController.ErrorResult) {
                    // The analysis stopped (a refused licence refuses every frame): no more frames,
                    // and the user is told why.
                    imageAnalysis?.clearAnalyzer()
                    selfieViewModel.isLoading.value = false
                    // Both as? casts must succeed to get a licence reason; any other error falls
                    // back to the generic message.
                    val licence = (result as? RenbeDexController.ErrorResult.FaceAnalyzerFailure)?.error as? RenbeDexFaceAnalyzer.Result.AnalyzerError.License
                    showInfoDialog(getString(R.string.we_are_having_trouble_verifying), licence?.reason ?: getString(R.string.cannot_detect_face))
                }
            }
            it.getEvents().observe(viewLifecycleOwner, ::onControllerEvent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentRentalSelfieBinding.inflate(inflater, container, false).also { it.setViewModel(selfieViewModel) }

        // Switch to a manually triggered controller once manual mode is enabled
        selfieViewModel.isManualMode.distinctUntilChanged().observe(viewLifecycleOwner) { isManualTrigger ->
            if (isManualTrigger) {
                // Frames analyzed after this point go to the new manual-trigger controller.
                renbedexController = createRenbeDexController(RenbeDexSettings.Analysis.Face.Trigger.MANUAL)
            }
        }

        // Auto-capture: when hold still engages, play animation and schedule timeout fallback
        selfieViewModel.isHoldStill.distinctUntilChanged().observe(viewLifecycleOwner) { isHoldStill ->
            if (selfieViewModel.isManualMode.value != true) {
                binding.lottieLeft.apply {
                    if (isHoldStill) {
                        progress = 0f
                        playAnimation()
                        // Restarts the 15-second window from the moment hold-still engages,
                        // because scheduleCaptureTimeout first drops any pending timeout.
                        scheduleCaptureTimeout()
                    } else if (isAnimating) cancelAnimation()
                }
            }
        }

        // Manual capture button
        binding.closeButton.setOnClickListener ( ::onCaptureClick)
        binding.imageView.setOnClickListener(::onBackClick)

        // Registered here, before the fragment starts, as registerForActivityResult requires; if
        // the user denies permission, the camera is never started.
        requestPermissionLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
            if (isGranted) startCamera(binding.previewView.surfaceProvider)
        }

        when (hasCameraPermission()) {
            true -> startCamera(binding.previewView.surfaceProvider)
            false -> requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        // This assignment comes after startCamera but still precedes its use, because the provider
        // listener that sets the analyzer runs later on the main executor.
        if (!::cameraExecutor.isInitialized) cameraExecutor = Executors.newSingleThreadExecutor()
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? SpeedTester.SpeedTestListener)?.onSlowConnection()
        return binding.root
    }

    override fun onDestroy() {
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
        (activity as? SpeedTester.SpeedTestListener)?.onFastConnection()
        // Clears any spinner left by a capture request that was still pending.
        selfieViewModel.isLoading.postValue(false)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Drops the pending timeout so manual mode isn't switched on while the fragment is
        // stopped; nothing in onStart schedules it again.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The automatic-trigger controller is created once the view exists, and then the first
        // 15-second window starts.
        renbedexController = createRenbeDexController(RenbeDexSettings.Analysis.Face.Trigger.AUTO)
        scheduleCaptureTimeout()
    }

    // Falls back to manual mode if no image was captured within 15 seconds
    private fun scheduleCaptureTimeout() {
        mainHandler.removeCallbacksAndMessages(null)
        // Example: scheduled at t=0 and restarted by hold-still at t=10, the fallback runs at t=25
        // unless an image was captured first.
        mainHandler.postDelayed({ onCaptureTimeout() }, 15000L)
    }

    private fun onCaptureTimeout() {
        // Once a captured image is stored, the fallback does nothing.
        if (selfieViewModel.capturedImage.value == null) {
            selfieViewModel.isManualMode.postValue(true)
        }
    }

    private fun handleFeedback(result: RenbeDexController.FeedbackResult) {
        selfieViewModel.faceFeedback.postValue(result.getUserAction())
    }

    private fun onControllerEvent(event: RenbeDexController.Event) {
        if (event is RenbeDexController.Event.FrameCaptured) {

        }
    }

    private fun onCaptureClick(view: View) {
        requestCapture()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(v: View) {
        // Routing through the dispatcher lets registered back callbacks run before the default
        // back behaviour.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }




    private fun startCamera(surfaceProvider: Preview.SurfaceProvider) {
        // The listener runs on the main executor, so reading the view and binding to the lifecycle
        // happen on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                // The view may already be gone when the provider is ready; rotation then defaults
                // to ROTATION_0.
                val rotation = view?.display?.rotation ?: Surface.ROTATION_0

                val preview = Preview.Builder()
                    .setTargetAspectRatio(1)
                    .setTargetRotation(rotation)
                    .build()
                preview.setSurfaceProvider(surfaceProvider)

                val analysis = ImageAnalysis.Builder()
                    .setTargetAspectRatio(1)
                    .setTargetRotation(rotation)
                    .build()
                // Each image is converted and submitted on cameraExecutor, then closed, which
                // CameraX needs before it delivers the next image.
                analysis.setAnalyzer(cameraExecutor) { imageProxy ->
                    submitFrame(ImageProxyConverter.toFrameData(imageProxy))
                    imageProxy.close()
                }
                imageAnalysis = analysis

                val cameraSelector = CameraSelector
                    .DEFAULT_FRONT_CAMERA

                try {
                    // Unbinding first removes use cases left from an earlier start; binding to the
                    // fragment itself rather than its view lifecycle ties the camera to the
                    // fragment's lifetime.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        analysis,
                        preview
                    )
                } catch (e: Exception) {
                    // A binding failure is only logged, leaving the preview without a camera.
                    logTrace("CameraStart: Use case binding failed ${e.message}")
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun submitFrame(frame: Frame) {
        // Reads the volatile flag on the analyzer thread, so a capture request applies to the next
        // frame processed.
        renbedexController.analyzeFrame(frame, captureRequested)
    }

}
