/*
 * Binds an extend-rental bottom sheet, made of four text views, a confirm button and an included
 * payment-method layout, to one bound view model whose LiveData getters are observed in slots 0, 1
 * and 3 to 7. Setting the view model ORs 0x100 into mDirtyFlags, a slot change notice ORs that
 * slot's bit from 0x1 to 0x80, and a full rebind sets 0x200; each then requests a rebind.
 * executeBindings takes and clears the bits under the lock and reads only the LiveData values that
 * the dirty bits call for. From the loading, connecting and fuel-percent values it derives the
 * alpha and clickability of the price text and confirm button, writes the views whose masks match,
 * and then runs the included binding. The included binding is invalidated, checked for pending
 * work and given a lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aigestudio.wheelpicker.WheelPicker;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import app.rental.PaymentMethodFragment;
import app.rental.PriceFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentRentalInProgressExtendRentalBottomSheetBindingImpl extends RentalInProgressExtendBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes the payment_method layout, whose binding lands in slot 6
        // of the 12-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"payment_method"},
            new int[] {6},
            new int[] {R.layout.payment_method});
        // Slots 7 to 11 hold views found by id; slots 0 to 5 hold the root and tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_marker, 7);
        sViewsWithIds.put(com.appsflyer.R.id.title, 8);
        sViewsWithIds.put(R.id.wheelDayPicker, 9);
        sViewsWithIds.put(R.id.wheelHourPicker, 10);
        sViewsWithIds.put(R.id.barrier_bottom, 11);
    }
    /**
     * The constructor's call to invalidateAll replaces this starting value with the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public FragmentRentalInProgressExtendRentalBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRentalInProgressExtendRentalBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (Barrier) bindings[11]
                , (TextView) bindings[1]
                , (Button) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RentalActionItemBinding) bindings[6]
                , (TextView) bindings[8]
                , (WheelPicker) bindings[9]
                , (WheelPicker) bindings[10]
        );
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches the included binding as a child of this binding.
        setContainedBinding(this.includedPicker);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also invalidates the included binding, so both redraw fully on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includedPicker.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included one has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 189 belongs to this layout; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 lies in every read mask used by executeBindings, so a new view model re-reads all
     * observed LiveData.
     */
    @Override
    public void setViewModel(RentalInProgressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedPicker.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0, 1 and 3 to 7 map to the LiveData registered in executeBindings under the same ids;
     * slot 2 sets bit 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFooterState((MutableLiveData<PriceFragment>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentMethod((RentalActionItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDayList((MutableLiveData<PaymentMethodFragment>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedHour((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0, a change of the whole value, and returns
     * false otherwise.
     */
    private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterState(MutableLiveData<PriceFragment> ViewModelFooterState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethod(RentalActionItemBinding ViewModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(MutableLiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayList(MutableLiveData<PaymentMethodFragment> ViewModelDayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedHour(MutableLiveData<Integer> ViewModelSelectedHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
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
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RentalInProgressViewModel viewModel = this.viewModel;
        float disabledAlpha = 0.4F;
        String viewModelSubtitleGetValue;
        PriceFragment viewModelFooterStateGetValue;
        Boolean viewModelIsLoadingGetValue;
        boolean loading;
        PaymentMethodFragment viewModelDayListGetValue;
        String viewModelTitleGetValue;
        float priceAlpha;
        boolean priceClickable;
        // 0x3fb covers every bit except 0x4, so a slot 2 notice alone skips all the LiveData
        // reads.
        if ((dirtyFlags & 0x3fbL) != 0L) {
            // 0x301 combines slot 0, a new view model and a full rebind; the masks 0x302, 0x310
            // and 0x340 below follow the same pattern.
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData<String> viewModelSubtitle;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getFormattedEndTime();
                } else {
                    viewModelSubtitle = null;
                }
                // A null view model registers null, which removes the slot's previous observer.
                updateLiveDataRegistration(0, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.value
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleGetValue = null;
                }
            } else {
                viewModelSubtitleGetValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData<PriceFragment> viewModelFooterState;
                if (viewModel != null) {
                    viewModelFooterState = viewModel.getPrice();
                } else {
                    viewModelFooterState = null;
                }
                updateLiveDataRegistration(1, viewModelFooterState);
                if (viewModelFooterState != null) {
                    viewModelFooterStateGetValue = viewModelFooterState.getValue();
                } else {
                    viewModelFooterStateGetValue = null;
                }
            } else {
                viewModelFooterStateGetValue = null;
            }
            // 0x3a8 combines slots 3, 5 and 7, a new view model and a full rebind, because the
            // confirm button depends on all three values.
            long loadingFlags = dirtyFlags & 0x3a8L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.value
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                } else {
                    viewModelIsLoadingGetValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset loading value counts as
                // not loading.
                loading = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if (loadingFlags != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x800L;
                    } else {
                        // Bit 0x400 is set only when not loading, and it alone lets the connecting
                        // value be read below.
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    dirtyFlags |= loading ? 8192L : 4096L;
                }
                // Example: loading true gives price alpha 0.4 and not clickable; loading false
                // gives 1.0 and clickable.
                if ((dirtyFlags & 0x308L) != 0L) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value) ? 0.4f : 1f
                    if (loading) {
                        priceAlpha = 0.4F;
                    } else {
                        priceAlpha = 1.0F;
                    }
                    priceClickable = ViewDataBinding.safeUnbox(!loading);
                } else {
                    // These placeholders are never written, because the price text is updated only
                    // under the same 0x308 mask.
                    priceAlpha = 0.0F;
                    priceClickable = false;
                }
            } else {
                priceAlpha = 0.0F;
                viewModelIsLoadingGetValue = null;
                loading = false;
                priceClickable = false;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData<PaymentMethodFragment> viewModelDayList;
                if (viewModel != null) {
                    // read viewModel.mapState
                    viewModelDayList = viewModel.getPaymentMethod();
                } else {
                    viewModelDayList = null;
                }
                updateLiveDataRegistration(4, viewModelDayList);
                if (viewModelDayList != null) {
                    // read viewModel.mapState.value
                    viewModelDayListGetValue = viewModelDayList.getValue();
                } else {
                    viewModelDayListGetValue = null;
                }
            } else {
                viewModelDayListGetValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.tokenEvent
                    viewModelTitle = viewModel.getStatusMessage();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.tokenEvent.value
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
        } else {
            priceAlpha = 0.0F;
            viewModelSubtitleGetValue = null;
            viewModelIsLoadingGetValue = null;
            viewModelFooterStateGetValue = null;
            loading = false;
            viewModelDayListGetValue = null;
            viewModelTitleGetValue = null;
            priceClickable = false;
        }
        // first holds viewModel.isConnecting, then whether it is connecting or loading
        boolean busy;
        // Connecting is read only when loading is false; while loading, busy is forced true
        // anyway, so the read would not change the result.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData<Boolean> viewModelIsConnecting;
            if (viewModel != null) {
                // read viewModel.isConnecting
                viewModelIsConnecting = viewModel.getConnecting();
            } else {
                viewModelIsConnecting = null;
            }
            updateLiveDataRegistration(7, viewModelIsConnecting);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConnecting.value)
            busy = ViewDataBinding.safeUnbox(viewModelIsConnecting != null ? viewModelIsConnecting.getValue() : null);
        } else {
            busy = false;
        }
        // busy ends up as loading OR connecting, evaluated only when the confirm mask 0x3a8
        // matches.
        long busyFlags = dirtyFlags & 0x3a8L;
        if (busyFlags != 0L) {
            if (loading) {
                busy = true;
            }
            if (busyFlags != 0L) {
                long busyDirtyFlags;
                long alphaFlag;
                // When not busy, both 0x4000 and 0x40000 are set, and either one enables the
                // fuel-percent read below; when busy, neither bit is set and fuel percent is not
                // read.
                if (busy) {
                    busyDirtyFlags = dirtyFlags | 0x8000L;
                    alphaFlag = 524288L;
                } else {
                    busyDirtyFlags = dirtyFlags | 0x4000L;
                    alphaFlag = 262144L;
                }
                dirtyFlags = busyDirtyFlags | alphaFlag;
            }
        } else {
            busy = false;
        }
        boolean fuelPercentNonZero;
        float fuelPercentAlpha;
        if ((dirtyFlags & 0x44000L) != 0L) {
            LiveData<Integer> viewModelFuelPercent;
            if (viewModel != null) {
                // read viewModel.fuelPercent
                viewModelFuelPercent = viewModel.getFuelPercent();
            } else {
                viewModelFuelPercent = null;
            }
            // Fuel percent is registered in slot 5 only while the sheet is not busy.
            updateLiveDataRegistration(5, viewModelFuelPercent);
            // safeUnbox turns a null Integer into 0, so an unset fuel percent counts as zero.
            if (ViewDataBinding.safeUnbox(viewModelFuelPercent != null ? viewModelFuelPercent.getValue() : null) != 0) {
                fuelPercentNonZero = true;
            } else {
                fuelPercentNonZero = false;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                dirtyFlags |= fuelPercentNonZero ? 131072L : 65536L;
            }
            // Alpha is 1.0 for a nonzero fuel percent and 0.4 for zero; 0.0 only appears when the
            // read was skipped.
            fuelPercentAlpha = (dirtyFlags & 0x4000L) != 0L ? fuelPercentNonZero ? 1.0F : 0.4F : 0.0F;
        } else {
            fuelPercentAlpha = 0.0F;
            fuelPercentNonZero = false;
        }
        long confirmFlags = dirtyFlags & 0x3a8L;
        float confirmAlpha;
        boolean confirmClickable;
        // Example: not loading and not connecting with fuel 0 gives alpha 0.4 and not clickable;
        // fuel 35 gives 1.0 and clickable; busy gives 0.4 and not clickable whatever the fuel.
        if (confirmFlags != 0L) {
            confirmAlpha = !busy ? fuelPercentAlpha : disabledAlpha;
            confirmClickable = busy ? false : fuelPercentNonZero;
        } else {
            confirmAlpha = 0.0F;
            confirmClickable = false;
        }

        if ((dirtyFlags & 0x340L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if (confirmFlags != 0L) {
            // setAlpha is guarded by the build SDK level, while clickability is always applied.
            if (getBuildSdkInt() >= 11) {
                this.confirmButton.setAlpha(confirmAlpha);
            }
            this.confirmButton.setClickable(confirmClickable);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // Hands the price value, possibly null, to the app's binding adapter for the confirm
            // button.
            AppBindingsKt.bindPayButton(this.confirmButton, viewModelFooterStateGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.priceText.setAlpha(priceAlpha);
            }
            this.priceText.setClickable(priceClickable);
            // Passes the raw loading Boolean, which may be null, to setGoneUnlessTrue for the
            // duration text.
            ViewExtensionsKt.setGoneUnlessTrue(this.durationText, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // The included binding receives the payment method value as its view model.
            this.includedPicker.setViewModel(viewModelDayListGetValue);
        }
        // Runs the included binding's pending bindings within this pass, so both layouts update
        // together.
        executeBindingsOn(includedPicker);
    }
}
