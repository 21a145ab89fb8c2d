/*
 * Binds the currency list screen from two variables, the lifecycle owner and the view model, and
 * from one LiveData, the view model's currency list. Setting either variable, or a change in that
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock. Since every one of the four bits leads to the same work, any of them
 * makes it reread the list and click listener and hand them to the RecyclerView's adapter setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.currency.AccountCurrencyViewModel;

/**
 * Binds the currency list screen: a RecyclerView fed from viewModel.getCurrencies(), with the
 * view model's item click listener and the lifecycle owner.
 */
public class AccountCurrencyBindingImpl extends AccountCurrencyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by id; it lands in binding index 2 of the three slots
        // mapBindings fills, next to 0 for the root LinearLayout and 1 for the RecyclerView.
        viewIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // runtime flags
    private long mDirtyFlags = -1L;
    public AccountCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private AccountCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, index 0, which executeBindings fills with the currency list.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the layout gave this view for mapBindings once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the adapter is set up even before any variable is given.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with just the invalidateAll bit; 0x8 lies inside
                // executeBindings' 0xf mask, so it still causes a full bind.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids this layout answers to; any other id returns false, which tells the caller
        // the variable is not this layout's.
        if (190 == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (189 == variableId) {
            setViewModel((AccountCurrencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        // On a fresh binding, setting the owner (0x2) and the view model (0x4) on top of 0x8
        // leaves 0xe pending, which one executeBindings pass handles together.
        this.owner = LifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountCurrencyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered LiveData, so every other slot returns false and
                // causes no rebind.
                return onChangeViewModelCurrencyList((androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.account.views.settings.currency.CurrencyItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyList(androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.account.views.settings.currency.CurrencyItem>> ViewModelCurrencyList, int fieldId) {
        // Field id 0 stands for the LiveData's value; only then is bit 0x1 set and true returned,
        // which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while the
        // views are being set marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lifecycleOwner = owner;
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener viewModelCurrencyItemClick = null;
        java.util.List<com.cyrobex.app.account.views.settings.currency.CurrencyItem> viewModelCurrencyListGetValue = null;
        com.cyrobex.app.account.views.settings.currency.AccountCurrencyViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.account.views.settings.currency.CurrencyItem>> viewModelCurrencyList = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With no view model, the list and the listener stay null, and the adapter setup
                // below still runs with those nulls.
                if (viewModel != null) {
                    // read viewModel.getCurrencies()
                    viewModelCurrencyList = viewModel.getCurrencies();
                    // read viewModel.getItemClickListener()
                    viewModelCurrencyItemClick = viewModel.getItemClickListener();
                }
                // Runs even with a null list, so a replaced or removed view model stops the old
                // LiveData from calling onFieldChange.
                updateLiveDataRegistration(0, viewModelCurrencyList);


                if (viewModelCurrencyList != null) {
                    // read viewModel.getCurrencies().getValue()
                    viewModelCurrencyListGetValue = viewModelCurrencyList.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Uses the same 0xf mask, so every rebind passes the list, the item layout, the
            // listener and the owner again; the other arguments are always null or false.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.mboundView1, viewModelCurrencyListGetValue, R.layout.item_account_currency, viewModelCurrencyItemClick, null, lifecycleOwner, null, false, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currencyList
        flag 1 (0x2L): owner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
