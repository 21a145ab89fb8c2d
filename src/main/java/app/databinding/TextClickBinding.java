/*
 * Binds a popular place to a single clickable TextView that shows the value of the place's
 * getPlace and reports clicks. Setters for the item and the click handler mark dirty bits and
 * request a rebind. executeBindings clears the bits under the lock and rewrites the text only when
 * the item bit or a full refresh is pending. onClick reads the item and handler at click time, so
 * a handler change alone rewrites nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;

import com.syvito.apollo.GetPopularPlacesQuery;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class TextClickBinding extends TextClickBindingBase implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mboundView0;
    private final View.OnClickListener mCallback1;

    /**
     * Dirty bits: 0x1 item, 0x2 click handler, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;

    public TextClickBinding(DataBindingComponent component, View root) {

        this(component,
                root,
                ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    private TextClickBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Source id 1 identifies the root in onClick, which ignores the id because only one view
        // is clickable.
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
        if (75 == variableId) {
            setItem((GetPopularPlacesQuery.PopularPlace) variable);
        }
        else if (81 == variableId) {
            setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GetPopularPlacesQuery.PopularPlace Item) {
        this.profile = Item;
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
        GetPopularPlacesQuery.PopularPlace item = profile;
        String itemPlace = null;
        long itemFlags = dirtyFlags & 0x5L;

        // A null item leaves itemPlace null, so the TextView is given null text. Example: flags
        // 0x1 with an item whose place is "Harbor" set that text; flags 0x2 alone skip both the
        // read and the write.
        if (itemFlags != 0 && item != null) {
            // read item.place
            itemPlace = item.getPlace();
        }
        // The listener is attached only on the full-refresh pass after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemPlace);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        GetPopularPlacesQuery.PopularPlace item = profile;
        RecyclerViewBindings.ItemClickListener clickHandler = resourceProvider;

        // Only the handler is checked; the whole PopularPlace is passed on as it stands, including
        // when no item has been set.
        if (clickHandler != null) {
            clickHandler.onItemClick(callbackArg_0, item);
        }
    }
}
