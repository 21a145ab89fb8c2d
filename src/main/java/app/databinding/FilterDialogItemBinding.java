/*
 * Binds one vehicle make filter entry to a single clickable TextView. The text comes from
 * getCapitalizeFirst applied to the entry's make, the entry's isSelected flag goes to
 * setSelectedIfTrue, and a click passes the view and the entry to an item-click listener. Setters
 * mark dirty bits and request a rebind, and executeBindings clears the bits under the lock and
 * updates only what they cover. The entry's values are read directly rather than observed, so a
 * changed selection shows only after setViewModel, setVariable or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

public class FilterDialogItemBinding extends RentalBookingFiltersBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 entry, 0x2 listener, 0x4 full rebind; the constructor's invalidateAll sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public FilterDialogItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the TextView at index 0, which is both the text target and the
        // click target.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterDialogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing is observed.
        super(bindingComponent, root, 0
        );
        this.labelView = (android.widget.TextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone runs every branch, because masks 0x5 and 0x4 both contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: no observable fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    public void setViewModel(@Nullable RentalBookingFiltersDialogViewModel.VehicleMakeFilter ViewModel) {
        this.filtersViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no branch, because onClick reads the listener field at click time.
     */
    public void setListener(@Nullable RecyclerViewBindings.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewModel((RentalBookingFiltersDialogViewModel.VehicleMakeFilter) variable);
        }
        else if (81 == variableId) {
            setListener((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Copies both fields to locals so a concurrent setter cannot swap them mid-call. A null
     * listener drops the click; a null entry is still passed.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        RecyclerViewBindings.ItemClickListener listener = this.listener;
        // viewModel
        RentalBookingFiltersDialogViewModel.VehicleMakeFilter viewModel = this.filtersViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(callbackArg_0, viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so later changes schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalBookingFiltersDialogViewModel.VehicleMakeFilter viewModel = this.filtersViewModel;
        java.lang.String viewModelMake = null;
        boolean viewModelIsSelected = false;
        java.lang.String viewModelMakeCapitalizeFirstJavaLangStringViewModelMake = null;

        // Mask 0x5: a new entry or a full rebind. With no entry, make stays null and isSelected
        // false, and getCapitalizeFirst receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.make
                    viewModelMake = viewModel.getMake();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }


                // read TextExtensionsKt.capitalizeFirst(viewModel.make)
                viewModelMakeCapitalizeFirstJavaLangStringViewModelMake = com.cyrobex.app.extensions.TextExtensionsKtKt.getCapitalizeFirst(viewModelMake);
        }
        // The click listener is attached only on a full rebind and is the same object every time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.labelView.setOnClickListener(this.clickListener);
        }
        // Text and selected state are set in one branch, so both always come from the same entry.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelMakeCapitalizeFirstJavaLangStringViewModelMake);
                com.cyrobex.app.extensions.ViewExtensionsKt.setSelectedIfTrue(this.labelView, viewModelIsSelected);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
