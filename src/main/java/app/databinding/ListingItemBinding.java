/*
 * Binds one list row to a vehicle: the front image goes to the icon, the registration to the
 * primary text, and make plus model to the secondary text. The vehicle and the click listener come
 * in through setters or setVariable. Only the vehicle changes views; the listener is read at click
 * time, so replacing it needs no view update. The row's click adapter is attached on the
 * full-refresh pass and forwards each click, with the current vehicle, to whichever listener is
 * set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.AccountModels;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.rental.VehiclePresentationImageFragment;
import app.callback.BindingClickListener;

import java.util.List;

public class ListingItemBinding extends ItemInfoBinding implements BindingClickListener.ClickHandler {

    public ListingItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped; the divider is found by view id at slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ListingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // The click adapter is built before invalidateAll so it exists when the first pass
        // attaches it.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
    public void setPresenter(AccountModels.Vehicle2 Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the vehicle; vehicle-derived views refresh when 0x1 or the
            // full-refresh bit 0x4 is set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setResourceProvider(RecyclerViewBindings.ItemClickListener ResourceProvider) {
        this.resourceProvider = ResourceProvider;
        synchronized(this) {
            // The listener is read only in onClick, so no view depends on this bit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Runs for each row click, whatever the id. A null listener makes the click do nothing, while
     * a null vehicle is still passed on.
     */
    @Override
    public final void onClick(int __internalId, View view) {
        // localize variables for thread safety
        AccountModels.Vehicle2 presenter = this.presenter;
        boolean resourceProviderJavaLangObjectNull = false;
        RecyclerViewBindings.ItemClickListener resourceProvider = this.resourceProvider;

        resourceProviderJavaLangObjectNull = (resourceProvider) != (null);
        if (resourceProviderJavaLangObjectNull) {

            resourceProvider.onItemClick(view, presenter);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setPresenter((AccountModels.Vehicle2) variable);
        }
        else if (81 == variableId) {
            setResourceProvider((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountModels.Vehicle2 presenter = this.presenter;
        java.lang.String registration = null;
        java.lang.String makeAndModel = null;
        java.lang.String frontImageUrl = null;
        // A null vehicle leaves make and model null, and string concatenation turns each into the
        // text "null"; make "Alpha" and model "Beta" give "Alpha Beta".
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String make = null;
            java.lang.String model = null;
            List<AccountModels.Image> presenterImages = null;
            if (presenter != null) {
                registration = presenter.getRegistration();
                make = presenter.getMake();
                presenterImages = presenter.getImages();
                model = presenter.getModel();
            }
            java.lang.String makeWithSpace = make + " ";
            VehiclePresentationImageFragment frontImage = VehicleUtilsKtKt.findFrontImage(presenterImages);
            makeAndModel = makeWithSpace + model;
            List<VehiclePresentationImageFragment.Location2> frontImageLocations = null;
            if (frontImage != null) {
                frontImageLocations = frontImage.getLocations();
            }
            VehiclePresentationImageFragment.Location2 firstLocation = null;
            if (frontImageLocations != null) {
                // getFromList returns null for an empty list, so a front image without locations
                // leads to a null URL.
                firstLocation = ViewDataBinding.getFromList(frontImageLocations, 0);
            }
            if (firstLocation != null) {
                frontImageUrl = firstLocation.getUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageView iconView = this.iconView;
            // Loads the first location's URL into the icon and passes the circle_white drawable
            // along. The URL is null when the vehicle, its front image or its locations are
            // missing.
            AppBindingsKt.loadImage(iconView, frontImageUrl, Boolean.TRUE, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.circle_white), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, registration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, makeAndModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, since the adapter object never changes.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    static {
        viewsWithIds.put(R.id.divider, 4);
    }
}
