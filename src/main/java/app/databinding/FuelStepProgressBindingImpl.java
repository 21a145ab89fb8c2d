/*
 * Binds a fuel gauge made of three parts: a SeekBar whose progress follows the fuel level, a
 * Guideline placed at a fraction derived from the fuel limit, and a container whose visibility
 * follows a flag. Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings clears the bits and updates only the views those bits cover. Moving the bar
 * sends the new progress back through setFuelLevel, which makes the level two-way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.GuidelineBindingsKt;
import com.cyrobex.app.extensions.IntegerExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class FuelStepProgressBindingImpl extends RentalSeekBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding: when the bar changes, it reads the current progress and stores it with
     * setFuelLevel, which sets bit 0x1 so that the next pass writes the same progress back to the
     * bar.
     */
    private InverseBindingListener seekListener = new InverseBindingListener() {
        public void onChange() {
            // Inverse of binding
            int seekValue = seekBar.getProgress();
            Integer data = mStartValue;
            FuelStepProgressBindingImpl bindingObj = FuelStepProgressBindingImpl.this;
            if (bindingObj != null) {
                bindingObj.setFuelLevel(seekValue);
            }
        }
    };
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions, placed in slots 4 to 6.
        sViewsWithIds.put(R.id.rental_summary_fuel_gauge_empty, 4);
        sViewsWithIds.put(R.id.lineView, 5);
        sViewsWithIds.put(R.id.rental_summary_fuel_gauge_full, 6);
    }
    // views
    private final LinearLayout rootLayout;

    // Constructor
    public FuelStepProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: 0 root, 1 bar, 2 container, 3 guideline, and 4 to 6 for the
        // views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FuelStepProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0,
                (SeekBar) bindings[1], (ConstraintLayout) bindings[2],
                (View) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (Guideline) bindings[3]
                );
        this.seekBar.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guideline.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8, the only bit that attaches the seek listener, so the
        // listener is installed on the first pass.
        invalidateAll();
    }

    // Setters
    public void setFuelLevel(Integer FuelLevel) {
        // The level is kept in mStartValue and may be null; executeBindings turns null into
        // progress 0.
        this.mStartValue = FuelLevel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setFuelLimit(Integer FuelLimit) {
        // The limit is kept in mEndValue and is used only to place the guideline.
        this.mEndValue = FuelLimit;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setGaugeVisible(Boolean GaugeVisible) {
        // The flag is kept in mEnabled and is used only for the container's visibility.
        this.mEnabled = GaugeVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 116, 121 and 152 map to the three setters; any other id returns false. A value of
        // the wrong type makes the cast throw.
        boolean variableSet = true;
        if (116 == variableId) {
            setFuelLevel((Integer) variable);
        }
        else if (121 == variableId) {
            setFuelLimit((Integer) variable);
        }
        else if (152 == variableId) {
            setGaugeVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a setter called during the pass
        // marks the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxStartValue = 0;
        java.lang.Integer startValue = this.mStartValue;
        java.lang.Integer endValue = this.mEndValue;
        float guidelineFractionEndValue = 0f;
        java.lang.Boolean enabled = this.mEnabled;

        // Mask 0x9 = fuel level | full rebind. safeUnbox turns a null level into 0, so with no
        // level set the bar sits at 0.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(startValue)
                androidxDatabindingViewDataBindingSafeUnboxStartValue = ViewDataBinding.safeUnbox(startValue);
        }
        // Mask 0xa = fuel limit | full rebind. toPercentFraction converts the limit into the float
        // fraction that the guideline takes.
        if ((dirtyFlags & 0xaL) != 0) {

                // read com.cyrobex.app.extensions.IntegerExtensionsKtKt.toPercentFraction(endValue)
                guidelineFractionEndValue = IntegerExtensionsKtKt.toPercentFraction(endValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxStartValue);
        }
        // Only the full-rebind bit attaches the listener, so ordinary setter passes do not add it
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, null, seekListener);
        }
        // Mask 0xc = visibility | full rebind; a null flag is passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.container, enabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            GuidelineBindingsKt.setGuidelineFraction(this.guideline, guidelineFractionEndValue);
        }
    }
    // dirty flag bits: 0x1 fuel level, 0x2 fuel limit, 0x4 gauge visibility, 0x8 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
