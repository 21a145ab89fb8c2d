/*
 * Binds a payment-complete dialog layout that has one variable and no bound expressions. The
 * public constructor maps the inflated views into a five-slot array. It hands slots 1 to 4 to the
 * superclass as a button, an image and two text views, and keeps slot 0 as the root layout. Dirty
 * tracking is one flag: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * only clears it, so a bind writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.myrentals.complete.MyRentalsPaymentCompleteDialogFragment;

public class PaymentCompleteDialogBinding extends FragmentMyRentalsRefundCompleteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is read as the root layout
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPaymentComplete, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.btnAgree, 4);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public PaymentCompleteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private PaymentCompleteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 0 means no observable slots are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0, (Button) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to find this view; setRootTag then ties the root
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 34 is accepted; any other id returns false to signal the variable is not this
        // layout's.
        if (34 == variableId) {
            setFragment((MyRentalsPaymentCompleteDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(MyRentalsPaymentCompleteDialogFragment Fragment) {
        // Stores the fragment in mViewModel only; no dirty flag is set and no rebind is requested.
        this.mViewModel = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
