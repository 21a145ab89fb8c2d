/*
 * Binds the my-rentals screen. A rentals view model and a rental-in-progress view model, plus tab,
 * listener and owner variables, drive an included empty-list row, a loading list, a tab pager and
 * three fragment containers. Each setter and each of four observed LiveData slots sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, reads only the
 * values whose inputs changed, and pushes visibility, adapters and pager contents to the views.
 * The loading flag and the rentals list size decide which of the empty row, title, tabs and pager
 * are hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalState;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentMyRentalsBindingImpl extends FragmentMyRentalsBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eleven binding slots. The view at index 1 includes the empty-list layout,
        // whose binding lands at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                1
                , new String[] {"view_empty_list"}
                , new int[] {9}
                , new int[] {com.cyrobex.app.R.layout.view_empty_list});
        sViewsWithIds = new SparseIntArray();
        // Only the top container is found by id. The other views are found through their binding
        // tags.
        sViewsWithIds.put(com.cyrobex.app.R.id.llTopContainer, 10);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ItemRowBinding emptyListBinding;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final RecyclerView recyclerView;
    private final View.OnClickListener clickCallback;

    public FragmentMyRentalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyRentalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots hold the rental groups, the loading flag, the rentals list and the
        // rental state, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (FragmentContainerView) bindings[8]
            , (FragmentContainerView) bindings[6]
            , (FragmentContainerView) bindings[7]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[5]
            );
        this.rentalsContainer.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyListBinding = (ItemRowBinding) bindings[9];
        // Links the included binding so it is handled as a child of this one.
        setContainedBinding(this.emptyListBinding);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.activeFragment.setTag(null);
        this.pastFragment.setTag(null);
        this.upcomingFragment.setTag(null);
        this.rentalTabs.setTag(null);
        this.rentalPager.setTag(null);
        setRootTag(root);
        // onClick never checks callback id 1, since this is the only listener it serves.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included row also counts, because executeBindings sets that row's
        // variables.
        if (emptyListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 marks a full invalidation. Every mask built from stored bits in
                // executeBindings includes it, so every view is refreshed.
                this.mDirtyFlags = 1024L;
        }
        // The included row is invalidated too, so its own bindings run again.
        emptyListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The slot number is the index given to updateLiveDataRegistration. Each handler reacts
        // only to whole-value changes (fieldId 0), setting 0x1, 0x2, 0x4 or 0x8 in slot order.
        switch (localFieldId) {
            case 0 :
                return onChangeNestedRentals((MutableLiveData<List<List<MyRentalsViewModel.RentalItem>>>) object, fieldId);
            case 1 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeRentalsList((MutableLiveData<List<MyRentalsViewModel.RentalItem>>) object, fieldId);
            case 3 :
                return onChangeRentalState((MediatorLiveData<RentalState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNestedRentals(MutableLiveData<List<List<MyRentalsViewModel.RentalItem>>> NestedRentals, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRentalsList(MutableLiveData<List<MyRentalsViewModel.RentalItem>> RentalsList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRentalState(MediatorLiveData<RentalState> RentalState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the empty-list row observes LiveData with the same lifecycle owner.
        emptyListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Each accepted id is the one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (103 == variableId) {
            setSelectedTab((RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (190 == variableId) {
            setOwner((LifecycleOwner) variable);
        }
        else if (54 == variableId) {
            setTabItem((RecyclerViewBindings.HeaderIdGetter) variable);
        }
        else if (133 == variableId) {
            setRentalInProgressViewModel((RentalInProgressViewModel) variable);
        }
        else if (167 == variableId) {
            setTabLayout((TabLayout) variable);
        }
        else if (189 == variableId) {
            setMyRentalsViewModel((MyRentalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTab(@Nullable RecyclerViewBindings.ItemClickListener SelectedTab) {
        this.selectedTab = SelectedTab;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setOwner(@Nullable LifecycleOwner Owner) {
        // Kept apart from the owner given to setLifecycleOwner. executeBindings passes this one to
        // the loading-list adapter.
        this.lifecycleOwner = Owner;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTabItem(@Nullable RecyclerViewBindings.HeaderIdGetter TabItem) {
        this.tabItem = TabItem;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRentalInProgressViewModel(@Nullable RentalInProgressViewModel RentalInProgressViewModel) {
        this.rentalInProgressViewModel = RentalInProgressViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setTabLayout(@Nullable TabLayout TabLayout) {
        this.tabLayout = TabLayout;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setMyRentalsViewModel(@Nullable MyRentalsViewModel MyRentalsViewModel) {
        this.myRentalsViewModel = MyRentalsViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Bits 0x1 to 0x200 come from slot changes and setters, and 0x400 comes from invalidateAll.
     * Higher bits are set only on the local copy, to record which branch was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerViewBindings.ItemClickListener selectedTab = this.selectedTab;
        LifecycleOwner owner = this.lifecycleOwner;
        RecyclerViewBindings.HeaderIdGetter tabItem = this.tabItem;
        RentalInProgressViewModel rentalInProgressViewModel = this.rentalInProgressViewModel;
        TabLayout tabLayout = this.tabLayout;
        MyRentalsViewModel myRentalsViewModel = this.myRentalsViewModel;
        RentalState rentalStateGetValue = null;
        boolean rentalStateEqualsOPENDOORS = false;
        boolean rentalStateEqualsINPROGRESS = false;
        boolean rentalStateEqualsUPCOMINGNORMALSTART = false;

        // 0x488 covers a full invalidation, a new rental-in-progress view model, or a change in
        // its state LiveData.
        if ((dirtyFlags & 0x488L) != 0) {
            LiveData<RentalState> rentalInProgressViewModelGetRentalState = null;
            if (rentalInProgressViewModel != null) {
                rentalInProgressViewModelGetRentalState = rentalInProgressViewModel.getRentalState();
            }
            // Slot 3 follows the current model's state LiveData. With no model, the state stays
            // null and all three comparisons below are false.
            updateLiveDataRegistration(3, rentalInProgressViewModelGetRentalState);

            if (rentalInProgressViewModelGetRentalState != null) {
                rentalStateGetValue = rentalInProgressViewModelGetRentalState.getValue();
            }

            rentalStateEqualsOPENDOORS = rentalStateGetValue == RentalState.OPEN_DOORS;
            rentalStateEqualsINPROGRESS = rentalStateGetValue == RentalState.IN_PROGRESS;
            rentalStateEqualsUPCOMINGNORMALSTART = rentalStateGetValue == RentalState.UPCOMING_NORMAL_START;
            // UPCOMING_DIRECTIONS only needs checking when the state is not UPCOMING_NORMAL_START
            if (rentalStateEqualsUPCOMINGNORMALSTART) {
                    // 0x4000 records NORMAL_START, and 0x2000 records any other state, null
                    // included.
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        List<String> tabTitles = null;
        Boolean loadingValue = null;
        boolean loading = false;
        List<List<MyRentalsViewModel.RentalItem>> rentalGroupsValue = null;
        ArrayList shimmerItemsValue = null;
        // 0x777 covers every stored bit except the two rental-state bits, 0x8 and 0x80.
        if ((dirtyFlags & 0x777L) != 0) {
            // Shimmer items are fetched only on invalidation, a new view model or a new owner
            // (0x620).
            if ((dirtyFlags & 0x620L) != 0 && myRentalsViewModel != null) {
                shimmerItemsValue = myRentalsViewModel.getShimmerItems();
            }
            // 0x751 also includes the selected-tab, tab-layout and tab-item bits, because the
            // pager below is rebuilt from all of them together with the groups.
            if ((dirtyFlags & 0x751L) != 0) {
                LiveData<List<List<MyRentalsViewModel.RentalItem>>> rentalGroups = null;
                if (myRentalsViewModel != null) {
                    rentalGroups = myRentalsViewModel.getRentalGroups();
                    tabTitles = myRentalsViewModel.getTabTitles();
                }
                // Slot 0 is re-registered on each such pass, so it follows the current view
                // model's groups LiveData.
                updateLiveDataRegistration(0, rentalGroups);

                if (rentalGroups != null) {
                    rentalGroupsValue = rentalGroups.getValue();
                }
            }
            if ((dirtyFlags & 0x606L) != 0) {
                LiveData<Boolean> LoadingRentals = null;
                if (myRentalsViewModel != null) {
                    LoadingRentals = myRentalsViewModel.getLoadingRentals();
                }
                updateLiveDataRegistration(1, LoadingRentals);

                if (LoadingRentals != null) {
                    loadingValue = LoadingRentals.getValue();
                }

                // safeUnbox turns a null loading value into false, so an unset flag counts as not
                // loading.
                loading = safeUnbox(loadingValue);
                // The rentals list size is only needed while not loading
                if (loading) {
                        // 0x1000 and 0x10000 record loading. 0x800 gates hideEmptyList and 0x8000
                        // gates hideTabs, and both are set only when not loading.
                        dirtyFlags |= 0x1000L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x8000L;
                }
            }
        }

        boolean rentalStateEqualsUPCOMINGDIRECTIONS = (dirtyFlags & 0x2000L) != 0 && rentalStateGetValue == RentalState.UPCOMING_DIRECTIONS;
        boolean hideEmptyList;
        boolean hideTabs;
        // Example: not loading with three rentals gives hideEmptyList true and hideTabs false. Not
        // loading with no rentals gives hideEmptyList false and hideTabs true.
        if ((dirtyFlags & 0x8800L) != 0) {
            LiveData<List<MyRentalsViewModel.RentalItem>> RentalsList = null;
            if (myRentalsViewModel != null) {
                RentalsList = myRentalsViewModel.getRentals();
            }
            // Slot 2 is registered only on passes that reach this branch. A later rentals change
            // sets 0x4, which reruns the loading read above and then this size check.
            updateLiveDataRegistration(2, RentalsList);

            List<MyRentalsViewModel.RentalItem> rentalsValue = null;
            if (RentalsList != null) {
                rentalsValue = RentalsList.getValue();
            }

            int rentalsSize = 0;
            if (rentalsValue != null) {
                rentalsSize = rentalsValue.size();
            }

            hideTabs = (dirtyFlags & 0x8000L) != 0 && rentalsSize == 0;
            hideEmptyList = (dirtyFlags & 0x800L) != 0 && rentalsSize != 0;
        }
        else {
            hideEmptyList = false;
            hideTabs = false;
        }
        if ((dirtyFlags & 0x606L) != 0) {
            // Loading hides both the empty-list group and the tab group, whatever the list size.
            if (loading) {
                hideEmptyList = true;
            }
            if (loading) {
                hideTabs = true;
            }
        }
        else {
            // These values are read only under the same 0x606 mask below, so this branch never
            // reaches a view.
            hideEmptyList = false;
            hideTabs = false;
        }
        // The upcoming container shows for NORMAL_START, or for UPCOMING_DIRECTIONS, which is
        // checked only when 0x2000 was set.
        boolean showDirections = (dirtyFlags & 0x488L) != 0 && (rentalStateEqualsUPCOMINGNORMALSTART || rentalStateEqualsUPCOMINGDIRECTIONS);

        if ((dirtyFlags & 0x400L) != 0) {
            // The included row's static texts, icon and click listener are pushed only on a full
            // invalidation.
            emptyListBinding.setActionLabel(getRoot().getResources().getString(com.cyrobex.app.R.string.book_a_new_rental));
            emptyListBinding.setSubtitle(getRoot().getResources().getString(com.cyrobex.app.R.string.no_rentals_info_desc));
            emptyListBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.cyrobex.app.R.drawable.ic_bus_stop));
            emptyListBinding.setOnClickListener(clickCallback);
            emptyListBinding.setTitle(getRoot().getResources().getString(com.cyrobex.app.R.string.no_rentals_info_title));
        }
        if ((dirtyFlags & 0x606L) != 0) {
            // The empty row and the title share hideEmptyList, and the tabs and the pager share
            // hideTabs.
            ViewExtensionsKt.setGoneIfTrue(this.emptyListBinding.getRoot(), hideEmptyList);
            ViewExtensionsKt.setGoneIfTrue(this.titleText, hideEmptyList);
            ViewExtensionsKt.setGoneIfTrue(this.rentalTabs, hideTabs);
            ViewExtensionsKt.setGoneIfTrue(this.rentalPager, hideTabs);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The list is visible only while loading is true, and it shows the shimmer rows set up
            // below.
            ViewExtensionsKt.setGoneUnlessTrue(this.recyclerView, loadingValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.recyclerView, shimmerItemsValue, com.cyrobex.app.R.layout.row_my_rentals, myRentalsViewModel, null, owner, null, false, null, null);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Each container shows for its own state: activeFragment for OPEN_DOORS, pastFragment
            // for IN_PROGRESS and upcomingFragment for showDirections.
            ViewExtensionsKt.setGoneUnlessTrue(this.activeFragment, rentalStateEqualsOPENDOORS);
            ViewExtensionsKt.setGoneUnlessTrue(this.pastFragment, rentalStateEqualsINPROGRESS);
            ViewExtensionsKt.setGoneUnlessTrue(this.upcomingFragment, showDirections);
        }
        if ((dirtyFlags & 0x751L) != 0) {
            // Rental groups become pager pages, and tabTitles label the tabs of tabLayout.
            RecyclerViewBindings.setupPager(this.rentalPager, rentalGroupsValue, com.cyrobex.app.R.layout.my_rentals_view_pager_row, selectedTab, null, null, null, false, tabLayout, tabTitles, tabItem, null);
        }
        // Runs the included row's pending bindings after its variables were set above.
        executeBindingsOn(emptyListBinding);
    }
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        MyRentalsViewModel myRentalsViewModel = this.myRentalsViewModel;
        boolean myRentalsViewModelOnCreateNewRentalJavaLangObjectNull = false;
        boolean myRentalsViewModelJavaLangObjectNull = false;
        Function0<Unit> myRentalsViewModelOnCreateNewRental = null;

        // Both the view model and its create-new-rental function are null-checked, so a click
        // before either exists does nothing. The callback id and the view are ignored.
        myRentalsViewModelJavaLangObjectNull = (myRentalsViewModel) != (null);
        if (myRentalsViewModelJavaLangObjectNull) {
                myRentalsViewModelOnCreateNewRental = myRentalsViewModel.getCreateNewRental();

                myRentalsViewModelOnCreateNewRentalJavaLangObjectNull = (myRentalsViewModelOnCreateNewRental) != (null);
            if (myRentalsViewModelOnCreateNewRentalJavaLangObjectNull) {
                myRentalsViewModelOnCreateNewRental.invoke();
            }
        }
    }
    // Pending changes as bit flags; all bits are set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
