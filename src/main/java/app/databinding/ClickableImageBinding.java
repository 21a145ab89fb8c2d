/*
 * Shows one vehicle image in an ImageView and reports clicks on it. The setters store the
 * VehicleResult.Image item and a click handler in inherited fields, each marking its own dirty bit
 * and requesting a rebind. executeBindings loads the URL of the first entry in the image's
 * presentation-fragment locations and attaches one BindingClickListener. onClick, reached through
 * that listener with source id 1, passes the clicked view and the current item to the handler if
 * one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;
import app.rental.VehiclePresentationImageFragment;
import app.rental.VehicleResult;

import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class ClickableImageBinding extends TwoFieldBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final ImageView imageView;

    /**
     * Created once in the constructor and attached to imageView during executeBindings. It routes
     * clicks back to this binding's onClick.
     */
    private final View.OnClickListener mCallback2;

    // dirty flag
    private  long dirtyFlags = -1L;

    public ClickableImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    /**
     * Bit 0x1 marks the image as changed, which makes executeBindings reload the URL.
     */
    public void setItem(VehicleResult.Image Item) {
        super.image = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the handler as changed, but no branch of executeBindings tests it, because
     * onClick reads clickListener at click time. For example, with flags 0x2, both 0x2 & 0x5 and
     * 0x2 & 0x4 are 0, so no view is touched, yet the next click still reaches the new handler.
     */
    public void setHandler(RecyclerViewBindings.ItemClickListener Handler) {
        super.clickListener = Handler;
        synchronized(this) {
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
                // 0x4 is the full-refresh bit. It satisfies both the listener mask 0x4 and the
                // image mask 0x5.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ClickableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new BindingClickListener(this, 1);
        // Runs after mCallback2 exists, so the first executeBindings, which sees the full-refresh
        // bit, can attach it to imageView.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setItem((VehicleResult.Image) variable);
        }
        else if (81 == variableId) {
            setHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleResult.Image item = this.image;
        String imageUrl = null;
        VehicleResult.Image.Fragments itemFragments = null;
        VehiclePresentationImageFragment vehiclePresentationImageFragment = null;
        List<VehiclePresentationImageFragment.Location2> vehiclePresentationImageFragmentLocations = null;
        VehiclePresentationImageFragment.Location2 vehiclePresentationImageFragmentLocations2 = null;

        // Entered when the image changed (0x1) or on a full refresh (0x4). Each step of the chain
        // stops at a null and leaves imageUrl null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.fragments
                    itemFragments = item.getFragments();
                }


                if (itemFragments != null) {
                    // read item.fragments.vehiclePresentationImageFragment
                    vehiclePresentationImageFragment = itemFragments.getVehiclePresentationImageFragment();
                }


                if (vehiclePresentationImageFragment != null) {
                    // read item.fragments.vehiclePresentationImageFragment.locations
                    vehiclePresentationImageFragmentLocations = vehiclePresentationImageFragment.getLocations();
                }


                if (vehiclePresentationImageFragmentLocations != null) {
                    // read item.fragments.vehiclePresentationImageFragment.locations.get(0)
                    vehiclePresentationImageFragmentLocations2 = ViewDataBinding.getFromList(vehiclePresentationImageFragmentLocations, 0);
                }


                if (vehiclePresentationImageFragmentLocations2 != null) {
                    // read item.fragments.vehiclePresentationImageFragment.locations.get(0).url
                    imageUrl = vehiclePresentationImageFragmentLocations2.getUrl();
                }
        }
        // The listener object does not change, so it is attached only on a full refresh. The
        // initial -1L flags include this bit.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AppBindingsKt.loadImage(this.imageView, imageUrl, null, null, null, null);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Reads the item and handler at click time, so the latest values from setItem and
        // setHandler apply even before a rebind has run.
        VehicleResult.Image item = this.image;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        RecyclerViewBindings.ItemClickListener handler = this.clickListener;



        // Without a handler the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onItemClick(callbackArg_0, item);
        }
    }
}
