/*
 * Binds a damage-preview layout to a SectorLabelViewModel. The view model's label LiveData drives
 * the title text, and its sector LiveData drives the preview image. Setting the view model,
 * invalidating, or a change in either observed LiveData sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock and refreshes
 * only the views whose bits are set. The constructor maps the views and then calls invalidateAll,
 * so the first pass binds everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DamagePreviewBindingImpl extends DamagePreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each listed id gets a fixed slot from 3 to 9. Slots 0 to 2 (root, preview image and
        // title) are not listed here; the constructor casts them from their own slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.guide_line_right, 3);
        sViewsWithIds.put(com.cyrobex.app.R.id.guide_line_bottom, 4);
        sViewsWithIds.put(com.cyrobex.app.R.id.action_close, 5);
        sViewsWithIds.put(com.cyrobex.app.R.id.action_retake, 6);
        sViewsWithIds.put(com.cyrobex.app.R.id.action_accept, 7);
        sViewsWithIds.put(com.cyrobex.app.R.id.action_add_damage_ex, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.action_add_damage, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public DamagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root layout, 1 and 2 are the bound image and title, and 3 to 9
        // are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    private DamagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 (title LiveData) and 1 (sector LiveData).
        // These are the ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags on the bound views are reset to null once the views have been mapped.
        this.previewImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings refreshes both the title and the image.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 75 is the only one accepted. Any other id leaves state untouched and returns
        // false.
        if (75 == variableId) {
            setViewModel((com.cyrobex.app.damage.tool.SectorLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrobex.app.damage.tool.SectorLabelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 marks a new view model. It falls under both masks 0xd and 0xe, so the next
            // pass rereads both LiveData and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bits are replaced by 0x8. That bit
            // alone already selects every binding, since 0x8 & 0xd and 0x8 & 0xe are both nonzero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the observer slots registered in executeBindings. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSector((androidx.lifecycle.LiveData<com.cyrobex.app.damage.models.DamageSector>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        // Only fieldId 0, the whole-value notification from the LiveData, marks the title dirty
        // with 0x1. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSector(androidx.lifecycle.LiveData<com.cyrobex.app.damage.models.DamageSector> Sector, int fieldId) {
        // As with the title, only fieldId 0 counts; it marks the image dirty with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives during
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrobex.app.damage.tool.SectorLabelViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.cyrobex.app.damage.models.DamageSector> sectorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData = null;
        com.cyrobex.app.damage.models.DamageSector sectorSectorValue = null;
        java.lang.String sectorImage = null;
        java.lang.String titleValue = null;

        // Flag meanings: 0x1 title changed, 0x2 sector changed, 0x4 view model set, 0x8 full
        // invalidation. Mask 0xd covers the title and mask 0xe covers the image. Example: a sector
        // update alone gives 0x2, which passes 0xe but not 0xd, so only the image reloads.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        titleLiveData = viewModel.getLabel();
                    }
                    // Registration runs even when the LiveData is null, so replacing or clearing
                    // the view model drops the observer on the old title LiveData. Slot 0 matches
                    // onChangeTitle.
                    updateLiveDataRegistration(0, titleLiveData);


                    if (titleLiveData != null) {
                        // read viewModel.title.getValue()
                        titleValue = titleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sector
                        sectorLiveData = viewModel.getSector();
                    }
                    updateLiveDataRegistration(1, sectorLiveData);


                    if (sectorLiveData != null) {
                        // read viewModel.sector.getValue()
                        sectorSectorValue = sectorLiveData.getValue();
                    }


                    // A null view model, sector LiveData or sector value leaves sectorImage null,
                    // and that null is passed to loadGlidePath as it is.
                    if (sectorSectorValue != null) {
                        // read viewModel.sector.getValue().image
                        sectorImage = sectorSectorValue.getImagePath();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The image is set only when a sector-related bit is dirty, and the title text below
            // is set only for title bits, so one change never redraws the other view.
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlidePath(this.previewImage, sectorImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
