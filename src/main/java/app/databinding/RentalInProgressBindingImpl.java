/*
 * Binds a rental screen's pickup/return layout and fuel fields to a Boolean flag and to twelve
 * LiveData values obtained from RentalInProgressViewModel getters. In mDirtyFlags, bits 0x1 to
 * 0x800 mark each LiveData by its local field id, 0x1000 marks the flag, 0x2000 the view model and
 * 0x4000 a full invalidation; onFieldChange and the setters set these bits. executeBindings copies
 * and clears them under the lock, re-reads only the LiveData whose masks match, and registers an
 * observer on each value it reads. From those values it derives texts, colors, drawables and
 * visibility, ORing higher branch bits into its local copy so later sections can test them. View
 * writes come last, each guarded by the mask of the inputs it depends on.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.CheckForRentalInProgressQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

import app.rental.FuelLevel;
import app.rental.PriceFragment;
import app.rental.Rental;

public class RentalInProgressBindingImpl extends RentalInProgressInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the mapBindings array; slots 4, 5 and 14 go
     * to the superclass instead.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.view.View mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.view.View mboundView8;
    private final android.widget.LinearLayout mboundView9;

    /**
     * Starting at -1 sets every bit, including the branch bits above 0x4000, so every mask test in
     * the first executeBindings succeeds and every value is computed.
     */
    private long mDirtyFlags = -1L;

    public RentalInProgressBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The array has 22 slots, one per tagged view; sViewsWithIds is null because no view here
        // is reached by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private RentalInProgressBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                        final View root,
                                        final Object[] bindings) {
        // 12 is the count of LiveData local field ids, 0 through 11, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 12
                , (android.widget.LinearLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        );
        // Each setTag(null) clears the marker tag that mapBindings used to find the view.
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.inputEditText.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4000 is set, but every input mask in executeBindings (0x5000, 0x6fff, 0x6001,
            // 0x68c0 and the others) includes it, so each section recomputes.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 73 and 189 are the ids that setFlag and setViewModel pass to notifyPropertyChanged; any
        // other id returns false.
        if (73 == variableId) {
            setFlag((Boolean) variable);
        } else if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(Boolean IsPickup) {
        this.flagValue = IsPickup;
        synchronized (this) {
            // Bit 0x1000 is only in the 0x5000 mask, so a new flag redoes the pickup/return texts
            // and visibility without re-reading any LiveData.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RentalInProgressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2000 is in every view model mask, so a new model re-reads and re-registers the
            // LiveData sections; the error message is still read only when a fuel level is
            // present.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id N is the slot given to updateLiveDataRegistration and maps to dirty bit 1
        // << N; for example, id 6 (getFuelLevel) sets 0x40 and id 11 (getStartFuelValue) sets
        // 0x800. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeModelShowFuelAmountError((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelIsPickup((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeModelIsCostVisible((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeModelFuelAmountError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeModelRental((androidx.lifecycle.LiveData<CheckForRentalInProgressQuery.RentalInProgress>) object, fieldId);
            case 5:
                return onChangeModelFuelAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6:
                return onChangeModelFuelLevel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeModelFuelDifference((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9:
                return onChangeModelFuelLevelError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeModelTitle((LiveData<String>) object, fieldId);
            case 11:
                return onChangeModelPercent((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelShowFuelAmountError(androidx.lifecycle.LiveData<Boolean> modelShowFuelAmountError, int fieldId) {
        // Only a change reported for BR._all marks the bit; returning true tells the base class
        // that a rebind is needed, and false ignores the change.
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelIsPickup(androidx.lifecycle.LiveData<Boolean> modelIsPickup, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelIsCostVisible(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x8 feeds the 0x6009 mask, which also holds 0x1, so the fuel amount field's background
     * is rebuilt when either of its two error sources changes.
     */
    private boolean onChangeModelFuelAmountError(androidx.lifecycle.MutableLiveData<Boolean> modelFuelAmountError, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelRental(androidx.lifecycle.LiveData<CheckForRentalInProgressQuery.RentalInProgress> modelRental, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelFuelAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> modelFuelAmount, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelFuelLevel(androidx.lifecycle.MutableLiveData<java.lang.Integer> modelFuelLevel, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> modelErrorMessage, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelFuelDifference(androidx.lifecycle.MutableLiveData<java.lang.Float> modelFuelDifference, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelFuelLevelError(androidx.lifecycle.MutableLiveData<Boolean> modelFuelLevelError, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern as the other handlers: bit 0x800 for local id 11, which both the percent text
     * and the difference row depend on.
     */
    private boolean onChangeModelPercent(androidx.lifecycle.LiveData<Integer> Percent, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works in stages: pickup texts, view model reads, derived error and difference values, then
     * view writes. Bits ORed into the local dirtyFlags during the pass only steer later stages of
     * this same pass; they never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive mid-pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPickup = flagValue;
        RentalInProgressViewModel viewModel = this.viewModel;
        java.lang.String pickupTitleText = null;
        java.lang.String pickupLabelText = null;

        // 0x5000 is the flag bit plus full invalidation; a null flag unboxes to false, which
        // selects return_text for both labels.
        if ((dirtyFlags & 0x5000L) != 0) {
            boolean isPickupValue = ViewDataBinding.safeUnbox(isPickup);

            if ((dirtyFlags & 0x5000L) != 0) {
                if (isPickupValue) {
                    // These bits only record which pickup branch was taken.
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if (isPickupValue) {
                pickupTitleText = mboundView15.getResources().getString(R.string.pickup);
            } else {
                pickupTitleText = mboundView15.getResources().getString(R.string.return_text);
            }

            if (isPickupValue) {
                pickupLabelText = mboundView6.getResources().getString(R.string.pickup);
            } else {
                pickupLabelText = mboundView6.getResources().getString(R.string.return_text);
            }
        }

        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFuelAmountError = null;
        java.lang.Boolean showFuelAmountErrorValue = null;
        java.lang.Boolean viewModelIsPickupValue = null;
        java.lang.Boolean isCostVisibleValue = null;
        boolean fuelAmountError = false;
        java.lang.String extraCostText = null;
        java.lang.Float fuelAmountValue = null;
        boolean hasFuelAmount = false;
        java.lang.Integer fuelLevelValue = null;
        boolean fuelLevelMissing = false;
        boolean hasFuelLevel = false;
        java.lang.String fuelDifferenceText = null;
        Drawable fuelLevelBackground = null;
        java.lang.String titleValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPercent = null;
        java.lang.Integer percentValue = null;
        java.lang.String percentText = null;

        // 0x6fff covers the twelve LiveData bits plus the model and invalidation bits, so a change
        // to the flag alone skips this whole block.
        if ((dirtyFlags & 0x6fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    viewModelShowFuelAmountError = viewModel.getFuelMissing();
                }
                // Registering under the same local id replaces any earlier observer for that id,
                // so a new view model stops updates from the old LiveData; with no model, null is
                // registered.
                updateLiveDataRegistration(0, viewModelShowFuelAmountError);

                if (viewModelShowFuelAmountError != null) {
                    showFuelAmountErrorValue = viewModelShowFuelAmountError.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPickup = null;
                if (viewModel != null) {
                    // getDitMileageReadingSupport, under local id 1, drives the visibility of
                    // mboundView1.
                    viewModelIsPickup = viewModel.getDitMileageReadingSupport();
                }
                updateLiveDataRegistration(1, viewModelIsPickup);

                if (viewModelIsPickup != null) {
                    viewModelIsPickupValue = viewModelIsPickup.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCostVisible = null;
                if (viewModel != null) {
                    viewModelIsCostVisible = viewModel.getDitFuelLevelReadingSupport();
                }
                updateLiveDataRegistration(2, viewModelIsCostVisible);

                if (viewModelIsCostVisible != null) {
                    isCostVisibleValue = viewModelIsCostVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x6009L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFuelAmountError = null;
                if (viewModel != null) {
                    // getStartMileageIsGreaterThanEndMileage unboxes null to false. True sets
                    // branch bit 0x400000000 and false sets 0x200000000; the false bit later
                    // decides whether getFuelMissing is read again.
                    viewModelFuelAmountError = viewModel.getStartMileageIsGreaterThanEndMileage();
                }
                updateLiveDataRegistration(3, viewModelFuelAmountError);

                fuelAmountError = ViewDataBinding.safeUnbox(viewModelFuelAmountError != null ? viewModelFuelAmountError.getValue() : null);
                if ((dirtyFlags & 0x6009L) != 0) {
                    if (fuelAmountError) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // The fuel price is reached through a chain of nullable fragments starting at
            // getPaymentDetails; any null link, including no data yet, leaves the price at 0.0, so
            // the extra-cost text is still formatted, with zero.
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.lifecycle.LiveData<CheckForRentalInProgressQuery.Data> viewModelRental = null;
                if (viewModel != null) {
                    viewModelRental = viewModel.getPaymentDetails();
                }
                updateLiveDataRegistration(4, viewModelRental);

                CheckForRentalInProgressQuery.RentalInProgress rentalInProgress = null;
                if (viewModelRental != null) {
                    rentalInProgress = viewModelRental.getValue() != null ? viewModelRental.getValue().getRentalInProgress() : null;
                }
                CheckForRentalInProgressQuery.InProgressRental rental = null;
                if (rentalInProgress != null) {
                    rental = rentalInProgress.rental();
                }
                CheckForRentalInProgressQuery.InProgressRental.InProgressRentalFragments rentalFragments = null;
                if (rental != null) {
                    rentalFragments = rental.fragments();
                }
                Rental rentalFragment = null;
                if (rentalFragments != null) {
                    rentalFragment = rentalFragments.Rental();
                }
                Rental.FuelLevel fuelLevel = null;
                if (rentalFragment != null) {
                    fuelLevel = rentalFragment.fuelLevel();
                }
                Rental.FuelLevel.Fragments fuelLevelFragments = null;
                if (fuelLevel != null) {
                    fuelLevelFragments = fuelLevel.fragments();
                }
                FuelLevel fuelLevelFragment = null;
                if (fuelLevelFragments != null) {
                    fuelLevelFragment = fuelLevelFragments.fuelLevel();
                }
                FuelLevel.FuelPricePerUnit fuelPricePerUnit = null;
                if (fuelLevelFragment != null) {
                    fuelPricePerUnit = fuelLevelFragment.fuelPricePerUnit();
                }
                FuelLevel.FuelPricePerUnit.Fragments fuelPriceFragments = null;
                if (fuelPricePerUnit != null) {
                    fuelPriceFragments = fuelPricePerUnit.fragments();
                }
                PriceFragment priceFragment = null;
                if (fuelPriceFragments != null) {
                    priceFragment = fuelPriceFragments.priceFragment();
                }
                double fuelPrice = priceFragment != null ? priceFragment.getAmount() : 0.0;

                extraCostText = mboundView21.getResources().getString(R.string.cost_of_extra_per_litre, Double.valueOf(fuelPrice));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Float> viewModelFuelAmount = null;
                if (viewModel != null) {
                    viewModelFuelAmount = viewModel.getFuelLevel2();
                }
                updateLiveDataRegistration(5, viewModelFuelAmount);

                if (viewModelFuelAmount != null) {
                    fuelAmountValue = viewModelFuelAmount.getValue();
                }

                // A non-null amount sets 0x400000, which lets the amount text be built below; null
                // sets 0x200000.
                hasFuelAmount = fuelAmountValue != null;
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (hasFuelAmount) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            // 0x68c0 joins the fuel level bit 0x40 with the error message bit 0x80 and the start
            // percent bit 0x800, because the difference row needs all three; a change to any of
            // them re-reads the fuel level.
            if ((dirtyFlags & 0x68c0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelFuelLevel = null;
                if (viewModel != null) {
                    viewModelFuelLevel = viewModel.getFuelLevel();
                }
                updateLiveDataRegistration(6, viewModelFuelLevel);

                if (viewModelFuelLevel != null) {
                    fuelLevelValue = viewModelFuelLevel.getValue();
                }

                // The two opposite booleans each drive their own branch bits: 0x10000000 or
                // 0x8000000 for missing, and 0x1000000 or 0x800000 for present. The percent-text
                // bits 0x40000000 or 0x20000000 are set only when the fuel level itself, the model
                // or invalidation is dirty.
                fuelLevelMissing = fuelLevelValue == null;
                hasFuelLevel = fuelLevelValue != null;
                if ((dirtyFlags & 0x68c0L) != 0) {
                    if (fuelLevelMissing) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x68c0L) != 0) {
                    if (hasFuelLevel) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (hasFuelLevel) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Float> viewModelFuelDifference = null;
                if (viewModel != null) {
                    viewModelFuelDifference = viewModel.getStartMileage();
                }
                updateLiveDataRegistration(8, viewModelFuelDifference);

                // A null start mileage unboxes to 0, giving "0"; the int cast truncates, so 12.9f
                // shows as "12".
                fuelDifferenceText = java.lang.String.valueOf((int) ViewDataBinding.safeUnbox(viewModelFuelDifference != null ? viewModelFuelDifference.getValue() : null));
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFuelLevelError = null;
                if (viewModel != null) {
                    viewModelFuelLevelError = viewModel.getExtendable();
                }
                updateLiveDataRegistration(9, viewModelFuelLevelError);

                // getExtendable chooses the input layout background: true picks the error-state
                // drawable, while false or null picks search_background_radius8dp.
                boolean fuelLevelError = ViewDataBinding.safeUnbox(viewModelFuelLevelError != null ? viewModelFuelLevelError.getValue() : null);
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (fuelLevelError) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                fuelLevelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(inputLayout.getContext(),
                        fuelLevelError ? R.drawable.edit_text_error_state_background : R.drawable.search_background_radius8dp);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getVehicleName();
                }
                updateLiveDataRegistration(10, viewModelTitle);

                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // Kept in viewModelPercent rather than a block-local so the difference section
                // below can reuse the same LiveData.
                if (viewModel != null) {
                    viewModelPercent = viewModel.getStartFuelValue();
                }
                updateLiveDataRegistration(11, viewModelPercent);

                if (viewModelPercent != null) {
                    percentValue = viewModelPercent.getValue();
                }

                percentText = mboundView13.getResources().getString(R.string.x_percent, percentValue);
            }
        }

        // only read when the fuel amount itself has no error
        boolean showFuelAmountError = false;
        if ((dirtyFlags & 0x200000000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> showFuelAmountErrorData =
                    viewModel != null ? viewModel.getFuelMissing() : viewModelShowFuelAmountError;
            updateLiveDataRegistration(0, showFuelAmountErrorData);

            if (showFuelAmountErrorData != null) {
                showFuelAmountErrorValue = showFuelAmountErrorData.getValue();
            }

            showFuelAmountError = ViewDataBinding.safeUnbox(showFuelAmountErrorValue);
        }
        java.lang.String fuelLevelText = null;
        // Bit 0x40000000 exists only when the fuel level was re-read and is non-null; without a
        // level, enter_here replaces this text further down.
        if ((dirtyFlags & 0x40000000L) != 0) {
            fuelLevelText = mboundView16.getResources().getString(R.string.x_percent, fuelLevelValue);
        }
        boolean showDifference = false;
        boolean noDifference = false;
        // 0x9000000 combines the two present-level bits, so the error message is read only when a
        // fuel level exists. showDifference then means a level plus a non-null message, and
        // noDifference means a level with no message.
        if ((dirtyFlags & 0x9000000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
            if (viewModel != null) {
                viewModelErrorMessage = viewModel.getErrorMessage();
            }
            updateLiveDataRegistration(7, viewModelErrorMessage);

            java.lang.String errorMessageValue = null;
            if (viewModelErrorMessage != null) {
                errorMessageValue = viewModelErrorMessage.getValue();
            }

            showDifference = (dirtyFlags & 0x1000000L) != 0 && errorMessageValue != null;
            noDifference = (dirtyFlags & 0x8000000L) != 0 && errorMessageValue == null;
        }
        java.lang.String fuelAmountText = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            fuelAmountText = java.lang.String.valueOf((int) ViewDataBinding.safeUnbox(fuelAmountValue));
        }
        // Clears the text when the amount was not re-read or is null, so a missing amount empties
        // the edit field; an amount of 12.7f becomes "12".
        if ((dirtyFlags & 0x6020L) == 0 || !hasFuelAmount) {
            fuelAmountText = null;
        }
        // Folds in the missing-level case: no level forces showDifference off and noDifference on,
        // so the row shows "-" instead of a number. Both outcomes are then recorded as
        // 0x4000000000 or 0x2000000000 and 0x100000000 or 0x80000000 for the next section.
        if ((dirtyFlags & 0x68c0L) != 0) {
            if (!hasFuelLevel) {
                showDifference = false;
            }
            if (fuelLevelMissing) {
                noDifference = true;
            }
            if ((dirtyFlags & 0x68c0L) != 0) {
                dirtyFlags |= showDifference ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x68c0L) != 0) {
                dirtyFlags |= noDifference ? 0x100000000L : 0x80000000L;
            }
        } else {
            noDifference = false;
            showDifference = false;
        }
        // With a fuel level, the percent text built above stays; without one, the field shows
        // enter_here; if the level was not re-read, the text is null, matching the skipped write
        // below.
        if ((dirtyFlags & 0x6040L) != 0) {
            if (!hasFuelLevel) {
                fuelLevelText = mboundView16.getResources().getString(R.string.enter_here);
            }
        } else {
            fuelLevelText = null;
        }
        Drawable fuelAmountBackground = null;
        // Either error source gives the fuel amount field the error drawable: a true
        // getStartMileageIsGreaterThanEndMileage forces it, and otherwise the getFuelMissing value
        // decides.
        if ((dirtyFlags & 0x6009L) != 0) {
            if (fuelAmountError) {
                showFuelAmountError = true;
            }
            if ((dirtyFlags & 0x6009L) != 0) {
                dirtyFlags |= showFuelAmountError ? 0x10000L : 0x8000L;
            }
            fuelAmountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(inputField.getContext(),
                    showFuelAmountError ? R.drawable.edit_text_error_state_background : R.drawable.edit_text_background_selector);
        }
        boolean missingFuel = false;
        java.lang.String differenceText = null;
        // Runs when a difference is shown or a number is due. With fuel level 40 and start value
        // 75, the text is x_percent of -35, and with showDifference, missingFuel is true because
        // 75 > 40; with level 80 the text uses 5 and missingFuel stays false.
        if ((dirtyFlags & 0x4080000000L) != 0) {
            int fuelLevelPercent = ViewDataBinding.safeUnbox(fuelLevelValue);
            if (viewModel != null) {
                viewModelPercent = viewModel.getStartFuelValue();
            }
            updateLiveDataRegistration(11, viewModelPercent);

            // Falls back to percentValue, read earlier, when there is no model; null unboxes to 0.
            int percent = ViewDataBinding.safeUnbox(viewModelPercent != null ? viewModelPercent.getValue() : percentValue);
            if ((dirtyFlags & 0x80000000L) != 0) {
                differenceText = mboundView20.getResources().getString(R.string.x_percent, Integer.valueOf(fuelLevelPercent - percent));
            }
            missingFuel = (dirtyFlags & 0x4000000000L) != 0 && percent > fuelLevelPercent;
        }
        java.lang.String fuelDifferenceLabel = null;
        int differenceColor = 0;
        int differenceLabelColor = 0;
        // When noDifference holds, the number gives way to "-"; missingFuel is kept only with
        // showDifference. missingFuel picks the secondary_error color and the missing_fuel label
        // and feeds setGoneUnlessTrue for mboundView21; otherwise primary_black and
        // fuel_difference are used.
        if ((dirtyFlags & 0x68c0L) != 0) {
            if (noDifference) {
                differenceText = "-";
            }
            if (!showDifference) {
                missingFuel = false;
            }
            if ((dirtyFlags & 0x68c0L) != 0) {
                if (missingFuel) {
                    dirtyFlags |= 0x40000L | 0x4000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x2000000L | 0x800000000L;
                }
            }
            differenceColor = ViewDataBinding.getColorFromResource(mboundView20,
                    missingFuel ? R.color.secondary_error : R.color.primary_black);
            fuelDifferenceLabel = mboundView19.getResources()
                    .getString(missingFuel ? R.string.missing_fuel : R.string.fuel_difference);
            differenceLabelColor = ViewDataBinding.getColorFromResource(mboundView19,
                    missingFuel ? R.color.secondary_error : R.color.primary_black);
        } else {
            missingFuel = false;
            differenceText = null;
        }

        // Each view write uses the same mask that computed its value, so views whose inputs did
        // not change keep their current state.
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inputLayout, fuelLevelBackground);
        }
        if ((dirtyFlags & 0x6009L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inputField, fuelAmountBackground);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(mboundView1, viewModelIsPickupValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, titleValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(mboundView11, isCostVisibleValue);
        }
        // Every pickup-dependent view shares the 0x5000 guard and receives the raw Boolean flag,
        // not its unboxed value.
        if ((dirtyFlags & 0x5000L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(mboundView12, isPickup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView15, pickupTitleText);
            ViewExtensionsKt.setGoneIfTrue(mboundView17, isPickup);
            ViewExtensionsKt.setGoneIfTrue(mboundView18, isPickup);
            ViewExtensionsKt.setGoneIfTrue(mboundView2, isPickup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, pickupLabelText);
            ViewExtensionsKt.setGoneIfTrue(mboundView8, isPickup);
            ViewExtensionsKt.setGoneIfTrue(mboundView9, isPickup);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView13, percentText);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView16, fuelLevelText);
        }
        if ((dirtyFlags & 0x68c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView19, fuelDifferenceLabel);
            mboundView19.setTextColor(differenceLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView20, differenceText);
            mboundView20.setTextColor(differenceColor);
            // mboundView21 gets its visibility under 0x68c0 and its text under 0x6010, so new
            // payment details change the cost text without touching its visibility.
            ViewExtensionsKt.setGoneUnlessTrue(mboundView21, missingFuel);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView21, extraCostText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, fuelDifferenceText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // mboundView7 follows the raw getFuelMissing value alone, while the field background
            // also takes the mileage error into account.
            ViewExtensionsKt.setGoneUnlessTrue(mboundView7, showFuelAmountErrorValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, fuelAmountText);
        }
    }

}
