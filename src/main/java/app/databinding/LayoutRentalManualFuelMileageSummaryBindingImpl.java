/*
 * Renders the rental summary: fuel percentages at pickup and return and the difference between
 * them, cost per litre, mileage texts, dashboard and vehicle images, and error backgrounds, while
 * a loading flag swaps which sections are visible. Setters and LiveData change callbacks OR bits
 * into mDirtyFlags under the lock and request a rebind. executeBindings snapshots and clears the
 * bits, re-reads each needed LiveData from the view model and re-registers it in its slot so that
 * later changes reach onFieldChange, then derives texts, colors and drawables. Along the way it
 * records which branch each condition took as extra bits on the local copy, and later stages test
 * those bits, so the stages must keep their order. Finally it writes only the views whose masks
 * meet the bits.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.CheckForRentalInProgressQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

import app.rental.FuelLevel;
import app.rental.PriceFragment;
import app.rental.Rental;

/**
 * Binds the rental-in-progress layout to a RentalInProgressViewModel and a loading flag. Each
 * observed LiveData owns one slot (0..13) and one dirty bit (1 << slot, except slot 13, which uses
 * 0x100000000000). executeBindings
 * recomputes only the views whose masks meet the dirty bits. Slots: 0 fuel input error, 1 vehicle
 * image URL, 2 return label, 3 fuel input invalid, 4 rental query data, 5 fuel level, 6 return
 * fuel percent, 7 status, 8 ratio, 9 dashboard image path, 10 details error, 11 distance, 12
 * pickup fuel percent, 13 vehicle name.
 */
