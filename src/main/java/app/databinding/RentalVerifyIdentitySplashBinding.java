/*
 * Binds the fragment_rental_verify_identity_splash layout. It exposes header, content and footer
 * layouts, ID and selfie images, a consent checkbox, error and instruction text, skip text, a
 * continue button and a toolbar. Five bindable variables drive it: a SelfieViewModel, a
 * RentalInProgressViewModel, the RentalVerifyIdentitySplashFragment itself, a ClickableSpan and a
 * Boolean flag. Unlike most bindings here, inflation takes no parent, so the returned root always
 * starts detached.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalVerifyIdentitySplashFragment;
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel;

public abstract class RentalVerifyIdentitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView skipText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View dividerView;

  /**
   * Checked state can be read or changed through this reference in addition to any binding
   * expression.
   */
  @NonNull
  public final CheckBox consentCheck;

  @NonNull
  public final ImageView idImage;

  @NonNull
  public final ImageView selfieImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Error text view, whose content and visibility come from the layout expressions or from direct
   * calls.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Null until setSelfieViewModel runs, and each variable here is set independently.
   */
  @Bindable
  protected SelfieViewModel mSelfieViewModel;

  @Bindable
  protected RentalInProgressViewModel mViewModel;

  /**
   * Holds a fragment reference so layout expressions can call its methods, for example from click
   * handlers.
   */
  @Bindable
  protected RentalVerifyIdentitySplashFragment mVerifyFragment;

  @Bindable
  protected ClickableSpan mLinkSpan;

  /**
   * A boxed Boolean, so it can be true, false or null. Expressions should check for null before
   * unboxing.
   */
  @Bindable
  protected Boolean mVerifiedFlag;

  protected RentalVerifyIdentitySplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView skipText, Button continueButton,
      ConstraintLayout headerLayout, View dividerView, CheckBox consentCheck, ImageView idImage,
      ImageView selfieImage, ConstraintLayout contentLayout, TextView errorText,
      TextView instructionText, Toolbar toolbar, TextView titleText,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipText = skipText;
    this.continueButton = continueButton;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.consentCheck = consentCheck;
    this.idImage = idImage;
    this.selfieImage = selfieImage;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
    this.instructionText = instructionText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }

  /**
   * All five setters accept null and can be called in any order.
   */
  public abstract void setVerifyFragment(@Nullable RentalVerifyIdentitySplashFragment verifyFragment);

  public abstract void setVerifiedFlag(@Nullable Boolean verifiedFlag);

  public abstract void setLinkSpan(@Nullable ClickableSpan linkSpan);

  public abstract void setSelfieViewModel(@Nullable SelfieViewModel selfieViewModel);

  public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);

  @NonNull
  public static RentalVerifyIdentitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalVerifyIdentitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root detached, with no layout parameters from a
    // container. The caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_verify_identity_splash, null, false, component);
  }
}
