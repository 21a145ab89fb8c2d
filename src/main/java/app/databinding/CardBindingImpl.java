/*
 * Shows the result of ending a rental as a card: the payment method's card type picks the icon,
 * and the rental cost's price fragment sets the amount text. setApolloModel stores the payload and
 * marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings walks from the payload to the
 * rental, then to its payment method or cost, their fragments and finally the fragment field,
 * checking each step for null. A missing link therefore yields null for that value instead of an
 * exception. Both views are refreshed together whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import com.syvito.apollo.RentalEndMutation;
import app.rental.PaymentMethodFragment;
import app.rental.PriceFragment;
import com.syvito.apollo.type.CardType;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;

public class CardBindingImpl extends ImageTwoTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitle is found by id at index 3 and passed to the superclass, but it has no bound
     * expression, so its tag is not reset and this class never sets its text.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * 0x1 is a new payload and 0x2 a full invalidation; -1 keeps hasPendingBindings true until the
     * constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private  CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.mainImage.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 127 maps to the payload; the return value tells the caller whether this
        // layout took the variable.
        if (127 == variableId) {
            setApolloModel((RentalEndMutation.RentalEndPayload) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes the field, then sets bit 0x1 under the lock, notifies id 127 and schedules a rebind;
     * the views change later, in executeBindings.
     */
    @Override
    public void setApolloModel(RentalEndMutation.RentalEndPayload ApolloModel) {
        this.apolloModel = ApolloModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a payload set during this pass raises a
        // new bit and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RentalEndMutation.RentalEndPayload apolloModel = this.apolloModel;
        // Stays null unless rental, paymentMethod, fragments and paymentMethodFragment are all
        // present.
        CardType apolloModelRentalPaymentMethodFragmentsPaymentMethodFragmentType = null;
        PriceFragment apolloModelRentalCostFragmentsPriceFragment;

        if ((dirtyFlags & 0x3L) != 0) {
                RentalEndMutation.Rental apolloModelRental;
                if (apolloModel != null) {
                    // read apolloModel.rental
                    apolloModelRental = apolloModel.getRental();
                } else {
                    apolloModelRental = null;
                }
                RentalEndMutation.PaymentMethod2 apolloModelRentalPaymentMethod;
                RentalEndMutation.Cost apolloModelRentalCost;
                // Payment method and cost come from the same rental, so a null rental nulls both
                // chains at once.
                if (apolloModelRental != null) {
                    // read apolloModel.rental.paymentMethod
                    apolloModelRentalPaymentMethod = apolloModelRental.getPaymentMethod();
                    // read apolloModel.rental.cost
                    apolloModelRentalCost = apolloModelRental.getCost();
                } else {
                    apolloModelRentalCost = null;
                    apolloModelRentalPaymentMethod = null;
                }
                RentalEndMutation.PaymentMethod2.PaymentMethodFragments apolloModelRentalPaymentMethodFragments;
                if (apolloModelRentalPaymentMethod != null) {
                    // read apolloModel.rental.paymentMethod.fragments
                    apolloModelRentalPaymentMethodFragments = apolloModelRentalPaymentMethod.getFragments();
                } else {
                    apolloModelRentalPaymentMethodFragments = null;
                }
                RentalEndMutation.Cost.CostFragments apolloModelRentalCostFragments;
                if (apolloModelRentalCost != null) {
                    // read apolloModel.rental.cost.fragments
                    apolloModelRentalCostFragments = apolloModelRentalCost.getFragments();
                } else {
                    apolloModelRentalCostFragments = null;
                }
                PaymentMethodFragment apolloModelRentalPaymentMethodFragmentsPaymentMethodFragment;
                if (apolloModelRentalPaymentMethodFragments != null) {
                    // read apolloModel.rental.paymentMethod.fragments.paymentMethodFragment
                    apolloModelRentalPaymentMethodFragmentsPaymentMethodFragment = apolloModelRentalPaymentMethodFragments.getPaymentMethodFragment();
                } else {
                    apolloModelRentalPaymentMethodFragmentsPaymentMethodFragment = null;
                }
                // read apolloModel.rental.cost.fragments.priceFragment
                apolloModelRentalCostFragmentsPriceFragment = apolloModelRentalCostFragments != null ? apolloModelRentalCostFragments.getPriceFragment() : null;
                if (apolloModelRentalPaymentMethodFragmentsPaymentMethodFragment != null) {
                    // read apolloModel.rental.paymentMethod.fragments.paymentMethodFragment.type
                    apolloModelRentalPaymentMethodFragmentsPaymentMethodFragmentType = apolloModelRentalPaymentMethodFragmentsPaymentMethodFragment.type();
                }
        } else {
            // With no dirty bit these values go unused, because the view update below is skipped
            // as well.
            apolloModelRentalCostFragmentsPriceFragment = null;
        }
        // A rental that has a cost but no payment method sets the icon from a null card type,
        // while the amount still comes from the cost's price fragment.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingsKtKt.setCardTypeIcon(this.mainImage, apolloModelRentalPaymentMethodFragmentsPaymentMethodFragmentType);
            PriceExtensionsKtKt.setPriceAmountText(this.primaryText, apolloModelRentalCostFragmentsPriceFragment);
        }
    }
}
