/*
 * Binds an image gallery dialog in which the selected position and the list of gallery items drive
 * three things: a pager with its tab layout, a label hidden when the selected item has no
 * additional label, and a page counter showing the item's title. Each setter stores its value,
 * marks a bit in a dirty mask, notifies observers and requests a rebind. executeBindings takes and
 * clears that mask under the object's lock, then reapplies only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

import app.ui.ImageGalleryFragment;

public class DashboardImagesBinding extends DashboardGalleryDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views found by id rather than by binding tag land in slots 4 and 5 of the array mapBindings
     * fills; the constructor reads slots 0 to 3 for the other views.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnCross, 4);
        viewIdMap.put(R.id.tabLayout, 5);
    }

    // views
    private final ConstraintLayout rootLayout;

    private final TextView titleText;

    // dirty flag: 0x1 selectedPosition, 0x2 images, 0x4 full rebind
    private long dirtyFlags = -1;

    public DashboardImagesBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private DashboardImagesBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ImageView) bindings[4]
                ,(ViewPager2) bindings[3]
                ,(TabLayout) bindings[5]
                ,(TextView) bindings[1]
                );
        this.pager.setTag(null);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText =  (TextView) bindings[2];
        this.titleText.setTag(null);
        this.pageCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int size) {
        // No observable fields are tracked, since the parent gets a field count of 0, so no field
        // change ever causes a rebind.
        return false;
    }

	@Override
	public void setSelectedPosition(Integer selectedPosition) {
		this.selectedPosition = selectedPosition;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// 23 here and 63 below are the ids setVariable maps back to these two setters.
		notifyPropertyChanged(23);
        super.requestRebind();
    }
	@Override
	public void setImages(List<ImageGalleryFragment.GalleryItem> images) {
		this.images = images;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout; a value of the wrong type fails at the cast.
        switch(variableId) {
            case 23 :
                setSelectedPosition((Integer) variable);
                break;
            case 63 :
                setImages((List<ImageGalleryFragment.GalleryItem>) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imagesGetAdditionalLabelImagesSelectedPosition = null;
        boolean imagesGetAdditionalLabelImagesSelectedPositionNull = false;
        java.lang.String imagesGetTitleImagesSelectedPosition = null;
        java.lang.Integer selectedPosition = this.selectedPosition;
        java.util.List<ImageGalleryFragment.GalleryItem> images = this.images;
        ImageGalleryFragment.GalleryItem imagesSelectedPosition = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    // safeUnbox turns a null position into 0, and getFromList yields null for a
                    // null list or an index outside it. For example, three images with position 5
                    // leave the item null, so both texts become null and the label is hidden.
                    int selectedPositionUnbox = ViewDataBinding.safeUnbox(selectedPosition);
                    if (images != null) {
                        // read images.get(selectedPosition)
                        imagesSelectedPosition = ViewDataBinding.getFromList(images, selectedPositionUnbox);
                    }


            if (imagesSelectedPosition != null) {
                // read images.get(selectedPosition).getAdditionalLabel()
                imagesGetAdditionalLabelImagesSelectedPosition = imagesSelectedPosition.getAdditionalLabel();
                // read images.get(selectedPosition).getTitle()
                imagesGetTitleImagesSelectedPosition = imagesSelectedPosition.getTitle();
            }


                // read images.get(selectedPosition).getAdditionalLabel() == null
                imagesGetAdditionalLabelImagesSelectedPositionNull = imagesGetAdditionalLabelImagesSelectedPosition == null;
        }
        // The pager is rebuilt only when the image list changes or on a full rebind, so moving the
        // selected position never resets it.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindings.setupPager(this.pager, images, R.layout.row_dashboard_image, null, null, null, null, false, this.tabLayout, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, imagesGetAdditionalLabelImagesSelectedPosition);
            // The label is hidden whenever the selected item has no additional label, including
            // when no item was found.
            ViewExtensionsKt.setGoneIfTrue(this.titleText, imagesGetAdditionalLabelImagesSelectedPositionNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCounter, imagesGetTitleImagesSelectedPosition);
        }
    }
}
