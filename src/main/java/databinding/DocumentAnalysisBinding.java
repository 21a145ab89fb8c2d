package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The view binding of the RenbeDex document analysis screen; the first commit looks up none of its views. */
public final class DocumentAnalysisBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private DocumentAnalysisBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentAnalysisBinding bind(@NonNull View rootView) {
        return new DocumentAnalysisBinding(rootView);
    }
}
