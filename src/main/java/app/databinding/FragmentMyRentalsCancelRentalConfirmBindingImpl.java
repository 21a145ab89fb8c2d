/*
 * Fills the cancel-rental confirmation sheet from a CancelRentalConfirmBottomSheetFragment: a
 * refund sentence built from the fragment's refund policy and description, the value of its title
 * LiveData, and a dismiss action on the cancel button. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, re-reads only the LiveData whose bits are set, re-registers them as
 * observed slots 0 to 2, and writes the affected views. A click on the cancel button goes through
 * BindingClickListener back to onClick, which calls into whichever fragment is current.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import com.cyrobex.app.R;

public class FragmentMyRentalsCancelRentalConfirmBindingImpl extends FragmentMyRentalsCancelRentalConfirmBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the icon, which has no binding expression, index 4 in the array mapBindings returns;
     * indices 0 to 3 are filled from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener dismissClickListener;
    /**
     * Bits: 0x1 description LiveData (slot 0), 0x2 refund policy LiveData (slot 1), 0x4 title
     * LiveData (slot 2), 0x8 fragment variable, 0x10 full invalidation. 0x20 and 0x40 are only
     * ever set on the local copy inside executeBindings. Guarded by this object's monitor because
     * setters, change callbacks and executeBindings all touch it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyRentalsCancelRentalConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers the root, the three tagged views and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyRentalsCancelRentalConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes: description, refund policy and
        // title.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tag that mapBindings used to find each view; setRootTag then ties the root
        // view to this binding.
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        dismissClickListener = new BindingClickListener(this, 1);
        // Every mask tested in executeBindings includes 0x10, so the first pass writes all views
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any older bits are covered anyway, because 0x10 alone
                // enters every branch.
                mDirtyFlags = 0x10L;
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
        // Only variable id 34 is accepted, the same id setFragment notifies. Any other id returns
        // false so the caller knows this layout does not use that variable.
        if (34 == variableId) {
            setFragment((com.cyrobex.app.renter.views.myrentals.CancelRentalConfirmBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.cyrobex.app.renter.views.myrentals.CancelRentalConfirmBottomSheetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Both masks 0x1b and 0x1c include 0x8, so the next pass re-reads all three LiveData
            // from the new fragment and moves their registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds the
        // description LiveData, slot 1 the refund policy, slot 2 the title. Each helper sets its
        // slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRefundPolicy((androidx.lifecycle.MutableLiveData<com.syvito.apollo.type.RentalCancelRefundPolicy>) object, fieldId);
            case 2 :
                return onChangeReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundText(androidx.lifecycle.MutableLiveData<java.lang.String> RefundText, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, counts. Returning true asks
        // ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundPolicy(androidx.lifecycle.MutableLiveData<com.syvito.apollo.type.RentalCancelRefundPolicy> RefundPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReason(androidx.lifecycle.MutableLiveData<java.lang.String> Reason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrobex.app.renter.views.myrentals.CancelRentalConfirmBottomSheetFragment fragment = this.mFragment;
        // fragment.refundPolicy
        androidx.lifecycle.LiveData<com.syvito.apollo.type.RentalCancelRefundPolicy> fragmentRefundPolicy = null;
        // fragment.refundPolicy.value != com.syvito.apollo.type.RentalCancelRefundPolicy.NO_REFUND
        boolean fragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefund = false;
        // fragment.description
        androidx.lifecycle.LiveData<java.lang.String> fragmentDescription = null;
        // fragment.refundPolicy.value != com.syvito.apollo.type.RentalCancelRefundPolicy.NO_REFUND
        boolean fragmentRefundPolicyValueComSyvitoApolloTypeRentalCancelRefundPolicyNoRefund = false;
        // fragment.refundPolicy.value
        com.syvito.apollo.type.RentalCancelRefundPolicy fragmentRefundPolicyValue = null;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.title
        androidx.lifecycle.LiveData<java.lang.String> fragmentTitle = null;
        // refund text when the policy is not NO_REFUND, else null
        java.lang.String fragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefundFragmentDescriptionValue = null;
        // fragment.description.value
        java.lang.String fragmentDescriptionValue = null;
        // fragment.title.value
        java.lang.String fragmentTitleValue = null;
        // refund_text_part formatted with fragment.description.value
        java.lang.String androidStringRefundTextPartFragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefundFragmentDescriptionValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers the description, policy, fragment and full-invalidation bits. The refund
            // sentence depends on both policy and description, so a description change alone (0x1)
            // also re-reads the policy before the description is re-read below.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragmentRefundPolicy = fragment.getRefundPolicy();
                }

                // With a null fragment, null is registered for slot 1, replacing any earlier
                // registration.
                updateLiveDataRegistration(1, fragmentRefundPolicy);


                if (fragmentRefundPolicy != null) {
                    // read fragment.refundPolicy.value
                    fragmentRefundPolicyValue = fragmentRefundPolicy.getValue();
                }


                    // fragment.refundPolicy.value != com.syvito.apollo.type.RentalCancelRefundPolicy.NO_REFUND
                    fragmentRefundPolicyValueComSyvitoApolloTypeRentalCancelRefundPolicyNoRefund = (fragmentRefundPolicyValue) != (com.syvito.apollo.type.RentalCancelRefundPolicy.NO_REFUND);
                    // The comparison is also true for a null policy value. For example, a null
                    // fragment, or a policy LiveData holding no value, still takes the 0x40 path
                    // and builds the refund sentence.
                    fragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefund = fragmentRefundPolicyValueComSyvitoApolloTypeRentalCancelRefundPolicyNoRefund;
                // 0x40: the refund text is needed, 0x20: it is not
                if((dirtyFlags & 0x1bL) != 0) {
                    if(fragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefund) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }



            if ((dirtyFlags & 0x1cL) != 0) {


                if (fragment != null) {
                    // read fragment.title
                    fragmentTitle = fragment.getTitle();
                }

                updateLiveDataRegistration(2, fragmentTitle);


                if (fragmentTitle != null) {
                    // read fragment.title.value
                    fragmentTitleValue = fragmentTitle.getValue();
                }
            }
        }
        // Reached only when the policy is not NO_REFUND, so only then is the description LiveData
        // read and registered in slot 0. With NO_REFUND the formatting is skipped and the
        // formatted string stays null.
        if ((dirtyFlags & 0x40L) != 0) {


            if (fragment != null) {
                // read fragment.description
                fragmentDescription = fragment.getDescription();
            }

            updateLiveDataRegistration(0, fragmentDescription);


            if (fragmentDescription != null) {
                // read fragment.description.value
                fragmentDescriptionValue = fragmentDescription.getValue();
            }
        // Passes the description value, possibly null, as the single format argument of
        // refund_text_part.
        androidStringRefundTextPartFragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefundFragmentDescriptionValue = this.title.getResources().getString(com.cyrobex.app.R.string.refund_text_part, fragmentDescriptionValue);
        }

        if ((dirtyFlags & 0x1bL) != 0) {

                // For example, policy NO_REFUND selects null here, and that null is handed to
                // setText for the title view.
                fragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefundFragmentDescriptionValue = ((fragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefund) ? 
                        androidStringRefundTextPartFragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefundFragmentDescriptionValue : 
                        (null));

        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The view field named title receives the refund sentence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, fragmentRefundPolicyComSyvitoApolloTypeRentalCancelRefundPolicyNoRefundFragmentDescriptionValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The message view shows the value of the fragment's title LiveData, which is null
            // when the fragment or the LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, fragmentTitleValue);
        }
        // Only full invalidation attaches the listener. The listener reads mFragment at click
        // time, so replacing the fragment needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(dismissClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.cyrobex.app.renter.views.myrentals.CancelRentalConfirmBottomSheetFragment fragment = this.mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        // sourceId is not checked because the cancel button is the only click source. A click
        // before setFragment, or after it is set to null, does nothing.
        if (fragmentJavaLangObjectNull) {



            fragment.refreshParentAndDismiss();
        }
    }
}
