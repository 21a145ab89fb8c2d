/*
 * Exposes an invite-friends tab layout (an icon, a title, a share text and a root
 * ConstraintLayout) along with one Boolean variable, enabled, set through the abstract setEnabled.
 * Instances come from inflate with R.layout.fragment_invite_friends_tab.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class InviteFriendsTabBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  /**
   * Boxed Boolean, so it has three states: true, false and null before it is set.
   */
  protected Boolean mEnabled;

  public final TextView shareText;

  public final TextView titleText;

  /**
   * The order is iconImage, titleText, rootLayout, shareText; two TextViews sit on either side of
   * the layout argument.
   */
  protected InviteFriendsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, ConstraintLayout rootLayout, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.shareText = shareText;
    this.titleText = titleText;
  }

  /**
   * Takes a Boolean rather than a boolean, so null can be passed.
   */
  public abstract void setEnabled(Boolean enabled);

  public static InviteFriendsTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static InviteFriendsTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the invite tab layout through DataBindingUtil and casts it.
    return inflateInternal(inflater, R.layout.fragment_invite_friends_tab, root, attachToRoot, component);
  }
}
