/*
 * Binds a dialog for deleting or deactivating a vehicle to a reason string, a
 * VehicleDeleteDeactivateType and a VehicleDeleteDialog view model. The type's isDelete chooses
 * between delete and deactivate strings for the title, two body texts and the confirm button, and
 * the reason is formatted into the title. Two click listeners, attached only on a full rebind,
 * route through onClick, which passes true or false to the view model's submitResult. The view
 * model is read only at click time, so no binding step depends on it.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.settings.VehicleDeleteDeactivateType;

import app.owner.mycar.VehicleDeleteDialog;

public class VehicleDeleteDeactivateBinding extends DeleteDeactivateVehicleDialogBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There are no id-only views, so all six mapped views are bound ones.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    /**
     * Bits: 1 reason, 2 view model, 4 deactivate type, 8 full rebind.
     */
    private long mDirtyFlags;

    private final RelativeLayout mboundView0;

    public VehicleDeleteDeactivateBinding(DataBindingComponent component, View viewRoot) {
        this(component, viewRoot, ViewDataBinding.mapBindings(component, viewRoot, 6, sIncludes, sViewsWithIds));
    }

    @Override // app.databinding.DeleteDeactivateVehicleDialogBinding
    public void setViewModel(VehicleDeleteDialog viewModel) {
        this.mViewModel = viewModel;
        // Bit 2 appears in no mask of executeBindings, so a new view model changes no view, only
        // what onClick will call.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override // app.databinding.DeleteDeactivateVehicleDialogBinding
    public void setReason(String reason) {
        this.mReason = reason;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override // app.databinding.DeleteDeactivateVehicleDialogBinding
    public void setDeactivateType(VehicleDeleteDeactivateType deactivateType) {
        this.mDeactivateType = deactivateType;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask and is the only bit that attaches the click listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasViewModel = true;
        // Source 1 is mCallback1 on deactivateButton and sends true; source 2 is mCallback2 on
        // deleteButton and sends false. Any other id, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                VehicleDeleteDialog mViewModel = this.mViewModel;
                if (mViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    mViewModel.submitResult(false);
                }
            }
        } else {
            VehicleDeleteDialog viewModel = this.mViewModel;
            if (!(viewModel != null)) {
                return;
            }
            viewModel.submitResult(true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean mBound;
        // An unknown id changes nothing and returns false.
        if (122 == variableId) {
            setReason((String) variable);
        } else if (34 == variableId) {
            setViewModel((VehicleDeleteDialog) variable);
        } else if (180 != variableId) {
            mBound = false;
            return mBound;
        } else {
            setDeactivateType((VehicleDeleteDeactivateType) variable);
        }
        mBound = true;
        return mBound;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean isDelete;
        String yesText;
        String bodyText1;
        String bodyText2;
        String titleText;
        Resources resources;
        int titleResId;
        int extraFlag;
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String reason = this.mReason;
        VehicleDeleteDeactivateType mDeactivateType = this.mDeactivateType;
        // Mask 13 is reason, type or full rebind, because the title depends on both the reason and
        // the type.
        long reasonOrTypeFlags = mDirtyFlags & 13;
        if (reasonOrTypeFlags != 0) {
            // A null type counts as deactivate and selects the deactivate strings.
            if (mDeactivateType != null) {
                isDelete = mDeactivateType.isDelete();
            } else {
                isDelete = false;
            }
            if ((mDirtyFlags & 12) != 0) {
                if (isDelete) {
                    mDirtyFlags |= 32;
                    mDirtyFlags |= 512;
                    extraFlag = 2048;
                } else {
                    mDirtyFlags |= 16;
                    mDirtyFlags |= 256;
                    extraFlag = 1024;
                }
                mDirtyFlags |= extraFlag;
            }
            if ((mDirtyFlags & 13) != 0) {
                if (isDelete) {
                    mDirtyFlags |= 128;
                } else {
                    mDirtyFlags |= 64;
                }
            }
            // Mask 12 is type or full rebind; these three texts do not use the reason, so a change
            // to the reason alone skips them.
            if ((mDirtyFlags & 12) != 0) {
                bodyText2 = this.messageText.getResources().getString(isDelete ? R.string.dialog_vehicle_delete_body_2 : R.string.dialog_vehicle_deactivate_body_2);
                bodyText1 = this.titleText.getResources().getString(isDelete ? R.string.dialog_vehicle_delete_body_1 : R.string.dialog_vehicle_deactivate_body_1);
                yesText = this.deactivateButton.getResources().getString(isDelete ? R.string.dialog_vehicle_delete_yes : R.string.vehicle_deactivate_yes);
            } else {
                bodyText2 = null;
                bodyText1 = null;
                yesText = null;
            }
            if (isDelete) {
                resources = this.cancelText.getResources();
                titleResId = R.string.dialog_vehicle_delete_title;
            } else {
                resources = this.cancelText.getResources();
                titleResId = R.string.dialog_vehicle_deactivate_title;
            }
            // The title resource chosen by isDelete serves as a format string with reason as its
            // only argument.
            titleText = String.format(resources.getString(titleResId), reason);
        } else {
            yesText = null;
            bodyText1 = null;
            bodyText2 = null;
            titleText = null;
        }
        // The listeners need attaching only once, so they are set only on a full rebind.
        if ((mDirtyFlags & 8) != 0) {
            this.deleteButton.setOnClickListener(this.mCallback2);
            this.deactivateButton.setOnClickListener(this.mCallback1);
        }
        if ((mDirtyFlags & 12) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deactivateButton, yesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bodyText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, bodyText2);
        }
        // This equals mDirtyFlags & 13 over the original bits, so cancelText is rewritten when the
        // reason, the type or a full rebind was pending.
        if ((reasonOrTypeFlags & mDirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, titleText);
        }
    }

    private VehicleDeleteDeactivateBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observation slots; index 0 is the root RelativeLayout, and 1 to 5 are the three
        // text views and two buttons.
        super(component, root, 0, (Button) bindings[5], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.deleteButton.setTag(null);
        this.deactivateButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // The two listeners carry ids 1 and 2, which onClick uses to tell the buttons apart, and
        // both exist before invalidateAll requests the first pass.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }
}
