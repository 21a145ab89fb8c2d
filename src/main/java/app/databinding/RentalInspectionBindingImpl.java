/*
 * Binds the rental inspection screen to a fragment and routes a tap on the cancel button to that
 * fragment's damage tool. The constructor maps five views, tags them, creates one click callback
 * and calls invalidateAll, so the first executeBindings pass attaches the listener. Setting the
 * fragment only stores it and requests a rebind. onClick reads the fragment at tap time, so a tap
 * before setViewModel does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInspectionFragment;

import app.callback.BindingClickListener;

public class RentalInspectionBindingImpl extends RentalInspectionBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids have no binding expression, so mapBindings puts their views in slots 2 to 4.
        // Slots 0 and 1 hold the tagged root scroll view and the cancel button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInspectionTitle, 2);
        sViewsWithIds.put(R.id.tvReportText, 3);
        sViewsWithIds.put(R.id.btnHelp, 4);
    }
    // bit flags of the binding expressions that still have to be evaluated
    private long mDirtyFlags = -1L;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.view.View.OnClickListener mCallback1;

    public RentalInspectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RentalInspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(RentalInspectionFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 marks the fragment as changed, but executeBindings acts only on bit 2, so a
            // new fragment causes no view update.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * @return true if the data binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by bit 2, the only
            // bit executeBindings reads.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 49 is the fragment's variable id. Any other id returns false so the caller knows the
        // value was not taken.
        if (49 == variableId) {
            setViewModel((RentalInspectionFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 2) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.cyrobex.app.renter.views.rentalinprogress.RentalInspectionFragment viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The callback id and the clicked view are ignored. With no fragment set, the tap is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.launchDamageTool();
        }
    }
}
