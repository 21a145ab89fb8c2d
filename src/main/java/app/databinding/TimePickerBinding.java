/*
 * Holds references to a time picker dialog's views (two wheel pickers, a confirm button, labels
 * and a marker), with no bound variables or expressions. Every view except the root is found by
 * id, invalidateAll only raises the dirty flag, and executeBindings only clears it without writing
 * to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrobex.app.R;

public class TimePickerBinding extends DialogHourPickerBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static
    {
        // Seven slots in all: the root at 0 plus these six found by id.
        sViewsWithIds.put(R.id.dragMarker, 1);
        sViewsWithIds.put(R.id.tvSetTime, 2);
        sViewsWithIds.put(R.id.hourPicker, 3);
        sViewsWithIds.put(R.id.colon, 4);
        sViewsWithIds.put(R.id.minutePicker, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public TimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Zero observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[3]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Returns true for every id without storing anything, so any variable is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        // Clearing the flag is the whole pass, after which hasPendingBindings reports false until
        // the next invalidateAll.
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }
}
