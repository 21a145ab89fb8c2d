/*
 * Binds a close-up preview screen, copying an image path and a label from a view model into an
 * image view and a text view. The public constructor maps the root view into an eight-slot array,
 * and the private constructor hands those slots to the parent and keeps the root and text views.
 * Setting the view model or invalidating sets dirty bits and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then applies the values.
 */
package app.databinding;

import android.view.View;

public class CloseupBinding extends DamageCloseupPreviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slot indices 3 to 7; slots 0 to 2 (root, image, text) are not in this
     * table, and the slot count 8 covers indices 0 to 7.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cyrobex.app.R.id.guide_line_right, 3);
        viewsWithIds.put(com.cyrobex.app.R.id.guide_line_bottom, 4);
        viewsWithIds.put(com.cyrobex.app.R.id.action_close, 5);
        viewsWithIds.put(com.cyrobex.app.R.id.action_retake, 6);
        viewsWithIds.put(com.cyrobex.app.R.id.action_accept, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView descriptionText;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CloseupBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private CloseupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.previewImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced, but 0x2 falls under
                // the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the state untouched and returns false, telling the caller this
        // binding has no such variable.
        if (75 == variableId) {
            setDamageTool((com.cyrobex.app.damage.tool.CloseupInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDamageTool(@androidx.annotation.Nullable com.cyrobex.app.damage.tool.CloseupInfoViewModel DamageTool) {
        this.mDamageTool = DamageTool;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the field itself is written outside the
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during binding sets
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // damageTool.closeup
        com.cyrobex.app.damage.models.DamageCloseup damageToolCloseup = null;
        // damageTool.closeup.imagePath
        java.lang.String damageToolCloseupImagePath = null;
        // damageTool
        com.cyrobex.app.damage.tool.CloseupInfoViewModel damageTool = mDamageTool;
        // damageTool.description
        java.lang.String damageToolDescription = null;

        // 0x3 covers both the view-model bit and the invalidate bit; e.g. right after construction
        // the flags are 0x2 with a null view model, giving a null path and a null label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (damageTool != null) {
                    // read damageTool.closeup
                    damageToolCloseup = damageTool.getCloseup();
                    // read damageTool.description
                    damageToolDescription = damageTool.getLabel();
                }


                // read damageTool.closeup.imagePath
                damageToolCloseupImagePath = damageToolCloseup != null ? damageToolCloseup.getImagePath() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always written together, so a null view model or closeup pushes null
            // into the image loader and the text.
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlidePath(this.previewImage, damageToolCloseupImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, damageToolDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): damageTool
        flag 1 (0x2L): null
    flag mapping end*/
}
