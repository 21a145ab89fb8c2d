/*
 * Binds a layout with a LinearLayout root and one toolbar to two variables, a
 * RentalBookingViewModel and a title string. Each setter stores its value, sets its dirty bit,
 * notifies the property id and requests a rebind. executeBindings reads only mTitle, writing it to
 * the toolbar when the title bit or the full-rebind bit from invalidateAll is dirty. Nothing is
 * observed, so onFieldChange reports no change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

public class BookingToolbarBinding extends FragmentRentalBookingVehicleLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 1 and the root takes slot 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public BookingToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BookingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are registered.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit 0x4, so the first pass writes the toolbar title even
        // before setTitle is called.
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
        // Ids 1 and 2 match the ids the setters notify with. Any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setViewModel((RentalBookingViewModel) variable);
        }
        else if (2 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RentalBookingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 on its own causes no view write, because the only mask executeBindings tests
            // is 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0L;
        }
        // The toolbar shows the address that the fragment passes as the title.
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the title bit 0x2 plus the full-rebind bit 0x4. For example, after only
            // setViewModel the flags are 0x1, and 0x1 & 0x6 is 0, so the toolbar keeps its current
            // title.
            this.toolbar.setTitle(mTitle);
        }
    }
}
