/*
 * Binds the checkout and payment screen to the booking view model. It wires nine included layouts
 * (six text inputs, two checkout steppers and a payment row) into the parent. Setters and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits
 * and registers seven LiveData sources under local ids 0 to 6: the booking's car, start, duration,
 * end, deposit, payment method and total. It pushes their values into both steppers, the payment
 * row and the total text, then flushes every included binding in the same pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutViewModel;
import com.cyrobex.app.views.StatusView;
import com.stripe.android.view.CardInputWidget;
import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.rental.PaymentMethodFragment;
import app.rental.PriceFragment;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder;
import androidx.databinding.DataBindingComponent;

/**
 * Extends the payment binding base, whose constructor receives every view and included binding
 * cast from the mapped slots; the two view model fields written by the setters below are inherited
 * from it.
 */
public class RentalBookingCheckoutBinding extends RentalBookingCheckoutPaymentBinding {

    /**
     * Both tables share one slot layout: index 0 is the root, 1 to 35 are views with ids, and 36
     * to 44 hold the included bindings, which is why mapBindings is asked for 45 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // All includes sit in the root, slot 0. The three parallel arrays must keep the same
        // length and order, so the nth name, slot and layout resource describe one include: six
        // error-state text inputs go to 36 to 41, a checkout stepper to 42, the payment method row
        // to 43 and a second checkout stepper to 44.
        sIncludes.setIncludes(0, new String[] {"layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "checkout_stepper", "payment_method", "checkout_stepper"},
                new int[] {36, 37, 38, 39, 40, 41, 42, 43, 44},
                new int[] {R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.checkout_stepper, R.layout.payment_method, R.layout.checkout_stepper});
        // These views have an id but no binding expression; each number here must match the
        // bindings index that the private constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bodyLayout, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.cardsLayout, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.paymentLayout, 6);
        sViewsWithIds.put(R.id.cardInput, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.buttonLayout, 9);
        sViewsWithIds.put(R.id.collapsingToolbar, 10);
        sViewsWithIds.put(R.id.separatorA, 11);
        sViewsWithIds.put(R.id.addressHint, 12);
        sViewsWithIds.put(R.id.separatorB, 13);
        sViewsWithIds.put(R.id.payButton, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.summaryLayout, 16);
        sViewsWithIds.put(R.id.footerLayout, 17);
        sViewsWithIds.put(R.id.totalText, 18);
        sViewsWithIds.put(R.id.noteText, 19);
        sViewsWithIds.put(R.id.optionsLayout, 20);
        sViewsWithIds.put(R.id.radioGroup, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.statusView, 24);
        sViewsWithIds.put(R.id.labelOne, 25);
        sViewsWithIds.put(R.id.labelTwo, 26);
        sViewsWithIds.put(R.id.labelThree, 27);
        sViewsWithIds.put(R.id.labelFour, 28);
        sViewsWithIds.put(R.id.labelFive, 29);
        sViewsWithIds.put(R.id.labelSix, 30);
        sViewsWithIds.put(R.id.labelSeven, 31);
        sViewsWithIds.put(R.id.labelEight, 32);
        sViewsWithIds.put(R.id.labelNine, 33);
        sViewsWithIds.put(R.id.labelTen, 34);
        sViewsWithIds.put(R.id.labelEleven, 35);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x4L for a full rebind, 0x8L for a new value
    private long mDirtyFlags = -1L;

    public RentalBookingCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private RentalBookingCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, matching registration ids 0 to 6 in
        // executeBindings. The casts below must follow the base constructor's parameter order
        // exactly, or a view lands in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[1]
            , (AppBarLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (CardInputWidget) bindings[7]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (CollapsingToolbarLayout) bindings[10]
            , (View) bindings[11]
            , (TextInputBinding) bindings[36]
            , (TextInputBinding) bindings[37]
            , (TextInputBinding) bindings[38]
            , (TextView) bindings[12]
            , (TextInputBinding) bindings[39]
            , (TextInputBinding) bindings[40]
            , (View) bindings[13]
            , (TextInputBinding) bindings[41]
            , (RentalSearchBinding) bindings[42]
            , (Button) bindings[14]
            , (Barrier) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (RentalActionItemBinding) bindings[43]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (RadioGroup) bindings[21]
            , (NestedScrollView) bindings[22]
            , (RentalSearchBinding) bindings[44]
            , (Toolbar) bindings[23]
            , (StatusView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared so it is not read as a layout marker
        // later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include as contained lets this binding treat it as a child binding. The
        // same nine fields must appear in invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings.
        setContainedBinding(this.nameInput);
        setContainedBinding(this.emailInput);
        setContainedBinding(this.phoneInput);
        setContainedBinding(this.cityInput);
        setContainedBinding(this.postcodeInput);
        setContainedBinding(this.countryInput);
        setContainedBinding(this.stepper);
        setContainedBinding(this.paymentRow);
        setContainedBinding(this.bookingStepper);
        // invalidateAll runs last because the rebind it requests reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: the initial -1 is replaced by the single full-rebind bit,
            // which the 0xd mask in executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty bits, so each is invalidated separately before
        // one rebind is requested for the parent.
        nameInput.invalidateAll();
        emailInput.invalidateAll();
        phoneInput.invalidateAll();
        cityInput.invalidateAll();
        postcodeInput.invalidateAll();
        countryInput.invalidateAll();
        stepper.invalidateAll();
        paymentRow.invalidateAll();
        bookingStepper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; then each include is asked in turn, and the first one
            // still pending ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (emailInput.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (cityInput.hasPendingBindings()) {
            return true;
        }
        if (postcodeInput.hasPendingBindings()) {
            return true;
        }
        if (countryInput.hasPendingBindings()) {
            return true;
        }
        if (stepper.hasPendingBindings()) {
            return true;
        }
        if (paymentRow.hasPendingBindings()) {
            return true;
        }
        if (bookingStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 pick the booking and checkout view models. Any other id returns false so the
        // caller knows the variable was not taken, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setRentalBookingViewModel((RentalBookingViewModel) variable);
        }
        else if (2 == variableId) {
            setCheckoutViewModel((RentalBookingCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRentalBookingViewModel(RentalBookingViewModel rentalBookingViewModel) {
        this.rentalBookingViewModel = rentalBookingViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports variable id 1 to observers of this binding; requestRebind
        // then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCheckoutViewModel(RentalBookingCheckoutViewModel checkoutViewModel) {
        this.checkoutViewModel = checkoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include observes LiveData of its own, so each gets the same owner and follows the
        // parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        nameInput.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
        cityInput.setLifecycleOwner(lifecycleOwner);
        postcodeInput.setLifecycleOwner(lifecycleOwner);
        countryInput.setLifecycleOwner(lifecycleOwner);
        stepper.setLifecycleOwner(lifecycleOwner);
        paymentRow.setLifecycleOwner(lifecycleOwner);
        bookingStepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 6 are the booking's values that the screen shows: any new value rebinds them.
        if (fieldId == 0) {
            synchronized(this) {
                // Only fieldId 0, a new value on the LiveData itself, counts. Every registered
                // source sets the same bit 0x8, so any one of them reruns the whole stepper,
                // payment and total block.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /** What the checkout steppers show of the booking: its car, start, duration, end and deposit. */
    static LiveData<?>[] stepperSources(RentalBookingViewModel vm) {
        // A null view model gives five null slots rather than an empty array. executeBindings then
        // still clears registrations 0 to 4, and bindStepper reads null at every index. The order
        // here fixes which source gets which registration id and which stepper setter.
        return vm == null ? new LiveData<?>[5] : new LiveData<?>[] {vm.getVehicleSelection(), vm.getStartDateText(),
                vm.getAvailabilityLabel(), vm.getBookingEndLabel(), vm.getVehicleDetailsCache()};
    }

