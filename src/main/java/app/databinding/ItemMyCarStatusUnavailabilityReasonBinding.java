/*
 * Binds one reason TextView of the item_my_car_status_unavailability_reason layout to two
 * variables, a status string and an availability flag. The getters return whatever the abstract
 * setters of a concrete subclass last stored, so they return null unless those fields were
 * assigned. inflate creates the layout and its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class ItemMyCarStatusUnavailabilityReasonBinding extends ViewDataBinding {

    @NonNull
    public final TextView reasonText;

    protected String mStatus;

    /**
     * Boxed Boolean, so it has three states: true, false, and null when not set.
     */
    protected Boolean mAvailable;

    protected ItemMyCarStatusUnavailabilityReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView reasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonText = reasonText;

    }

    @Nullable
    public String getStatus() {
        // Returns the stored field directly; with no status set this is null.
        return mStatus;
    }

    public abstract void setStatus(@Nullable String status);

    @Nullable
    public Boolean getAvailable() {
        return mAvailable;
    }

    public abstract void setAvailable(@Nullable Boolean available);

    @NonNull
    public static ItemMyCarStatusUnavailabilityReasonBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemMyCarStatusUnavailabilityReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyCarStatusUnavailabilityReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_car_status_unavailability_reason, root, attachToRoot, component);
    }

}
