/*
 * Holds an inflated view tree together with its camera view, recording icon and torch view. Each
 * is found once by id, so callers read fields rather than searching again.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrobex.app.R;
import com.lanlazo.renbedex.workflow.view.CameraView;
import com.lanlazo.renbedex.workflow.view.RecordingIconView;
import com.lanlazo.renbedex.workflow.view.TorchView;

/** The view binding of the RenbeDex document analysis screen: the views that its torch setup uses. */
public final class DocumentAnalysisBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final RecordingIconView recordingIcon;
    @NonNull
    public final TorchView torchView;

    private DocumentAnalysisBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each lookup searches rootView and its descendants and yields null for a missing id. The
        // tree passed in must therefore contain all three ids.
        cameraView = rootView.findViewById(R.id.camera_view);
        recordingIcon = rootView.findViewById(R.id.recording_icon);
        torchView = rootView.findViewById(R.id.torch_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds to a view the caller has already inflated; no layout is inflated here.
     */
    @NonNull
    public static DocumentAnalysisBinding bind(@NonNull View rootView) {
        return new DocumentAnalysisBinding(rootView);
    }
}
