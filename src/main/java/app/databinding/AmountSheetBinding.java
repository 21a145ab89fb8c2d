/*
 * Holds the views of an amount confirmation sheet and three layout variables: a
 * PaymentMethodFragment used as the view model, a boxed Double price and a boxed Boolean enabled
 * flag. The class declares no inflate factory. The three abstract setters, implemented in a
 * concrete subclass, are how values reach the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rental.PaymentMethodFragment;

public abstract class AmountSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  /**
   * This is the binding of an included layout rather than a plain view. The bar's own views are
   * reached through this object.
   */
  @NonNull
  public final RentalActionItemBinding includedBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View divider;

  @Bindable
  protected PaymentMethodFragment mViewModel;

  /**
   * Double and Boolean are boxed, so mPrice and mEnabled hold null until their setters supply
   * values.
   */
  @Bindable
  protected Double mPrice;

  @Bindable
  protected Boolean mEnabled;

  protected AmountSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, RentalActionItemBinding includedBar, TextView amountText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.includedBar = includedBar;
    this.amountText = amountText;
    this.divider = divider;
  }

  /**
   * The view-model variable is typed as a fragment, not as a ViewModel subclass.
   */
  public abstract void setViewModel(@Nullable PaymentMethodFragment viewModel);

  public abstract void setPrice(@Nullable Double price);

  public abstract void setEnabled(@Nullable Boolean enabled);
}
