/*
 * Binds a rental-credits tab. The TabItem state and a click listener drive the recycler view's
 * adapter and decide whether the recycler view and the text view are gone. Setters set a dirty bit
 * and request a rebind; executeBindings reads state.credits and state.creditState, records the
 * results as bits 0x8 to 0x40, then applies visibility and the adapter. No observable is
 * registered, so only setter calls or invalidateAll cause a rebind.
 */
package app.databinding;

import android.view.View;

public class AccountRentalCreditsTabBindingImpl extends AccountRentalCreditsTabBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views; mapBindings finds all three views by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Three slots: the root scroll view at 0, the text view at 1 and the recycler view at 2.
     */
    public AccountRentalCreditsTabBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountRentalCreditsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 and 0x7 masks, so a full invalidate redoes both
                // visibility and the adapter.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 goes to setViewModel and id 81 to setHandler; any other id returns false.
        if (75 == variableId) {
            setViewModel((com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel.TabItem) variable);
        }
        else if (81 == variableId) {
            setHandler((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in masks 0x5 and 0x7, so a new state updates both visibility and the adapter.
     */
    public void setViewModel(@androidx.annotation.Nullable com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel.TabItem ViewModel) {
        this.mState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in 0x7, so a new listener reruns the adapter setup without touching
     * visibility.
     */
    public void setHandler(@androidx.annotation.Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener Handler) {
        this.mHelper = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel.TabItem state = mState;
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener helper = mHelper;
        java.util.List<com.syvito.apollo.GetCreditsQuery.Credit> stateGetCredits = null;
        boolean stateCreditStateUSED = false;
        boolean stateCreditsIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Credits are read for any dirty input, because the adapter step needs them even
                // when only the handler changed.
                if (state != null) {
                    // read state.credits
                    stateGetCredits = state.getCredits();
                }
                else {
                    // read null.credits
                    stateGetCredits = null;
                }

                if((dirtyFlags & 0x5L) != 0) {
                    // read state.credits.isEmpty()
                    stateCreditsIsEmpty = stateGetCredits != null ? stateGetCredits.isEmpty() : false;
                    if(stateCreditsIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    // read state.creditState == CreditState.USED
                    stateCreditStateUSED = (state != null ? state.getCreditState() : null) == com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel.CreditState.USED;
                    if(stateCreditStateUSED) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // read state.credits == null, only looked at when the list is not empty
        boolean stateCreditsNull = (dirtyFlags & 0x8L) != 0 && stateGetCredits == null;
        boolean recyclerViewGone = false;
        boolean textViewGone = false;
        // Example: empty credits hide both views. Null credits with a state that is not USED hide
        // the recycler view and show the text view. A non-empty list with USED shows the recycler
        // view and hides the text view.
        if ((dirtyFlags & 0x5L) != 0) {
            // read state.credits.isEmpty() ? true : state.credits == null
            recyclerViewGone = stateCreditsIsEmpty ? true : stateCreditsNull;
            // read state.creditState.USED ? true : state.credits.isEmpty()
            textViewGone = stateCreditStateUSED ? true : stateCreditsIsEmpty;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.recyclerView, recyclerViewGone);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.textView, textViewGone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any input bit is set, and passes the list as read, possibly null,
            // together with the item layout and the current listener.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.recyclerView, stateGetCredits, com.cyrobex.app.R.layout.item_rental_credits, helper, null, null, null, false, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): helper
        flag 2 (0x4L): null
        flag 3 (0x8L): !state.credits.isEmpty()
        flag 4 (0x10L): state.credits.isEmpty()
        flag 5 (0x20L): state.creditState != CreditState.USED
        flag 6 (0x40L): state.creditState == CreditState.USED
    flag mapping end*/
}
