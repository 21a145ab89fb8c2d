/*
 * Wraps the views of the screen shown after a rental ends. These are header and body layouts,
 * host, vehicle and map images, a ScaleRatingBar, a toolbar, text views for date, price, location
 * and duration, and three included row bindings. Three layout variables feed it: the in-progress
 * rental view model, a MutableLiveData of the RentalEndMutation payload, and a ClickableSpan. Each
 * is supplied through an abstract setter after inflate has built the binding from
 * R.layout.fragment_rental_ended_thankyou.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.RentalEndMutation;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class FragmentRentalEndedThankyouBinding extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final View topDivider;

  public final View midDivider1;

  public final View midDivider2;

  public final View bottomDivider;

  public final ImageView hostImage;

  public final ImageView vehicleImage;

  public final ImageView mapImage;

  /**
   * hostCard and vehicleCard share the DetailRowBinding type, while rentalCard is an
   * ImageTwoTextBinding. Each included binding carries its own views and variables.
   */
  public final DetailRowBinding hostCard;

  public final ImageTwoTextBinding rentalCard;

  public final DetailRowBinding vehicleCard;

  public final TextView hostNameText;

  public final TextView vehicleNameText;

  /**
   * Rating widget from the com.willy.ratingbar library; it holds the rating the user picks.
   */
  public final ScaleRatingBar ratingBar;

  public final TextView ratingLabelText;

  public final Toolbar toolbar;

  public final TextView thankYouText;

  public final TextView messageText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView locationText;

  public final TextView durationText;

  public final ImageView vehicleThumbImage;

  public final TextView feedbackText;

  public final View footerDivider;

  protected RentalInProgressViewModel viewModel;

  /**
   * LiveData in a binding layout only updates the views after setLifecycleOwner has been called on
   * the binding. From a background thread the payload must be posted with postValue, because
   * setValue may only be called on the main thread.
   */
  protected MutableLiveData<RentalEndMutation.RentalEndPayload> ratingState;

  /**
   * A TextView showing this span needs LinkMovementMethod for the span's onClick to fire on a tap.
   */
  protected ClickableSpan clickableSpan;

  protected FragmentRentalEndedThankyouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      View topDivider, View midDivider1, View midDivider2, View bottomDivider,
      ImageView hostImage, ImageView vehicleImage, ImageView mapImage, DetailRowBinding hostCard,
      ImageTwoTextBinding rentalCard, DetailRowBinding vehicleCard, TextView hostNameText,
      TextView vehicleNameText, ScaleRatingBar ratingBar, TextView ratingLabelText,
      Toolbar toolbar, TextView thankYouText, TextView messageText, TextView dateText,
      TextView priceText, TextView locationText, TextView durationText, ImageView vehicleThumbImage,
      TextView feedbackText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.topDivider = topDivider;
    this.midDivider1 = midDivider1;
    this.midDivider2 = midDivider2;
    this.bottomDivider = bottomDivider;
    this.hostImage = hostImage;
    this.vehicleImage = vehicleImage;
    this.mapImage = mapImage;
    this.hostCard = hostCard;
    this.rentalCard = rentalCard;
    this.vehicleCard = vehicleCard;
    this.hostNameText = hostNameText;
    this.vehicleNameText = vehicleNameText;
    this.ratingBar = ratingBar;
    this.ratingLabelText = ratingLabelText;
    this.toolbar = toolbar;
    this.thankYouText = thankYouText;
    this.messageText = messageText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.locationText = locationText;
    this.durationText = durationText;
    this.vehicleThumbImage = vehicleThumbImage;
    this.feedbackText = feedbackText;
    this.footerDivider = footerDivider;
  }

  /**
   * Abstract, like the two setters that follow. The implementing subclass decides how each value
   * reaches the views.
   */
  public abstract void setViewModel(RentalInProgressViewModel viewModel);

  public abstract void setRatingState(
      MutableLiveData<RentalEndMutation.RentalEndPayload> ratingState);

  public abstract void setClickableSpan(ClickableSpan clickableSpan);

  /**
   * Uses DataBindingUtil's default DataBindingComponent, which is null unless one was registered.
   */
  public static FragmentRentalEndedThankyouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentalEndedThankyouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_rental_ended_thankyou through DataBindingUtil and returns the
    // binding it creates, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRentalEndedThankyouBinding>inflateInternal(inflater, R.layout.fragment_rental_ended_thankyou, root, attachToRoot, component);
  }
}
