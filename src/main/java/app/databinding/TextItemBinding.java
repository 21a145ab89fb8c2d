/*
 * Holds four TextViews and a bindable PriceBreakdownFragment.Item2 field. No setter, getter or
 * inflate is declared, so the item is reachable only from subclasses or code in this package.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rental.PriceBreakdownFragment;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected PriceBreakdownFragment.Item2 item;

  /**
   * All four views are TextViews, so swapping their order still compiles but shows each value in
   * the wrong view.
   */
  protected TextItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, TextView valueText, TextView subtitleText, TextView detailText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}
