/*
 * Exposes the views of a rating card shown during booking: title and subtitle, the reviewer's
 * avatar inside a card, name, date, a scale rating bar and a comment. It also declares two
 * bindable variables, an item click listener and a search-result holder for the booking step. The
 * constructor sets up ViewDataBinding with the component, root and field count, then keeps each
 * view. The two abstract setters leave it to a subclass to decide how a new listener or booking
 * step reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class BookingProcessRatingBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView avatarImage;

  public final CardView reviewCard;

  public final TextView nameText;

  public final TextView dateText;

  public final ScaleRatingBar ratingBar;

  public final TextView commentText;

  protected RecyclerViewBindings.ItemClickListener listener;

  protected RentalBookingSearchResultHolder bookingStep;

  protected BookingProcessRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView avatarImage, CardView reviewCard,
      TextView nameText, TextView dateText, ScaleRatingBar ratingBar, TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.reviewCard = reviewCard;
    this.nameText = nameText;
    this.dateText = dateText;
    this.ratingBar = ratingBar;
    this.commentText = commentText;
  }

  public abstract void setListener(RecyclerViewBindings.ItemClickListener listener);

  public abstract void setBookingStep(RentalBookingSearchResultHolder bookingStep);
}
