/*
 * Binds the rental welcome screen's views, such as a start button, a hero image and title, body,
 * footer and link texts. It carries two variables, a RentalInProgressViewModel and a
 * ClickableSpan. After inflating through the static methods, callers pass each one in through
 * setViewModel and setSpan.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

/**
 * Holds the views of the rental welcome screen. infoRow is a nested ProfileDataBinding rather than a
 * View, so its views are reached through that binding.
 */
public abstract class FragmentRentalWelcomeBinding extends ViewDataBinding {
  public final Button startButton;

  public final LinearLayout infoLayout;

  public final ImageView heroImage;

  public final ProfileDataBinding infoRow;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final View divider;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView footerText;

  public final TextView linkText;

  public final ImageView closeIcon;

  protected RentalInProgressViewModel mViewModel;

  /**
   * Holds the Android text span passed to setSpan; it starts null, as the constructor leaves it
   * unassigned.
   */
  protected ClickableSpan mSpan;

  /**
   * Twelve views arrive already found, and each is stored once in its final field after the super
   * call.
   */
  protected FragmentRentalWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button startButton, LinearLayout infoLayout, ImageView heroImage,
      ProfileDataBinding infoRow, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      View divider, TextView titleText, TextView bodyText, TextView footerText, TextView linkText,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.infoLayout = infoLayout;
    this.heroImage = heroImage;
    this.infoRow = infoRow;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.linkText = linkText;
    this.closeIcon = closeIcon;
  }

  public abstract void setViewModel(RentalInProgressViewModel viewModel);

  public abstract void setSpan(ClickableSpan span);

  public static FragmentRentalWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentalWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Loads fragment_rental_welcome, passing root and attachToRoot to the inflater unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_welcome, root, attachToRoot, component);
  }
}
