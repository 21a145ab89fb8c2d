/*
 * Binds the new-phone-detected screen of a rental in progress: an action button, an icon, and
 * title and message texts. It has three bindable values: a clickable span, the rental view model
 * and a phone-detected object. The setters are abstract and left to the concrete subclass, and the
 * getters read the protected fields back, returning null until set. The inflate methods build it
 * from the rental_verify_new_phone_detected_fragment layout.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalVerifyNewPhoneDetected;

public abstract class RentalVerifyNewPhoneDetectedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ClickableSpan clickableSpan;

  @Bindable
  protected RentalInProgressViewModel viewModel;

  @Bindable
  protected RentalVerifyNewPhoneDetected phoneDetectedView;

  protected RentalVerifyNewPhoneDetectedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ImageView iconView, TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * The accessor names differ from the field names. getSpan returns clickableSpan and
   * getPhoneDetected returns phoneDetectedView, matching setSpan and setPhoneDetected, so Kotlin
   * sees span and phoneDetected as properties.
   */
  public ClickableSpan getSpan() { return clickableSpan; }

  public RentalInProgressViewModel getViewModel() { return viewModel; }

  public RentalVerifyNewPhoneDetected getPhoneDetected() { return phoneDetectedView; }

  public abstract void setSpan(@Nullable ClickableSpan clickableSpan);

  public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);

  public abstract void setPhoneDetected(@Nullable RentalVerifyNewPhoneDetected phoneDetectedView);

  @NonNull
  public static RentalVerifyNewPhoneDetectedFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default binding component, null if none was registered through
    // DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalVerifyNewPhoneDetectedFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rental_verify_new_phone_detected_fragment, null, false, component);
  }
}
