/*
 * Gives direct access to every view of the signup about-you layout, plus two layout variables: the
 * authentication view model and a submit-enabled flag. A caller inflates fragment_signup_about_you
 * through the static factories, then passes the variables through the two abstract setters, which
 * a concrete subclass implements. Besides the form views it holds the toolbar, scroll view,
 * container, form layout, progress bar, continue button and error label. It only stores
 * references; nothing here validates input or submits the form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cyrobex.app.R;
import com.cyrobex.app.authentication.AuthenticationViewModel;

/**
 * Binding for the signup about-you form. It holds five age-group radios, two radio groups, four
 * nested TextInputBinding inputs, each paired by name with a title TextView, and a promo
 * opt-in area.
 */
public abstract class SignupAboutYouBinding extends ViewDataBinding {
  /**
   * The five age radios are separate fields with no array or lookup, so code that finds the
   * checked one must test each of ageGroup1 to ageGroup5 in turn.
   */
  public final MaterialRadioButton ageGroup1;

  public final MaterialRadioButton ageGroup2;

  public final MaterialRadioButton ageGroup3;

  public final MaterialRadioButton ageGroup4;

  public final MaterialRadioButton ageGroup5;

  /**
   * promoCheck is the only checkable view of the promo area; promoView, promoLayout and promoLabel
   * are the card, layout and label around it.
   */
  public final MaterialCheckBox promoCheck;

  public final MaterialCardView promoView;

  public final NestedScrollView scrollView;

  public final FrameLayout container;

  public final ConstraintLayout formLayout;

  /**
   * The two radio groups are known only by number; which radios each holds is set by the layout,
   * not by this class.
   */
  public final RadioGroup radioGroup1;

  public final RadioGroup radioGroup2;

  public final ImageView icon;

  public final ImageView image;

  public final LinearLayout promoLayout;

  /**
   * The progress bar is held as a plain reference; this class never shows or hides it.
   */
  public final ProgressBar progress;

  /**
   * threadClient, threadDateDepart, threadDateReturn and threadPickup share the
   * TextInputBinding type. Each pairs with the TextView of the same name plus Title.
   */
  public final TextInputBinding threadClient;

  public final TextInputBinding threadDateDepart;

  public final TextInputBinding threadDateReturn;

  public final TextInputBinding threadPickup;

  public final Toolbar toolbar;

  public final Button continueButton;

  /**
   * Eleven text views named only by number. The constructor receives them interleaved with other
   * views (textView4 after threadClient, textView10 after formLayout, textView11 between ageGroup4
   * and ageGroup5), so a subclass must keep that exact order.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView ageLabel;

  /**
   * A single label for errors; the binding keeps no error text or state of its own.
   */
  public final TextView errorLabel;

  public final TextView genderLabel;

  public final TextView hintLabel;

  public final TextView promoLabel;

  public final TextView threadClientTitle;

  public final TextView threadDateDepartTitle;

  public final TextView threadDateReturnTitle;

  public final TextView threadPickupTitle;

  public final TextView titleLabel1;

  public final TextView titleLabel2;

  public final TextView titleLabel3;

  /**
   * Readable only by subclasses; setAuthViewModel is the public way to supply it.
   */
  protected AuthenticationViewModel authViewModel;

  /**
   * Boxed Boolean, so it may be null besides true and false; unboxing it without a null check
   * throws NullPointerException.
   */
  protected Boolean submitEnabled;

  /**
   * Takes 45 view arguments by position and assigns each to the field of the same name.
   * Twenty-three of them are TextView, so swapping two of those, such as threadClientTitle and
   * threadPickupTitle, still compiles and binds each field to the wrong view.
   */
  protected SignupAboutYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Button continueButton, ImageView icon, RadioGroup radioGroup1,
      TextView textView1, TextView textView2, TextView textView3,
      TextInputBinding threadClient, TextView textView4,
      TextInputBinding threadDateDepart, TextView textView5,
      TextInputBinding threadDateReturn, RadioGroup radioGroup2, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, ProgressBar progress,
      TextInputBinding threadPickup, ImageView image, ConstraintLayout formLayout,
      TextView textView10, MaterialRadioButton ageGroup1, MaterialRadioButton ageGroup2,
      MaterialRadioButton ageGroup3, MaterialRadioButton ageGroup4, TextView textView11,
      MaterialRadioButton ageGroup5, MaterialCheckBox promoCheck, MaterialCardView promoView,
      LinearLayout promoLayout, NestedScrollView scrollView, Toolbar toolbar, TextView ageLabel,
      TextView errorLabel, TextView genderLabel, TextView hintLabel, TextView promoLabel,
      TextView threadClientTitle, TextView threadDateDepartTitle,
      TextView threadDateReturnTitle, TextView threadPickupTitle, TextView titleLabel1,
      TextView titleLabel2, TextView titleLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.continueButton = continueButton;
    this.icon = icon;
    this.radioGroup1 = radioGroup1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.threadClient = threadClient;
    this.textView4 = textView4;
    this.threadDateDepart = threadDateDepart;
    this.textView5 = textView5;
    this.threadDateReturn = threadDateReturn;
    this.radioGroup2 = radioGroup2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.progress = progress;
    this.threadPickup = threadPickup;
    this.image = image;
    this.formLayout = formLayout;
    this.textView10 = textView10;
    this.ageGroup1 = ageGroup1;
    this.ageGroup2 = ageGroup2;
    this.ageGroup3 = ageGroup3;
    this.ageGroup4 = ageGroup4;
    this.textView11 = textView11;
    this.ageGroup5 = ageGroup5;
    this.promoCheck = promoCheck;
    this.promoView = promoView;
    this.promoLayout = promoLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.ageLabel = ageLabel;
    this.errorLabel = errorLabel;
    this.genderLabel = genderLabel;
    this.hintLabel = hintLabel;
    this.promoLabel = promoLabel;
    this.threadClientTitle = threadClientTitle;
    this.threadDateDepartTitle = threadDateDepartTitle;
    this.threadDateReturnTitle = threadDateReturnTitle;
    this.threadPickupTitle = threadPickupTitle;
    this.titleLabel1 = titleLabel1;
    this.titleLabel2 = titleLabel2;
    this.titleLabel3 = titleLabel3;
  }

  /**
   * The boxed parameter lets callers pass null; how that is shown is left to the implementing
   * subclass.
   */
  public abstract void setSubmitEnabled(Boolean submitEnabled);

  public abstract void setAuthViewModel(AuthenticationViewModel authViewModel);

  public static SignupAboutYouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupAboutYouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_signup_about_you under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_about_you, root, attachToRoot, component);
  }
}
