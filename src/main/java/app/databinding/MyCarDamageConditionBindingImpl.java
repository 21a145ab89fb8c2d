/*
 * Binds a DamageConditionViewModel to a damage-condition screen: nine LiveData values from the
 * view model drive the sector images, the two buttons, the progress bar, titleText and the toolbar
 * title. Each observed LiveData slot owns one bit in dirtyFlags, setViewModel owns 0x200 and
 * invalidateAll owns 0x400. Change callbacks and setters only set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-registers only
 * the LiveData whose bit, or the view-model or full bit, is set, and pushes just those values to
 * their views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrobex.app.damage.review.DamageConditionViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MyCarDamageConditionBindingImpl extends MyCarDamageConditionBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for this table.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views with no binding tag are found by id and placed in slots 12–18 of the bindings array;
     * slots 0–11 hold the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.cyrobex.app.R.id.header, 12);
        VIEW_IDS.put(com.cyrobex.app.R.id.guide_line_center, 13);
        VIEW_IDS.put(com.cyrobex.app.R.id.barrier_top, 14);
        VIEW_IDS.put(com.cyrobex.app.R.id.barrier_bottom, 15);
        VIEW_IDS.put(com.cyrobex.app.R.id.car, 16);
        VIEW_IDS.put(com.cyrobex.app.R.id.sector_view_pager, 17);
        VIEW_IDS.put(com.cyrobex.app.R.id.closeup_recycler_view, 18);
    }

    private final NestedScrollView scrollView;
    private final ImageView imageLeft;
    private final ImageView imageRight;
    /**
     * Bits 0x1 to 0x100 stand for LiveData slots 0 to 8, 0x200 for a replaced view model and 0x400
     * for a full rebind. The constructor's invalidateAll replaces the starting -1L with 0x400.
     */
    private long dirtyFlags = -1L;

    public MyCarDamageConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the length of the bindings array, covering slots 0–18 from the tags and VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    /**
     * Called for local field 5, which executeBindings registers as the confirmed LiveData. fieldId
     * 0 means the whole value changed, and 0x20 selects the confirmed block on the next pass. Any
     * other fieldId is ignored and reported as not handled, so no rebind follows.
     */
    private boolean onSavedChanged(MutableLiveData<Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, registered as driverBack; sets 0x4, which the 0x604 masks test.
     */
    private boolean onEnabledChanged(LiveData<Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, registered as driverFront; sets 0x100, which the 0x700 masks test.
     */
    private boolean onDismissChanged(LiveData<Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, registered as front; sets 0x40, which the 0x640 masks test, so the result
     * reaches imageLeft.
     */
    private boolean onActionChanged(LiveData<Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, registered as passengerBack; sets 0x80, which the 0x680 masks test.
     */
    private boolean onErrorChanged(LiveData<Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, registered as passengerFront; sets 0x1, which the 0x601 masks test.
     */
    private boolean onLoadingChanged(LiveData<Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, registered as rear; sets 0x8, which the 0x608 masks test, so the result
     * reaches imageRight.
     */
    private boolean onVisibleChanged(LiveData<Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, registered as sectorLabel; sets 0x2, which the 0x602 masks test, so the
     * result reaches titleText.
     */
    private boolean onTitleChanged(LiveData<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, registered as registration; sets 0x10, which the 0x610 masks test, so the
     * result reaches the toolbar title.
     */
    private boolean onSubtitleChanged(LiveData<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DamageConditionViewModel viewModel) {
        // The field is assigned before the flag, so the rebind reads the new model. Bit 0x200 is
        // in every per-slot mask from 0x601 to 0x700, so swapping the view model makes the next
        // pass re-read and re-register all nine LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether from invalidateAll, setViewModel or a LiveData change
        // that has not been bound yet.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x400 alone matches every mask, so it already covers
            // any bits that were pending.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit 1
        // << n. For example, slot 3 (rear) maps to 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 2:
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 3:
                return onVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 4:
                return onSubtitleChanged((LiveData<String>) object, fieldId);
            case 5:
                return onSavedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onActionChanged((LiveData<Boolean>) object, fieldId);
            case 7:
                return onErrorChanged((LiveData<Boolean>) object, fieldId);
            case 8:
                return onDismissChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSectorLabelValue = null;
        Boolean viewModelPassengerBackValue = null;
        Boolean viewModelConfirmedValue = null;
        Boolean viewModelDriverBackValue = null;
        Boolean viewModelDriverFrontValue = null;
        Boolean viewModelRearValue = null;
        Boolean viewModelFrontValue = null;
        String viewModelRegistrationValue = null;
        LiveData<String> viewModelSectorLabelLiveData = null;
        LiveData<Boolean> viewModelDriverFrontLiveData = null;
        LiveData<Boolean> viewModelPassengerBackLiveData = null;
        LiveData<Boolean> viewModelDriverBackLiveData = null;
        Boolean viewModelPassengerFrontValue = null;
        LiveData<Boolean> viewModelConfirmedLiveData = null;
        DamageConditionViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelPassengerFrontLiveData = null;
        LiveData<Boolean> viewModelFrontLiveData = null;
        LiveData<String> viewModelRegistrationLiveData = null;
        LiveData<Boolean> viewModelRearLiveData = null;

        // 0x7ff is the union of all eleven bits. When none is set, nothing is read and every view
        // update below is skipped too, because each of their masks lies inside 0x7ff.
        if ((dirtyFlags & 0x7ff) != 0) {


            // Example: a passengerFront change sets 0x1. 0x1 & 0x601 is non-zero, so only this
            // block and the passengerFrontImage update run; 0x1 & 0x602 is zero, so the other
            // slots are left alone.
            if ((dirtyFlags & 0x601) != 0) {

                if (viewModel != null) {
                    // read viewModel.passengerFront
                    viewModelPassengerFrontLiveData = viewModel.getPassengerFront();
                }
                // This runs even when viewModel is null and passes null in that case, so slot 0
                // always follows the LiveData of the current view model.
                updateLiveDataRegistration(0, viewModelPassengerFrontLiveData);


                if (viewModelPassengerFrontLiveData != null) {
                    // read viewModel.passengerFront.getValue()
                    viewModelPassengerFrontValue = viewModelPassengerFrontLiveData.getValue();
                }
            }
            // 0x602 is the sectorLabel bit 0x2 plus the view-model and full bits, the same pattern
            // every block below uses.
            if ((dirtyFlags & 0x602) != 0) {

                if (viewModel != null) {
                    // read viewModel.sectorLabel
                    viewModelSectorLabelLiveData = viewModel.getSectorLabel();
                }
                updateLiveDataRegistration(1, viewModelSectorLabelLiveData);


                if (viewModelSectorLabelLiveData != null) {
                    // read viewModel.sectorLabel.getValue()
                    viewModelSectorLabelValue = viewModelSectorLabelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x604) != 0) {

                if (viewModel != null) {
                    // read viewModel.driverBack
                    viewModelDriverBackLiveData = viewModel.getDriverBack();
                }
                updateLiveDataRegistration(2, viewModelDriverBackLiveData);


                if (viewModelDriverBackLiveData != null) {
                    // read viewModel.driverBack.getValue()
                    viewModelDriverBackValue = viewModelDriverBackLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x608) != 0) {

                if (viewModel != null) {
                    // read viewModel.rear
                    viewModelRearLiveData = viewModel.getRear();
                }
                updateLiveDataRegistration(3, viewModelRearLiveData);


                if (viewModelRearLiveData != null) {
                    // read viewModel.rear.getValue()
                    viewModelRearValue = viewModelRearLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x610) != 0) {

                if (viewModel != null) {
                    // read viewModel.registration
                    viewModelRegistrationLiveData = viewModel.getRegistration();
                }
                updateLiveDataRegistration(4, viewModelRegistrationLiveData);


                if (viewModelRegistrationLiveData != null) {
                    // read viewModel.registration.getValue()
                    viewModelRegistrationValue = viewModelRegistrationLiveData.getValue();
                }
            }
            // The confirmed value read here is shared by the button and progress-bar updates
            // further down.
            if ((dirtyFlags & 0x620) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmed
                    viewModelConfirmedLiveData = viewModel.getConfirmed();
                }
                updateLiveDataRegistration(5, viewModelConfirmedLiveData);


                if (viewModelConfirmedLiveData != null) {
                    // read viewModel.confirmed.getValue()
                    viewModelConfirmedValue = viewModelConfirmedLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x640) != 0) {

                if (viewModel != null) {
                    // read viewModel.front
                    viewModelFrontLiveData = viewModel.getFront();
                }
                updateLiveDataRegistration(6, viewModelFrontLiveData);


                if (viewModelFrontLiveData != null) {
                    // read viewModel.front.getValue()
                    viewModelFrontValue = viewModelFrontLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x680) != 0) {

                if (viewModel != null) {
                    // read viewModel.passengerBack
                    viewModelPassengerBackLiveData = viewModel.getPassengerBack();
                }
                updateLiveDataRegistration(7, viewModelPassengerBackLiveData);


                if (viewModelPassengerBackLiveData != null) {
                    // read viewModel.passengerBack.getValue()
                    viewModelPassengerBackValue = viewModelPassengerBackLiveData.getValue();
                }
            }

            // 0x700 covers the driverFront bit 0x100 plus the view-model and full bits 0x200 and
            // 0x400.
            if ((dirtyFlags & 0x700) != 0) {

                if (viewModel != null) {
                    // read viewModel.driverFront
                    viewModelDriverFrontLiveData = viewModel.getDriverFront();
                }
                updateLiveDataRegistration(8, viewModelDriverFrontLiveData);


                if (viewModelDriverFrontLiveData != null) {
                    // read viewModel.driverFront.getValue()
                    viewModelDriverFrontValue = viewModelDriverFrontLiveData.getValue();
                }
            }
        }
        // All three views get the same confirmed value. The buttons go through setGoneIfTrue and
        // the progress bar through setGoneUnlessTrue.
        if ((dirtyFlags & 0x620) != 0) {

            ViewExtensionsKt.setGoneIfTrue(this.primaryButton, viewModelConfirmedValue);
            ViewExtensionsKt.setGoneIfTrue(this.secondaryButton, viewModelConfirmedValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.progressBar, viewModelConfirmedValue);
        }
        if ((dirtyFlags & 0x604) != 0) {

            // A null value, from a missing view model or an unset LiveData, is passed through
            // unchanged.
            ViewExtensionsKt.setInvisibleUnlessTrue(this.driverBackImage, viewModelDriverBackValue);
        }
        if ((dirtyFlags & 0x700) != 0) {

            ViewExtensionsKt.setInvisibleUnlessTrue(this.driverFrontImage, viewModelDriverFrontValue);
        }
        if ((dirtyFlags & 0x602) != 0) {

            // sectorLabel fills titleText, while registration under 0x610 goes to the toolbar
            // instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSectorLabelValue);
        }
        if ((dirtyFlags & 0x640) != 0) {

            ViewExtensionsKt.setInvisibleUnlessTrue(this.imageLeft, viewModelFrontValue);
        }
        if ((dirtyFlags & 0x608) != 0) {

            ViewExtensionsKt.setInvisibleUnlessTrue(this.imageRight, viewModelRearValue);
        }
        if ((dirtyFlags & 0x680) != 0) {

            ViewExtensionsKt.setInvisibleUnlessTrue(this.passengerBackImage, viewModelPassengerBackValue);
        }
        if ((dirtyFlags & 0x601) != 0) {

            ViewExtensionsKt.setInvisibleUnlessTrue(this.passengerFrontImage, viewModelPassengerFrontValue);
        }
        // A null registration value is handed straight to setTitle.
        if ((dirtyFlags & 0x610) != 0) {

            this.toolbar.setTitle(viewModelRegistrationValue);
        }
    }

    private MyCarDamageConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots and matches cases 0–8 in onFieldChange. The
        // views are cast from fixed slots of bindings in the order the parent constructor takes
        // them.
        super(bindingComponent, root, 9
                , (Button) bindings[10], (Button) bindings[9], (Barrier) bindings[15], (Barrier) bindings[14], (ImageView) bindings[16], (RecyclerView) bindings[18], (ImageView) bindings[5], (ImageView) bindings[4], (Guideline) bindings[13], (ConstraintLayout) bindings[12], (TextView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8], (ProgressBar) bindings[11], (ViewPager2) bindings[17], (Toolbar) bindings[1]);

        // The tags only served mapBindings in placing each view in its slot, so they are cleared
        // once the slots have been read.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.driverBackImage.setTag(null);
        this.driverFrontImage.setTag(null);
        this.titleText.setTag(null);
        // scrollView, imageLeft and imageRight are kept in this class rather than the parent, from
        // slots 0, 3 and 6.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageLeft = (ImageView) bindings[3];
        this.imageLeft.setTag(null);
        this.imageRight = (ImageView) bindings[6];
        this.imageRight.setTag(null);
        this.passengerBackImage.setTag(null);
        this.passengerFrontImage.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This requests a full rebind so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 75 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (75 == variableId) {
            setViewModel((DamageConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
