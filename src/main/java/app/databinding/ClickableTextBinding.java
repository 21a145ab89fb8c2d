/*
 * Shows a country's name in a single TextView and reports each click on it, with that country, to
 * an item-click listener. setItem and setListener store their values in inherited fields and set
 * dirty bits. executeBindings sets the text when the item changes or on a full rebind, and
 * attaches the click listener only on a full rebind. onClick reads the item and listener when the
 * click happens, so a later setListener takes effect without rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetCountriesQuery;
import com.cyrobex.app.utils.RecyclerViewBindings;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

public class ClickableTextBinding extends ApolloItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView textView;
    /**
     * Created once with source id 1; onClick ignores the id because the text view is the only
     * clickable view.
     */
    private final View.OnClickListener clickListener;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public void setItem(GetCountriesQuery.Country2 item) {
        this.mApolloItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setListener(RecyclerViewBindings.ItemClickListener listener) {
        // Bit 1 is in neither mask checked by executeBindings, so a new listener causes a pass
        // that changes no view.
        this.mStateHelper = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 text mask and the 0x4 listener mask, so the next pass
                // sets both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        GetCountriesQuery.Country2 item = mApolloItem;
        RecyclerViewBindings.ItemClickListener listener = mStateHelper;
        // With a null listener the click is dropped; a null item is still passed on.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (75 == variableId) {
                setItem((GetCountriesQuery.Country2) variable);
            }
            else if (81 == variableId) {
                setListener((RecyclerViewBindings.ItemClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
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
        String itemGetName = null;
        GetCountriesQuery.Country2 item = mApolloItem;

        // Example: after setItem the flags are 0x1; 0x1 & 0x5 is nonzero, so the text is updated,
        // while 0x1 & 0x4 is 0, so the listener is left as it is.
        long dirtyFlagNoneNone = dirtyFlags & 0x5L;
        // A null item leaves the name null, and that null still reaches setText below, which
        // clears the text.
        if (dirtyFlagNoneNone != 0 && item != null) {
            itemGetName = item.getName();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
        if (dirtyFlagNoneNone != 0) {
            TextViewBindingAdapter.setText(this.textView, itemGetName);
        }
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        textView = (TextView) bindings[0];
        textView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the field is set before the first pass attaches it.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    // bit 0: item, bit 1: listener, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
