/*
 * Binds a tips screen's title, description and two tip images from four variables onto views found
 * once at construction. Each setter stores its value, sets one dirty bit, fires a property-change
 * notice and asks for a rebind. executeBindings later copies out and clears the bits under the
 * lock, then pushes only the changed values to their views through the binding adapters. Bit 0x10
 * marks a full invalidation and is part of every mask, so invalidateAll refreshes all four views
 * at once.
 */
package app.databinding;

import android.view.View;

public class TakePictureTipsBindingImpl extends FragmentLicenceBeforeVerifyingTipsBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 4 are absent because mapBindings
     * finds those views by their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.btnBack, 5);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvTipsForTakingAPicture, 6);
        sViewsWithIds.put(com.cyrobex.app.R.id.tip1, 7);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvTip1, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.tip2, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvTip2, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.btnContinue, 11);
    }
    // views
    private final android.widget.TextView mTitleView;
    private final android.widget.TextView mDescriptionView;

    public TakePictureTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 to 11, the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TakePictureTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which matches onFieldChange having nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mTitleView = (android.widget.TextView) bindings[2];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mTitleView.setTag(null);
        this.mDescriptionView = (android.widget.TextView) bindings[4];
        this.mDescriptionView.setTag(null);
        this.scrollView.setTag(null);
        this.firstTipImage.setTag(null);
        this.secondTipImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass binds all four values;
        // it replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is needed, since each mask in executeBindings
                // includes it.
                this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means a pass is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids leave this false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // A value of the wrong type makes the cast throw ClassCastException.
        if (172 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (173 == variableId) {
            setSecondImage((android.graphics.drawable.Drawable) variable);
        }
        else if (174 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (171 == variableId) {
            setFirstImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstImage(android.graphics.drawable.Drawable FirstImage) {
        this.firstImage = FirstImage;
        synchronized(this) {
            // Bit 0x8 selects only the first tip image in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Example: setTitle then a pass gives 0x1 & 0x11 = 0x1, so the title is set, while 0x1
            // & 0x14 = 0 skips the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setSecondImage(android.graphics.drawable.Drawable SecondImage) {
        this.secondImage = SecondImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setDescription(java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means setter calls made during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.title;
        android.graphics.drawable.Drawable secondImage = this.secondImage;
        java.lang.String descriptionText = this.description;
        android.graphics.drawable.Drawable firstImage = this.firstImage;
        // 0x11 joins the title bit with the full-invalidation bit; each later mask pairs one
        // variable's bit with 0x10 the same way.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, titleText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionView, descriptionText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstTipImage, firstImage);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondTipImage, secondImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): secondImage
        flag 2 (0x4L): description
        flag 3 (0x8L): firstImage
        flag 4 (0x10L): null
    flag mapping end*/
}
