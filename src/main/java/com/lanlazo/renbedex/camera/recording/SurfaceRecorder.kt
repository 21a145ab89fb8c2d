package com.lanlazo.renbedex.camera.recording

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlazo.renbedex.core.RenbeDexSettings
import egl.EglCore
import egl.EglSurface
import egl.EventWatcher
import gles.TextureDrawer
import media.DisplayUtils
import app.video.VideoWriter
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

/**
 * Records video from a [android.view.SurfaceView]. Each camera frame arrives on the texture published through
 * [surfaceTextureLiveData] and is drawn to the view and, while writing, to the input surface of the video writer.
 *
 * A single recorder expects a single [attachSurface] call followed by multiple [requestRollover]..[stopWriting] cycles.
 * [stopRecording] stops writing and releases the EGL resources.
 */
class SurfaceRecorder(
    private var videoSettings: RenbeDexSettings.Camera.VideoRecord,
    private var outputPath: String
) {
    /**
     * Created in setupSurface and released in releaseResources, and all EGL work runs on the
     * executor thread.
     */
    private var eglCore: EglCore? = null

    /* EGL surfaces for drawing to the view and to the encoder input */
    private var previewEglSurface: EglSurface? = null
    private var recordEglSurface: EglSurface? = null

    /* Drawer and camera texture used to render each frame */
    private var textureDrawer: TextureDrawer? = null
    private var cameraTexture: SurfaceTexture? = null
    private val transformMatrix = FloatArray(16)
    /* Display rotation passed to the drawer, updated when the display changes */
    private var rotation = 0.toFloat();
    /* Context used to read the display rotation and to unregister the display listener */
    private var contextRef: WeakReference<Context>? = null;

    /**
     * The first writer exists from construction, and rolloverFile replaces it only after its end
     * of stream has been sent.
     */
    private var fileWriter = VideoWriter(videoSettings, outputPath)

    /* Single thread on which all EGL and encoder work runs */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Written on the executor and read through isReadyToWrite from other threads.
     */
    @Volatile
    private var readyToWrite = false
    /**
     * Set on the caller's thread in attachSurface and cleared on the executor in releaseResources.
     */
    @Volatile
    private var running = false

    private val surfaceCallback = SurfaceCallbackAdapter()
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        @SuppressLint("UnsafeExperimentalUsageError")
        override fun onDisplayChanged(displayId: Int) {
            // If the context has been collected, the last known rotation stays in use.
            contextRef?.get()?.run {
                rotation = DisplayUtils.getDisplayRotation(this);
            }

        }
        override fun onDisplayRemoved(displayId: Int) {}
    }

    private val mutableSurfaceTextureLiveData = MutableLiveData<SurfaceTexture>()
    val surfaceTextureLiveData: LiveData<SurfaceTexture> = mutableSurfaceTextureLiveData

    val isReadyToWrite get() = readyToWrite


    /* Callback adapter that sets up the surface, draws new frames and stops recording on surface events */
    private inner class SurfaceCallbackAdapter : SurfaceHolder.Callback,
            TextureView.SurfaceTextureListener,
            SurfaceTexture.OnFrameAvailableListener {
        private fun drawFrameIfRunning() {
            if (running) {
                drawFrame()
            }
        }

        /*
         * Specific callbacks involved with only certain surface objects handled by TextureView
         */
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

        /* drawFrame is called on the executor since there is a new frame available */
        override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
            // Frame callbacks may arrive on any thread, so submitting the draw keeps GL calls on
            // the executor thread.
            executor.submit(::drawFrameIfRunning)
        }

        /* initSurface once the texture is available */
        override fun onSurfaceTextureAvailable(
            surfaceTexture: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            initSurface(surfaceTexture, this)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            stopRecording()
            return true
        }

        /* Specific callbacks handled by SurfaceView */
        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
        }

        /* initSurface once the holder's surface is created */
        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            initSurface(surfaceHolder.surface, this)
        }

        /* stopRecording when the holder's surface is destroyed */
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            stopRecording()
        }
    }

    /* Draws the latest camera frame to the view and, while writing, to the encoder surface */
    private fun drawFrame() {
        cameraTexture?.run {
            // Latches the newest camera frame and its transform before either surface draws it.
            updateTexImage()
            getTransformMatrix(transformMatrix)
        }

        previewEglSurface?.run {
            textureDrawer?.draw(
                transformMatrix, width, height, rotation
            )
            swapBuffers()
        }

        if (readyToWrite) {
            val timestamp = System.nanoTime()
            // A zero timestamp skips both the record draw and the drain for this frame.
            if (timestamp == 0L) return

            recordEglSurface?.run {
                // Drawing to the encoder needs its surface current, and the preview surface is
                // made current again afterwards.
                makeCurrent()
                textureDrawer?.draw(
                    transformMatrix, width, height, rotation
                )
                setPresentationTime(timestamp)
                swapBuffers()
            }
            previewEglSurface?.makeCurrent()
            // Called with false on every written frame, and finishWrite is the only caller that
            // passes true.
            fileWriter.drainEncoder(false)
        }
    }

    /* Starts writing, switching to a new output file first if the previous one was finished */
    fun requestRollover() {
        executor.submit(::rolloverFile)
    }

    /** Stops writing on the executor, then calls [writeFinishedCallback] */
    fun stopWriting(writeFinishedCallback: () -> Unit = {}) {
        executor.submit { finishWrite(writeFinishedCallback) }
    }

    fun stopRecording() {
        // The single-thread executor runs this finish before releaseResources, so writing ends
        // before the EGL surfaces are released.
        stopWriting()
        (contextRef?.get()?.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?)
            ?.unregisterDisplayListener(displayListener)

        executor.submit(::releaseResources)
    }


    /*
     * Private methods
     */

    /* Creates a new writer and record surface if the previous file was finished, then enables writing */
    private fun rolloverFile() {
        // A writer whose stream has not ended is reused, so writing resumes into the same file.
        if (running && fileWriter.isEndOfStreamSent()) {
            fileWriter = VideoWriter(videoSettings, outputPath)

            recordEglSurface?.release()
            eglCore?.run { recordEglSurface = EglSurface(this, fileWriter.getInputSurface()) }
        }
        readyToWrite = true
    }


    /* Finish writing */
    private fun finishWrite(writeFinishedCallback: () -> Unit) {
        try {
            // Only an active write is drained, and a repeated stop just runs the callback.
            if (readyToWrite) {
                readyToWrite = false
                fileWriter.drainEncoder(true)
            }
        }
        finally {
            // Runs even if draining throws.
            writeFinishedCallback()
        }
    }

    /* Init surface for given Surface object provided by UI elements or new SurfaceTexture(texId) */
    private fun initSurface(anySurface: Any?, adapter: SurfaceCallbackAdapter) {
        executor.submit { setupSurface(anySurface, adapter) }
    }

    private fun setupSurface(o: Any?, adapter: SurfaceCallbackAdapter) {
        if (o != null) {
            val core = EglCore(EventWatcher.eglContext())
            previewEglSurface = when (o) {
                is Surface -> EglSurface(core, o)
                is SurfaceTexture -> EglSurface(core, o)
                else -> throw RuntimeException("Invalid surface: $o")
            }
            // The record surface targets the current writer from the start, so the first
            // requestRollover writes without creating a new writer.
            recordEglSurface = EglSurface(core, fileWriter.getInputSurface())
            eglCore = core
            previewEglSurface?.makeCurrent()


            val drawer = TextureDrawer()
            val tex = SurfaceTexture(drawer.textureId())
            cameraTexture = tex
            textureDrawer = drawer
            cameraTexture?.setOnFrameAvailableListener(adapter)
        }
        // With a null surface nothing is built, and an existing texture is posted again.
        if (cameraTexture != null) {
            // Uses postValue because this runs on the executor rather than the main thread.
            mutableSurfaceTextureLiveData.postValue(cameraTexture)
        }
    }

    private fun releaseResources() {
        // stopRecording can be reached more than once, and the running check turns later releases
        // into no-ops.
        if (running) {
            eglCore?.makeNothingCurrent()
            previewEglSurface?.release()
            recordEglSurface?.release()

            eglCore?.release()
            running = false;
        }
    }


    /*
     * Methods exposed outside
     */

    fun attachSurface(surfaceView: SurfaceView) {
        // Only one attach is accepted while the recorder is running, and later calls are ignored.
        if (running) {
            return
        }
        running = true;
        contextRef = WeakReference(surfaceView.context)
        rotation = DisplayUtils.getDisplayRotation(surfaceView.context)
        (surfaceView.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
            .registerDisplayListener(displayListener, Handler(Looper.myLooper() ?: Looper.getMainLooper()))

        // A surface that is already valid is set up now, and otherwise setup waits for
        // surfaceCreated. Either way the callback stops recording when the surface is destroyed.
        surfaceView.holder.surface
            ?.takeIf { it.isValid }
            ?.let {
                initSurface(it, surfaceCallback)
                surfaceView.holder.addCallback(surfaceCallback)
            }
            ?: run {
                surfaceView.holder.addCallback(surfaceCallback)
            }
    }
}
