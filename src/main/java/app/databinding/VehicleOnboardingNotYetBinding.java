/*
 * Holds the next button and toolbar of the vehicle onboarding "not yet" screen and creates the
 * binding from its layout. It has no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the vehicle onboarding "not yet" screen (layout fragment_vehicle_onboarding_not_yet),
 * written from its Impl WithYouSoonBinding and VehicleOnboardingNotYetFragment.
 */
public abstract class VehicleOnboardingNotYetBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views are stored once, in the order the subclass passes them.
   */
  protected VehicleOnboardingNotYetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static VehicleOnboardingNotYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleOnboardingNotYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument fixes the result type, so the layout must produce this binding
    // class.
    return ViewDataBinding.<VehicleOnboardingNotYetBinding>inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_vehicle_onboarding_not_yet, root, attachToRoot, bindingComponent);
  }
}
