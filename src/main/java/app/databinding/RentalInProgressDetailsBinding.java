/*
 * Exposes the views of the rental-in-progress details screen: title and subtitle, two material
 * cards, a status card with its text, a details container, a text input layout with its edit
 * field, and price, date, time, total and footer texts. It also holds the rental-in-progress view
 * model and a loading flag, whose abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class RentalInProgressDetailsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final MaterialCardView primaryCard;

  public final MaterialCardView secondaryCard;

  public final CardView statusCard;

  public final TextView statusText;

  public final LinearLayout detailsLayout;

  public final TextInputLayout inputLayout;

  public final TextInputEditText inputField;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView totalText;

  public final TextView footerText;

  protected RentalInProgressViewModel viewModel;

  /**
   * Boxed, so it can also hold null; how that case is shown is left to the subclass.
   */
  protected Boolean loading;

  protected RentalInProgressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, MaterialCardView primaryCard,
      MaterialCardView secondaryCard, CardView statusCard, TextView statusText,
      LinearLayout detailsLayout, TextInputLayout inputLayout, TextInputEditText inputField,
      TextView priceText, TextView dateText, TextView timeText, TextView totalText,
      TextView footerText) {
    // ViewDataBinding is set up with the component, root and field count before the fourteen views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.statusCard = statusCard;
    this.statusText = statusText;
    this.detailsLayout = detailsLayout;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.totalText = totalText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(RentalInProgressViewModel viewModel);

  public abstract void setLoading(Boolean loading);
}
