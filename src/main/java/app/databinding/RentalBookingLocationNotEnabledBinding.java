/*
 * Binds a screen's views to a RentalBookingResultsLocationNotEnabledViewModel and to two Boolean
 * variables, showDialog and locationEnabled, through Android data binding. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads the view model's LiveData values, registers them in five
 * observation slots, and pushes derived values to the views. The search input is two-way: typing
 * writes into the view model's email LiveData, whose value flows back into the field. The action
 * button gets a BindingClickListener created with this binding as handler, and onClick calls
 * letMeKnow on the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsLocationNotEnabledViewModel;
import com.cyrobex.app.shared.location.Location;
import app.callback.BindingClickListener;

public class RentalBookingLocationNotEnabledBinding extends RentalBookingResultsLocationNotEnabledBinding implements BindingClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array; the
     * static block fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse half of the two-way binding on searchInput: it is attached as the text watcher's
     * change listener on a full rebind and copies the field's current text into
     * viewModel.getEmail(). If the view model or that LiveData is null, the typed text is dropped.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            String viewModelEmailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            RentalBookingResultsLocationNotEnabledViewModel viewModel = RentalBookingLocationNotEnabledBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // update viewModel.email.value
                    viewModelEmail.setValue(viewModelEmailValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 are the five LiveData slots (success, email, location, isLoading,
     * emailValid, in slot order); 0x20 is showDialog, 0x40 locationEnabled, 0x80 viewModel and
     * 0x100 everything. Higher bits are set only inside executeBindings to record which branch a
     * derived value took. Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root view from bindings index 0, which is not passed to the base class.
     */
    private final ConstraintLayout rootLayout11;
    /**
     * Click listener for actionButton; it is attached only on a full rebind (0x100).
     */
    private final View.OnClickListener callback;

    static {
        // Indices 9 to 12 come after the 0 to 8 used by views with expressions, so the bindings
        // array must hold 13 entries.
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.tvHeaderTitle, 10);
        sViewsWithIds.put(com.appsflyer.R.id.top, 11);
        sViewsWithIds.put(R.id.clear, 12);
    }

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array, which the private
     * constructor unpacks.
     */
    public RentalBookingLocationNotEnabledBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed to super is the number of LiveData observation slots, matching registration ids
     * 0 to 4 in executeBindings. Each cast assumes its index holds the stated view type, so a
     * layout change that moves a view fails here with ClassCastException.
     */
    private RentalBookingLocationNotEnabledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (Button) bindings[8]
                , (Toolbar) bindings[9]
                , (ImageView) bindings[12]
                , (TextInputEditText) bindings[6]
                , (TextView) bindings[1]
                , (TextInputLayout) bindings[5]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.searchInput.setTag(null);
        this.titleText.setTag(null);
        this.inputLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x100 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it, dropping finer bits. 0x100 is part of every mask
     * executeBindings tests first, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, for example between a setter call and the scheduled
     * executeBindings.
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

    /**
     * Dispatches by generated variable id and returns false for an id this layout does not
     * declare. The casts throw ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setShowDialog((Boolean) variable);
        }
        else if (71 == variableId) {
            setLocationEnabled((Boolean) variable);
        }
        else if (189 == variableId) {
            setViewModel((RentalBookingResultsLocationNotEnabledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its dirty bit under the lock, notifies the property id,
     * then requests a rebind; the views change later, in executeBindings, not here.
     */
    @Override
    public void setShowDialog(Boolean ShowDialog) {
        this.showDialog = ShowDialog;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives no view directly; it is inside masks 0x1c1 and 0x1df, so it forces success
     * to be reread for the footer.
     */
    @Override
    public void setLocationEnabled(Boolean LocationEnabled) {
        this.locationEnabled = LocationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * 0x80 is in every view-model mask, so a new view model rereads and re-registers all five
     * slots; with null, each slot is registered with null and the old LiveData stop being
     * observed.
     */
    @Override
    public void setViewModel(RentalBookingResultsLocationNotEnabledViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot id passed to updateLiveDataRegistration: slot 0 is getSuccess, 1
     * getEmail, 2 getLocation, 3 getLoading and 4 getEmailValid, whatever the handler names say.
     * Returning true tells the base class to rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((MutableLiveData<Location>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsReady((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks the slot dirty; each handler below has the
     * same shape with its own bit from 0x1 to 0x10.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(MutableLiveData<Location> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReady(LiveData<Boolean> ViewModelIsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep the values stable for this pass even if a setter runs meanwhile.
        Boolean showDialog = this.showDialog;
        Boolean locationEnabled = this.locationEnabled;
        RentalBookingResultsLocationNotEnabledViewModel viewModel = RentalBookingLocationNotEnabledBinding.this.viewModel;
        // 0x1a1 covers showDialog, success, viewModel and full rebind, the inputs of showMessage.
        // Example: after setShowDialog(true) alone, dirtyFlags is 0x20, 0x20 & 0x1a1 is nonzero,
        // showDialogValue is true and bit 0x10000 is recorded.
        long showDialogFlags = dirtyFlags & 0x1a1L;
        boolean showDialogValue;
        if (showDialogFlags != 0L) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showDialog)
            showDialogValue = ViewDataBinding.safeUnbox(showDialog);
            if (showDialogFlags != 0L) {
                if (showDialogValue) {
                    // Only the false bit 0x8000 is tested later, to decide whether success must be
                    // read for showMessage.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            showDialogValue = false;
        }
        LiveData<Boolean> viewModelSuccess;
        boolean success;
        boolean inputEnabled;
        String viewModelTextGetValue;
        String viewModelLocationName;
        boolean emailValid;
        Boolean viewModelSuccessGetValue;
        // When none of these input bits is set, every value below defaults to null or false.
        if ((dirtyFlags & 0x1dfL) != 0L) {
            // 0x1c1 includes locationEnabled (0x40) because the footer depends on both success and
            // locationEnabled.
            long successFlags = dirtyFlags & 0x1c1L;
            if (successFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.success
                    viewModelSuccess = viewModel.getSuccess();
                } else {
                    viewModelSuccess = null;
                }
                // Slot 0 registration sends later changes of success to onFieldChange.
                updateLiveDataRegistration(0, viewModelSuccess);
                if (viewModelSuccess != null) {
                    // read viewModel.success.value
                    viewModelSuccessGetValue = viewModelSuccess.getValue();
                } else {
                    viewModelSuccessGetValue = null;
                }
                // A null or unset success unboxes to false.
                success = ViewDataBinding.safeUnbox(viewModelSuccessGetValue);
                if (successFlags != 0L) {
                    // 0x2000 (success false) later selects the locationEnabled footer.
                    if (success) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.success.value)
                inputEnabled = (dirtyFlags & 0x181L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!success)) : false;
            } else {
                inputEnabled = false;
                success = false;
                viewModelSuccess = null;
                viewModelSuccessGetValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<String> viewModelEmail;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                } else {
                    viewModelEmail = null;
                }
                updateLiveDataRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.value
                    viewModelTextGetValue = viewModelEmail.getValue();
                } else {
                    viewModelTextGetValue = null;
                }
            } else {
                viewModelTextGetValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<Location> viewModelLocation;
                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                } else {
                    viewModelLocation = null;
                }
                updateLiveDataRegistration(2, viewModelLocation);
                Location viewModelLocationGetValue;
                if (viewModelLocation != null) {
                    // read viewModel.location.value
                    viewModelLocationGetValue = viewModelLocation.getValue();
                } else {
                    viewModelLocationGetValue = null;
                }
                // A missing Location leaves titleText with null text.
                if (viewModelLocationGetValue != null) {
                    // read viewModel.location.value.name
                    viewModelLocationName = viewModelLocationGetValue.getName();
                } else {
                    viewModelLocationName = null;
                }
            } else {
                viewModelLocationName = null;
            }
            // 0x198 joins emailValid (slot 4) and isLoading (slot 3); both feed the button state,
            // so a change to either rereads emailValid.
            long emailValidFlags = dirtyFlags & 0x198L;
            if (emailValidFlags != 0L) {
                LiveData<Boolean> viewModelEmailValid;
                if (viewModel != null) {
                    // read viewModel.emailValid
                    viewModelEmailValid = viewModel.getEmailValid();
                } else {
                    viewModelEmailValid = null;
                }
                updateLiveDataRegistration(4, viewModelEmailValid);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailValid.value)
                emailValid = ViewDataBinding.safeUnbox(viewModelEmailValid != null ? viewModelEmailValid.getValue() : null);
                if (emailValidFlags != 0L) {
                    if (emailValid) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                emailValid = false;
            }
        } else {
            viewModelLocationName = null;
            viewModelTextGetValue = null;
            inputEnabled = false;
            viewModelSuccess = null;
            emailValid = false;
            viewModelSuccessGetValue = null;
            success = false;
        }
        // first holds viewModel.verified, then whether the email is valid or verified
        boolean emailAccepted;
        // 0x8800 is set when showDialog was false or emailValid was false: in the first case
        // showMessage falls back to success, so success is read here; in the second, verified may
        // still accept the email.
        if ((0x8800L & dirtyFlags) != 0L) {
            if ((0x8000L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // read viewModel.success
                    viewModelSuccess = viewModel.getSuccess();
                }
                updateLiveDataRegistration(0, viewModelSuccess);
                if (viewModelSuccess != null) {
                    // read viewModel.success.value
                    viewModelSuccessGetValue = viewModelSuccess.getValue();
                }
                success = ViewDataBinding.safeUnbox(viewModelSuccessGetValue);
                // Success branch bits are recorded only when success-related inputs changed.
                if ((dirtyFlags & 0x1c1L) != 0L) {
                    if (success) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            // verified is read only when emailValid was false; it is a plain Boolean with no
            // registration, so its changes alone trigger no rebind.
            if ((dirtyFlags & 0x800L) != 0L) {
                // read viewModel.verified
                emailAccepted = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getVerified() : null);
            } else {
                emailAccepted = false;
            }
        } else {
            emailAccepted = false;
        }
        // emailAccepted ends as emailValid || verified. Example: emailValid false and verified
        // true sets 0x400, so isLoading is read next; both false sets 0x200 and the button stays
        // disabled.
        long acceptedFlags = dirtyFlags & 0x198L;
        if (acceptedFlags != 0L) {
            if (emailValid) {
                emailAccepted = true;
            }
            if (acceptedFlags != 0L) {
                if (emailAccepted) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            emailAccepted = false;
        }
        // showMessage is showDialog || success and is passed to setGoneIfTrue on messageText.
        boolean showMessage = (dirtyFlags & 0x1a1L) != 0L ? showDialogValue ? true : success : false;
        boolean buttonEnabled;
        // isLoading is read and registered only while the email is accepted; otherwise
        // buttonEnabled stays false.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData<Boolean> viewModelIsLoading;
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.getLoading();
            } else {
                viewModelIsLoading = null;
            }
            updateLiveDataRegistration(3, viewModelIsLoading);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value)
            buttonEnabled = !ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        } else {
            buttonEnabled = false;
        }
        // The base footer applies only when success is false (0x2000), and locationEnabled picks
        // one of the two string resources.
        long locationEnabledFlags = dirtyFlags & 0x2000L;
        String footer;
        if (locationEnabledFlags != 0L) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(locationEnabled)
            boolean locationEnabledValue = ViewDataBinding.safeUnbox(locationEnabled);
            if (locationEnabledFlags != 0L) {
                dirtyFlags |= locationEnabledValue ? 1048576L : 524288L;
            }
            Resources resources;
            int footerId;
            if (locationEnabledValue) {
                resources = footerText.getResources();
                footerId = R.string.with_you_soon_title;
            } else {
                resources = footerText.getResources();
                footerId = R.string.almost_with_you;
            }
            footer = resources.getString(footerId);
        } else {
            footer = null;
        }
        // The button is enabled only when the email is accepted and not loading. Example: accepted
        // with isLoading true gives buttonEnabled false and alpha 0.4.
        long buttonFlags = dirtyFlags & 0x198L;
        float buttonAlpha;
        if (buttonFlags != 0L) {
            if (!emailAccepted) {
                buttonEnabled = false;
            }
            if (buttonFlags != 0L) {
                dirtyFlags |= buttonEnabled ? 262144L : 131072L;
            }
            buttonAlpha = buttonEnabled ? 1.0F : 0.4F;
        } else {
            buttonAlpha = 0.0F;
            buttonEnabled = false;
        }
        // When success is true, its text replaces the footer chosen above; outside 0x1c1 the
        // footer is not written.
        long footerFlags = dirtyFlags & 0x1c1L;
        if (footerFlags != 0L) {
            if (success) {
                footer = footerText.getResources().getString(R.string.you_ll_be_the_first_to_know);
            }
        } else {
            footer = null;
        }

        if ((dirtyFlags & 0x198L) != 0L) {
            // setAlpha exists only from API 11.
            if (getBuildSdkInt() >= 11) {
                this.actionButton.setAlpha(buttonAlpha);
            }
            this.actionButton.setEnabled(buttonEnabled);
        }
        // Done only on a full rebind: the click listener, the text watcher that calls
        // textAttrChanged, and the input type are set once here.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.actionButton.setOnClickListener(callback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textAttrChanged);
            if (getBuildSdkInt() >= 3) {
                this.searchInput.setInputType(0x21);
            }
        }
        // All four views follow viewModel.success; the boxed value is passed, so a null success
        // reaches the extension functions as null.
        if ((dirtyFlags & 0x181L) != 0L) {
            ViewExtensionsKt.setGoneIfTrue(this.actionButton, viewModelSuccessGetValue);
            this.inputLayout.setEnabled(inputEnabled);
            ViewExtensionsKt.setGoneUnlessTrue(this.subtitleText, viewModelSuccessGetValue);
            ViewExtensionsKt.setGoneIfTrue(this.hintText, viewModelSuccessGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // Writing email back into searchInput closes the two-way loop opened by
            // textAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLocationName);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            // inputLayout depends only on showDialog and full rebind; the raw Boolean is passed
            // and may be null.
            ViewExtensionsKt.setGoneIfTrue(this.inputLayout, showDialog);
        }
        if ((dirtyFlags & 0x1a1L) != 0L) {
            ViewExtensionsKt.setGoneIfTrue(this.messageText, showMessage);
        }
        if (footerFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footer);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        RentalBookingResultsLocationNotEnabledViewModel viewModel = RentalBookingLocationNotEnabledBinding.this.viewModel;
        if (viewModel != null) {
            viewModel.letMeKnow();
        }
    }
}
