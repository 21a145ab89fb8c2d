/*
 * Declares the views of the fragment_review layout and the two values a review form binds, a
 * pending action and a review view model, and inflates that layout into a binding. The two
 * abstract bind methods are left for a subclass to implement, and it keeps those values in
 * pendingAction and reviewViewModel. inflate only builds the views and binds no values.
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
import com.syvito.apollo.PendingActionForReview;
import com.cyrobex.app.R;
import com.cyrobex.app.shared.review.ReviewViewModel;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Base binding of fragment_review (in no file: written from its Impl, ReviewFormBinding, and
 * ReviewFragment, which inflates it).
 */
public abstract class ReviewBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextView titleText;

  public final ScaleRatingBar ratingBar;

  public final TextView ratingLabel;

  public final TextInputLayout commentLayout;

  public final TextInputEditText commentInput;

  public final Toolbar toolbar;

  public final ImageView vehicleImage;

  protected PendingActionForReview pendingAction;

  protected ReviewViewModel reviewViewModel;

  /**
   * The view arguments arrive in a fixed order that a subclass must follow when it casts its
   * mapped bindings; _localFieldCount is passed through as the number of observed field slots.
   */
  protected ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView titleText, ScaleRatingBar ratingBar, TextView ratingLabel,
      TextInputLayout commentLayout, TextInputEditText commentInput, Toolbar toolbar,
      ImageView vehicleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
    this.commentLayout = commentLayout;
    this.commentInput = commentInput;
    this.toolbar = toolbar;
    this.vehicleImage = vehicleImage;
  }

  public abstract void bindPendingAction(PendingActionForReview pendingAction);

  public abstract void bindReviewViewModel(ReviewViewModel reviewViewModel);

  public static ReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply the binding component instead of the default; because it is marked
   * deprecated, new callers should use the three-argument form.
   */
  @Deprecated
  public static ReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReviewBinding>inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, component);
  }
}
