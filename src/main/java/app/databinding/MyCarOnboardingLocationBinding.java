/*
 * Binds a vehicle-address step to its view model in both directions. Nine observer slots track the
 * view model's LiveData values and the included footer binding. A change in one of them sets a low
 * bit in mDirtyFlags, setViewModel sets 0x200 and invalidateAll sets 0x400, and executeBindings
 * recomputes and writes only what the marked bits cover. Typing in the four address inputs flows
 * the other way: text watchers, installed on a full invalidation, call the InverseBindingListener
 * fields, which write the text into the view model's MutableLiveData. The included footer binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel;

public class MyCarOnboardingLocationBinding extends FragmentMyCarAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized for 26 slots. The layout in slot 1 contains the included
        // stepper_progress_bar, whose binding is placed in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1,
            new String[] {"stepper_progress_bar"},
            new int[] {16},
            new int[] {com.cyrobex.app.R.layout.stepper_progress_bar});
        // Views reached by id only fill slots 17 to 25. They go to the base constructor but get no
        // tag clearing or binding here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.tvAddress1, 17);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvAddress2, 18);
        sViewsWithIds.put(com.cyrobex.app.R.id.addressLine2Layout, 19);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvTown, 20);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvPostcode, 21);
        sViewsWithIds.put(com.cyrobex.app.R.id.mapContainer, 22);
        sViewsWithIds.put(com.cyrobex.app.R.id.marker_center_vertical_guideline, 23);
        sViewsWithIds.put(com.cyrobex.app.R.id.marker, 24);
        sViewsWithIds.put(com.cyrobex.app.R.id.tapToAdjust, 25);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressLine1InputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.street
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(streetInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            MyCarOnboardingViewModel viewModel = mViewModel;
            // viewModel.street != null
            boolean viewModelStreetJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelStreet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStreet = viewModel.getStreet();
                viewModelStreetJavaLangObjectNull = (viewModelStreet) != (null);
                if (viewModelStreetJavaLangObjectNull) {
                    viewModelStreet.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for addressLine2Input, feeding getAddressLine2. That LiveData is read back in
     * the 0x620 block.
     */
    private androidx.databinding.InverseBindingListener addressLine2InputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLine2
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressLine2Input);
            // viewModel.addressLine2 != null
            boolean viewModelAddressLine2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            MyCarOnboardingViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.String> viewModelAddressLine2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressLine2 = viewModel.getAddressLine2();
                viewModelAddressLine2JavaLangObjectNull = (viewModelAddressLine2) != (null);
                if (viewModelAddressLine2JavaLangObjectNull) {
                    viewModelAddressLine2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies postCodeInput's text into getPostCode, which the 0x601 block reads back into the same
     * field.
     */
    private androidx.databinding.InverseBindingListener postCodeInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(postCodeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            MyCarOnboardingViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.String> viewModelPostCode = null;
            // viewModel.postCode != null
            boolean viewModelPostCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPostCode = viewModel.getPostCode();
                viewModelPostCodeJavaLangObjectNull = (viewModelPostCode) != (null);
                if (viewModelPostCodeJavaLangObjectNull) {
                    viewModelPostCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies registrationInput's text into the view model's town. That is the same LiveData
     * executeBindings writes back into registrationInput and checks for emptiness.
     */
    private androidx.databinding.InverseBindingListener townInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.town
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(registrationInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.town != null
            boolean viewModelTownJavaLangObjectNull = false;
            MyCarOnboardingViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.String> viewModelTown = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTown = viewModel.getTown();
                viewModelTownJavaLangObjectNull = (viewModelTown) != (null);
                if (viewModelTownJavaLangObjectNull) {
                    viewModelTown.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MyCarOnboardingLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 26-slot array from the layout tags, the include table and the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MyCarOnboardingLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves observer slots 0 to 8, matching the nine cases in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (LinearContainerBinding) bindings[16]
            , (android.widget.Button) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.streetInput.setTag(null);
        this.streetLayout.setTag(null);
        this.addressLine2Input.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.postCodeInput.setTag(null);
        this.postCodeLayout.setTag(null);
        // Registering footerContainer as contained means its own rebind requests are handled
        // through this binding.
        setContainedBinding(this.footerContainer);
        this.toolbar.setTag(null);
        this.registrationInput.setTag(null);
        this.registrationLayout.setTag(null);
        this.stepOneText.setTag(null);
        this.stepTwoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask in executeBindings, so the next pass re-reads all
                // LiveData and reinstalls the watchers and fixed step texts. The footer is
                // invalidated on its own because its state lives in its own binding.
                mDirtyFlags = 0x400L;
        }
        footerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, since executeBindings runs the
        // footer's pass too.
        if (footerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 189 is accepted, and it is routed to setViewModel. Other ids return
        // false.
        if (189 == variableId) {
            setViewModel((MyCarOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCarOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 sits in every per-value mask (0x601 through 0x700), so a new view model, even
            // null, re-reads each LiveData and moves every observer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTown((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStreet((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStepperProgress((LinearContainerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelAddressLine2((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPostCodeError((LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelEditMode((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBusy((MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPostCode(MutableLiveData<java.lang.String> ViewModelPostCode, int fieldId) {
        // fieldId 0 is the plain change notice, and returning true asks for a rebind. The handlers
        // below differ only in the bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTown(MutableLiveData<java.lang.String> ViewModelTown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(MutableLiveData<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine2(MutableLiveData<java.lang.String> ViewModelAddressLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostCodeError(LiveData<java.lang.Integer> ViewModelPostCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(MutableLiveData<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepperProgress(LinearContainerBinding StepperProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(MediatorLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so its LiveData observation follows the same lifecycle
        // as this binding's.
        footerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during the pass set
            // bits for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCarOnboardingViewModel viewModel = mViewModel;
        java.lang.String viewModelPostCodeGetValue;
        java.lang.String viewModelTownGetValue;
        java.lang.String viewModelStreetGetValue;
        java.lang.Boolean viewModelLoadingGetValue;
        java.lang.String viewModelAddressLine2GetValue;
        java.lang.Integer viewModelPostCodeErrorGetValue;
        boolean viewModelPostCodeErrorJavaLangObjectNull;
        java.lang.Boolean viewModelEditModeGetValue;
        java.lang.String toolbarTitle;
        boolean inputEnabled;
        java.lang.String streetError;
        java.lang.String townError;

        // 0x7ef covers bits 0x1 to 0x400 except 0x10. A footer-only change therefore skips all
        // recomputation and takes the else branch.
        if ((dirtyFlags & 0x7efL) != 0) {
            // Each block's mask is 0x400, 0x200 and its own bit. For example, a post code change
            // alone (0x1) runs only this block, while a new view model (0x200) runs all of them.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<java.lang.String> viewModelPostCode = null;
                if (viewModel != null) {
                    viewModelPostCode = viewModel.getPostCode();
                }
                // Re-pointing slot 0 at the current LiveData, or at nothing, keeps the observer on
                // the present source only.
                updateLiveDataRegistration(0, viewModelPostCode);
                if (viewModelPostCode != null) {
                    viewModelPostCodeGetValue = viewModelPostCode.getValue();
                } else {
                    viewModelPostCodeGetValue = null;
                }
            } else {
                viewModelPostCodeGetValue = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<java.lang.String> viewModelTown = null;
                if (viewModel != null) {
                    viewModelTown = viewModel.getTown();
                }
                updateLiveDataRegistration(1, viewModelTown);
                if (viewModelTown != null) {
                    viewModelTownGetValue = viewModelTown.getValue();
                } else {
                    viewModelTownGetValue = null;
                }
                // A null or empty town counts as length 0 and yields "Required field". A value
                // such as "ab" gives a null error, which clears the layout's error.
                boolean viewModelTownEmpty = (viewModelTownGetValue != null ? viewModelTownGetValue.length() : 0) == 0;
                if(viewModelTownEmpty) {
                        // 0x10000 or 0x8000 records, in the local flags, which side of the
                        // emptiness check the town took.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                townError = viewModelTownEmpty ? "Required field" : null;
            } else {
                viewModelTownGetValue = null;
                townError = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<java.lang.String> viewModelStreet = null;
                if (viewModel != null) {
                    viewModelStreet = viewModel.getStreet();
                }
                updateLiveDataRegistration(2, viewModelStreet);
                if (viewModelStreet != null) {
                    viewModelStreetGetValue = viewModelStreet.getValue();
                } else {
                    viewModelStreetGetValue = null;
                }
                // The street gets the same rule as town: null or "" gives streetError "Required
                // field".
                boolean viewModelStreetEmpty = (viewModelStreetGetValue != null ? viewModelStreetGetValue.length() : 0) == 0;
                if(viewModelStreetEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                streetError = viewModelStreetEmpty ? "Required field" : null;
            } else {
                viewModelStreetGetValue = null;
                streetError = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                } else {
                    viewModelLoadingGetValue = null;
                }
            } else {
                viewModelLoadingGetValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<java.lang.String> viewModelAddressLine2 = null;
                if (viewModel != null) {
                    viewModelAddressLine2 = viewModel.getAddressLine2();
                }
                updateLiveDataRegistration(5, viewModelAddressLine2);
                if (viewModelAddressLine2 != null) {
                    viewModelAddressLine2GetValue = viewModelAddressLine2.getValue();
                } else {
                    viewModelAddressLine2GetValue = null;
                }
            } else {
                viewModelAddressLine2GetValue = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<java.lang.Integer> viewModelPostCodeError = null;
                if (viewModel != null) {
                    viewModelPostCodeError = viewModel.getPostCodeErrorMessage();
                }
                updateLiveDataRegistration(6, viewModelPostCodeError);
                if (viewModelPostCodeError != null) {
                    viewModelPostCodeErrorGetValue = viewModelPostCodeError.getValue();
                } else {
                    viewModelPostCodeErrorGetValue = null;
                }
                // A non-null value is a string resource id. Setting 0x40000 is what lets the
                // resolution after this block turn it into text.
                viewModelPostCodeErrorJavaLangObjectNull = viewModelPostCodeErrorGetValue != null;
                if(viewModelPostCodeErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            } else {
                viewModelPostCodeErrorGetValue = null;
                viewModelPostCodeErrorJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<java.lang.Boolean> viewModelEditMode = null;
                if (viewModel != null) {
                    viewModelEditMode = viewModel.isEditing();
                }
                updateLiveDataRegistration(7, viewModelEditMode);
                if (viewModelEditMode != null) {
                    viewModelEditModeGetValue = viewModelEditMode.getValue();
                } else {
                    viewModelEditModeGetValue = null;
                }
                // safeUnbox turns a missing edit-mode value into false, so the toolbar title stays
                // null unless the value is true.
                boolean viewModelEditModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGetValue);
                if(viewModelEditModeBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // The title is resolved from resources only when editing; otherwise null goes to
                // setTitle.
                toolbarTitle = viewModelEditModeBoolean ? toolbar.getResources().getString(com.cyrobex.app.R.string.vehicle_location) : null;
            } else {
                viewModelEditModeGetValue = null;
                toolbarTitle = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<java.lang.Boolean> viewModelBusy = null;
                if (viewModel != null) {
                    viewModelBusy = viewModel.getHasAddressError();
                }
                // Slot 8 observes hasAddressError. With no LiveData or a null value, safeUnbox
                // yields false and its negation true, so the continue button is enabled.
                updateLiveDataRegistration(8, viewModelBusy);
                // busy is the view model's hasAddressError: continue stays enabled only while the
                // address holds no error
                inputEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusy != null ? viewModelBusy.getValue() : null));
            } else {
                inputEnabled = false;
            }
        } else {
            // This branch is reached when only the footer bit is set. Every view write below is
            // guarded by bits outside 0x10, so they are all skipped and only the footer's own pass
            // runs.
            inputEnabled = false;
            viewModelEditModeGetValue = null;
            toolbarTitle = null;
            viewModelPostCodeGetValue = null;
            streetError = null;
            viewModelTownGetValue = null;
            viewModelAddressLine2GetValue = null;
            viewModelPostCodeErrorGetValue = null;
            viewModelStreetGetValue = null;
            townError = null;
            viewModelLoadingGetValue = null;
            viewModelPostCodeErrorJavaLangObjectNull = false;
        }
        // the post code error holds a string resource id
        java.lang.String postCodeErrorText;
        // Only a non-null error id is resolved. An id that is not a string resource makes
        // getString throw.
        if ((dirtyFlags & 0x40000L) != 0) {
            int postCodeErrorRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPostCodeErrorGetValue);
            postCodeErrorText = getRoot().getContext().getString(postCodeErrorRes);
        } else {
            postCodeErrorText = null;
        }
        long postCodeErrorDirty = dirtyFlags & 0x640L;
        // The text is forced to null when the post code error block did not run or found no value,
        // so the layout's error is cleared.
        if (postCodeErrorDirty == 0 || !viewModelPostCodeErrorJavaLangObjectNull) {
            postCodeErrorText = null;
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The street field and its required-field error are refreshed together, since both
            // derive from the same value.
            TextViewBindingAdapter.setText(this.streetInput, viewModelStreetGetValue);
            AppBindingsKt.setErrorText(this.streetLayout, streetError);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The watchers are installed only on a full invalidation. They read mViewModel at the
            // moment of typing, so swapping the view model needs no reinstall.
            TextViewBindingAdapter.setTextWatcher(this.streetInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressLine1InputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressLine2InputTextAttrChanged);
            TextView stepText = this.mboundView3;
            // The step label is formatted with 2 and 3, the same pair given to the footer's counts
            // below.
            TextViewBindingAdapter.setText(stepText, stepText.getResources().getString(com.cyrobex.app.R.string.step_number, Integer.valueOf(2), Integer.valueOf(3)));
            TextViewBindingAdapter.setTextWatcher(this.postCodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, postCodeInputTextAttrChanged);
            this.footerContainer.setFirstCount(2);
            this.footerContainer.setSecondCount(3);
            TextViewBindingAdapter.setTextWatcher(this.registrationInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, townInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine2Input, viewModelAddressLine2GetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The container in slot 13 is enabled and disabled together with the continue button.
            this.continueButton.setEnabled(inputEnabled);
            this.mboundView13.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The raw loading Boolean, possibly null, is passed unchanged to both helpers.
            ViewExtensionsKt.setGoneIfTrue(this.continueButton, viewModelLoadingGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.progressBar, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The same raw edit-mode Boolean, possibly null, goes to the step label, the footer
            // root and both step texts, while the toolbar gets the resolved title.
            ViewExtensionsKt.setGoneIfTrue(this.mboundView3, viewModelEditModeGetValue);
            ViewExtensionsKt.setGoneIfTrue(this.footerContainer.getRoot(), viewModelEditModeGetValue);
            this.toolbar.setTitle(toolbarTitle);
            ViewExtensionsKt.setGoneIfTrue(this.stepOneText, viewModelEditModeGetValue);
            ViewExtensionsKt.setGoneIfTrue(this.stepTwoText, viewModelEditModeGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.postCodeInput, viewModelPostCodeGetValue);
        }
        if (postCodeErrorDirty != 0) {
            // The post code error is written only when the post code error, a new view model or a
            // full invalidation was marked (0x640).
            AppBindingsKt.setErrorText(this.postCodeLayout, postCodeErrorText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The town field and its error come from the 0x602 block, which uses the same
            // emptiness rule as the street.
            TextViewBindingAdapter.setText(this.registrationInput, viewModelTownGetValue);
            AppBindingsKt.setErrorText(this.registrationLayout, townError);
        }
        // The footer runs its own pending bindings last, so the counts set above reach its views
        // in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.footerContainer);
    }
}
