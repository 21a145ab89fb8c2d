/*
 * Fills a message TextView with a string resource formatted with a driver's full name, read from
 * the view model's LiveData, and sends action-button clicks to a phone-detected object. The
 * LiveData is registered as observed local field 0, so a new value arrives through onFieldChange
 * and onChangeViewModelData, sets bit 0x1 and triggers another executeBindings pass. The span and
 * the view model feed the message, while the phone-detected object is read only when a click
 * happens. Setters mark dirty bits and request rebinds, and executeBindings takes and clears the
 * bits under the lock.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.BindingClickListener;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.AppExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalVerifyNewPhoneDetected;

import app.rental.Rental;
import app.rental.RentalPerson;

public class VerifyNewPhoneBinding extends RentalVerifyNewPhoneDetectedFragmentBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.ivFaceScan and R.id.tvTitle are listed here so that mapBindings puts them in slots 3
     * and 4 of the five.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Dirty bits: 0x1 LiveData value changed, 0x2 phone-detected handler, 0x4 span, 0x8 view
     * model, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback8;

    static {
        sViewsWithIds.put(R.id.ivFaceScan, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public VerifyNewPhoneBinding(DataBindingComponent component, View root) {

        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelData(MutableLiveData<Rental.Driver2> ViewModelData, int fieldId) {
        // Only field id 0 counts as a change here; returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPhoneDetected(RentalVerifyNewPhoneDetected Detected) {
        this.phoneDetectedView = Detected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSpan(ClickableSpan LinkSpan) {
        this.clickableSpan = LinkSpan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RentalInProgressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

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
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        RentalVerifyNewPhoneDetected detected = this.phoneDetectedView;

        // A click does nothing until setPhoneDetected has supplied a handler.
        if (detected != null) {
            detected.navigateToVerifyTips();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setPhoneDetected((RentalVerifyNewPhoneDetected) variable);
        }
        else if (94 == variableId) {
            setSpan((ClickableSpan) variable);
        }
        else if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableSpan linkSpan = this.clickableSpan;
        RentalInProgressViewModel viewModel = this.viewModel;
        // 0x1d covers 0x1, 0x4, 0x8 and 0x10, so the message is rebuilt for a new LiveData value,
        // span, view model or full refresh. setPhoneDetected alone (0x2) rewrites nothing.
        long driverFlags = dirtyFlags & 0x1dL;
        String titleString;

        if (driverFlags != 0) {
            LiveData<Rental.Driver2> viewModelData;
            if (viewModel != null) {
                viewModelData = viewModel.getVehicleInfo();
            }
            else {
                viewModelData = null;
            }
            // Registering on each such pass points the observer at the current view model's
            // LiveData, so its later values set bit 0x1.
            updateLiveDataRegistration(0, viewModelData);
            Rental.Driver2 viewModelDataValue;
            // Each link in the chain from LiveData to value to fragments to person falls back to
            // null, so a missing step leaves both name parts null.
            if (viewModelData != null) {
                viewModelDataValue = viewModelData.getValue();
            }
            else {
                viewModelDataValue = null;
            }
            Rental.Driver2.DriverProfileInfo driverFragments;
            if (viewModelDataValue != null) {
                driverFragments = viewModelDataValue.fragments();
            }
            else {
                driverFragments = null;
            }
            RentalPerson profileInfo;
            if (driverFragments != null) {
                profileInfo = driverFragments.rentalPerson();
            }
            else {
                profileInfo = null;
            }
            String firstName;
            String lastName;
            if (profileInfo != null) {
                firstName = profileInfo.firstName();
                lastName = profileInfo.lastName();
            }
            else {
                lastName = null;
                firstName = null;
            }
            // Java string concatenation renders null as "null". Example: first "Ana" and last
            // "Lee" give "Ana Lee"; with no person the name becomes "null null".
            String firstNameWithSpace = firstName + " ";
            String fullName = firstNameWithSpace + lastName;
            titleString = this.messageText.getResources().getString(R.string.verify_identity_again_for_selected_driver, fullName);
        }
        else {
            titleString = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback8);
        }
        if (driverFlags != 0) {
            TextView titleView = this.messageText;
            // The formatted title, the learn_more string and the span from setSpan are passed on
            // together, with null as the last argument.
            AppExtensionsKt.setClickableText(titleView, titleString, titleView.getResources().getString(R.string.learn_more), linkSpan, null);
        }
    }

    private VerifyNewPhoneBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, the LiveData at
        // id 0.
        super(component, root, 1
                , (Button) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        // The button's clicks arrive in onClick with source id 1.
        this.mCallback8 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Any local field other than 0 is ignored; field 0 is the LiveData registered in
        // executeBindings.
        return onChangeViewModelData((MutableLiveData) object, fieldId);
    }
}
