/*
 * Fills one password-rule row. setItem, or setVariable with id 75, stores a Rule, sets bit 0x1 and
 * asks for a rebind. executeBindings then copies the rule's hint into messageText, and
 * invalidateAll sets bit 0x2 to force the same write. The dirty bits are read and cleared under
 * the instance lock. No observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel.Rule;

public class ItemAccountPasswordNonerrorBindingImpl extends ItemAccountPasswordNonerrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 of the three-element bindings array is found by view id. Slots 0 and 1, the root
        // and the message text, are found by binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.icon, 2);
    }

    private final ConstraintLayout rootLayout;
    private final TextView messageText;
    /**
     * Starts with every bit set. The constructor's invalidateAll() narrows this to 0x2, so the first pass
     * still writes the text.
     */
    private long dirtyFlags = -1L;

    public ItemAccountPasswordNonerrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAccountPasswordNonerrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public void setItem(Rule item) {
        this.mFieldState = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 75 is the same id setVariable accepts, so listeners on that property are told before the
        // rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlag;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a setter that runs during
            // this pass re-marks its bit for the next pass instead of having it wiped afterwards.
            currentDirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        Rule field = mFieldState;
        String fieldHint = null;
        long changedFlags = currentDirtyFlag & 0x3L;
        // Mask 0x3 covers both a new rule and a full invalidate. A null rule leaves fieldHint
        // null, so the text is cleared rather than left stale.
        if (changedFlags != 0 && field != null) {
            fieldHint = field.getHint();
        }
        if (changedFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, fieldHint);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id leaves all state unchanged and returns false.
        if (75 == variableId) {
            setItem((Rule) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
