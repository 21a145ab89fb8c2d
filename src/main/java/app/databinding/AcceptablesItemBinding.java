/*
 * Binds a Triple of an Integer, an Acceptables value and a Boolean to a row made of a root
 * ConstraintLayout, an icon and a price text, and passes row clicks on to a handler. Each setter
 * stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and rewrites only the views whose inputs changed. The
 * click listener is attached on the full-refresh pass, and onClick reads the current item and
 * handler when the click happens, so replacing the handler needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;

import com.syvito.apollo.type.Acceptables;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import kotlin.Triple;

public class AcceptablesItemBinding extends AcceptablesItemBindingBase implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    /**
     * Dirty bits: 0x1 item, 0x2 click handler, 0x4 full refresh. The constructor calls
     * invalidateAll, which replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AcceptablesItemBinding(DataBindingComponent component, View root) {

        // mapBindings fills three slots: 0 is the root, 1 the icon and 2 the price text. The
        // private constructor casts them and hands them to the base class.
        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private AcceptablesItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(root);
        // Clicks on the root reach onClick with source id 1 through this listener.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is left unhandled and reported as false, so the caller can tell the
        // variable does not belong to this layout.
        if (75 == variableId) {
            setAcceptables((Triple) variable);
        }
        else if (81 == variableId) {
            setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAcceptables(Triple<Integer, Acceptables, Boolean> Acceptables) {
        this.priceInfo = Acceptables;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setClickHandler(RecyclerViewBindings.ItemClickListener ClickHandler) {
        this.resourceProvider = ClickHandler;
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
        Triple<Integer, Acceptables, Boolean> item = priceInfo;
        int itemData = 0;
        // Only the item bit and the full-refresh bit touch views. Example: after setClickHandler
        // alone the flags are 0x2, 0x2 & 0x5 is 0, and no view is rewritten.
        long itemFlags = dirtyFlags & 0x5L;
        Integer itemFirst = null;
        Acceptables itemSecond = null;
        Boolean itemThird;

        if (itemFlags != 0) {
            if (item != null) {
                // read item.third
                itemThird = item.getThird();
                // read item.second
                itemSecond = item.getSecond();
                // read item.first
                itemFirst = item.getFirst();
            }
            else {
                itemSecond = null;
                itemThird = null;
            }
            // safeUnbox turns a null first element, or a missing item, into 0.
            itemData = ViewDataBinding.safeUnbox(itemFirst);
        }
        else {
            itemThird = null;
        }
        if (itemFlags != 0) {
            ImageBindingsKtKt.setAcceptablesIcon(this.icon, itemSecond);
            ViewExtensionsKt.setSelectedIfTrue(this.icon, itemThird);
            ViewExtensionsKt.setSelectedIfTrue(this.mboundView0, itemThird);
            // This is the int overload of setText, which takes a string resource id rather than a
            // number to print.
            this.priceText.setText(itemData);
        }
        // The listener goes on the root only on a full refresh, because the same listener object
        // serves every later item.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        Triple<Integer, Acceptables, Boolean> item = priceInfo;
        RecyclerViewBindings.ItemClickListener clickHandler = resourceProvider;

        // Both the handler and the item must be present. Only the middle Acceptables value reaches
        // the handler, not the whole Triple.
        if (clickHandler != null && item != null) {
            clickHandler.onItemClick(callbackArg_0, item.getSecond());
        }
    }
}
