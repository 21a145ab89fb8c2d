/*
 * Binds a vehicle row from one nullable MyBookingsVehicle: its image, display name and
 * registration, plus visibility that depends only on whether a vehicle is set. setVehicle stores
 * the value, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings()
 * clears both bits under the lock and rewrites every view when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class MyBookingsSelectVehicleBindingImpl extends MyBookingsSelectVehicleBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public MyBookingsSelectVehicleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, and 1 to 5 are the image and the four text views passed to the
        // base; none is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyBookingsSelectVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.vehicleImage.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // Bit 0x2 is in the 0x3 mask, so the constructor's call writes every view once,
                // even with no vehicle set, using the null-vehicle values.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 75 is the only variable this layout accepts; any other id returns false without a
            // change.
            if (75 == variableId) {
                setVehicle((com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVehicle(com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean vehicleJavaLangObjectNull = false;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vehicleRegistration = null;
        String vehicleImage = null;
        com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle vehicle = mVehicle;
        String vehicleDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // vehicle == null
                vehicleJavaLangObjectNull = (vehicle) == (null);

                if (vehicle != null) {
                    // read vehicle.displayName
                    vehicleDisplayName = vehicle.getDisplayName();
                    // read vehicle.image
                    vehicleImage = vehicle.getImage();
                    // read vehicle.registration
                    vehicleRegistration = vehicle.getRegistration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no vehicle the image URL is null, and the car placeholder drawable, resolved
            // from resources on each pass, is passed to loadImage alongside it.
            AppBindingsKt.loadImage(this.vehicleImage, vehicleImage, true, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vehicleImage.getContext(), R.drawable.ic_car_placeholder), null);
            TextViewBindingAdapter.setText(this.nameText, vehicleDisplayName);
            ViewExtensionsKt.setInvisibleIfTrue(this.nameText, vehicleJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.plateText, vehicleRegistration);
            ViewExtensionsKt.setInvisibleIfTrue(this.plateText, vehicleJavaLangObjectNull);
            ViewExtensionsKt.setInvisibleUnlessTrue(this.dateText, vehicleJavaLangObjectNull);
            ViewExtensionsKt.setInvisibleUnlessTrue(this.statusText, vehicleJavaLangObjectNull);
        }
    }
}
