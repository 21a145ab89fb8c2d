/*
 * Holds typed references to every view of the vehicle onboarding screen, plus one bindable view
 * model. Callers create it through the static inflate methods, which hand the layout resource to
 * the data binding runtime. That runtime builds the concrete subclass, which passes each view to
 * the protected constructor and implements setViewModel. The views are fixed once constructed;
 * only the view model can change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel;

public abstract class FragmentVehicleOnboardingLetsDoThisBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * An included layout, so it is exposed as its own binding object rather than a plain view, and
   * its inner views are reached through it.
   */
  @NonNull
  public final LinearContainerBinding statusBar;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView subtitle;

  /**
   * Null until setViewModel stores a value; it is protected so the concrete subclass can read it
   * while binding.
   */
  @Bindable
  protected MyCarOnboardingViewModel viewModel;

  /**
   * The local field count is how many observable values the subclass tracks; each view argument is
   * stored once in a final field, so the references never change for the life of the binding.
   */
  protected FragmentVehicleOnboardingLetsDoThisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView footnoteText,
      ConstraintLayout actionLayout, TextView hintText, ConstraintLayout footerLayout,
      CheckBox agreeCheckBox, View divider, ConstraintLayout contentLayout, TextView infoText,
      View separator, TextView linkText, NestedScrollView scrollView,
      LinearContainerBinding statusBar, TextView detailText, Toolbar toolbar, TextView stepText,
      TextView title, TextView warningText, TextView helpText, Button continueButton,
      TextView nextText, TextView noteText, TextView backText, TextView priceText,
      TextView skipText, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.footnoteText = footnoteText;
    this.actionLayout = actionLayout;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.infoText = infoText;
    this.separator = separator;
    this.linkText = linkText;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.detailText = detailText;
    this.toolbar = toolbar;
    this.stepText = stepText;
    this.title = title;
    this.warningText = warningText;
    this.helpText = helpText;
    this.continueButton = continueButton;
    this.nextText = nextText;
    this.noteText = noteText;
    this.backText = backText;
    this.priceText = priceText;
    this.skipText = skipText;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable MyCarOnboardingViewModel viewModel);

  @NonNull
  public static FragmentVehicleOnboardingLetsDoThisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default binding component, which is whatever
    // component was last registered through DataBindingUtil and null if none was.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleOnboardingLetsDoThisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no layout
    // params from a container and the caller must attach it, or return it from onCreateView,
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_onboarding_lets_do_this, null, false, component);
  }
}
