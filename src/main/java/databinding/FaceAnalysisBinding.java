package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The view binding of the RenbeDex face analysis screen; the first commit looks up none of its views. */
public final class FaceAnalysisBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FaceAnalysisBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAnalysisBinding bind(@NonNull View rootView) {
        return new FaceAnalysisBinding(rootView);
    }
}
