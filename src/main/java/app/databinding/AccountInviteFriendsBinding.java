/*
 * Holds typed references to the views of an invite-friends card (an image, a content container and
 * four text views) plus two protected bindable variables: an item click listener and a
 * phone-contact entry from the invite view model. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding before storing each view, so a subclass must
 * pass every view already resolved from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.invite.AccountInviteFriendsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class AccountInviteFriendsBinding extends ViewDataBinding {
  public final ImageView inviteImage;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView codeText;

  public final TextView shareText;

  protected RecyclerViewBindings.ItemClickListener listener;

  protected AccountInviteFriendsViewModel.PhoneContact viewModel;

  protected AccountInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inviteImage, ConstraintLayout contentLayout, TextView titleText,
      TextView subtitleText, TextView codeText, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteImage = inviteImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.codeText = codeText;
    this.shareText = shareText;
  }
}
