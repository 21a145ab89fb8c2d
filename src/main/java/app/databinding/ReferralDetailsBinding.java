/*
 * Binds an account referrals view model and a list of tab titles to a screen with a toolbar, a
 * description text and a tabbed ViewPager2. A Boolean from the view model's loading LiveData picks
 * between owner and renter strings for the toolbar title and the description. The tab items
 * LiveData, together with the tab titles, is handed to RecyclerViewBindings.setupPager. Setters,
 * invalidation and LiveData emissions set dirty bits and schedule executeBindings, which clears
 * them under the lock and redoes only the title pair or the pager, depending on which bits are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.referral.AccountReferralsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class ReferralDetailsBinding extends FragmentsReferralShowDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The tab layout has an id but no expressions, so it is mapped to slot 4 for the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerTab, 4);
    }

    /**
     * Dirty bits: 1 loading LiveData, 2 tab items LiveData, 4 tabs set, 8 view model set, 16 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ReferralDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    private ReferralDetailsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (Toolbar) bindings[1],
                (TabLayout) bindings[4],
                (ViewPager2) bindings[3]
        );

        // Clears the tags that mapBindings used to find these views.
        container.setTag(null);
        this.titleText.setTag(null);
        toolbar.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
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
        // 168: tabs variable id, 189: view model variable id
        if (168 == variableId) {
            this.setTabs((List<String>) variable);
        } else if (189 == variableId) {
            this.setViewModel((AccountReferralsViewModel) variable);
        } else {
            variableSet = false;
        }
        // Returns false for any id other than tabs or view model, so the caller knows it was not
        // handled.
        return variableSet;
    }

    @Override
    public void setTabs(final List<String> tabs) {
        // Update Fields
        this.tabs = tabs;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(168);
        super.requestRebind();

    }

    @Override
    public void setViewModel(final AccountReferralsViewModel viewModel) {
        // Update Fields
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(189);
        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the loading LiveData and 1 is the tab items LiveData, matching the slots
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return this.onChangeLoadingData(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return this.onChangeReferralsData(((androidx.lifecycle.LiveData<List<AccountReferralsViewModel.ReferralDetailsTabItem>>) object), fieldId);
        }

        return false;
    }

    private boolean onChangeLoadingData(final MutableLiveData<Boolean> loadingData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeReferralsData(final androidx.lifecycle.LiveData<List<AccountReferralsViewModel.ReferralDetailsTabItem>> referralsData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final List<String> tabs = this.tabs;
        final AccountReferralsViewModel vm = this.viewModel;
        List<AccountReferralsViewModel.ReferralDetailsTabItem> _mp_items = null;
        String _mp_title;
        String _mp_subtitle;
        // 31 is any input bit. Within it, 25 (loading, view model, invalidation) redoes the texts
        // and 30 (items, tabs, view model, invalidation) redoes the pager. Example: setTabs alone
        // gives flags 4, so 4 & 25 is 0 and only the pager is set up again.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                final LiveData<Boolean> loadingData = vm != null ? vm.getLoading() : null;
                updateLiveDataRegistration(0, loadingData);
                // A null view model or a null loading value unboxes to false, which selects the
                // renter title and description.
                final boolean unboxed = safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if (unboxed) {
                    dirtyFlags |= 64L | 256L;
                } else {
                    dirtyFlags |= 32L | 128L;
                }
                // True selects the owner strings and false the renter ones; each is read from the
                // resources of the view it is shown in.
                _mp_title = this.toolbar.getResources().getString(
                        unboxed
                                ? R.string.referral_details_owner_title
                                : R.string.referral_details_renter_title
                );
                _mp_subtitle = unboxed
                        ? this.titleText.getResources().getString(R.string.referral_details_owner_desc)
                        : this.titleText.getResources().getString(R.string.referral_details_renter_desc);
            } else {
                _mp_title = null;
                _mp_subtitle = null;
            }
            if ((dirtyFlags & 30L) != 0L) {
                final androidx.lifecycle.LiveData<List<AccountReferralsViewModel.ReferralDetailsTabItem>> itemsData =
                        vm != null ? vm.getTabItems() : null;
                // Registers slot 1 so later emissions of the items come back as bit 2; a null view
                // model leaves the items null.
                updateLiveDataRegistration(1, itemsData);
                if (itemsData != null) {
                    _mp_items = itemsData.getValue();
                }
            }
        } else {
            _mp_title = null;
            _mp_subtitle = null;
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, _mp_subtitle);
            this.toolbar.setTitle(_mp_title);
        }

        if ((dirtyFlags & 30L) != 0L) {
            // The pager gets its items, the tab item layout, the tab layout and the tab titles in
            // one call, and it runs again whenever the items, tabs or view model change.
            RecyclerViewBindings.setupPager(
                    this.viewPager,
                    _mp_items,
                    R.layout.fragments_referral_show_details_tab,
                    null, null, null, null, false,
                    this.tabLayout,
                    tabs,
                    null,
                    null
            );
        }
    }
}
