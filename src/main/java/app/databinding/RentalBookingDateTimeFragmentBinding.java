/*
 * Keeps a date and time range picker screen in step with two view models. The date-time one
 * supplies start and end dates, hours, minutes, texts, a selection state and a selecting-time
 * flag. The booking one supplies a deposit flag, a selected-extras flag and a vehicle location.
 * Setters, invalidateAll and the LiveData change handlers only record bits in the shared
 * mDirtyFlags word under the object's lock and request a rebind. executeBindings later takes and
 * clears that word, reads just the values its bits reach, re-registers each LiveData it reads and
 * writes texts, backgrounds, enabled states, visibility and the calendar range; clicks come back
 * through six BindingClickListener objects into onClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;

import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel;
import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.utils.NonNullLiveData;
import com.cyrobex.app.utils.TouchBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDate;

/**
 * Acts as the ClickHandler for its own BindingClickListener objects, so every click on the six
 * bound views arrives in onClick with the id that listener was built with; the container, calendar
 * and date and time views it fills come from the superclass constructor.
 */
public class RentalBookingDateTimeFragmentBinding extends FragmentRentalBookingDateTimeBinding implements BindingClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null here and fills slots only from
     * this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 11 to 20 of the array mapBindings fills; the private
     * constructor casts those slots to fixed view types, so each id here must belong to a view of
     * the type cast for its slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.cyrobex.app.R.id.days, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvHeaderTitle, 13);
        sViewsWithIds.put(com.appsflyer.R.id.top, 14);
        sViewsWithIds.put(com.cyrobex.app.R.id.clear, 15);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvPickup, 16);
        sViewsWithIds.put(com.cyrobex.app.R.id.pickupDateTimeContainer, 17);
        sViewsWithIds.put(com.cyrobex.app.R.id.dateTimeArrow, 18);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvReturn, 19);
        sViewsWithIds.put(com.cyrobex.app.R.id.returnDateTimeContainer, 20);
    }
    // views
    private final android.widget.Button mBtnSearch;
    /**
     * Slot 0 of the mapped array, the root of the layout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Taken from slot 9; its clicks reach onClick with id 1, the case that resets the date-time
     * view model.
     */
    private final android.widget.TextView mTvHeaderTitle;
    // listeners
    private final View.OnClickListener mCallbackClearPickup;
    /**
     * The six listener fields are final and bound to a fixed id each, so they are built once;
     * which view each one is attached to, and so which onClick case a tap runs, is decided in
     * executeBindings under bit 0x20000.
     */
    private final View.OnClickListener mCallbackPickupDate;
    private final View.OnClickListener mCallbackPickupTime;
    private final View.OnClickListener mCallbackReturnDate;
    private final View.OnClickListener mCallbackReturnTime;
    private final View.OnClickListener mCallbackCloseSheet;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans the inflated tree under _root once into a 21-slot array and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public RentalBookingDateTimeFragmentBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the exact order of the superclass constructor's view parameters, and 15 is
     * the count of observed local fields, matching ids 0 to 14 in onFieldChange; a slot holding a
     * view of another type fails with ClassCastException when the layout is bound.
     */
    private RentalBookingDateTimeFragmentBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[8]
            , (com.cyrobex.app.owner.views.verticalcalendar.RangeVerticalCalendar2) _bindings[6]
            , (android.widget.ImageView) _bindings[15]
            , (android.widget.ImageView) _bindings[18]
            , (android.view.View) _bindings[11]
            , (android.widget.LinearLayout) _bindings[17]
            , (android.widget.TextView) _bindings[2]
            , (android.widget.TextView) _bindings[3]
            , (android.widget.TextView) _bindings[1]
            , (android.widget.LinearLayout) _bindings[20]
            , (android.widget.TextView) _bindings[4]
            , (android.widget.TextView) _bindings[5]
            , (androidx.appcompat.widget.Toolbar) _bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[14]
            , (android.widget.TextView) _bindings[13]
            , (android.widget.TextView) _bindings[16]
            , (android.widget.TextView) _bindings[19]
            , (android.view.View) _bindings[7]
            );
        // Clears the tags of the views this binding writes to, now that mapBindings has already
        // found them.
        this.container.setTag(null);
        this.calendar.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.mRootLayout.setTag(null);
        this.mBtnSearch = (android.widget.Button) _bindings[10];
        this.mBtnSearch.setTag(null);
        this.mTvHeaderTitle = (android.widget.TextView) _bindings[9];
        this.mTvHeaderTitle.setTag(null);
        this.startLabel.setTag(null);
        this.endLabel.setTag(null);
        this.summaryLabel.setTag(null);
        this.dateValue.setTag(null);
        this.timeValue.setTag(null);
        this.bottomDivider.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from its root.
        setRootTag(_root);
        // listeners
        mCallbackPickupTime = new BindingClickListener(this, 3);
        mCallbackReturnDate = new BindingClickListener(this, 4);
        mCallbackClearPickup = new BindingClickListener(this, 1);
        mCallbackCloseSheet = new BindingClickListener(this, 5);
        mCallbackPickupDate = new BindingClickListener(this, 2);
        mCallbackReturnTime = new BindingClickListener(this, 6);
        // Runs last so the listener fields already exist when the first pass attaches them under
        // bit 0x20000; it replaces the all-ones starting value of mDirtyFlags with that single
        // bit.
        invalidateAll();
    }

    /**
     * True while any bit is stored; after construction only bits up to 0x20000 are ever stored,
     * while the higher bits live in the local copy inside executeBindings.
     */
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, so other pending bits are dropped; nothing is lost
                // because every section mask over stored bits includes 0x20000, so the next pass
                // re-reads each value, re-registers each LiveData and reattaches the listeners.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    /**
     * Local field 0, which executeBindings registers with getEndDate(); bit 0x1 reaches mask
     * 0x30001, the calendar range end and whether timeValue is enabled.
     */
    private boolean onChangeFirstDateLiveData(androidx.lifecycle.MutableLiveData<org.threeten.bp.LocalDate> FirstDateLiveData, int fieldId) {
        // Only fieldId 0, the id a LiveData change is reported with, sets the bit; any other id
        // returns false and asks for no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, getSelectionState(); bit 0x2 reaches mask 0x30002, which recomputes and
     * writes all four field backgrounds together.
     */
    private boolean onChangeSelectionState(NonNullLiveData<com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel.SelectionState> selectionState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, the booking view model's getShowDeposit(); bit 0x4 reaches mask 0x2a004, so a
     * deposit change writes only the container's visibility, reading the extras flag for it when
     * no deposit is shown.
     */
    private boolean onChangeBooleanLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> booleanLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, getEndHour(); bit 0x8 reaches mask 0x34c08, so a new end hour rewrites only
     * the timeValue text and its placeholder choice.
     */
    private boolean onChangeStartIntegerLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> StartIntegerLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, getStartDate(); bit 0x10 reaches mask 0x30010, the calendar range start and
     * whether endLabel is enabled.
     */
    private boolean onChangeSecondDateLiveData(androidx.lifecycle.MutableLiveData<org.threeten.bp.LocalDate> SecondDateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, getVehicleLocation(); bit 0x20 reaches mask 0x28020, which rewrites the
     * summaryLabel text with the location's name.
     */
    private boolean onChangeLocationLiveData(androidx.lifecycle.MutableLiveData<com.cyrobex.app.shared.location.Location> locationLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6, getStartMinute(), which is read and registered only in a pass where the start
     * hour is null; bit 0x40 reaches mask 0x308c0 and so rewrites only the endLabel text.
     */
    private boolean onChangeStartDateIndexObservable(androidx.lifecycle.MediatorLiveData<java.lang.Integer> StartDateIndexObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7, getStartHour(); bit 0x80 sits in both 0x308c0 and 0x30080, so a new start
     * hour updates the endLabel text and whether dateValue is enabled.
     */
    private boolean onChangeEndDateIndexObservable(androidx.lifecycle.MediatorLiveData<java.lang.Integer> EndDateIndexObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 8, getStartDateText(); bit 0x100 reaches mask 0x30100, the startLabel text.
     */
    private boolean onChangeSubtitleLiveData(androidx.lifecycle.LiveData<java.lang.String> SubtitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 9, getSelectingTime(); bit 0x200 reaches mask 0x30200, the calendar's touch
     * blocking and the bottom divider's visibility.
     */
    private boolean onChangeToggleObservable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ToggleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 10, getEndTimeText(), read and registered only when timeValue is not due its
     * placeholder; bit 0x400 reaches mask 0x34c08.
     */
    private boolean onChangeHeaderObservable(androidx.lifecycle.MediatorLiveData<java.lang.String> HeaderObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 11, getStartTimeText(); bit 0x800 sits in both 0x34c08 and 0x308c0, so one
     * change re-reads the start and the end hour and rewrites both the endLabel and the timeValue
     * text.
     */
    private boolean onChangeErrorObservable(androidx.lifecycle.MediatorLiveData<java.lang.String> ErrorObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 12, getEndDateText(); bit 0x1000 reaches mask 0x31000, the dateValue text.
     */
    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 13, getHasSelectedExtras(); bit 0x2000 is in 0x2a000 for the search button text
     * and in 0x2a004 for the container's visibility.
     */
    private boolean onChangeFlagLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 14, getEndMinute(), read and registered only in a pass where the end hour is
     * null; bit 0x4000 reaches mask 0x34c08, the timeValue text.
     */
    private boolean onChangeEndIntegerLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> EndIntegerLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than the two view model ids returns false, telling the caller the variable does
     * not belong to this layout; a value of the wrong type for a known id fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 149 and 189 are the variable ids of the two view models
        if (149 == variableId) {
            setBookingViewModel((com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel) variable);
        }
        else if (189 == variableId) {
            setDateTimeViewModel((com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8000 appears only in the booking masks 0x2a024, 0x2a004, 0x28020 and 0x2a000, so a new
     * booking view model re-reads deposit, extras and location but no date-time value.
     */
    @Override
    public void setBookingViewModel(com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel BookingViewModel) {
        this.mBookingViewModel = BookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Observers of this binding hear of the new variable before the rebind is scheduled.
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in every date-time mask and in 0x30000, so a new view model gets all its
     * values re-read, all date-time registrations moved to its LiveData objects and itself set as
     * the bottom divider's click listener.
     */
    @Override
    public void setDateTimeViewModel(com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel DateTimeViewModel) {
        this.mDateTimeViewModel = DateTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, and each case
     * casts to the type registered under that id; a true result makes the binding schedule a
     * rebind, while ids outside 0 to 14 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstDateLiveData((androidx.lifecycle.MutableLiveData<org.threeten.bp.LocalDate>) object, fieldId);
            case 1 :
                return onChangeSelectionState((NonNullLiveData<com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel.SelectionState>) object, fieldId);
            case 2 :
                return onChangeBooleanLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStartIntegerLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSecondDateLiveData((androidx.lifecycle.MutableLiveData<org.threeten.bp.LocalDate>) object, fieldId);
            case 5 :
                return onChangeLocationLiveData((androidx.lifecycle.MutableLiveData<com.cyrobex.app.shared.location.Location>) object, fieldId);
            case 6 :
                return onChangeStartDateIndexObservable((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeEndDateIndexObservable((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSubtitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeToggleObservable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeHeaderObservable((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeErrorObservable((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFlagLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeEndIntegerLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Every case reads the view model at click time, so a click while no view model is set does
     * nothing. The ids map to views as attached in executeBindings(): 1 the header title, 2
     * startLabel, 3 endLabel, 4 dateValue, 5 the search button and 6 timeValue.
     */
    @Override
    public final void onClick(int _id, View callbackArg_0) {
        switch(_id) {
            case 1: {
                // dateTimeViewModel.getReset()
                RentalBookingDateTimeViewModel dateTimeViewModel = this.mDateTimeViewModel;
                // dateTimeViewModel != null
                boolean dateTimeViewModelJavaLangObjectNull = false;

                dateTimeViewModelJavaLangObjectNull = (dateTimeViewModel) != (null);
                if (dateTimeViewModelJavaLangObjectNull) {
                    // reset is called directly on the view model, with no callback property in
                    // between.
                    dateTimeViewModel.reset();
                }
                break;
            }
            case 2: {
                // dateTimeViewModel.getOnStartDateClicked()
                RentalBookingDateTimeViewModel dateTimeViewModel = this.mDateTimeViewModel;
                // The callback property may be null and is checked before invoke; the Unit it
                // returns is discarded.
                Function0<Unit> dateTimeViewModelOnStartDateClicked = null;
                // dateTimeViewModel.getOnStartDateClicked() != null
                boolean dateTimeViewModelOnStartDateClickedJavaLangObjectNull = false;

                if (dateTimeViewModel != null) {
                    dateTimeViewModelOnStartDateClicked = dateTimeViewModel.getOnStartDateClicked();

                    dateTimeViewModelOnStartDateClickedJavaLangObjectNull = (dateTimeViewModelOnStartDateClicked) != (null);
                    if (dateTimeViewModelOnStartDateClickedJavaLangObjectNull) {
                        Unit dateTimeViewModelOnStartDateClickedInvoke = dateTimeViewModelOnStartDateClicked.invoke();
                    }
                }
                break;
            }
            case 3: {
                // dateTimeViewModel.getOnStartTimeClicked()
                RentalBookingDateTimeViewModel dateTimeViewModel = this.mDateTimeViewModel;
                Function0<Unit> dateTimeViewModelOnStartTimeClicked = null;
                // dateTimeViewModel.getOnStartTimeClicked() != null
                boolean dateTimeViewModelOnStartTimeClickedJavaLangObjectNull = false;

                if (dateTimeViewModel != null) {
                    dateTimeViewModelOnStartTimeClicked = dateTimeViewModel.getOnStartTimeClicked();

                    dateTimeViewModelOnStartTimeClickedJavaLangObjectNull = (dateTimeViewModelOnStartTimeClicked) != (null);
                    if (dateTimeViewModelOnStartTimeClickedJavaLangObjectNull) {
                        Unit dateTimeViewModelOnStartTimeClickedInvoke = dateTimeViewModelOnStartTimeClicked.invoke();
                    }
                }
                break;
            }
            case 4: {
                // dateTimeViewModel.getOnEndDateClicked()
                RentalBookingDateTimeViewModel dateTimeViewModel = this.mDateTimeViewModel;
                Function0<Unit> dateTimeViewModelOnEndDateClicked = null;
                // dateTimeViewModel.getOnEndDateClicked() != null
                boolean dateTimeViewModelOnEndDateClickedJavaLangObjectNull = false;

                if (dateTimeViewModel != null) {
                    dateTimeViewModelOnEndDateClicked = dateTimeViewModel.getOnEndDateClicked();

                    dateTimeViewModelOnEndDateClickedJavaLangObjectNull = (dateTimeViewModelOnEndDateClicked) != (null);
                    if (dateTimeViewModelOnEndDateClickedJavaLangObjectNull) {
                        Unit dateTimeViewModelOnEndDateClickedInvoke = dateTimeViewModelOnEndDateClicked.invoke();
                    }
                }
                break;
            }
            case 5: {
                // dateTimeViewModel.validateTimeRange()
                RentalBookingDateTimeViewModel dateTimeViewModel = this.mDateTimeViewModel;
                // dateTimeViewModel != null
                boolean dateTimeViewModelJavaLangObjectNull = false;

                dateTimeViewModelJavaLangObjectNull = (dateTimeViewModel) != (null);
                if (dateTimeViewModelJavaLangObjectNull) {

                    // The search button's click leads only to validateTimeRange on the date-time
                    // view model; the booking view model is not touched by this click.
                    dateTimeViewModel.validateTimeRange();
                }
                break;
            }
            case 6: {
                // dateTimeViewModel.onEndTimeClicked()
                RentalBookingDateTimeViewModel dateTimeViewModel = this.mDateTimeViewModel;
                // dateTimeViewModel != null
                boolean dateTimeViewModelJavaLangObjectNull = false;

                dateTimeViewModelJavaLangObjectNull = (dateTimeViewModel) != (null);
                if (dateTimeViewModelJavaLangObjectNull) {

                    dateTimeViewModel.getOnEndTimeClicked().invoke();
                }
                break;
            }
        }
    }

    /**
     * Runs one pass in three stages: it snapshots the stored bits, reads only the values those
     * bits reach while ORing derived bits above 0x20000 into the local copy to steer later steps,
     * then writes to views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the word in one locked block means a change reported during the
            // pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once into a local, so the whole pass works from one pair of
        // references even if a setter runs meanwhile.
        RentalBookingViewModel bookingViewModel = this.mBookingViewModel;
        RentalBookingDateTimeViewModel dateTimeViewModel = this.mDateTimeViewModel;
        String endLabelText = null;
        boolean bookingViewModelShowDepositValue;
        // later also true when a deposit is shown; drives the container visibility
        boolean bookingViewModelHasSelectedExtrasValue;
        String searchButtonText;
        String bookingViewModelVehicleLocationName;
        Boolean bookingViewModelHasSelectedExtrasBoxed;
        MutableLiveData<Boolean> bookingViewModelHasSelectedExtras;

        // Mask 0x2a024 gathers every bit feeding booking values: invalidate 0x20000, booking view
        // model 0x8000, extras 0x2000, location 0x20 and deposit 0x4.
        if ((dirtyFlags & 0x2a024L) != 0) {
            if ((dirtyFlags & 0x2a004L) != 0) {
                MutableLiveData<Boolean> bookingViewModelShowDeposit;
                if (bookingViewModel != null) {
                    // read bookingViewModel.getShowDeposit()
                    bookingViewModelShowDeposit = bookingViewModel.getShowDeposit();
                } else {
                    bookingViewModelShowDeposit = null;
                }
                // Registering on every pass moves the observer to whatever LiveData the current
                // view model returns, and passing null drops the old observer.
                updateLiveDataRegistration(2, bookingViewModelShowDeposit);
                // read bookingViewModel.getShowDeposit().getValue()
                bookingViewModelShowDepositValue = ViewDataBinding.safeUnbox(bookingViewModelShowDeposit != null ? bookingViewModelShowDeposit.getValue() : null);
                if ((dirtyFlags & 0x2a004L) != 0) {
                    // These bits exist only in the local copy; 0x1000000000, meaning no deposit,
                    // later makes the pass read the extras flag for the container.
                    if (bookingViewModelShowDepositValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                bookingViewModelShowDepositValue = false;
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                MutableLiveData<Location> bookingViewModelVehicleLocation;
                if (bookingViewModel != null) {
                    // read bookingViewModel.getVehicleLocation()
                    bookingViewModelVehicleLocation = bookingViewModel.getVehicleLocation();
                } else {
                    bookingViewModelVehicleLocation = null;
                }
                updateLiveDataRegistration(5, bookingViewModelVehicleLocation);
                Location bookingViewModelVehicleLocationValue;
                if (bookingViewModelVehicleLocation != null) {
                    // read bookingViewModel.getVehicleLocation().getValue()
                    bookingViewModelVehicleLocationValue = bookingViewModelVehicleLocation.getValue();
                } else {
                    bookingViewModelVehicleLocationValue = null;
                }
                // A null LiveData and a null location both give a null name, which the
                // summaryLabel then receives.
                if (bookingViewModelVehicleLocationValue != null) {
                    // read bookingViewModel.getVehicleLocation().getValue().getName()
                    bookingViewModelVehicleLocationName = bookingViewModelVehicleLocationValue.getName();
                } else {
                    bookingViewModelVehicleLocationName = null;
                }
            } else {
                bookingViewModelVehicleLocationName = null;
            }
            if ((dirtyFlags & 0x2a000L) != 0) {
                if (bookingViewModel != null) {
                    // read bookingViewModel.getHasSelectedExtras()
                    bookingViewModelHasSelectedExtras = bookingViewModel.getHasSelectedExtras();
                } else {
                    bookingViewModelHasSelectedExtras = null;
                }
                updateLiveDataRegistration(13, bookingViewModelHasSelectedExtras);
                if (bookingViewModelHasSelectedExtras != null) {
                    // read bookingViewModel.getHasSelectedExtras().getValue()
                    bookingViewModelHasSelectedExtrasBoxed = bookingViewModelHasSelectedExtras.getValue();
                } else {
                    bookingViewModelHasSelectedExtrasBoxed = null;
                }
                // A null extras value counts as false, which picks the search string over the
                // update string.
                bookingViewModelHasSelectedExtrasValue = ViewDataBinding.safeUnbox(bookingViewModelHasSelectedExtrasBoxed);
                if ((dirtyFlags & 0x2a000L) != 0) {
                    if (bookingViewModelHasSelectedExtrasValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read bookingViewModel.getHasSelectedExtras().getValue() ? @string/action_update : @string/search
                searchButtonText = (bookingViewModelHasSelectedExtrasValue) ? (mBtnSearch.getResources().getString(com.cyrobex.app.R.string.action_update)) : (mBtnSearch.getResources().getString(com.cyrobex.app.R.string.search));
            } else {
                bookingViewModelHasSelectedExtras = null;
                bookingViewModelHasSelectedExtrasBoxed = null;
                searchButtonText = null;
                bookingViewModelHasSelectedExtrasValue = false;
            }
        } else {
            // With no booking bit set these defaults are never written, because each booking write
            // below is guarded by one of the same masks.
            bookingViewModelVehicleLocationName = null;
            bookingViewModelHasSelectedExtras = null;
            bookingViewModelHasSelectedExtrasBoxed = null;
            searchButtonText = null;
            bookingViewModelShowDepositValue = false;
            bookingViewModelHasSelectedExtrasValue = false;
        }

        boolean dateTimeViewModelEndHourIntegerNull;
        boolean dateValueEnabled;
        boolean dateTimeViewModelStartHourIntegerNull;
        boolean dateTimeViewModelStartDateTextStringNull;
        String dateTimeViewModelStartDateTextValue;
        Boolean dateTimeViewModelSelectingTimeValue;
        boolean dateTimeViewModelEndDateLocalDateNotNull;
        Drawable endLabelBackground;
        LocalDate dateTimeViewModelEndDateValue;
        Drawable startLabelBackground;
        boolean dateTimeViewModelEndDateTextStringNull;
        boolean dateTimeViewModelStartDateLocalDateNotNull;
        LocalDate dateTimeViewModelStartDateValue;
        Drawable timeValueBackground;
        Drawable dateValueBackground;
        String dateTimeViewModelEndDateTextValue;

        // Mask 0x35fdb holds every bit tied to the date-time view model: its thirteen observed
        // fields, bit 0x10000 and invalidate.
        if ((dirtyFlags & 0x35fdbL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                MutableLiveData<LocalDate> dateTimeViewModelEndDate;
                if (dateTimeViewModel != null) {
                    // read dateTimeViewModel.getEndDate()
                    dateTimeViewModelEndDate = dateTimeViewModel.getEndDate();
                } else {
                    dateTimeViewModelEndDate = null;
                }
                // Registration 0 is the end date; its changes come back through
                // onChangeFirstDateLiveData as bit 0x1.
                updateLiveDataRegistration(0, dateTimeViewModelEndDate);
                if (dateTimeViewModelEndDate != null) {
                    // read dateTimeViewModel.getEndDate().getValue()
                    dateTimeViewModelEndDateValue = dateTimeViewModelEndDate.getValue();
                } else {
                    dateTimeViewModelEndDateValue = null;
                }
                // read dateTimeViewModel.getEndDate().getValue() != null
                dateTimeViewModelEndDateLocalDateNotNull = (dateTimeViewModelEndDateValue) != (null);
            } else {
                dateTimeViewModelEndDateLocalDateNotNull = false;
                dateTimeViewModelEndDateValue = null;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                NonNullLiveData<RentalBookingDateTimeViewModel.SelectionState> dateTimeViewModelSelectionState;
                if (dateTimeViewModel != null) {
                    // read dateTimeViewModel.getSelectionState()
                    dateTimeViewModelSelectionState = dateTimeViewModel.getSelectionState();
                } else {
                    dateTimeViewModelSelectionState = null;
                }
                updateLiveDataRegistration(1, dateTimeViewModelSelectionState);
                RentalBookingDateTimeViewModel.SelectionState dateTimeViewModelSelectionStateValue;
                if (dateTimeViewModelSelectionState != null) {
                    // read dateTimeViewModel.getSelectionState().getValue()
                    dateTimeViewModelSelectionStateValue = dateTimeViewModelSelectionState.getValue();
                } else {
                    dateTimeViewModelSelectionStateValue = null;
                }
                // A null state makes all four comparisons false, so every field falls back to the
                // default background.
                boolean dateTimeViewModelSelectionStateEndTime = (dateTimeViewModelSelectionStateValue) == (RentalBookingDateTimeViewModel.SelectionState.END_TIME);
                boolean dateTimeViewModelSelectionStateEndDate = (dateTimeViewModelSelectionStateValue) == (RentalBookingDateTimeViewModel.SelectionState.END_DATE);
                boolean dateTimeViewModelSelectionStateStartTime = (dateTimeViewModelSelectionStateValue) == (RentalBookingDateTimeViewModel.SelectionState.START_TIME);
                boolean dateTimeViewModelSelectionStateStartDate = (dateTimeViewModelSelectionStateValue) == (RentalBookingDateTimeViewModel.SelectionState.START_DATE);
                if ((dirtyFlags & 0x30002L) != 0) {
                    dirtyFlags |= dateTimeViewModelSelectionStateEndTime ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    dirtyFlags |= dateTimeViewModelSelectionStateEndDate ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    dirtyFlags |= dateTimeViewModelSelectionStateStartTime ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    dirtyFlags |= dateTimeViewModelSelectionStateStartDate ? 0x200000000L : 0x100000000L;
                }
                // the field currently being picked gets the active background
                timeValueBackground = (dateTimeViewModelSelectionStateEndTime) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(timeValue.getContext(), com.cyrobex.app.R.drawable.edit_text_background_license_reg_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(timeValue.getContext(), com.cyrobex.app.R.drawable.search_background_radius8dp));
                dateValueBackground = (dateTimeViewModelSelectionStateEndDate) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(dateValue.getContext(), com.cyrobex.app.R.drawable.edit_text_background_license_reg_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(dateValue.getContext(), com.cyrobex.app.R.drawable.search_background_radius8dp));
                // States map to views as START_DATE to startLabel, START_TIME to endLabel,
                // END_DATE to dateValue and END_TIME to timeValue; for example END_DATE gives
                // dateValue the active drawable and the other three the rounded default.
                endLabelBackground = (dateTimeViewModelSelectionStateStartTime) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(endLabel.getContext(), com.cyrobex.app.R.drawable.edit_text_background_license_reg_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(endLabel.getContext(), com.cyrobex.app.R.drawable.search_background_radius8dp));
                startLabelBackground = (dateTimeViewModelSelectionStateStartDate) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(startLabel.getContext(), com.cyrobex.app.R.drawable.edit_text_background_license_reg_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(startLabel.getContext(), com.cyrobex.app.R.drawable.search_background_radius8dp));
            } else {
                dateValueBackground = null;
                endLabelBackground = null;
                startLabelBackground = null;
                timeValueBackground = null;
            }
            if ((dirtyFlags & 0x34c08L) != 0) {
                MediatorLiveData<Integer> dateTimeViewModelEndHour;
                if (dateTimeViewModel != null) {
                    // read dateTimeViewModel.getEndHour()
                    dateTimeViewModelEndHour = dateTimeViewModel.getEndHour();
                } else {
                    dateTimeViewModelEndHour = null;
                }
                updateLiveDataRegistration(3, dateTimeViewModelEndHour);
                // read dateTimeViewModel.getEndHour().getValue() == null
                dateTimeViewModelEndHourIntegerNull = (dateTimeViewModelEndHour != null ? dateTimeViewModelEndHour.getValue() : null) == (null);
                // 0x80000000000 marks an unset end hour and is what makes the pass read the end
                // minute further down; 0x40000000000 marks a set one.
                if ((dirtyFlags & 0x34c08L) != 0) {
                    if (dateTimeViewModelEndHourIntegerNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            } else {
                dateTimeViewModelEndHourIntegerNull = false;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                MutableLiveData<LocalDate> dateTimeViewModelStartDate;
                if (dateTimeViewModel != null) {
                    // read dateTimeViewModel.getStartDate()
                    dateTimeViewModelStartDate = dateTimeViewModel.getStartDate();
                } else {
                    dateTimeViewModelStartDate = null;
                }
                updateLiveDataRegistration(4, dateTimeViewModelStartDate);
                if (dateTimeViewModelStartDate != null) {
                    // read dateTimeViewModel.getStartDate().getValue()
                    dateTimeViewModelStartDateValue = dateTimeViewModelStartDate.getValue();
                } else {
                    dateTimeViewModelStartDateValue = null;
                }
                // read dateTimeViewModel.getStartDate().getValue() != null
                dateTimeViewModelStartDateLocalDateNotNull = (dateTimeViewModelStartDateValue) != (null);
            } else {
                dateTimeViewModelStartDateValue = null;
                dateTimeViewModelStartDateLocalDateNotNull = false;
            }
            if ((dirtyFlags & 0x308c0L) != 0) {
                MediatorLiveData<Integer> dateTimeViewModelStartHour;
                if (dateTimeViewModel != null) {
                    // read dateTimeViewModel.getStartHour()
                    dateTimeViewModelStartHour = dateTimeViewModel.getStartHour();
                } else {
                    dateTimeViewModelStartHour = null;
                }
                // Registration 7 is the start hour; its changes come back through
                // onChangeEndDateIndexObservable as bit 0x80.
                updateLiveDataRegistration(7, dateTimeViewModelStartHour);
                Integer dateTimeViewModelStartHourValue;
                if (dateTimeViewModelStartHour != null) {
                    // read dateTimeViewModel.getStartHour().getValue()
                    dateTimeViewModelStartHourValue = dateTimeViewModelStartHour.getValue();
                } else {
                    dateTimeViewModelStartHourValue = null;
                }
                // read dateTimeViewModel.getStartHour().getValue() != null
                dateValueEnabled = (dirtyFlags & 0x30080L) != 0 && dateTimeViewModelStartHourValue != null;
                // read dateTimeViewModel.getStartHour().getValue() == null
                dateTimeViewModelStartHourIntegerNull = (dateTimeViewModelStartHourValue) == (null);
                if ((dirtyFlags & 0x308c0L) != 0) {
                    // 0x80000 marks an unset start hour and makes the pass read the start minute
                    // below; 0x40000 marks a set one.
                    if (dateTimeViewModelStartHourIntegerNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                dateTimeViewModelStartHourIntegerNull = false;
                dateValueEnabled = false;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<String> dateTimeViewModelStartDateText;
                if (dateTimeViewModel != null) {
                    // read dateTimeViewModel.getStartDateText()
                    dateTimeViewModelStartDateText = dateTimeViewModel.getStartDateText();
                } else {
                    dateTimeViewModelStartDateText = null;
                }
                updateLiveDataRegistration(8, dateTimeViewModelStartDateText);
                if (dateTimeViewModelStartDateText != null) {
                    // read dateTimeViewModel.getStartDateText().getValue()
                    dateTimeViewModelStartDateTextValue = dateTimeViewModelStartDateText.getValue();
                } else {
                    dateTimeViewModelStartDateTextValue = null;
                }
                // read dateTimeViewModel.getStartDateText().getValue() == null
                dateTimeViewModelStartDateTextStringNull = (dateTimeViewModelStartDateTextValue) == (null);
                if ((dirtyFlags & 0x30100L) != 0) {
                    // These bits are not consulted again; the null test itself decides the
                    // startLabel text below.
                    dirtyFlags |= dateTimeViewModelStartDateTextStringNull ? 0x2000000L : 0x1000000L;
                }
            } else {
                dateTimeViewModelStartDateTextValue = null;
                dateTimeViewModelStartDateTextStringNull = false;
            }
            // The value stays a boxed Boolean, null when no view model or LiveData exists, and is
            // passed that way to the calendar and divider helpers.
            if ((dirtyFlags & 0x30200L) != 0) {
                MediatorLiveData<Boolean> dateTimeViewModelSelectingTime;
                if (dateTimeViewModel != null) {
                    // read dateTimeViewModel.getSelectingTime()
                    dateTimeViewModelSelectingTime = dateTimeViewModel.getSelectingTime();
                } else {
                    dateTimeViewModelSelectingTime = null;
                }
                updateLiveDataRegistration(9, dateTimeViewModelSelectingTime);
                if (dateTimeViewModelSelectingTime != null) {
                    // read dateTimeViewModel.getSelectingTime().getValue()
                    dateTimeViewModelSelectingTimeValue = dateTimeViewModelSelectingTime.getValue();
                } else {
                    dateTimeViewModelSelectingTimeValue = null;
                }
            } else {
                dateTimeViewModelSelectingTimeValue = null;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<String> dateTimeViewModelEndDateText;
                if (dateTimeViewModel != null) {
                    // read dateTimeViewModel.getEndDateText()
                    dateTimeViewModelEndDateText = dateTimeViewModel.getEndDateText();
                } else {
                    dateTimeViewModelEndDateText = null;
                }
                updateLiveDataRegistration(12, dateTimeViewModelEndDateText);
                if (dateTimeViewModelEndDateText != null) {
                    // read dateTimeViewModel.getEndDateText().getValue()
                    dateTimeViewModelEndDateTextValue = dateTimeViewModelEndDateText.getValue();
                } else {
                    dateTimeViewModelEndDateTextValue = null;
                }
                // read dateTimeViewModel.getEndDateText().getValue() == null
                dateTimeViewModelEndDateTextStringNull = (dateTimeViewModelEndDateTextValue) == (null);
                if ((dirtyFlags & 0x31000L) != 0) {
                    dirtyFlags |= dateTimeViewModelEndDateTextStringNull ? 0x200000L : 0x100000L;
                }
            } else {
                dateTimeViewModelEndDateTextStringNull = false;
                dateTimeViewModelEndDateTextValue = null;
            }
        } else {
            // As with the booking section, these defaults are never written, since each date-time
            // write is guarded by a mask inside 0x35fdb.
            startLabelBackground = null;
            dateTimeViewModelSelectingTimeValue = null;
            timeValueBackground = null;
            dateValueBackground = null;
            dateTimeViewModelStartDateValue = null;
            dateTimeViewModelEndDateValue = null;
            endLabelBackground = null;
            dateTimeViewModelEndDateTextValue = null;
            dateTimeViewModelStartDateTextValue = null;
            dateTimeViewModelStartDateLocalDateNotNull = false;
            dateTimeViewModelEndDateLocalDateNotNull = false;
            dateTimeViewModelEndDateTextStringNull = false;
            dateTimeViewModelEndHourIntegerNull = false;
            dateTimeViewModelStartHourIntegerNull = false;
            dateValueEnabled = false;
            dateTimeViewModelStartDateTextStringNull = false;
        }

        if ((dirtyFlags & 0x31000L) != 0) {
            // read dateTimeViewModel.getEndDateText().getValue() == null ? @string/date : dateTimeViewModel.getEndDateText().getValue()
            if (dateTimeViewModelEndDateTextStringNull) {
                // Only a null end date text is replaced with the date string resource; an empty
                // string passes through unchanged.
                dateTimeViewModelEndDateTextValue = dateValue.getResources().getString(com.cyrobex.app.R.string.date);
            }
        } else {
            dateTimeViewModelEndDateTextValue = null;
        }
        String startLabelText;
        if ((dirtyFlags & 0x30100L) != 0) {
            // read dateTimeViewModel.getStartDateText().getValue() == null ? @string/date : dateTimeViewModel.getStartDateText().getValue()
            startLabelText = (dateTimeViewModelStartDateTextStringNull) ? (startLabel.getResources().getString(com.cyrobex.app.R.string.date)) : (dateTimeViewModelStartDateTextValue);
        } else {
            startLabelText = null;
        }
        // becomes true only when both start hour and start minute are null
        boolean dateTimeViewModelStartTimeUnset;
        // The start minute is read and registered only when the start hour was null; with an hour
        // present its value does not change the outcome.
        if ((dirtyFlags & 0x80000L) != 0) {
            MediatorLiveData<Integer> dateTimeViewModelStartMinute;
            if (dateTimeViewModel != null) {
                // read dateTimeViewModel.getStartMinute()
                dateTimeViewModelStartMinute = dateTimeViewModel.getStartMinute();
            } else {
                dateTimeViewModelStartMinute = null;
            }
            updateLiveDataRegistration(6, dateTimeViewModelStartMinute);
            // read dateTimeViewModel.getStartMinute().getValue() == null
            dateTimeViewModelStartTimeUnset = (dateTimeViewModelStartMinute != null ? dateTimeViewModelStartMinute.getValue() : null) == (null);
        } else {
            dateTimeViewModelStartTimeUnset = false;
        }
        // Runs when no deposit is shown, because the extras flag then decides the container; it
        // must be read here since a deposit-only change, bit 0x4, does not reach the earlier
        // extras read under 0x2a000.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (bookingViewModel != null) {
                // read bookingViewModel.getHasSelectedExtras()
                bookingViewModelHasSelectedExtras = bookingViewModel.getHasSelectedExtras();
            }
            updateLiveDataRegistration(13, bookingViewModelHasSelectedExtras);
            // read bookingViewModel.getHasSelectedExtras().getValue()
            bookingViewModelHasSelectedExtrasValue = ViewDataBinding.safeUnbox(bookingViewModelHasSelectedExtras != null ? bookingViewModelHasSelectedExtras.getValue() : bookingViewModelHasSelectedExtrasBoxed);
            if ((dirtyFlags & 0x2a000L) != 0) {
                dirtyFlags |= bookingViewModelHasSelectedExtrasValue ? 0x800000000L : 0x400000000L;
            }
        }
        // becomes true only when both end hour and end minute are null
        boolean dateTimeViewModelEndTimeUnset;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            MediatorLiveData<Integer> dateTimeViewModelEndMinute;
            if (dateTimeViewModel != null) {
                // read dateTimeViewModel.getEndMinute()
                dateTimeViewModelEndMinute = dateTimeViewModel.getEndMinute();
            } else {
                dateTimeViewModelEndMinute = null;
            }
            updateLiveDataRegistration(14, dateTimeViewModelEndMinute);
            // read dateTimeViewModel.getEndMinute().getValue() == null
            dateTimeViewModelEndTimeUnset = (dateTimeViewModelEndMinute != null ? dateTimeViewModelEndMinute.getValue() : null) == (null);
        } else {
            dateTimeViewModelEndTimeUnset = false;
        }
        if ((dirtyFlags & 0x308c0L) != 0) {
            // Example: start hour null and start minute 15 gives false from the minute check,
            // start hour 9 gives false here whatever the minute, and only null with null gives
            // true.
            if (!dateTimeViewModelStartHourIntegerNull) {
                dateTimeViewModelStartTimeUnset = false;
            }
            if ((dirtyFlags & 0x308c0L) != 0) {
                // 0x400000, start time at least partly set, is one of the two bits that let the
                // start time text be read below.
                dirtyFlags |= dateTimeViewModelStartTimeUnset ? 0x800000L : 0x400000L;
            }
        } else {
            dateTimeViewModelStartTimeUnset = false;
        }
        if ((dirtyFlags & 0x2a004L) != 0) {
            // the container is shown for a deposit or for selected extras
            if (bookingViewModelShowDepositValue) {
                bookingViewModelHasSelectedExtrasValue = true;
            }
        } else {
            bookingViewModelHasSelectedExtrasValue = false;
        }
        if ((dirtyFlags & 0x34c08L) != 0) {
            // A set end hour forces the end time unset flag false, so it is true only for null end
            // hour and null end minute.
            if (!dateTimeViewModelEndHourIntegerNull) {
                dateTimeViewModelEndTimeUnset = false;
            }
            if ((dirtyFlags & 0x34c08L) != 0) {
                // 0x100000000000, end time at least partly set, is the other bit that lets the
                // start time text be read below.
                dirtyFlags |= dateTimeViewModelEndTimeUnset ? 0x200000000000L : 0x100000000000L;
            }
        } else {
            dateTimeViewModelEndTimeUnset = false;
        }
        boolean dateTimeViewModelStartTimeTextEmpty;
        MediatorLiveData<String> dateTimeViewModelStartTimeText;
        String dateTimeViewModelStartTimeTextValue;
        // Mask 0x100000400000 reads the start time text when the start or the end time has a part
        // set; when both are fully unset both fields take placeholders and the text is not needed.
        if ((dirtyFlags & 0x100000400000L) != 0) {
            if (dateTimeViewModel != null) {
                // read dateTimeViewModel.getStartTimeText()
                dateTimeViewModelStartTimeText = dateTimeViewModel.getStartTimeText();
            } else {
                dateTimeViewModelStartTimeText = null;
            }
            updateLiveDataRegistration(11, dateTimeViewModelStartTimeText);
            if (dateTimeViewModelStartTimeText != null) {
                // read dateTimeViewModel.getStartTimeText().getValue()
                dateTimeViewModelStartTimeTextValue = dateTimeViewModelStartTimeText.getValue();
            } else {
                dateTimeViewModelStartTimeTextValue = null;
            }
            // A null text counts as not empty, so on its own it does not force a placeholder.
            if (dateTimeViewModelStartTimeTextValue != null) {
                dateTimeViewModelStartTimeTextEmpty = dateTimeViewModelStartTimeTextValue.isEmpty();
            } else {
                dateTimeViewModelStartTimeTextEmpty = false;
            }
        } else {
            dateTimeViewModelStartTimeText = null;
            dateTimeViewModelStartTimeTextValue = null;
            dateTimeViewModelStartTimeTextEmpty = false;
        }
        boolean endLabelShowsPlaceholder;
        if ((dirtyFlags & 0x308c0L) != 0) {
            // endLabel shows the start time: the time string resource when the start time is unset
            // or its text is empty, otherwise the text itself, which may be null; start hour 9
            // with a non-empty text gives that text.
            if (dateTimeViewModelStartTimeUnset) {
                endLabelShowsPlaceholder = true;
            } else {
                endLabelShowsPlaceholder = dateTimeViewModelStartTimeTextEmpty;
            }
            if ((dirtyFlags & 0x308c0L) != 0) {
                // 0x10000000000, real text rather than placeholder, triggers the second read of
                // the start time text below.
                dirtyFlags |= endLabelShowsPlaceholder ? 0x20000000000L : 0x10000000000L;
            }
        } else {
            endLabelShowsPlaceholder = false;
        }
        boolean timeValueShowsPlaceholder;
        if ((dirtyFlags & 0x34c08L) != 0) {
            // timeValue, the end time field, takes the placeholder when the end time is unset or
            // when the start time text is empty; otherwise bit 0x4000000 makes the pass read the
            // end time text.
            timeValueShowsPlaceholder = dateTimeViewModelEndTimeUnset ? true : dateTimeViewModelStartTimeTextEmpty;
            if ((dirtyFlags & 0x34c08L) != 0) {
                dirtyFlags |= timeValueShowsPlaceholder ? 0x8000000L : 0x4000000L;
            }
        } else {
            timeValueShowsPlaceholder = false;
        }
        String timeValueText;
        // The end time text is read and registered only when no placeholder is due, since the
        // string resource would replace it anyway.
        if ((dirtyFlags & 0x4000000L) != 0) {
            MediatorLiveData<String> dateTimeViewModelEndTimeText;
            if (dateTimeViewModel != null) {
                // read dateTimeViewModel.getEndTimeText()
                dateTimeViewModelEndTimeText = dateTimeViewModel.getEndTimeText();
            } else {
                dateTimeViewModelEndTimeText = null;
            }
            updateLiveDataRegistration(10, dateTimeViewModelEndTimeText);
            if (dateTimeViewModelEndTimeText != null) {
                // read dateTimeViewModel.getEndTimeText().getValue()
                timeValueText = dateTimeViewModelEndTimeText.getValue();
            } else {
                timeValueText = null;
            }
        } else {
            timeValueText = null;
        }
        // Reads the start time text again for endLabel when it shows real text, keeping
        // registration 11 on the current LiveData.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (dateTimeViewModel != null) {
                // read dateTimeViewModel.getStartTimeText()
                dateTimeViewModelStartTimeText = dateTimeViewModel.getStartTimeText();
            }
            updateLiveDataRegistration(11, dateTimeViewModelStartTimeText);
            if (dateTimeViewModelStartTimeText != null) {
                dateTimeViewModelStartTimeTextValue = dateTimeViewModelStartTimeText.getValue();
            }
        }
        // Captured once after all derived bits are in, since both the placeholder choice and the
        // write below test it.
        long timeValueTextFlags = dirtyFlags & 0x34c08L;
        if (timeValueTextFlags != 0) {
            if (timeValueShowsPlaceholder) {
                timeValueText = timeValue.getResources().getString(com.cyrobex.app.R.string.time);
            }
        } else {
            timeValueText = null;
        }
        // Same for endLabel, whose text is built only under 0x308c0 and written under the same
        // mask.
        long endLabelTextFlags = dirtyFlags & 0x308c0L;
        if (endLabelTextFlags != 0) {
            if (endLabelShowsPlaceholder) {
                endLabelText = endLabel.getResources().getString(com.cyrobex.app.R.string.time);
            } else {
                endLabelText = dateTimeViewModelStartTimeTextValue;
            }
        }

        if ((dirtyFlags & 0x2a004L) != 0) {
            // Passes the combined deposit-or-extras flag to setGoneUnlessTrue; guarded by 0x2a004,
            // so a location-only change leaves the container alone.
            ViewExtensionsKt.setGoneUnlessTrue(this.container, bookingViewModelHasSelectedExtrasValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The possibly null selecting-time flag both blocks touches on the calendar and sets
            // the bottom divider's visibility through setGoneUnlessTrue.
            TouchBindingsKt.setDisableAllTouches(this.calendar, dateTimeViewModelSelectingTimeValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.bottomDivider, dateTimeViewModelSelectingTimeValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // A null end date is passed on as is; timeValue, which opens the end time picker
            // through id 6, stays disabled until an end date exists.
            this.calendar.setRangeEnd(dateTimeViewModelEndDateValue);
            this.timeValue.setEnabled(dateTimeViewModelEndDateLocalDateNotNull);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // endLabel opens the start time picker through id 3, so it is enabled only once a
            // start date exists.
            this.calendar.setRangeStart(dateTimeViewModelStartDateValue);
            this.endLabel.setEnabled(dateTimeViewModelStartDateLocalDateNotNull);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Listeners are attached only on the invalidate bit; because they are final and read
            // the view model at click time, a view model change needs no reattaching.
            this.mBtnSearch.setOnClickListener(mCallbackCloseSheet);
            this.mTvHeaderTitle.setOnClickListener(mCallbackClearPickup);
            this.startLabel.setOnClickListener(mCallbackPickupDate);
            this.endLabel.setOnClickListener(mCallbackPickupTime);
            this.dateValue.setOnClickListener(mCallbackReturnDate);
            this.timeValue.setOnClickListener(mCallbackReturnTime);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            // Written under 0x2a000, so it follows extras and booking view model changes but not
            // deposit or location ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBtnSearch, searchButtonText);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // All four backgrounds are written together whenever the selection state changes, so
            // exactly one field, or none for a null state, shows as active.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startLabel, startLabelBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.endLabel, endLabelBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dateValue, dateValueBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeValue, timeValueBackground);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startLabel, startLabelText);
        }
        if (endLabelTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endLabel, endLabelText);
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryLabel, bookingViewModelVehicleLocationName);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // dateValue opens the end date picker through id 4 and is enabled only once a start
            // hour is set.
            this.dateValue.setEnabled(dateValueEnabled);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // Receives the end date text or the date placeholder decided above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, dateTimeViewModelEndDateTextValue);
        }
        if (timeValueTextFlags != 0) {
            // Receives the end time text or the time placeholder decided above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeValue, timeValueText);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // The date-time view model itself becomes the divider's click listener, so its type
            // must implement View.OnClickListener; these clicks bypass onClick, and a null view
            // model removes the listener.
            this.bottomDivider.setOnClickListener(dateTimeViewModel);
        }
    }
}
