package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.extensions.Four;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.syvito.apollo.type.VehicleType;

/**
 * Base binding of car_type_list_item (one vehicle type of the rental filters), written from its
 * Impl VehicleTypeBinding: the type's image and name, the row's data and its click handler.
 */
public abstract class VehicleSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView vehicleImage;
    @NonNull
    public final TextView vehicleName;

    @Bindable
    protected Four<Integer, VehicleType, Boolean, Boolean> vehicleDetails;
    @Bindable
    protected RecyclerViewBindings.ItemClickListener handler;

    protected VehicleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView vehicleImage, TextView vehicleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleImage = vehicleImage;
        this.vehicleName = vehicleName;
    }

    public abstract void setVehicleData(@Nullable Four<Integer, VehicleType, Boolean, Boolean> vehicleData);

    public abstract void setItemListener(@Nullable RecyclerViewBindings.ItemClickListener itemListener);
}
