/*
 * Holds the title, icon and description views of an onboarding learn-more entry along with a
 * protected learn-more data variable. The constructor sets up ViewDataBinding with the component,
 * root and field count, then stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.vehicleonboarding.VehicleOnboardingLearnMoreData;

public abstract class VehicleOnboardingBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView descriptionText;

  protected VehicleOnboardingLearnMoreData viewModel;

  protected VehicleOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
  }
}
