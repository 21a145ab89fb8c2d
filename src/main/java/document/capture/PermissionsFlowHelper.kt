package document.capture

import android.Manifest
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import io.reactivex.rxjava3.core.Observable
import navigation.Navigator
import workflow.UIEvent

/**
 * Lets a capture step go on once the camera permission is held: checked at once, then again at
 * each later UI event (the user may grant it meanwhile), and the bundle passes on the first time
 * it is held.
 */
class PermissionsFlowHelper(
    private val navigator: Navigator,
    private val runtimePermissionsManager: RuntimePermissionsManager,
) {
    fun checkRuntimePermissions(
        uiEventObservable: Observable<UIEvent>,
        captureStepDataBundle: CaptureStepDataBundle,
    ): Observable<CaptureStepDataBundle> = Observable.just(Unit)
        .concatWith(uiEventObservable.map { })
        .filter { runtimePermissionsManager.hasPermission(Manifest.permission.CAMERA) }
        .take(1)
        .map { captureStepDataBundle }
}
