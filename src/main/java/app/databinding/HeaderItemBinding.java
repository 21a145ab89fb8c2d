/*
 * Exposes a nested ProfileDataBinding and two TextViews from an inflated header layout, with
 * protected slots for a Rental.Driver2 item, a count and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.rental.Rental;

import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ProfileDataBinding toolbarIncluded;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  protected Rental.Driver2 itemHandler;

  /**
   * Boxed Integer, so null is a separate state from zero, and unboxing it while null throws
   * NullPointerException.
   */
  protected Integer count;

  protected RecyclerViewBindings.ItemClickListener clickHandler;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileDataBinding toolbarIncluded, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIncluded = toolbarIncluded;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
