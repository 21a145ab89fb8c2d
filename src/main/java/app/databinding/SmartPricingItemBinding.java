/*
 * Binds a smart-pricing row in which one nullable Boolean switches the icon, the description and
 * the confirm label between on and off resources. A click on the title dismisses the stored
 * dialog. The two setters store their value, mark a dirty bit, notify the property id and request
 * a rebind. `executeBindings` consumes the bits under the object's lock and re-applies only what
 * changed. The view model is read only when the click fires. Its dirty bit 0x1 drives no view
 * update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.price.SmartPricingDialog;

public class SmartPricingItemBinding extends SmartPricingDialogBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five views are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback238;

    public SmartPricingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, 1 the icon, 2 the title, 3 the price text and 4 the confirm
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmartPricingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.icon.setTag(null);
        this.price.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new BindingClickListener(this, 1);
        // The click listener must exist before this call, because the first bind attaches it to
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the one-time setup. It forces both the click listener and the
                // enabled-dependent views to bind even if `setEnabled` was never called.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34 and 154 match the ids passed to `notifyPropertyChanged` in the two setters. Any
        // other id returns false.
        if (34 == variableId) {
            setViewModel((SmartPricingDialog) variable);
        }
        else if (154 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmartPricingDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x2 is the only setter bit that changes views, through the 0x6 mask in
            // `executeBindings`.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIsFlippedIsFlippedViewDialogCancellationViewDialogConfirmedTickNew = null;
        String viewModelIsFlippedIsFlippedEnabledEnabledconfirmButtonAndroidStringSmartPricingOnConfirmButtonAndroidStringSmartPricingOff = null;
        Boolean enabled = mEnabled;
        String viewModelIsFlippedIsFlippedEnabledEnabledpriceAndroidStringSmartPricingDialogDescOnPriceAndroidStringSmartPricingDialogDescOff = null;
        boolean viewModelIsFlippedIsFlippedEnabled = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null `enabled` unboxes to false. For example, an unset value shows the
                // cancellation icon with the off texts.
                viewModelIsFlippedIsFlippedEnabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x6L) != 0) {
                // These branch bits are set only on the local copy, and nothing below reads them.
                if(viewModelIsFlippedIsFlippedEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

                // The icon reads its context and the texts read their resources from the view they
                // will be set on.
                viewModelIsFlippedIsFlippedViewDialogCancellationViewDialogConfirmedTickNew = AppCompatResources.getDrawable(icon.getContext(), viewModelIsFlippedIsFlippedEnabled ? R.drawable.ic_confirmed_tick_new : R.drawable.ic_cancellation);
                viewModelIsFlippedIsFlippedEnabledEnabledconfirmButtonAndroidStringSmartPricingOnConfirmButtonAndroidStringSmartPricingOff = confirmButton.getResources().getString(viewModelIsFlippedIsFlippedEnabled ? R.string.smart_pricing_on : R.string.smart_pricing_off);
                viewModelIsFlippedIsFlippedEnabledEnabledpriceAndroidStringSmartPricingDialogDescOnPriceAndroidStringSmartPricingDialogDescOff = price.getResources().getString(viewModelIsFlippedIsFlippedEnabled ? R.string.smart_pricing_dialog_desc_on : R.string.smart_pricing_dialog_desc_off);
        }
        // Only the setup pass attaches the title listener, so rebinds from the setters leave it
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.title.setOnClickListener(mCallback238);
        }
        // The resolved values are non-null only when this same mask matched above, so the views
        // are never set to the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIsFlippedIsFlippedViewDialogCancellationViewDialogConfirmedTickNew);
            TextViewBindingAdapter.setText(this.price, viewModelIsFlippedIsFlippedEnabledEnabledpriceAndroidStringSmartPricingDialogDescOnPriceAndroidStringSmartPricingDialogDescOff);
            TextViewBindingAdapter.setText(this.confirmButton, viewModelIsFlippedIsFlippedEnabledEnabledconfirmButtonAndroidStringSmartPricingOnConfirmButtonAndroidStringSmartPricingOff);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The field is copied once so the null check and the `dismiss` call use the same
        // reference.
        SmartPricingDialog viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no view model has been set, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): enabled
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of enabled
        flag mapping end*/
}
