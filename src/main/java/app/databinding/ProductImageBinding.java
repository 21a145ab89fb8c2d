/*
 * Shows the first image of a vehicle search result and reports taps on it. setItem stores the
 * image and marks bit 0x1. executeBindings then walks from the item through its fragments and
 * presentation fragment to the first location, and passes that URL to loadImage. The click
 * listener is attached once per full rebind. onClick forwards only the tapped view to the current
 * handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.VehicleSearchResult;
import app.rental.VehiclePresentationImageFragment;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

import java.util.List;

public class ProductImageBinding extends ListItemStateBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Bits: 0x1 item, 0x2 click handler, 0x4 full rebind. invalidateAll in the constructor
     * replaces the initial -1.
     */
    private long dirtyFlags = -1;

    private final View.OnClickListener clickListener;

    private final ImageView imageView;

    public ProductImageBinding(DataBindingComponent bindingComponent, View root) {
        // There is one slot, and the ImageView at index 0 is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both checks in executeBindings include 0x4, so this refreshes the image and attaches
            // the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 75 takes the image and 81 the handler. Other ids return false.
        switch (variableId) {
            case 75:
                setItem((VehicleSearchResult.Image) variable);
                break;
            case 81:
                setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        VehicleSearchResult.Image item;
        VehicleSearchResult.Image.ImageFragments imageFragments;
        VehiclePresentationImageFragment presentationFragment;
        List<VehiclePresentationImageFragment.Location2> locations;
        VehiclePresentationImageFragment.Location2 firstLocation;

        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter call during binding
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String firstLocationUrl = null;
        item = this.mItemState;
        // Each step of the chain is read only when the step before it is non-null, so a null item
        // or any missing link leaves the URL null instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {
            imageFragments = null;
            if (item != null) {
                imageFragments = item.getFragments();
            }
            presentationFragment = null;
            if (imageFragments != null) {
                presentationFragment = imageFragments.getVehiclePresentationImageFragment();
            }
            locations = null;
            if (presentationFragment != null) {
                locations = presentationFragment.getLocations();
            }
            firstLocation = null;
            if (locations != null) {
                // getFromList gives null for an empty list or an index out of range. Only the
                // first location is ever used, even when there are several.
                firstLocation = ViewDataBinding.getFromList(locations, 0);
            }
            if (firstLocation != null) {
                firstLocationUrl = firstLocation.getUrl();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is created once in the constructor, so attaching it on a full rebind is
            // enough.
            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image is reloaded whenever the item changes or a full rebind runs, with a null
            // URL when there is no location. The four extra arguments are always null here.
            AppBindingsKt.loadImage(this.imageView, firstLocationUrl, null, null, null, null);
        }
    }

    private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields.
        super(bindingComponent, root, 0);

        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);

        setRootTag(root);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public void setItem(VehicleSearchResult.Image item) {
        this.mItemState = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setClickHandler(RecyclerViewBindings.ItemClickListener clickHandler) {
        this.mCalendarDay = clickHandler;
        synchronized(this) {
            // Only the tap path reads the handler, so this bit triggers a pass that changes
            // nothing.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The handler is read at tap time and gets only the view, not the image. A null handler
        // ignores the tap.
        RecyclerViewBindings.ItemClickListener clickHandler = this.mCalendarDay;

        boolean value = false;
        if (clickHandler != null) {
            value = true;
        }
        if (value) {
            clickHandler.onItemClick(view);
        }
    }
}
