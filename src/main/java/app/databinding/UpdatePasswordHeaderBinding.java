/*
 * Shows the hint of an account password rule in a header text next to an icon held by the base
 * class. setHeader stores the rule, sets bit 1 and schedules a rebind. executeBindings clears the
 * bits under the lock and, when bit 1 or the invalidation bit 2 is set, writes the rule's hint
 * into the text, or null when no rule is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel;

public class UpdatePasswordHeaderBinding extends AccountUpdatePasswordBinding {

    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The icon has an id but no expressions, so it is mapped to slot 2, the ImageView passed
        // to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }

    /**
     * Dirty bits: 1 header set, 2 full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * The label lives in slot 1 and is kept here because the super call does not receive it.
     */
    private final TextView iconLabel;

    public UpdatePasswordHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private UpdatePasswordHeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconLabel = (TextView) bindings[1];
        this.iconLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        // 75: header variable id
        if (75 == variableId) {
            // Any object passed with id 75 is cast to a rule, so a value of another type fails
            // here with a ClassCastException.
            this.setHeader((AccountUpdatePasswordViewModel.Rule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(final AccountUpdatePasswordViewModel.Rule header) {
        // Update Fields
        this.mState = header;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(75);
        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final AccountUpdatePasswordViewModel.Rule header = this.mState;
        // Mask 3 covers a new header or a full invalidation; outside it the text is neither
        // computed nor applied.
        final String _mp_text = (dirtyFlags & 3L) != 0L
                ? header != null
                ? header.getHint()
                : null
                : null;

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconLabel, _mp_text);
        }
    }
}
