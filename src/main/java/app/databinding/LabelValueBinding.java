/*
 * Binds three plain values (a title, a subtitle and an icon resource id) to a row with one
 * ImageView and two TextViews. Each setter stores its value, sets its own dirty bit and schedules
 * a rebind. executeBindings then pushes only the values whose bit, or the full-invalidation bit 8,
 * is set. None of the values is observable, so nothing is registered and onFieldChange never
 * reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.bindings.AppBindingsKt;

public class LabelValueBinding extends DetailRowBinding {

    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 1 subtitle, 2 icon, 4 title, 8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LabelValueBinding(final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }
    private LabelValueBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        // Slot 0 is the layout root, which the super call does not receive, so it is kept here to
        // clear its tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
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
        // 126: subtitle, 125: icon resource, 124: title variable ids
        if (126 == variableId) {
            this.setSubtitle((String) variable);
        } else if (125 == variableId) {
            this.setIconRes((Integer) variable);
        } else if (124 == variableId) {
            this.setTitle((String) variable);
        } else {
            variableSet = false;
        }
        // False tells the caller that this binding has no variable with that id.
        return variableSet;
    }

    @Override
    public void setSubtitle(final String subtitle) {
        // Update Fields
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // notifyPropertyChanged tells property listeners that the subtitle changed; the view
        // itself only updates in the scheduled executeBindings.
        this.notifyPropertyChanged(126);
        super.requestRebind();

    }

    @Override
    public void setIconRes(final Integer iconRes) {
        // Update Fields
        this.mIconRes = iconRes;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(125);
        super.requestRebind();

    }

    @Override
    public void setTitle(final String title) {
        // Update Fields
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(124);
        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are ever registered, so no local field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final String _mp_subtitle = this.mSubtitle;
        final Integer iconRes = this.mIconRes;
        int unboxed = 0;
        final String _mp_title = this.mTitle;
        // 10 is icon (2) plus invalidation (8), 12 is title plus invalidation, and 9 is subtitle
        // plus invalidation. Example: setTitle alone gives flags 4, so only the title text is set.
        if ((dirtyFlags & 10L) != 0L) {
            // safeUnbox turns a null icon id into 0, so the icon setter always receives an int.
            unboxed = safeUnbox(iconRes);
        }

        if ((dirtyFlags & 10L) != 0L) {
            AppBindingsKt.setImageResourceId(this.iconView, unboxed);
        }
        if ((dirtyFlags & 12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, _mp_title);
        }
        if ((dirtyFlags & 9L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, _mp_subtitle);
        }
    }
}
