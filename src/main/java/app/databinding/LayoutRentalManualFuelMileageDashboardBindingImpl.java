/*
 * Binds a layout made of a root and three text views that carry no expressions. setShowDetails and
 * setViewModel only store their values, setting no dirty bit and requesting no rebind, and
 * executeBindings only clears the dirty flag. The flag starts with every bit set and invalidateAll
 * sets it to 0x4, so hasPendingBindings reports true until the first executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public class LayoutRentalManualFuelMileageDashboardBindingImpl extends RentalInProgressInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are located by id rather than by binding tags; the constructor passes
        // slots 3, 2 and 1 to the superclass in that order.
        sViewsWithIds.put(R.id.tvAddDashboardPhoto, 1);
        sViewsWithIds.put(R.id.thisIsImportant, 2);
        sViewsWithIds.put(R.id.ensureThePhotoIsClear, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    // Constructor
    public LayoutRentalManualFuelMileageDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root plus the three id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutRentalManualFuelMileageDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Setters
    @Override
    public void setShowDetails(Boolean ShowDetails) {
        // Stored without notifyPropertyChanged or requestRebind, and nothing in executeBindings
        // reads the value.
        this.mShowDetails = ShowDetails;
    }
    @Override
    public void setViewModel(RentalInProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            dirtyFlags = 0x4L;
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
        // 73 and 189 are the same ids that the summary binding uses for its loading flag and view
        // model; a value of the wrong type fails the cast.
        if (73 == variableId) {
            setShowDetails((Boolean) variable);
        }
        else     if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which ends hasPendingBindings returning true; no view is
            // written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag; nothing is bound, so only a full rebind sets it
    private  long dirtyFlags = 0xffffffffffffffffL;
}
