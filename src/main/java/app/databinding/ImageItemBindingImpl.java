/*
 * Binds one image view to the first location URL of a vehicle image. setCarousel stores the image,
 * marks a dirty bit and asks for a rebind; executeBindings later walks the image's fragment chain
 * and hands the resulting URL to loadImage. The dirty bits in mDirtyFlags are the only shared
 * state: setters and invalidateAll set them under the object lock, and executeBindings takes and
 * clears them in one locked step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rental.VehicleResult;
import app.rental.VehiclePresentationImageFragment;

public class ImageItemBindingImpl extends SingleHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView;

    public ImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views to collect; with no includes and no id map, only the tagged
        // root image view lands at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so loadImage runs once even if setCarousel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits, but 0x2 alone still
                // passes the 0x3 mask, so every expression is rerun.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted and routed to setCarousel; any other id returns false, and a
        // value that is not a VehicleResult.Image fails the cast.
        if (75 == variableId) {
            setCarousel((VehicleResult.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarousel(@Nullable VehicleResult.Image Carousel) {
        this.summaryItem = Carousel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so changes inside the image object go unseen until setCarousel or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carouselFragmentsVehiclePresentationImageLocationsUrl = null;
        VehicleResult.Image carousel = this.summaryItem;
        java.util.List<VehiclePresentationImageFragment.Location2> carouselFragmentsVehiclePresentationImageLocations = null;
        VehicleResult.Image.Fragments carouselFragments = null;
        VehiclePresentationImageFragment carouselFragmentsVehiclePresentationImageFragment = null;
        VehiclePresentationImageFragment.Location2 carouselFragmentsVehiclePresentationImageLocationsLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link in the chain is null-guarded, so a missing image, fragments object,
                // fragment or locations list leaves the URL null instead of throwing.
                if (carousel != null) {
                    // read carousel.fragments
                    carouselFragments = carousel.getFragments();
                }
                if (carouselFragments != null) {
                    // read carousel.fragments.vehiclePresentationImageFragment
                    carouselFragmentsVehiclePresentationImageFragment = carouselFragments.getVehiclePresentationImageFragment();
                }
                if (carouselFragmentsVehiclePresentationImageFragment != null) {
                    // read carousel.fragments.vehiclePresentationImageFragment.locations
                    carouselFragmentsVehiclePresentationImageLocations = carouselFragmentsVehiclePresentationImageFragment.getLocations();
                }
                if (carouselFragmentsVehiclePresentationImageLocations != null) {

                    // read carousel.fragments.vehiclePresentationImageFragment.locations.get(0)
                    carouselFragmentsVehiclePresentationImageLocationsLocation = androidx.databinding.ViewDataBinding.getFromList(carouselFragmentsVehiclePresentationImageLocations, 0);
                }


                if (carouselFragmentsVehiclePresentationImageLocationsLocation != null) {
                    // read carousel.fragments.vehiclePresentationImageFragment.locations.get(0).url
                    carouselFragmentsVehiclePresentationImageLocationsUrl = carouselFragmentsVehiclePresentationImageLocationsLocation.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage is called on every such pass, a null URL included; what a null does to the
            // view is left to loadImage.
            com.cyrobex.app.bindings.AppBindingsKt.loadImage(this.imageView, carouselFragmentsVehiclePresentationImageLocationsUrl, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carousel
        flag 1 (0x2L): null
    flag mapping end*/
}
