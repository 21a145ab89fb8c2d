/*
 * Binds a vehicle availability edit screen to a MyCarAvailabilityViewModel. Seven LiveData values
 * from the view model drive a repeat switch, a dates view, a repeat-until message and a save
 * button. Two inverse listeners push switch and date edits back into the view model. Each change
 * sets a bit in mDirtyFlags: one bit per LiveData slot, 0x80 for the view model and 0x100 for a
 * full invalidation. executeBindings then reruns only the blocks whose mask meets a set bit.
 * Clicks on the save button and the message view reach onClick through BindingClickListener with
 * source ids 2 and 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.availability.SpecificUnavailabilityStartEndView;
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel;

public class MyCarAvailabilityBinding extends AvailabilityBindingBase implements app.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; each value is the index the view
     * fills in the bindings array passed to the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.divider1, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final Button mSaveButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * mCallback86 carries source id 2, used for the save button, and mCallback85 carries source id
     * 1, used for the message view; both end in onClick below.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    // Inverse Binding Event Handlers
    private InverseBindingListener mCheckedChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes and copies it into
        // specificAvailabilityRepeat, doing nothing when the view model or its LiveData is null.
        // Setting the LiveData fires slot 0, so the value comes back through executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.specificAvailabilityRepeat.value
            boolean checked = mSwitch.isChecked();
            // localize variables for thread safety
            MyCarAvailabilityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelSpecificAvailabilityRepeat = viewModel.getSpecificAvailabilityRepeat();
                if (viewModelSpecificAvailabilityRepeat != null) {
                    viewModelSpecificAvailabilityRepeat.setValue(checked);
                }
            }
        }
    };
    private InverseBindingListener mDatesChanged = new InverseBindingListener() {
        // Reads the start/end unavailability out of mDatesView and stores it in
        // specificUnavailability; with a null view model or LiveData the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.specificUnavailability.value
            GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability unavailability = SpecificUnavailabilityStartEndView.readUnavailability(mDatesView);
            // localize variables for thread safety
            MyCarAvailabilityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability> viewModelSpecificUnavailability = viewModel.getSpecificUnavailability();
                if (viewModelSpecificUnavailability != null) {
                    viewModelSpecificUnavailability.setValue(unavailability);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings fills a nine-entry array: indices 0 to 6 come from the layout's binding tags,
     * and 7 and 8 come from sViewsWithIds.
     */
    public MyCarAvailabilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyCarAvailabilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots, matching cases 0 to 6 in onFieldChange; the
        // remaining arguments hand the shared views to AvailabilityBindingBase.
        super(bindingComponent, root, 7
            , (View) bindings[8]
            , (View) bindings[5]
            , (Switch) bindings[2]
            , (Toolbar) bindings[7]
            , (SpecificUnavailabilityStartEndView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mDivider1.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSaveButton = (Button) bindings[6];
        this.mSaveButton.setTag(null);
        this.mSwitch.setTag(null);
        this.mDatesView.setTag(null);
        this.mDivider2.setTag(null);
        this.mMessageView.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback86 = new app.callback.BindingClickListener(this, 2);
        mCallback85 = new app.callback.BindingClickListener(this, 1);
        // invalidateAll replaces the initial -1 flags with 0x100 alone and schedules the first
        // executeBindings, which reads every value and attaches the listeners.
        invalidateAll();
    }
    /**
     * Each onChange handler sets the dirty bit of one slot only when fieldId is 0 and returns true
     * so a rebind follows; any other fieldId is ignored. This one serves slot 4, registered to
     * canSpecificAvailabilityRepeat, with bit 0x10.
     */
    private boolean onChangeIsActive(LiveData<Boolean> IsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 2, which executeBindings registers to saveEnabled; bit 0x4.
     */
    private boolean onChangeIsChecked(MutableLiveData<Boolean> IsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 6, registered to isPastDate; its bit 0x40 lies inside the save mask 0x1c4.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 0, registered to specificAvailabilityRepeat; bit 0x1.
     */
    private boolean onChangeIsCheckedData(MutableLiveData<Boolean> IsCheckedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 1, registered to specificAvailabilityRepeatText; bit 0x2.
     */
    private boolean onChangeDayCount(LiveData<Integer> DayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 3, registered to specificAvailabilityRepeatUntilText; bit 0x8.
     */
    private boolean onChangeMessage(LiveData<String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 5, registered to specificUnavailability; bit 0x20.
     */
    private boolean onChangeDates(MutableLiveData<GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability> Dates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Routes a LiveData change by the slot it was registered under in executeBindings; an unknown
     * slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsCheckedData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDayCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeIsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeMessage((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeIsActive((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeDates((MutableLiveData<GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability>) object, fieldId);
            case 6 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 189 is accepted, as the view model; any other id returns false and
            // changes nothing.
            if (189 == variableId) {
                setViewModel((MyCarAvailabilityViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCarAvailabilityViewModel ViewModel) {
        // Bit 0x80 is in every input mask (0x181, 0x182, 0x1c4, 0x188, 0x190, 0x1a0), so a new
        // view model re-reads all values and moves every LiveData registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a change arriving while bindings
        // run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MyCarAvailabilityViewModel viewModel = mViewModel;
        // viewModel.specificAvailabilityRepeat.value
        Boolean viewModelSpecificAvailabilityRepeatValue = null;
        // safeUnbox(viewModel.specificAvailabilityRepeat.value)
        boolean viewModelSpecificAvailabilityRepeatValueUnboxed = false;
        // safeUnbox(viewModel.specificAvailabilityRepeatText.value)
        int viewModelSpecificAvailabilityRepeatTextValueUnboxed = 0;
        // safeUnbox(viewModel.saveEnabled.value)
        boolean viewModelSaveEnabledValueUnboxed = false;
        // viewModel.specificAvailabilityRepeatUntilText.value
        String viewModelSpecificAvailabilityRepeatUntilTextValue = null;
        // safeUnbox(viewModel.canSpecificAvailabilityRepeat.value)
        boolean viewModelCanSpecificAvailabilityRepeatValueUnboxed = false;
        // viewModel.specificUnavailability.value
        GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability viewModelSpecificUnavailabilityValue = null;

        // 0x1ff covers bits 0x1 through 0x100: any slot, the view model or a full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    MutableLiveData<Boolean> viewModelSpecificAvailabilityRepeat = null;
                    if (viewModel != null) {
                        // read viewModel.specificAvailabilityRepeat
                        viewModelSpecificAvailabilityRepeat = viewModel.getSpecificAvailabilityRepeat();
                    }
                    // updateLiveDataRegistration moves slot 0's observer to the current LiveData,
                    // or drops it when that is null, so later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelSpecificAvailabilityRepeat);


                    if (viewModelSpecificAvailabilityRepeat != null) {
                        // read viewModel.specificAvailabilityRepeat.value
                        viewModelSpecificAvailabilityRepeatValue = viewModelSpecificAvailabilityRepeat.getValue();
                    }

                    // safeUnbox turns a null value into false; the raw Boolean is kept as well for
                    // the visibility calls further down.
                    viewModelSpecificAvailabilityRepeatValueUnboxed = ViewDataBinding.safeUnbox(viewModelSpecificAvailabilityRepeatValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<Integer> viewModelSpecificAvailabilityRepeatText = null;
                    if (viewModel != null) {
                        // read viewModel.specificAvailabilityRepeatText
                        viewModelSpecificAvailabilityRepeatText = viewModel.getSpecificAvailabilityRepeatText();
                    }
                    updateLiveDataRegistration(1, viewModelSpecificAvailabilityRepeatText);

                    // A null LiveData or null value unboxes to 0, which is then passed to the
                    // switch's setText as a string resource id.
                    viewModelSpecificAvailabilityRepeatTextValueUnboxed = ViewDataBinding.safeUnbox(viewModelSpecificAvailabilityRepeatText != null ? viewModelSpecificAvailabilityRepeatText.getValue() : null);
            }
            // The mask also holds isPastDate's bit 0x40, so a change to isPastDate alone re-reads
            // saveEnabled and recomputes the save button state.
            if ((dirtyFlags & 0x1c4L) != 0) {
                    LiveData<Boolean> viewModelSaveEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelSaveEnabled);

                    viewModelSaveEnabledValueUnboxed = ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
                // Derived bits exist only in the local copy: 0x1000 marks saveEnabled true and
                // gates the isPastDate read below, and 0x800 marks it false.
                if((dirtyFlags & 0x1c4L) != 0) {
                    if(viewModelSaveEnabledValueUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<String> viewModelSpecificAvailabilityRepeatUntilText = null;
                    if (viewModel != null) {
                        // read viewModel.specificAvailabilityRepeatUntilText
                        viewModelSpecificAvailabilityRepeatUntilText = viewModel.getSpecificAvailabilityRepeatUntilText();
                    }
                    updateLiveDataRegistration(3, viewModelSpecificAvailabilityRepeatUntilText);


                    if (viewModelSpecificAvailabilityRepeatUntilText != null) {
                        // read viewModel.specificAvailabilityRepeatUntilText.value
                        viewModelSpecificAvailabilityRepeatUntilTextValue = viewModelSpecificAvailabilityRepeatUntilText.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<Boolean> viewModelCanSpecificAvailabilityRepeat = null;
                    if (viewModel != null) {
                        // read viewModel.canSpecificAvailabilityRepeat
                        viewModelCanSpecificAvailabilityRepeat = viewModel.getCanSpecificAvailabilityRepeat();
                    }
                    updateLiveDataRegistration(4, viewModelCanSpecificAvailabilityRepeat);

                    viewModelCanSpecificAvailabilityRepeatValueUnboxed = ViewDataBinding.safeUnbox(viewModelCanSpecificAvailabilityRepeat != null ? viewModelCanSpecificAvailabilityRepeat.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    MutableLiveData<GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability> viewModelSpecificUnavailability = null;
                    if (viewModel != null) {
                        // read viewModel.specificUnavailability
                        viewModelSpecificUnavailability = viewModel.getSpecificUnavailability();
                    }
                    updateLiveDataRegistration(5, viewModelSpecificUnavailability);

                    if (viewModelSpecificUnavailability != null) {
                        // read viewModel.specificUnavailability.value
                        viewModelSpecificUnavailabilityValue = viewModelSpecificUnavailability.getValue();
                    }
            }
        }

        // safeUnbox(viewModel.isPastDate.value)
        boolean viewModelIsPastDateValueUnboxed = false;
        // isPastDate is read, and its slot 6 registration updated, only when saveEnabled is true;
        // otherwise its unboxed value stays false and the registration is left as it was.
        if ((dirtyFlags & 0x1000L) != 0) {
                LiveData<Boolean> viewModelIsPastDate = null;
                if (viewModel != null) {
                    // read viewModel.isPastDate
                    viewModelIsPastDate = viewModel.isPastDate();
                }
            updateLiveDataRegistration(6, viewModelIsPastDate);

                viewModelIsPastDateValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsPastDate != null ? viewModelIsPastDate.getValue() : null);
        }
        // viewModel.saveEnabled.value ? viewModel.isPastDate.value : false
        boolean saveClickable = false;
        float saveButtonAlpha = 0.0f;
        if ((dirtyFlags & 0x1c4L) != 0) {
                // Example: saveEnabled true and isPastDate false give saveClickable false and
                // alpha 0.4. Both true give true and alpha 1.0. saveEnabled false gives false
                // whatever isPastDate holds. Bits 0x400 and 0x200 record the outcome.
                saveClickable = viewModelSaveEnabledValueUnboxed ? viewModelIsPastDateValueUnboxed : false;
            if((dirtyFlags & 0x1c4L) != 0) {
                if(saveClickable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                saveButtonAlpha = saveClickable ? 1.0f : 0.4f;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The dividers and the message view receive the nullable Boolean, while the switch
            // receives the unboxed value, where null means unchecked.
            ViewExtensionsKt.setGoneUnlessTrue(this.mDivider1, viewModelSpecificAvailabilityRepeatValue);
            CompoundButtonBindingAdapter.setChecked(this.mSwitch, viewModelSpecificAvailabilityRepeatValueUnboxed);
            ViewExtensionsKt.setGoneUnlessTrue(this.mDivider2, viewModelSpecificAvailabilityRepeatValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.mMessageView, viewModelSpecificAvailabilityRepeatValue);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Alpha is applied only when the build SDK is at least 11; setOnClick installs the
            // save callback and sets clickability from saveClickable.
            if(getBuildSdkInt() >= 11) {
                this.mSaveButton.setAlpha(saveButtonAlpha);
            }
            ViewBindingAdapter.setOnClick(this.mSaveButton, this.mCallback86, saveClickable);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mSwitch.setEnabled(viewModelCanSpecificAvailabilityRepeatValueUnboxed);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mSwitch.setText(viewModelSpecificAvailabilityRepeatTextValueUnboxed);
        }
        // Bit 0x100 is set only by invalidateAll, so the inverse listeners and the message click
        // handler are attached on a full rebind, not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mSwitch, null, this.mCheckedChanged);
            SpecificUnavailabilityStartEndView.bindUnavailabilityListener(this.mDatesView, this.mDatesChanged);
            this.mMessageView.setOnClickListener(this.mCallback85);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The value passed here is null when the view model or its specificUnavailability
            // LiveData is null.
            SpecificUnavailabilityStartEndView.bindUnavailability(this.mDatesView, viewModelSpecificUnavailabilityValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mMessageView, viewModelSpecificAvailabilityRepeatUntilTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, from a LiveData change, a new view model or invalidateAll, means a
        // rebind is due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x100; every mask includes that bit, so
                // every block reruns.
                mDirtyFlags = 0x100L;
        }
        requestRebind();

    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MyCarAvailabilityViewModel viewModel = mViewModel;

        // Source id 2 saves the unavailability and id 1 asks the view model to choose a
        // repeat-until date; with no view model a click does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.saveSpecificUnavailability();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.chooseSpecificUnavailabilityRepeatUntil();
                }
                break;
            }
        }
    }
}
