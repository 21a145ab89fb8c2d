/*
 * Binds a gallery item to a single image view: the item's URL and file flag drive image loading,
 * and a tap on the image is passed to the item's click listener. Setting the item marks a dirty
 * bit and asks for a rebind. executeBindings later reads and clears the bits under the lock and
 * updates only what changed. The click listener object is built once and attached only on a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ImageGalleryFragment;
import com.cyrobex.app.bindings.AppBindingsKt;

public class ImageButtonBinding extends EmptyDataBinding implements app.callback.BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View.OnClickListener mCallback23;
    // views
    @NonNull
    private final ImageView imageView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh; the all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ImageButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imageView = (ImageView) bindings[0];
        imageView.setTag(null);
        setRootTag(root);
        // Callback id 1 is passed along, but onClick does not look at it because this binding has
        // a single clickable view.
        this.mCallback23 = new app.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(@Nullable ImageGalleryFragment.GalleryItem Item) {
        this.mCallback = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The item is read at tap time, so a tap after setItem(null) does nothing and a newer item
        // takes effect without a rebind.
        ImageGalleryFragment.GalleryItem item = mCallback;
        if (item != null) {
            ImageGalleryFragment.OnItemClickListener clickListener = item.getClickListener();
            if (clickListener != null) {
                clickListener.onClick();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 75:
                setItem((ImageGalleryFragment.GalleryItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = null;
        boolean centerCrop = false;
        ImageGalleryFragment.GalleryItem item = this.mCallback;
        // Mask 0x3 makes a full refresh reload the image too, not only an item change; with a null
        // item the URL stays null and centerCrop stays false.
        long itemDirty = dirtyFlags & 0x3L;
        if (itemDirty != 0 && item != null) {
            imageUrl = item.getImageUrl();
            centerCrop = item.isFile();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback23);
        }
        if (itemDirty != 0) {
            AppBindingsKt.loadImage(this.imageView, imageUrl, null, null, null, centerCrop);
        }
    }
}
