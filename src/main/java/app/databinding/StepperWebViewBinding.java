/*
 * Binds a step screen holding a toolbar, a WebView, a status text and an included
 * stepper_progress_bar layout. It has no variables of its own. A full rebind writes the status
 * text from step_number with 3 and 3, sets both counts on the included binding to 3, and then runs
 * the included binding's pending work. Invalidation, pending checks and the lifecycle owner are
 * passed down to the included binding so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.R;

public class StepperWebViewBinding extends WebPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusText;
    // bit 0: progress bar changed, bit 1: full rebind
    private long dirtyFlags = -1;

    static {
        // The root (index 0) includes stepper_progress_bar into slot 2. The toolbar and webView
        // are found by id into slots 3 and 4, and the status text takes slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
            0,
            new String[]{"stepper_progress_bar"},
            new int[]{2},
            new int[]{R.layout.stepper_progress_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.webView, 4);
    }

    
    /**
     * No variable id is handled here; every id returns true without anything being stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean changed = true;
        return changed;
    }

    public StepperWebViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private StepperWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which id 0 uses for the included binding.
        super(bindingComponent, root, 1
            , (LinearContainerBinding) bindings[2]
            , (Toolbar) bindings[3]
            , (WebView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        // Registers the included binding as a child, so its rebinds are driven through this
        // binding.
        setContainedBinding(this.appBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((LinearContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) of the included binding sets bit 0 and reports the
     * change; other field ids return false.
     */
    private boolean onChangeProgressBar(LinearContainerBinding ProgressBar, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind here also redraws the progress
        // bar.
        appBarInclude.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both the text and the counts are fixed values, so they are written only on a full
            // rebind.
            TextViewBindingAdapter.setText(this.statusText, this.statusText.getResources().getString(R.string.step_number, 3, 3));
            this.appBarInclude.setFirstCount(3);
            this.appBarInclude.setSecondCount(3);
        }
        // Runs on every pass, so the counts set just above are applied to the progress bar in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.appBarInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow one lifecycle.
        this.appBarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
