/*
 * Holds the views of the post-rental rating screen: a ScaleRatingBar, a comment field, a submit
 * button, a toolbar and a close icon. It carries a RentalInProgressViewModel alongside them.
 * Callers inflate it with a parent and an attach flag and then pass the view model to
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class FragmentRentalEndedRatingBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextView titleText;

  public final ScaleRatingBar ratingBar;

  public final TextView subtitleText;

  /**
   * Text is read from commentInput, a TextInputEditText; commentLayout is a TextInputLayout, the
   * Material container type that shows hints and errors.
   */
  public final TextInputLayout commentLayout;

  public final TextInputEditText commentInput;

  public final Toolbar toolbar;

  public final ImageView closeIcon;

  /**
   * Starts null, as the constructor does not assign it.
   */
  protected RentalInProgressViewModel mViewModel;

  protected FragmentRentalEndedRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, TextView titleText, ScaleRatingBar ratingBar,
      TextView subtitleText, TextInputLayout commentLayout, TextInputEditText commentInput,
      Toolbar toolbar, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.subtitleText = subtitleText;
    this.commentLayout = commentLayout;
    this.commentInput = commentInput;
    this.toolbar = toolbar;
    this.closeIcon = closeIcon;
  }

  public abstract void setViewModel(RentalInProgressViewModel viewModel);

  public static FragmentRentalEndedRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentalEndedRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_rental_ended_rating; with attachToRoot true, the view is added to root
    // during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_ended_rating, root, attachToRoot, component);
  }
}
