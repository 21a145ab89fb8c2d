/*
 * Declares the abstract data binding for a view that shows one VehicleEligibility in a single text
 * view; a concrete subclass supplies setEligibility and the rebinding.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.VehicleEligibility;

public abstract class ViewCarNotEligibleBinding extends ViewDataBinding {
    public final TextView eligibilityText;

    /**
     * Kept for a subclass's bindings to read; assign it through setEligibility so a rebind
     * follows.
     */
    @Bindable
    protected VehicleEligibility eligibility;

    @SuppressLint({
            "RestrictedApi", "VisibleForTests"})
    protected ViewCarNotEligibleBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, TextView eligibilityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eligibilityText = eligibilityText;
    }

    public abstract void setEligibility(VehicleEligibility eligibility);
}
