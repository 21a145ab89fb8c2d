/*
 * Holds the ten widgets of a home-search list item, taken from the inflated layout, together with
 * two variables: a click listener and a HomeSearchState item. The constructor passes the binding
 * component, root view and count of observed local fields to ViewDataBinding and then stores the
 * views. No setters are declared, so mStateHelper and mHomeItem are assigned by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.bookingprocess.home.HomeSearchState;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class BookingHomeItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final TextView priceText;

  public final TextView ratingText;

  public final ScaleRatingBar ratingBar;

  public final TextView reviewCountText;

  public final ConstraintLayout footerLayout;

  public final TextView footerText;

  public final TextView actionText;

  protected ItemClickListener mStateHelper;

  protected HomeSearchState mHomeItem;

  protected BookingHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout contentLayout, ImageView iconImage, TextView priceText,
      TextView ratingText, ScaleRatingBar ratingBar, TextView reviewCountText,
      ConstraintLayout footerLayout, TextView footerText, TextView actionText) {
    // The superclass call has to come first, and the view fields are final, so each one is
    // assigned exactly once, right here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.ratingBar = ratingBar;
    this.reviewCountText = reviewCountText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.actionText = actionText;
  }
}
