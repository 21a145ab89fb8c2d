/*
 * Binds a clickable row that derives both an icon and a label from one name string and reports row
 * clicks to an item-click listener. setName, setListener and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings applies only what those bits select. Clicks go through
 * mCallback4 to onClick, which passes the name held at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;

public class NameEntryBinding extends LabelIconBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback4;
    /**
     * The bits are 0x1 for a new name, 0x2 for a new listener and 0x4 for a full rebind, which the
     * constructor's invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public NameEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped: the root layout in slot 0, then the icon and label in
        // slots 1 and 2, which the superclass holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NameEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never has a local id to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        this.mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered for observation, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    public void setName(java.lang.String Name) {
        this.text = Name;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setListener(com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener Listener) {
        this.handler = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is in no mask in executeBindings because onClick reads handler when the click
        // happens.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks below, so a full rebind sets the icon, the label and the
            // click listener.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String name = this.text;

        // 0x5 is 0x1|0x4: the icon and label both come from the same name, which may be null, and
        // are refreshed together.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyrobex.app.bindings.ImageBindingsKtKt.setRuleIcon(this.icon, name);
            com.cyrobex.app.bindings.TextViewBindingsKtKt.setRuleText(this.label, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind because mCallback4 never changes.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setListener((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener listener = this.handler;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // name
        java.lang.String name = this.text;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The current text is passed, and it may be null if setName was never called.
            listener.onItemClick(callbackArg_0, name);
        }
    }
}
