/*
 * Binds the single-day availability screen to a MyCarAvailabilityViewModel plus a separate click
 * listener held as CalendarDay. Eight LiveData values from the view model are observed: month-year
 * title, bookings list, a has-bookings flag, unavailabilities list, a has-unavailabilities flag, a
 * past-date flag, day name and date number. Each one owns a dirty bit from 0x1 to 0x80. The two
 * setters use 0x100 and 0x200, and invalidateAll uses 0x400. executeBindings copies and clears the
 * bits, then re-reads and re-registers only the LiveData whose bit is set, and pushes the values
 * into text views, visibility toggles and two RecyclerView adapters. Three click listeners,
 * created once, send source ids to onClick, which calls the matching view model action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.extensions.ViewExtensionsKt;

/**
 * Implements ClickHandler so each BindingClickListener can report its source id to onClick.
 */
public class MyCarCalendarDayBindingImpl extends MyCarCalendarDayBinding implements app.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the divider gets a slot from a layout id (slot 12); every other slot is filled from
     * binding tags by mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.cyrobex.app.R.id.divider, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Button actionButton;
    /**
     * Source id 1, attached to infoIcon; onClick maps it to goToPreviousDay.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    /**
     * Source id 3, attached to actionButton; onClick maps it to createNewUnavailability.
     */
    @Nullable
    private final View.OnClickListener thirdClickListener;
    /**
     * Source id 2, attached to timezoneIcon; onClick maps it to goToNextDay.
     */
    @Nullable
    private final View.OnClickListener secondClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MyCarCalendarDayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private MyCarCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingEventFields) {
        // 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindingEventFields[6]
                , (androidx.recyclerview.widget.RecyclerView) bindingEventFields[7]
                , (android.widget.TextView) bindingEventFields[4]
                , (android.widget.TextView) bindingEventFields[2]
                , (android.widget.TextView) bindingEventFields[9]
                , (android.view.View) bindingEventFields[12]
                , (android.widget.ImageView) bindingEventFields[5]
                , (android.widget.ImageView) bindingEventFields[3]
                , (androidx.appcompat.widget.Toolbar) bindingEventFields[1]
                , (androidx.recyclerview.widget.RecyclerView) bindingEventFields[10]
                , (android.widget.TextView) bindingEventFields[8]
        );
        // Clearing each binding tag after the views are located stops the tags from staying on the
        // views.
        this.localTimeLabel.setTag(null);
        this.timeSlotList.setTag(null);
        this.pstTimeLabel.setTag(null);
        this.localTimeField.setTag(null);
        this.pstTimeField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingEventFields[0];
        this.rootLayout.setTag(null);
        // Slot 11 is kept in this class's own field and is not passed to the superclass
        // constructor.
        this.actionButton = (android.widget.Button) bindingEventFields[11];
        this.actionButton.setTag(null);
        this.timezoneIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.toolbar.setTag(null);
        this.availabilityList.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.callback.BindingClickListener(this, 1);
        thirdClickListener = new app.callback.BindingClickListener(this, 3);
        secondClickListener = new app.callback.BindingClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is inside every mask executeBindings tests (0x600 is 0x200 plus 0x400), so
            // this one bit rebinds everything, listener attachment included.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 97 is routed to setCalendarDay and 189 to setAvailabilityViewModel; any
        // other id returns false.
        if (97 == variableId) {
            setCalendarDay((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        } else if (189 == variableId) {
            setAvailabilityViewModel((com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalendarDay(@Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener CalendarDay) {
        this.mCalendarDay = CalendarDay;
        synchronized(this) {
            // 0x100 appears only in mask 0x702. For example, a new CalendarDay reruns the bookings
            // block and rebuilds the timeSlotList adapter with the new listener, while 0x601 &
            // 0x100 is 0, so the title block is skipped.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setAvailabilityViewModel(@Nullable com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel AvailabilityViewModel) {
        this.mAvailabilityViewModel = AvailabilityViewModel;
        synchronized(this) {
            // 0x200 is in every per-field mask, so a new view model re-reads all eight LiveData,
            // but it is not in 0x400, so the click listeners are not attached again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the bit 1 shifted left by localFieldId; for example, case 5 (past-date)
        // sets 0x20, which only mask 0x620 contains.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBookings((androidx.lifecycle.LiveData<java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental>>) object, fieldId);
            case 2 :
                return onChangeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUnavailabilities((androidx.lifecycle.LiveData<java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability>>) object, fieldId);
            case 4 :
                return onChangeFlagB((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFooter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> AvailabilityViewModelCurrentlyViewingDateMonthYear, int fieldId) {
        // fieldId 0 marks a value change; other ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookings(androidx.lifecycle.LiveData<java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental>> AvailabilityViewModelBookingsForCurrentlyViewingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> AvailabilityViewModelHasBookingsOnCurrentlyViewingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnavailabilities(androidx.lifecycle.LiveData<java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability>> AvailabilityViewModelUnavailabilitiesForCurrentlyViewingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagB(androidx.lifecycle.LiveData<java.lang.Boolean> AvailabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> AvailabilityViewModelIsPastDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData<java.lang.String> AvailabilityViewModelCurrentlyViewingDateDayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(androidx.lifecycle.LiveData<java.lang.String> AvailabilityViewModelCurrentlyViewingDateNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String availabilityViewModelCurrentlyViewingDateMonthYearGetValue = null;
        java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability> availabilityViewModelUnavailabilitiesForCurrentlyViewingDateGetValue = null;
        java.lang.String availabilityViewModelCurrentlyViewingDateDayNameGetValue = null;
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener availabilityViewModelItemClickListener = null;
        java.lang.Boolean availabilityViewModelIsPastDateGetValue = null;
        java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental> availabilityViewModelBookingsForCurrentlyViewingDateGetValue = null;
        java.lang.Boolean availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDateGetValue = null;
        // Read once into a local so this pass uses one consistent value even if setCalendarDay
        // runs at the same time.
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener CalendarDay = this.mCalendarDay;
        androidx.lifecycle.LiveData<java.lang.Boolean> availabilityViewModelIsPastDate = null;
        androidx.lifecycle.LiveData<java.lang.String> availabilityViewModelCurrentlyViewingDateNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> availabilityViewModelCurrentlyViewingDateDayName = null;
        java.lang.Boolean availabilityViewModelHasBookingsOnCurrentlyViewingDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> availabilityViewModelCurrentlyViewingDateMonthYear = null;
        java.lang.String availabilityViewModelCurrentlyViewingDateNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> availabilityViewModelHasBookingsOnCurrentlyViewingDate = null;
        com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel availabilityViewModel = this.mAvailabilityViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability>> availabilityViewModelUnavailabilitiesForCurrentlyViewingDate = null;
        androidx.lifecycle.LiveData<java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental>> availabilityViewModelBookingsForCurrentlyViewingDate = null;

        // 0x7ff covers bits 0 through 10, that is, every flag in use.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Every per-field mask is that field's own bit OR 0x600. For example, a title change
            // sets 0x1, and 0x601 matches while the other masks do not, so only the toolbar title
            // is read and set.
            if ((dirtyFlags & 0x601L) != 0) {
                if (availabilityViewModel != null) {
                    // read availabilityViewModel.currentlyViewingDateMonthYear
                    availabilityViewModelCurrentlyViewingDateMonthYear = availabilityViewModel.getCurrentlyViewingDateMonthYear();
                }
                // Registering null when there is no view model removes the observer left on the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, availabilityViewModelCurrentlyViewingDateMonthYear);

                if (availabilityViewModelCurrentlyViewingDateMonthYear != null) {
                    // read availabilityViewModel.currentlyViewingDateMonthYear.getValue()
                    availabilityViewModelCurrentlyViewingDateMonthYearGetValue = availabilityViewModelCurrentlyViewingDateMonthYear.getValue();
                }
            }
            // This mask also holds 0x100 because the bookings adapter below uses CalendarDay as
            // its click listener.
            if ((dirtyFlags & 0x702L) != 0) {
                if (availabilityViewModel != null) {
                    // read availabilityViewModel.bookingsForCurrentlyViewingDate
                    availabilityViewModelBookingsForCurrentlyViewingDate = availabilityViewModel.getBookingsForCurrentlyViewingDate();
                }
                updateLiveDataRegistration(1, availabilityViewModelBookingsForCurrentlyViewingDate);

                if (availabilityViewModelBookingsForCurrentlyViewingDate != null) {
                    // read availabilityViewModel.bookingsForCurrentlyViewingDate.getValue()
                    availabilityViewModelBookingsForCurrentlyViewingDateGetValue = availabilityViewModelBookingsForCurrentlyViewingDate.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (availabilityViewModel != null) {
                    // read availabilityViewModel.hasBookingsOnCurrentlyViewingDate
                    availabilityViewModelHasBookingsOnCurrentlyViewingDate = availabilityViewModel.getHasBookingsOnCurrentlyViewingDate();
                }
                updateLiveDataRegistration(2, availabilityViewModelHasBookingsOnCurrentlyViewingDate);

                if (availabilityViewModelHasBookingsOnCurrentlyViewingDate != null) {
                    // read availabilityViewModel.hasBookingsOnCurrentlyViewingDate.getValue()
                    availabilityViewModelHasBookingsOnCurrentlyViewingDateGetValue = availabilityViewModelHasBookingsOnCurrentlyViewingDate.getValue();
                }
            }
            // The item click listener is read here but is not observed; a changed listener is only
            // picked up when this block reruns through bit 0x8, 0x200 or 0x400.
            if ((dirtyFlags & 0x608L) != 0) {
                if (availabilityViewModel != null) {
                    // read availabilityViewModel.unavailabilitiesForCurrentlyViewingDate
                    availabilityViewModelUnavailabilitiesForCurrentlyViewingDate = availabilityViewModel.getUnavailabilitiesForCurrentlyViewingDate();
                    // read availabilityViewModel.itemClickListener
                    availabilityViewModelItemClickListener = availabilityViewModel.getItemClickListener();
                }
                updateLiveDataRegistration(3, availabilityViewModelUnavailabilitiesForCurrentlyViewingDate);

                if (availabilityViewModelUnavailabilitiesForCurrentlyViewingDate != null) {
                    // read availabilityViewModel.unavailabilitiesForCurrentlyViewingDate.getValue()
                    availabilityViewModelUnavailabilitiesForCurrentlyViewingDateGetValue = availabilityViewModelUnavailabilitiesForCurrentlyViewingDate.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (availabilityViewModel != null) {
                    // read availabilityViewModel.hasUnavailabilitiesOnCurrentlyViewingDate
                    availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDate = availabilityViewModel.getHasUnavailabilitiesOnCurrentlyViewingDate();
                }
                updateLiveDataRegistration(4, availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDate);

                if (availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDate != null) {
                    // read availabilityViewModel.hasUnavailabilitiesOnCurrentlyViewingDate.getValue()
                    availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDateGetValue = availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDate.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (availabilityViewModel != null) {
                    // read availabilityViewModel.isPastDate
                    availabilityViewModelIsPastDate = availabilityViewModel.isPastDate();
                }
                updateLiveDataRegistration(5, availabilityViewModelIsPastDate);

                if (availabilityViewModelIsPastDate != null) {
                    // read availabilityViewModel.isPastDate.getValue()
                    availabilityViewModelIsPastDateGetValue = availabilityViewModelIsPastDate.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (availabilityViewModel != null) {
                    // read availabilityViewModel.currentlyViewingDateDayName
                    availabilityViewModelCurrentlyViewingDateDayName = availabilityViewModel.getCurrentlyViewingDateDayName();
                }
                updateLiveDataRegistration(6, availabilityViewModelCurrentlyViewingDateDayName);

                if (availabilityViewModelCurrentlyViewingDateDayName != null) {
                    // read availabilityViewModel.currentlyViewingDateDayName.getValue()
                    availabilityViewModelCurrentlyViewingDateDayNameGetValue = availabilityViewModelCurrentlyViewingDateDayName.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (availabilityViewModel != null) {
                    // read availabilityViewModel.currentlyViewingDateNumber
                    availabilityViewModelCurrentlyViewingDateNumber = availabilityViewModel.getCurrentlyViewingDateNumber();
                }
                updateLiveDataRegistration(7, availabilityViewModelCurrentlyViewingDateNumber);

                if (availabilityViewModelCurrentlyViewingDateNumber != null) {
                    // read availabilityViewModel.currentlyViewingDateNumber.getValue()
                    availabilityViewModelCurrentlyViewingDateNumberGetValue = availabilityViewModelCurrentlyViewingDateNumber.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x604L) != 0) {
            // The has-bookings Boolean is passed as read, so it is null when there is no view
            // model or the LiveData has no value; one value controls both views.
            ViewExtensionsKt.setGoneUnlessTrue(this.localTimeLabel, availabilityViewModelHasBookingsOnCurrentlyViewingDateGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.timeSlotList, availabilityViewModelHasBookingsOnCurrentlyViewingDateGetValue);
        }
        if ((dirtyFlags & 0x702L) != 0) {
            // Booking rows use the booking_item layout and receive CalendarDay as their click
            // listener; the other arguments are fixed nulls and false.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.timeSlotList, availabilityViewModelBookingsForCurrentlyViewingDateGetValue, com.cyrobex.app.R.layout.booking_item, CalendarDay, null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // pstTimeLabel shows the date number value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pstTimeLabel, availabilityViewModelCurrentlyViewingDateNumberGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // localTimeField shows the day name value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localTimeField, availabilityViewModelCurrentlyViewingDateDayNameGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // One has-unavailabilities flag shows or hides three views together.
            ViewExtensionsKt.setGoneUnlessTrue(this.pstTimeField, availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDateGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.availabilityList, availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDateGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.separator, availabilityViewModelHasUnavailabilitiesOnCurrentlyViewingDateGetValue);
        }
        // Attached only on a full invalidate, because the listener objects never change and
        // onClick reads mAvailabilityViewModel when the click happens.
        if ((dirtyFlags & 0x400L) != 0) {
            this.actionButton.setOnClickListener(thirdClickListener);
            this.timezoneIcon.setOnClickListener(secondClickListener);
            this.infoIcon.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Uses the opposite helper from the other toggles, so actionButton is hidden when the
            // past-date value is true.
            ViewExtensionsKt.setGoneIfTrue(this.actionButton, availabilityViewModelIsPastDateGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The toolbar title takes the month-year value, or null when there is none.
            this.toolbar.setTitle(availabilityViewModelCurrentlyViewingDateMonthYearGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Unavailability rows use the view model's own item click listener, not CalendarDay.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.availabilityList, availabilityViewModelUnavailabilitiesForCurrentlyViewingDateGetValue, com.cyrobex.app.R.layout.unavailability_item, availabilityViewModelItemClickListener, null, null, null, false, null, null);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // sourceId is the id given to each BindingClickListener in the constructor; any id other
        // than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectnull = false;
                // availabilityViewModel
                com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel availabilityViewModel = this.mAvailabilityViewModel;


                // Reads the field at click time, so a view model set after binding is used; with
                // none set, the click does nothing.
                availabilityViewModelJavaLangObjectnull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectnull) {


                    // Reached from infoIcon (source id 1).
                    availabilityViewModel.goToPreviousDay();
                }
                break;
            }
            case 3: {
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectnull = false;
                // availabilityViewModel
                com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel availabilityViewModel = this.mAvailabilityViewModel;


                availabilityViewModelJavaLangObjectnull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectnull) {


                    // Reached from actionButton (source id 3), which is hidden when the past-date
                    // value is true.
                    availabilityViewModel.createNewUnavailability();
                }
                break;
            }
            case 2: {
                // availabilityViewModel != null
                boolean availabilityViewModelJavaLangObjectnull = false;
                // availabilityViewModel
                com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel availabilityViewModel = this.mAvailabilityViewModel;


                availabilityViewModelJavaLangObjectnull = (availabilityViewModel) != (null);
                if (availabilityViewModelJavaLangObjectnull) {


                    // Reached from timezoneIcon (source id 2).
                    availabilityViewModel.goToNextDay();
                }
                break;
            }
        }
    }
}
