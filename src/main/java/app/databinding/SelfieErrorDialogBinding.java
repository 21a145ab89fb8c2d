/*
 * Binds the dialog_selfie_error layout, exposing its two buttons, icon and two text views. It also
 * holds six protected variables: title, message, icon resource, action text, a cancelable flag and
 * a dialog reference. Getters return four of them directly, the setters for five are abstract and
 * supplied by a subclass, and inflate builds the view tree without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalVerifyIdentityErrorDialog;

public abstract class SelfieErrorDialogBinding extends ViewDataBinding {
  protected String title;

  protected String message;

  /**
   * Boxed, so it can hold null, which is its value until setIconResource runs.
   */
  protected Integer iconResource;

  protected String actionText;

  protected Boolean cancelable;

  protected RentalVerifyIdentityErrorDialog rentalState;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected SelfieErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, ImageView errorIcon, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.errorIcon = errorIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Each getter returns its protected field as it is, which is null until a subclass setter stores
   * a value.
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  @Nullable
  public Integer getIconResource() {
    return iconResource;
  }

  @Nullable
  public Boolean getCancelable() {
    return cancelable;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setMessage(@Nullable String message);

  public abstract void setCancelable(@Nullable Boolean cancelable);

  public abstract void setIconResource(@Nullable Integer iconResource);

  public abstract void setRentalState(@Nullable RentalVerifyIdentityErrorDialog rentalState);

  @NonNull
  public static SelfieErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfieErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to its dialog.
    return ViewDataBinding.<SelfieErrorDialogBinding>inflateInternal(inflater, R.layout.dialog_selfie_error, null, false, component);
  }
}
