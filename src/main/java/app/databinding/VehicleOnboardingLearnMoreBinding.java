/*
 * Backs the fragment_vehicle_onboarding_learn_more_dialog layout: a root ConstraintLayout, two
 * buttons, a divider, a TabLayout and a ViewPager2, plus a list of items set through an abstract
 * setter. The static inflate methods take no parent, so the caller places the returned root
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrobex.app.R;

import java.util.List;

public abstract class VehicleOnboardingLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Tabs and pages are held as separate fields and are not linked in this class, and the pager
   * shows nothing until an adapter is set.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Declared as a raw List, so elements come out as Object, and any cast happens in the code that
   * reads them.
   */
  protected List items;

  protected VehicleOnboardingLearnMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Button buttonOne, Button buttonTwo,
      View divider, TabLayout tabLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public abstract void setItems(@Nullable List items);

  @NonNull
  public static VehicleOnboardingLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleOnboardingLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleOnboardingLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_vehicle_onboarding_learn_more_dialog, null, false, component);
  }
}
