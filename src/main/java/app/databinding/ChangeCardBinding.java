/*
 * Binds a confirmation layout, which includes a payment-method bar, to three variables: an enabled
 * flag, a payment-method fragment passed on to the included bar, and a price. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then reads the bits and
 * updates only the affected views. The button's text, alpha and enabled state come from the
 * enabled flag and the price. The included binding is invalidated, given the lifecycle owner and
 * rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.rental.PaymentMethodFragment;

import com.cyrobex.app.R;

public class ChangeCardBinding extends AmountSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the included payment_method binding, and slots 3 and 4 hold the id-only
        // views. Slot 1, the confirm button, is not listed by id, and slot 0 is the root: five
        // slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"payment_method"},
            new int[] {2},
            new int[] {R.layout.payment_method});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 3);
        sViewsWithIds.put(R.id.tvChangeCard, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChangeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable local field, index 0, which onFieldChange routes to the
        // included bar.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (RentalActionItemBinding) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links includedBar to this binding as its container.
        setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag map: 0x1 included bar, 0x2 enabled, 0x4 viewModel, 0x8 price, 0x10 full
                // refresh. This call sets only 0x10, which every mask in executeBindings contains,
                // so all views are rewritten and the included bar is invalidated too.
                mDirtyFlags = 0x10L;
        }
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, so a caller checking this binding sees the
        // child's state as well.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched exactly. Any other id changes nothing and returns false.
        if (83 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (75 == variableId) {
            setViewModel((PaymentMethodFragment) variable);
        }
        else if (46 == variableId) {
            setPrice((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable Double Price) {
        // The value is stored before its flag is set under the lock, so a pass that sees 0x8 reads
        // the new price.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PaymentMethodFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPaymentMethodChanged((RentalActionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPaymentMethodChanged(RentalActionItemBinding ChangeOwnerCardIncldPaymentMthdBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        PaymentMethodFragment viewModel = mViewModel;
        java.lang.Double price = mPrice;
        boolean showPrice = false;
        boolean confirmButtonEnabled = false;
        float confirmButtonAlpha = 0.0f;
        double priceValue = 0.0d;
        boolean priceNegative = false;

        // 0x1a is 0x10, 0x8 and 0x2: full refresh, price and enabled, the inputs of the button
        // text. showPrice is the inverse of enabled, and safeUnbox turns a null enabled into
        // false, so null acts like false.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read !ViewDataBinding.safeUnbox(enabled)
                showPrice = !ViewDataBinding.safeUnbox(enabled);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (showPrice) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (showPrice) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x12 (full refresh or enabled) drives the button state. With enabled false,
                // showPrice is true, so the button is enabled at alpha 1. With enabled true, it is
                // disabled at alpha 0.4.
                if ((dirtyFlags & 0x12L) != 0) {
                    confirmButtonEnabled = ViewDataBinding.safeUnbox(showPrice);
                    confirmButtonAlpha = ((showPrice) ? (1F) : (0.4f));
                }
        }
        // 0x40 was set above only when showPrice is true, so the price is read only when its text
        // will be shown. A null price unboxes to 0.0.
        if ((dirtyFlags & 0x40L) != 0) {
                priceValue = ViewDataBinding.safeUnbox(price);
                priceNegative = priceValue < 0;
                if (priceNegative) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        java.lang.String refundText = null;
        if ((dirtyFlags & 0x100L) != 0) {
                // Negating the value prints a positive amount: -3.5 becomes "Refund £3.50". format
                // uses the default locale, so the decimal separator follows the device.
                refundText = ("Refund £" + (java.lang.String.format("%.2f", priceValue * -1.0)));
        }
        java.lang.String extraToPayText = null;
        if ((dirtyFlags & 0x80L) != 0) {
                // This formats the unboxed priceValue. For example, 7.5 gives "£7.50
                // extra to pay".
                extraToPayText = (("£" + (java.lang.String.format("%.2f", priceValue))) + " extra to pay");
        }
        java.lang.String priceText = null;
        if ((dirtyFlags & 0x40L) != 0) {
                // Zero is not negative, so a price of 0.0 takes the extra-to-pay branch with
                // £0.00.
                priceText = priceNegative ? refundText : extraToPayText;
        }
        java.lang.String confirmButtonText = null;
        if ((dirtyFlags & 0x1aL) != 0) {
                // When showPrice is false, the price text is skipped and the button reads "Please
                // wait".
                confirmButtonText = showPrice ? priceText : "Please wait";
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // setAlpha runs only on API 11 and above, while setEnabled runs on all levels.
            if (getBuildSdkInt() >= 11) {
                this.confirmButton.setAlpha(confirmButtonAlpha);
            }
            this.confirmButton.setEnabled(confirmButtonEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
        }
        // 0x14 means a new viewModel or a full refresh. The same fragment, null included, is
        // handed to the included bar.
        if ((dirtyFlags & 0x14L) != 0) {
                this.includedBar.setViewModel(viewModel);
        }
        // Runs the included bar's pending bindings in this same pass, after its variable was set
        // above.
        executeBindingsOn(includedBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
