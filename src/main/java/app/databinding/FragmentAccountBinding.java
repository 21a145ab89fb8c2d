/*
 * Exposes every view of the account screen as public final fields: profile header, avatar, contact
 * and personal detail rows, licence, payment, security, notification, help, review, logout and
 * delete rows, version text, status view and toolbar. It also holds the AccountAccountViewModel
 * the layout binds to. A subclass passes the inflated views to the constructor in a fixed order
 * and implements setViewModel, while getViewModel only reads the protected field. Callers obtain
 * an instance through inflate, which falls back to the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.account.AccountAccountViewModel;
import com.cyrobex.app.views.StatusView;

public abstract class FragmentAccountBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout profileContainer;

  @NonNull
  public final TextView profileNameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout addressContainer;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout licenceContainer;

  @NonNull
  public final TextView licenceText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout paymentContainer;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout securityContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notificationsContainer;

  @NonNull
  public final TextView notificationsText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout helpContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout reviewsContainer;

  @NonNull
  public final TextView reviewsText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout logoutContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout deleteContainer;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailValueText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so that the implementing subclass can store the model it binds; Java leaves it null
   * until something is assigned.
   */
  @Nullable
  protected AccountAccountViewModel mViewModel;

  /**
   * Parameter order must match exactly what the subclass passes. Many arguments share the
   * TextView, ImageView or ConstraintLayout types, so swapping two of them compiles and silently
   * points a field at the wrong view, for example emailText against emailValueText.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout profileContainer, TextView profileNameText,
      TextView emailText, TextView phoneText,
      androidx.constraintlayout.widget.ConstraintLayout addressContainer, TextView addressText,
      LinearLayout detailsLayout, TextView birthdayText, TextView genderText, ImageView chevronIcon,
      androidx.constraintlayout.widget.ConstraintLayout licenceContainer, TextView licenceText,
      androidx.constraintlayout.widget.ConstraintLayout paymentContainer, ImageView paymentIcon,
      TextView paymentText, androidx.constraintlayout.widget.ConstraintLayout securityContainer,
      androidx.constraintlayout.widget.ConstraintLayout notificationsContainer,
      TextView notificationsText, TextView privacyText,
      androidx.constraintlayout.widget.ConstraintLayout helpContainer, TextView helpText,
      ImageView helpIcon, androidx.constraintlayout.widget.ConstraintLayout reviewsContainer,
      TextView reviewsText, androidx.constraintlayout.widget.ConstraintLayout logoutContainer,
      androidx.constraintlayout.widget.ConstraintLayout deleteContainer, TextView deleteText,
      TextView versionText, StatusView statusView, ImageView avatarImage, TextView avatarText,
      TextView nameText, TextView emailValueText, Toolbar toolbar, TextView titleText) {
    // The base constructor receives the binding component, the root view and the number of
    // observed fields before any view field is assigned; each field below is then written once and
    // never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileContainer = profileContainer;
    this.profileNameText = profileNameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressContainer = addressContainer;
    this.addressText = addressText;
    this.detailsLayout = detailsLayout;
    this.birthdayText = birthdayText;
    this.genderText = genderText;
    this.chevronIcon = chevronIcon;
    this.licenceContainer = licenceContainer;
    this.licenceText = licenceText;
    this.paymentContainer = paymentContainer;
    this.paymentIcon = paymentIcon;
    this.paymentText = paymentText;
    this.securityContainer = securityContainer;
    this.notificationsContainer = notificationsContainer;
    this.notificationsText = notificationsText;
    this.privacyText = privacyText;
    this.helpContainer = helpContainer;
    this.helpText = helpText;
    this.helpIcon = helpIcon;
    this.reviewsContainer = reviewsContainer;
    this.reviewsText = reviewsText;
    this.logoutContainer = logoutContainer;
    this.deleteContainer = deleteContainer;
    this.deleteText = deleteText;
    this.versionText = versionText;
    this.statusView = statusView;
    this.avatarImage = avatarImage;
    this.avatarText = avatarText;
    this.nameText = nameText;
    this.emailValueText = emailValueText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate overloads end here with R.layout.fragment_account_account; the deprecated
    // overload is the one that lets a caller pass its own binding component.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_account_account, root, attachToRoot, bindingComponent);
  }

  /**
   * Returns whatever is currently in mViewModel, so it is null while no model has been stored.
   */
  public AccountAccountViewModel getViewModel() { return mViewModel; }

  /**
   * Declared here and implemented by the subclass; this class has no logic for it.
   */
  public abstract void setViewModel(@Nullable AccountAccountViewModel viewModel);
}
