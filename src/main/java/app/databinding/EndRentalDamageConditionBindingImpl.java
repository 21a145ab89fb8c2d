/*
 * Binds a damage-condition screen to an EndRentalDamageConditionViewModel. Nine LiveData values
 * from the model drive an item list, a loading shimmer, a text view and six icon views. Each
 * LiveData has its own slot and dirty bit. Replacing the model (0x200) or invalidating all (0x400)
 * marks every slot at once. executeBindings clears the flags, re-reads only the LiveData whose
 * bits are set, re-registers them in their slots, and then pushes each value to its view. Changes
 * come back through onFieldChange, which sets the matching bit so that the next pass updates only
 * the affected view.
 */
package app.databinding;

import android.view.View;

public class EndRentalDamageConditionBindingImpl extends EndRentalDamageConditionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives id-only views slots 9 to 15. Slots 0 to 8 hold the root and the views that have
     * binding expressions.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cyrobex.app.R.id.guide_line_center, 9);
        viewsWithIds.put(com.cyrobex.app.R.id.toolbar, 10);
        viewsWithIds.put(com.cyrobex.app.R.id.barrier_top, 11);
        viewsWithIds.put(com.cyrobex.app.R.id.barrier_bottom, 12);
        viewsWithIds.put(com.cyrobex.app.R.id.car, 13);
        viewsWithIds.put(com.cyrobex.app.R.id.sector_view_pager, 14);
        viewsWithIds.put(com.cyrobex.app.R.id.action_begin_walk_around, 15);
    }
    // views
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * These three views, like the root layout, are kept in this class rather than passed to the
     * superclass. They come from slots 1, 2 and 5.
     */
    private final android.widget.TextView messageText;
    private final android.widget.ImageView infoIcon;
    private final android.widget.ImageView rearIcon;
    /**
     * Bits 0x1 to 0x100 belong to LiveData slots 0 to 8 in order. 0x200 marks a replaced model and
     * 0x400 a full invalidation. The field starts with every bit set until invalidateAll sets it
     * to 0x400.
     */
    private long mDirtyFlags = -1L;

    public EndRentalDamageConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 entries are needed because the highest slot used, by the begin-walk-around button, is
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private EndRentalDamageConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots. This matches the nine cases in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.damageList.setTag(null);
        this.front.setTag(null);
        this.rear.setTag(null);
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.infoIcon = (android.widget.ImageView) bindings[2];
        this.infoIcon.setTag(null);
        this.rearIcon = (android.widget.ImageView) bindings[5];
        this.rearIcon.setTag(null);
        this.lockedIcon.setTag(null);
        this.streetSide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x400. Every read mask (0x601 to 0x700) includes
                // 0x400, so the first pass reads all nine values.
                mDirtyFlags = 0x400L;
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
        if (75 == variableId) {
            setViewModel((com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every read mask. A new model therefore causes all nine LiveData to
            // be fetched from it and re-registered in their slots.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot index passed to updateLiveDataRegistration in
        // executeBindings. For example, a change to the damage item list arrives as slot 7.
        // Unmatched slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReady((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHasDamage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCanSubmit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDamageItems((androidx.lifecycle.MediatorLiveData<java.util.List<com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel.DamageItem>>) object, fieldId);
            case 8 :
                return onChangeSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReady(androidx.lifecycle.LiveData<java.lang.Boolean> Ready, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind. Changes to
        // other fields return false. The eight handlers below work the same way with the next
        // bits, 0x2 through 0x100.
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> Expanded, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasDamage(androidx.lifecycle.LiveData<java.lang.Boolean> HasDamage, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanSubmit(androidx.lifecycle.LiveData<java.lang.Boolean> CanSubmit, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDamageItems(androidx.lifecycle.MediatorLiveData<java.util.List<com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel.DamageItem>> DamageItems, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.LiveData<java.lang.Boolean> Selected, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set raises fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel viewModel = mViewModel;
        // viewModel.ready
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReady = null;
        // viewModel.ready.getValue()
        java.lang.Boolean viewModelReadyGetValue = null;
        // viewModel.visible
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        // viewModel.visible.getValue()
        java.lang.Boolean viewModelVisibleGetValue = null;
        // viewModel.expanded
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpanded = null;
        // viewModel.expanded.getValue()
        java.lang.Boolean viewModelExpandedGetValue = null;
        // viewModel.title
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel.hasDamage
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDamage = null;
        // viewModel.hasDamage.getValue()
        java.lang.Boolean viewModelHasDamageGetValue = null;
        // viewModel.loading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel.canSubmit
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSubmit = null;
        // viewModel.canSubmit.getValue()
        java.lang.Boolean viewModelCanSubmitGetValue = null;
        // viewModel.damageItems
        androidx.lifecycle.MediatorLiveData<java.util.List<com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel.DamageItem>> viewModelDamageItems = null;
        // viewModel.damageItems.getValue()
        java.util.List<com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel.DamageItem> viewModelDamageItemsGetValue = null;
        // viewModel.selected
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        // viewModel.selected.getValue()
        java.lang.Boolean viewModelSelectedGetValue = null;

        // 0x7ff spans all eleven bits. An empty flag set skips every read, and since every apply
        // mask is a subset of 0x7ff, it also skips every view update.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is one slot's bit plus 0x600 (model or full invalidation). For example,
            // flags of 0x80 give 0x80 & 0x601 = 0, so this block is skipped, while the 0x680 block
            // below runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ready
                        viewModelReady = viewModel.getDriverFrontSelected();
                    }
                    // Registers the slot-0 LiveData so that its changes return as localFieldId 0.
                    // With no model, null is passed and the value stays null.
                    updateLiveDataRegistration(0, viewModelReady);


                    if (viewModelReady != null) {
                        // read viewModel.ready.getValue()
                        viewModelReadyGetValue = viewModelReady.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getDriverRearSelected();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getRearSelected();
                    }
                    updateLiveDataRegistration(2, viewModelExpanded);


                    if (viewModelExpanded != null) {
                        // read viewModel.expanded.getValue()
                        viewModelExpandedGetValue = viewModelExpanded.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getPositionLabel();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDamage
                        viewModelHasDamage = viewModel.getOffRearSelected();
                    }
                    updateLiveDataRegistration(4, viewModelHasDamage);


                    if (viewModelHasDamage != null) {
                        // read viewModel.hasDamage.getValue()
                        viewModelHasDamageGetValue = viewModelHasDamage.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.getOffFrontSelected();
                    }
                    updateLiveDataRegistration(6, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read viewModel.canSubmit.getValue()
                        viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.damageItems
                        viewModelDamageItems = viewModel.getDamageItems();
                    }
                    // The damage item list is observed in slot 7, which sets bit 0x80 when its
                    // value changes.
                    updateLiveDataRegistration(7, viewModelDamageItems);


                    if (viewModelDamageItems != null) {
                        // read viewModel.damageItems.getValue()
                        viewModelDamageItemsGetValue = viewModelDamageItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getFrontSelected();
                    }
                    updateLiveDataRegistration(8, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.getValue()
                        viewModelSelectedGetValue = viewModelSelected.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {

            // Called when the list LiveData changes, or when the model is replaced or everything
            // is invalidated. It hands the list, which may be null, to the helper together with
            // the item layout used for each row.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.damageList, viewModelDamageItemsGetValue, com.cyrobex.app.R.layout.item_end_rental_damage_condition_damage_item, null, null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The Boolean can be null when there is no model or no value yet. The helper receives
            // it unchanged.
            com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.front, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.rear, viewModelReadyGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Fed by slot 5, so the shimmer updates only when the loading value, the model or the
            // full-invalidation bit changes.
            com.cyrobex.app.bindings.AppBindingsKt.bindShimmerCondition(this.shimmerLayout, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Sets the text from the slot-3 string. A null model gives a null value here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.infoIcon, viewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.rearIcon, viewModelExpandedGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.lockedIcon, viewModelHasDamageGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.cyrobex.app.extensions.ViewExtensionsKt.setInvisibleUnlessTrue(this.streetSide, viewModelCanSubmitGetValue);
        }
    }
}
