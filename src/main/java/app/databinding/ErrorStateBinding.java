/*
 * Binds one nullable Boolean, retryVisible, to an error screen. It sets the icon's visibility and
 * the message text, which uses the something_wrong string when the value is true and
 * connection_failed otherwise. setRetryVisible, called directly or through setVariable with id 69,
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the object's lock, then reapplies both views when either bit is set. No
 * observable fields are tracked, so the views change only through a new setRetryVisible call or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ErrorStateBinding extends ConnectionFailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the 7-entry
     * bindings array; slots 0 to 2 are filled from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(com.cyrobex.app.R.id.subtitle, 4);
        sViewsWithIds.put(com.cyrobex.app.R.id.tryAgain, 5);
        sViewsWithIds.put(com.cyrobex.app.R.id.help, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * Pending-change bits as named in the flag mapping below; any nonzero value means a binding
     * pass is still owed.
     */
    private long mDirtyFlags = -1L;
    public ErrorStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ErrorStateBinding(DataBindingComponent bindingComponent, View root , Object[] bindings) {
        // The 0 is the count of observed fields, which leaves onFieldChange with nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        this.icon.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Called last, after every view reference is stored, so the first pass sets both views.
        invalidateAll();
    }

    @Override
    public void setRetryVisible(@Nullable java.lang.Boolean RetryVisible) {
        this.isRetryVisible = RetryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 69 is the same id that setVariable accepts for this value.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 passes every 0x3 check in
                // executeBindings and so redoes all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (69 == variableId) {
                // A non-Boolean value makes this cast throw ClassCastException; any other id
                // returns false with nothing stored.
                setRetryVisible((java.lang.Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): retryVisible
        flag 1 (0x2L): all
        flag 2 (0x4L): retryVisible is false
        flag 3 (0x8L): retryVisible is true
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a set that arrives during the pass adds a
        // fresh bit and a new rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTextResourcesGetStringIsRetryVisibleMessageTextResourcesGetStringConnectionFailedMessageTextResourcesGetStringSomethingWrong = null;
        java.lang.Boolean retryVisible = this.isRetryVisible;
            boolean retryVisible1 = false;

        if (((dirtyFlags & 0x3L) != 0)) {



                    // safeUnbox turns null into false, so an unset value shows connection_failed
                    // and only true shows something_wrong.
                    retryVisible1 = ViewDataBinding.safeUnbox(retryVisible);
                if((dirtyFlags & 0x3L) != 0) {
                    if(retryVisible1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // retryVisible ? @string/something_wrong : @string/connection_failed
                    messageTextResourcesGetStringIsRetryVisibleMessageTextResourcesGetStringConnectionFailedMessageTextResourcesGetStringSomethingWrong = retryVisible1 ? messageText.getResources().getString(com.cyrobex.app.R.string.something_wrong) : messageText.getResources().getString(com.cyrobex.app.R.string.connection_failed);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon gets the boxed value, which may be null, not the unboxed copy.
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.icon, retryVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextResourcesGetStringIsRetryVisibleMessageTextResourcesGetStringConnectionFailedMessageTextResourcesGetStringSomethingWrong);
        }
    }
}
