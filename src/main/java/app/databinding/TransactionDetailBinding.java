/*
 * Fills a payment-detail sheet from one TransactionPaymentItem: card digits and type icon, title,
 * price in three labels, created date, rental start and end times, vehicle name, owner label and a
 * price-breakdown list. Nothing inside the item is observed, so the views refresh only after
 * setViewModel or invalidateAll sets a dirty bit and executeBindings runs. That pass walks the
 * item's nested query objects into local values, null-checking each level, and then writes every
 * view in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.rental.PaymentMethodFragment;
import app.rental.PriceBreakdownFragment;
import app.rental.PriceFragment;

import com.syvito.apollo.GetRenterPaymentsQuery;
import com.syvito.apollo.type.CardType;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.transactions.TransactionPaymentItem;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.DateExtensionsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public class TransactionDetailBinding extends PaymentDetailsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 21 are views found by id and left unbound. Slots 1 to 12 are the tagged
        // views that receive data, and slot 0 is the root: 22 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_marker, 13);
        sViewsWithIds.put(R.id.reasonPhase, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.lblRental, 16);
        sViewsWithIds.put(R.id.arrow_right, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.divider3, 19);
        sViewsWithIds.put(R.id.divider4, 20);
        sViewsWithIds.put(R.id.lblTotal, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TransactionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (View) bindings[15]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            );
        // Clearing the tags of the root and the twelve bound views leaves them as mapBindings
        // resolved them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelThree.setTag(null);
        this.iconTwo.setTag(null);
        this.itemList.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.labelTen.setTag(null);
        this.labelEleven.setTag(null);
        this.labelTwelve.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags: 0x1 view model set, 0x2 full refresh. Both fall in the 0x3 mask that
                // guards every read and write in executeBindings. The field starts with all bits
                // set, and this call narrows it to 0x2.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is accepted. Other ids return false and leave the binding unchanged.
        if (107 == variableId) {
            setViewModel((TransactionPaymentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransactionPaymentItem ViewModel) {
        // The item is held by reference, so later edits inside it appear only after another
        // setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any reads, so a setViewModel
        // arriving mid-pass schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionPaymentItem viewModel = mViewModel;
        // ui0 is a fixed prefix placed before the card's last four digits.
        java.lang.String ui0 = "\u2022 \u2022 \u2022 \u2022 ";
        java.lang.String viewModelCardPlusViewModelCardLastFour = null;
        PriceFragment viewModelPriceFragment = null;
        java.lang.String viewModelDateJavaLangStringDdMMyyyy = null;
        CardType viewModelCardType = null;
        java.lang.String viewModelReason = null;
        java.lang.String viewModelRentalEndTimeText = null;
        java.lang.String viewModelRentalStartTimeText = null;
        java.lang.String viewModelRentalVehicleName = null;
        java.lang.String viewModelRentalOwnerFirstNameViewModelRentalOwnerFirstNameSS = null;
        List viewModelBreakdownPriceBreakdownItems = null;

        // With a null view model, every getter is skipped and each local stays null. The vehicle
        // name is the exception and becomes an empty string.
        if ((dirtyFlags & 0x3L) != 0) {
                LocalDateTime viewModelCreatedDate = null;
                PaymentMethodFragment viewModelCard = null;
                GetRenterPaymentsQuery.RentalsAsRenter viewModelRental = null;
                if (viewModel != null) {
                    viewModelPriceFragment = viewModel.getCost();
                    viewModelCreatedDate = viewModel.getCreated();
                    viewModelCard = viewModel.getPaymentMethod();
                    viewModelReason = viewModel.getTitle();
                    viewModelRental = viewModel.getItem();
                }

                // read DateExtensionsKtKt.formatLocalDateTime(viewModel.createdDate, "dd/MM/yyyy")
                viewModelDateJavaLangStringDdMMyyyy = DateExtensionsKtKt.formatLocalDateTime(viewModelCreatedDate, "dd/MM/yyyy");
                java.lang.String viewModelCardLastFour = null;
                // The card supplies both the digits for labelThree and the type for the icon. A
                // null card leaves both null.
                if (viewModelCard != null) {
                    viewModelCardLastFour = viewModelCard.last4Digits();
                    viewModelCardType = viewModelCard.type();
                }

                LocalDateTime viewModelRentalEndTime = null;
                GetRenterPaymentsQuery.PriceBreakdown viewModelRentalPriceBreakdown = null;
                GetRenterPaymentsQuery.Vehicle2 viewModelRentalVehicle = null;
                GetRenterPaymentsQuery.Owner viewModelRentalOwner = null;
                LocalDateTime viewModelRentalStartTime = null;
                // Each part of the rental (times, breakdown, vehicle, owner) is read only when the
                // rental exists. Deeper levels are null-checked in turn below.
                if (viewModelRental != null) {
                    viewModelRentalEndTime = viewModelRental.end();
                    viewModelRentalPriceBreakdown = viewModelRental.priceBreakdown();
                    viewModelRentalVehicle = viewModelRental.vehicle();
                    viewModelRentalOwner = viewModelRental.owner();
                    viewModelRentalStartTime = viewModelRental.start();
                }

                // The prefix is added only when digits exist. Digits 1234 give ui0 followed by
                // 1234, and null digits give a null label rather than the prefix alone.
                viewModelCardPlusViewModelCardLastFour = viewModelCardLastFour != null ? (ui0 + (viewModelCardLastFour)) : null;
                // Start and end times share a day, short month, hour and minute pattern. Start
                // goes to labelNine and end to labelEight. The created date, formatted
                // day/month/year above, goes to labelSix.
                viewModelRentalEndTimeText = DateExtensionsKtKt.formatLocalDateTime(viewModelRentalEndTime, "dd MMM HH:mm");
                viewModelRentalStartTimeText = DateExtensionsKtKt.formatLocalDateTime(viewModelRentalStartTime, "dd MMM HH:mm");

                GetRenterPaymentsQuery.PriceBreakdown.PriceBreakdownFragments viewModelRentalPriceBreakdownFragments = null;
                if (viewModelRentalPriceBreakdown != null) {
                    viewModelRentalPriceBreakdownFragments = viewModelRentalPriceBreakdown.fragments();
                }
                java.lang.String viewModelRentalVehicleMake = null;
                java.lang.String viewModelRentalVehicleModel = null;
                if (viewModelRentalVehicle != null) {
                    viewModelRentalVehicleMake = viewModelRentalVehicle.make();
                    viewModelRentalVehicleModel = viewModelRentalVehicle.model();
                }
                // A present owner name X later becomes X's. A missing owner or name gives null
                // rather than the suffix alone.
                java.lang.String viewModelRentalOwnerFirstName = viewModelRentalOwner != null ? viewModelRentalOwner.firstName() : null;
                PriceBreakdownFragment viewModelPriceBreakdownFragment = null;
                if (viewModelRentalPriceBreakdownFragments != null) {
                    viewModelPriceBreakdownFragment = viewModelRentalPriceBreakdownFragments.priceBreakdownFragment();
                }

                // read viewModel.rental.vehicle.make + " " + viewModel.rental.vehicle.model
                java.lang.String viewModelRentalVehicleMakeSpace = viewModelRentalVehicleMake != null ? viewModelRentalVehicleMake + " " : "";
                // read viewModel.rental.owner.firstName + "'s"
                viewModelRentalOwnerFirstNameViewModelRentalOwnerFirstNameSS = viewModelRentalOwnerFirstName != null ? viewModelRentalOwnerFirstName + "'s" : null;
                // The list for the recycler is null when any link from rental to breakdown
                // fragment is missing.
                viewModelBreakdownPriceBreakdownItems = viewModelPriceBreakdownFragment != null ? viewModelPriceBreakdownFragment.getItems() : null;
                // A missing make adds nothing, and the space follows only a present make. Make A
                // with model B gives "A B". Make null with model B gives "B". Make A with model
                // null gives "A" followed by a space.
                viewModelRentalVehicleName = viewModelRentalVehicleMakeSpace + (viewModelRentalVehicleModel != null ? viewModelRentalVehicleModel : "");
        }
        // All views are written together because every value comes from the same view model. The
        // cost fragment is shown in labelFive, labelSeven and labelTwelve.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelThree, viewModelCardPlusViewModelCardLastFour);
            ImageBindingsKtKt.setCardTypeIcon(this.iconTwo, viewModelCardType);
            // The breakdown items are bound with the item_account_transactions_price_breakdown row
            // layout. The remaining arguments are passed as null or false.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.itemList, viewModelBreakdownPriceBreakdownItems, R.layout.item_account_transactions_price_breakdown, null, null, null, null, false, null, null);
            TextViewBindingAdapter.setText(this.labelFour, viewModelReason);
            PriceExtensionsKtKt.setPriceText(this.labelFive, viewModelPriceFragment);
            TextViewBindingAdapter.setText(this.labelSix, viewModelDateJavaLangStringDdMMyyyy);
            PriceExtensionsKtKt.setPriceText(this.labelSeven, viewModelPriceFragment);
            TextViewBindingAdapter.setText(this.labelEight, viewModelRentalEndTimeText);
            TextViewBindingAdapter.setText(this.labelNine, viewModelRentalStartTimeText);
            TextViewBindingAdapter.setText(this.labelTen, viewModelRentalVehicleName);
            TextViewBindingAdapter.setText(this.labelEleven, viewModelRentalOwnerFirstNameViewModelRentalOwnerFirstNameSS);
            PriceExtensionsKtKt.setPriceText(this.labelTwelve, viewModelPriceFragment);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
