/*
 * Binds the booking-process deposit screen. Seven setters each store a value in a parent field,
 * set that value's own dirty bit, notify observers and request a rebind; executeBindings later
 * reads the collected bits and updates only the views whose inputs changed. The start hour decides
 * which step markers are shown, their vertical bias and two text colours. The pickup location
 * chooses between two deposit descriptions. The booking result supplies the vehicle name, owner
 * line and region line.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rental.VehicleResult;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.ViewLayoutBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder;

/**
 * Overrides the parent's setters and bind pass; the variable fields and view fields it reads and
 * writes are declared in the parent, not here.
 */
public class BookingProcessDepositBinding extends RentalSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that need a reference but no binding to their slot in the bindings array;
     * these fill slots 12 to 16, after bound slots 0 to 11.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startEndDateDivider, 12);
        sViewsWithIds.put(R.id.stepInsurance, 13);
        sViewsWithIds.put(R.id.tvInsurance, 14);
        sViewsWithIds.put(R.id.stepPayment, 15);
        sViewsWithIds.put(R.id.stepDeposit, 16);
    }

    private final View mboundView1;
    private final View mboundView11;
    private final View mboundView9;
    /**
     * One bit per variable (1 duration, 2 pickup location, 4 start hour, 8 discount flag, 0x10
     * booking result, 0x20 return location, 0x40 end hour) plus 0x80 for a full refresh; read and
     * written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public BookingProcessDepositBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 17 views of the layout into an array indexed by slot, then hands it to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private BookingProcessDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[2],
                (View) bindings[12], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[0], (TextView) bindings[10],
                (TextView) bindings[14], (TextView) bindings[8]);
        // Bound views get their binding tag cleared; mboundView1 holds slot 11 and mboundView11
        // holds slot 7, so go by slot rather than by name.
        this.mboundView1 = (View) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView11 = (View) bindings[7];
        this.mboundView11.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.priceText.setTag(null);
        this.returnLayout.setTag(null);
        this.hintText.setTag(null);
        this.feeText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.summaryLayout.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view receives its values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void setStartHour(Integer startHour) {
        // Every setter keeps this order: store the value, set its bit under the lock, notify that
        // property id, then request a rebind, so the pending pass always sees the bit.
        super.mStartHour = startHour;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setEndHour(Integer endHour) {
        super.mEndHour = endHour;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setPickupLocation(String pickupLocation) {
        super.mPickupLocation = pickupLocation;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setReturnLocation(String returnLocation) {
        super.mReturnLocation = returnLocation;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setBookingProcess(RentalBookingResultHolder bookingProcess) {
        super.mBookingProcess = bookingProcess;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setDuration(String duration) {
        super.mDuration = duration;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setHasDiscount(Boolean hasDiscount) {
        super.mHasDiscount = hasDiscount;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set, including the full-refresh bit, means a bind pass is still due.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the flags; 0x80 alone is enough because each mask
            // tested for an input in executeBindings includes it.
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller can tell it was ignored; a value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (157 == variableId) {
            setDuration((String) variable);
        } else if (30 == variableId) {
            setPickupLocation((String) variable);
        } else if (25 == variableId) {
            setStartHour((Integer) variable);
        } else if (160 == variableId) {
            setHasDiscount((Boolean) variable);
        } else if (135 == variableId) {
            setBookingProcess((RentalBookingResultHolder) variable);
        } else if (40 == variableId) {
            setReturnLocation((String) variable);
        } else if (28 == variableId) {
            setEndHour((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String pickupLocation;
        String duration;
        Integer startHour;
        Boolean hasDiscount;
        RentalBookingResultHolder bookingProcess;
        String returnLocation;
        Integer endHour;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter running during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        pickupLocation = super.mPickupLocation;
        duration = super.mDuration;
        startHour = super.mStartHour;
        hasDiscount = super.mHasDiscount;
        bookingProcess = super.mBookingProcess;
        returnLocation = super.mReturnLocation;
        endHour = super.mEndHour;

        String locationText = null;
        boolean startAbove2 = false;
        boolean startIs2 = false;
        boolean startAbove1 = false;
        boolean startNot3 = false;
        boolean startBelow2 = false;
        float insuranceBias = 0;
        int footerTextColor = 0;
        float depositBias = 0;
        int hintTextColor = 0;
        String durationInfo = null;
        boolean hasPickupLocation;
        boolean startIs1 = false;
        String priceInfo = null;
        String vehicleModelMake = null;
        String vehicleOwner = null;
        String vehicleLocation = null;
        String durationInfoWithin48 = null;
        // Mask 161 is 0x80, 0x20 and 1: rebuilt when duration or return location change; a null
        // part is joined as the text null.
        if ((dirtyFlags & 161L) != 0) {
            locationText = duration + returnLocation;
        }
        if ((dirtyFlags & 194L) != 0) {

            // Mask 194 is 0x80, 0x40 and 2. Bits 512 and 256 are internal, never set by a setter,
            // and pick which of the two deposit strings the 768 block builds, so only one resource
            // lookup runs.
            hasPickupLocation = pickupLocation != null;
            // Mark which deposit description has to be built below
            if ((dirtyFlags & 194L) != 0) {
                if (hasPickupLocation) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            hasPickupLocation = false;
        }
        if ((dirtyFlags & 132L) != 0) {

            // safeUnbox turns a null start hour into 0. Example: start hour 2 gives insuranceBias
            // 1.0, depositBias 0.5, grey footer, black hint, mboundView1 gone and mboundView9
            // shown; start hour 3 shows mboundView1, makes the footer black and sets depositBias
            // 1.0.
            int startValue = safeUnbox(startHour);
            startIs1 = startValue == 1;
            startAbove2 = startValue > 2;
            startIs2 = startValue == 2;
            startNot3 = startValue != 3;
            startBelow2 = startValue < 2;
            startAbove1 = startValue > 1;
            if ((dirtyFlags & 132L) != 0) {
                if (startIs1) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 132L) != 0) {
                if (startAbove2) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 132L) != 0) {
                if (startIs2) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if ((dirtyFlags & 132L) != 0) {
                if (startAbove1) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            insuranceBias = startIs1 ? 0.5f : 1.0f;
            footerTextColor = getColorFromResource(footerText, startAbove2 ? R.color.primary_black : R.color.primary_text_grey);
            depositBias = startIs2 ? 0.5f : 1.0f;
            hintTextColor = getColorFromResource(hintText, startAbove1 ? R.color.primary_black : R.color.primary_text_grey);
        }
        if ((dirtyFlags & 144L) != 0) {

            // Mask 144 is 0x80 and 0x10. Each link of the booking, vehicle, location and owner
            // chain is null-checked, so a missing link leaves the later values null instead of
            // throwing.
            VehicleResult bookingProcess_vehicle = null;
            if (bookingProcess != null) {
                bookingProcess_vehicle = bookingProcess.getVehicle();
            }

            String bookingProcess_vehicle_make;
            String bookingProcess_vehicle_model;
            VehicleResult.Location2 bookingProcess_vehicle_location;
            VehicleResult.Owner bookingProcess_vehicle_owner;
            if (bookingProcess_vehicle != null) {
                bookingProcess_vehicle_make = bookingProcess_vehicle.getMake();
                bookingProcess_vehicle_model = bookingProcess_vehicle.getModel();
                bookingProcess_vehicle_location = bookingProcess_vehicle.getLocation();
                bookingProcess_vehicle_owner = bookingProcess_vehicle.getOwner();
            } else {
                bookingProcess_vehicle_make = null;
                bookingProcess_vehicle_model = null;
                bookingProcess_vehicle_owner = null;
                bookingProcess_vehicle_location = null;
            }
            // Model comes first: model X and make Y give "X Y"; with no vehicle both parts appear
            // as the text null.
            String bookingProcess_vehicle_model_space = bookingProcess_vehicle_model + " ";

            VehicleResult.Location2.Fragments bookingProcess_vehicle_location_fragments = null;
            if (bookingProcess_vehicle_location != null) {
                bookingProcess_vehicle_location_fragments = bookingProcess_vehicle_location.getFragments();
            }

            String bookingProcess_vehicle_owner_firstName = null;
            if (bookingProcess_vehicle_owner != null) {
                bookingProcess_vehicle_owner_firstName = bookingProcess_vehicle_owner.getFirstName();
            }
            vehicleModelMake = bookingProcess_vehicle_model_space + bookingProcess_vehicle_make;
            // The owner's first name, possibly null, is formatted into the owner_of_car string
            // resource.
            vehicleOwner = this.noteText.getResources().getString(R.string.owner_of_car, bookingProcess_vehicle_owner_firstName);
            // The region line is formatted from the vehicle location fragment, or from null when
            // any link before it is missing.
            vehicleLocation = VehicleUtilsKtKt.formatRegionLine(bookingProcess_vehicle_location_fragments != null
                    ? bookingProcess_vehicle_location_fragments.getVehicleLocationFragment() : null);
        }
        // Only the 194 block sets 512 or 256, so this runs only after a pickup, end hour or full
        // change; the end hour, and the pickup location when present, fill the chosen string.
        if ((dirtyFlags & 768L) != 0) {

            if ((dirtyFlags & 512L) != 0) {
                durationInfo = this.discountText.getResources().getString(R.string.deposit_desc_progress_bar, endHour, pickupLocation);
            }
            if ((dirtyFlags & 256L) != 0) {
                durationInfoWithin48 = this.discountText.getResources().getString(R.string.deposit_desc_progress_bar_within_48_hours, endHour);
            }
        }
        // Takes whichever string was built above; the other one stays null.
        if ((dirtyFlags & 194L) != 0) {
            if (hasPickupLocation) {
                priceInfo = durationInfo;
            } else {
                priceInfo = durationInfoWithin48;
            }
        }
        // Each view is written only under the same mask that guarded the computation of its value,
        // so unchanged views are left alone.
        if ((dirtyFlags & 144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, vehicleLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, vehicleModelMake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, vehicleOwner);
        }
        if ((dirtyFlags & 161L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, locationText);
        }
        if ((dirtyFlags & 194L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, priceInfo);
        }
        if ((dirtyFlags & 128L) != 0) {

            // Only a full refresh sets this fixed bias; no setter changes it.
            ViewLayoutBindingsKtKt.setVerticalBias(this.mboundView1, 0.5f);
        }
        if ((dirtyFlags & 132L) != 0) {

            // The start hour controls the step markers: mboundView1 is shown only at 3, and
            // mboundView9 only from 2 upward.
            ViewExtensionsKt.setGoneIfTrue(this.mboundView1, startNot3);

            ViewLayoutBindingsKtKt.setVerticalBias(this.mboundView11, insuranceBias);

            this.footerText.setTextColor(footerTextColor);

            ViewLayoutBindingsKtKt.setVerticalBias(this.mboundView9, depositBias);

            ViewExtensionsKt.setGoneIfTrue(this.mboundView9, startBelow2);

            this.hintText.setTextColor(hintTextColor);
        }
        if ((dirtyFlags & 136L) != 0) {

            // Mask 136 is 0x80 and 8: the summary layout is hidden when the discount flag is true.
            ViewExtensionsKt.setGoneIfTrue(this.summaryLayout, hasDiscount);
        }
    }
}
