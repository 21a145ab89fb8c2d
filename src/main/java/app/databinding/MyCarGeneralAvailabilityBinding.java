/*
 * Gives access to the three text views of fragment_my_car_general_availability and carries two
 * variables: the availability view model and a LifecycleOwner. After one of the static inflate
 * methods returns, callers pass each value through its abstract setter. A subclass implements
 * those setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.availability.general.MyCarGeneralAvailabilityViewModel;

public abstract class MyCarGeneralAvailabilityBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  protected MyCarGeneralAvailabilityViewModel mViewModel;

  /**
   * This is a plain layout variable fed by setViewLifecycleOwner; it starts out null.
   */
  protected LifecycleOwner mLifecycleOwner;

  protected MyCarGeneralAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(
      MyCarGeneralAvailabilityViewModel viewModel);

  public abstract void setViewLifecycleOwner(LifecycleOwner viewLifecycleOwner);

  public static MyCarGeneralAvailabilityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarGeneralAvailabilityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding typed to this class. With
    // attachToRoot false, the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_general_availability, root, attachToRoot, component);
  }
}
