/*
 * Binds one text view to an EventWatcher: setVariable sends variable id 75 to setInvite, which
 * stores the watcher, sets dirty bit 0x1 and requests a rebind, and executeBindings then copies
 * the watcher's tag into the text view. The dirty flag word is read and written only while
 * synchronized on the binding. invalidateAll sets bit 0x2 to force a full pass. No observable
 * fields are registered, so onFieldChange has nothing to track.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.account.views.invite.AccountInviteFriendsViewModel.EventWatcher;

public class InviteTextBinding extends InviteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.widget.TextView inviteText;

    // Bit flags of the bindings that must be re-evaluated
    private long mDirtyFlags = -1L;

    public InviteTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private InviteTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // The one-slot array from mapBindings holds the text view at index 0.
        this.inviteText = (android.widget.TextView) bindings[0];
        this.inviteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setInvite(EventWatcher Invite) {
        this.inviteViewModel = Invite;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        if (75 == variableId) {
            setInvite((EventWatcher) variable);
        }
        else {
            set = false;
        }
        return set;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EventWatcher invite = this.inviteViewModel;

        java.lang.String inviteTextText = null;
        // Mask 0x3 covers both the setInvite bit and the invalidateAll bit. With a null watcher
        // the text stays null and that null is written to the view.
        if ((dirtyFlags & 0x3L) != 0 && invite != null) {
            inviteTextText = invite.getTag();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteText, inviteTextText);
        }
    }
}
