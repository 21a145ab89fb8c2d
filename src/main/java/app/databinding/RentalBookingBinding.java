/*
 * Concrete binding of the deposit step of booking checkout, extending
 * FragmentRentalBookingCheckoutDepositBinding. It maps 17 slots, three of them includes: two
 * checkout_stepper layouts and one unavailability_item. setTitle and setViewModel each set a dirty
 * bit and request a rebind. executeBindings gets the booking's LiveData sources from
 * RentalBookingCheckoutBinding.stepperSources and registers each one. It then fills both steppers,
 * the subtitle and the price, and runs the includes' bindings. A change in a registered source
 * comes back through onFieldChange as bit 0x8, which falls inside the mask that starts this whole
 * pass again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.views.StatusView;
import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.rental.PriceFragment;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import androidx.databinding.DataBindingComponent;

public class RentalBookingBinding extends FragmentRentalBookingCheckoutDepositBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 16 are the includes and 1 to 13 the plain views, so the bindings array holds
        // 17 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"checkout_stepper", "unavailability_item", "checkout_stepper"},
                new int[] {14, 15, 16},
                new int[] {R.layout.checkout_stepper, R.layout.unavailability_item, R.layout.checkout_stepper});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.bodyLayout, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.actionButton, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.statusView, 11);
        sViewsWithIds.put(R.id.subtitleText, 12);
        sViewsWithIds.put(R.id.priceText, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x4L for a full rebind, 0x8L for a new value
    private long mDirtyFlags = -1L;

    public RentalBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RentalBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots. executeBindings registers source i in slot i, so no
        // more than five sources fit.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (CollapsingToolbarLayout) bindings[5]
            , (View) bindings[6]
            , (RentalSearchBinding) bindings[14]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (PaymentMethodBinding) bindings[15]
            , (NestedScrollView) bindings[9]
            , (RentalSearchBinding) bindings[16]
            , (Toolbar) bindings[10]
            , (StatusView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes makes them rebind and follow the lifecycle together with this
        // binding.
        setContainedBinding(this.stepperInclude);
        setContainedBinding(this.paymentMethodInclude);
        setContainedBinding(this.secondStepperInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The plain assignment replaces pending bits, because 0x4 is inside the 0xf mask.
            mDirtyFlags = 0x4L;
        }
        stepperInclude.invalidateAll();
        paymentMethodInclude.invalidateAll();
        secondStepperInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding's own flags or any include's flags are set.
        if (stepperInclude.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodInclude.hasPendingBindings()) {
            return true;
        }
        if (secondStepperInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only ids 1 and 2 and returns false for others; a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setViewModel((RentalBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RentalBookingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stepperInclude.setLifecycleOwner(lifecycleOwner);
        paymentMethodInclude.setLifecycleOwner(lifecycleOwner);
        secondStepperInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 4 are the booking's values that the steppers show: a new one rebinds them.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 falls inside mask 0xf, so any source change rebuilds the steppers and
                // both texts.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during the pass
            // requests another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The steppers at the deposit step with the booking's summary, the deposit's date (title)
        // and its amount.
        if ((dirtyFlags & 0xfL) != 0) {
            // Sources are fetched again on each pass, so a new view model's LiveData replaces the
            // old registrations slot by slot.
            LiveData<?>[] sources = RentalBookingCheckoutBinding.stepperSources(mViewModel);
            for (int i = 0; i < sources.length; i++) {
                updateLiveDataRegistration(i, sources[i]);
            }
            // Both steppers get the same sources and the same 3 and differ only in the final flag.
            RentalBookingCheckoutBinding.bindStepper(stepperInclude, sources, 3, false);
            RentalBookingCheckoutBinding.bindStepper(secondStepperInclude, sources, 3, true);
            TextViewBindingAdapter.setText(subtitleText, mTitle);
            // Source 4's value is cast to PriceFragment before formatting, so it must hold that
            // type.
            TextViewBindingAdapter.setText(priceText, PriceExtensionsKtKt.formatPrice((PriceFragment) RentalBookingCheckoutBinding.valueOf(sources[4])));
        }
        executeBindingsOn(stepperInclude);
        // Nothing on the deposit screen hands this include its item (its base holds a user-defined
        // unavailability, which the row's adapter takes non-null): it binds once one is set.
        if (paymentMethodInclude.mPaymentMethod != null) executeBindingsOn(paymentMethodInclude);
        executeBindingsOn(secondStepperInclude);
    }
}
