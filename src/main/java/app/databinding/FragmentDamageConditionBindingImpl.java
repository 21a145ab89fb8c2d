/*
 * Keeps the damage-condition screen in step with DamageConditionViewModel by observing ten
 * LiveData values and writing them into views. Each observed LiveData owns one bit in dirtyFlags.
 * onFieldChange routes a change in slot N to its onChange handler, which sets that bit, and a
 * rebind follows. executeBindings takes and clears the flags under the lock. It then re-reads and
 * re-registers only the LiveData whose own bit, the view-model bit 0x400 or the full-refresh bit
 * 0x800 is set. Last, it writes text, the toolbar title and visibility to the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.syvito.apollo.type.ConditionReportType;
import com.cyrobex.app.damage.review.DamageConditionViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class FragmentDamageConditionBindingImpl extends FragmentDamageConditionBinding {

    /**
     * No layouts are included in this one, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Views that carry no binding expression are mapped here by id to slots 12 to 18. mapBindings
     * finds slots 0 to 11 through the binding tags that the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0, the root view. It is held only here because the base class has no field for it.
     */
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Slot 3. Its visibility follows getFront.
     */
    @NonNull
    private final ImageView leftIcon;
    /**
     * Slot 6. Its visibility follows getRear.
     */
    @NonNull
    private final ImageView rightIcon;
    /**
     * Bits 0x1 to 0x200 mark LiveData slots 0 to 9 in order, 0x400 marks the view model and 0x800
     * a full refresh. Every read and write of this field happens inside synchronized (this).
     */
    private long dirtyFlags;

    public FragmentDamageConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 is the size of the bindings array: one entry for each slot index 0 to 18 cast below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, viewsWithIds));
    }

    private FragmentDamageConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // 10 reserves LiveData slots 0 to 9 for onFieldChange. Each cast index must match that
        // view's slot, or the cast fails with ClassCastException on construction.
        super(bindingComponent,
                root,
                10,
                (Button) bindings[10],
                (Button) bindings[9],
                (Barrier) bindings[15],
                (Barrier) bindings[14],
                (ImageView) bindings[16],
                (RecyclerView) bindings[18],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (Guideline) bindings[13],
                (ConstraintLayout) bindings[12],
                (TextView) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ProgressBar) bindings[11],
                (ViewPager2) bindings[17],
                (androidx.appcompat.widget.Toolbar) bindings[1]);
        // -1 briefly marks every bit; invalidateAll at the end replaces it with 0x800.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views, so the views' tag
        // slot is free for other code.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.driverBackImage.setTag(null);
        this.driverFrontImage.setTag(null);
        this.titleText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.leftIcon = (ImageView) bindings[3];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[6];
        this.rightIcon.setTag(null);
        this.passengerFrontImage.setTag(null);
        this.passengerBackImage.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can be found again from the view, as
        // DataBindingUtil.getBinding does.
        this.setRootTag(root);
        // Only schedules the first bind; the views get no values until executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Slot 2 handler. fieldId 0 means the LiveData value itself changed. Any other id returns
     * false, so no rebind is requested. Bit 0x4 makes the next pass redo the primary button's
     * text.
     */
    private boolean onChangeReportType(LiveData<ConditionReportType> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 6 handler. Bit 0x40 refreshes both buttons and the progress bar.
     */
    private boolean onChangeIsEditable(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 3 handler. Bit 0x8 refreshes driverBackImage.
     */
    private boolean onChangeIsSubmitting(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 9 handler. Bit 0x200 refreshes driverFrontImage.
     */
    private boolean onChangeIsVisible(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Slot 7 handler. Bit 0x80 refreshes leftIcon.
     */
    private boolean onChangeHasPhotos(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Slot 8 handler. Bit 0x100 refreshes passengerFrontImage.
     */
    private boolean onChangeShowProgress(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Slot 0 handler. Bit 0x1 refreshes passengerBackImage.
     */
    private boolean onChangeCanConfirm(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 4 handler. Bit 0x10 refreshes rightIcon.
     */
    private boolean onChangeIsLocked(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 1 handler. Bit 0x2 refreshes titleText.
     */
    private boolean onChangeDamageNote(LiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 5 handler. Bit 0x20 refreshes the toolbar title.
     */
    private boolean onChangeTitle(LiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable DamageConditionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(75);
        super.requestRebind();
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
        synchronized (this) {
            this.dirtyFlags = 0x800L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCanConfirm((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDamageNote((LiveData<String>) object, fieldId);
            case 2:
                return onChangeReportType((LiveData<ConditionReportType>) object, fieldId);
            case 3:
                return onChangeIsSubmitting((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeIsLocked((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 6:
                return onChangeIsEditable((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeHasPhotos((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeShowProgress((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeIsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object ViewModel) {
        boolean variableSet = true;
        if (75 == variableId) {
            this.setViewModel((DamageConditionViewModel) ViewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock. A change that arrives while views are
        // being written then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local stays null unless its block runs. Each view is written under the same mask
        // that filled its value, so an unset local never reaches a view.
        String damageReportButtonTitle = null;
        DamageConditionViewModel viewModel = this.viewModel;
        Boolean confirmButtonEnabled = null;
        Boolean frontDamage = null;
        Boolean backDamage = null;
        Boolean leftDamage = null;
        Boolean rightDamage = null;
        String damageNoteValue = null;
        String titleValue = null;
        Boolean enabledValue = null;
        Boolean isSubmittingValue = null;
        // 0xfff covers all twelve bits, so when nothing is stale every read is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is slot bit 0x1 plus 0x400 and 0x800. Every block below follows the same
            // pattern with its own slot bit; for example 0xd00 is 0x100 for slot 8.
            if ((dirtyFlags & 0xc01L) != 0) {

                LiveData<Boolean> canConfirm = null;
                if (viewModel != null) {
                    canConfirm = viewModel.getPassengerBack();
                }
                // Re-registering each time the block runs moves the observer to whatever LiveData
                // the current model returns. If the model or its getter gives null, nothing is
                // observed.
                updateLiveDataRegistration(0, canConfirm);


                confirmButtonEnabled = (canConfirm != null ? canConfirm.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                LiveData<String> damageNote = null;
                if (viewModel != null) {
                    damageNote = viewModel.getSectorLabel();
                }
                updateLiveDataRegistration(1, damageNote);

                damageNoteValue = (damageNote != null ? damageNote.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                LiveData<ConditionReportType> reportType = null;
                if (viewModel != null) {
                    reportType = viewModel.getConditionReportType();
                }
                updateLiveDataRegistration(2, reportType);

                boolean isRentalReturnValue = false;

                ConditionReportType reportType1 = (reportType != null ? reportType.getValue() : null);
                // Only RENTAL_RETURN selects action_confirm_condition_and_lock. A null value or
                // any other type gets action_confirm_condition.
                if (reportType1 == ConditionReportType.RENTAL_RETURN) {
                    isRentalReturnValue = true;
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (isRentalReturnValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                int damageReportButtonTitleReactId1 = (isRentalReturnValue) ? (com.cyrobex.app.R.string.action_confirm_condition_and_lock) : (com.cyrobex.app.R.string.action_confirm_condition);
                // The string comes from the button's resources, so it follows that view's current
                // configuration, such as its locale.
                damageReportButtonTitle = this.primaryButton.getResources().getString(damageReportButtonTitleReactId1);

            }
            if ((dirtyFlags & 0xc08L) != 0) {

                LiveData<Boolean> isSubmitting = null;
                if (viewModel != null) {
                    isSubmitting = viewModel.getDriverBack();
                }
                updateLiveDataRegistration(3, isSubmitting);


                isSubmittingValue = isSubmitting != null ? isSubmitting.getValue() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                LiveData<Boolean> isLocked = null;
                if (viewModel != null) {
                    isLocked = viewModel.getRear();
                }
                updateLiveDataRegistration(4, isLocked);


                rightDamage = isLocked != null ? isLocked.getValue() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                LiveData<String> title = null;
                if (viewModel != null) {
                    title = viewModel.getRegistration();
                }
                updateLiveDataRegistration(5, title);

                titleValue = (title != null ? title.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                MutableLiveData<Boolean> isEditable = null;
                if (viewModel != null) {
                    // The slot holds a MutableLiveData, but this binding only reads it and never
                    // writes back.
                    isEditable = viewModel.getConfirmed();
                }
                updateLiveDataRegistration(6, isEditable);


                enabledValue = (isEditable != null ? isEditable.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                LiveData<Boolean> hasPhotoFront = null;
                if (viewModel != null) {
                    hasPhotoFront = viewModel.getFront();
                }
                updateLiveDataRegistration(7, hasPhotoFront);


                frontDamage = hasPhotoFront != null ? hasPhotoFront.getValue() : null;
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                LiveData<Boolean> hasPhotoRear = null;
                if (viewModel != null) {
                    hasPhotoRear = viewModel.getPassengerFront();
                }
                updateLiveDataRegistration(8, hasPhotoRear);


                backDamage = hasPhotoRear != null ? hasPhotoRear.getValue() : null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                LiveData<Boolean> hasPhotoLeft = null;
                if (viewModel != null) {
                    hasPhotoLeft = viewModel.getDriverFront();
                }
                updateLiveDataRegistration(9, hasPhotoLeft);


                leftDamage = hasPhotoLeft != null ? hasPhotoLeft.getValue() : null;
            }
        }
        // All reads come first, then all writes. Each write uses its own block's mask, so only
        // views whose inputs were re-read are touched.
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, damageReportButtonTitle);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // When getConfirmed's value is true, both action buttons are hidden with GONE and the
            // progress bar is shown. All three take the same value, so they switch together.
            ViewExtensionsKt.setGoneIfTrue(this.primaryButton, enabledValue);
            ViewExtensionsKt.setGoneIfTrue(this.secondaryButton, enabledValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.progressBar, enabledValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // INVISIBLE keeps the view's space in the layout, so neighbouring views that depend on
            // its position do not move.
            ViewExtensionsKt.setInvisibleUnlessTrue(this.driverBackImage, isSubmittingValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.driverFrontImage, leftDamage);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, damageNoteValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.leftIcon, frontDamage);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.rightIcon, rightDamage);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.passengerFrontImage, backDamage);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.passengerBackImage, confirmButtonEnabled);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The toolbar title takes getRegistration's value.
            this.toolbar.setTitle(titleValue);
        }
    }

    // Static Section
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        {

            // These seven views have only ids, and their slots 12 to 18 match the casts in the
            // constructor.
            viewsWithIds.put(com.cyrobex.app.R.id.header, 12);
            viewsWithIds.put(com.cyrobex.app.R.id.guide_line_center, 13);
            viewsWithIds.put(com.cyrobex.app.R.id.barrier_top, 14);
            viewsWithIds.put(com.cyrobex.app.R.id.barrier_bottom, 15);
            viewsWithIds.put(com.cyrobex.app.R.id.car, 16);
            viewsWithIds.put(com.cyrobex.app.R.id.sector_view_pager, 17);
            viewsWithIds.put(com.cyrobex.app.R.id.closeup_recycler_view, 18);
        }
    }
}
