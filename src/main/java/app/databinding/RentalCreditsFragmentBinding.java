/*
 * Binds the rental-credits screen to its view model, two included price-summary cards, a tab
 * layout and a pager. Setters for items, a click listener and the view model store the value, set
 * a dirty bit and request a rebind. LiveData observers reach onFieldChange, which routes each slot
 * to a handler that sets that slot's bit. executeBindings snapshots and clears the bits and
 * re-reads only the LiveData whose mask matches, re-registering each one in its slot. It then
 * derives visibility flags, writes them to the views and runs pending bindings on both cards. The
 * view model bit 0x400 and the full-invalidate bit 0x800 sit in every top-level read mask, so
 * either one re-reads everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.rental.PriceFragment;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.shared.ResultState;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class RentalCreditsFragmentBinding extends AccountRentalCreditsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 holds a card include placed in slot 7, and the view in slot 2 holds
        // one placed in slot 6; the constructor casts those slots to PriceSummaryBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            1, new String[] {"view_rental_credits_card"}, new int[] {7},
            new int[] {com.cyrobex.app.R.layout.view_rental_credits_card});
        sIncludes.setIncludes(
            2, new String[] {"view_rental_credits_card"}, new int[] {6},
            new int[] {com.cyrobex.app.R.layout.view_rental_credits_card});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 8 to 14; with tagged views in 0 to 5 and the includes in 6
        // and 7, the array size given to mapBindings is 15.
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.rental_credits_header, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.rental_credits_description, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.no_rental_credits_title, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.no_rental_credits_description, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.rent_a_car_earn_credits, 13);
        sViewsWithIds.put(com.cyrobex.app.R.id.invite_friends_and_earn, 14);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x800 before
     * any bind runs; bits 0x1000 to 0x8000 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollRoot;

    public RentalCreditsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 15, sIncludes,
                sViewsWithIds));
    }

    private RentalCreditsFragmentBinding(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding may watch, numbered 0 to 7 as in
        // onFieldChange.
        super(
            bindingComponent, root, 8, (LinearLayout)bindings[1],
            (TextView)bindings[14], (ProgressBar)bindings[5], (ConstraintLayout)bindings[2],
            (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[13],
            (TextView)bindings[10], (TextView)bindings[9],
            (PriceSummaryBinding)bindings[6], (Toolbar)bindings[8],
            (PriceSummaryBinding)bindings[7], (TabLayout)bindings[3],
            (ViewPager2)bindings[4]);
        // Clearing these tags drops the markers mapBindings used to locate the views.
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.scrollRoot = (NestedScrollView)bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout.setTag(null);
        // Attaches each card binding to this one as its container, so the cards are handled
        // together with the parent.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.footerInclude);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x800, which every read mask contains and which alone gates the
            // one-time header and footer setup; the cards are invalidated too so they rebind as
            // well.
            mDirtyFlags = 2048L;
        }
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either card counts as pending for the whole screen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 168, 97 and 189 select items, the click listener and the view model, the same ids
        // later passed to notifyPropertyChanged; other ids return false.
        if (168 == variableId) {
            setItems((List<String>)variable);
        } else if (97 == variableId) {
            setMessage((RecyclerViewBindings.ItemClickListener)variable);
        } else if (189 == variableId) {
            setViewModel((AccountRentalCreditsViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(List<String> Items) {
        this.mItems = Items;
        synchronized (this) {
            // Bit 0x100 appears only in masks 0xfdb and 0xf40, so a new items list reruns only the
            // tab-list read and pager setup.
            mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setMessage(RecyclerViewBindings.ItemClickListener Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0x200 likewise reaches only the 0xf40 block, which hands the listener to
            // setupPager.
            mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AccountRentalCreditsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is in every LiveData read mask, so a new view model makes the next pass
            // fetch and re-register all of its LiveData.
            mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The cards get the same owner so any LiveData they observe follows this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onCreditsDataChanged(
        MutableLiveData<com.syvito.apollo.GetCreditsQuery.CreditsInfo> CreditsData, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id returns false, so nothing is marked
        // and no rebind follows. The other handlers follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is in masks 0xc19, 0xc09, 0xc11 and 0xc01, so a new credits value recomputes
                // the list count and the content, tab, footer and pager visibility.
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onBalanceChanged(MutableLiveData<PriceFragment> Balance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is only in 0xc02, which re-reads the available total and sets the footer
                // total price.
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onCardOneChanged(PriceSummaryBinding CardOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onResultStateChanged(
        MutableLiveData<ResultState> ResultState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 re-reads the result state for busy handling under 0xc08 and, through 0xc19
                // and 0xc09, the credits branch that may evaluate notSuccess.
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is in 0xc19 and 0xc11, so a change here also re-reads the credits and
                // recomputes tab visibility.
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onCardTwoChanged(PriceSummaryBinding CardTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onCreditsListChanged(
        MutableLiveData<List<AccountRentalCreditsViewModel.TabItem>> CreditsList,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 is only in 0xf40, so a new tab list reruns setupPager.
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onNextBalanceChanged(
        MutableLiveData<PriceFragment> NextBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80 is only in 0xc80, which reads the used total and sets the footer base
                // price.
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings: 0 credits, 1 balance, 3 result state, 4 the Boolean LiveData, 6 tab
        // items, 7 used total. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onCreditsDataChanged((MutableLiveData<com.syvito.apollo.GetCreditsQuery.CreditsInfo>)object, fieldId);
            case 1:
                return onBalanceChanged((MutableLiveData<PriceFragment>)object, fieldId);
            case 2:
                return onCardOneChanged((PriceSummaryBinding)object, fieldId);
            case 3:
                return onResultStateChanged((MutableLiveData<ResultState>)object, fieldId);
            case 4:
                return onLoadingChanged((LiveData<Boolean>)object, fieldId);
            case 5:
                return onCardTwoChanged((PriceSummaryBinding)object, fieldId);
            case 6:
                return onCreditsListChanged((MutableLiveData<List<AccountRentalCreditsViewModel.TabItem>>)object, fieldId);
            case 7:
                return onNextBalanceChanged((MutableLiveData<PriceFragment>)object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy unlocked; a change
        // arriving meanwhile sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> items = this.mItems;
        RecyclerViewBindings.ItemClickListener message = this.mMessage;
        AccountRentalCreditsViewModel viewModel = this.mViewModel;
        boolean isBusy = false;
        boolean emptyCreditsVisible = false;
        boolean hasCredits = false;
        double totalAmount = 0.0;
        double totalWithoutBalanceAmount = 0.0;
        java.util.List<AccountRentalCreditsViewModel.TabItem> creditsList = null;
        androidx.lifecycle.LiveData<com.cyrobex.app.shared.ResultState> resultState = null;
        com.cyrobex.app.shared.ResultState resultStateGet = null;

        // 0xfdb is every source bit except the two card bits 0x4 and 0x20.
        if ((dirtyFlags & 0xfdbL) != 0) {
            // Credits are re-read on the credits, result-state, Boolean LiveData, view model or
            // invalidate bit, because hasCredits under 0xc09 and emptyCreditsVisible under 0xc11
            // both need listCount.
            if ((dirtyFlags & 0xc19L) != 0) {
                androidx.lifecycle.LiveData<com.syvito.apollo.GetCreditsQuery.CreditsInfo> creditsData = null;
                if (viewModel != null) {
                    // read viewModel.creditsData
                    creditsData = viewModel.getCreditsResult();
                }
                // Points slot 0's observer at the current LiveData so a later value change calls
                // onCreditsDataChanged; this also runs when viewModel is null and creditsData
                // stays null.
                updateLiveDataRegistration(0, creditsData);

                com.syvito.apollo.GetCreditsQuery.CreditsInfo creditsDataGetValue = null;
                if (creditsData != null) {
                    // read viewModel.creditsData.getValue()
                    creditsDataGetValue = creditsData.getValue();
                }

                java.util.List<com.syvito.apollo.GetCreditsQuery.Credit> credits = null;
                if (creditsDataGetValue != null) {
                    // read viewModel.creditsData.getValue().credits
                    credits = creditsDataGetValue.credits();
                }

                // A null view model, null value or null list each leave listCount at 0, which
                // counts as no credits.
                int listCount = 0;
                if (credits != null) {
                    // read viewModel.creditsData.getValue().credits.size()
                    listCount = credits.size();
                }
                if ((dirtyFlags & 0xc09L) != 0) {
                    hasCredits = listCount != 0;
                    // These local bits choose the extra read below: 0x1000 (no credits) reads the
                    // result state, while 0x2000 reads nothing more. Example: three credits make
                    // hasCredits true, set 0x2000 and skip the notSuccess check.
                    if(hasCredits) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }

                }
                if ((dirtyFlags & 0xc11L) != 0) {
                    emptyCreditsVisible = listCount == 0;
                    // 0x8000 (empty list) needs nothing more; 0x4000 (non-empty) reads the Boolean
                    // LiveData for loadingVisible.
                    if(emptyCreditsVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.LiveData<PriceFragment> balance = null;
                if (viewModel != null) {
                    // read viewModel.balance
                    balance = viewModel.getAvailableTotal();
                }
                updateLiveDataRegistration(1, balance);

                PriceFragment balanceGetValue = null;
                if (balance != null) {
                    // read viewModel.balance.getValue()
                    balanceGetValue = balance.getValue();
                }
                if (balanceGetValue != null) {
                    // read viewModel.balance.getValue().amount
                    totalAmount = balanceGetValue.getAmount();
                }
            }
            // isBusy is true only when the value is exactly BUSY; a null view model, LiveData or
            // value gives false.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultState
                    resultState = viewModel.getResultState();
                }
                updateLiveDataRegistration(3, resultState);


                if (resultState != null) {
                    // read viewModel.resultState.getValue()
                    resultStateGet = resultState.getValue();
                }

                // read viewModel.resultState.getValue() == ResultState.BUSY
                isBusy = (resultStateGet) == (com.cyrobex.app.shared.ResultState.BUSY);
            }
            // The tab list is also re-read when items or the listener change, because setupPager
            // receives all three together.
            if ((dirtyFlags & 0xf40L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<AccountRentalCreditsViewModel.TabItem>> creditsListData = null;
                if (viewModel != null) {
                    // read viewModel.creditsList
                    creditsListData = viewModel.getTabItems();
                }
                updateLiveDataRegistration(6, creditsListData);

                if (creditsListData != null) {
                    // read viewModel.creditsList.getValue()
                    creditsList = creditsListData.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.LiveData<PriceFragment> nextBalance = null;
                if (viewModel != null) {
                    // read viewModel.nextBalance
                    nextBalance = viewModel.getUsedTotal();
                }
                updateLiveDataRegistration(7, nextBalance);

                PriceFragment nextBalanceGetValue = null;
                if (nextBalance != null) {
                    // read viewModel.nextBalance.getValue()
                    nextBalanceGetValue = nextBalance.getValue();
                }
                if (nextBalanceGetValue != null) {
                    // read viewModel.nextBalance.getValue().amount
                    totalWithoutBalanceAmount = nextBalanceGetValue.getAmount();
                }
            }
        }

        // only evaluated when there are no credits
        boolean notSuccess = false;
        // Re-reads and re-registers the result state even if the 0xc08 block already did. With no
        // view model, resultState stays null, so notSuccess compares null with SUCCESS and is
        // true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                // read viewModel.resultState
                resultState = viewModel.getResultState();
            }
            updateLiveDataRegistration(3, resultState);

            // read viewModel.resultState.getValue() != ResultState.SUCCESS
            notSuccess = (resultState != null ? resultState.getValue() : resultStateGet)
                != com.cyrobex.app.shared.ResultState.SUCCESS;
        }

        // only evaluated when the credits list is not empty
        boolean LoadingValue = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.lifecycle.LiveData<Boolean> loading = null;
            if (viewModel != null) {
                // read viewModel.loading
                loading = viewModel.getNoUsedCredit();
            }
            updateLiveDataRegistration(4, loading);

            // safeUnbox turns a null value into false.
            LoadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        }

        boolean hasCreditOrVisible = false;
        if ((dirtyFlags & 0xc09L) != 0) {
            // This flag goes to setGoneIfTrue for contentLayout. Example: an empty list with state
            // SUCCESS gives false, while any credits give true.
            hasCreditOrVisible = hasCredits ? true : notSuccess;
        }

        boolean loadingVisible = false;
        if ((dirtyFlags & 0xc11L) != 0) {
            // True for an empty list, otherwise the Boolean LiveData value; it drives tabLayout
            // below.
            loadingVisible = emptyCreditsVisible ? true : LoadingValue;
        }


        if ((dirtyFlags & 0xc08L) != 0) {
            // container and progressBar receive the same isBusy through opposite helpers,
            // setGoneIfTrue and setGoneUnlessTrue.
            ViewExtensionsKt.setGoneIfTrue(this.container, isBusy);
            ViewExtensionsKt.setGoneUnlessTrue(this.progressBar, isBusy);
        }
        if ((dirtyFlags & 0xc09L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.contentLayout, hasCreditOrVisible);
        }

        // Only the invalidate bit reaches this block, so the header's base price 0.0 and both
        // discount flags are written once per invalidateAll, not on each data change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.headerInclude.setBasePrice(0.0d);
            this.headerInclude.setDiscountApplied(true);
            this.footerInclude.setDiscountApplied(false);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.footerInclude.setBasePrice(totalWithoutBalanceAmount);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                // emptyCreditsVisible is computed under 0xc11, which contains every bit of 0xc01,
                // so the value is fresh whenever this block runs.
                ViewExtensionsKt.setGoneIfTrue(this.footerInclude.getRoot(), emptyCreditsVisible);
                ViewExtensionsKt.setGoneIfTrue(this.viewPager, emptyCreditsVisible);

        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.footerInclude.setTotalPrice(totalAmount);
        }

        if ((dirtyFlags & 0xc11L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.tabLayout, loadingVisible);
        }

        if ((dirtyFlags & 0xf40L) != 0) {
            // setupPager receives the pager, the tab items, the tab layout resource, the listener,
            // the tab layout and the items together; the null and false arguments are fixed.
            RecyclerViewBindings.setupPager(this.viewPager, creditsList,
                com.cyrobex.app.R.layout.account_rental_credits_tab, message, null,
                null, null, false, tabLayout,
                items, null, null);
        }
        // Runs the cards' pending work now, after this pass has pushed its values into them.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }
}
