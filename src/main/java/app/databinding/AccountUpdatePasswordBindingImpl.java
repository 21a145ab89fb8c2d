/*
 * Shows the hint string of a password rule in a single description TextView. setViewModel stores
 * the rule and sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears the
 * flags and rewrites the text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel;

public class AccountUpdatePasswordBindingImpl extends ItemAccountPasswordHintBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final android.widget.TextView mDescription;

    /**
     * 0x1 marks a new rule and 0x2 a full invalidation; the -1 start is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccountUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two bound views, the root layout at index 0 and the description at index 1, both located
        // by binding tag, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private  AccountUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDescription = (android.widget.TextView) bindings[1];
        this.mDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 75 is the only one handled; other ids return false, and a value that is not
        // a Rule fails the cast.
        if (75 == variableId) {
            setViewModel((AccountUpdatePasswordViewModel.Rule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The rule is stored before the dirty bit is set, so the scheduled executeBindings reads the
     * new value.
     */
    public void setViewModel(AccountUpdatePasswordViewModel.Rule ViewModel) {
        this.rule = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AccountUpdatePasswordViewModel.Rule viewModel = this.rule;
        java.lang.String viewModelHint = null;

        // A null rule leaves the hint null, so the next bind sets null text instead of keeping the
        // previous rule's hint.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.hint
            viewModelHint = viewModel.getHint();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mDescription, viewModelHint);
        }
    }
}
