/*
 * Holds the seven views of the vehicle filter bottom sheet and two bindable variables, the vehicle
 * options list and an item click handler. A subclass passes the views in through the constructor
 * and implements both setters. The static inflate methods build the binding from the layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.syvito.apollo.AccountModels;

import java.util.List;

/**
 * Base binding of fragment_vehicle_filter_bottom_sheet (the transactions' vehicle filter), written
 * from its Impl VehicleListBinding and VehicleFilterBottomSheetFragment.
 */
public abstract class VehicleFilterBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor from the subclass's bindings
     * array.
     */
    @NonNull
    public final View dragMarker;
    @NonNull
    public final ImageView ivAllVehicles;
    @NonNull
    public final ConstraintLayout sheetContainer;
    @NonNull
    public final TextView lblAllVehicles;
    @NonNull
    public final ConstraintLayout reasonPhase;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final TextView clearText;

    /**
     * Only a subclass can write this field, and unlike handler it has no getter here.
     */
    @Bindable
    protected List<AccountModels.Vehicle2> filterOptions;
    /**
     * Read back through getHandler.
     */
    @Bindable
    protected RecyclerViewBindings.ItemClickListener handler;

    /**
     * Each argument is stored in the field with the same name. Because two parameters are
     * ConstraintLayout and two are TextView, swapping arguments of the same type compiles but
     * binds the wrong views.
     */
    protected VehicleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dragMarker, ImageView ivAllVehicles, ConstraintLayout sheetContainer,
            TextView lblAllVehicles, ConstraintLayout reasonPhase, RecyclerView optionList,
            TextView clearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragMarker = dragMarker;
        this.ivAllVehicles = ivAllVehicles;
        this.sheetContainer = sheetContainer;
        this.lblAllVehicles = lblAllVehicles;
        this.reasonPhase = reasonPhase;
        this.optionList = optionList;
        this.clearText = clearText;
    }

    public abstract void bindFilterOptions(@Nullable List<AccountModels.Vehicle2> filterOptions);

    public abstract void setHandler(@Nullable RecyclerViewBindings.ItemClickListener handler);

    /**
     * Returns whatever the field holds, which is null until a subclass assigns it.
     */
    @Nullable
    public RecyclerViewBindings.ItemClickListener getHandler() {
        return handler;
    }

    @NonNull
    public static VehicleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VehicleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result type is inferred from the return type, so the layout must produce a
        // VehicleFilterBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_filter_bottom_sheet, root, attachToRoot, component);
    }
}
