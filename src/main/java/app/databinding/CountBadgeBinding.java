/*
 * Binds one damage item and its position to a list row, and forwards row taps to a click handler.
 * Each setter stores its value in an inherited field, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. The damage type text goes to countView, the badge is toggled by
 * whether the item has a closeup image, and priceLabel shows the count plus one. onClick reads the
 * item and handler at tap time, so changing the handler needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.syvito.apollo.GetRentalConditionReportQuery;
import com.syvito.apollo.type.DamageType;
import com.cyrobex.app.extensions.AppExtensionsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

public class CountBadgeBinding extends PriceQuoteBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Bits: 0x1 item, 0x2 count, 0x4 click handler, 0x8 full rebind. The field starts as -1 (all
     * bits set), but the constructor's invalidateAll replaces that with 0x8 before any binding
     * runs.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;
    private final TextView countView;
    private final ImageView badgeView;

    private final View.OnClickListener clickListener;

    public CountBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // Four view slots are mapped from the layout: the root at index 0, priceLabel at 1,
        // countView at 2 and badgeView at 3, which the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and every check in executeBindings includes 0x8, so
            // all views are refreshed on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 75, 64 and 81 are the item, count and click handler. A value of the wrong type fails
        // the cast and throws, while an unknown id returns false so the caller can try elsewhere.
        switch (variableId) {
            case 75:
                setItem((GetRentalConditionReportQuery.DamageItem) variable);
                break;
            case 64:
                setCount((Integer) variable);
                break;
            case 81:
                setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so no field change ever marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        GetRentalConditionReportQuery.DamageItem item;
        Integer count;

        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // binding sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GetRentalConditionReportQuery.CloseupImage closeupImage = null;
        DamageType damageType = null;
        boolean closeupImageMissing = false;
        int countValue = 0;
        String countString = null;
        item = this.mQuote;
        count = this.mCount;
        // 0x9 means the item changed or a full rebind is due. A null item leaves both the closeup
        // image and the damage type null, so the badge is treated as missing.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                closeupImage = item.closeupImage();
                damageType = item.damageType();
            }
            closeupImageMissing = closeupImage == null;
        }
        // Shown as a one-based number
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null count into 0. A count of 2 shows "3" and a null count shows
            // "1".
            countValue = ViewDataBinding.safeUnbox(count);
            countString = String.valueOf(countValue + 1);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object is created once in the constructor, so it only needs to be
            // attached on a full rebind.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.countView.setText(AppExtensionsKt.toDamageTypeText(damageType));
            // The badge visibility follows closeupImageMissing and is recomputed whenever the item
            // changes.
            ViewExtensionsKt.setGoneUnlessTrue(this.badgeView, closeupImageMissing);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, countString);
        }
    }


    private CountBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        this.badgeView = (ImageView) bindings[3];
        this.badgeView.setTag(null);
        this.priceLabel.setTag(null);

        setRootTag(root);
        // Source id 1 is what onClick receives. Since there is only one listener, onClick ignores
        // the id.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public void setItem(GetRentalConditionReportQuery.DamageItem item) {
        this.mQuote = item;
        synchronized(this) {
            // Only bit 0x1 is set, so the count and the listener are left alone on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setClickHandler(RecyclerViewBindings.ItemClickListener clickHandler) {
        this.mCalendarDay = clickHandler;
        synchronized(this) {
            // No branch in executeBindings tests 0x4 alone, because the handler is read only when
            // a tap happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A tap with no handler set does nothing. Otherwise the handler receives the tapped view
        // and whatever item is current at that moment, which may be null.
        GetRentalConditionReportQuery.DamageItem item = this.mQuote;
        RecyclerViewBindings.ItemClickListener clickHandler = this.mCalendarDay;

        boolean value = false;
        if (clickHandler != null) {
            value = true;
        }
        if (value) {
            clickHandler.onItemClick(view, item);
        }
    }
}
