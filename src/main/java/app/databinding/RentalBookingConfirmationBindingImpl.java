/*
 * Binds the booking confirmation screen to the booking view model. It shows the booked car's name,
 * plate and first picture, the date and count texts, and the checkout's formatted cost, and wires
 * a button that navigates home. Three setters store their variables and set one bit each; a full
 * invalidate or a new value on one of four watched LiveData sources sets another bit.
 * executeBindings reruns its single block when the view model, full-rebind or field-change bit is
 * set. It registers the four sources under local ids 0 to 3 and reads them through the checkout
 * binding's valueOf.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.syvito.apollo.GetPersonalAddressQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rental.RentalCheckoutFragment;
import app.rental.VehiclePresentationImageFragment;
import app.rental.VehicleResult;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder;
import com.syvito.apollo.VehicleUtilsKtKt;
import java.util.List;
import androidx.databinding.DataBindingComponent;

public class RentalBookingConfirmationBindingImpl extends RentalBookingConfirmationBinding {

    /**
     * With no included layouts nothing is contained, so invalidateAll and hasPendingBindings deal
     * only with this binding's own bits.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 27, and slot 0 is the root, giving the 28 slots passed to
        // mapBindings. Each index must match the cast at the same position in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceText, 1);
        sViewsWithIds.put(R.id.dateText, 2);
        sViewsWithIds.put(R.id.timeText, 3);
        sViewsWithIds.put(R.id.confirmButton, 4);
        sViewsWithIds.put(R.id.locationText, 5);
        sViewsWithIds.put(R.id.detailsLayout, 6);
        sViewsWithIds.put(R.id.mapIcon, 7);
        sViewsWithIds.put(R.id.carNameText, 8);
        sViewsWithIds.put(R.id.carPlateText, 9);
        sViewsWithIds.put(R.id.carImage, 10);
        sViewsWithIds.put(R.id.infoIcon, 11);
        sViewsWithIds.put(R.id.totalText, 12);
        sViewsWithIds.put(R.id.activeTripSeparator, 13);
        sViewsWithIds.put(R.id.discountText, 14);
        sViewsWithIds.put(R.id.chevronIcon, 15);
        sViewsWithIds.put(R.id.feeText, 16);
        sViewsWithIds.put(R.id.chargesText, 17);
        sViewsWithIds.put(R.id.insuranceText, 18);
        sViewsWithIds.put(R.id.addressChecksText, 19);
        sViewsWithIds.put(R.id.wheelsRentalFeeLayout, 20);
        sViewsWithIds.put(R.id.extrasList, 21);
        sViewsWithIds.put(R.id.insuranceLayout, 22);
        sViewsWithIds.put(R.id.summaryText, 23);
        sViewsWithIds.put(R.id.addressPaymentLayout, 24);
        sViewsWithIds.put(R.id.paymentText, 25);
        sViewsWithIds.put(R.id.footerLayout, 26);
        sViewsWithIds.put(R.id.mapFragment, 27);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x8L for a full rebind, 0x10L for a new value
    private long mDirtyFlags = -1L;

    public RentalBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private RentalBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the four LiveData registered under ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (RecyclerView) bindings[21]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[23]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[26]
            , (FragmentContainerView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, and invalidateAll replaces that with the single full-rebind
        // bit 0x8, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 to 3 select the status LiveData, link span and view model, which own bits 0x1, 0x2
        // and 0x4. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setStatusLiveData((LiveData<GetPersonalAddressQuery.Checks>) variable);
        }
        else if (2 == variableId) {
            setLinkSpan((ClickableSpan) variable);
        }
        else if (3 == variableId) {
            setViewModel((RentalBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusLiveData(LiveData<GetPersonalAddressQuery.Checks> statusLiveData) {
        this.mStatusLiveData = statusLiveData;
        synchronized(this) {
            // The bit is set under the lock executeBindings takes, so a change during a pass is
            // kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLinkSpan(ClickableSpan linkSpan) {
        this.mLinkSpan = linkSpan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RentalBookingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 3 are the booking's car, dates, days and checkout: a new value rebinds them.
        if (fieldId == 0) {
            synchronized(this) {
                // Only fieldId 0, a new value on the LiveData itself, counts. All four sources
                // share bit 0x10, so any one of them rebinds the whole block.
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
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0L;
        }
        // The booked car (name, plate, first picture), its dates and days, the checkout's total,
        // and the button that takes the renter home.
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c is 0x4 (view model set), 0x8 (full rebind) and 0x10 (a watched LiveData
            // changed). A null view model gives four null sources, which clears registrations 0 to
            // 3 and leaves every text and the image empty.
            RentalBookingViewModel vm = mViewModel;
            LiveData<?>[] sources = vm == null ? new LiveData<?>[4] : new LiveData<?>[] {vm.getVehicleSelection(),
                    vm.getDateRangeText(), vm.getCountText(), vm.getPriceBreakdown()};
            for (int i = 0; i < sources.length; i++) {
                updateLiveDataRegistration(i, sources[i]);
            }
            // Each step of the car lookup allows null: no selection, no vehicle, a null or empty
            // image list, or no locations all end in a null image url.
            RentalBookingResultHolder selection = (RentalBookingResultHolder) RentalBookingCheckoutBinding.valueOf(sources[0]);
            VehicleResult vehicle = selection == null ? null : selection.getVehicle();
            List<VehicleResult.Image> images = VehicleUtilsKtKt.moveFrontImageFirst(vehicle == null ? null : vehicle.getImages());
            // Only the first image of the list moveFrontImageFirst returns is used, and only its
            // first location's url reaches loadImage.
            VehicleResult.Image image = images == null || images.isEmpty() ? null : images.get(0);
            List<VehiclePresentationImageFragment.Location2> locations = image == null ? null
                    : image.getFragments().getVehiclePresentationImageFragment().getLocations();
            RentalCheckoutFragment checkout = (RentalCheckoutFragment) RentalBookingCheckoutBinding.valueOf(sources[3]);
            // The name is the make and model joined by one space, so make X and model Y give "X
            // Y".
            TextViewBindingAdapter.setText(carNameText, vehicle == null ? null : vehicle.getMake() + " " + vehicle.getModel());
            TextViewBindingAdapter.setText(carPlateText, vehicle == null ? null : vehicle.getRegistration());
            AppBindingsKt.loadImage(carImage, locations == null || locations.isEmpty() ? null : locations.get(0).getUrl(), null, null, null, null);
            TextViewBindingAdapter.setText(dateText, (String) RentalBookingCheckoutBinding.valueOf(sources[1]));
            TextViewBindingAdapter.setText(timeText, (String) RentalBookingCheckoutBinding.valueOf(sources[2]));
            // The cost comes from source index 3 and is formatted only when that LiveData holds a
            // value.
            TextViewBindingAdapter.setText(priceText, checkout == null ? null
                    : PriceExtensionsKtKt.formatPrice(checkout.getCost().getFragments().getPriceFragment()));
            // The listener captures the view model read in this pass, and the next rebind after
            // setViewModel replaces it; without a view model the click listener is removed.
            confirmButton.setOnClickListener(vm == null ? null : view -> vm.navigateHome());
        }
    }
}
