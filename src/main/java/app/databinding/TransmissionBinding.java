/*
 * Renders one transmission option from a Kotlin Triple and reports taps on the row. The first
 * element is shown in labelText, the second selects the icon and is the click payload, and the
 * third sets the row's selected state. Each setter stores its value, sets a dirty bit (0x1 for the
 * triple, 0x2 for the listener) and requests a rebind. invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock and updates the views those bits select. Taps come back
 * to onClick through a BindingClickListener with callback id 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvito.apollo.type.Transmission;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import kotlin.Triple;

public class TransmissionBinding extends TransmissionItemBinding implements app.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to rootLayout only in a pass where bit 0x4 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public TransmissionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 is the icon image and 2 is the
        // label text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TransmissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in the order the parent expects, label first, so slot 2 comes
        // before slot 1.
        super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.callback.BindingClickListener(this, 1);
        // Sets bit 0x4, so the first pass both attaches the click listener and fills the label,
        // icon and selection from the triple.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x4 lies in both the 0x4 and 0x5 masks, so a full
            // pass rewrites every view whatever other bits were pending.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setTransmission(@Nullable Triple<Integer, Transmission, Boolean> Transmission) {
        this.mTransmissionInfo = Transmission;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 75 is the same variable id that setVariable sends to setTransmission.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x2 never appears in an executeBindings mask. onClick reads this.mMessage when tapped, so
     * swapping listeners needs no view update.
     */
    public void setListener(@Nullable RecyclerViewBindings.ItemClickListener Listener) {
            this.mMessage = Listener;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(81);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 75 or 81. The unchecked cast to Triple does not
        // check the element types, so a mismatch only shows when an element is read.
        boolean variableSet = true;
        if (75 == variableId) {
            setTransmission((kotlin.Triple<java.lang.Integer,com.syvito.apollo.type.Transmission,java.lang.Boolean>) variable);
        }
        else if (81 == variableId) {
            setListener((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // callback impls

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // transmissionInfo
        kotlin.Triple<java.lang.Integer,com.syvito.apollo.type.Transmission,java.lang.Boolean> transmissionInfo = this.mTransmissionInfo;
        // message != null
        boolean messageJavaLangObjectNull = false;
        // message
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener message = this.mMessage;
        // transmissionInfo != null
        boolean transmissionInfoJavaLangObjectNull = false;




        messageJavaLangObjectNull = (message) != (null);
        transmissionInfoJavaLangObjectNull = (transmissionInfo) != (null);
        // The listener is called only when both the listener and the triple are present. The
        // second element passed along may itself be null.
        if (messageJavaLangObjectNull && transmissionInfoJavaLangObjectNull) {



            message.onItemClick(callbackArg_1, (com.syvito.apollo.type.Transmission) transmissionInfo.getSecond());
        }
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a setter that runs meanwhile marks
        // a new rebind rather than losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // transmissionInfo
        kotlin.Triple<java.lang.Integer,com.syvito.apollo.type.Transmission,java.lang.Boolean> transmissionInfo = this.mTransmissionInfo;
        // transmissionInfo != null
        boolean transmissionInfoJavaLangObjectNull = false;
        // transmissionInfo.getFirst()
        java.lang.Integer transmissionInfoG = null;
        // transmissionInfo.getSecond()
        com.syvito.apollo.type.Transmission transmissionInfoH = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(transmissionInfoG)
        int androidxDatabindingViewDataBindingSafeUnboxTransmissionInfoG = 0;
        // transmissionInfo.getThird()
        java.lang.Boolean transmissionInfoI = null;


        transmissionInfoJavaLangObjectNull = (transmissionInfo) != (null);
        // Mask 0x5 means the triple changed or a full invalidate happened. For example, flags 0x1
        // refresh the label, icon and selection but do not reattach the click listener.
        if ((dirtyFlags & 0x5L) != 0) {

                if (transmissionInfoJavaLangObjectNull) {
                    // read transmissionInfo.getThird()
                    transmissionInfoI = transmissionInfo.getThird();
                    // read transmissionInfo.getSecond()
                    transmissionInfoH = transmissionInfo.getSecond();
                    // read transmissionInfo.getFirst()
                    transmissionInfoG = transmissionInfo.getFirst();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(transmissionInfoG)
                androidxDatabindingViewDataBindingSafeUnboxTransmissionInfoG = androidx.databinding.ViewDataBinding.safeUnbox(transmissionInfoG);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the whole row, not on a single child view.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The Boolean is passed unchanged and may be null when the triple or its third element
            // is null.
            ViewExtensionsKt.setSelectedIfTrue(this.rootLayout, transmissionInfoI);
            // The int overload of TextView.setText reads its argument as a string resource id, so
            // the triple's first element has to be one.
            this.labelText.setText(androidxDatabindingViewDataBindingSafeUnboxTransmissionInfoG);
            com.cyrobex.app.bindings.ImageBindingsKtKt.setTransmissionIcon(this.iconView, transmissionInfoH);
        }
    }
}
