/*
 * Binds one vehicle-type row: a ConstraintLayout root with an image and a name, driven by a
 * four-value item and an item click listener. setVehicleData and setItemListener store their
 * value, set their dirty bit and request a rebind. executeBindings later reads the four values and
 * updates selection, icon, name text, clickability and alpha. Clicks on the root go through
 * clickListener into onClick, which passes the clicked view and the item's second value to the
 * handler. Dirty bits are read and cleared under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class VehicleTypeBinding extends VehicleSummaryBinding
		implements app.callback.BindingClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map is null because all three views are found through their binding tags, at indices
        // 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public VehicleTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root at index 0, the image at index 1 and the name at index
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private VehicleTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.vehicleImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vehicleName.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.callback.BindingClickListener(this, 1);
        // Runs after clickListener is assigned, so the first rebind can pass that listener to
        // setOnClick.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 75 and 81 are accepted; any other id changes nothing and returns false.
        if (75 == variableId) {
            setVehicleData((com.cyrobex.app.extensions.Four<java.lang.Integer, com.syvito.apollo.type.VehicleType, java.lang.Boolean, java.lang.Boolean>) variable);
        }
        else if (81 == variableId) {
            setItemListener((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVehicleData(@Nullable com.cyrobex.app.extensions.Four<java.lang.Integer, com.syvito.apollo.type.VehicleType, java.lang.Boolean, java.lang.Boolean> VehicleData) {
        this.vehicleDetails = VehicleData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable routes to this setter.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setItemListener(@Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener ItemListener) {
        this.handler = ItemListener;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask in executeBindings, so a new listener updates no
            // views on its own; onClick reads handler at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is inside the 0x5 mask, so after an invalidation every view is bound again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear inside the lock: a setter that runs after this point sets its bit
            // again and requests another pass, so its change is not wiped out.
            mDirtyFlags = 0;
        }
        java.lang.Boolean vehicleDetailsFourth = null;
        java.lang.Integer vehicleDetailsFirst = null;
        boolean VehicleDetailsNULLFALSETRUE = false;
        int vehicleDetailsFirst1 = 0;
        com.syvito.apollo.type.VehicleType vehicleDetailsSecond = null;
        com.cyrobex.app.extensions.Four<java.lang.Integer, com.syvito.apollo.type.VehicleType, java.lang.Boolean, java.lang.Boolean> vehicleDetails = this.vehicleDetails;
        float VehicleDetailsNULLFALSETRUE1FALPHA4F = 0;
        java.lang.Boolean vehicleDetailsThird = null;

        // 0x5 combines vehicleData (0x1) and invalidateAll (0x4). For example, after
        // setVehicleData only, dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so the item is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every local value stays null, and safeUnbox below turns those
                // nulls into false and 0.
                if (vehicleDetails != null) {
                    // read vehicleDetails.fourth
                    vehicleDetailsFourth = vehicleDetails.getFourth();
                    // read vehicleDetails.first
                    vehicleDetailsFirst = vehicleDetails.getFirst();
                    // read vehicleDetails.third
                    vehicleDetailsThird = vehicleDetails.getThird();
                    // read vehicleDetails.second
                    vehicleDetailsSecond = vehicleDetails.getSecond();
                }


                // the fourth value decides whether the item is clickable and fully opaque
                VehicleDetailsNULLFALSETRUE = androidx.databinding.ViewDataBinding.safeUnbox(vehicleDetailsFourth);
                // the first value is the name's string resource
                vehicleDetailsFirst1 = androidx.databinding.ViewDataBinding.safeUnbox(vehicleDetailsFirst);
            if((dirtyFlags & 0x5L) != 0) {
                if(VehicleDetailsNULLFALSETRUE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: a fourth value of null or false unboxes to false and gives alpha 0.4; a
                // value of true gives 1.0.
                VehicleDetailsNULLFALSETRUE1FALPHA4F = VehicleDetailsNULLFALSETRUE ? 1.0f : 0.4f;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The third value drives the selected state of both the image and the root, so the two
            // always change together.
            com.cyrobex.app.extensions.ViewExtensionsKt.setSelectedIfTrue(this.vehicleImage, vehicleDetailsThird);
            com.cyrobex.app.bindings.ImageBindingsKtKt.setVehicleTypeIcon(this.vehicleImage, vehicleDetailsSecond);
            com.cyrobex.app.extensions.ViewExtensionsKt.setSelectedIfTrue(this.rootLayout, vehicleDetailsThird);
            // setOnClick installs clickListener and makes the root clickable only when the fourth
            // value is true, so a dimmed row ignores taps.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.clickListener, VehicleDetailsNULLFALSETRUE);
            this.vehicleName.setText(vehicleDetailsFirst1);
            // View.setAlpha is only available from API 11, hence the SDK check.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(VehicleDetailsNULLFALSETRUE1FALPHA4F);
            }
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int callbackArg0, View callbackArg1) {
        // Both fields are read at click time, so the latest setter values are used; callbackArg0
        // is not checked because this binding creates only one BindingClickListener.
        com.cyrobex.app.extensions.Four<java.lang.Integer, com.syvito.apollo.type.VehicleType, java.lang.Boolean, java.lang.Boolean> vehicleDetails = this.vehicleDetails;
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener handler = this.handler;
        // If either the handler or the item is null, the click is dropped without a callback.
        if (handler != null && vehicleDetails != null) {
            handler.onItemClick(callbackArg1, vehicleDetails.getSecond());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleData
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): vehicleDetails.fourth is false
        flag 4 (0x10L): vehicleDetails.fourth is true
    flag mapping end*/
}
