/*
 * Binds a referrals screen layout to its view model by pushing two values into the ViewPager
 * through one setLeaderBoard call: a tab pager adapter held in the model's messages LiveData, and
 * a selected page index. Setters and the LiveData change callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * current values and applies them. The LiveData is registered in local slot 0, so a new adapter
 * value arrives through onFieldChange and starts another pass.
 */
package app.databinding;

import android.view.View;

import com.cyrobex.app.R;

public class AccountReferralsBinding extends AccountReferralsBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views located by ID rather than by binding tag, each mapped to the index it takes in the
     * bindings array that mapBindings fills.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.viewPagerTab, 3);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    // bit flags of the bindings that need to be evaluated again
    private long mDirtyFlags = -1L;

    public AccountReferralsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array (0 root layout, 1 view pager, 2 toolbar, 3 tab strip),
        // which the private constructor casts and hands on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private AccountReferralsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; only slot 0, the tabs LiveData, is used.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Requests a first full pass, so the pager is bound even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 alone passes the 0xf test in executeBindings,
                // so every value is recomputed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (145 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (189 == variableId) {
            setModel((com.cyrobex.app.account.views.referral.AccountReferralsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPosition(java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cyrobex.app.account.views.referral.AccountReferralsViewModel Model) {
        this.mViewModel = Model;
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
                return onChangeModelTabs((androidx.lifecycle.MutableLiveData<com.cyrobex.app.utils.TabPagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTabs(androidx.lifecycle.MutableLiveData<com.cyrobex.app.utils.TabPagerAdapter> ModelTabs, int fieldId) {
        // Only field ID 0, the LiveData value itself, marks the tabs dirty; returning true tells
        // the caller a rebind is needed.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedPosition = mSelectedPosition;
        com.cyrobex.app.account.views.referral.AccountReferralsViewModel viewModel = mViewModel;
        int selectedPositionSelectedPosition = 0;
        androidx.lifecycle.LiveData<com.cyrobex.app.utils.TabPagerAdapter> modelTabs = null;
        com.cyrobex.app.utils.TabPagerAdapter modelTabsGetValue = null;

        // Any one of the four bits recomputes everything. For example, after
        // setSelectedPosition(null) the flags are 0x2, safeUnbox turns null into 0, and
        // setLeaderBoard receives position 0 with the current adapter.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedPosition)
                    selectedPositionSelectedPosition = androidx.databinding.ViewDataBinding.safeUnbox(selectedPosition);

                    if (viewModel != null) {
                        // read viewModel.messages
                        modelTabs = viewModel.getMessages();
                    }
                // Registering even a null LiveData replaces whatever slot 0 held, so swapping or
                // clearing the model stops updates from the old model's tabs.
                updateLiveDataRegistration(0, modelTabs);


                if (modelTabs != null) {
                    // read viewModel.messages.getValue()
                    modelTabsGetValue = modelTabs.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null model or an unset LiveData value passes a null adapter on; the third argument
            // is always 0 here.
            com.cyrobex.app.bindings.AppBindingsKt.setLeaderBoard(this.viewPager, modelTabsGetValue, 0, selectedPositionSelectedPosition);
        }
    }
}
