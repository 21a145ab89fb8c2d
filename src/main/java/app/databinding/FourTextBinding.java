/*
 * Holds four TextView references from an inflated layout plus a protected
 * PriceBreakdownFragment.Item2 slot, as an abstract ViewDataBinding that a subclass completes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.rental.PriceBreakdownFragment;

public abstract class FourTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Protected and without a setter in this class, so only this class, its subclasses or this
   * package can assign it; it stays null until then.
   */
  protected PriceBreakdownFragment.Item2 itemBinding;

  protected FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
