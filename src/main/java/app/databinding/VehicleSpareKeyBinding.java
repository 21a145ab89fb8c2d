/*
 * Binds the spare-key onboarding layout: a title, six numbered step texts, a divider and a done
 * button, with an onboarding view model and a spareKey string as layout variables set through
 * abstract setters. Unlike the factories that take a root, its inflate takes no parent: it
 * inflates with a null root and attachToRoot false, so the caller must place the returned root
 * view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel;

public abstract class VehicleSpareKeyBinding extends ViewDataBinding {
  public final View divider;

  public final Button doneButton;

  public final TextView step1Text;

  public final TextView step2Text;

  public final TextView step3Text;

  public final TextView step4Text;

  public final TextView step5Text;

  public final TextView step6Text;

  public final TextView titleText;

  protected MyCarOnboardingViewModel viewModel;

  /**
   * A String that may be null until setSpareKey is called.
   */
  protected String spareKey;

  /**
   * titleText comes first and the six step texts follow in number order; all seven are TextView,
   * so any reordering by a subclass compiles and shifts the texts.
   */
  protected VehicleSpareKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button doneButton, View divider, TextView step1Text, TextView step2Text,
      TextView step3Text, TextView step4Text, TextView step5Text, TextView step6Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.doneButton = doneButton;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
    this.step4Text = step4Text;
    this.step5Text = step5Text;
    this.step6Text = step6Text;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MyCarOnboardingViewModel viewModel);

  public abstract void setSpareKey(String spareKey);

  public static VehicleSpareKeyBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleSpareKeyBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root, LayoutInflater has no parent to build LayoutParams from, so the layout
    // attributes on the root element are dropped until the caller adds the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_onboarding_send_spare_key, null, false, component);
  }
}
