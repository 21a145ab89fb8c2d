/*
 * Holds references for a layout with a constraint barrier, a title, a value text, an icon, two
 * buttons and two dividers, plus a protected subtitle string. It declares no setter and no
 * inflate, so instances come only from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class RentalDetailsBarrierBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier that positions other views; it is held only so code can reach it.
   */
  public final Barrier barrier;

  public final View bottomDivider;

  public final ImageView iconImage;

  public final Button primaryButton;

  /**
   * No setter is declared here for this string; it stays null unless a subclass assigns it.
   */
  protected String mSubtitle;

  public final Button secondaryButton;

  public final View topDivider;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * Order is barrier, titleText, topDivider, bottomDivider, iconImage, primaryButton,
   * secondaryButton, valueText. The Views and Buttons come in pairs of the same type that must not
   * be swapped.
   */
  protected RentalDetailsBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView titleText, View topDivider, View bottomDivider,
      ImageView iconImage, Button primaryButton, Button secondaryButton, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
