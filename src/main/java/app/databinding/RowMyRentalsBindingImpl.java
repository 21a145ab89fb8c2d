/*
 * Binds one rental row of a list to a MyRentalsViewModel.RentalItem and a click listener. Each
 * setter records a dirty bit and requests a rebind. executeBindings later copies the item's values
 * (vehicle name, card, cost, dates, duration, status and image) into the row's views. It also uses
 * the item's shimmer flag to switch between an included loading layout and the content. Clicks on
 * the root layout reach onClick through one BindingClickListener, which reads the current item and
 * listener only when the click happens. Pending work in the included layout is checked and run
 * together with the row's own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.callback.BindingClickListener;

import com.syvito.apollo.GetMyRentalsAsRenterQuery;
import com.syvito.apollo.type.CardType;
import com.syvito.apollo.type.RentalStatus;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import app.rental.PaymentMethodFragment;

public class RowMyRentalsBindingImpl extends RowMyRentalsBinding implements BindingClickListener.ClickHandler {

    /**
     * Eighteen binding slots. The layout included in the root view (index 0) is row_loading; it
     * lands in slot 13, which the constructor casts to CardContainerBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"row_loading"}, new int[] {13}, new int[] {R.layout.row_loading});
        // Views that take no binding expression but still need a field get a slot by id, here
        // slots 14 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradientVehicleImage, 14);
        sViewsWithIds.put(R.id.tvBookingNumber, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.rlDotsContainer, 17);
    }

    private final CardContainerBinding mboundView01;
    private final ConstraintLayout mboundView02;
    private final LinearLayout mboundView1;
    private final View.OnClickListener mCallback9;

    /**
     * Dirty bits are 0x1 for the rental, 0x2 for the click listener and 0x4 for a full
     * invalidation. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and hands the 18 views, indexed by slot, to
     * the private constructor.
     */
    public RowMyRentalsBindingImpl(DataBindingComponent component, View root) {

        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }
    private RowMyRentalsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, so each slot index has to
        // match the view that parameter expects. The leading 0 is the number of observed fields,
        // and this row has none.
        super(component, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[11]
                , (View) bindings[16]
                , (View) bindings[14]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[17]
                , (ImageView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (RentalStatusView) bindings[3]
        );
        // mapBindings has already located these views through their tags, so the tags are cleared.
        this.statusText.setTag(null);
        this.iconView.setTag(null);
        this.dateText.setTag(null);
        this.mboundView01 = (CardContainerBinding) bindings[13];
        // Registering the included binding as contained routes its rebind requests through this
        // row.
        this.setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView02 = (ConstraintLayout) bindings[1];
        this.mboundView02.setTag(null);
        this.avatarView.setTag(null);
        this.extraText.setTag(null);
        this.priceText.setTag(null);
        this.locationText.setTag(null);
        this.durationText.setTag(null);
        this.footerText.setTag(null);
        this.distanceText.setTag(null);
        this.statusView.setTag(null);
        this.setRootTag(root);
        // Only one listener exists, with id 1. It holds no item itself, so it stays valid when the
        // row is reused for another item.
        this.mCallback9 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits. 0x4 alone is enough because
            // it is part of the item mask 0x5 and is also the listener bit.
            mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so its next pass also rebinds everything.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while either this row or the included layout still has unapplied changes.
        // The row's own flags are read under the same lock the setters write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 75 and 81 are the only variable ids this layout accepts. Any other id returns false so
        // the caller knows the value was not applied.
        if (75 == variableId) {
            setRental((MyRentalsViewModel.RentalItem) variable);
        }
        else if (81 == variableId) {
            setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item and schedules a rebind instead of touching views now. Several setter calls
     * made before the pass runs merge into one executeBindings call.
     */
    public void setRental(MyRentalsViewModel.RentalItem Rental) {
        this.rentalItem = Rental;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * The listener is read only in onClick, so its 0x2 bit causes no view update in
     * executeBindings.
     */
    public void setClickHandler(RecyclerViewBindings.ItemClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so no field
        // change can mark this row dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
       super.setLifecycleOwner(lifecycleOwner);
       // The included layout gets the same lifecycle owner, so anything it observes follows the
       // row's lifecycle.
       this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyRentalsViewModel.RentalItem item = rentalItem;
        // 0x5 matches a new item (0x1) or a full invalidation (0x4). A listener change alone (0x2)
        // leaves every item view untouched.
        long itemFlags = dirtyFlags & 0x5L;
        boolean itemShimmer = false;
        String itemSubtitle;
        boolean itemConfirmedSoon;
        String ownerFullName;
        String itemDistance;
        String itemImageUrl;
        String vehicleName;
        String cardAlias;
        String dateRange;
        CardType cardType;
        RentalStatus itemStatus;
        String ownerLocation;

        if (itemFlags != 0) {
            PaymentMethodFragment itemCard;
            String itemEndText;
            GetMyRentalsAsRenterQuery.Vehicle2 itemVehicle;
            String itemStartText;
            if (item != null) {
                itemCard = item.getPaymentMethod();
                itemSubtitle = item.formattedCost();
                itemConfirmedSoon = item.isStartingSoon();
                itemShimmer = item.getShimmer();
                itemDistance = item.duration();
                itemEndText = item.formattedEnd();
                itemStatus = item.status();
                itemImageUrl = item.getImageUrl();
                // The vehicle comes from the item's query result and is null when there is no
                // result.
                itemVehicle = item.getResult() != null ? item.getResult().getVehicle() : null;
                itemStartText = item.formattedStart();
            }
            else {
                itemConfirmedSoon = false;
                itemShimmer = false;
                itemStartText = null;
                itemCard = null;
                itemSubtitle = null;
                itemDistance = null;
                itemEndText = null;
                itemStatus = null;
                itemImageUrl = null;
                itemVehicle = null;
            }

            // Without a payment method, the card icon and the last-four text are both bound to
            // null.
            if (itemCard != null) {
                cardAlias = itemCard.last4Digits();
                cardType = itemCard.type();
            }
            else {
                cardType = null;
                cardAlias = null;
            }

            String startTextWithDash = itemStartText + " - ";
            // GetMyRentalsAsRenter selects no owner: the row's owner texts stay empty.
            if (itemVehicle != null) {
                // For example, make Ford and model Focus give "Ford Focus".
                vehicleName = itemVehicle.getMake() + " " + itemVehicle.getModel();
            }
            else {
                vehicleName = null;
            }
            // With start text "Mon 3" and end text "Tue 4" this yields "Mon 3 - Tue 4".
            dateRange = startTextWithDash + itemEndText;

            ownerLocation = null;
            ownerFullName = null;
        }
        else {
            itemConfirmedSoon = false;
            cardType = null;
            cardAlias = null;
            ownerFullName = null;
            vehicleName = null;
            itemSubtitle = null;
            itemStatus = null;
            itemImageUrl = null;
            itemDistance = null;
            ownerLocation = null;
            dateRange = null;
        }
        // Views are written only under the same 0x5 condition that computed the values, so the
        // nulls from the outer else branch are never applied.
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.statusText, vehicleName);
            ImageBindingsKtKt.setCardTypeIcon(this.iconView, cardType);
            TextViewBindingAdapter.setText(this.dateText, cardAlias);
            // Both views receive the same shimmer flag through helpers named in opposite senses.
            // As named, the loading layout is visible only while the content is gone.
            ViewExtensionsKt.setGoneUnlessTrue(this.mboundView01.getRoot(), itemShimmer);
            ViewExtensionsKt.setGoneIfTrue(this.mboundView02, itemShimmer);
            AppBindingsKt.loadImage(this.avatarView, itemImageUrl, null, 6, null, null);
            TextViewBindingAdapter.setText(this.extraText, ownerFullName);
            TextViewBindingAdapter.setText(this.priceText, itemSubtitle);
            TextViewBindingAdapter.setText(this.locationText, dateRange);
            ViewExtensionsKt.setGoneUnlessTrue(this.durationText, itemConfirmedSoon);
            TextViewBindingAdapter.setText(this.footerText, ownerLocation);
            TextViewBindingAdapter.setText(this.distanceText, itemDistance);
            this.statusView.setRentalStatus(itemStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener object never changes, so it is attached only on a full
            // invalidation.
            this.mboundView1.setOnClickListener(mCallback9);
        }
        // Runs the included layout's pending bindings in this same pass, keeping it in step with
        // the row.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Both fields are read when the click happens, so the latest item and listener apply. With
        // no listener the click is ignored, and a null item is passed on unchanged.
        MyRentalsViewModel.RentalItem item = rentalItem;
        RecyclerViewBindings.ItemClickListener clickHandler = this.clickListener;

        if (clickHandler != null) {
            clickHandler.onItemClick(callbackArg_0, item);
        }
    }
}
