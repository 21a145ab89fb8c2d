package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.invite.AccountInviteFriendsViewModel.EventWatcher;

/**
 * Base binding of item_account_phone_contact_header (the invite list's letter header), written
 * from its Impl InviteTextBinding, which shows the header's tag.
 */
public abstract class InviteBinding extends ViewDataBinding {
    @Bindable
    protected EventWatcher inviteViewModel;

    protected InviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInvite(@Nullable EventWatcher invite);
}
