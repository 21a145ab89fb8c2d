/*
 * Fills a row of title text, icon and clickable root from three variables, each with its own dirty
 * bit, and falls back to a right-arrow drawable when no icon is given. Setters store the value in
 * the parent's field, mark their bit, announce the change by id and request a rebind; setVariable
 * routes ids 77, 60 and 91 to those setters. executeBindings takes and clears the bits under the
 * lock, then touches only the views whose inputs changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;

public class ItemDrawableBinding extends DrawableTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 title, 0x2 icon, 0x4 click listener, 0x8 full refresh; every mask in
     * executeBindings includes 0x8, so a refresh rewrites all three views.
     */
    private long mDirtyFlags = -1L;

    public ItemDrawableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, slot 1 the text and slot 2 the icon, matching the count of 3
     * passed to mapBindings.
     */
    private ItemDrawableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 77:
                setTitle((String) variable);
                break;
            case 60:
                setIcon((Drawable) variable);
                break;
            case 91:
                setOnClick((View.OnClickListener) variable);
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
        String title = this.mTitle;
        Drawable icon = this.mIcon;
        View.OnClickListener onClickListener = this.mOnClickListener;
        Drawable shownIcon = null;
        // 0xA selects an icon change or a full refresh; only then is the null check on the icon
        // made.
        long dirtyFlags2 = dirtyFlags & 0xAL;
        int iconPresent = 0;
        // read icon != null
        if (dirtyFlags2 != 0) {
            if (icon != null) {
                iconPresent = 1;
            }
            if (dirtyFlags2 != 0) {
                dirtyFlags |= iconPresent != 0 ? 0x20L : 0x10L;
            }
        }
        long listenerDirty = dirtyFlags & 0xCL;
        long iconDirty = dirtyFlags & 0xAL;
        // The fallback is looked up through the icon view's context each time the icon is rebound,
        // so rebinding with a null icon shows the arrow rather than leaving the old image.
        if (iconDirty != 0) {
            // falls back to the arrow when no icon is set
            shownIcon = iconPresent == 0 ? AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_arrow_right_black) : icon;
        }
        if (iconDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, shownIcon);
        }
        if (listenerDirty != 0) {
            // Passing a null listener clears the click handler on the root layout.
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is a title change or a full refresh; the adapter leaves the view alone when
            // the text is unchanged.
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }
}
