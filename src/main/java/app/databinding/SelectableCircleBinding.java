/*
 * Binds a status string and an availability flag to a row with a text and a circle image. Each
 * setter stores its value, sets its dirty bit and schedules executeBindings. That method clears
 * the bits under the lock, shows the status text, and picks the selected or unselected circle
 * drawable from the flag. Nothing here is observable, so onFieldChange never reports a change.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class SelectableCircleBinding extends ItemMyCarStatusUnavailabilityReasonBinding {


    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 1 status, 2 availability, 4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Kept here because the super call receives only the text view; executeBindings sets this
     * view's drawable.
     */
    private final ImageView circleView;


    public SelectableCircleBinding(final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private SelectableCircleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.circleView = (ImageView) bindings[2];
        this.circleView.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        // Sets the flags to 4 so the first pass draws both the text and the circle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 119: status variable id, 143: availability variable id
        if (119 == variableId) {
            this.setStatus((String) variable);
        } else if (143 == variableId) {
            this.setAvailable((Boolean) variable);
        } else {
            variableSet = false;
        }
        // False means the id is neither status nor availability and was not handled here.
        return variableSet;
    }

    @Override
    public void setStatus(final String status) {
        // Update Fields
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(119);
        super.requestRebind();

    }

    @Override
    public void setAvailable(final Boolean available) {
        // Update Fields
        this.mAvailable = available;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(143);
        // requestRebind only schedules the update; the circle changes on the next executeBindings.
        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable _mp_src_bitmap_large = null;
        final String _mp_text = mStatus;
        final Boolean _mp_available = mAvailable;
        // 6 is availability plus invalidation, and 5 is status plus invalidation. Example:
        // setAvailable(true) alone gives flags 2, so the selected circle is loaded and the text is
        // left as it is.
        if ((dirtyFlags & 6L) != 0L) {
            // A null availability unboxes to false and shows the unselected circle.
            final boolean unboxed = safeUnbox(_mp_available);
            dirtyFlags |= unboxed ? 16L : 8L;
            // The drawable is loaded through AppCompatResources with the circle view's own
            // context.
            _mp_src_bitmap_large = androidx.appcompat.content.res.AppCompatResources.getDrawable(circleView.getContext(), unboxed
                    ? R.drawable.circle_selected
                    : R.drawable.circle_unselected);
        }

        if ((dirtyFlags & 6L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.circleView, _mp_src_bitmap_large);
        }
        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, _mp_text);
        }
    }
}
