/*
 * Binds the fragment_rental_selfie_review layout, a preview image with retake and confirm buttons,
 * a Lottie loading animation, hint text, an overlay image and a close icon, to a SelfieViewModel.
 * Both inflate overloads take no parent and no attach flag, so the view is inflated detached and
 * the caller adds it to a parent or returns it from onCreateView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel;

public abstract class RentalSelfieReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final Button retakeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * LottieAnimationView plays a Lottie animation; playback is started and stopped with
   * playAnimation and cancelAnimation on the view or through layout attributes.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Null until setSelfieViewModel runs; no getter exists here.
   */
  @Bindable
  protected SelfieViewModel selfieViewModel;

  protected RentalSelfieReviewBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView previewImage, Button retakeButton, Button confirmButton,
      ConstraintLayout buttonLayout, LottieAnimationView loadingAnimation, TextView hintText,
      ImageView overlayImage, RelativeLayout contentLayout, ImageView closeIcon) {
    super(bindingComponent, root, localFieldCount);
    this.previewImage = previewImage;
    this.retakeButton = retakeButton;
    this.confirmButton = confirmButton;
    this.buttonLayout = buttonLayout;
    this.loadingAnimation = loadingAnimation;
    this.hintText = hintText;
    this.overlayImage = overlayImage;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
  }

  public abstract void setSelfieViewModel(@Nullable SelfieViewModel selfieViewModel);

  @NonNull
  public static RentalSelfieReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalSelfieReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is fixed to null and attachToRoot to false, so the returned binding's root view always
    // starts detached.
    return ViewDataBinding.<RentalSelfieReviewBinding>inflateInternal(inflater, R.layout.fragment_rental_selfie_review, null, false, bindingComponent);
  }
}
