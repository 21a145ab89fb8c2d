package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class to hold variable values and views for expression binding.
 */
public abstract class ActionItemBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected java.lang.Integer count;

  /**
   * Both variables are boxed or reference types, so each can be null.
   */
  protected android.view.View.OnClickListener clickListener;

  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final Button actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  /**
   * Sets up the layout fields.
   */
  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, TextView subtitleText, TextView detailText) {
    // No inflate method is declared here; instances come from an implementing subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  /**
   * A boxed Integer, so null is distinct from zero and the implementing class decides how each
   * shows.
   */
  public abstract void setCount(@Nullable java.lang.Integer count);
}
