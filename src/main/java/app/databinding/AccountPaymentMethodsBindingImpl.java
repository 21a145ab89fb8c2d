/*
 * Binds a payment-method form to an AccountPaymentMethodsViewModel: the constructor maps the
 * inflated view tree into 32 slots, which hold six included text-input rows and two radio buttons
 * among other views, and each rebind copies the view model's LiveData values into those views.
 * Each observed LiveData has a local field id from 0 to 17, and when it emits, onFieldChange ORs
 * that id's bit into mDirtyFlags. executeBindings takes and clears those bits under the object
 * lock, then updates only the views whose masks match. Bit 0x40000 marks a new view model and bit
 * 0x80000 a full invalidate, and only the full invalidate installs the two-way listeners and fixed
 * hint texts. Those listeners write each row's text and each radio button's checked state back
 * into the view model's MutableLiveData, and every pass ends by running the included rows' own
 * pending bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.AccountModels.PersonalAddress;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.Country;

/**
 * Views and included row bindings not held here are declared by AddPaymentMethodBinding and passed
 * to it in the private constructor, so the slot indexes used there must match the layout's binding
 * slots.
 */
public class AccountPaymentMethodsBindingImpl extends AddPaymentMethodBinding  {

    /**
     * Describes which binding slots are filled by included layouts, so mapBindings creates a child
     * binding for each included row instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that need a reference but have no binding expression to their slot indexes, 17
     * through 31.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root and other bound views that only this class touches; their tags are cleared in the
     * constructor once they are found.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final MaterialRadioButton mboundView3;
    @NonNull
    private final MaterialRadioButton mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * The listener registered on the first row during the last full pass, kept so
     * setBindingInverseListener can swap it out rather than add a second one.
     */
    @Nullable
    private InverseBindingListener oldAddressLine1Listener;
    /**
     * Two-way path for the first row: whenever that row's errorText changes, its text is written
     * into the view model's city LiveData. The paired forward step in executeBindings sets
     * rowOne's errorText from the same city value, so the two stay in step.
     */
    private ViewDataBinding.PropertyChangedInverseListener addressLine1Listener = new ViewDataBinding.PropertyChangedInverseListener(26) {
        @Override
        public void onChange() {
            // Reads the row's current value at change time; the write below is skipped entirely if
            // no view model has been set yet.
            String localvalue =
                    rowOne.getErrorText();
            AccountPaymentMethodsViewModel viewmodel
                    = mViewModel;
            boolean ifone = (viewmodel!=null);
            if (ifone) {
                // read viewModel.city
                MutableLiveData<String> viewmodelCity = viewmodel.getCity();
                // A null LiveData from the getter is tolerated, and the value is dropped in that
                // case rather than throwing.
                if(viewmodelCity!=null) { viewmodelCity.setValue(localvalue); }
            }
        }
    };
    @Nullable
    private InverseBindingListener oldAddressLine2Listener;
    /**
     * Same pattern for the second row, writing its errorText into state; executeBindings pushes
     * state back into rowTwo.
     */
    private ViewDataBinding.PropertyChangedInverseListener addressLine2Listener = new ViewDataBinding.PropertyChangedInverseListener(26) {
        @Override
        public void onChange() {
            String localvalue =
                    rowTwo.getErrorText();
            AccountPaymentMethodsViewModel viewmodel
                    = mViewModel;
            boolean ifone = (viewmodel!=null);
            if (ifone) {
                // read viewModel.state
                MutableLiveData<String> viewmodelState = viewmodel.getState();
                if(viewmodelState!=null) { viewmodelState.setValue(localvalue); }
            }
        }
    };
    @Nullable
    private InverseBindingListener oldPostCodeListener;
    /**
     * Same pattern for the third row, writing its errorText into line1; executeBindings pushes
     * line1 back into rowThree.
     */
    private ViewDataBinding.PropertyChangedInverseListener postCodeListener = new ViewDataBinding.PropertyChangedInverseListener(26) {
        @Override
        public void onChange() {
            String localvalue =
                    rowThree.getErrorText();
            AccountPaymentMethodsViewModel viewmodel
                    = mViewModel;
            boolean ifone = (viewmodel!=null);
            if (ifone) {
                // read viewModel.line1
                MutableLiveData<String> viewmodelLine1 = viewmodel.getLine1();
                if(viewmodelLine1!=null) { viewmodelLine1.setValue(localvalue); }
            }
        }
    };
    @Nullable
    private InverseBindingListener oldFullNameListener;
    /**
     * Same pattern for the fourth row, writing its errorText into billingName; executeBindings
     * pushes billingName back into rowFour.
     */
    private ViewDataBinding.PropertyChangedInverseListener fullNameListener = new ViewDataBinding.PropertyChangedInverseListener(26) {
        @Override
        public void onChange() {
            String localvalue =
                    rowFour.getErrorText();
            AccountPaymentMethodsViewModel viewmodel
                    = mViewModel;
            boolean ifone = (viewmodel!=null);
            if (ifone) {
                // read viewModel.billingName
                MutableLiveData<String> viewmodelBillingName = viewmodel.getBillingName();
                if(viewmodelBillingName!=null) { viewmodelBillingName.setValue(localvalue); }
            }
        }
    };
    @Nullable
    private InverseBindingListener oldCardDetailsListener;
    /**
     * Same pattern for the fifth row, writing its errorText into postalCode; executeBindings
     * pushes postalCode back into rowFive.
     */
    private ViewDataBinding.PropertyChangedInverseListener cardDetailsListener = new ViewDataBinding.PropertyChangedInverseListener(26) {
        @Override
        public void onChange() {
            String localvalue =
                    rowFive.getErrorText();
            AccountPaymentMethodsViewModel viewmodel
                    = mViewModel;
            boolean ifone = (viewmodel!=null);
            if (ifone) {
                // read viewModel.postalCode
                MutableLiveData<String> viewmodelPostalCode = viewmodel.getPostalCode();
                if(viewmodelPostalCode!=null) { viewmodelPostalCode.setValue(localvalue); }
            }
        }
    };
    /**
     * Fires when the first radio button's checked state changes and stores the negation in
     * hasNoSavedAddress, so checking it writes false; this mirrors executeBindings, which checks
     * that button when the value is false.
     */
    @Nullable
    private InverseBindingListener newCardCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean calleresult =
                    mboundView3.isChecked();
            AccountPaymentMethodsViewModel viewmodel
                    = mViewModel;
            boolean ifone = (viewmodel!=null);
            if (ifone) {
                // Both radio listeners write the same LiveData, so either button's change updates
                // the single shared value that decides which one is shown as selected.
                MutableLiveData<Boolean> methodresultariable = viewmodel.getHasNoSavedAddress();
                // this button is checked when the value is false, so the inverse is written
                if(methodresultariable!=null) { methodresultariable.setValue(!calleresult); }
            }
        }
    };
    /**
     * Fires when the second radio button's checked state changes and stores it unchanged, so
     * checking it writes true to hasNoSavedAddress.
     */
    @Nullable
    private InverseBindingListener savedCardCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean calleresult0 =
                    mboundView4.isChecked();
            AccountPaymentMethodsViewModel viewmodel
                    = mViewModel;
            boolean ifone = (viewmodel!=null);
            if (ifone) {
                MutableLiveData<Boolean> methodresultariable = viewmodel.getHasNoSavedAddress();
                // Setting this value emits to field 12, which marks bit 0x1000 and triggers a
                // rebind that resets both buttons' checked state and backgrounds from it.
                if(methodresultariable!=null) { methodresultariable.setValue(calleresult0); }
            }
        }
    };
    @Nullable
    private InverseBindingListener oldCountryListener;
    /**
     * Same pattern for the sixth row, writing its errorText into line2; executeBindings pushes
     * line2 back into rowSix.
     */
    private ViewDataBinding.PropertyChangedInverseListener countryListener = new ViewDataBinding.PropertyChangedInverseListener(26) {
        @Override
        public void onChange() {
            String localvalue =
                    rowSix.getErrorText();
            AccountPaymentMethodsViewModel viewmodel
                    = mViewModel;
            boolean ifone = (viewmodel!=null);
            if (ifone) {
                // read viewModel.line2
                MutableLiveData<String> viewmodelLine2 = viewmodel.getLine2();
                if(viewmodelLine2!=null) { viewmodelLine2.setValue(localvalue); }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with only the
     * full-rebind bit 0x80000. Bits 0 to 17 follow the local field ids, 0x40000 means a new view
     * model, and executeBindings adds higher bits only to its local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized for 32 binding slots, the same count passed to mapBindings, so every index used
        // below must stay under 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The container in slot 1 includes one text-input row, placed in slot 11.
        sIncludes.setIncludes(1, new String[]{"layout_edit_text_with_error_state_48dp"}, new int[]{11}, new int[]{R.layout.layout_edit_text_with_error_state_48dp});
        // The container in slot 5 includes five more rows of the same layout, placed in slots 12
        // to 16, in that order.
        sIncludes.setIncludes(5, new String[]{"layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp"}, new int[]{12, 13, 14, 15, 16}, new int[]{
                R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp});
        // Slots 17 to 31 follow the last included row, so adding a bound view would mean
        // renumbering these entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.scrollView, 17);
        sViewsWithIds.put(R.id.dragMarker, 18);
        sViewsWithIds.put(R.id.tvNewPaymentMethod, 19);
        sViewsWithIds.put(R.id.tvCardDetails, 20);
        sViewsWithIds.put(R.id.cardDetailsContainer, 21);
        sViewsWithIds.put(R.id.cardInputWidget, 22);
        sViewsWithIds.put(R.id.tvNameOnCard, 23);
        sViewsWithIds.put(R.id.tvBillingAddress, 24);
        sViewsWithIds.put(R.id.tvName, 25);
        sViewsWithIds.put(R.id.tvAddress1, 26);
        sViewsWithIds.put(R.id.tvAddress2, 27);
        sViewsWithIds.put(R.id.tvCity, 28);
        sViewsWithIds.put(R.id.tvPostcode, 29);
        sViewsWithIds.put(R.id.centerPoint, 30);
        sViewsWithIds.put(R.id.tvCountry, 31);
    }

    /**
     * Public entry point: walks the root once with mapBindings to collect every slot, then hands
     * the array to the private constructor.
     */
    public AccountPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * The cast order below is fixed by the superclass constructor's parameter order; a wrong slot
     * index fails here with a ClassCastException when the view types differ.
     */
    private AccountPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable fields, matching ids 0 to 17 handled in
        // onFieldChange.
        super(bindingComponent, root, 18
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[8]
                , (ConstraintLayout) bindings[21]
                , (CardInputWidget) bindings[22]
                , (View) bindings[30]
                , (View) bindings[18]
                , (TextInputBinding) bindings[13]
                , (TextInputBinding) bindings[14]
                , (TextInputBinding) bindings[15]
                , (TextView) bindings[6]
                , (TextInputBinding) bindings[12]
                , (TextInputBinding) bindings[16]
                , (TextInputBinding) bindings[11]
                , (ProgressBar) bindings[10]
                , (RadioGroup) bindings[2]
                , (NestedScrollView) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[28]
                , (TextView) bindings[31]
                , (TextView) bindings[25]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[29]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views, so they
        // are not mapped again.
        this.container.setTag(null);
        this.frame.setTag(null);
        // Registers each included row as a child binding so it can be rebound along with this one.
        setContainedBinding(this.rowOne);
        setContainedBinding(this.rowTwo);
        setContainedBinding(this.rowThree);
        this.titleText.setTag(null);
        setContainedBinding(this.rowFour);
        setContainedBinding(this.rowFive);
        // The private view fields can only be assigned after super returns, since they are read
        // from the same bindings array.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (MaterialRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.rowSix);
        this.progressBar.setTag(null);
        this.optionGroup.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, which installs the two-way listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, since each keeps its own dirty state.
        if (this.rowSix.hasPendingBindings()) {
            return true;
        }
        if (this.rowFour.hasPendingBindings()) {
            return true;
        }
        if (this.rowOne.hasPendingBindings()) {
            return true;
        }
        if (this.rowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.rowThree.hasPendingBindings()) {
            return true;
        }
        if (this.rowFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier specific bits are discarded; the full-rebind bit
            // alone makes every mask in executeBindings match because each mask includes 0x80000.
            mDirtyFlags = 524288L;
        }
        // Children are invalidated first so their own rebinds also run in full when
        // executeBindingsOn reaches them.
        this.rowSix.invalidateAll();
        this.rowFour.invalidateAll();
        this.rowOne.invalidateAll();
        this.rowTwo.invalidateAll();
        this.rowThree.invalidateAll();
        this.rowFive.invalidateAll();
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((AccountPaymentMethodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNewCardChecked(object, fieldId);
            case 1:
                return onChangeAddressLine1(object, fieldId);
            case 2:
                return onChangeIncludedInputP(object, fieldId);
            case 3:
                return onChangeCardValid(object, fieldId);
            case 4:
                return onChangeCardNumber(object, fieldId);
            case 5:
                return onChangeLoading(object, fieldId);
            case 6:
                return onChangeCountry(object, fieldId);
            case 7:
                return onChangeIncludedInputL(object, fieldId);
            case 8:
                return onChangeAddressLine2(object, fieldId);
            case 9:
                return onChangeSaveEnabled(object, fieldId);
            case 10:
                return onChangeIncludedInputM(object, fieldId);
            case 11:
                return onChangeIncludedInputK(object, fieldId);
            case 12:
                return onChangeSavedCardChecked(object, fieldId);
            case 13:
                return onChangeBillingAddress(object, fieldId);
            case 14:
                return onChangeIncludedInputN(object, fieldId);
            case 15:
                return onChangePostCode(object, fieldId);
            case 16:
                return onChangeIncludedInputO(object, fieldId);
            case 17:
                return onChangeCardHolderName(object, fieldId);
        }
        return false;
    }

    /**
     * Each handler of this form marks one dirty bit equal to 1 shifted by its local field id, but
     * only for fieldId 0, the whole-object change that a LiveData emission reports; any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeNewCardChecked(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 1 0b1
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 0 is registered to isManualAddressEnabled, and only when the postcode
                    // is valid.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeAddressLine1(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 2 0b10
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 1 is registered to billingName.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeIncludedInputP(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 4 0b100
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeCardValid(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 8 0b1000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 3 is registered to addressLoaded.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeCardNumber(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 16 0b10000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 4 is registered to city.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeLoading(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 32 0b100000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 5 is registered to isLoading.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeCountry(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 64 0b1000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 6 is registered to country.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeIncludedInputL(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 128 0b10000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeAddressLine2(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 256 0b100000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 8 is registered to postalCode.
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeSaveEnabled(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 512 0b1000000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 9 is registered to postalCodeValid.
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeIncludedInputM(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 1024 0b10000000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeIncludedInputK(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 2048 0b100000000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeSavedCardChecked(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 4096 0b1000000000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 12 is registered to hasNoSavedAddress.
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeBillingAddress(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 8192 0b10000000000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 13 is registered to line1.
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeIncludedInputN(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 16384 0b100000000000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangePostCode(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 32768 0b1000000000000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 15 is registered to line2.
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeIncludedInputO(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 65536 0b10000000000000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
}
        return false;
    }
    private boolean onChangeCardHolderName(Object object, int fieldId1) {
        switch (fieldId1) {
            case 0: {
                // mDirtyFlags=mDirtyFlags | 131072 0b100000000000000000
                synchronized (AccountPaymentMethodsBindingImpl.this) {
                    // Field 17 is registered to state.
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
}
        return false;
    }
    @Override
    public void setViewModel(@Nullable AccountPaymentMethodsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 189 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all six included rows so their LiveData observations follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rowSix.setLifecycleOwner(lifecycleOwner);
        this.rowFour.setLifecycleOwner(lifecycleOwner);
        this.rowOne.setLifecycleOwner(lifecycleOwner);
        this.rowTwo.setLifecycleOwner(lifecycleOwner);
        this.rowThree.setLifecycleOwner(lifecycleOwner);
        this.rowFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them in one locked step, so a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the model partway
        // through the pass.
        AccountPaymentMethodsViewModel viewModel = this.mViewModel;
        boolean savedAddressLine2IsNull = false;
        boolean savedAddressPostcodeIsNull = false;
        Drawable savedCardBackground = null;
        String savedAddressLine2 = null;
        String savedAddressPostcode = null;
        boolean notLoading = false;
        String viewModelCityValue = null;
        boolean hasNoSavedAddress = false;
        String viewModelLine1Value = null;
        String viewModelBillingNameValue = null;
        boolean savedAddressIsNull = false;
        String viewModelLine2Value = null;
        String viewModelStateValue = null;
        Boolean viewModelLoadingValue = null;
        boolean newCardChecked = false;
        String savedAddressLine1 = null;
        boolean postcodeInvalid = false;
        Drawable newCardBackground = null;
        boolean notHasNoSavedAddress = false;
        String savedAddressCity = null;
        String postcodeErrorMessage = null;
        boolean savedAddressLine1IsNull = false;
        boolean savedAddressCityIsNull = false;
        String viewModelPostalCodeValue = null;
        String countryName = null;
        Boolean viewModelCountryErrorValue = null;
        Drawable countryBackground = null;

        // This mask is the union of every read below, bits 0, 1, 3 to 6, 8, 9, 12, 13, 15 and 17
        // to 19, so a pass with no matching bit skips all view-model reads.
        if ((dirtyFlags & 0xeb37bL) != 0) {
            // Every block reads its LiveData only when its own field bit or one of the view-model
            // or full-rebind bits (0xc0000) is set.
            if ((dirtyFlags & 0xc0002L) != 0) {
                LiveData<String> viewModelBillingName = null;
                if (viewModel != null) {
                    viewModelBillingName = viewModel.getBillingName();
                }
                // Swaps the observer for field 1 to the current LiveData and drops any older one,
                // so after setViewModel the old model stops triggering rebinds; passing null just
                // unregisters.
                updateLiveDataRegistration(1, viewModelBillingName);
                if (viewModelBillingName != null) {
                    viewModelBillingNameValue = viewModelBillingName.getValue();
                }
            }
            // The addressLoaded value decides both the country field's background and whether
            // mboundView7 is shown.
            if ((dirtyFlags & 0xc0008L) != 0) {
                LiveData<Boolean> viewModelCountryError = null;
                if (viewModel != null) {
                    viewModelCountryError = viewModel.getAddressLoaded();
                }
                updateLiveDataRegistration(3, viewModelCountryError);
                if (viewModelCountryError != null) {
                    viewModelCountryErrorValue = viewModelCountryError.getValue();
                }
                // A null value unboxes to false, so a missing or unset LiveData shows the normal
                // background.
                boolean countryErrorUnboxed = safeUnbox(viewModelCountryErrorValue);
                if ((dirtyFlags & 0xc0008L) != 0) {
                    // Records which branch was taken in the local flags only; mDirtyFlags is
                    // unaffected.
                    dirtyFlags |= countryErrorUnboxed ? 2147483648L : 1073741824L;
                }
                if (countryErrorUnboxed) {
                    countryBackground = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.edit_text_error_state_background);
                } else {
                    countryBackground = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.search_background_radius8dp);
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData<String> viewModelCity = null;
                if (viewModel != null) {
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(4, viewModelCity);
                if (viewModelCity != null) {
                    viewModelCityValue = viewModelCity.getValue();
                }
            }
            // The loading value drives the frame's clickability, mboundView9 and the progress bar.
            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
                // Null loading unboxes to false, so notLoading is true and the frame stays
                // clickable.
                notLoading = safeUnbox(!safeUnbox(viewModelLoadingValue));
            }
            // The country's display name is taken only when both the LiveData and its value are
            // non-null; otherwise countryName stays null and titleText is set to null.
            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData<Country> viewModelCountry = null;
                if (viewModel != null) {
                    viewModelCountry = viewModel.getCountry();
                }
                updateLiveDataRegistration(6, viewModelCountry);
                Country viewModelCountryValue = null;
                if (viewModelCountry != null) {
                    viewModelCountryValue = viewModelCountry.getValue();
                }
                if (viewModelCountryValue != null) {
                    countryName = viewModelCountryValue.getName();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData<String> viewModelPostalCode = null;
                if (viewModel != null) {
                    viewModelPostalCode = viewModel.getPostalCode();
                }
                updateLiveDataRegistration(8, viewModelPostalCode);
                if (viewModelPostalCode != null) {
                    viewModelPostalCodeValue = viewModelPostalCode.getValue();
                }
            }
            // Also runs on bit 0, a change to isManualAddressEnabled, because the combined error
            // state below depends on both values.
            if ((dirtyFlags & 0xc0201L) != 0) {
                LiveData<Boolean> viewModelPostcodeValid = null;
                if (viewModel != null) {
                    viewModelPostcodeValid = viewModel.getPostalCodeValid();
                }
                updateLiveDataRegistration(9, viewModelPostcodeValid);
                // A null LiveData or null value counts as not valid.
                boolean postcodeValidUnboxed = safeUnbox(viewModelPostcodeValid != null ? viewModelPostcodeValid.getValue() : null);
                // The message is only recomputed when the validity itself or the view model
                // changed; a bit 0 change alone leaves postcodeErrorMessage null, and the hint is
                // then not written.
                if ((dirtyFlags & 0xc0200L) != 0) {
                    dirtyFlags |= postcodeValidUnboxed ? 8388608L : 4194304L;
                }
                // Valid gives required_field and invalid gives invalid_post_code; for example a
                // null value gives false, so the invalid_post_code text is chosen.
                if ((dirtyFlags & 0xc0200L) != 0) {
                    if (postcodeValidUnboxed) {
                        postcodeErrorMessage = getRoot().getResources().getString(R.string.required_field);
                    } else {
                        postcodeErrorMessage = getRoot().getResources().getString(R.string.invalid_post_code);
                    }
                }
                // Postcode valid sets bit 0x1000000, so isManualAddressEnabled is read at the
                // block further down; invalid sets 0x2000000, which leaves that read out.
                postcodeInvalid = !postcodeValidUnboxed;
                if ((dirtyFlags & 0xc0201L) != 0) {
                    if (postcodeInvalid) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        // the postcode error flag is only read in this case
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // The saved address is a plain getter rather than LiveData, so it is re-read only when
            // the view model is set or all bindings are invalidated; a change to it alone does not
            // rebind these views.
            if ((dirtyFlags & 0xc0000L) != 0) {
                PersonalAddress viewModelSavedAddress = null;
                PersonalAddress viewModelSavedAddress1 = null;
                if (viewModel != null) {
                    viewModelSavedAddress = viewModel.getSavedAddress();
                    viewModelSavedAddress1 = viewModel.getSavedAddress();
                }
                // Four address parts are read from the model; each stays null if the address is
                // absent.
                if (viewModelSavedAddress != null) {
                    savedAddressCity = viewModelSavedAddress.getTown();
                    savedAddressLine1 = viewModelSavedAddress.getAddressLine1();
                    savedAddressLine2 = viewModelSavedAddress.getAddressLine2();
                    savedAddressPostcode = viewModelSavedAddress.getPostCode();
                }
                // Tested on the second read, which decides whether the option group is hidden.
                savedAddressIsNull = viewModelSavedAddress1 == null;
                savedAddressCityIsNull = savedAddressCity == null;
                savedAddressLine1IsNull = savedAddressLine1 == null;
                savedAddressLine2IsNull = savedAddressLine2 == null;
                savedAddressPostcodeIsNull = savedAddressPostcode == null;
                // Records each null check in the local flags; the strings themselves are chosen
                // later when the billing text is built.
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= savedAddressCityIsNull ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= savedAddressLine1IsNull ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= savedAddressLine2IsNull ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= savedAddressPostcodeIsNull ? 2097152L : 1048576L;
                }
            }
            // One boolean drives the container's visibility, both radio buttons' checked state and
            // both backgrounds, keeping the pair mutually exclusive.
            if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData<Boolean> viewModelHasNoSavedAddress = null;
                if (viewModel != null) {
                    viewModelHasNoSavedAddress = viewModel.getHasNoSavedAddress();
                }
                updateLiveDataRegistration(12, viewModelHasNoSavedAddress);
                // A null LiveData or value counts as false, so the first radio button is checked
                // and the second unchecked.
                hasNoSavedAddress = safeUnbox(viewModelHasNoSavedAddress != null ? viewModelHasNoSavedAddress.getValue() : null);
                if ((dirtyFlags & 0xc1000L) != 0) {
                    if (hasNoSavedAddress) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 137438953472L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 68719476736L;
                    }
                }
                notHasNoSavedAddress = !hasNoSavedAddress;
                // True gives the second button the selected background and the first the
                // unselected one; false swaps them.
                if (hasNoSavedAddress) {
                    savedCardBackground = AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.selected_background);
                } else {
                    savedCardBackground = AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.unselected_background);
                }
                newCardBackground = hasNoSavedAddress ? AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.unselected_background)
                        : AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.selected_background);
                // Boxing and unboxing the primitive leaves the value unchanged: the first button
                // is checked exactly when hasNoSavedAddress is false.
                newCardChecked = safeUnbox(notHasNoSavedAddress);
            }
            // Each of these three blocks feeds one row's errorText: line1 goes to rowThree, line2
            // to rowSix and state to rowTwo.
            if ((dirtyFlags & 0xc2000L) != 0) {
                LiveData<String> viewModelLine1 = null;
                if (viewModel != null) {
                    viewModelLine1 = viewModel.getLine1();
                }
                updateLiveDataRegistration(13, viewModelLine1);
                if (viewModelLine1 != null) {
                    viewModelLine1Value = viewModelLine1.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData<String> viewModelLine2 = null;
                if (viewModel != null) {
                    viewModelLine2 = viewModel.getLine2();
                }
                updateLiveDataRegistration(15, viewModelLine2);
                if (viewModelLine2 != null) {
                    viewModelLine2Value = viewModelLine2.getValue();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData<String> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(17, viewModelState);
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }
            }
        }
        String billingAddressText = null;
        // Builds the billing text only from the saved address read above, so it refreshes only
        // with a new view model or a full invalidate.
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Null parts become empty strings before formatting; for example a missing line2
            // passes an empty string in the second position of billing_address_full rather than
            // null.
            String postcodeText = savedAddressPostcodeIsNull ? "" : savedAddressPostcode;
            String line2Text = savedAddressLine2IsNull ? "" : savedAddressLine2;
            String cityText = savedAddressCityIsNull ? "" : savedAddressCity;
            String line1Text = savedAddressLine1IsNull ? "" : savedAddressLine1;
            billingAddressText = this.mboundView3.getResources().getString(R.string.billing_address_full, line1Text, line2Text, cityText, postcodeText);
        }
        boolean showPostcodeError = false;
        // Bit 0x1000000 is set only in the local flags and only when the postcode is valid, so the
        // manual-address state is read and field 0 registered only in that case.
        if ((dirtyFlags & 0x1000000L) != 0) {
            LiveData<Boolean> viewModelShowPostcodeError = null;
            if (viewModel != null) {
                viewModelShowPostcodeError = viewModel.isManualAddressEnabled();
            }
            updateLiveDataRegistration(0, viewModelShowPostcodeError);
            showPostcodeError = safeUnbox(viewModelShowPostcodeError != null ? viewModelShowPostcodeError.getValue() : null);
        }
        // Postcode invalid forces the value to true; valid keeps the manual-address value read
        // above, with null counting as false.
        if ((dirtyFlags & 0xc0201L) != 0) {
            if (postcodeInvalid) {
                showPostcodeError = true;
            }
        } else {
            // This false is never passed on, since rowFive.setValid runs only under the same mask.
            showPostcodeError = false;
        }
        // Writes the radio pair together so both buttons change in the same pass; setChecked
        // leaves a button alone when its state already matches, so the listeners' writes do not
        // loop.
        if ((dirtyFlags & 0xc1000L) != 0) {
            // The container is gone when hasNoSavedAddress is false and shown when it is true.
            ViewExtensionsKt.setGoneIfTrue(this.container, notHasNoSavedAddress);
            ViewBindingAdapter.setBackground(this.mboundView3, newCardBackground);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, newCardChecked);
            ViewBindingAdapter.setBackground(this.mboundView4, savedCardBackground);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, hasNoSavedAddress);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // Blocks clicks on the frame while loading is true.
            this.frame.setClickable(notLoading);
            // The boxed value is passed as is, so a null loading value is left to the extension
            // functions to handle.
            ViewExtensionsKt.setGoneIfTrue(this.mboundView9, viewModelLoadingValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.progressBar, viewModelLoadingValue);
        }
        // Forward half of the city pair, matching addressLine1Listener's write into the same
        // LiveData.
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.rowOne.setErrorText(viewModelCityValue);
        }
        // first pass only: install the two-way listeners and the static texts
        if ((dirtyFlags & 0x80000L) != 0) {
            // Replaces the previously installed listener with the current one on the included row;
            // the old reference is null on the first pass.
            setBindingInverseListener(this.rowOne, this.oldAddressLine1Listener, this.addressLine1Listener);
            // Each row's hint is set to required_field, and some rows also get a fixed hint string
            // as their input value; the third and sixth rows get no input value here.
            this.rowOne.setHintText(getRoot().getResources().getString(R.string.required_field));
            this.rowOne.setInputValue(getRoot().getResources().getString(R.string.address_line_1_hint));
            setBindingInverseListener(this.rowTwo, this.oldAddressLine2Listener, this.addressLine2Listener);
            this.rowTwo.setHintText(getRoot().getResources().getString(R.string.required_field));
            this.rowTwo.setInputValue(getRoot().getResources().getString(R.string.address_line_2_hint));
            setBindingInverseListener(this.rowThree, this.oldPostCodeListener, this.postCodeListener);
            this.rowThree.setHintText(getRoot().getResources().getString(R.string.required_field));
            setBindingInverseListener(this.rowFour, this.oldFullNameListener, this.fullNameListener);
            this.rowFour.setHintText(getRoot().getResources().getString(R.string.required_field));
            this.rowFour.setInputValue(getRoot().getResources().getString(R.string.full_name_hint));
            // The fifth row gets its listener but no hint here; its hint comes from
            // postcodeErrorMessage further down.
            setBindingInverseListener(this.rowFive, this.oldCardDetailsListener, this.cardDetailsListener);
            // Attaches the inverse listener as each button's checked-change callback, with no
            // extra listener of its own.
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, this.newCardCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, this.savedCardCheckedListener);
            setBindingInverseListener(this.rowSix, this.oldCountryListener, this.countryListener);
            this.rowSix.setHintText(getRoot().getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            this.rowTwo.setErrorText(viewModelStateValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.rowThree.setErrorText(viewModelLine1Value);
        }
        // An addressLoaded value of true gives titleText the error background and shows
        // mboundView7.
        if ((dirtyFlags & 0xc0008L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, countryBackground);
            ViewExtensionsKt.setGoneUnlessTrue(this.mboundView7, viewModelCountryErrorValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countryName);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.rowFour.setErrorText(viewModelBillingNameValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.rowFive.setErrorText(viewModelPostalCodeValue);
        }
        // Receives the combined flag computed above, which is true whenever the postcode is
        // invalid.
        if ((dirtyFlags & 0xc0201L) != 0) {
            this.rowFive.setValid(showPostcodeError);
        }
        // Only written when the message was computed, which is when bit 9 or the view-model bits
        // are set.
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.rowFive.setHintText(postcodeErrorMessage);
        }
        // The billing text is shown on the first radio button, and the option group is gone when
        // the view model has no saved address.
        if ((dirtyFlags & 0xc0000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, billingAddressText);
            ViewExtensionsKt.setGoneIfTrue(this.optionGroup, savedAddressIsNull);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.rowSix.setErrorText(viewModelLine2Value);
        }
        // Remembers the installed listeners so the next full pass removes these before adding them
        // again.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.oldAddressLine1Listener = this.addressLine1Listener;
            this.oldAddressLine2Listener = this.addressLine2Listener;
            this.oldPostCodeListener = this.postCodeListener;
            this.oldFullNameListener = this.fullNameListener;
            this.oldCardDetailsListener = this.cardDetailsListener;
            this.oldCountryListener = this.countryListener;
        }
        // Runs each included row's pending bindings now, so values pushed above show in the same
        // frame.
        executeBindingsOn(this.rowSix);
        executeBindingsOn(this.rowFour);
        executeBindingsOn(this.rowOne);
        executeBindingsOn(this.rowTwo);
        executeBindingsOn(this.rowThree);
        executeBindingsOn(this.rowFive);
    }
}
