/*
 * Binds DamageTypeViewModel to the damage-type layout. The current sector's image path is loaded
 * into damageView, and the marker list is handed to it. The model's accepted state decides the
 * close button and the sectors row. The sector and marker LiveData are observed in slots 0 and 1
 * with bits 0x1 and 0x2. Bit 0x4 marks a new view model and 0x8 a full refresh. executeBindings
 * reads only what those bits make stale, then writes the affected views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class FragmentDamageTypeBindingImpl extends FragmentDamageTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * View ids without binding expressions, mapped to slots 4 to 12. Slots 0 to 3 are found
     * through their binding tags.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.guide_line_right, 4);
        viewsWithIds.put(R.id.guide_line_bottom, 5);
        viewsWithIds.put(R.id.guide_line_center, 6);
        viewsWithIds.put(R.id.action_cancel, 7);
        viewsWithIds.put(R.id.hint_add_damage_size_end, 8);
        viewsWithIds.put(R.id.hint_add_damage_size_icon, 9);
        viewsWithIds.put(R.id.recycler_view, 10);
        viewsWithIds.put(R.id.hint_add_damage_type, 11);
        viewsWithIds.put(R.id.notch, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout damageContainer;
    /**
     * Slot 2. It is hidden with GONE while the model is not accepted.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout sectorsContainer;

    public FragmentDamageTypeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the size of the bindings array, one entry for each slot 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private FragmentDamageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the sector and marker LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7], (android.widget.ImageButton) bindings[3]
            , (com.cyrobex.app.damage.widget.DamageView) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.Space) bindings[8], (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11], (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.damageView.setTag(null);
        this.damageContainer = (android.widget.FrameLayout) bindings[0];
        this.damageContainer.setTag(null);
        this.sectorsContainer = (android.widget.LinearLayout) bindings[2];
        this.sectorsContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x8 is part of every mask in executeBindings, so all three blocks run on the next pass.
        synchronized(this) {
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSector((androidx.lifecycle.LiveData<com.cyrobex.app.damage.models.DamageSector>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.damage.widget.DamageView.DamageMarker>>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) sets 0x1, so the image is reloaded on the next pass. Other
     * ids request nothing.
     */
    private boolean onChangeSector(androidx.lifecycle.LiveData<com.cyrobex.app.damage.models.DamageSector> Sector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change sets 0x2, so the marker list is handed to damageView again.
     */
    private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.damage.widget.DamageView.DamageMarker>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewModel((com.cyrobex.app.damage.tool.DamageTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyrobex.app.damage.tool.DamageTypeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under one lock, so a change arriving mid-pass sets a new bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.cyrobex.app.damage.models.DamageSector> viewModelSector = null;
        com.cyrobex.app.damage.models.DamageSector viewModelSectorGetValue = null;
        java.util.List<com.cyrobex.app.damage.widget.DamageView.DamageMarker> viewModelItemsGetValue = null;
        java.lang.String viewModelSectorGetValueGetSvgResource = null;
        androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.damage.widget.DamageView.DamageMarker>> viewModelItems = null;
        boolean viewModelEditMode = false;
        com.cyrobex.app.damage.tool.DamageTypeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // isAccepted is read directly, not observed, so a change to it reaches the views
                // only through setViewModel or invalidateAll. For example, an accepted value of
                // false gives viewModelEditMode true.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editMode: a new close-up being placed (zoomable), which has
                            // nothing stored to delete; a stored one shows the delete button
                            viewModelEditMode = !viewModel.isAccepted();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sector
                            viewModelSector = viewModel.getSector();
                        }
                    // Runs even when viewModel is null, which drops the observer left on an
                    // earlier sector LiveData.
                    updateLiveDataRegistration(0, viewModelSector);

                        if (viewModelSector != null) {
                            // read viewModel.sector.value
                            viewModelSectorGetValue = viewModelSector.getValue();
                        }

                        // If there is no sector, or its LiveData holds no value yet, the path
                        // stays null, and that null is still passed to loadGlidePath.
                        if (viewModelSectorGetValue != null) {
                            // read viewModel.sector.value.svgResource
                            viewModelSectorGetValueGetSvgResource = viewModelSectorGetValue.getImagePath();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getMarkers();
                        }
                    updateLiveDataRegistration(1, viewModelItems);

                        if (viewModelItems != null) {
                            // read viewModel.items.value
                            viewModelItemsGetValue = viewModelItems.getValue();
                        }
                }
        }
        // In edit mode the close button becomes INVISIBLE and keeps its space, while the sectors
        // row becomes GONE and gives its space up.
        if ((dirtyFlags & 0xcL) != 0) {
                com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleIfTrue(this.closeButton, viewModelEditMode);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.sectorsContainer, viewModelEditMode);
            }
        if ((dirtyFlags & 0xdL) != 0) {
            // The image is reloaded only when the sector, the model or a full refresh is flagged;
            // marker changes alone do not reload it.
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlidePath(this.damageView, viewModelSectorGetValueGetSvgResource);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list passed here is null when the model, its marker LiveData or that LiveData's
            // value is null.
            this.damageView.setItems(viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sector
        flag 1 (0x2L): items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
