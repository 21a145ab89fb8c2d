/*
 * Binds a result-dialog layout to a ShowResultDialog view model and to plain values for title,
 * message, icon resource, button text and a success flag. Each setter marks its own bit and
 * requests a rebind, and executeBindings then snapshots the bits and updates only the views whose
 * value changed. executeBindings never reads the view model. The primary button's click listener,
 * attached on a pass with bit 64, looks it up at click time and asks it to dismiss with a result.
 * No LiveData is observed, so onFieldChange handles nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import app.ui.ShowResultDialog;

public class RentalListItemBinding extends ShowResultDialogBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the divider is listed, at index 6; it has an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created with this binding as its handler and id 1, for the primary button.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 1 view model, 2 button text, 4 title, 8 success, 16 message, 32 icon, 64 full rebind.
     */
    private long mDirtyFlags;

    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 6);
    }

    public RentalListItemBinding(DataBindingComponent component, View viewRoot) {
        this(component, viewRoot, ViewDataBinding.mapBindings(component, viewRoot, 7, sIncludes, sViewsWithIds));
    }

    @Override // app.databinding.ShowResultDialogBinding
    public void setButtonText(String buttonText) {
        // Each setter stores its value, marks its bit under the lock, notifies property observers
        // and schedules a rebind. Bit 1 for the view model is in no mask of executeBindings, so
        // setting it updates no view.
        this.mButtonText = buttonText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // app.databinding.ShowResultDialogBinding
    public void setViewModel(ShowResultDialog showResultDialog) {
        this.mViewModel = showResultDialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override // app.databinding.ShowResultDialogBinding
    public void setIconResId(Integer num) {
        this.mIconResId = num;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override // app.databinding.ShowResultDialogBinding
    public void setSuccess(Boolean bool) {
        this.mSuccess = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override // app.databinding.ShowResultDialogBinding
    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override // app.databinding.ShowResultDialogBinding
    public void setShowContactUs(Boolean showContactUs) {
        // No view of this layout shows it.
        this.mShowContactUs = showContactUs;
    }

    @Override // app.databinding.ShowResultDialogBinding
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(175);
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
            // Bit 64 is in every mask, and it is the only bit that attaches the click listener.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // app.callback.BindingClickListener.ClickHandler
    public final void onClick(int sourceId, View view) {
        // sourceId is not checked because only one listener exists; a null view model makes the
        // click do nothing.
        ShowResultDialog showResultDialog = this.mViewModel;
        if (!(showResultDialog != null)) {
            return;
        }
        showResultDialog.dismissWithResult();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean mBound;
        // An unknown id changes nothing and returns false; a value of the wrong type fails at the
        // cast.
        if (34 == variableId) {
            setViewModel((ShowResultDialog) variable);
        } else if (9 == variableId) {
            setButtonText((String) variable);
        } else if (175 == variableId) {
            setTitle((String) variable);
        } else if (151 == variableId) {
            setSuccess((Boolean) variable);
        } else if (162 == variableId) {
            setMessage((String) variable);
        } else if (59 != variableId) {
            mBound = false;
            return mBound;
        } else {
            setIconResId((Integer) variable);
        }
        mBound = true;
        return mBound;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps changes made during this pass for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String buttonText = this.mButtonText;
        int iconResId = 0;
        String title = this.mTitle;
        Boolean success = this.mSuccess;
        String message = this.mMessage;
        Integer num = this.mIconResId;
        // Each mask pairs 64 with one variable's bit; for example, 66 is full rebind or button
        // text.
        long buttonTextFlags = dirtyFlags & 66;
        long titleFlags = dirtyFlags & 68;
        long successFlags = dirtyFlags & 72;
        long messageFlags = dirtyFlags & 80;
        long iconFlags = dirtyFlags & 96;
        if (iconFlags != 0) {
            // A null icon id unboxes to 0, which is then passed to setImageResourceId.
            iconResId = ViewDataBinding.safeUnbox(num);
        }
        if (successFlags != 0) {
            // The secondary button's visibility follows the success flag.
            ViewExtensionsKt.setGoneUnlessTrue(this.secondaryButton, success);
        }
        if ((dirtyFlags & 64) != 0) {
            // The listener needs attaching only once, so it is set only on full rebinds.
            this.primaryButton.setOnClickListener(this.mCallback1);
        }
        if (buttonTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, buttonText);
        }
        if (iconFlags != 0) {
            AppBindingsKt.setImageResourceId(this.iconView, iconResId);
        }
        if (messageFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
        if (titleFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    private RentalListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observation slots. Index 0 is the root RelativeLayout, 1 to 5 are the image, the
        // two text views and the two buttons, and 6 is the divider.
        super(component, root, 0, (Button) bindings[4], (Button) bindings[5], (View) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the listener exists when a full pass attaches it.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
