/*
 * Binds a vehicle filter sheet to a list of Vehicle2 options and an item click handler.
 * bindFilterOptions sets bit 0x1, setHandler sets bit 0x2 and invalidateAll sets bit 0x4, and each
 * requests a rebind. executeBindings gives the list and handler to
 * RecyclerViewBindings.setupAdapterWithLoadingLayout when any bit is set, writes the list size
 * into clearText when the list changes, and attaches itemClickListener to the sheet container on a
 * full pass. A click on the container reaches onClick through BindingClickListener with source id
 * 1, and onClick forwards it to whichever handler is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvito.apollo.AccountModels;
import com.cyrobex.app.R;
import com.cyrobex.app.utils.RecyclerViewBindings;

import app.callback.BindingClickListener;

import java.util.List;

public class VehicleListBinding extends VehicleFilterBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four views are reached by id rather than by binding tag and fill slots 4 to 7 of
        // the eight-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_marker, 4);
        sViewsWithIds.put(R.id.reasonPhase, 5);
        sViewsWithIds.put(R.id.ivAllVehicles, 6);
        sViewsWithIds.put(R.id.lblAllVehicles, 7);
    }
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.view.View.OnClickListener itemClickListener;

    // Bit flags of the bindings that must be re-evaluated
    private long mDirtyFlags = -1L;

    public VehicleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VehicleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4], (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]);
        this.sheetContainer.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.optionList.setTag(null);
        this.clearText.setTag(null);
        setRootTag(root);
        // The listener is assigned before invalidateAll, so any binding pass that attaches it
        // finds it set. The source id 1 is the value that onClick receives.
        this.itemClickListener = new BindingClickListener( this, 1 );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-pass bit. It is included in masks 0x7 and 0x5, and only it
            // attaches the container click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setHandler(RecyclerViewBindings.ItemClickListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void bindFilterOptions(List<AccountModels.Vehicle2> FilterOptions) {
        this.filterOptions = FilterOptions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        // An id other than 186 or 81 returns false, so the caller knows that this layout has no
        // such variable.
        if (186 == variableId) {
            bindFilterOptions((List<AccountModels.Vehicle2>) variable);
        }
        else if (81 == variableId) {
            setHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            set = false;
        }
        return set;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.util.List<com.syvito.apollo.AccountModels.Vehicle2> filterOptions = this.filterOptions;
        final com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener handler = this.handler;

        // Number of vehicles shown in the list
        final java.lang.String vehicleCount = ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) ? String.valueOf(filterOptions != null ? filterOptions.size() : 0) : null;
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on full passes.
            this.sheetContainer.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 means a new list, a new handler or a full pass each re-run the adapter
            // setup, with item_all_vehicles as the item layout.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.optionList,
                    filterOptions,
                    R.layout.item_all_vehicles,
                    handler,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.clearText, vehicleCount);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view){
        // The handler is read when the click happens, so one set after the listener was attached
        // is still used. With no handler the click is ignored.
        final com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener handler = VehicleListBinding.this.handler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(view, Boolean.FALSE);
        }
    }
}
