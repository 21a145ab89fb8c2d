/*
 * Binds a swipeable payment-card row: the masked last four digits, a card-type icon, and a second
 * icon whose selected state follows a LiveData<Boolean> on the item. setPaymentMethod sets bit
 * 0x2. A change in the observed LiveData reaches onFieldChange and sets bit 0x1. invalidateAll
 * sets 0x4. executeBindings walks a null-checked chain from the item to the card fields for the
 * text and first icon, and re-registers the LiveData under local field 0. Because of that
 * re-registration, the observed LiveData always belongs to the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.AccountModels;
import com.syvito.apollo.type.CardType;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.paymentmethods.PaymentMethodItem;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import app.rental.PaymentMethodFragment;
import io.sulek.ssml.SimpleSwipeMenuLayout;

public class SwipeablePaymentCardBinding extends ItemAccountPaymentMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take indices 4 to 6; the bound views are 0 swipe menu (root), 1 first icon, 2
     * title, 3 second icon.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundContainer, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.foregroundContainer, 6);
    }

    // Constructor
    public SwipeablePaymentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SwipeablePaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class this binding observes one field, the LiveData that is
        // registered later under local id 0.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[4], (FrameLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (SimpleSwipeMenuLayout) bindings[0]
                );
        this.titleText.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.swipeMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Setters
    @Override
    public void setPaymentMethod(PaymentMethodItem PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    private boolean onCardDataChanged(MutableLiveData<Boolean> CardData, int fieldId) {
        // Only fieldId 0 marks the selected bit; returning true reports that the change needs a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x6 and 0x7 masks, so a full pass updates text, card icon and
            // selection.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onCardDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setPaymentMethod((PaymentMethodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are zeroed inside the lock so LiveData changes that arrive during binding set
            // fresh bits.
            this.dirtyFlags = 0;
        }
        java.lang.String paymentMethodCardPaymentMethodFragmentLast4Digits = null;
        MutableLiveData<java.lang.Boolean> paymentMethodCardData = null;
        java.lang.Boolean paymentMethodCardDataValueJavaLangObjectNull = null;
        CardType paymentMethodCardPaymentMethodFragmentType = null;
        PaymentMethodItem paymentMethod = this.mPaymentMethod;
        AccountModels.PaymentMethod2 paymentMethodCard = null;
        AccountModels.PaymentMethod2.Fragments paymentMethodCardPaymentMethodFragment = null;
        PaymentMethodFragment paymentMethodCardFields = null;

        // 0x7 means any change, including a selection change (0x1) that alone skips the card-field
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {


            // Text and card type are rebuilt only when the item changes or on a full pass; a
            // LiveData change gives 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    // Each link is read only when the previous one is non-null, so a null anywhere
                    // leaves type and digits null.
                    if (paymentMethod != null) {
                        // read paymentMethod.card
                        paymentMethodCard = paymentMethod.getPaymentMethod();
                    }


                    if (paymentMethodCard != null) {
                        // read paymentMethod.card.paymentMethodFragment
                        paymentMethodCardPaymentMethodFragment = paymentMethodCard.getFragments();
                    }


                    if (paymentMethodCardPaymentMethodFragment != null) {
                        // read paymentMethod.card.paymentMethodFragment.cardFields
                        paymentMethodCardFields = paymentMethodCardPaymentMethodFragment.getPaymentMethodFragment();
                    }


                    if (paymentMethodCardFields != null) {
                        // read paymentMethod.card.paymentMethodFragment.cardFields.type
                        paymentMethodCardPaymentMethodFragmentType = paymentMethodCardFields.type();
                        // read paymentMethod.card.paymentMethodFragment.cardFields.last4Digits
                        paymentMethodCardPaymentMethodFragmentLast4Digits = paymentMethodCardFields.last4Digits();
                    }


                    // mask the card number, showing only the last four digits
                    paymentMethodCardPaymentMethodFragmentLast4Digits = "•••• " + paymentMethodCardPaymentMethodFragmentLast4Digits;
            }

                // Re-read on every pass, so the observed LiveData follows whichever item is
                // currently set.
                if (paymentMethod != null) {
                    // read paymentMethod.cardData
                    paymentMethodCardData = paymentMethod.getSelectedLiveData();
                }
            // Registering under id 0 routes later value changes to onCardDataChanged; a null
            // LiveData is passed here when the item is null.
            updateLiveDataRegistration(0, paymentMethodCardData);


            // With no LiveData the value stays null and is passed to setSelectedIfTrue as null.
            if (paymentMethodCardData != null) {
                // read paymentMethod.cardData.value
                paymentMethodCardDataValueJavaLangObjectNull = paymentMethodCardData.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only for item changes or full passes; a selection change leaves the title and card
            // icon untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, paymentMethodCardPaymentMethodFragmentLast4Digits);
            ImageBindingsKtKt.setCardTypeIcon(this.iconOne, paymentMethodCardPaymentMethodFragmentType);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, so a LiveData emission updates only this icon's selected state.
            ViewExtensionsKt.setSelectedIfTrue(this.iconTwo, paymentMethodCardDataValueJavaLangObjectNull);
        }
    }
    // dirty flag bits: 0x1 selected state, 0x2 payment method, 0x4 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
