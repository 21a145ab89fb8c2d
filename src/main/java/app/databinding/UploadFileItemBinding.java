/*
 * Concrete binding that maps a five-view upload row onto inherited fields and redraws it from a
 * Boolean upload state. setUploaded records the value and dirty bit 0x1, then schedules a pass
 * through requestRebind. executeBindings snapshots and clears the bits under the object lock, then
 * picks label text, icon and image visibility from that state. The constructor calls
 * invalidateAll, which sets bit 0x4, so the first pass always runs.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class UploadFileItemBinding extends ViewUploadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is already true before invalidateAll
     * narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public UploadFileItemBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index decides which view becomes which argument: slot 0 is the ConstraintLayout,
     * slots 1, 2 and 4 are ImageViews, and slot 3 is the TextView.
     */
    private UploadFileItemBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0]
            , 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.uploadImage.setTag(null);
        this.uploadContainer.setTag(null);
        this.checkIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.uploadLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. 0x4 alone is enough
                // because executeBindings tests the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 47 and 33 are handled. Any other id returns false so the caller knows nothing
        // was bound, and a value of the wrong type throws ClassCastException at the cast.
        if (47 == variableId) {
            setUploaded((Boolean) variable);
        }
        else if (33 == variableId) {
            setFileName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploaded(Boolean Uploaded) {
        this.mUploaded = Uploaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setFileName(String FileName) {
        this.mLabel = FileName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to super,
        // so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean uploaded = this.mUploaded;
        Drawable checkIconDrawable = null;
        String uploadLabelText = null;

        // 0x5 covers a change of "uploaded" (0x1) and a full invalidation (0x4)
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false. For example, a null uploaded gives the label
            // upload_file and the icon ic_upload_icon_new, while true gives file_selected and
            // ic_file.
            boolean uploadedBoolean = safeUnbox(uploaded);
            if((dirtyFlags & 0x5L) != 0) {
                if(uploadedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            uploadLabelText = uploadLabel.getResources().getString(uploadedBoolean ? R.string.file_selected : R.string.upload_file);
            Context checkIconContext;
            int checkIconResource;
            if(uploadedBoolean) {
                    checkIconContext = checkIcon.getContext();
                    checkIconResource = R.drawable.ic_file;
            }
            else {
                    checkIconContext = checkIcon.getContext();
                    checkIconResource = R.drawable.ic_upload_icon_new;
            }
            checkIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIconContext, checkIconResource);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This call receives the raw Boolean, not the unboxed value, so a null reaches the
            // extension as null.
            ViewExtensionsKt.setGoneUnlessTrue(this.uploadImage, uploaded);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadLabel, uploadLabelText);
        }
    }
}
