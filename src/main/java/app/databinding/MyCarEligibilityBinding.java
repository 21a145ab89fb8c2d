/*
 * Binds the vehicle-eligibility step of adding a car: two buttons, a scroll view, a toolbar and a
 * title, plus two nested bindings for included layouts (an eligibility list and a footer
 * container). A MyCarEligibilityViewModel is supplied through setViewModel. inflate uses
 * R.layout.fragment_my_car_eligibility.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.add.eligibility.MyCarEligibilityViewModel;

public abstract class MyCarEligibilityBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout, not a View; reach its views through its own fields.
   */
  public final VehicleEligibilityBinding eligibilityList;

  /**
   * Another nested binding, holding the footer container.
   */
  public final LinearContainerBinding footer;

  public final NestedScrollView scrollView;

  public final Button primaryButton;

  public final ConstraintLayout rootLayout;

  public final Button secondaryButton;

  public final Toolbar toolbar;

  protected MyCarEligibilityViewModel mViewModel;

  public final TextView titleText;

  /**
   * Order is primaryButton, secondaryButton, rootLayout, scrollView, footer, toolbar, titleText,
   * eligibilityList. The two Buttons come first and must not be swapped.
   */
  protected MyCarEligibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ConstraintLayout rootLayout,
      NestedScrollView scrollView, LinearContainerBinding footer, Toolbar toolbar, TextView titleText,
      VehicleEligibilityBinding eligibilityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.footer = footer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.eligibilityList = eligibilityList;
  }

  /**
   * Abstract; the concrete subclass applies the view model to the views.
   */
  public abstract void setViewModel(MyCarEligibilityViewModel viewModel);

  public static MyCarEligibilityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static MyCarEligibilityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the eligibility layout and casts it to this binding type.
    return inflateInternal(inflater, R.layout.fragment_my_car_eligibility, root, attachToRoot, component);
  }
}
