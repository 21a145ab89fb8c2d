/*
 * Holds the views of a rental status row, eight text views, an image, a divider and a
 * RentalStatusView, together with protected slots for a MyBookingsRental item and a click
 * listener. It declares no inflate method and no setters, so any instance is a subclass built
 * around views that are already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsRental;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class RentalStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * A RentalStatusView, so that class's own methods are available without a cast.
   */
  @NonNull
  public final RentalStatusView statusView;

  @NonNull
  public final TextView textEight;

  /**
   * Protected, with no setter or getter in this class; only subclasses or classes in this package
   * can read or write it, and it starts as null.
   */
  protected MyBookingsRental rentalItemHandler;

  protected RecyclerViewBindings.ItemClickListener clickHandler;

  protected RentalStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, ImageView imageView, TextView textTwo, View divider, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      RentalStatusView statusView, TextView textEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.imageView = imageView;
    this.textTwo = textTwo;
    this.divider = divider;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.statusView = statusView;
    this.textEight = textEight;
  }
}
