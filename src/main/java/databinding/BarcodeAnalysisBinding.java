package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The view binding of the RenbeDex barcode analysis screen; the first commit looks up none of its views. */
public final class BarcodeAnalysisBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private BarcodeAnalysisBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BarcodeAnalysisBinding bind(@NonNull View rootView) {
        return new BarcodeAnalysisBinding(rootView);
    }
}
