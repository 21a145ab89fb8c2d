/*
 * Wraps the inflated dialog_delete_deactivate_vehicle layout, exposing two buttons and three text
 * views, and holds three bindable slots: a VehicleDeleteDialog, a reason string and a
 * VehicleDeleteDeactivateType. Each slot is written through its own abstract setter, implemented
 * by a concrete subclass, and instances come from inflate via inflateWithComponent and
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.owner.mycar.VehicleDeleteDialog;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.settings.VehicleDeleteDeactivateType;

public abstract class DeleteDeactivateVehicleDialogBinding extends ViewDataBinding  {

    @NonNull
    public final Button deleteButton;
    @NonNull
    public final Button deactivateButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView cancelText;

    @Bindable
    protected VehicleDeleteDialog mViewModel;
    /**
     * A plain String rather than an observable, so a direct write to this field does not request a
     * rebind; changes reach the views through setReason.
     */
    @Bindable
    protected String mReason;
    /**
     * Nullable like the other two slots; layout expressions that branch on the type see null until
     * setDeactivateType is called.
     */
    @Bindable
    protected VehicleDeleteDeactivateType mDeactivateType;

    protected DeleteDeactivateVehicleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button deleteButton
        , Button deactivateButton
        , TextView titleText
        , TextView messageText
        , TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.deactivateButton = deactivateButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelText = cancelText;
    }
    public abstract void setViewModel(@Nullable VehicleDeleteDialog ViewModel);
    public abstract void setReason(@Nullable String Reason);
    public abstract void setDeactivateType(@Nullable VehicleDeleteDeactivateType DeactivateType);
    @NonNull
    public static DeleteDeactivateVehicleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup) {
        // Passes DataBindingUtil's default component; with a null ViewGroup nothing is attached
        // whatever attachToViewGroup says.
        return inflateWithComponent(inflater, ViewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeleteDeactivateVehicleDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_deactivate_vehicle, ViewGroup, attachToViewGroup, bindingComponent);
    }

}
