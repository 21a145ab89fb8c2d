/*
 * Binds the bookings screen's views to two view models: a shared one with counts, loading, paging
 * and load state, and a screen one with vehicles, the selected vehicle and a rentals list. Setters
 * and LiveData callbacks record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, rereads only the values whose bits are set,
 * registers each LiveData it reads under slots 0 to 10, and writes the results into the views. The
 * included header binding has its invalidation, pending state, lifecycle owner and execution
 * forwarded from here. LiveData changes reach onFieldChange only once a lifecycle owner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mybookings.MyBookingsSharedViewModel;
import com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle;
import com.cyrobex.app.owner.views.mybookings.home.MyBookingsViewModel;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsRental;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the view and variable fields declared by FragmentOwnerMyBookingsBinding and keeps the few
 * container views that superclass does not expose.
 */
public class MyBookingsBinding extends FragmentOwnerMyBookingsBinding  {

    /**
     * Include table for the 38 binding slots, and below it the id-to-slot map for views that have
     * an id but no binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must cover every slot index used, up to 37, and matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The LinearLayout in slot 5 hosts the new_feature_layout include, whose binding lands in
        // slot 20 and becomes the StringValueItemBinding header passed to the superclass.
        sIncludes.setIncludes(5, 
            new String[] {"new_feature_layout"},
            new int[] {20},
            new int[] {R.layout.new_feature_layout});
        // Slots 21 to 37 hold views found by id only, which is why the constructor never clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 21);
        sViewsWithIds.put(R.id.stickyHeader, 22);
        sViewsWithIds.put(R.id.tvBookingsCollapsed, 23);
        sViewsWithIds.put(R.id.selectedCarContainerCollapsed, 24);
        sViewsWithIds.put(R.id.btnDropdownCollapsed, 25);
        sViewsWithIds.put(R.id.tvBookings, 26);
        sViewsWithIds.put(R.id.selectedCarContainer, 27);
        sViewsWithIds.put(R.id.btnDropdown, 28);
        sViewsWithIds.put(R.id.tvTotal, 29);
        sViewsWithIds.put(R.id.tvInProgress, 30);
        sViewsWithIds.put(R.id.tvUpcoming, 31);
        sViewsWithIds.put(R.id.tvBookingsEmpty, 32);
        sViewsWithIds.put(R.id.tvRentalBookingsOnYourVehicles, 33);
        sViewsWithIds.put(R.id.btnDropdownEmpty, 34);
        sViewsWithIds.put(R.id.ivEmpty, 35);
        sViewsWithIds.put(R.id.emptyLabel, 36);
        sViewsWithIds.put(R.id.emptyLabelDesc, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These containers are only shown or hidden: mboundView1 and mboundView16 by the empty-state
     * rule, mboundView9 by the shared dataLoaded value, and mboundView0 is the root.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the inflated tree from root and returns the 38-slot array that the private
     * constructor casts into fields.
     */
    public MyBookingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MyBookingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local slots, 0 to 10, that onFieldChange handles; the
        // casts follow the superclass constructor's parameter order, so reordering them would
        // assign views to the wrong fields.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (StringValueItemBinding) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            );
        // Each view found through its layout tag has that tag cleared once it is mapped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.locationText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.bookingsList.setTag(null);
        this.emptyMessageText.setTag(null);
        this.upcomingList.setTag(null);
        this.upcomingTitleText.setTag(null);
        this.pastTitleText.setTag(null);
        this.summaryCard.setTag(null);
        this.footerText.setTag(null);
        this.swipeRefresh.setTag(null);
        // Marks the header as contained in this binding, so the header's rebind requests are
        // routed here and it is executed from this binding's pass.
        setContainedBinding(this.headerBinding);
        this.cancelText.setTag(null);
        this.totalText.setTag(null);
        // Tags the root so the binding can be looked up from its root view.
        setRootTag(root);
        // Schedules the first full bind; without it views stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with bit 15 rather than ORed, and no pending change is
                // lost because every mask that gates a read includes 0x8000; for example 0x8000 &
                // 0x9001 is nonzero, so the total count is reread.
                mDirtyFlags = 0x8000L;
        }
        // The header is reset in the same step because executeBindings ends by executing it.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because setters and LiveData callbacks write mDirtyFlags from their
        // own calls.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, since the header is only executed
        // from this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to the typed setters; an unknown id returns false so the
        // caller can tell the variable does not belong to this layout, and a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (81 == variableId) {
            setEventHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (149 == variableId) {
            setSharedViewModel((MyBookingsSharedViewModel) variable);
        }
        else if (54 == variableId) {
            setClickHandler((RecyclerViewBindings.HeaderIdGetter) variable);
        }
        else if (189 == variableId) {
            setViewModel((MyBookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable RecyclerViewBindings.ItemClickListener EventHandler) {
        // Each setter stores the value, sets its own bit (11 to 14), notifies property observers,
        // then asks for a rebind; the bit makes executeBindings reread everything that depends on
        // the variable.
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable MyBookingsSharedViewModel SharedViewModel) {
        this.sharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 12 appears in every shared-model mask (0x9xxx) and in 0xf980 and 0xd180, so a
            // new shared view model rereads all its LiveData and the empty-state rule.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable RecyclerViewBindings.HeaderIdGetter ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 13 leads to the bookingsList adapter setup under 0xe900 and to the rentals read
            // that feeds it.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyBookingsViewModel MyBookingsViewModel) {
        this.myBookingsViewModel = MyBookingsViewModel;
        synchronized(this) {
            // Bit 14 rereads vehicles, the selected vehicle and the rentals list through masks
            // 0xc002, 0xc020 and 0xf980.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes its LiveData with the same owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 3 for the header; each
        // handler sets bit 1 << slot, so slot 9 becomes 0x200.
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the slot having been registered with the matching LiveData
                // type in executeBindings.
                return onChangeSharedTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMyBookingsViewModelVehicles((androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle>>) object, fieldId);
            case 2 :
                return onChangeSharedHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHeaderBinding((StringValueItemBinding) object, fieldId);
            case 4 :
                return onChangeSharedSelectedCarIds((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
            case 5 :
                return onChangeMyBookingsViewModelSelectedBooking((androidx.lifecycle.MutableLiveData<com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle>) object, fieldId);
            case 6 :
                return onChangeSharedUpcomingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeSharedDataLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMyBookingsViewModelRentalsList((androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsRental>>) object, fieldId);
            case 9 :
                return onChangeSharedInProgressCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeSharedLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false and schedules no rebind.
        return false;
    }
    private boolean onChangeSharedTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> SharedTotalCount, int fieldId) {
        // fieldId 0 is how a LiveData change is reported; any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyBookingsViewModelVehicles(androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle>> MyBookingsViewModelVehicles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SharedHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(StringValueItemBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedSelectedCarIds(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> SharedSelectedCarIds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyBookingsViewModelSelectedBooking(androidx.lifecycle.MutableLiveData<com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle> MyBookingsViewModelSelectedBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedUpcomingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> SharedUpcomingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedDataLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SharedDataLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyBookingsViewModelRentalsList(androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsRental>> MyBookingsViewModelRentalsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedInProgressCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> SharedInProgressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SharedLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under one lock, so a change that arrives during the pass
        // sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once so the whole pass uses one consistent set even if a
        // setter runs mid-pass.
        RecyclerViewBindings.ItemClickListener eventHandler = this.eventHandler;
        MyBookingsSharedViewModel sharedViewModel = this.sharedViewModel;
        RecyclerViewBindings.HeaderIdGetter clickHandler = this.clickHandler;
        MyBookingsViewModel myBookingsViewModel = this.myBookingsViewModel;
        String stringValueOfSharedTotalCount;
        Boolean sharedDataLoadedGetValue;
        boolean sharedLoadingVisible;
        ArrayList<Integer> sharedSelectedCarIdsGetValue;
        boolean notDataLoaded;
        LiveData<Boolean> sharedDataLoaded;
        boolean dataLoaded;
        String stringValueOfSharedInProgressCount;
        RecyclerViewBindings.LoadMoreListener sharedOnLoadMore;
        Boolean sharedHasMoreGetValue;
        String stringValueOfSharedUpcomingCount;

        // 0x96d5 is the union of bit 15, bit 12 and the seven shared LiveData bits; each inner
        // block tests its own bit together with 0x9000.
        if ((dirtyFlags & 0x96d5L) != 0) {
            // Example: the count LiveData behind slot 0 changes, onFieldChange sets 0x1, and 0x1 &
            // 0x9001 is nonzero, so only this read and the locationText write run.
            if ((dirtyFlags & 0x9001L) != 0) {
                LiveData<Integer> sharedTotalCount;
                // getPastCount is the LiveData registered here under slot 0.
                if (sharedViewModel != null) {
                    // read sharedViewModel.totalCount
                    sharedTotalCount = sharedViewModel.getPastCount();
                } else {
                    sharedTotalCount = null;
                }
                // Registering under slot 0 routes later changes to onChangeSharedTotalCount;
                // passing null drops any earlier observation.
                updateLiveDataRegistration(0, sharedTotalCount);
                // safeUnbox turns a null value into 0, so a missing count shows "0"; a value of 12
                // shows "12".
                stringValueOfSharedTotalCount = String.valueOf(ViewDataBinding.safeUnbox(sharedTotalCount != null ? sharedTotalCount.getValue() : null));
            } else {
                stringValueOfSharedTotalCount = null;
            }
            if ((dirtyFlags & 0x9004L) != 0) {
                LiveData<Boolean> sharedHasMore;
                // The hasMore value and the scroll listener are read together because
                // addInfiniteScroll takes both.
                if (sharedViewModel != null) {
                    // read sharedViewModel.hasMore and sharedViewModel.onLoadMore
                    sharedHasMore = sharedViewModel.getHasMore();
                    sharedOnLoadMore = sharedViewModel.getScrollListener();
                } else {
                    sharedHasMore = null;
                    sharedOnLoadMore = null;
                }
                updateLiveDataRegistration(2, sharedHasMore);
                // Kept as a nullable Boolean and passed unchanged to addInfiniteScroll.
                sharedHasMoreGetValue = sharedHasMore != null ? sharedHasMore.getValue() : null;
            } else {
                sharedHasMoreGetValue = null;
                sharedOnLoadMore = null;
            }
            if ((dirtyFlags & 0x9010L) != 0) {
                LiveData<ArrayList<Integer>> sharedSelectedCarIds;
                // getItemIndices is the list registered under slot 4 and later given to the
                // upcomingList adapter.
                if (sharedViewModel != null) {
                    // read sharedViewModel.selectedCarIds
                    sharedSelectedCarIds = sharedViewModel.getItemIndices();
                } else {
                    sharedSelectedCarIds = null;
                }
                updateLiveDataRegistration(4, sharedSelectedCarIds);
                if (sharedSelectedCarIds != null) {
                    sharedSelectedCarIdsGetValue = sharedSelectedCarIds.getValue();
                } else {
                    sharedSelectedCarIdsGetValue = null;
                }
            } else {
                sharedSelectedCarIdsGetValue = null;
            }
            if ((dirtyFlags & 0x9040L) != 0) {
                LiveData<Integer> sharedUpcomingCount;
                // getPendingCount is registered under slot 6; a null value again shows "0".
                if (sharedViewModel != null) {
                    // read sharedViewModel.upcomingCount
                    sharedUpcomingCount = sharedViewModel.getPendingCount();
                } else {
                    sharedUpcomingCount = null;
                }
                updateLiveDataRegistration(6, sharedUpcomingCount);
                stringValueOfSharedUpcomingCount = String.valueOf(ViewDataBinding.safeUnbox(sharedUpcomingCount != null ? sharedUpcomingCount.getValue() : null));
            } else {
                stringValueOfSharedUpcomingCount = null;
            }
            if ((dirtyFlags & 0x9080L) != 0) {
                // getErrorVisible is the LiveData registered under slot 7 and used as the loaded
                // state.
                if (sharedViewModel != null) {
                    // read sharedViewModel.dataLoaded
                    sharedDataLoaded = sharedViewModel.getErrorVisible();
                } else {
                    sharedDataLoaded = null;
                }
                updateLiveDataRegistration(7, sharedDataLoaded);
                if (sharedDataLoaded != null) {
                    sharedDataLoadedGetValue = sharedDataLoaded.getValue();
                } else {
                    sharedDataLoadedGetValue = null;
                }
                // A null value unboxes to false, so notDataLoaded becomes true and swipeRefresh
                // keeps refreshing until the value turns true.
                dataLoaded = ViewDataBinding.safeUnbox(sharedDataLoadedGetValue);
                notDataLoaded = ViewDataBinding.safeUnbox(!dataLoaded);
            } else {
                sharedDataLoadedGetValue = null;
                sharedDataLoaded = null;
                // These defaults can be overwritten later: when the rentals list is empty,
                // dataLoaded is read again under bit 19.
                dataLoaded = false;
                notDataLoaded = false;
            }
            if ((dirtyFlags & 0x9200L) != 0) {
                LiveData<Integer> sharedInProgressCount;
                // getActiveCount is registered under slot 9 and shown as text in cancelText.
                if (sharedViewModel != null) {
                    // read sharedViewModel.inProgressCount
                    sharedInProgressCount = sharedViewModel.getActiveCount();
                } else {
                    sharedInProgressCount = null;
                }
                updateLiveDataRegistration(9, sharedInProgressCount);
                stringValueOfSharedInProgressCount = String.valueOf(ViewDataBinding.safeUnbox(sharedInProgressCount != null ? sharedInProgressCount.getValue() : null));
            } else {
                stringValueOfSharedInProgressCount = null;
            }
            if ((dirtyFlags & 0x9400L) != 0) {
                LiveData<Boolean> sharedLoadingVisibleData;
                if (sharedViewModel != null) {
                    // read sharedViewModel.loadingVisible
                    sharedLoadingVisibleData = sharedViewModel.getLoadingVisible();
                } else {
                    sharedLoadingVisibleData = null;
                }
                updateLiveDataRegistration(10, sharedLoadingVisibleData);
                // A null loading value unboxes to false.
                sharedLoadingVisible = ViewDataBinding.safeUnbox(sharedLoadingVisibleData != null ? sharedLoadingVisibleData.getValue() : null);
            } else {
                sharedLoadingVisible = false;
            }
        } else {
            // With no shared bit dirty, every derived value takes a default; the view writes that
            // use them are skipped by the same masks.
            stringValueOfSharedInProgressCount = null;
            stringValueOfSharedTotalCount = null;
            sharedDataLoaded = null;
            sharedOnLoadMore = null;
            sharedDataLoadedGetValue = null;
            sharedHasMoreGetValue = null;
            stringValueOfSharedUpcomingCount = null;
            sharedSelectedCarIdsGetValue = null;
            sharedLoadingVisible = false;
            notDataLoaded = false;
            dataLoaded = false;
        }
        boolean vehiclesEmpty;
        String selectedRegistration;
        boolean noVehicleSelected;
        boolean vehicleSelected;
        MyBookingsVehicle selectedBookingGetValue;
        boolean rentalsEmpty;
        List<MyBookingsRental> rentalsListGetValue;
        // 0xf9a2 joins the vehicles, selection and rentals masks; the handler and dataLoaded bits
        // are included because the rentals value also feeds the bookingsList adapter and the
        // empty-state rule.
        if ((dirtyFlags & 0xf9a2L) != 0) {
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<List<MyBookingsVehicle>> vehicles;
                if (myBookingsViewModel != null) {
                    // read myBookingsViewModel.vehicles
                    vehicles = myBookingsViewModel.getVehicles();
                } else {
                    vehicles = null;
                }
                updateLiveDataRegistration(1, vehicles);
                List<MyBookingsVehicle> vehiclesGetValue;
                if (vehicles != null) {
                    vehiclesGetValue = vehicles.getValue();
                } else {
                    vehiclesGetValue = null;
                }
                // A null list counts as not empty, so swipeRefresh stays visible until the list
                // arrives.
                if (vehiclesGetValue != null) {
                    vehiclesEmpty = vehiclesGetValue.isEmpty();
                } else {
                    vehiclesEmpty = false;
                }
            } else {
                vehiclesEmpty = false;
            }
            long selectedBookingFlags = dirtyFlags & 0xc020L;
            if (selectedBookingFlags != 0) {
                LiveData<MyBookingsVehicle> selectedBooking;
                if (myBookingsViewModel != null) {
                    // read myBookingsViewModel.selectedBooking
                    selectedBooking = myBookingsViewModel.getSelectedVehicle();
                } else {
                    selectedBooking = null;
                }
                updateLiveDataRegistration(5, selectedBooking);
                if (selectedBooking != null) {
                    selectedBookingGetValue = selectedBooking.getValue();
                } else {
                    selectedBookingGetValue = null;
                }
                if (selectedBookingGetValue != null) {
                    selectedRegistration = selectedBookingGetValue.getRegistration();
                } else {
                    selectedRegistration = null;
                }
                // Exactly one of these two is true whenever this block runs.
                noVehicleSelected = selectedBookingGetValue == null;
                vehicleSelected = selectedBookingGetValue != null;
                // Adds derived bits to the local snapshot only: 17, 21 and 23 when a vehicle is
                // selected, 16, 20 and 22 otherwise; for example, a non-null selection adds
                // 0xa20000, which lets the display name be read below.
                if (selectedBookingFlags != 0) {
                    if (vehicleSelected) {
                        dirtyFlags |= 0x20000L | 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x100000L | 0x400000L;
                    }
                }
            } else {
                selectedBookingGetValue = null;
                selectedRegistration = null;
                noVehicleSelected = false;
                vehicleSelected = false;
            }
            // 0xf980 includes both handler bits so the list is available for the bookingsList
            // adapter even when only a handler changed.
            if ((dirtyFlags & 0xf980L) != 0) {
                LiveData<List<MyBookingsRental>> rentalsList;
                if (myBookingsViewModel != null) {
                    // read myBookingsViewModel.rentalsList
                    rentalsList = myBookingsViewModel.getFilteredRentals();
                } else {
                    rentalsList = null;
                }
                updateLiveDataRegistration(8, rentalsList);
                if (rentalsList != null) {
                    rentalsListGetValue = rentalsList.getValue();
                } else {
                    rentalsListGetValue = null;
                }
                // 0xd180 collects the inputs of the empty-state rule: bit 15, both view models,
                // the rentals list and dataLoaded.
                long rentalsEmptyFlags = dirtyFlags & 0xd180L;
                if (rentalsEmptyFlags != 0) {
                    // A null list counts as not empty, so the empty state stays hidden before the
                    // first list arrives.
                    if (rentalsListGetValue != null) {
                        rentalsEmpty = rentalsListGetValue.isEmpty();
                    } else {
                        rentalsEmpty = false;
                    }
                    if (rentalsEmptyFlags != 0) {
                        // Bit 19 marks an empty list and bit 18 a non-empty one; only bit 19 is
                        // tested later.
                        if (rentalsEmpty) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    rentalsEmpty = false;
                }
            } else {
                rentalsListGetValue = null;
                rentalsEmpty = false;
            }
        } else {
            rentalsListGetValue = null;
            selectedRegistration = null;
            selectedBookingGetValue = null;
            vehiclesEmpty = false;
            noVehicleSelected = false;
            vehicleSelected = false;
            rentalsEmpty = false;
        }
        // Rereads dataLoaded when the list is empty, because if only the list or the screen view
        // model changed, the shared block left it false; for example, dirty 0x100 with an empty
        // list sets bit 19, dataLoaded reads true, and the empty state shows.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (sharedViewModel != null) {
                // read sharedViewModel.dataLoaded
                sharedDataLoaded = sharedViewModel.getErrorVisible();
            }
            updateLiveDataRegistration(7, sharedDataLoaded);
            if (sharedDataLoaded != null) {
                sharedDataLoadedGetValue = sharedDataLoaded.getValue();
            }
            dataLoaded = ViewDataBinding.safeUnbox(sharedDataLoadedGetValue);
        }
        String collapsedCarName;
        // 0xa20000 is set only when a vehicle is selected in this pass, so the display name is
        // read only then.
        if ((dirtyFlags & 0xa20000L) != 0 && selectedBookingGetValue != null) {
            collapsedCarName = selectedBookingGetValue.getDisplayName();
        } else {
            collapsedCarName = null;
        }
        // Recomputed from the updated snapshot; the derived bits added above do not touch 0xc020.
        long selectedBookingFlags = dirtyFlags & 0xc020L;
        String expandedCarName;
        String emptyCarName;
        if (selectedBookingFlags != 0) {
            // without a selected vehicle every car name text shows "all vehicles"
            if (vehicleSelected) {
                // With a selection, the expanded, collapsed and empty texts all get the vehicle's
                // display name.
                expandedCarName = collapsedCarName;
            } else {
                expandedCarName = collapsedCarName;
                collapsedCarName = this.pastTitleText.getResources().getString(R.string.all_vehicles);
            }
            if (vehicleSelected) {
                emptyCarName = expandedCarName;
            } else {
                emptyCarName = this.footerText.getResources().getString(R.string.all_vehicles);
            }
            if (!vehicleSelected) {
                expandedCarName = this.upcomingTitleText.getResources().getString(R.string.all_vehicles);
            }
        } else {
            expandedCarName = null;
            collapsedCarName = null;
            emptyCarName = null;
        }
        // Same mask as rentalsEmptyFlags, so the rule runs whenever any of its inputs changed.
        long emptyStateFlags = dirtyFlags & 0xd180L;
        // the empty state is shown only once the data is loaded and the rentals list is empty
        if (emptyStateFlags == 0 || !rentalsEmpty) {
            // From here dataLoaded means whether to show the empty state: loaded true with an
            // empty list stays true, loaded true with two rentals becomes false, and a null list
            // becomes false.
            dataLoaded = false;
        }
        // These setups run only on bit 15, that is on the first pass after construction or after a
        // later invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            AppBindingsKt.setLinksClickable(this.titleText, true);
            AppBindingsKt.setLinksClickable(this.emptyMessageText, true);
            RecyclerViewBindings.addSpacingDecoration(this.upcomingList, false);
            // Sets the header's variable; it is applied when executeBindingsOn runs at the end of
            // this pass.
            this.headerBinding.setStringValue(getRoot().getResources().getString(R.string.ticket_desc));
        }
        if (selectedBookingFlags != 0) {
            // The same registration goes into three texts, and all three are hidden when no
            // vehicle is selected.
            TextViewBindingAdapter.setText(this.subtitleText, selectedRegistration);
            ViewExtensionsKt.setGoneIfTrue(this.subtitleText, noVehicleSelected);
            TextViewBindingAdapter.setText(this.dateText, selectedRegistration);
            ViewExtensionsKt.setGoneIfTrue(this.dateText, noVehicleSelected);
            TextViewBindingAdapter.setText(this.priceText, selectedRegistration);
            ViewExtensionsKt.setGoneIfTrue(this.priceText, noVehicleSelected);
            TextViewBindingAdapter.setText(this.upcomingTitleText, expandedCarName);
            TextViewBindingAdapter.setText(this.pastTitleText, collapsedCarName);
            TextViewBindingAdapter.setText(this.footerText, emptyCarName);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, stringValueOfSharedTotalCount);
        }
        if (emptyStateFlags != 0) {
            // mboundView1 is hidden while the empty state shows, and mboundView16 and summaryCard
            // are shown only then.
            ViewExtensionsKt.setGoneIfTrue(this.mboundView1, dataLoaded);
            ViewExtensionsKt.setGoneUnlessTrue(this.mboundView16, dataLoaded);
            ViewExtensionsKt.setGoneUnlessTrue(this.summaryCard, dataLoaded);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            // The raw loaded Boolean drives mboundView9 and upcomingList in opposite directions,
            // while swipeRefresh refreshes as long as the value is not true.
            ViewExtensionsKt.setGoneUnlessTrue(this.mboundView9, sharedDataLoadedGetValue);
            ViewExtensionsKt.setGoneIfTrue(this.upcomingList, sharedDataLoadedGetValue);
            this.swipeRefresh.setRefreshing(notDataLoaded);
        }
        if ((dirtyFlags & 0x9400L) != 0) {
            // Passes the unboxed loading flag, which is false when its LiveData or value is null.
            RecyclerViewBindings.updateLoadingState(this.bookingsList, sharedLoadingVisible);
        }
        if ((dirtyFlags & 0xe900L) != 0) {
            // Rebuilt when the list, either handler, the screen view model or a full invalidation
            // changes; the item and header layouts are fixed here.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.bookingsList, rentalsListGetValue, R.layout.item_my_bookings_rental, eventHandler, 
                null, null, null, false, clickHandler, R.layout.item_my_bookings_header);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            // The listener and hasMore come from the same shared-model read and change together
            // under bit 2.
            RecyclerViewBindings.addInfiniteScroll(this.bookingsList, sharedOnLoadMore, sharedHasMoreGetValue);
        }
        if ((dirtyFlags & 0x9010L) != 0) {
            // upcomingList gets the item index list with the row_loading layout and no handlers.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.upcomingList, sharedSelectedCarIdsGetValue, R.layout.row_loading, null, 
                null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Hides swipeRefresh only for a non-null empty vehicles list.
            ViewExtensionsKt.setGoneIfTrue(this.swipeRefresh, vehiclesEmpty);
        }
        if ((dirtyFlags & 0x9200L) != 0) {
            // cancelText shows the active count and totalText the pending count, each "0" when the
            // value is null.
            TextViewBindingAdapter.setText(this.cancelText, stringValueOfSharedInProgressCount);
        }
        if ((dirtyFlags & 0x9040L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, stringValueOfSharedUpcomingCount);
        }
        // The header runs last, after this pass has set its string, and also applies its own
        // pending changes.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): sharedViewModel.totalCount
        flag 1 (0x2L): myBookingsViewModel.vehicles
        flag 2 (0x4L): sharedViewModel.hasMore
        flag 3 (0x8L): headerBinding
        flag 4 (0x10L): sharedViewModel.selectedCarIds
        flag 5 (0x20L): myBookingsViewModel.selectedBooking
        flag 6 (0x40L): sharedViewModel.upcomingCount
        flag 7 (0x80L): sharedViewModel.dataLoaded
        flag 8 (0x100L): myBookingsViewModel.rentalsList
        flag 9 (0x200L): sharedViewModel.inProgressCount
        flag 10 (0x400L): sharedViewModel.loadingVisible
        flag 11 (0x800L): eventHandler
        flag 12 (0x1000L): sharedViewModel
        flag 13 (0x2000L): clickHandler
        flag 14 (0x4000L): myBookingsViewModel
        flag 15 (0x8000L): invalidateAll
        flags 16, 20, 22 (0x10000L, 0x100000L, 0x400000L): no vehicle selected
        flags 17, 21, 23 (0x20000L, 0x200000L, 0x800000L): vehicle selected
        flag 18 (0x40000L): rentals list not empty
        flag 19 (0x80000L): rentals list empty
     flag mapping end*/
}
