/*
 * Exposes the views of the message thread screen and holds one ThreadViewModel. The views include
 * a RecyclerView of messages, an input area with attach icon, hint and send button, a reply area,
 * two avatars, a RentalStatusView and a toolbar. The static inflate methods load fragment_thread
 * and return the binding. The caller then passes the view model to setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.shared.views.messages.thread.ThreadViewModel;

public abstract class FragmentThreadBinding extends ViewDataBinding {
  public final ImageView avatarOne;

  public final ConstraintLayout inputLayout;

  public final ImageView attachIcon;

  public final RecyclerView messageList;

  public final TextView nameText;

  public final TextView timeText;

  public final ConstraintLayout replyLayout;

  public final TextView replyText;

  public final TextView hintText;

  public final Button sendButton;

  /**
   * RentalStatusView is a custom view; this class only keeps the reference to it.
   */
  public final RentalStatusView statusView;

  public final Toolbar toolbar;

  public final ImageView avatarTwo;

  /**
   * Starts null, and this class declares no getter for it.
   */
  protected ThreadViewModel mViewModel;

  /**
   * Thirteen views come in already found, and each fills its final field after the super call.
   */
  protected FragmentThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarOne, ConstraintLayout inputLayout, ImageView attachIcon,
      RecyclerView messageList, TextView nameText, TextView timeText,
      ConstraintLayout replyLayout, TextView replyText, TextView hintText,
      Button sendButton, RentalStatusView statusView, Toolbar toolbar, ImageView avatarTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.inputLayout = inputLayout;
    this.attachIcon = attachIcon;
    this.messageList = messageList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.replyLayout = replyLayout;
    this.replyText = replyText;
    this.hintText = hintText;
    this.sendButton = sendButton;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.avatarTwo = avatarTwo;
  }

  public abstract void setViewModel(ThreadViewModel viewModel);

  public static FragmentThreadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThreadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass unchanged to the inflater; false keeps the view unattached while
    // still taking layout params from root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thread, root, attachToRoot, component);
  }
}
