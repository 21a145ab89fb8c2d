/*
 * Shows a driving licence check for an AccountLicenceViewModel. The check record's fields fill
 * seven text views, the status LiveData drives a StatusView's state and title, and a text view's
 * label switches between retry and add-new strings. The check record, the status and the fail
 * message are watched on slots 0, 1 and 2, and each change, or a new view model, sets a dirty bit
 * and asks for a rebind. executeBindings takes those bits, re-reads only the sources whose masks
 * match, and derives further bits on its local copy to choose later branches. These bits record
 * whether the message is null, whether the status is pending, whether it is pending or failed, and
 * whether a retry is allowed. The status description and the label each depend on more than one
 * source, so they run under the wider masks 0x1e and 0x1b.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class DrivingLicenceBindingImpl extends FragmentAccountLicenceBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eight views are located by id at slots 11 to 18; slots 0 to 10 are views held by this class
     * and its superclass.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 11);
        viewsWithIds.put(R.id.issuing_country, 12);
        viewsWithIds.put(R.id.document_number, 13);
        viewsWithIds.put(R.id.issuing_date, 14);
        viewsWithIds.put(R.id.date_of_expiry, 15);
        viewsWithIds.put(R.id.first_name, 16);
        viewsWithIds.put(R.id.last_name, 17);
        viewsWithIds.put(R.id.date_of_birth, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout noCheckContainer;
    @androidx.annotation.NonNull
    private final com.cyrobex.app.views.StatusView statusView;
    @androidx.annotation.NonNull
    private final android.widget.TextView issuingCountryText;
    @androidx.annotation.NonNull
    private final android.widget.TextView documentNumberText;
    @androidx.annotation.NonNull
    private final android.widget.TextView dateOfExpiryText;
    @androidx.annotation.NonNull
    private final android.widget.TextView firstNameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView lastNameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView dateOfBirthText;
    @androidx.annotation.NonNull
    private final android.widget.TextView issuingDateText;

    public DrivingLicenceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nineteen slots, indices 0 to 18, cover the highest index used in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private DrivingLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots and matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[17], (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // licenceClass (index 10) is the view whose text becomes the retry or add-new label.
        this.licenceClass.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noCheckContainer = (android.widget.LinearLayout) bindings[1];
        this.noCheckContainer.setTag(null);
        this.statusView = (com.cyrobex.app.views.StatusView) bindings[2];
        this.statusView.setTag(null);
        this.issuingCountryText = (android.widget.TextView) bindings[3];
        this.issuingCountryText.setTag(null);
        this.documentNumberText = (android.widget.TextView) bindings[4];
        this.documentNumberText.setTag(null);
        this.dateOfExpiryText = (android.widget.TextView) bindings[5];
        this.dateOfExpiryText.setTag(null);
        this.firstNameText = (android.widget.TextView) bindings[6];
        this.firstNameText.setTag(null);
        this.lastNameText = (android.widget.TextView) bindings[7];
        this.lastNameText.setTag(null);
        this.dateOfBirthText = (android.widget.TextView) bindings[8];
        this.dateOfBirthText.setTag(null);
        this.issuingDateText = (android.widget.TextView) bindings[9];
        this.issuingDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces every block, because it lies inside each low mask tested:
                // 0x1f, 0x19, 0x1b, 0x1e and 0x1a.
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the check record from getVerificationResult, slot 1 the status from
        // getDrivingLicenceStatus and slot 2 the fail message from getIxsafenFailMessages; other
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckData((androidx.lifecycle.LiveData<com.syvito.apollo.AccountModels.DrivingLicence>) object, fieldId);
            case 1 :
                return onChangeStatusState((androidx.lifecycle.LiveData<com.cyrobex.app.views.StatusView.StatusState>) object, fieldId);
            case 2 :
                return onChangeDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckData(androidx.lifecycle.LiveData<com.syvito.apollo.AccountModels.DrivingLicence> CheckData, int fieldId) {
        // Each of the three handlers marks its slot dirty only for fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusState(androidx.lifecycle.LiveData<com.cyrobex.app.views.StatusView.StatusState> StatusState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.lifecycle.LiveData<java.lang.String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 189, the id that setViewModel announces; other ids return
        // false.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.drivinglicence.AccountLicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyrobex.app.account.views.drivinglicence.AccountLicenceViewModel ViewModel) {
        // Bit 0x8 lies in every mask, so a new view model rereads all three sources.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change arriving
            // mid-pass sets fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cyrobex.app.account.views.drivinglicence.AccountLicenceViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.syvito.apollo.AccountModels.DrivingLicence> viewModelCheckData = null;
        com.syvito.apollo.AccountModels.DrivingLicence viewModelCheckDataValue = null;
        java.lang.String viewModelCheckDataLastName = null;
        java.lang.String viewModelCheckDataExpiryDate = null;
        java.lang.String viewModelCheckDataFirstName = null;
        java.lang.String viewModelCheckDataIssuingDate = null;
        java.lang.String viewModelCheckDataDateOfBirth = null;
        java.lang.String viewModelCheckDataDocumentNumber = null;
        com.syvito.apollo.type.CountryCode viewModelCheckDataIssuingCountry = null;
        java.lang.String viewModelCheckDataIssuingCountryRawValue = null;
        com.syvito.apollo.type.IxsafenCheckResult viewModelCheckDataIxsafenCheckResult = null;
        boolean viewModelCheckDataIsNoActiveCheck = false;
        androidx.lifecycle.LiveData<com.cyrobex.app.views.StatusView.StatusState> viewModelStatusState = null;
        com.cyrobex.app.views.StatusView.StatusState viewModelStatusStateValue = null;
        boolean viewModelStatusStateIsPending = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionValue = null;
        boolean viewModelDescriptionIsNull = false;
        java.lang.String statusDescription = null;
        boolean viewModelStatusStateIsPendingOrFailed = false;
        boolean canRetryLicence = false;
        java.lang.String actionButtonText = null;

        // Bits 0x20 and above are set only on this local copy and are never written back to the
        // field.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 covers the check record, the view model and a full rebind. A null view
                // model, LiveData or value leaves every field null, which blanks the text views
                // and makes the no-active-check test false.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checkData
                            viewModelCheckData = viewModel.getVerificationResult();
                        }
                    // Registering null moves slot 0 off a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelCheckData);

                        if (viewModelCheckData != null) {
                            // read viewModel.checkData.value
                            viewModelCheckDataValue = viewModelCheckData.getValue();
                        }

                        // All eight getters run only for a non-null record; the status result read
                        // here is reused as the fallback in the retry test.
                        if (viewModelCheckDataValue != null) {
                            viewModelCheckDataLastName = viewModelCheckDataValue.getLastName();
                            viewModelCheckDataExpiryDate = viewModelCheckDataValue.getDateOfExpiry();
                            viewModelCheckDataFirstName = viewModelCheckDataValue.getFirstName();
                            viewModelCheckDataIssuingDate = viewModelCheckDataValue.getDateOfIssue();
                            viewModelCheckDataDateOfBirth = viewModelCheckDataValue.getDateOfBirth();
                            viewModelCheckDataIxsafenCheckResult = viewModelCheckDataValue.getStatus();
                            viewModelCheckDataDocumentNumber = viewModelCheckDataValue.getDrivingLicenceNumber();
                            viewModelCheckDataIssuingCountry = viewModelCheckDataValue.getIssuingCountry();
                        }

                        // read viewModel.checkData.value.ixsafenCheckResult == IxsafenCheckResult.NO_ACTIVE_CHECK_ID
                        viewModelCheckDataIsNoActiveCheck = (viewModelCheckDataIxsafenCheckResult) == (com.syvito.apollo.type.IxsafenCheckResult.NO_ACTIVE_CHECK_ID);
                        // read viewModel.checkData.value.issuingCountry.rawValue
                        viewModelCheckDataIssuingCountryRawValue = viewModelCheckDataIssuingCountry != null ? viewModelCheckDataIssuingCountry.rawValue() : null;
                }
                // 0x1b covers the status, the check record, the view model and a full rebind; the
                // check record is included because the label computed later also reads its result.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatusState = viewModel.getDrivingLicenceStatus();
                        }
                    updateLiveDataRegistration(1, viewModelStatusState);

                        if (viewModelStatusState != null) {
                            // read viewModel.status.value
                            viewModelStatusStateValue = viewModelStatusState.getValue();
                        }

                        // read viewModel.status.value == StatusState.PENDING
                        viewModelStatusStateIsPending = (viewModelStatusStateValue) == (com.cyrobex.app.views.StatusView.StatusState.PENDING);
                        if((dirtyFlags & 0x400L) != 0) {
                            if(viewModelStatusStateIsPending) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // 0x4000 marks the status as PENDING, and 0x2000 marks it as not PENDING
                        // so that the FAILED test below runs.
                        if((dirtyFlags & 0x1bL) != 0) {
                            if(viewModelStatusStateIsPending) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                }
                // 0x1e covers the fail message, the status, the view model and a full rebind,
                // because the status description depends on both the message and the status.
                if((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getIxsafenFailMessages();
                        }
                    updateLiveDataRegistration(2, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.description.value
                            viewModelDescriptionValue = viewModelDescription.getValue();
                        }

                        // read viewModel.description.value == null
                        viewModelDescriptionIsNull = (viewModelDescriptionValue) == (null);
                        // 0x400 (message null) sends the next block to compute the pending text;
                        // 0x200 (message present) skips it.
                        if((dirtyFlags & 0x1eL) != 0) {
                            if(viewModelDescriptionIsNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
        }

        // Runs only when the message is null: it rereads the status and, if that is PENDING, takes
        // the driving_licence_pending_description string. Example: a null message with status
        // PENDING gives the pending text, while a null message with any other status leaves the
        // description null.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatusState = viewModel.getDrivingLicenceStatus();
                    }
                updateLiveDataRegistration(1, viewModelStatusState);

                    if (viewModelStatusState != null) {
                        // read viewModel.status.value
                        viewModelStatusStateValue = viewModelStatusState.getValue();
                    }

                    // read viewModel.status.value == StatusState.PENDING
                    viewModelStatusStateIsPending = (viewModelStatusStateValue) == (com.cyrobex.app.views.StatusView.StatusState.PENDING);
                    if((dirtyFlags & 0x400L) != 0) {
                        if(viewModelStatusStateIsPending) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(viewModelStatusStateIsPending) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    if (viewModelStatusStateIsPending) {
                        statusDescription = this.statusView.getResources().getString(R.string.driving_licence_pending_description);
                    }
            }
        // a non-null description replaces the pending text
        if ((dirtyFlags & 0x1eL) != 0) {
            // A present message is used as is, whatever the status.
            if (!viewModelDescriptionIsNull) {
                statusDescription = viewModelDescriptionValue;
            }
        }
        else {
            // This value is not applied, because setStatusDescription below also requires 0x1e.
            statusDescription = null;
        }
        // 0x2000 means the status is not PENDING, so pending-or-failed reduces to status ==
        // FAILED.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.status.value == StatusState.FAILED
            viewModelStatusStateIsPendingOrFailed = (viewModelStatusStateValue) == (com.cyrobex.app.views.StatusView.StatusState.FAILED);
        }
        // A PENDING status sets the flag directly; 0x100 (true) or 0x80 (false) then records the
        // result for the retry block.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelStatusStateIsPending) {
                    viewModelStatusStateIsPendingOrFailed = true;
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelStatusStateIsPendingOrFailed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        else {
            viewModelStatusStateIsPendingOrFailed = false;
        }
        // Only for PENDING or FAILED: rereads the check record and allows a retry unless its
        // result is NO_ACTIVE_CHECK_ID. With a null record the fallback result is also null, and
        // null differs from NO_ACTIVE_CHECK_ID, so a retry is allowed.
        if ((dirtyFlags & 0x100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkData
                        viewModelCheckData = viewModel.getVerificationResult();
                    }
                updateLiveDataRegistration(0, viewModelCheckData);

                    if (viewModelCheckData != null) {
                        // read viewModel.checkData.value
                        viewModelCheckDataValue = viewModelCheckData.getValue();
                    }

                    // read viewModel.checkData.value.ixsafenCheckResult != IxsafenCheckResult.NO_ACTIVE_CHECK_ID
                    canRetryLicence = (viewModelCheckDataValue != null ? viewModelCheckDataValue.getStatus() : viewModelCheckDataIxsafenCheckResult) != (com.syvito.apollo.type.IxsafenCheckResult.NO_ACTIVE_CHECK_ID);
            }
        // Any other status forces a retry off. Example: FAILED with a result other than
        // NO_ACTIVE_CHECK_ID gives retry_licence, while FAILED with NO_ACTIVE_CHECK_ID, or a null
        // status, gives add_new_licence.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (!viewModelStatusStateIsPendingOrFailed) {
                    canRetryLicence = false;
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(canRetryLicence) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                actionButtonText = this.licenceClass.getResources().getString(canRetryLicence ? R.string.retry_licence : R.string.add_new_licence);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceClass, actionButtonText);
        }
        // The check-record fields are written together. The issuing country shows its rawValue, or
        // null when there is no country, and the no-active-check result is passed to
        // setGoneUnlessTrue for the container.
        if ((dirtyFlags & 0x19L) != 0) {
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.noCheckContainer, viewModelCheckDataIsNoActiveCheck);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issuingCountryText, viewModelCheckDataIssuingCountryRawValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumberText, viewModelCheckDataDocumentNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfExpiryText, viewModelCheckDataExpiryDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, viewModelCheckDataFirstName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameText, viewModelCheckDataLastName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirthText, viewModelCheckDataDateOfBirth);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issuingDateText, viewModelCheckDataIssuingDate);
            }
        // The description is pushed only under 0x1e, the same mask under which statusDescription
        // was computed.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.statusView.setStatusDescription(statusDescription);
        }
        // 0x1a covers the status, the view model and a full rebind. The same status value, null
        // included, sets the StatusView's state and, through bindStatusTitle, its title.
        if ((dirtyFlags & 0x1aL) != 0) {
                this.statusView.setStatusState(viewModelStatusStateValue);
                com.cyrobex.app.bindings.AppBindingsKt.bindStatusTitle(this.statusView, viewModelStatusStateValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkData
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
