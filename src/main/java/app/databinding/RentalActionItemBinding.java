/*
 * Keeps the icon, containing layout and label of a rental action row together with a protected
 * payment-method fragment variable. Subclasses implement setViewModel, which is the declared way
 * to assign that variable to this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.rental.PaymentMethodFragment;

public abstract class RentalActionItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout actionLayout;

  public final TextView labelText;

  protected PaymentMethodFragment viewModel;

  protected RentalActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout actionLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.labelText = labelText;
  }

  public abstract void setViewModel(PaymentMethodFragment viewModel);
}
