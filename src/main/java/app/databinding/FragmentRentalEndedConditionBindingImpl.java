/*
 * Keeps a rental-ended damage review screen in step with a DamageConditionViewModel. Eight
 * LiveData values from the model drive whether six car images are shown, the text of a count label
 * and the toolbar title. Each LiveData sits in a numbered slot. When one changes, onFieldChange
 * sets that slot's bit in mDirtyFlags and requestRebind schedules executeBindings. executeBindings
 * takes and clears the flags under the object lock, then re-reads and re-applies only the values
 * whose masks match. setViewModel sets 0x100 and invalidateAll sets 0x200, and both bits sit in
 * every mask, so either one refreshes all eight values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrobex.app.damage.review.DamageConditionViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class FragmentRentalEndedConditionBindingImpl extends DamageReviewBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final NestedScrollView scrollView;
    /**
     * executeBindings drives this image from the front value. carImageRight is driven by the rear
     * value.
     */
    private final ImageView carImageLeft;
    private final ImageView carImageRight;

    // Pending-change bits; 0x200 marks a full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views found by id take indexes 9 to 15. Indexes 1 to 8 come from binding tags in the
        // layout, and index 0 is the root scroll view, which is why mapBindings is asked for 16
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.header, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.guide_line_center, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.barrier_top, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.barrier_bottom, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.car, 13);
        sViewsWithIds.put(com.cyrobex.app.R.id.sector_view_pager, 14);
        sViewsWithIds.put(com.cyrobex.app.R.id.closeup_recycler_view, 15);
    }

    public FragmentRentalEndedConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRentalEndedConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed-field slots and matches cases 0 to 7 in onFieldChange. The
        // casts must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 8
            , (Barrier) bindings[12]
            , (Barrier) bindings[11]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (Guideline) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ViewPager2) bindings[14]
            , (Toolbar) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.backImage.setTag(null);
        this.frontImage.setTag(null);
        this.photoCountText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.carImageLeft = (ImageView) bindings[3];
        this.carImageLeft.setTag(null);
        this.carImageRight = (ImageView) bindings[6];
        this.carImageRight.setTag(null);
        this.sideImage.setTag(null);
        this.interiorImage.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll() starts a full rebind that touches all
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings, because the -1 start value
        // has every bit set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x200 is part of every mask in executeBindings() and so
            // already covers every other bit.
            mDirtyFlags = 512L;
        }
        // Schedules executeBindings rather than running it right away, so several changes in a row
        // share one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n; slot 3, for example, sets 0x8, which executeBindings() reads as the rear
        // value. The slot numbers must match the updateLiveDataRegistration calls in executeBindings().
        switch (localFieldId) {
            // The casts are unchecked. The slot number must hold the LiveData type named in its
            // case, or a ClassCastException follows.
            case 0 :
                return onChangeCarAvailable((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeCarTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeDamageFlag((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeEnabledFlag((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVisibleFlag((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangePriceFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 2 holds the driver-back value. A fieldId of 0 means the LiveData's value changed; any
     * other fieldId returns false and causes no rebind.
     */
    private boolean onChangeDamageFlag(LiveData<Boolean> DamageFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the driver-front value. Bit 0x80 makes executeBindings re-read it and update
     * frontImage.
     */
    private boolean onChangePriceFlag(LiveData<Boolean> PriceFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the front value. Bit 0x20 updates carImageLeft.
     */
    private boolean onChangeEnabledFlag(LiveData<Boolean> EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the passenger-back value. Bit 0x40 updates sideImage.
     */
    private boolean onChangeVisibleFlag(LiveData<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds the passenger-front value. Bit 0x1 updates interiorImage.
     */
    private boolean onChangeCarAvailable(LiveData<Boolean> CarAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to carImageRight being updated.
     */
    private boolean onChangeLoadingFlag(LiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the sector label. Bit 0x2 updates photoCountText.
     */
    private boolean onChangeCarTitle(LiveData<String> CarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the registration. Bit 0x10 updates the toolbar title.
     */
    private boolean onChangeTitleText(LiveData<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 75 is the id of the viewModel variable. Any other id returns false so the caller knows
        // this layout does not take it.
        if (75 == variableId) {
            setViewModel((DamageConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DamageConditionViewModel ViewModel) {
        // The field is assigned before the flag is set, so the scheduled executeBindings reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that variable 75 changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A change that arrives while binding
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        DamageConditionViewModel viewModel = this.viewModel;
        // Only this value gets an initial null here, because its branch below leaves it unassigned
        // when the LiveData is null.
        Boolean viewModelDriverFrontValue = null;
        Boolean viewModelPassengerFrontValue;
        String viewModelSectorLabelValue;
        Boolean viewModelDriverBackValue;
        Boolean viewModelRearValue;
        String viewModelRegistrationValue;
        Boolean viewModelFrontValue;
        Boolean viewModelSideValue;

        // 0x3ff covers all ten flag bits. If none is set, every later mask also fails and no view
        // is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each mask is the slot's bit plus 0x300. For example, a slot 1 change sets 0x2, and
            // 0x302 & 0x2 is nonzero, so the sector label is re-read. 0x301 & 0x2 is 0, so the
            // passenger-front value is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelPassengerFront;
                if (viewModel != null) {
                    viewModelPassengerFront = viewModel.getPassengerFront();
                } else {
                    viewModelPassengerFront = null;
                }
                // Null is registered too when there is no model, so the slot drops whatever
                // LiveData it watched before. Later changes to a registered LiveData come back
                // through onFieldChange with slot 0.
                updateLiveDataRegistration(0, viewModelPassengerFront);
                if (viewModelPassengerFront != null) {
                    viewModelPassengerFrontValue = viewModelPassengerFront.getValue();
                } else {
                    viewModelPassengerFrontValue = null;
                }
            } else {
                viewModelPassengerFrontValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelSectorLabel;
                if (viewModel != null) {
                    viewModelSectorLabel = viewModel.getSectorLabel();
                } else {
                    viewModelSectorLabel = null;
                }
                updateLiveDataRegistration(1, viewModelSectorLabel);
                if (viewModelSectorLabel != null) {
                    viewModelSectorLabelValue = viewModelSectorLabel.getValue();
                } else {
                    viewModelSectorLabelValue = null;
                }
            } else {
                viewModelSectorLabelValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelDriverBack;
                if (viewModel != null) {
                    viewModelDriverBack = viewModel.getDriverBack();
                } else {
                    viewModelDriverBack = null;
                }
                updateLiveDataRegistration(2, viewModelDriverBack);
                if (viewModelDriverBack != null) {
                    viewModelDriverBackValue = viewModelDriverBack.getValue();
                } else {
                    viewModelDriverBackValue = null;
                }
            } else {
                viewModelDriverBackValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> viewModelRear;
                if (viewModel != null) {
                    viewModelRear = viewModel.getRear();
                } else {
                    viewModelRear = null;
                }
                updateLiveDataRegistration(3, viewModelRear);
                if (viewModelRear != null) {
                    viewModelRearValue = viewModelRear.getValue();
                } else {
                    viewModelRearValue = null;
                }
            } else {
                viewModelRearValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> viewModelRegistration;
                if (viewModel != null) {
                    viewModelRegistration = viewModel.getRegistration();
                } else {
                    viewModelRegistration = null;
                }
                updateLiveDataRegistration(4, viewModelRegistration);
                if (viewModelRegistration != null) {
                    viewModelRegistrationValue = viewModelRegistration.getValue();
                } else {
                    viewModelRegistrationValue = null;
                }
            } else {
                viewModelRegistrationValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelFront;
                if (viewModel != null) {
                    viewModelFront = viewModel.getFront();
                } else {
                    viewModelFront = null;
                }
                updateLiveDataRegistration(5, viewModelFront);
                if (viewModelFront != null) {
                    viewModelFrontValue = viewModelFront.getValue();
                } else {
                    viewModelFrontValue = null;
                }
            } else {
                viewModelFrontValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelSide;
                if (viewModel != null) {
                    // Slot 6 reads getPassengerBack, and the value goes to sideImage.
                    viewModelSide = viewModel.getPassengerBack();
                } else {
                    viewModelSide = null;
                }
                updateLiveDataRegistration(6, viewModelSide);
                if (viewModelSide != null) {
                    viewModelSideValue = viewModelSide.getValue();
                } else {
                    viewModelSideValue = null;
                }
            } else {
                viewModelSideValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> viewModelDriverFront;
                if (viewModel != null) {
                    viewModelDriverFront = viewModel.getDriverFront();
                } else {
                    viewModelDriverFront = null;
                }
                updateLiveDataRegistration(7, viewModelDriverFront);
                if (viewModelDriverFront != null) {
                    viewModelDriverFrontValue = viewModelDriverFront.getValue();
                }
            }
        } else {
            // These assignments only satisfy Java's definite-assignment rule. No view is updated
            // on this path.
            viewModelDriverFrontValue = null;
            viewModelPassengerFrontValue = null;
            viewModelSectorLabelValue = null;
            viewModelDriverBackValue = null;
            viewModelFrontValue = null;
            viewModelSideValue = null;
            viewModelRearValue = null;
            viewModelRegistrationValue = null;
        }
        // Each view uses the same mask as its read, so a view changes only when its value was
        // re-read in this pass. A null model or LiveData hands null to setInvisibleUnlessTrue.
        if ((dirtyFlags & 0x304L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.backImage, viewModelDriverBackValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.frontImage, viewModelDriverFrontValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoCountText, viewModelSectorLabelValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.carImageLeft, viewModelFrontValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.carImageRight, viewModelRearValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.sideImage, viewModelSideValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.interiorImage, viewModelPassengerFrontValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The toolbar title follows the registration value, null included.
            this.toolbar.setTitle(viewModelRegistrationValue);
        }
    }
}
