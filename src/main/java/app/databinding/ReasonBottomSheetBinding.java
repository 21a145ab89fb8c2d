/*
 * Holds the reason list of the car-status unavailability bottom sheet. Its views come only from
 * the constructor, so the RecyclerView reference stays fixed. The three-argument inflate uses the
 * default binding component and calls the four-argument form, which inflates the sheet's layout
 * and returns this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;

/**
 * Base binding of fragment_my_car_status_unavailability_reason_bottom_sheet, written from its Impl
 * RecyclerBinding and MyCarStatusUnavailabilityReasonBottomSheetFragment (its list of reasons).
 */
public abstract class ReasonBottomSheetBinding extends ViewDataBinding {
    /**
     * The adapter and layout manager are not set here, so the fragment that owns the sheet must
     * supply them.
     */
    @NonNull
    public final RecyclerView reasonList;

    protected ReasonBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView reasonList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonList = reasonList;
    }

    @NonNull
    public static ReasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is accepted, and the generic result is typed as this base class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_status_unavailability_reason_bottom_sheet, root, attachToRoot, component);
    }
}
