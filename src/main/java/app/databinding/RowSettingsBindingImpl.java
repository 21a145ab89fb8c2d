/*
 * Binds a settings row to a MyCarSettingsViewModel.SettingsItem and an item click listener. The
 * item's name goes into the title text, and clicks on the second row container reach onClick
 * through a BindingClickListener with id 1. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings applies the name on an item change or a full invalidation,
 * and attaches the click listener only on a full invalidation. onClick reads the stored listener
 * and item at click time and forwards both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class RowSettingsBindingImpl extends SettingsItemBinding implements app.callback.BindingClickListener.ClickHandler {

    /**
     * There are no included layouts and no id-only views, so every slot mapBindings returns is a
     * bound view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout firstRow;
    @NonNull
    private final android.widget.LinearLayout secondRow;
    @NonNull
    private final android.widget.TextView titleText;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * Three slots: the two row containers and the title text.
     */
    public RowSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RowSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              );
        this.firstRow = (android.widget.LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (android.widget.LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.callback.BindingClickListener(this, 1);
        // Starts with a full invalidation, so the first pass sets both the title and the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layout, only this row's own flags need checking.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full invalidation. It is part of the title mask 0x5, and on its own it
            // triggers the listener attachment.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Bit 0x1 marks a new item. The change is announced under id 75, the same id setVariable
     * routes here.
     */
    public void setSettingsItem(@Nullable MyCarSettingsViewModel.SettingsItem SettingsItem) {
        this.mItem = SettingsItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x2 has no effect in executeBindings, because the listener is read only when a click
     * arrives.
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
        // No observed fields exist, so nothing outside the setters marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 75 and 81 return false to tell the caller the variable was not applied.
        boolean variableSet = true;
        if (75 == variableId) {
            setSettingsItem((com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel.SettingsItem) variable);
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
        // message != null
        boolean messageJavaLangObjectNull = false;
        // item
        com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel.SettingsItem item = this.mItem;
        // message
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener message = this.mMessage;



        messageJavaLangObjectNull = (message) != (null);
        if (messageJavaLangObjectNull) {


            // A null item is forwarded as null. With no listener the click is dropped.
            message.onItemClick(callbackArg_1, item);
        }
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps setter calls made during the pass
        // from being lost; they set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.cyrobex.app.owner.views.mycar.edit.settings.MyCarSettingsViewModel.SettingsItem item = this.mItem;
        // item.getName()
        java.lang.String itemGetName = null;


        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the name stays null, and the title is then cleared.
                if (item != null) {
                    // read item.getName()
                    itemGetName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is fixed at construction, so it is attached once per full
            // invalidation.
            this.secondRow.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetName);
        }
    }
}
