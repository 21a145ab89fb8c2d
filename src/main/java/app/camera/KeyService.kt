package app.camera

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.camera.selection.FallbackCameraSelector
import app.camera.selection.PrimaryCameraSelector
import app.camera.selection.SecondaryCameraSelector
import com.lanlazo.renbedex.core.RenbeDexCameraInfo
import com.lanlazo.renbedex.core.RenbeDexSettings

/** Checks which of the device's cameras the capture can use. */
object KeyService {

    sealed class Outcome {
        /** The camera that the first selector to accept one found. */
        class Success(val data: RenbeDexCameraInfo) : Outcome()
        class Failure(val error: Throwable) : Outcome()
    }

    /**
     * Asks CameraX for the device's cameras and tries the primary, secondary and fallback
     * selectors in turn. The outcome comes on the main thread, unless [owner] is destroyed by then.
     */
    fun checkCamera(context: Context, owner: LifecycleOwner, camera: RenbeDexSettings.Camera, callback: (Outcome) -> Unit) {
        val provider = ProcessCameraProvider.getInstance(context)
        provider.addListener({
            val outcome = runCatching {
                val cameras = provider.get().availableCameraInfos
                listOf(PrimaryCameraSelector(), SecondaryCameraSelector(), FallbackCameraSelector())
                    .firstNotNullOfOrNull { selector ->
                        selector.filterCameras(cameras).firstNotNullOfOrNull(selector::buildCameraInfo)
                    } ?: throw IllegalStateException("No camera meets the capture's needs")
            }.fold({ Outcome.Success(it) }, { Outcome.Failure(it) })
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) callback(outcome)
        }, ContextCompat.getMainExecutor(context))
    }
}
