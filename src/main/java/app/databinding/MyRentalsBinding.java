/*
 * Binds a pager row that lists rentals in a RecyclerView and shows an empty-state layout when the
 * list is empty. Three setters store the items, a header-id getter and an item-click listener,
 * each setting its own dirty bit. executeBindings uses those bits to decide which views to touch:
 * the adapter, the empty layout's visibility, and the title's click listener. Clicks on the title
 * go through a BindingClickListener back to onClick, which hands the current item list to the
 * action listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BindingClickListener;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class MyRentalsBinding extends MyRentalsViewPagerRowBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bindings; they get indices 4 to 10, after the bound views at 0
     * to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.guideline5, 7);
        sViewsWithIds.put(R.id.guideline6, 8);
        sViewsWithIds.put(R.id.barrier3, 9);
        sViewsWithIds.put(R.id.barrier4, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout emptyLayout;

    private final View.OnClickListener clickListener;

    // Constructor
    public MyRentalsBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 root layout, 1 RecyclerView, 2 empty layout, 3 title text, then the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyRentalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; for example bindings[3] is the
        // title TextView and bindings[1] the item list.
        super(bindingComponent, root, 0,
                (Barrier) bindings[9], (Barrier) bindings[10], (TextView) bindings[3], (Guideline) bindings[7], (Guideline) bindings[8], (ImageView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[6], (TextView) bindings[5]
                );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    // Setters
    public void setItemListener(RecyclerViewBindings.HeaderIdGetter ItemListener) {
        // The header-id getter is kept in mDateRange and marked with bit 0x2.
        this.mDateRange = ItemListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setItems(List<Object> Items) {
        this.mItems = Items;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setActionListener(RecyclerViewBindings.ItemClickListener ActionListener) {
        // The item-click listener is kept in mAmount and marked with bit 0x4.
        this.mAmount = ActionListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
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
            // Only the full-rebind bit is set, yet it passes every mask below (0x8, 0x9, 0xf), so
            // one full pass touches all views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setItems((List<Object>) variable);
        }
        else     if (54 == variableId) {
            setItemListener((RecyclerViewBindings.HeaderIdGetter) variable);
        }
        else     if (81 == variableId) {
            setActionListener((RecyclerViewBindings.ItemClickListener) variable);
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
            // Copying then zeroing under the lock lets setters called during binding queue a new
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<java.lang.Object> items = this.mItems;
        boolean itemsNotEmpty = false;
        RecyclerViewBindings.HeaderIdGetter itemListener = this.mDateRange;
        RecyclerViewBindings.ItemClickListener actionListener = this.mAmount;

        // The empty check runs only for bit 0x1 or 0x8; after setActionListener alone the flags
        // are 0x4, 0x4 & 0x9 = 0, so the list is not checked.
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0x9L) != 0) {

                // a missing list counts as not empty
                if (items != null) {
                    // An empty list gives isEmpty true, flipped to false below, so the empty
                    // layout stays visible.
                    itemsNotEmpty = items.isEmpty();
                }
                itemsNotEmpty ^= true;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The empty layout is hidden when itemsNotEmpty is true.
            ViewExtensionsKt.setGoneIfTrue(this.emptyLayout, itemsNotEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any of the four bits re-runs adapter setup, passing the row and header layouts
            // together with both listeners.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.itemList, items, R.layout.row_my_rentals, actionListener, null, null, null, false, itemListener, R.layout.item_my_bookings_rental_header);
        }
    }
    // Listeners
    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the current fields at click time rather than values from the last bind.
        java.util.List<java.lang.Object> items = this.mItems;
        RecyclerViewBindings.ItemClickListener actionListener = this.mAmount;

        boolean actionListenerItemClickItemsNotNull = false;


        actionListenerItemClickItemsNotNull = actionListener != null;
        if (actionListenerItemClickItemsNotNull) {



            // The whole list, possibly null, is sent with the clicked view; without an action
            // listener the click does nothing.
            actionListener.onItemClick(view, items);
        }
    }
    // dirty flag bits: 0x1 items, 0x2 item listener, 0x4 action listener, 0x8 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
