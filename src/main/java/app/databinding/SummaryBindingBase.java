package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.rental.VehicleResult;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The binding base that the data binding compiler generates for this layout, which no file
 * holds: written from its Impl, BookingSummaryBindingImpl, with the views and variables it assigns.
 */
public abstract class SummaryBindingBase extends ViewDataBinding {
  public final TextView titleText;
  public final ProfileDataBinding ratingBadge;
  public final TextView countText;
  public final ScaleRatingBar ratingBar;
  public final TextView ratingLabel;

  protected VehicleResult.Review summaryModel;

  protected SummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      ProfileDataBinding ratingBadge,
      TextView countText,
      ScaleRatingBar ratingBar,
      TextView ratingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ratingBadge = ratingBadge;
    this.countText = countText;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
  }
}
