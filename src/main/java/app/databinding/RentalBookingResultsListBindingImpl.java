/*
 * Binds the results-list layout: a LinearLayout root, nineteen views looked up by id, and an
 * included empty-list layout. Each of the five variable setters stores its value, sets one dirty
 * bit under the lock, notifies its id and requests a rebind, while a change in the observed
 * results LiveData sets 0x40 through onFieldChange. executeBindings takes and clears the flags.
 * When any of the state helper, results view model, full-rebind or results bits is set, it
 * re-registers the results LiveData and rebuilds the RecyclerView adapter. It then runs the
 * included layout's pending bindings.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrobex.app.BR;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder;
import com.cyrobex.app.utils.RecyclerViewBindings;
import java.util.List;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

public class RentalBookingResultsListBindingImpl extends RentalBookingResultsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: index 0 is the root LinearLayout, 1–19 are the id-mapped views below, and 20
        // holds the included layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits inside slot 0, the root, and its binding is stored at index 20 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[] {"view_empty_list"},
                new int[] {20},
                new int[] {R.layout.view_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.icon1, 2);
        sViewsWithIds.put(R.id.icon2, 3);
        sViewsWithIds.put(R.id.icon3, 4);
        sViewsWithIds.put(R.id.filterButton, 5);
        sViewsWithIds.put(R.id.sortIcon, 6);
        sViewsWithIds.put(R.id.countText, 7);
        sViewsWithIds.put(R.id.mapIcon, 8);
        sViewsWithIds.put(R.id.priceText, 9);
        sViewsWithIds.put(R.id.filterLayout, 10);
        sViewsWithIds.put(R.id.sortLayout, 11);
        sViewsWithIds.put(R.id.emptyIcon, 12);
        sViewsWithIds.put(R.id.resultsList, 13);
        sViewsWithIds.put(R.id.filtersList, 14);
        sViewsWithIds.put(R.id.retryButton, 15);
        sViewsWithIds.put(R.id.titleText, 16);
        sViewsWithIds.put(R.id.subtitleText, 17);
        sViewsWithIds.put(R.id.footerLayout, 18);
        sViewsWithIds.put(R.id.footerText, 19);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x20L for a full rebind,
    // 0x40L for the results LiveData (local field 0)
    private long mDirtyFlags = -1L;

    public RentalBookingResultsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 21-entry array from the view tags, the include table and
        // sViewsWithIds before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RentalBookingResultsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; slot 0, the results LiveData, is the only
        // one registered or handled.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[6]
            , (ItemRowBinding) bindings[20]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (Button) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included layout into this binding's pending-work checks and invalidation.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x20 alone is enough, because every flag test in
            // executeBindings includes the full-rebind bit.
            mDirtyFlags = 0x20L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the included layout has work of its own, even when this binding's flags
        // are clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1–5 are the same ids each setter passes to notifyPropertyChanged; any other id
        // returns false and leaves every field unchanged.
        if (1 == variableId) {
            setTermsSpan((ClickableSpan) variable);
        }
        else if (2 == variableId) {
            setStateHelper((ItemClickListener) variable);
        }
        else if (3 == variableId) {
            setBookingViewModel((RentalBookingViewModel) variable);
        }
        else if (4 == variableId) {
            setPolicySpan((ClickableSpan) variable);
        }
        else if (5 == variableId) {
            setResultsViewModel((RentalBookingResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTermsSpan(ClickableSpan termsSpan) {
        this.mTermsSpan = termsSpan;
        synchronized(this) {
            // Each setter's bit matches its position in setVariable: terms span 0x1, state helper
            // 0x2, booking view model 0x4, policy span 0x8, results view model 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStateHelper(ItemClickListener stateHelper) {
        this.mStateHelper = stateHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBookingViewModel(RentalBookingViewModel bookingViewModel) {
        this.mBookingViewModel = bookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPolicySpan(ClickableSpan policySpan) {
        this.mPolicySpan = policySpan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setResultsViewModel(RentalBookingResultsViewModel resultsViewModel) {
        this.mResultsViewModel = resultsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on field 0 marks the results bit 0x40; any other combination
        // returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a change during this pass start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The results list: the view model's results, each row as rental_booking_result_list_item,
        // a tap handed to the state helper.
        RentalBookingResultsViewModel resultsViewModel = mResultsViewModel;
        // Fetched on every pass, but used only inside the flag check below.
        LiveData<List<RentalBookingSearchResultHolder>> results = resultsViewModel == null ? null : resultsViewModel.getResults();
        // 0x72 = 0x40 results LiveData | 0x20 full rebind | 0x10 results view model | 0x2 state
        // helper. For example, setResultsViewModel sets 0x10, and 0x10 & 0x72 is nonzero, so the
        // adapter is rebuilt; setPolicySpan sets 0x8, and 0x8 & 0x72 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x72L) != 0) {
            // Moves observation to the current results LiveData; a null view model registers null,
            // so slot 0 then observes nothing.
            updateLiveDataRegistration(0, results);
            // The adapter receives the list's current value, or null when there is no LiveData,
            // the row layout, the state helper as click handler, the view model's item id provider
            // and this binding's lifecycle owner.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.resultsList,
                    results == null ? null : (List) results.getValue(), R.layout.rental_booking_result_list_item,
                    mStateHelper, resultsViewModel == null ? null : resultsViewModel.getItemIdProvider(),
                    getLifecycleOwner(), null, false, null, null);
        }
        // Runs last, after this binding's own views are updated, so the included layout's pending
        // work is flushed in the same pass.
        executeBindingsOn(headerInclude);
    }
}
