/*
 * Binds the booking date-and-time picker to a RentalBookingDateTimeViewModel: a RecyclerView of
 * available hours, a date line, and a label saying whether the pickup or return time is being
 * chosen. The view model's LiveData are observed through four registration slots. A change in any
 * of them reaches onFieldChange, which sets one dirty bit and schedules a rebind. executeBindings
 * reads the selection state first and uses it both for the label and to choose which of the start
 * or end date LiveData to read, register and show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel;
import com.cyrobex.app.utils.NonNullLiveData;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

import org.threeten.bp.LocalTime;

public class RentalDateTimeBinding extends RentalBookingTimePickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar has an id but no expression and is mapped at slot 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    private final ConstraintLayout mRoot;
    private final RecyclerView mboundView3;

    public RentalDateTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 and 2 the text views, 3 the hours list, and 4 the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RentalDateTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateLiveDataRegistration: 0
        // endDateText, 1 hours, 2 startDateText and 3 selectionState.
        super(bindingComponent, root, 4
            , (Toolbar) bindings[4], (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask below (0x3f, 0x32, 0x3d, 0x38). The first pass
                // therefore reads and registers everything the current selection state needs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 189 is accepted; any other id returns false and changes nothing.
        if (189 == variableId) {
            setViewModel((RentalBookingDateTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10. The next pass reads the new model's LiveData and re-registers each slot that
     * pass reaches.
     */
    @Override
    public void setViewModel(RentalBookingDateTimeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and each slot sets its own bit: 0 sets 0x1, 1
        // sets 0x2, 2 sets 0x4 and 3 sets 0x8. Returning true makes the base class schedule a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHours((MutableLiveData<List<LocalTime>>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDateText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectionState((NonNullLiveData<RentalBookingDateTimeViewModel.SelectionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDateText(LiveData<String> ViewModelEndDateText, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStartDateText(LiveData<String> ViewModelStartDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectionState(NonNullLiveData<RentalBookingDateTimeViewModel.SelectionState> ViewModelSelectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHours(MutableLiveData<List<LocalTime>> ViewModelHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalBookingDateTimeViewModel viewModel = this.viewModel;
        boolean viewModelSelectionStateSTART_TIME;
        String textTwoPickupOrReturnTime;
        List<LocalTime> viewModelHoursGetValue;
        RecyclerViewBindings.ItemClickListener viewModelTimeSelectionListener;

        // 0x3f covers all six base bits. The else branch leaves every value null or false when
        // none of them is set.
        if ((0x3fL & dirtyFlags) != 0) {
            // The hours list and its click listener are re-read when the hours LiveData, the view
            // model or a full rebind is dirty. With a null view model, null is registered in slot
            // 1 and the list receives null.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<List<LocalTime>> viewModelHours;
                if (viewModel != null) {
                    // read viewModel.hours
                    viewModelHours = viewModel.getAvailableTimes();
                    // read viewModel.timeSelectionListener
                    viewModelTimeSelectionListener = viewModel.getTimeSelectionListener();
                }
                else {
                    viewModelHours = null;
                    viewModelTimeSelectionListener = null;
                }
                // Registering in slot 1 makes later changes to the hours LiveData call
                // onFieldChange and set 0x2.
                updateLiveDataRegistration(1, viewModelHours);

                if (viewModelHours != null) {
                    // read viewModel.hours.getValue()
                    viewModelHoursGetValue = viewModelHours.getValue();
                }
                else {
                    viewModelHoursGetValue = null;
                }
            }
            else {
                viewModelHoursGetValue = null;
                viewModelTimeSelectionListener = null;
            }

            // Every bit except hours (0x3d) needs the selection state, because it picks which date
            // text to show. A null view model, LiveData or value all compare unequal to
            // START_TIME, so the end-date path is taken.
            if ((dirtyFlags & 0x3dL) != 0) {
                NonNullLiveData<RentalBookingDateTimeViewModel.SelectionState> viewModelSelectionState;
                if (viewModel != null) {
                    // read viewModel.selectionState
                    viewModelSelectionState = viewModel.getSelectionState();
                }
                else {
                    viewModelSelectionState = null;
                }
                updateLiveDataRegistration(3, viewModelSelectionState);

                // read viewModel.selectionState.getValue() == SelectionState.START_TIME
                viewModelSelectionStateSTART_TIME = (viewModelSelectionState != null ? viewModelSelectionState.getValue() : null) == (RentalBookingDateTimeViewModel.SelectionState.START_TIME);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelSelectionStateSTART_TIME) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // These local bits steer the next two blocks. 0x200 (START_TIME) reads
                // startDateText and 0x100 (any other state) reads endDateText, so only one date
                // LiveData is read and registered per pass.
                if ((dirtyFlags & 0x3dL) != 0) {
                    if (viewModelSelectionStateSTART_TIME) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // The label is refreshed only when selection state, view model or a full rebind is
                // dirty (0x38). A change to a date text alone keeps the current label.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.selectionState.getValue() == SelectionState.START_TIME ? @string/pickup_time : @string/return_time
                    textTwoPickupOrReturnTime = this.textTwo.getResources().getString(viewModelSelectionStateSTART_TIME ? R.string.pickup_time : R.string.return_time);
                }
                else {
                    textTwoPickupOrReturnTime = null;
                }
            }
            else {
                viewModelSelectionStateSTART_TIME = false;
                textTwoPickupOrReturnTime = null;
            }
        }
        else {
            viewModelSelectionStateSTART_TIME = false;
            textTwoPickupOrReturnTime = null;
            viewModelHoursGetValue = null;
            viewModelTimeSelectionListener = null;
        }

        String viewModelEndDateTextGetValue;
        // Reached only when the state is not START_TIME. In the START_TIME state this registration
        // call is skipped, so slot 0 keeps whatever it held before.
        if ((dirtyFlags & 0x100L) != 0) {
                LiveData<String> viewModelEndDateText;
                if (viewModel != null) {
                    // read viewModel.endDateText
                    viewModelEndDateText = viewModel.getEndDateText();
                }
                else {
                    viewModelEndDateText = null;
                }
            updateLiveDataRegistration(0, viewModelEndDateText);

                if (viewModelEndDateText != null) {
                    // read viewModel.endDateText.getValue()
                    viewModelEndDateTextGetValue = viewModelEndDateText.getValue();
                }
                else {
                    viewModelEndDateTextGetValue = null;
                }
        }
        else {
            viewModelEndDateTextGetValue = null;
        }

        String viewModelStartDateTextGetValue;
        if ((dirtyFlags & 0x200L) != 0) {
                LiveData<String> viewModelStartDateText;
                if (viewModel != null) {
                    // read viewModel.startDateText
                    viewModelStartDateText = viewModel.getStartDateText();
                }
                else {
                    viewModelStartDateText = null;
                }
            updateLiveDataRegistration(2, viewModelStartDateText);

                if (viewModelStartDateText != null) {
                    // read viewModel.startDateText.getValue()
                    viewModelStartDateTextGetValue = viewModelStartDateText.getValue();
                }
                else {
                    viewModelStartDateTextGetValue = null;
                }
        }
        else {
            viewModelStartDateTextGetValue = null;
        }

        // Example: in START_TIME, bit 0x200 is set, so only startDateText's value is read and it
        // goes into textOne. After the state changes, its bit 0x8 triggers a pass that sets 0x100
        // and shows endDateText's value instead.
        long dirtyFlagsDateText = dirtyFlags & 0x3dL;
        // read viewModel.selectionState.getValue() == SelectionState.START_TIME ? viewModel.startDateText.getValue() : viewModel.endDateText.getValue()
        String dateTextString = dirtyFlagsDateText != 0 ? (viewModelSelectionStateSTART_TIME ? viewModelStartDateTextGetValue : viewModelEndDateTextGetValue) : null;

        // Rebuilds the list from the hour values, the rental_booking_date_time_hour_row layout and
        // the view model's selection listener whenever 0x32 is dirty. The remaining arguments are
        // passed as null or false.
        if ((dirtyFlags & 0x32L) != 0) {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.mboundView3, viewModelHoursGetValue, R.layout.rental_booking_date_time_hour_row, viewModelTimeSelectionListener, null, null, null, false, null, null);
        }
        if (dirtyFlagsDateText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, dateTextString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, textTwoPickupOrReturnTime);
        }
    }
    // dirty flags: 0x1 endDateText, 0x2 hours, 0x4 startDateText, 0x8 selectionState, 0x10 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
