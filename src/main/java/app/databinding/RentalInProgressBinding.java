/*
 * Drives the status panel of an in-progress rental from three Boolean LiveData values on the view
 * model: updateRequired, mileageRequired and fuelRequired. From them it picks the status, info and
 * extend-rental texts, the action button's text and gone flag, the icon, the progress bar and
 * whether the action container is clickable. Setters and LiveData callbacks only set the low bits
 * 0x1 to 0x40 in mDirtyFlags. executeBindings takes and clears those bits, then adds higher bits
 * to its local copy to record which branch each value took, and later blocks test those bits to
 * decide what to read. No higher bit is written back to mDirtyFlags.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RentalInProgressBinding extends RentalInProgressBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The drag marker is located by its ID and lands at index 8 of the bindings array.
        viewsWithIds.put(R.id.dragMarker, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ProgressBar progressBar;
    // bit flags of the bindings that need to be evaluated again
    private long mDirtyFlags = -1L;

    public RentalInProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 icon, 4 action container, 6 progress bar, 7 action button, 8 drag
        // marker; 2, 3 and 5 are the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private RentalInProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local slots. executeBindings can put fuelRequired in slots 0 and
        // 3 and mileageRequired in slots 2 and 4, so one change to either LiveData can set two
        // flag bits.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.actionContainer.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.extendRentalText.setTag(null);
        this.statusText.setTag(null);
        this.extensionInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (189 == variableId) {
            setModel((com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whatever the handler names say, slots 0 and 3 hold fuelRequired, slot 1 updateRequired,
        // and slots 2 and 4 mileageRequired.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsTimeUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelCanCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsExtendable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // Each handler reacts only to field ID 0, the LiveData value itself, and sets its own bit,
        // from 0x1 up to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsTimeUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsTimeUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCanCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsExtendable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsExtendable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalInProgressViewModel viewModel = mViewModel;
        LiveData<Boolean> updateRequired;
        boolean updateRequiredValue;
        boolean notUpdateRequired;
        boolean mileageRequiredValue;
        String actionButtonText;
        LiveData<Boolean> fuelRequired;
        Boolean fuelRequiredGetValue;
        String statusTextValue;
        boolean notUpdateRequiredValue;
        boolean fuelRequiredValue;
        Boolean updateRequiredGetValue;
        // 0x7f covers every low bit. The branches below compute the three Booleans and record the
        // outcomes in high bits; for example, updateRequired false adds 0x200000 under mask 0x73
        // and 0x800000 under mask 0x7a.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x7bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateRequired
                    updateRequired = viewModel.getUpdateRequired();
                } else {
                    updateRequired = null;
                }
                updateLiveDataRegistration(1, updateRequired);
                if (updateRequired != null) {
                    // read viewModel.updateRequired.getValue()
                    updateRequiredGetValue = updateRequired.getValue();
                } else {
                    updateRequiredGetValue = null;
                }
                updateRequiredValue = ViewDataBinding.safeUnbox(updateRequiredGetValue);
                // 0x400000 and 0x200000 record updateRequired true or false for the action
                // button's gone group (mask 0x73).
                if ((dirtyFlags & 0x73L) != 0) {
                    if (updateRequiredValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // 0x1000000 and 0x800000 do the same for the extension info group (mask 0x7a);
                // 0x800000 later triggers the mileageRequired read in slot 4.
                if ((dirtyFlags & 0x7aL) != 0) {
                    if (updateRequiredValue) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // notUpdateRequired feeds the container's clickability and the progress bar's
                // setGoneIfTrue call.
                if ((dirtyFlags & 0x62L) != 0) {
                    notUpdateRequired = !updateRequiredValue;
                    notUpdateRequiredValue = ViewDataBinding.safeUnbox(notUpdateRequired);
                } else {
                    notUpdateRequired = false;
                    notUpdateRequiredValue = false;
                }
            } else {
                updateRequired = null;
                updateRequiredGetValue = null;
                updateRequiredValue = false;
                notUpdateRequired = false;
                notUpdateRequiredValue = false;
            }
            // 0x6e groups the icon, action text and extend text. For example, after setModel the
            // flags are 0x20, mileageRequired is read, and if it is false, 0x200 and 0x2000000 are
            // set, which sends the block after this one to fuelRequired.
            long mileageFlags = dirtyFlags & 0x6eL;
            if (mileageFlags != 0) {
                LiveData<Boolean> mileageRequired;
                if (viewModel != null) {
                    // read viewModel.mileageRequired
                    mileageRequired = viewModel.getMileageRequired();
                } else {
                    mileageRequired = null;
                }
                // Registered in slot 2; the same LiveData may also sit in slot 4.
                updateLiveDataRegistration(2, mileageRequired);
                mileageRequiredValue = ViewDataBinding.safeUnbox(mileageRequired != null ? mileageRequired.getValue() : null);
                if (mileageFlags != 0) {
                    dirtyFlags |= mileageRequiredValue ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= mileageRequiredValue ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x6cL) != 0) {
                    if (mileageRequiredValue) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // The action button reads end_rental when mileage is required, otherwise
                    // contact_us; a null value counts as false.
                    actionButtonText = actionButton.getResources().getString(mileageRequiredValue ? R.string.end_rental : R.string.contact_us);
                } else {
                    actionButtonText = null;
                }
            } else {
                mileageRequiredValue = false;
                actionButtonText = null;
            }
            // 0x68 covers the status text, which fuelRequired in slot 3 decides.
            long fuelFlags = dirtyFlags & 0x68L;
            if (fuelFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.fuelRequired
                    fuelRequired = viewModel.getFuelRequired();
                } else {
                    fuelRequired = null;
                }
                updateLiveDataRegistration(3, fuelRequired);
                if (fuelRequired != null) {
                    // read viewModel.fuelRequired.getValue()
                    fuelRequiredGetValue = fuelRequired.getValue();
                } else {
                    fuelRequiredGetValue = null;
                }
                fuelRequiredValue = ViewDataBinding.safeUnbox(fuelRequiredGetValue);
                if (fuelFlags != 0) {
                    if (fuelRequiredValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (fuelRequiredValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (fuelRequiredValue) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // fuelRequired true shows rental_time_is_up; false or null shows
                // rental_in_progress.
                statusTextValue = fuelRequiredValue ? statusText.getResources().getString(R.string.rental_time_is_up)
                        : statusText.getResources().getString(R.string.rental_in_progress);
            } else {
                fuelRequired = null;
                statusTextValue = null;
                fuelRequiredGetValue = null;
                fuelRequiredValue = false;
            }
        } else {
            updateRequired = null;
            mileageRequiredValue = false;
            actionButtonText = null;
            fuelRequired = null;
            statusTextValue = null;
            notUpdateRequiredValue = false;
            updateRequiredGetValue = null;
            updateRequiredValue = false;
            notUpdateRequired = false;
            fuelRequiredGetValue = null;
            fuelRequiredValue = false;
        }
        String extendRentalTextValue;
        // Runs when mileageRequired was false (0x200 or 0x2000000) and reads fuelRequired again,
        // because the extend text and the time-up test then depend on fuel alone.
        if ((dirtyFlags & 0x2000200L) != 0) {
            if (viewModel != null) {
                // read viewModel.fuelRequired
                fuelRequired = viewModel.getFuelRequired();
            }
            updateLiveDataRegistration(3, fuelRequired);
            if (fuelRequired != null) {
                fuelRequiredGetValue = fuelRequired.getValue();
            }
            fuelRequiredValue = ViewDataBinding.safeUnbox(fuelRequiredGetValue);
            if ((dirtyFlags & 0x68L) != 0) {
                if (fuelRequiredValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (fuelRequiredValue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (fuelRequiredValue) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // With mileage not required, the extend text is end_rental when fuel is required,
                // else contact_us; the 0x6c block below may still replace it.
                extendRentalTextValue = extendRentalText.getResources().getString(fuelRequiredValue ? R.string.end_rental : R.string.contact_us);
            } else {
                extendRentalTextValue = null;
            }
        } else {
            extendRentalTextValue = null;
        }
        // from here on fuelRequiredValue is also true when mileage is required
        long timeUpFlags = dirtyFlags & 0x6eL;
        // Result bit 0x40000 means mileage or fuel is required and 0x20000 means neither is; only
        // 0x20000 leads to a fresh read of updateRequired below.
        if (timeUpFlags != 0) {
            if (mileageRequiredValue) {
                fuelRequiredValue = true;
            }
            if (timeUpFlags != 0) {
                if (fuelRequiredValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            fuelRequiredValue = false;
        }
        // mileageRequired true replaces the text with extend_rental. For example, mileage false
        // with fuel true keeps end_rental, while mileage true gives extend_rental whatever fuel
        // is.
        if ((dirtyFlags & 0x6cL) != 0) {
            if (mileageRequiredValue) {
                extendRentalTextValue = extendRentalText.getResources().getString(R.string.extend_rental);
            }
        } else {
            extendRentalTextValue = null;
        }
        // Reached only when neither mileage nor fuel is required, so the icon then depends on
        // updateRequired alone; its result bits are set as in the first block.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // read viewModel.updateRequired
                updateRequired = viewModel.getUpdateRequired();
            }
            updateLiveDataRegistration(1, updateRequired);
            if (updateRequired != null) {
                updateRequiredGetValue = updateRequired.getValue();
            }
            updateRequiredValue = ViewDataBinding.safeUnbox(updateRequiredGetValue);
            if ((dirtyFlags & 0x73L) != 0) {
                if (updateRequiredValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x7aL) != 0) {
                if (updateRequiredValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        long iconFlags = dirtyFlags & 0x6eL;
        Drawable timeMileageDrawable;
        if (iconFlags != 0) {
            boolean useTimeUpIcon;
            // The icon is ic_time_is_up when mileage, fuel or an update is required, otherwise
            // ic_cancellation; for example, all three false gives ic_cancellation.
            if (fuelRequiredValue) {
                useTimeUpIcon = true;
            } else {
                useTimeUpIcon = updateRequiredValue;
            }
            if (iconFlags != 0) {
                dirtyFlags |= useTimeUpIcon ? 0x4000L : 0x2000L;
            }
            timeMileageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), useTimeUpIcon ? R.drawable.ic_time_is_up : R.drawable.ic_cancellation);
        } else {
            timeMileageDrawable = null;
        }
        boolean mileageRequiredNow;
        boolean notMileageRequired;
        // 0xa00000 means updateRequired was false in either group; only then is mileageRequired
        // read again, this time in slot 4.
        if ((dirtyFlags & 0xa00000L) != 0) {
            LiveData<Boolean> mileageRequired;
            if (viewModel != null) {
                // read viewModel.mileageRequired
                mileageRequired = viewModel.getMileageRequired();
            } else {
                mileageRequired = null;
            }
            updateLiveDataRegistration(4, mileageRequired);
            mileageRequiredNow = ViewDataBinding.safeUnbox(mileageRequired != null ? mileageRequired.getValue() : null);
            if ((dirtyFlags & 0x800000L) != 0) {
                if (mileageRequiredNow) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // 0x10000 marks mileage not required and triggers the fuelRequired read below; 0x8000
            // leaves actionButtonGone false.
            long extendableFlags = dirtyFlags & 0x200000L;
            if (extendableFlags != 0) {
                notMileageRequired = !mileageRequiredNow;
                if (extendableFlags != 0) {
                    dirtyFlags |= notMileageRequired ? 0x10000L : 0x8000L;
                }
            } else {
                notMileageRequired = false;
            }
        } else {
            mileageRequiredNow = false;
            notMileageRequired = false;
        }
        boolean actionButtonGone;
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Boolean> fuelRequiredForAction;
            if (viewModel != null) {
                // read viewModel.fuelRequired
                fuelRequiredForAction = viewModel.getFuelRequired();
            } else {
                fuelRequiredForAction = null;
            }
            updateLiveDataRegistration(0, fuelRequiredForAction);
            // With no update and no mileage required, actionButtonGone is true only when
            // fuelRequired is false or null.
            actionButtonGone = !ViewDataBinding.safeUnbox(fuelRequiredForAction != null ? fuelRequiredForAction.getValue() : null);
        } else {
            actionButtonGone = false;
        }
        String extensionInfoTextValue;
        // 0x8000000 means neither an update nor mileage is required; fuelRequired then picks
        // between the two cannot-be-extended texts.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.fuelRequired
                fuelRequired = viewModel.getFuelRequired();
            }
            updateLiveDataRegistration(3, fuelRequired);
            boolean timeIsUp = ViewDataBinding.safeUnbox(fuelRequired != null ? fuelRequired.getValue() : fuelRequiredGetValue);
            if ((dirtyFlags & 0x68L) != 0) {
                if (timeIsUp) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= timeIsUp ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= timeIsUp ? 0x40000000L : 0x20000000L;
            }
            Resources resources;
            int textId;
            if (timeIsUp) {
                resources = extensionInfoText.getResources();
                textId = R.string.rental_cant_be_extended_times_up;
            } else {
                resources = extensionInfoText.getResources();
                textId = R.string.rental_cant_be_extended;
            }
            extensionInfoTextValue = resources.getString(textId);
        } else {
            extensionInfoTextValue = null;
        }
        // Outside the no-update, no-mileage case the value is false here. Overall,
        // actionButtonGone is true when nothing is required or when an update is required.
        if ((dirtyFlags & 0x200000L) == 0 || !notMileageRequired) {
            actionButtonGone = false;
        }
        // Mileage required with no pending update shows rental_can_be_extended in place of the
        // cannot-be-extended texts.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (mileageRequiredNow) {
                extensionInfoTextValue = extensionInfoText.getResources().getString(R.string.rental_can_be_extended);
            }
        } else {
            extensionInfoTextValue = null;
        }
        long actionVisibilityFlags = dirtyFlags & 0x73L;
        if (actionVisibilityFlags != 0) {
            // A pending update sets actionButtonGone to true, overriding the result above.
            if (updateRequiredValue) {
                actionButtonGone = true;
            }
        } else {
            actionButtonGone = false;
        }
        long extensionInfoFlags = dirtyFlags & 0x7aL;
        // A pending update takes precedence over every other info text. For example, update true
        // with mileage true gives checking_availability_for_this_vehicle, while update false,
        // mileage false and fuel true give rental_cant_be_extended_times_up.
        if (extensionInfoFlags != 0) {
            if (updateRequiredValue) {
                extensionInfoTextValue = extensionInfoText.getResources().getString(R.string.checking_availability_for_this_vehicle);
            }
        } else {
            extensionInfoTextValue = null;
        }

        // Each view is written only when one of its mask bits is set, so views outside the changed
        // groups keep their last value.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        if (actionVisibilityFlags != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.actionButton, actionButtonGone);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The container is clickable only while no update is required; setGoneIfTrue gets
            // notUpdateRequired for the progress bar and the raw updateRequired Boolean for the
            // extend text.
            this.actionContainer.setClickable(notUpdateRequiredValue);
            ViewExtensionsKt.setGoneIfTrue(this.progressBar, notUpdateRequired);
            ViewExtensionsKt.setGoneIfTrue(this.extendRentalText, updateRequiredGetValue);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, timeMileageDrawable);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extendRentalText, extendRentalTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if (extensionInfoFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extensionInfoText, extensionInfoTextValue);
        }
    }
}
