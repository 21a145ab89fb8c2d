/*
 * Binds the licence-verification screen, held in a NestedScrollView, to a
 * VerifyingProcessViewModel and a ClickableSpan. setViewModel and setLinkSpan store their value,
 * set a dirty bit and request a rebind. executeBindings then reads five LiveData sources from the
 * view model, registers each under local ids 0 to 4, and updates the continue button, title,
 * subtitle, step views and dividerView. When a registered LiveData changes, onFieldChange maps its
 * local id to a handler that sets the matching bit, so the next pass re-reads only that source.
 * Each LiveData mask also includes the viewModel bit (0x40) and the invalidateAll bit (0x80), so
 * replacing the view model or invalidating refreshes every source.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;

public class VerifyingLicenceBinding extends LicenceBeforeVerifyingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding tags are found by id and placed at indices 7 to 12;
        // indices 0 to 6 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.llProgressBar, 7);
        sViewsWithIds.put(com.cyrobex.app.R.id.btnBack, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvBeforeVerifyingYourLicence, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvSelectCountry, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.notEligibleContainer, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.iconInfo, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentRoot;

    public VerifyingLicenceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 to 12 of the bindings array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }
    private VerifyingLicenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange. The
        // views are passed in the superclass's parameter order, not in index order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Each tagged view has its tag cleared, because the tag was only needed to find the view
        // during mapBindings.
        this.continueButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // The scroll root and the content root are kept only by this class and are not passed to
        // the superclass.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentRoot.setTag(null);
        this.step1View.setTag(null);
        this.step3View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 79 and 189 are accepted; any other id returns false and changes nothing.
        if (79 == variableId) {
            setLinkSpan((android.text.style.ClickableSpan) variable);
        }
        else if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.drivinglicence.VerifyingProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLinkSpan(@Nullable android.text.style.ClickableSpan LinkSpan) {
        this.linkSpan = LinkSpan;
        synchronized(this) {
            // Bit 0x20 is outside the 0xdf mask, so a new span skips every LiveData read and
            // reaches only the 0xa0 block that rebuilds step1View's text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyrobex.app.account.views.drivinglicence.VerifyingProcessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
            // model re-reads and re-registers all five sources. It is not in 0xa0, so step1View is
            // left as it was.
            mDirtyFlags |= 0x40L;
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
            // Bit 0x80 is in every mask, including 0xa0, so a full invalidation rebinds every
            // bound view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's local id matches the first argument of an updateLiveDataRegistration call in
        // executeBindings. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEligible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCountry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFrontDetails((androidx.lifecycle.MutableLiveData<com.syvito.apollo.GetCountriesQuery.Country2>) object, fieldId);
            case 3 :
                return onChangeBackDetails((androidx.lifecycle.MutableLiveData<com.syvito.apollo.GetCountriesQuery.Country2>) object, fieldId);
            case 4 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEligible(androidx.lifecycle.LiveData<java.lang.Boolean> Eligible, int fieldId) {
        // fieldId 0 means the LiveData's value changed; only then is the bit set and true returned
        // to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountry(androidx.lifecycle.LiveData<java.lang.Boolean> Country, int fieldId) {
        // Bit 0x2 makes the 0xc2 blocks re-read countrySelected and update the continue button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrontDetails(androidx.lifecycle.MutableLiveData<com.syvito.apollo.GetCountriesQuery.Country2> FrontDetails, int fieldId) {
        // Bit 0x4 makes the 0xc4 blocks re-read selectedCountry and reset titleView's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackDetails(androidx.lifecycle.MutableLiveData<com.syvito.apollo.GetCountriesQuery.Country2> BackDetails, int fieldId) {
        // Bit 0x8 makes the 0xc8 blocks re-read selectedState and reset subtitleView's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Bit 0x10 makes the 0xd0 blocks re-read loading and update dividerView's visibility.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock: a LiveData change or setter that lands after this
            // point sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.style.ClickableSpan linkSpan = this.linkSpan;
        com.cyrobex.app.account.views.drivinglicence.VerifyingProcessViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> eligibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> countryLiveData = null;
        java.lang.Boolean countryValue = null;
        boolean countrySelected = false;
        float CountryTALPHA1FALPHA4F = 0;
        androidx.lifecycle.LiveData<com.syvito.apollo.GetCountriesQuery.Country2> selectedCountryLiveData = null;
        androidx.lifecycle.LiveData<com.syvito.apollo.GetCountriesQuery.Country2> selectedStateLiveData = null;
        java.lang.String selectedCountryName = null;
        com.syvito.apollo.GetCountriesQuery.Country2 selectedCountryValue = null;
        com.syvito.apollo.GetCountriesQuery.Country2 selectedStateValue = null;
        java.lang.String selectedStateName = null;
        java.lang.Boolean eligibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        java.lang.Boolean loadingValue = null;

        // 0xdf is every low bit except linkSpan (0x20), so the whole LiveData section is skipped
        // when only the span changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: after onChangeEligible, dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero, while 0x1
            // & 0xc2, 0xc4, 0xc8 and 0xd0 are zero, so only this block and its matching view block
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eligible
                        eligibleLiveData = viewModel.getHasSubRegions();
                    }
                    // Registration runs even when the LiveData is null; a null removes any
                    // observer left on id 0 from an earlier view model.
                    updateLiveDataRegistration(0, eligibleLiveData);


                    // With no view model or no LiveData, eligibleValue stays null and goes to
                    // setGoneUnlessTrue as null.
                    if (eligibleLiveData != null) {
                        // read viewModel.eligible.getValue()
                        eligibleValue = eligibleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countrySelected
                        countryLiveData = viewModel.getCountrySelected();
                    }
                    // Registering under id 1 makes later changes come back through
                    // onChangeCountry.
                    updateLiveDataRegistration(1, countryLiveData);


                    if (countryLiveData != null) {
                        // read viewModel.countrySelected.getValue()
                        countryValue = countryLiveData.getValue();
                    }


                    // safeUnbox turns a null value into false, so with no view model or no value
                    // the button ends up disabled.
                    countrySelected = androidx.databinding.ViewDataBinding.safeUnbox(countryValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(countrySelected) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // the continue button is dimmed until a country is selected
                    CountryTALPHA1FALPHA4F = countrySelected ? 1.0f : 0.4f;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedCountry
                        selectedCountryLiveData = viewModel.getSelectedCountry();
                    }
                    // Registering under id 2 makes later changes come back through
                    // onChangeFrontDetails, which sets bit 0x4.
                    updateLiveDataRegistration(2, selectedCountryLiveData);


                    if (selectedCountryLiveData != null) {
                        // read viewModel.selectedCountry.getValue()
                        selectedCountryValue = selectedCountryLiveData.getValue();
                    }


                    // With no selected country, selectedCountryName stays null and titleView gets
                    // null text.
                    if (selectedCountryValue != null) {
                        // read viewModel.selectedCountry.getValue().name
                        selectedCountryName = selectedCountryValue.getName();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedState
                        selectedStateLiveData = viewModel.getSelectedState();
                    }
                    // Registering under id 3 makes later changes come back through
                    // onChangeBackDetails, which sets bit 0x8.
                    updateLiveDataRegistration(3, selectedStateLiveData);


                    if (selectedStateLiveData != null) {
                        // read viewModel.selectedState.getValue()
                        selectedStateValue = selectedStateLiveData.getValue();
                    }


                    // With no selected state, selectedStateName stays null and subtitleView gets
                    // null text.
                    if (selectedStateValue != null) {
                        // read viewModel.selectedState.getValue().name
                        selectedStateName = selectedStateValue.getName();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        loadingLiveData = viewModel.getLoading();
                    }
                    // Registering under id 4 makes later changes come back through
                    // onChangeLoading, which sets bit 0x10.
                    updateLiveDataRegistration(4, loadingLiveData);


                    if (loadingLiveData != null) {
                        // read viewModel.loading.getValue()
                        loadingValue = loadingLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // View.setAlpha is only available from API 11, hence the SDK check.
            if (getBuildSdkInt() >= 11) {
                this.continueButton.setAlpha(CountryTALPHA1FALPHA4F);
            }
            // Alpha and enabled state come from the same countrySelected value, so dimming and
            // disabling always change together.
            this.continueButton.setEnabled(countrySelected);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.titleView, selectedCountryName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, selectedStateName);
        }
        // subtitleView is updated by two blocks: its text from selectedState (0xc8) and its
        // visibility from the eligible value (0xc1), so either can change without redoing the
        // other.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.subtitleView, eligibleValue);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.step3View, eligibleValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // dividerView's visibility follows the loading value alone and is refreshed only under
            // 0xd0.
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.dividerView, loadingValue);
        }
        // 0xa0 is linkSpan plus invalidateAll; the view model bit is not in it because this text
        // uses only string resources and the span.
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both strings are loaded from step1View's resources on each pass, and linkSpan is
            // passed on even when it is null.
            com.cyrobex.app.extensions.AppExtensionsKt.setClickableText(this.step1View, this.step1View.getResources().getString(R.string.licence_country_not_eligible_desc), this.step1View.getResources().getString(R.string.learn_more), linkSpan, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.eligible
        flag 1 (0x2L): viewModel.countrySelected
        flag 2 (0x4L): viewModel.selectedCountry
        flag 3 (0x8L): viewModel.selectedState
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): linkSpan
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): countrySelected is false
        flag 9 (0x200L): countrySelected is true
    flag mapping end*/
}
