/*
 * Binds the owner's car-location edit form. It holds labels, an address EditText, a hint, a save
 * button, and layout helpers: a spacer, a divider, a form LinearLayout and a NestedScrollView.
 * After inflation a MyCarLocationViewModel is handed over through setViewModel, and callers reach
 * each view through its public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.location.MyCarLocationViewModel;

public abstract class MyCarLocationBinding extends ViewDataBinding {
  public final TextView addressLabel;

  public final EditText addressInput;

  public final TextView cityLabel;

  public final LinearLayout formLayout;

  public final TextView hintText;

  public final View divider;

  public final NestedScrollView scrollView;

  public final Button saveButton;

  public final Space spacer;

  public final Toolbar toolbar;

  protected MyCarLocationViewModel mViewModel;

  /**
   * Three TextViews arrive in this order: addressLabel, cityLabel, hintText. They would compile in
   * any order, so mixing them up would bind a label to the wrong field. Keep this parameter
   * sequence, which is not the field order.
   */
  protected MyCarLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLabel, TextView cityLabel, Button saveButton, TextView hintText,
      EditText addressInput, Space spacer, View divider, NestedScrollView scrollView,
      Toolbar toolbar, LinearLayout formLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.cityLabel = cityLabel;
    this.saveButton = saveButton;
    this.hintText = hintText;
    this.addressInput = addressInput;
    this.spacer = spacer;
    this.divider = divider;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.formLayout = formLayout;
  }

  public abstract void setViewModel(MyCarLocationViewModel viewModel);

  public static MyCarLocationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarLocationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the car-location layout against root, attaching it there only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_location, root, attachToRoot, component);
  }
}
