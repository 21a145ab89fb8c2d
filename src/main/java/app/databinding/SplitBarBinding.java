/*
 * Sets a weight on each of two bars in a linear container through setLinearWeight. The left bar
 * gets the first count, and the right bar gets the second count minus the first. The two setters
 * store a count, set a dirty bit and request a rebind. executeBindings then recomputes both values
 * and writes only the weights whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.bindings.ViewLayoutBindingsKtKt;

public class SplitBarBinding extends LinearContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final View leftBar;
    private final View rightBar;
    /**
     * Bit 1 is the first count, 2 the second and 4 a full refresh. The constructor's invalidateAll
     * leaves only 4 set.
     */
    private long dirtyFlags = -1L;

    public SplitBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SplitBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.leftBar = (View) bindings[1];
        this.leftBar.setTag(null);
        this.rightBar = (View) bindings[2];
        this.rightBar.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setFirstCount((Integer) variable);
        } else if (179 == variableId) {
            this.setSecondCount((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so only the setters or a full refresh trigger a rebind.
        return false;
    }

    @Override
    public void setFirstCount(Integer firstCount) {
        this.firstCount = firstCount;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setSecondCount(Integer secondCount) {
        this.secondCount = secondCount;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer leftCount = this.firstCount;
        Integer rightCount = this.secondCount;
        // 7 covers every bit, so any change recomputes both values, and null counts unbox to 0.
        // Example: a first count of 3 and a second of 10 give a left weight of 3 and a right
        // weight of 7.
        long countsDirty = 7L & dirty;
        int leftValue = 0;
        int rightValue;
        if (countsDirty != 0L) {
            leftValue = ViewDataBinding.safeUnbox(leftCount);
            // the right bar takes what is left of the second count
            rightValue = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(rightCount) - leftValue);
        } else {
            rightValue = 0;
        }

        // The left weight depends only on the first count, so it is skipped when only the second
        // changed. The right weight reads both counts and is written on any change.
        if ((dirty & 5L) != 0L) {
            ViewLayoutBindingsKtKt.setLinearWeight(this.leftBar, leftValue);
        }

        if (countsDirty != 0L) {
            ViewLayoutBindingsKtKt.setLinearWeight(this.rightBar, rightValue);
        }

    }

}
