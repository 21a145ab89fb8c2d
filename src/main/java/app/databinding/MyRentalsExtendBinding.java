/*
 * Connects the extend-booking screen's calendar, two time spinners and save/cancel buttons to a
 * MyRentalsExtendModifyBookingViewModel in both directions. Changes to seven of the view model's
 * LiveData values arrive through onFieldChange, each setting one bit in mDirtyFlags; setViewModel
 * sets 0x80 and invalidateAll sets 0x100. executeBindings takes and clears those bits under the
 * object lock, re-reads only the LiveData whose masks match, and pushes the values into the views.
 * The four InverseBindingListeners carry spinner edits back into the view model, with the start
 * spinner feeding the end fields and the end spinner feeding the start fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.verticalcalendar.RangeVerticalCalendar;
import com.cyrobex.app.renter.views.myrentals.datetime.MyRentalsExtendModifyBookingViewModel;
import com.cyrobex.app.views.TimeSpinner2;

import org.threeten.bp.LocalDateTime;

public class MyRentalsExtendBinding extends FragmentMyRentalsExtendModifyBookingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 are views reached only by id; slots 0 to 5 are the root and the five views
        // whose tags the constructor clears, which is why mapBindings is asked for eleven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.days, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.pick_up_time_header, 9);
        sViewsWithIds.put(R.id.drop_off_time_header, 10);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Fires when the start spinner's hour changes; each step is null-guarded, so an edit made
     * before setViewModel, or while getEndHour() returns null, is dropped instead of throwing.
     */
    private final InverseBindingListener startTimeSpinnermHourAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the spinner's hour back to viewModel.getEndHour()
            int callbackArg_0 = TimeSpinner2.currentHour(startTimeSpinner);
            MutableLiveData<Integer> viewModelEndHour = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelEndHourJavaLangObjectNull = false;
            MyRentalsExtendModifyBookingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEndHour = viewModel.getEndHour();

                viewModelEndHourJavaLangObjectNull = (viewModelEndHour) != (null);
                if (viewModelEndHourJavaLangObjectNull) {

                    viewModelEndHour.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same guard chain as the hour listener; the value is read with TimeSpinner2.currentMinute at
     * the moment the change fires.
     */
    private final InverseBindingListener startTimeSpinnermMinuteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the spinner's minute back to viewModel.getEndMinute()
            int callbackArg_0 = TimeSpinner2.currentMinute(startTimeSpinner);
            MutableLiveData<Integer> viewModelEndMinute = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelEndMinuteJavaLangObjectNull = false;
            MyRentalsExtendModifyBookingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEndMinute = viewModel.getEndMinute();

                viewModelEndMinuteJavaLangObjectNull = (viewModelEndMinute) != (null);
                if (viewModelEndMinuteJavaLangObjectNull) {

                    viewModelEndMinute.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The setValue here comes back through onFieldChange as local id 1 when that LiveData is the
     * one registered at id 1, setting bit 0x2, so the next executeBindings pushes the same hour
     * back into endTimeSpinner.
     */
    private final InverseBindingListener endTimeSpinnermHourAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the spinner's hour back to viewModel.getStartHour()
            int callbackArg_0 = TimeSpinner2.currentHour(endTimeSpinner);
            MutableLiveData<Integer> viewModelStartHour = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelStartHourJavaLangObjectNull = false;
            MyRentalsExtendModifyBookingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStartHour = viewModel.getStartHour();

                viewModelStartHourJavaLangObjectNull = (viewModelStartHour) != (null);
                if (viewModelStartHourJavaLangObjectNull) {

                    viewModelStartHour.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The resulting change returns as local id 5 (bit 0x20), and executeBindings then reapplies
     * the minute to endTimeSpinner.
     */
    private final InverseBindingListener endTimeSpinnermMinuteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the spinner's minute back to viewModel.getStartMinute()
            int callbackArg_0 = TimeSpinner2.currentMinute(endTimeSpinner);
            MutableLiveData<Integer> viewModelStartMinute = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelStartMinuteJavaLangObjectNull = false;
            MyRentalsExtendModifyBookingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStartMinute = viewModel.getStartMinute();

                viewModelStartMinuteJavaLangObjectNull = (viewModelStartMinute) != (null);
                if (viewModelStartMinuteJavaLangObjectNull) {

                    viewModelStartMinute.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };

    public MyRentalsExtendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyRentalsExtendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids, 0 to 6, that updateLiveDataRegistration uses and
        // onFieldChange dispatches on; slots are passed in the parent's parameter order.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[7]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (RangeVerticalCalendar) bindings[1]
            , (View) bindings[6]
            , (TimeSpinner2) bindings[3]
            , (TextView) bindings[10]
            , (TimeSpinner2) bindings[2]
            , (TextView) bindings[9]
            , (Toolbar) bindings[8]
            );
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.calendar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeSpinner.setTag(null);
        this.endTimeSpinner.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x100, so the first executeBindings reads every LiveData and attaches
        // the four inverse listeners.
        invalidateAll();
    }

    // Pending-update bits consumed by executeBindings()
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, but 0x100 is part of every mask executeBindings
                // tests, so all values are recomputed regardless of the bits it replaces.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 189 is accepted; any other id leaves state untouched and returns false
        // so the caller knows it was not applied.
        if (189 == variableId) {
            setViewModel((MyRentalsExtendModifyBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyRentalsExtendModifyBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every per-value mask, so a new view model makes each LiveData be
            // fetched and registered again on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(189);
        // notifyPropertyChanged informs observers of property 189 on this binding; requestRebind
        // schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so these
        // cases must stay aligned with those calls; for example, case 2 is the LiveData from
        // getEndHour() registered at id 2. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStartDate((MutableLiveData<LocalDateTime>) object, fieldId);
            case 1 :
                return onChangeStartHour((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeEndHourChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeEndDate((MutableLiveData<LocalDateTime>) object, fieldId);
            case 4 :
                return onChangeEndMinute((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeStartMinute((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeExtendFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartDate(MutableLiveData<LocalDateTime> StartDate, int fieldId) {
        // A LiveData change is reported with fieldId 0; any other id returns false and marks
        // nothing, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartHour(MutableLiveData<Integer> StartHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndHourChanged(MutableLiveData<Integer> EndHourChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDate(MutableLiveData<LocalDateTime> EndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndMinute(MutableLiveData<Integer> EndMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartMinute(MutableLiveData<Integer> StartMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is registered from getSaveEnabled() in executeBindings, so bit 0x40 ends up
     * refreshing the buttons' alpha and click state.
     */
    private boolean onChangeExtendFlag(MutableLiveData<Boolean> ExtendFlag, int fieldId) {
        if (fieldId == 0) {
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
        // The snapshot is taken and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyRentalsExtendModifyBookingViewModel viewModel = mViewModel;
        LocalDateTime viewModelStartDateGetValue = null;
        LocalDateTime viewModelEndDateGetValue = null;
        int viewModelStartHourValue = 0;
        int viewModelEndHourValue = 0;
        int viewModelEndMinuteValue = 0;
        int viewModelStartMinuteValue = 0;
        boolean viewModelSaveEnabledValue = false;
        float saveAlpha = 0f;

        // 0x1ff covers every tracked bit, and each inner mask is one LiveData bit plus 0x80 and
        // 0x100. Example: if only the end date changed, dirtyFlags is 0x8, so only the 0x188 block
        // runs and only setRangeEnd is called.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<LocalDateTime> viewModelStartDate = null;
                if (viewModel != null) {
                    viewModelStartDate = viewModel.getStartDate();
                }
                // Registering again moves the observer for id 0 to whatever LiveData the current
                // view model returns; with no view model, null is passed.
                updateLiveDataRegistration(0, viewModelStartDate);
                if (viewModelStartDate != null) {
                    viewModelStartDateGetValue = viewModelStartDate.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Integer> viewModelStartHour = null;
                if (viewModel != null) {
                    viewModelStartHour = viewModel.getStartHour();
                }
                updateLiveDataRegistration(1, viewModelStartHour);
                // safeUnbox turns a missing value into 0, so a null view model or an unset
                // LiveData makes the spinner receive hour 0.
                viewModelStartHourValue = ViewDataBinding.safeUnbox(viewModelStartHour != null ? viewModelStartHour.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Integer> viewModelEndHourChanged = null;
                if (viewModel != null) {
                    viewModelEndHourChanged = viewModel.getEndHour();
                }
                updateLiveDataRegistration(2, viewModelEndHourChanged);
                viewModelEndHourValue = ViewDataBinding.safeUnbox(viewModelEndHourChanged != null ? viewModelEndHourChanged.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<LocalDateTime> viewModelEndDate = null;
                if (viewModel != null) {
                    viewModelEndDate = viewModel.getEndDate();
                }
                updateLiveDataRegistration(3, viewModelEndDate);
                if (viewModelEndDate != null) {
                    viewModelEndDateGetValue = viewModelEndDate.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Integer> viewModelEndMinute = null;
                if (viewModel != null) {
                    viewModelEndMinute = viewModel.getEndMinute();
                }
                updateLiveDataRegistration(4, viewModelEndMinute);
                viewModelEndMinuteValue = ViewDataBinding.safeUnbox(viewModelEndMinute != null ? viewModelEndMinute.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Integer> viewModelStartMinute = null;
                if (viewModel != null) {
                    viewModelStartMinute = viewModel.getStartMinute();
                }
                updateLiveDataRegistration(5, viewModelStartMinute);
                viewModelStartMinuteValue = ViewDataBinding.safeUnbox(viewModelStartMinute != null ? viewModelStartMinute.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> viewModelSaveEnabled = null;
                if (viewModel != null) {
                    viewModelSaveEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(6, viewModelSaveEnabled);
                viewModelSaveEnabledValue = ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelSaveEnabledValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: if saveEnabled holds false or null, safeUnbox gives false and both
                // buttons drop to 0.4 alpha; true gives 1.0.
                saveAlpha = viewModelSaveEnabledValue ? 1.0f : 0.4f;
            }
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            // View.setAlpha exists only from API 11, so the alpha is applied only on builds at
            // that level or above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(saveAlpha);
                this.cancelButton.setAlpha(saveAlpha);
            }
            // The view model serves as the OnClickListener for both buttons, and the same enabled
            // value decides whether they are clickable, so save and cancel are enabled or disabled
            // together.
            ViewBindingAdapter.setOnClick(this.saveButton, viewModel, viewModelSaveEnabledValue);
            ViewBindingAdapter.setOnClick(this.cancelButton, viewModel, viewModelSaveEnabledValue);
        }
        // The calendar range follows the two date LiveData values: bit 0x1 refreshes the start and
        // bit 0x8 the end.
        if ((dirtyFlags & 0x181L) != 0) {
            this.calendar.setRangeStart(viewModelStartDateGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.calendar.setRangeEnd(viewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The start spinner shows the end hour and minute while the end spinner shows the
            // start values, matching the fields the inverse listeners write to.
            this.startTimeSpinner.setHour(viewModelEndHourValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full invalidate (bit 0x100), from the constructor
            // or a later invalidateAll, because they are final fields that never change.
            this.startTimeSpinner.setHourAttrChanged(startTimeSpinnermHourAttrChanged);
            this.startTimeSpinner.setMinuteAttrChanged(startTimeSpinnermMinuteAttrChanged);
            this.endTimeSpinner.setHourAttrChanged(endTimeSpinnermHourAttrChanged);
            this.endTimeSpinner.setMinuteAttrChanged(endTimeSpinnermMinuteAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.startTimeSpinner.setMinute(viewModelEndMinuteValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Bit 0x2 (start hour) or a view-model or invalidate bit refreshes the end spinner's
            // hour, and bit 0x20 its minute.
            this.endTimeSpinner.setHour(viewModelStartHourValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.endTimeSpinner.setMinute(viewModelStartMinuteValue);
        }
    }
}
