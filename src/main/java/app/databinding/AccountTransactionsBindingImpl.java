/*
 * Binds an account transactions screen, with a toolbar, a tab strip and a ViewPager, to an
 * AccountTransactionsViewModel and an Integer position. Setters and LiveData callbacks only set
 * bits in mDirtyFlags. executeBindings snapshots and clears those bits, sets the visibility of the
 * overlay and of the content container, and gives the pager its adapter and position. Two LiveData
 * slots are observed: slot 0 holds the busy flag from isBusy() and slot 1 holds the adapter from
 * getUiState().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel;

public class AccountTransactionsBindingImpl extends AccountTransactionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.llProgressBar, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.viewPagerTab, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // runtime flags
    private long mDirtyFlags = -1L;
    public AccountTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private AccountTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both view masks (0x19 and 0x1e), so a full pass updates both the
                // visibility and the pager.
                mDirtyFlags = 0x10L;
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
        // 65 is the position variable's id and 189 the view model's id; any other id returns
        // false.
        if (65 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (189 == variableId) {
            setViewModel((AccountTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x1e mask, so a new position rebinds the pager but
            // leaves the visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountTransactionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new model re-registers both LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for the busy flag, 1 for
        // the adapter.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTabData((androidx.lifecycle.MutableLiveData<com.cyrobex.app.utils.TabPagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabData(androidx.lifecycle.MutableLiveData<com.cyrobex.app.utils.TabPagerAdapter> ViewModelTabData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any change made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.cyrobex.app.utils.TabPagerAdapter viewModelTabDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.cyrobex.app.utils.TabPagerAdapter> viewModelTabData = null;
        java.lang.Integer position = this.position;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel viewModel = this.viewModel;

        // safeUnbox turns a null position into 0, so the pager receives 0 when no position is set.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read position.intValueSafeUnbox
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is invalidate-all 0x10 + viewModel 0x8 + busy flag 0x1.
            if((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.isBusy();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            // 0x1e is invalidate-all + viewModel + position + adapter. Because position is in this
            // mask, a position change also re-reads the adapter.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTabData()
                    viewModelTabData = viewModel.getUiState();
                }
                updateLiveDataRegistration(1, viewModelTabData);


                if (viewModelTabData != null) {
                    // read viewModel.getTabData().getValue()
                    viewModelTabDataGetValue = viewModelTabData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same busy value goes to setGoneUnlessTrue for the overlay and to setGoneIfTrue
            // for mboundView1.
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.overlay, viewModelLoadingGetValue);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.mboundView1, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The adapter, possibly null, is passed to setLeaderBoard together with the constant 0
            // and the unboxed position.
            com.cyrobex.app.bindings.AppBindingsKt.setLeaderBoard(this.viewPager, viewModelTabDataGetValue, 0, androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.tabData
        flag 2 (0x4L): position
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