public class LayoutRentalManualFuelMileageSummaryBindingImpl extends LayoutRentalManualFuelMileageSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 29 to 36 hold views that have no expressions and are found by id; the constructor
        // passes them to the superclass in its own parameter order.
        sViewsWithIds.put(R.id.dashboardImage, 29);
        sViewsWithIds.put(R.id.tvCompleted, 30);
        sViewsWithIds.put(R.id.btnView, 31);
        sViewsWithIds.put(R.id.conditionReportPickup, 32);
        sViewsWithIds.put(R.id.tvPickup, 33);
        sViewsWithIds.put(R.id.conditionReportReturn, 34);
        sViewsWithIds.put(R.id.tvReturn, 35);
        sViewsWithIds.put(R.id.btnReportProblem, 36);
    }
    // Bits 0x1..0x1000 and 0x100000000000: observed LiveData fields, 0x2000: loading, 0x4000: view model, 0x8000: rebind all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout pickupContainer;
    @Nullable
    private final LinearLayout returnContainer;
    @NonNull
    private final TextView progressText;
    @Nullable
    private final TextView pickupLabelText;
    @Nullable
    private final TextView fuelPercentText;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout fuelContainer;
    @Nullable
    private final TextView fuelLabelText;
    @NonNull
    private final TextView fuelValueText;
    @Nullable
    private final TextView fuelErrorText;
    @Nullable
    private final TextView costText;
    @NonNull
    private final ConstraintLayout dashboardLayout;
    @NonNull
    private final ImageView dashboardImage;
    @NonNull
    private final ConstraintLayout actionsLayout;
    @NonNull
    private final ImageView vehicleImage;
    @NonNull
    private final ImageView secondaryImage;
    @NonNull
    private final LinearLayout reportLayout;
    @Nullable
    private final TextView pickupValueText;
    @NonNull
    private final TextView statusText2;
    @NonNull
    private final View reportDivider;
    @NonNull
    private final LinearLayout reportContainer;
    @NonNull
    private final TextView problemText;

    public LayoutRentalManualFuelMileageSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots in all: 0 to 28 for tagged views that carry expressions, and 29 to 36 for the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LayoutRentalManualFuelMileageSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData slots, matching the cases handled in onFieldChange. The
        // array positions must follow the superclass constructor's parameter order; a wrong index
        // fails the cast or binds the wrong view.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            );
        // statusText, detailsLayout and inputLayout are superclass fields that super has just
        // assigned from slots 22, 12 and 3.
        this.statusText.setTag(null);
        this.detailsLayout.setTag(null);
        this.inputLayout.setTag(null);
        // Slot 0 is the root scroll view, which is also passed to setRootTag below.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.pickupContainer = (android.widget.LinearLayout) bindings[1];
        this.pickupContainer.setTag(null);
        this.returnContainer = (android.widget.LinearLayout) bindings[10];
        this.returnContainer.setTag(null);
        this.progressText = (android.widget.TextView) bindings[11];
        this.progressText.setTag(null);
        this.pickupLabelText = (android.widget.TextView) bindings[13];
        this.pickupLabelText.setTag(null);
        this.fuelPercentText = (android.widget.TextView) bindings[14];
        this.fuelPercentText.setTag(null);
        this.divider = (android.view.View) bindings[15];
        this.divider.setTag(null);
        this.fuelContainer = (android.widget.LinearLayout) bindings[16];
        this.fuelContainer.setTag(null);
        this.fuelLabelText = (android.widget.TextView) bindings[17];
        this.fuelLabelText.setTag(null);
        this.fuelValueText = (android.widget.TextView) bindings[18];
        this.fuelValueText.setTag(null);
        this.fuelErrorText = (android.widget.TextView) bindings[19];
        this.fuelErrorText.setTag(null);
        this.costText = (android.widget.TextView) bindings[2];
        this.costText.setTag(null);
        this.dashboardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.dashboardLayout.setTag(null);
        this.dashboardImage = (android.widget.ImageView) bindings[21];
        this.dashboardImage.setTag(null);
        this.actionsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.actionsLayout.setTag(null);
        this.vehicleImage = (android.widget.ImageView) bindings[24];
        this.vehicleImage.setTag(null);
        this.secondaryImage = (android.widget.ImageView) bindings[26];
        this.secondaryImage.setTag(null);
        this.reportLayout = (android.widget.LinearLayout) bindings[28];
        this.reportLayout.setTag(null);
        this.pickupValueText = (android.widget.TextView) bindings[5];
        this.pickupValueText.setTag(null);
        this.statusText2 = (android.widget.TextView) bindings[6];
        this.statusText2.setTag(null);
        this.reportDivider = (android.view.View) bindings[7];
        this.reportDivider.setTag(null);
        this.reportContainer = (android.widget.LinearLayout) bindings[8];
        this.reportContainer.setTag(null);
        this.problemText = (android.widget.TextView) bindings[9];
        this.problemText.setTag(null);
        this.fuelLevelEdit.setTag(null);
        this.returnText.setTag(null);
        this.secondStatusText.setTag(null);
        // invalidateAll sets 0x8000, which every mask in executeBindings includes, so the first
        // pass binds every view and registers every LiveData slot.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x8000 is part of every mask, including 0xa000,
                // 0xd000, 0xd0c0 and 0x10000000c000, so it subsumes any bits already pending.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the low bits and the vehicle name bit persist in mDirtyFlags. The other higher branch bits are set on a local
        // copy inside executeBindings, so a nonzero value here always means real pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 sets the loading flag and 189 the view model; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (73 == variableId) {
            setLoading((Boolean) variable);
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
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // 0x2000 appears only in the 0xa000 mask, so a loading change recomputes just the
            // pickup and return labels and the section visibility, not the LiveData-driven views.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is in every view model mask, so a new view model re-reads and re-registers all
     * fourteen LiveData slots.
     */
    @Override
    public void setViewModel(@Nullable RentalInProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data binding LiveData observer reports a change under the slot it was registered in.
        // Each cast here must accept the runtime type of the LiveData that executeBindings
        // registered in that slot; the raw MutableLiveData and MediatorLiveData casts are checked
        // and throw otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPickupLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelReturnLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelVehicleFuel((androidx.lifecycle.MutableLiveData<CheckForRentalInProgressQuery.Data>) object, fieldId);
            case 5 :
                return onChangeModelFuelLevel((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeModelPercent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelStatus((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelRatio((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeModelPlate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelDiscount((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelVehicleName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsCompleted, int fieldId) {
        // The LiveData observer reports fieldId 0; other ids are ignored. Returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPickupLabel(androidx.lifecycle.LiveData<java.lang.String> ModelPickupLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slots 0 to 12 each use bit 1 << slot, so slot 1 sets 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReturnLabel(androidx.lifecycle.LiveData<java.lang.String> ModelReturnLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleFuel(androidx.lifecycle.MutableLiveData<CheckForRentalInProgressQuery.Data> ModelVehicleFuel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFuelLevel(androidx.lifecycle.MutableLiveData<java.lang.Float> ModelFuelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPercent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.lifecycle.MediatorLiveData<java.lang.String> ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRatio(androidx.lifecycle.MutableLiveData<java.lang.Float> ModelRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlate(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPlate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDistance(androidx.lifecycle.LiveData<java.lang.String> ModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscount(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleName(androidx.lifecycle.LiveData<java.lang.String> ModelVehicleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 13 cannot use 1 << 13, which is 0x2000, because 0x2000, 0x4000 and
                    // 0x8000 already mean loading, view model and full rebind, so it takes
                    // 0x100000000000 instead.
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means any change that arrives while views are
            // being written sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean loading = mLoading;
        RentalInProgressViewModel viewModel = mViewModel;
        // 0xa000 is the loading bit plus the full-rebind bit.
        long loadingFlags = dirtyFlags & 0xa000L;
        String pickupLabel;
        String pickupValueLabel;
        if (loadingFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag takes the
            // not-loading branch.
            boolean loadingUnboxed = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0L) {
                long flags;
                long extraFlags;
                if (loadingUnboxed) {
                    // The branch is recorded only on the local copy: 0x20000000 plus 0x800000000
                    // when loading, 0x10000000 plus 0x400000000 otherwise.
                    flags = dirtyFlags | 0x20000000L;
                    extraFlags = 34359738368L;
                } else {
                    flags = dirtyFlags | 0x10000000L;
                    extraFlags = 17179869184L;
                }
                dirtyFlags = flags | extraFlags;
            }
            Resources resources = pickupLabelText.getResources();
            // Example: loading true gives both label views the pickup string; false or null gives
            // them return_text.
            pickupLabel = loadingUnboxed ? resources.getString(R.string.pickup)
                    : resources.getString(R.string.return_text);
            pickupValueLabel = loadingUnboxed ? pickupValueText.getResources().getString(R.string.pickup)
                    : pickupValueText.getResources().getString(R.string.return_text);
        } else {
            pickupValueLabel = null;
            pickupLabel = null;
        }
        Integer returnPercent;
        String pickupPercentText;
        boolean fuelInputInvalid;
        Drawable detailsBackground;
        Integer pickupPercent;
        boolean returnPercentMissing;
        boolean hasFuelLevel;
        boolean returnPercentSet;
        Float fuelLevel;
        LiveData<Boolean> fuelInputErrorData;
        String vehicleImageUrl;
        String vehicleName;
        String returnLabel;
        String distance;
        Boolean fuelInputError;
        LiveData<Integer> pickupPercentData;
        String ratioText;
        String fuelCostText;
        String dashboardImagePath;
        // 0x10000000dfff covers every bit except loading.
        if ((0x10000000dfffL & dirtyFlags) != 0L) {
            // Each block below follows the same steps: test the slot bit together with 0xc000
            // (view model or full rebind), fetch the LiveData from the view model, re-register it
            // in its slot so later changes mark it dirty, then read its current value. A null view
            // model registers null, which drops the slot's previous observer.
            if ((dirtyFlags & 0xc001L) != 0L) {
                if (viewModel != null) {
                    fuelInputErrorData = viewModel.getFuelMissing();
                } else {
                    fuelInputErrorData = null;
                }
                updateLiveDataRegistration(0, fuelInputErrorData);
                if (fuelInputErrorData != null) {
                    fuelInputError = fuelInputErrorData.getValue();
                } else {
                    fuelInputError = null;
                }
            } else {
                fuelInputErrorData = null;
                fuelInputError = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                LiveData<String> vehicleImageData;
                if (viewModel != null) {
                    vehicleImageData = viewModel.getPickupDashboardUrl();
                } else {
                    vehicleImageData = null;
                }
                updateLiveDataRegistration(1, vehicleImageData);
                if (vehicleImageData != null) {
                    vehicleImageUrl = vehicleImageData.getValue();
                } else {
                    vehicleImageUrl = null;
                }
            } else {
                vehicleImageUrl = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData<String> returnLabelData;
                if (viewModel != null) {
                    returnLabelData = viewModel.getRentalStartDashboardText();
                } else {
                    returnLabelData = null;
                }
                updateLiveDataRegistration(2, returnLabelData);
                if (returnLabelData != null) {
                    returnLabel = returnLabelData.getValue();
                } else {
                    returnLabel = null;
                }
            } else {
                returnLabel = null;
            }
            // 0xc009 also includes slot 0's bit, so a change in the fuel-missing data re-reads
            // this input too, because both feed the input background.
            long fuelInvalidFlags = dirtyFlags & 0xc009L;
            if (fuelInvalidFlags != 0L) {
                LiveData<Boolean> fuelInputInvalidData;
                if (viewModel != null) {
                    fuelInputInvalidData = viewModel.getFuelLevelInput();
                } else {
                    fuelInputInvalidData = null;
                }
                updateLiveDataRegistration(3, fuelInputInvalidData);
                // A null LiveData or a null value unboxes to false.
                fuelInputInvalid = ViewDataBinding.safeUnbox(
                        fuelInputInvalidData != null ? fuelInputInvalidData.getValue() : null);
                if (fuelInvalidFlags != 0L) {
                    if (fuelInputInvalid) {
                        // 0x1000000000 (input not invalid) later gates the re-read of the
                        // fuel-missing value; 0x2000000000 is set when the input is invalid.
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                fuelInputInvalid = false;
            }
            // The query result is walked link by link from rental down to the price fragment; a
            // null anywhere along the way yields a null price fragment.
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<CheckForRentalInProgressQuery.Data> rentalData;
                if (viewModel != null) {
                    rentalData = viewModel.getPaymentDetails();
                } else {
                    rentalData = null;
                }
                updateLiveDataRegistration(4, rentalData);
                CheckForRentalInProgressQuery.Data data;
                if (rentalData != null) {
                    data = rentalData.getValue();
                } else {
                    data = null;
                }
                CheckForRentalInProgressQuery.RentalInProgress rentalInProgress;
                if (data != null) {
                    rentalInProgress = data.getRentalInProgress();
                } else {
                    rentalInProgress = null;
                }
                CheckForRentalInProgressQuery.InProgressRental.InProgressRentalFragments rentalInProgressFragments;
                if (rentalInProgress != null) {
                    rentalInProgressFragments = rentalInProgress.rental() != null ? rentalInProgress.rental().fragments() : null;
                } else {
                    rentalInProgressFragments = null;
                }
                Rental rentalFragment;
                if (rentalInProgressFragments != null) {
                    rentalFragment = rentalInProgressFragments.Rental();
                } else {
                    rentalFragment = null;
                }
                Rental.FuelLevel rentalFuelLevel;
                if (rentalFragment != null) {
                    rentalFuelLevel = rentalFragment.fuelLevel();
                } else {
                    rentalFuelLevel = null;
                }
                Rental.FuelLevel.Fragments fuelLevelFragments;
                if (rentalFuelLevel != null) {
                    fuelLevelFragments = rentalFuelLevel.fragments();
                } else {
                    fuelLevelFragments = null;
                }
                FuelLevel fuelLevelFragment;
                if (fuelLevelFragments != null) {
                    fuelLevelFragment = fuelLevelFragments.fuelLevel();
                } else {
                    fuelLevelFragment = null;
                }
                FuelLevel.FuelPricePerUnit fuelPricePerUnit;
                if (fuelLevelFragment != null) {
                    fuelPricePerUnit = fuelLevelFragment.fuelPricePerUnit();
                } else {
                    fuelPricePerUnit = null;
                }
                FuelLevel.FuelPricePerUnit.Fragments fuelPriceFragments;
                if (fuelPricePerUnit != null) {
                    fuelPriceFragments = fuelPricePerUnit.fragments();
                } else {
                    fuelPriceFragments = null;
                }
                PriceFragment priceFragment;
                if (fuelPriceFragments != null) {
                    priceFragment = fuelPriceFragments.priceFragment();
                } else {
                    priceFragment = null;
                }
                // A missing price falls back to 0.0. Example: an amount of 1.5 is passed as the
                // format argument, producing the per-litre cost string for the fuel error text.
                double pricePerLitre = priceFragment != null ? priceFragment.getAmount() : 0.0;
                fuelCostText = fuelErrorText.getResources()
                        .getString(R.string.cost_of_extra_per_litre, Double.valueOf(pricePerLitre));
            } else {
                fuelCostText = null;
            }
            long fuelLevelFlags = dirtyFlags & 0xc020L;
            // A non-null level sets 0x80000, which later allows the level to be turned into text.
            if (fuelLevelFlags != 0L) {
                LiveData<Float> fuelLevelData;
                if (viewModel != null) {
                    fuelLevelData = viewModel.getFuelLevel2();
                } else {
                    fuelLevelData = null;
                }
                updateLiveDataRegistration(5, fuelLevelData);
                if (fuelLevelData != null) {
                    fuelLevel = fuelLevelData.getValue();
                } else {
                    fuelLevel = null;
                }
                hasFuelLevel = fuelLevel != null;
                if (fuelLevelFlags != 0L) {
                    if (hasFuelLevel) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                fuelLevel = null;
                hasFuelLevel = false;
            }
            // 0xd0c0 combines slot 6 (0x40), slot 7 (0x80) and slot 12 (0x1000) with 0xc000,
            // because the difference shown later depends on the return percent, the status value
            // and the pickup percent.
            long returnPercentFlags = dirtyFlags & 0xd0c0L;
            if (returnPercentFlags != 0L) {
                LiveData<Integer> returnPercentData;
                if (viewModel != null) {
                    returnPercentData = viewModel.getFuelLevel();
                } else {
                    returnPercentData = null;
                }
                updateLiveDataRegistration(6, returnPercentData);
                if (returnPercentData != null) {
                    returnPercent = returnPercentData.getValue();
                } else {
                    returnPercent = null;
                }
                // Missing and set are always opposites; both are kept because later stages test
                // each of them separately.
                returnPercentMissing = returnPercent == null;
                returnPercentSet = returnPercent != null;
                if (returnPercentFlags != 0L) {
                    if (returnPercentMissing) {
                        // 0x40000000 (percent set) and 0x200000 (percent set) gate the status
                        // read; 0x800000 (percent set) gates the return percent text.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xd0c0L) != 0L) {
                    if (returnPercentSet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc040L) != 0L) {
                    if (returnPercentSet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                returnPercent = null;
                returnPercentMissing = false;
                returnPercentSet = false;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                LiveData<Float> ratioData;
                if (viewModel != null) {
                    ratioData = viewModel.getStartMileage();
                } else {
                    ratioData = null;
                }
                updateLiveDataRegistration(8, ratioData);
                // A null ratio unboxes to 0 and the cast truncates. Example: 12.7f becomes "12".
                ratioText = String.valueOf((int) ViewDataBinding.safeUnbox(ratioData != null ? ratioData.getValue() : null));
            } else {
                ratioText = null;
            }
            // Slot 13 observes the name, so a later value refreshes both status texts.
            if ((dirtyFlags & 0x10000000c000L) != 0L) {
                LiveData<String> vehicleNameData;
                if (viewModel != null) {
                    vehicleNameData = viewModel.getVehicleName();
                } else {
                    vehicleNameData = null;
                }
                updateLiveDataRegistration(13, vehicleNameData);
                if (vehicleNameData != null) {
                    vehicleName = vehicleNameData.getValue();
                } else {
                    vehicleName = null;
                }
            } else {
                vehicleName = null;
            }
            // The string from slot 9 is used as a file path and loaded into both the dashboard
            // image and the secondary image.
            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData<String> dashboardImageData;
                if (viewModel != null) {
                    dashboardImageData = viewModel.getStatusText2();
                } else {
                    dashboardImageData = null;
                }
                updateLiveDataRegistration(9, dashboardImageData);
                if (dashboardImageData != null) {
                    dashboardImagePath = dashboardImageData.getValue();
                } else {
                    dashboardImagePath = null;
                }
            } else {
                dashboardImagePath = null;
            }
            long detailsErrorFlags = dirtyFlags & 0xc400L;
            if (detailsErrorFlags != 0L) {
                LiveData<Boolean> detailsErrorData;
                if (viewModel != null) {
                    detailsErrorData = viewModel.getStartMileageIsGreaterThanEndMileage();
                } else {
                    detailsErrorData = null;
                }
                updateLiveDataRegistration(10, detailsErrorData);
                boolean hasDetailsError = ViewDataBinding.safeUnbox(
                        detailsErrorData != null ? detailsErrorData.getValue() : null);
                if (detailsErrorFlags != 0L) {
                    // Local branch bits: 0x80000000000 for an error, 0x40000000000 for none.
                    dirtyFlags |= hasDetailsError ? 8796093022208L : 4398046511104L;
                }
                Context context;
                int backgroundRes;
                // An error gives detailsLayout the error-state background; otherwise it gets the
                // 8dp-radius search background.
                if (hasDetailsError) {
                    context = detailsLayout.getContext();
                    backgroundRes = R.drawable.edit_text_error_state_background;
                } else {
                    context = detailsLayout.getContext();
                    backgroundRes = R.drawable.search_background_radius8dp;
                }
                detailsBackground = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                detailsBackground = null;
            }
            if ((0xc800L & dirtyFlags) != 0L) {
                LiveData<String> distanceData;
                if (viewModel != null) {
                    distanceData = viewModel.getTextDriven();
                } else {
                    distanceData = null;
                }
                updateLiveDataRegistration(11, distanceData);
                if (distanceData != null) {
                    distance = distanceData.getValue();
                } else {
                    distance = null;
                }
            } else {
                distance = null;
            }
            if ((dirtyFlags & 0xd000L) != 0L) {
                if (viewModel != null) {
                    pickupPercentData = viewModel.getStartFuelValue();
                } else {
                    pickupPercentData = null;
                }
                updateLiveDataRegistration(12, pickupPercentData);
                if (pickupPercentData != null) {
                    pickupPercent = pickupPercentData.getValue();
                } else {
                    pickupPercent = null;
                }
                // The boxed pickup percent, which may be null, is passed straight into the
                // x_percent format arguments.
                pickupPercentText = progressText.getResources().getString(R.string.x_percent, pickupPercent);
            } else {
                pickupPercentText = null;
                pickupPercent = null;
                pickupPercentData = null;
            }
        } else {
            // When only the loading bit is dirty, every derived value defaults to null or false,
            // and the view writes below are skipped by their masks.
            returnLabel = null;
            pickupPercentText = null;
            dashboardImagePath = null;
            detailsBackground = null;
            fuelCostText = null;
            ratioText = null;
            vehicleName = null;
            distance = null;
            pickupPercentData = null;
            fuelInputInvalid = false;
            pickupPercent = null;
            fuelLevel = null;
            returnPercent = null;
            fuelInputErrorData = null;
            vehicleImageUrl = null;
            returnPercentSet = false;
            hasFuelLevel = false;
            returnPercentMissing = false;
            fuelInputError = null;
        }
        boolean fuelErrorShown;
        // This runs only when the fuel input is not invalid. It re-reads the fuel-missing
        // LiveData, reusing the earlier reference when there is no view model. If that LiveData is
        // null, fuelInputError keeps whatever value the first block read.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            LiveData<Boolean> errorData = viewModel != null ? viewModel.getFuelMissing() : fuelInputErrorData;
            updateLiveDataRegistration(0, errorData);
            if (errorData != null) {
                fuelInputError = errorData.getValue();
            }
            fuelErrorShown = ViewDataBinding.safeUnbox(fuelInputError);
        } else {
            fuelErrorShown = false;
        }
        boolean showDash;
        boolean showDifference;
        // Both bits mean the return percent is non-null. The status from slot 7 then decides
        // between the two: non-null allows the difference, null shows a dash.
        if ((dirtyFlags & 0x40200000L) != 0L) {
            LiveData<String> statusData;
            if (viewModel != null) {
                statusData = viewModel.getStartFuel();
            } else {
                statusData = null;
            }
            updateLiveDataRegistration(7, statusData);
            String status;
            if (statusData != null) {
                status = statusData.getValue();
            } else {
                status = null;
            }
            showDifference = (dirtyFlags & 0x200000L) != 0L && status != null;
            showDash = (dirtyFlags & 0x40000000L) != 0L && status == null;
        } else {
            showDash = false;
            showDifference = false;
        }
        String returnPercentText;
        // 0x800000 is set only for a non-null return percent, so a missing percent never reaches
        // the format call.
        if ((dirtyFlags & 0x800000L) != 0L) {
            returnPercentText = fuelPercentText.getResources().getString(R.string.x_percent, returnPercent);
        } else {
            returnPercentText = null;
        }
        String fuelLevelText;
        if ((dirtyFlags & 0x80000L) != 0L) {
            fuelLevelText = String.valueOf((int) ViewDataBinding.safeUnbox(fuelLevel));
        } else {
            fuelLevelText = null;
        }
        // The level text is dropped unless the fuel level slot was refreshed in this pass and
        // holds a value.
        if ((dirtyFlags & 0xc020L) == 0L || !hasFuelLevel) {
            fuelLevelText = null;
        }
        // The checks here finish both decisions: a missing return percent forces the dash, and an
        // unset one rules out the difference. Example: return 40 with a null status gives dash
        // true and difference false.
        long percentFlags = dirtyFlags & 0xd0c0L;
        if (percentFlags != 0L) {
            if (!returnPercentSet) {
                showDifference = false;
            }
            if (returnPercentMissing) {
                showDash = true;
            }
            if (percentFlags != 0L) {
                // Local bits 0x20000000000 (show difference) or 0x10000000000, then 0x8000000000
                // (show dash) or 0x4000000000.
                dirtyFlags |= showDifference ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0xd0c0L) != 0L) {
                dirtyFlags |= showDash ? 549755813888L : 274877906944L;
            }
        } else {
            showDash = false;
            showDifference = false;
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            if (!returnPercentSet) {
                // With no return percent the field shows the enter_here prompt instead of a
                // percentage.
                returnPercentText = fuelPercentText.getResources().getString(R.string.enter_here);
            }
        } else {
            returnPercentText = null;
        }
        long inputFlags = dirtyFlags & 0xc009L;
        Drawable inputBackground;
        if (inputFlags != 0L) {
            if (fuelInputInvalid) {
                // The error shows when the input is invalid, or when it is valid but the
                // fuel-missing value is true.
                fuelErrorShown = true;
            }
            if (inputFlags != 0L) {
                // Local bits 0x20000 (error shown) or 0x10000.
                dirtyFlags |= fuelErrorShown ? 131072L : 65536L;
            }
            if (fuelErrorShown) {
                inputBackground = AppCompatResources.getDrawable(inputLayout.getContext(), R.drawable.edit_text_error_state_background);
            } else {
                inputBackground = AppCompatResources.getDrawable(inputLayout.getContext(), R.drawable.edit_text_background_selector);
            }
        } else {
            inputBackground = null;
        }
        String differenceText;
        boolean missingFuel;
        // 0x24000000000 means either that the difference is shown or that no dash is used.
        // Example: return 40 and pickup 60 give a difference of -20, and missingFuel becomes true
        // because 60 > 40 when the difference is shown.
        if ((dirtyFlags & 0x24000000000L) != 0L) {
            int returnPercentValue = ViewDataBinding.safeUnbox(returnPercent);
            if (viewModel != null) {
                pickupPercentData = viewModel.getStartFuelValue();
            }
            updateLiveDataRegistration(12, pickupPercentData);
            // The re-read LiveData value is preferred, with the earlier pickup value as a
            // fallback; null unboxes to 0.
            int pickupPercentValue = ViewDataBinding.safeUnbox(pickupPercentData != null ? pickupPercentData.getValue() : pickupPercent);
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                differenceText = fuelValueText.getResources().getString(R.string.x_percent, Integer.valueOf(returnPercentValue - pickupPercentValue));
            } else {
                differenceText = null;
            }
            // Less fuel on return than at pickup
            if ((dirtyFlags & 0x20000000000L) != 0L && pickupPercentValue > returnPercentValue) {
                missingFuel = true;
            } else {
                missingFuel = false;
            }
        } else {
            missingFuel = false;
            differenceText = null;
        }
        long differenceFlags = dirtyFlags & 0xd0c0L;
        int fuelLabelColor;
        String fuelLabel;
        int fuelValueColor;
        if (differenceFlags != 0L) {
            if (showDash) {
                // The dash replaces any difference text, and missingFuel is cleared whenever the
                // difference is not shown, so only a real shortfall turns the views red.
                differenceText = "-";
            }
            if (!showDifference) {
                missingFuel = false;
            }
            if (differenceFlags != 0L) {
                long flags;
                long extraFlags;
                if (missingFuel) {
                    // Branch bits for the color and label choices, recorded only on the local
                    // copy.
                    flags = dirtyFlags | 0x2000000L | 0x8000000L;
                    extraFlags = 8589934592L;
                } else {
                    flags = dirtyFlags | 0x1000000L | 0x4000000L;
                    extraFlags = 4294967296L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // A fuel shortfall gives secondary_error color and the missing_fuel label; otherwise
            // primary_black and fuel_difference. getColorFromResource resolves each color against
            // the view it is given.
            fuelLabelColor = getColorFromResource(fuelLabelText,
                    missingFuel ? R.color.secondary_error : R.color.primary_black);
            fuelLabel = fuelLabelText.getResources()
                    .getString(missingFuel ? R.string.missing_fuel : R.string.fuel_difference);
            fuelValueColor = getColorFromResource(fuelValueText,
                    missingFuel ? R.color.secondary_error : R.color.primary_black);
        } else {
            missingFuel = false;
            fuelLabelColor = 0;
            fuelValueColor = 0;
            differenceText = null;
            fuelLabel = null;
        }
        if ((dirtyFlags & 0x10000000c000L) != 0L) {
            // The status view and the second status view both show the vehicle name from slot 13.
            TextViewBindingAdapter.setText(this.statusText, vehicleName);
            TextViewBindingAdapter.setText(this.secondStatusText, vehicleName);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.detailsLayout, detailsBackground);
        }
        if ((dirtyFlags & 0xc009L) != 0L) {
            ViewBindingAdapter.setBackground(this.inputLayout, inputBackground);
        }
        if ((0xa000L & dirtyFlags) != 0L) {
            // The boxed loading value, which may be null, goes to setGoneIfTrue for most sections
            // and to setGoneUnlessTrue for the dashboard and report layouts, so the two groups
            // take opposite sides.
            ViewExtensionsKt.setGoneIfTrue(this.pickupContainer, loading);
            ViewExtensionsKt.setGoneIfTrue(this.returnContainer, loading);
            TextViewBindingAdapter.setText(this.pickupLabelText, pickupLabel);
            ViewExtensionsKt.setGoneIfTrue(this.divider, loading);
            ViewExtensionsKt.setGoneIfTrue(this.fuelContainer, loading);
            ViewExtensionsKt.setGoneUnlessTrue(this.dashboardLayout, loading);
            ViewExtensionsKt.setGoneIfTrue(this.actionsLayout, loading);
            ViewExtensionsKt.setGoneUnlessTrue(this.reportLayout, loading);
            TextViewBindingAdapter.setText(this.pickupValueText, pickupValueLabel);
            ViewExtensionsKt.setGoneIfTrue(this.reportDivider, loading);
            ViewExtensionsKt.setGoneIfTrue(this.reportContainer, loading);
        }
        if ((0xd000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.progressText, pickupPercentText);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(this.fuelPercentText, returnPercentText);
        }
        if ((dirtyFlags & 0xd0c0L) != 0L) {
            TextViewBindingAdapter.setText(this.fuelLabelText, fuelLabel);
            this.fuelLabelText.setTextColor(fuelLabelColor);
            TextViewBindingAdapter.setText(this.fuelValueText, differenceText);
            this.fuelValueText.setTextColor(fuelValueColor);
            // fuelErrorText's visibility follows missingFuel, while its text, set below, is the
            // cost per litre.
            ViewExtensionsKt.setGoneUnlessTrue(this.fuelErrorText, missingFuel);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(this.fuelErrorText, fuelCostText);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(this.costText, ratioText);
        }
        if ((0xc200L & dirtyFlags) != 0L) {
            ImageBindingsKtKt.loadFileImage(this.dashboardImage, dashboardImagePath);
            ImageBindingsKtKt.loadFileImage(this.secondaryImage, dashboardImagePath);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            // Only the URL is supplied; the four remaining arguments are passed as null.
            AppBindingsKt.loadImage(this.vehicleImage, vehicleImageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            // Uses fuelInputError after the re-read block, which may have replaced the first
            // value.
            ViewExtensionsKt.setGoneUnlessTrue(this.statusText2, fuelInputError);
        }
        if ((0xc800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.problemText, distance);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            // Receives null unless the fuel level slot was refreshed in this pass and holds a
            // value.
            TextViewBindingAdapter.setText(this.fuelLevelEdit, fuelLevelText);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(this.returnText, returnLabel);
        }
    }
}
