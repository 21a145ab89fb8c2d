/*
 * Puts two String variables into the date wheel picker dialog: secondValue becomes the title text
 * and firstValue becomes the confirm button text. setVariable routes ids 1 and 2 to their setters.
 * Each setter stores the value, sets its dirty bit, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * mask matches. Nothing is observed, so field changes never trigger a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import com.cyrobex.app.R;

/**
 * The view fields and the secondValue and firstValue fields are inherited from
 * DateWheelPickerDialogBinding.
 */
public class DatePickerBinding extends DateWheelPickerDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 8, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.dayPicker, 2);
        sViewsWithIds.put(R.id.pickerContainer, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.monthPicker, 5);
        sViewsWithIds.put(R.id.pickersLayout, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.yearPicker, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 9 must exceed the largest slot, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (View) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending variable bits are dropped. That loses
            // nothing, because 0x4 is in both masks and both views are rewritten.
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
        // Any other id returns false and changes nothing. A value that is not a String makes the
        // cast throw ClassCastException.
        if (1 == variableId) {
            setSecondValue((String) variable);
        }
        else if (2 == variableId) {
            setFirstValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondValue(String SecondValue) {
        this.secondValue = SecondValue;
        // The lock is the same one executeBindings uses to take and clear the flags, so this bit
        // is either seen by the current pass or left for the next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFirstValue(String FirstValue) {
        this.firstValue = FirstValue;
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
            // Clearing the flags before the views are written means a setter called during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The picker's title (param_title) and its button's text (param_button_text).
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, after only setSecondValue the flags are 0x1. 0x1 & 0x5 is nonzero, so
            // the title is set, while 0x1 & 0x6 is 0, so the button is skipped. A null value is
            // passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, secondValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, firstValue);
        }
    }
}
