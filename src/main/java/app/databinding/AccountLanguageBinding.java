/*
 * Binds a language-settings screen: the view model's LiveData list of LanguageItem and its click
 * listener go into a RecyclerView adapter, along with the lifecycle owner. Setters and the
 * LiveData change callback only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock. Whenever any of the four bits is set,
 * it re-reads the view model and sets the adapter up again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.language.AccountLanguageViewModel;
import com.cyrobex.app.account.views.settings.language.LanguageItem;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.ArrayList;

public class AccountLanguageBinding extends AccountLanguageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the toolbar's view id to slot 2 of the array that mapBindings fills; slots 0 and 1 are
     * the root container and the RecyclerView, cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
    }

    // views
    @NonNull
    private final LinearLayout container;

    @NonNull
    private final RecyclerView recyclerView;

    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll replaces it with the single full-refresh bit 0x8.
     */
    private long dirtyFlags = -1;

    public AccountLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped (container, RecyclerView, toolbar) and there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private AccountLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of locally observed fields, matching the single LiveData
        // slot 0 handled in onFieldChange.
        super(bindingComponent, root, 1, (Toolbar) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the adapter is set up even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone already falls inside the 0xf mask in
            // executeBindings, which re-reads everything, so other bits would add nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variableValue) {
        boolean variableSet = true;
        // Id 190 routes to setOwner and 189 to setViewModel; any other id returns false so the
        // caller knows this layout has no such variable.
        if (190 == variableId) {
            setOwner((LifecycleOwner) variableValue);
        }
        else if (189 == variableId) {
            setViewModel((AccountLanguageViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountLanguageViewModel viewModel) {
        // Only stores the view model and marks bit 0x4; its LiveData is read later in
        // executeBindings, not here.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setOwner(@Nullable LifecycleOwner owner) {
        this.mOwner = owner;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the languages LiveData registered in executeBindings; any other
                // local id reports no change.
                return onChangeLanguageList((LiveData<ArrayList<LanguageItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageList(LiveData<ArrayList<LanguageItem>> LanguageList, int fieldId) {
        // fieldId 0 means the LiveData's value changed; bit 0x1 is set and true is returned so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving mid-bind sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        LifecycleOwner lifecycleOwner = this.mOwner;
        RecyclerViewBindings.ItemClickListener viewModelListener = null;
        AccountLanguageViewModel viewModel = this.mViewModel;
        ArrayList<LanguageItem> languageListData = null;
        LiveData<ArrayList<LanguageItem>> viewModelLanguageList = null;

        // Every defined bit lies in 0xf, so a change of owner, view model, list value or a full
        // refresh re-reads both list and listener; with a null view model both stay null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.languageList
                viewModelLanguageList = viewModel.getLanguages();
                // read viewModel.listener
                viewModelListener = viewModel.getListener();
            }
            // Called even when the LiveData is null, so an observer left on a previous view
            // model's list is dropped; slot 0 routes later value changes to onChangeLanguageList.
            updateLiveDataRegistration(0, viewModelLanguageList);
            if (viewModelLanguageList != null) {
                // read viewModel.languageList.getValue()
                languageListData = viewModelLanguageList.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setViewModel the flags are 0x4, 0x4 & 0xf is nonzero, so the current
            // list, the item layout, the listener and the lifecycle owner are passed to the
            // adapter setup.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.recyclerView, languageListData, R.layout.item_account_language, viewModelListener, null, lifecycleOwner, null, false, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): languageList
        flag 1 (0x2L): lifecycleOwner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
