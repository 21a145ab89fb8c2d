/*
 * Holds the base, total, discount and fee text views of a price summary, plus three nullable
 * values the layout binds, each set through its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceSummaryBinding extends ViewDataBinding {
  public final TextView basePriceText;

  public final TextView totalPriceText;

  public final TextView discountText;

  public final TextView feeText;

  /**
   * Boxed Double and Boolean, so each may be null. Data binding expressions read a null as 0.0 or
   * false when unboxing.
   */
  protected Double basePrice;

  protected Double totalPrice;

  protected Boolean discountApplied;

  protected PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basePriceText, TextView totalPriceText, TextView discountText, TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basePriceText = basePriceText;
    this.totalPriceText = totalPriceText;
    this.discountText = discountText;
    this.feeText = feeText;
  }

  public abstract void setBasePrice(Double basePrice);

  public abstract void setTotalPrice(Double totalPrice);

  public abstract void setDiscountApplied(Boolean discountApplied);
}