    /**
     * A stepper at its step (1 checkout, 2 payment, 3 deposit) with the booking's values, as the
     * checkout's RentalCheckoutBinding hands them: compact hides its summary.
     */
    static void bindStepper(RentalSearchBinding stepper, LiveData<?>[] sources, int step, boolean compact) {
        // Expects five sources in the order stepperSources builds. Each value is cast as it is
        // read, so a LiveData holding another type throws ClassCastException.
        stepper.setStartHour(step);
        stepper.setHasDiscount(compact);
        stepper.setBookingProcess((RentalBookingResultHolder) valueOf(sources[0]));
        stepper.setReturnLocation((String) valueOf(sources[1]));
        stepper.setDuration((String) valueOf(sources[2]));
        stepper.setPickupLocation((String) valueOf(sources[3]));
        PriceFragment deposit = (PriceFragment) valueOf(sources[4]);
        // The deposit amount is truncated toward zero by the int cast, so 49.99 becomes 49; a
        // missing deposit or a null source gives 0.
        stepper.setEndHour((int) (deposit != null ? deposit.getAmount() : 0.0));
    }

    static Object valueOf(LiveData<?> data) {
        // A missing LiveData and a LiveData with no value both give null; the confirmation binding
        // calls this as well.
        return data == null ? null : data.getValue();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so a setter or field change
            // that arrives while the pass runs sets fresh bits and causes another pass instead of
            // being lost.
            mDirtyFlags = 0L;
        }
        // The steppers' summary of the booking, the card chosen and the checkout's total.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd is 0x1 (booking view model set), 0x4 (full rebind) and 0x8 (a watched LiveData
            // changed). All seven sources are reread together whenever any one of these bits is
            // set.
            RentalBookingViewModel vm = rentalBookingViewModel;
            LiveData<?>[] sources = stepperSources(vm);
            // Re-registering an id with a different LiveData moves observation to the new one, so
            // swapping the view model follows its new sources; a null source drops the old
            // observer.
            for (int i = 0; i < sources.length; i++) {
                updateLiveDataRegistration(i, sources[i]);
            }
            LiveData<PaymentMethodFragment> method = vm == null ? null : vm.getPaymentMethod();
            LiveData<PriceFragment> total = vm == null ? null : vm.getVehicleDetails();
            // Ids 5 and 6 follow the five stepper sources, keeping all seven within the local
            // field count passed to the base.
            updateLiveDataRegistration(5, method);
            updateLiveDataRegistration(6, total);
            // Both steppers get step 2 and the same sources; only the compact flag differs, false
            // for stepper and true for bookingStepper.
            bindStepper(stepper, sources, 2, false);
            bindStepper(bookingStepper, sources, 2, true);
            paymentRow.setViewModel((PaymentMethodFragment) valueOf(method));
            // formatPrice receives null when the view model is missing or the total LiveData holds
            // no value.
            TextViewBindingAdapter.setText(totalText, PriceExtensionsKtKt.formatPrice((PriceFragment) valueOf(total)));
        }
        // The includes' variables are set above before they are flushed here, so the steppers and
        // payment row show the new data in this same pass. The six text inputs are flushed too,
        // though this binding sets nothing on them.
        executeBindingsOn(nameInput);
        executeBindingsOn(emailInput);
        executeBindingsOn(phoneInput);
        executeBindingsOn(cityInput);
        executeBindingsOn(postcodeInput);
        executeBindingsOn(countryInput);
        executeBindingsOn(stepper);
        executeBindingsOn(paymentRow);
        executeBindingsOn(bookingStepper);
    }
}
