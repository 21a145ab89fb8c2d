/*
 * Binds a payout-transactions screen to an AccountTransactionsViewModel and an item click
 * listener. The view model's LiveData for paging, account name, loading states, selected payout,
 * vehicle title, selected vehicle, status, balance and payout items drive a status view, a paged
 * RecyclerView, price texts, nested-binding titles, and the visibility of the app bar, scroll
 * container and inner constraint layout. Setters and LiveData callbacks only OR bits into
 * dirtyFlags. executeBindings snapshots those bits, reads only the values whose masks match, then
 * adds branch bits 16 to 29 on its local copy to choose which dependent values to compute. Four
 * nested bindings are invalidated, given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syvito.apollo.TotalBalanceQuery;
import com.cyrobex.app.account.views.transactions.TransactionPayoutItem;
import com.syvito.apollo.AccountModels.Vehicle2;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel;
import com.cyrobex.app.account.views.transactions.TransactionPayoutItem;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.cyrobex.app.views.StatusView;
import app.rental.PriceFragment;

import java.util.List;

public class AccountPayoutBinding extends AccountTransactionsPayoutTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 2 (header container) receives two navigate-button layouts at slots 13 and 14, and
        // slot 11 (inner constraint layout) receives the empty-list layout at 15 and another
        // navigate button at 16; 26 is the total slot count.
        includes = new ViewDataBinding.IncludedLayouts(26);
        includes.setIncludes(2
            , new String[] {"view_navigate_button", "view_navigate_button"}
            , new int[] {13, 14}
            , new int[] {R.layout.view_navigate_button, R.layout.view_navigate_button});
        includes.setIncludes(11
            , new String[] {"view_empty_list", "view_navigate_button"}
            , new int[] {15, 16}
            , new int[] {R.layout.view_empty_list, R.layout.view_navigate_button});
        // Views found by id fill slots 12 and 17 to 25; the private constructor casts each slot to
        // a fixed view type, so a slot number changed here must change there too.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llProgressBar, 12);
        viewsWithIds.put(R.id.layoutPayoutHelp, 17);
        viewsWithIds.put(R.id.lblHelp, 18);
        viewsWithIds.put(R.id.lblNew, 19);
        viewsWithIds.put(R.id.tvBeingProcessed, 20);
        viewsWithIds.put(R.id.lblTotalBalance, 21);
        viewsWithIds.put(R.id.lblPayoutMethod, 22);
        viewsWithIds.put(R.id.toolbar, 23);
        viewsWithIds.put(R.id.lblToolbarTotalBalance, 24);
        viewsWithIds.put(R.id.lblPayoutType, 25);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    /**
     * Slot 11, the layout hosting the empty-list include and a navigate button; its visibility is
     * constraintRootVisible.
     */
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * The empty-list include from slot 15, held here rather than in the superclass; it is
     * invalidated, checked for pending work, given the lifecycle owner and executed together with
     * the three cards.
     */
    private final ItemRowBinding payoutEmptyBinding;
    @NonNull
    private final ConstraintLayout headerContainer;
    @NonNull
    private final ImageView emptyIcon;
    @NonNull
    private final NestedScrollView scrollContainer;

    /**
     * Bits 0 to 15 follow the flag mapping at the end; bits 16 to 29 are only ever set on the
     * local copy inside executeBindings to record branch outcomes. Starting at -1 keeps work
     * pending until invalidateAll sets 0x8000.
     */
    private long dirtyFlags = -1;

    public AccountPayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    private AccountPayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of locally observed fields, matching cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , (AppBarLayout) bindings[1]
            , (DrawableTextBinding) bindings[13]
            , (DrawableTextBinding) bindings[16]
            , (DrawableTextBinding) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (View) bindings[12]
            , (RecyclerView) bindings[10]
            , (StatusView) bindings[4]
            , (TextView) bindings[5]
            , (Toolbar) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[8]);
        this.appBar.setTag(null);
        // Marking the included bindings as contained routes a rebind they request through this
        // binding.
        setContainedBinding(this.summaryCard);
        setContainedBinding(this.balanceCard);
        setContainedBinding(this.bankCard);
        this.amountText.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[11];
        this.constraintRoot.setTag(null);
        this.payoutEmptyBinding = (ItemRowBinding) bindings[15];
        setContainedBinding(this.payoutEmptyBinding);
        this.headerContainer = (ConstraintLayout) bindings[2];
        this.headerContainer.setTag(null);
        this.emptyIcon = (ImageView) bindings[7];
        this.emptyIcon.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[9];
        this.scrollContainer.setTag(null);
        this.transactionsList.setTag(null);
        this.statusView.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is inside every mask used in executeBindings, so one pass recomputes every
            // value and also applies the fixed titles and icons guarded by 0x8000 alone; the four
            // nested bindings are invalidated too so their own views refresh.
            dirtyFlags = 0x8000L;
        }
        summaryCard.invalidateAll();
        bankCard.invalidateAll();
        payoutEmptyBinding.invalidateAll();
        balanceCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the four nested bindings still has dirty bits, checked
        // in that order and returning at the first hit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summaryCard.hasPendingBindings()) {
            return true;
        }
        if (bankCard.hasPendingBindings()) {
            return true;
        }
        if (payoutEmptyBinding.hasPendingBindings()) {
            return true;
        }
        if (balanceCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variableValue) {
        boolean variableSet = true;
        // Id 97 routes to setListener and 189 to setViewModel; other ids return false.
        if (97 == variableId) {
            setListener((RecyclerViewBindings.ItemClickListener) variableValue);
        }
        else if (189 == variableId) {
            setViewModel((AccountTransactionsViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable RecyclerViewBindings.ItemClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 13 (0x2000) is in 0xe800 and 0xf840 but not in the visibility mask 0xd840, so a
            // new listener re-reads the items and rebuilds the adapter without recomputing any
            // visibility.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountTransactionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 14 (0x4000) lies in every mask that reads the view model, so a new view model
            // re-reads and re-registers every LiveData it exposes.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passing the owner down lets the nested bindings observe their LiveData under the same
        // lifecycle as this one.
        super.setLifecycleOwner(owner);
        summaryCard.setLifecycleOwner(owner);
        bankCard.setLifecycleOwner(owner);
        payoutEmptyBinding.setLifecycleOwner(owner);
        balanceCard.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the updateLiveDataRegistration slots used in executeBindings; each
        // handler, on fieldId 0, ORs in bit 1 << localFieldId and returns true to request a
        // rebind, e.g. id 8 (balance) sets 0x100 and id 12 sets 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeHasMorePages((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeNavigateButton((DrawableTextBinding) object, fieldId);
            case 2 :
                return onChangeAccountName((MediatorLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIsLoadingMore((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeSelectedPayout((LiveData<TransactionPayoutItem>) object, fieldId);
            case 5 :
                return onChangeVehicleTitle((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeSelectedVehicle((MutableLiveData<Vehicle2>) object, fieldId);
            case 7 :
                return onChangeStatusState((LiveData<StatusView.StatusState>) object, fieldId);
            case 8 :
                return onChangeBalance((MutableLiveData<TotalBalanceQuery.TotalBalance>) object, fieldId);
            case 9 :
                return onChangeEmptyButton((DrawableTextBinding) object, fieldId);
            case 10 :
                return onChangeHelpButton((DrawableTextBinding) object, fieldId);
            case 11 :
                return onChangePayoutItems((MutableLiveData<List<TransactionPayoutItem>>) object, fieldId);
            case 12 :
                return onChangeIsLoadingPayouts((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasMorePages(MutableLiveData<Boolean> HasMorePages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigateButton(DrawableTextBinding NavigateButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountName(MediatorLiveData<String> AccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoadingMore(MutableLiveData<Boolean> IsLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPayout(LiveData<TransactionPayoutItem> SelectedPayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleTitle(LiveData<String> VehicleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedVehicle(MutableLiveData<Vehicle2> SelectedVehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusState(LiveData<StatusView.StatusState> StatusState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(MutableLiveData<TotalBalanceQuery.TotalBalance> Balance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyButton(DrawableTextBinding EmptyButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpButton(DrawableTextBinding HelpButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayoutItems(MutableLiveData<List<TransactionPayoutItem>> PayoutItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoadingPayouts(MutableLiveData<Boolean> IsLoadingPayouts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock; branch bits added to the local copy below
        // never reach the field, so each pass starts only from bits set by setters and callbacks.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        RecyclerViewBindings.ItemClickListener listener = this.mListener;
        AccountTransactionsViewModel viewModel = this.mViewModel;
        RecyclerViewBindings.ItemIdGetter viewModelStableIdProvider = null;
        RecyclerViewBindings.LoadMoreListener viewModelLoadMoreListener = null;
        Boolean viewModelHasMorePagesData = null;
        String viewModelAccountNameData = null;
        boolean viewModelIsLoadingMoreData = false;
        String selectedPayoutDescription = null;
        boolean selectedPayoutDescriptionNull = false;
        String viewModelVehicleTitleData = null;
        boolean viewModelVehicleTitleDataNotNull = false;
        StatusView.StatusState viewModelStatusStateData = null;
        PriceFragment viewModelBalancePriceFragment = null;
        List<TransactionPayoutItem> viewModelPayoutItemsData = null;
        boolean viewModelPayoutItemsDataEmpty = false;
        boolean viewModelPayoutItemsDataNotEmpty = false;
        LiveData<Boolean> viewModelIsLoadingPayouts = null;
        Boolean viewModelIsLoadingPayoutsData = null;

        // 0xf9fd covers every stored bit except 1, 9 and 10; each block below uses a narrower mask
        // pairing its own LiveData bit with the view-model bit 0x4000 and the full-refresh bit
        // 0x8000.
        if ((dirtyFlags & 0xf9fdL) != 0) {
            // The stable id provider is only used by the adapter call, which runs under the same
            // 0xe800 mask (items, listener, view model, full refresh).
            if ((dirtyFlags & 0xe800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stableIdProvider
                    viewModelStableIdProvider = viewModel.getStableIdProvider();
                }
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<Boolean> viewModelHasMorePages = null;
                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.getPayoutLoadingMoreListener();
                    // read viewModel.hasMorePages
                    viewModelHasMorePages = viewModel.getHasMorePages();
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when the view model is null; later value changes arrive in
                // onChangeHasMorePages.
                updateLiveDataRegistration(0, viewModelHasMorePages);
                if (viewModelHasMorePages != null) {
                    // read viewModel.hasMorePages.getValue()
                    viewModelHasMorePagesData = viewModelHasMorePages.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<String> viewModelAccountName = null;
                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.getAccountName();
                }
                updateLiveDataRegistration(2, viewModelAccountName);
                if (viewModelAccountName != null) {
                    // read viewModel.accountName.getValue()
                    viewModelAccountNameData = viewModelAccountName.getValue();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<Boolean> viewModelIsLoadingMore = null;
                if (viewModel != null) {
                    // read viewModel.isLoadingMore
                    viewModelIsLoadingMore = viewModel.isLoadingMore();
                }
                updateLiveDataRegistration(3, viewModelIsLoadingMore);
                // safeUnbox turns a null LiveData or a null value into false, so
                // updateLoadingState always receives a primitive.
                viewModelIsLoadingMoreData = safeUnbox(viewModelIsLoadingMore != null ? viewModelIsLoadingMore.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData<TransactionPayoutItem> viewModelSelectedPayout = null;
                if (viewModel != null) {
                    // read viewModel.selectedPayout
                    viewModelSelectedPayout = viewModel.getSelectedPayout();
                }
                updateLiveDataRegistration(4, viewModelSelectedPayout);
                TransactionPayoutItem viewModelSelectedPayoutData = null;
                if (viewModelSelectedPayout != null) {
                    // read viewModel.selectedPayout.getValue()
                    viewModelSelectedPayoutData = viewModelSelectedPayout.getValue();
                }
                // The selected payout's title becomes the footer text; a null LiveData, value or
                // title leaves it null.
                if (viewModelSelectedPayoutData != null) {
                    selectedPayoutDescription = viewModelSelectedPayoutData.getTitle();
                }
                selectedPayoutDescriptionNull = selectedPayoutDescription == null;
                // Records a null description as bit 29 (0x20000000) and a non-null one as bit 28
                // (0x10000000); bit 28 later guards the isEmpty call so it never runs on null.
                if ((dirtyFlags & 0xc010L) != 0) {
                    dirtyFlags |= selectedPayoutDescriptionNull ? 0x20000000L : 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<String> viewModelVehicleTitle = null;
                if (viewModel != null) {
                    // read viewModel.vehicleTitle
                    viewModelVehicleTitle = viewModel.getVehicleTitle();
                }
                updateLiveDataRegistration(5, viewModelVehicleTitle);
                if (viewModelVehicleTitle != null) {
                    // read viewModel.vehicleTitle.getValue()
                    viewModelVehicleTitleData = viewModelVehicleTitle.getValue();
                }
                // Bit 27 marks a non-null vehicle title and bit 26 a null one; the title itself,
                // or the all_vehicles string when null, becomes the bank card's title.
                viewModelVehicleTitleDataNotNull = viewModelVehicleTitleData != null;
                if ((dirtyFlags & 0xc020L) != 0) {
                    dirtyFlags |= viewModelVehicleTitleDataNotNull ? 0x8000000L : 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<StatusView.StatusState> viewModelStatusState = null;
                if (viewModel != null) {
                    // read viewModel.statusState
                    viewModelStatusState = viewModel.getStatusState();
                }
                updateLiveDataRegistration(7, viewModelStatusState);
                if (viewModelStatusState != null) {
                    // read viewModel.statusState.getValue()
                    viewModelStatusStateData = viewModelStatusState.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData<TotalBalanceQuery.TotalBalance> viewModelBalance = null;
                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }
                updateLiveDataRegistration(8, viewModelBalance);
                TotalBalanceQuery.TotalBalance viewModelBalanceData = null;
                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceData = viewModelBalance.getValue();
                }
                // Walks balance, total owner balance, fragments, price fragment, stopping at the
                // first null, so a missing balance at any level leaves both price texts bound to
                // null.
                TotalBalanceQuery.TotalOwnerBalance viewModelBalanceDataOwnerBalance = null;
                if (viewModelBalanceData != null) {
                    viewModelBalanceDataOwnerBalance = viewModelBalanceData.getTotalOwnerBalance();
                }
                TotalBalanceQuery.TotalOwnerBalance.Fragments viewModelBalanceDataFragments = null;
                if (viewModelBalanceDataOwnerBalance != null) {
                    viewModelBalanceDataFragments = viewModelBalanceDataOwnerBalance.getFragments();
                }
                if (viewModelBalanceDataFragments != null) {
                    viewModelBalancePriceFragment = viewModelBalanceDataFragments.getPriceFragment();
                }
            }
            // 0xf840 is the visibility mask 0xd840 plus the listener bit 13; a listener change
            // needs the item list for the adapter, but the empty/non-empty work inside runs only
            // under 0xd840.
            if ((dirtyFlags & 0xf840L) != 0) {
                LiveData<List<TransactionPayoutItem>> viewModelPayoutItems = null;
                if (viewModel != null) {
                    // read viewModel.payoutItems
                    viewModelPayoutItems = viewModel.getPayoutItems();
                }
                updateLiveDataRegistration(11, viewModelPayoutItems);
                if (viewModelPayoutItems != null) {
                    // read viewModel.payoutItems.getValue()
                    viewModelPayoutItemsData = viewModelPayoutItems.getValue();
                }
                if ((dirtyFlags & 0xd840L) != 0) {
                    // A null list leaves empty false and so counts as non-empty in the visibility
                    // logic below.
                    if (viewModelPayoutItemsData != null) {
                        // read viewModel.payoutItems.getValue().isEmpty()
                        viewModelPayoutItemsDataEmpty = viewModelPayoutItemsData.isEmpty();
                    }
                    if ((dirtyFlags & 0xd840L) != 0) {
                        // Exactly one of bits 17 (empty) and 16 (not empty) is set, and exactly
                        // one of 19 (not empty) and 18; these choose which later reads are needed.
                        dirtyFlags |= viewModelPayoutItemsDataEmpty ? 0x20000L : 0x10000L;
                    }
                    viewModelPayoutItemsDataNotEmpty = !viewModelPayoutItemsDataEmpty;
                    if ((dirtyFlags & 0xd840L) != 0) {
                        dirtyFlags |= viewModelPayoutItemsDataNotEmpty ? 0x80000L : 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingPayouts
                    viewModelIsLoadingPayouts = viewModel.isLoadingPayouts();
                }
                updateLiveDataRegistration(12, viewModelIsLoadingPayouts);
                if (viewModelIsLoadingPayouts != null) {
                    // read viewModel.isLoadingPayouts.getValue()
                    viewModelIsLoadingPayoutsData = viewModelIsLoadingPayouts.getValue();
                }
            }
        }
        LiveData<Vehicle2> viewModelSelectedVehicle = null;
        Vehicle2 viewModelSelectedVehicleData = null;
        boolean viewModelSelectedVehicleDataNull = false;
        // 0xa0000 is bits 17 or 19, one of which the items check always sets, so the selected
        // vehicle is read on every pass that recomputes visibility.
        if ((dirtyFlags & 0xa0000L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedVehicle
                viewModelSelectedVehicle = viewModel.getSelectedVehicle();
            }
            updateLiveDataRegistration(6, viewModelSelectedVehicle);
            if (viewModelSelectedVehicle != null) {
                // read viewModel.selectedVehicle.getValue()
                viewModelSelectedVehicleData = viewModelSelectedVehicle.getValue();
            }
            viewModelSelectedVehicleDataNull = viewModelSelectedVehicleData == null;
        }
        // true when the selected payout has no description
        boolean selectedPayoutDescriptionNullOrEmpty = false;
        // Bit 28 means the description is non-null, so isEmpty is called only on a real string; a
        // null description is handled at the 0xc010 check below.
        if ((dirtyFlags & 0x10000000L) != 0 && selectedPayoutDescription != null) {
            selectedPayoutDescriptionNullOrEmpty = selectedPayoutDescription.isEmpty();
        }
        String bankCardTitle = null;
        if ((dirtyFlags & 0xc020L) != 0) {
            // read viewModel.vehicleTitle.value ?: R.string.all_vehicles
            bankCardTitle = viewModelVehicleTitleDataNotNull ?
                    viewModelVehicleTitleData :
                    getRoot().getResources().getString(R.string.all_vehicles);
        }
        boolean payoutItemsEmptyWithoutVehicle = false;
        boolean payoutItemsShownWithoutVehicle = false;
        // Both combinations require no selected vehicle: an empty list with no vehicle sets bit 21
        // (emptyWithoutVehicle), and a one-item list with no vehicle sets bit 25
        // (shownWithoutVehicle).
        if ((dirtyFlags & 0xd840L) != 0) {
            payoutItemsEmptyWithoutVehicle = viewModelPayoutItemsDataEmpty && viewModelSelectedVehicleDataNull;
            payoutItemsShownWithoutVehicle = viewModelPayoutItemsDataNotEmpty && viewModelSelectedVehicleDataNull;
            if ((dirtyFlags & 0xd840L) != 0) {
                dirtyFlags |= payoutItemsEmptyWithoutVehicle ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xd840L) != 0) {
                dirtyFlags |= payoutItemsShownWithoutVehicle ? 0x2000000L : 0x1000000L;
            }
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            if (selectedPayoutDescriptionNull) {
                selectedPayoutDescriptionNullOrEmpty = true;
            }
        } else {
            // With 0xc010 clear the flag resets to false, but the only views using it are updated
            // under that same mask, so the reset value is never shown.
            selectedPayoutDescriptionNullOrEmpty = false;
        }
        boolean vehicleSelectedOrItemsShown = false;
        // Bit 24 means items were not shown without a vehicle; only then is the vehicle's presence
        // needed, making vehicleSelectedOrItemsShown true when shownWithoutVehicle holds or a
        // vehicle is selected.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedVehicle
                viewModelSelectedVehicle = viewModel.getSelectedVehicle();
            }
            updateLiveDataRegistration(6, viewModelSelectedVehicle);
            // read viewModel.selectedVehicle.getValue() != null
            vehicleSelectedOrItemsShown = (viewModelSelectedVehicle != null ? viewModelSelectedVehicle.getValue() : viewModelSelectedVehicleData) != null;
        }
        boolean viewModelIsLoadingPayoutsDataUnboxed = false;
        // Bit 20 means the list is not empty-without-vehicle, so the loading flag decides;
        // listContainerVisible is emptyWithoutVehicle OR isLoadingPayouts.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoadingPayouts
                viewModelIsLoadingPayouts = viewModel.isLoadingPayouts();
            }
            updateLiveDataRegistration(12, viewModelIsLoadingPayouts);
            if (viewModelIsLoadingPayouts != null) {
                // read viewModel.isLoadingPayouts.getValue()
                viewModelIsLoadingPayoutsData = viewModelIsLoadingPayouts.getValue();
            }
            viewModelIsLoadingPayoutsDataUnboxed = safeUnbox(viewModelIsLoadingPayoutsData);
        }
        boolean listContainerVisible = false;
        if ((dirtyFlags & 0xd840L) != 0) {
            // Example: empty list, no vehicle and not loading gives true, so the app bar and
            // scroll container are shown.
            listContainerVisible = payoutItemsEmptyWithoutVehicle ? true : viewModelIsLoadingPayoutsDataUnboxed;
            if (payoutItemsShownWithoutVehicle) {
                vehicleSelectedOrItemsShown = true;
            }
            if ((dirtyFlags & 0xd840L) != 0) {
                dirtyFlags |= vehicleSelectedOrItemsShown ? 0x800000L : 0x400000L;
            }
        } else {
            vehicleSelectedOrItemsShown = false;
            listContainerVisible = false;
        }
        // Bit 22 means no items shown without a vehicle and no vehicle selected; the loading flag
        // then decides whether the inner constraint layout stays visible.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoadingPayouts
                viewModelIsLoadingPayouts = viewModel.isLoadingPayouts();
            }
            updateLiveDataRegistration(12, viewModelIsLoadingPayouts);
            if (viewModelIsLoadingPayouts != null) {
                // read viewModel.isLoadingPayouts.getValue()
                viewModelIsLoadingPayoutsData = viewModelIsLoadingPayouts.getValue();
            }
            viewModelIsLoadingPayoutsDataUnboxed = safeUnbox(viewModelIsLoadingPayoutsData);
        }
        // Example: one item and no vehicle gives true without reading the loading flag; an empty
        // list, no vehicle and not loading gives false, so the constraint layout is gone while the
        // app bar shows.
        boolean constraintRootVisible = (dirtyFlags & 0xd840L) != 0
                ? vehicleSelectedOrItemsShown ? true : viewModelIsLoadingPayoutsDataUnboxed
                : false;
        // All three visibilities depend on items, selected vehicle, loading state and view model,
        // hence the shared 0xd840 mask.
        if ((dirtyFlags & 0xd840L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.appBar, listContainerVisible);
            ViewExtensionsKt.setGoneUnlessTrue(this.constraintRoot, constraintRootVisible);
            ViewExtensionsKt.setGoneUnlessTrue(this.scrollContainer, listContainerVisible);
        }
        // Fixed strings and icons are applied only under the full-refresh bit that invalidateAll
        // sets, not on each data change.
        if ((dirtyFlags & 0x8000L) != 0) {
            summaryCard.setTitle(getRoot().getResources().getString(R.string.manage_payout_method));
            balanceCard.setTitle(getRoot().getResources().getString(R.string.manage_payout_method));
            bankCard.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dropdown));
            ViewExtensionsKt.setGoneUnlessTrue(this.amountText, true);
            payoutEmptyBinding.setSubtitle(getRoot().getResources().getString(R.string.payments_empty_subtitle));
            payoutEmptyBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_piggy_bank));
            payoutEmptyBinding.setTitle(getRoot().getResources().getString(R.string.payouts_empty_title));
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.bankCard.setTitle(bankCardTitle);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // The divider follows the boxed loading value read under 0xd000 (loading flag, view
            // model, full refresh).
            ViewExtensionsKt.setGoneUnlessTrue(this.divider, viewModelIsLoadingPayoutsData);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // The empty icon shows when the payout description is null or empty, and the footer
            // text shows in exactly the opposite case.
            ViewExtensionsKt.setGoneUnlessTrue(this.emptyIcon, selectedPayoutDescriptionNullOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, selectedPayoutDescription);
            ViewExtensionsKt.setGoneUnlessTrue(this.footerText, !selectedPayoutDescriptionNullOrEmpty);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            RecyclerViewBindings.updateLoadingState(this.transactionsList, viewModelIsLoadingMoreData);
        }
        if ((dirtyFlags & 0xe800L) != 0) {
            // Rebuilt when the item list, listener, view model or full refresh is dirty, using the
            // view model's stable id provider.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.transactionsList, viewModelPayoutItemsData, R.layout.row_transaction_payout, listener, viewModelStableIdProvider, null, null, false, null, null);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Infinite scroll gets the view model's load-more listener and the current
            // hasMorePages value, both null when the view model is null.
            RecyclerViewBindings.addInfiniteScroll(this.transactionsList, viewModelLoadMoreListener, viewModelHasMorePagesData);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.statusView.setStatusDescription(viewModelAccountNameData);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.statusView.setStatusState(viewModelStatusStateData);
            // The status state drives both the view's state and, through bindStatusTitle, its
            // title.
            AppBindingsKt.bindStatusTitle(this.statusView, viewModelStatusStateData);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            PriceExtensionsKtKt.setPriceText(this.emptyText, viewModelBalancePriceFragment);
            PriceExtensionsKtKt.setPriceText(this.actionText, viewModelBalancePriceFragment);
        }
        // Nested bindings execute after this binding has set their titles, subtitle and icons, so
        // those values apply within the same pass.
        executeBindingsOn(summaryCard);
        executeBindingsOn(bankCard);
        executeBindingsOn(payoutEmptyBinding);
        executeBindingsOn(balanceCard);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasMorePages
        flag 1 (0x2L): navigateButton
        flag 2 (0x4L): viewModel.accountName
        flag 3 (0x8L): viewModel.isLoadingMore
        flag 4 (0x10L): viewModel.selectedPayout
        flag 5 (0x20L): viewModel.vehicleTitle
        flag 6 (0x40L): viewModel.selectedVehicle
        flag 7 (0x80L): viewModel.statusState
        flag 8 (0x100L): viewModel.balance
        flag 9 (0x200L): emptyButton
        flag 10 (0x400L): helpButton
        flag 11 (0x800L): viewModel.payoutItems
        flag 12 (0x1000L): viewModel.isLoadingPayouts
        flag 13 (0x2000L): listener
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
