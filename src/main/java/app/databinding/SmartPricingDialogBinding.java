/*
 * Binds the smart-pricing dialog layout: a confirm control typed as TextView, an icon, a price
 * text and a title. Two variables feed it, a SmartPricingDialog held in mViewModel and a Boolean
 * held in mEnabled. Each is set after inflation through an abstract setter that a subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.price.SmartPricingDialog;

public abstract class SmartPricingDialogBinding extends ViewDataBinding {
  public final TextView confirmButton;

  public final ImageView icon;

  public final TextView price;

  public final TextView title;

  protected SmartPricingDialog mViewModel;

  /**
   * This is a boxed Boolean, so besides true and false it may be null. Null is also its value
   * before anything is stored.
   */
  protected Boolean mEnabled;

  /**
   * Passes each view argument straight into the field of the same name, in declaration order.
   */
  protected SmartPricingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, ImageView icon, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.price = price;
    this.title = title;
  }

  public abstract void setViewModel(SmartPricingDialog viewModel);

  public abstract void setEnabled(Boolean enabled);

  public static SmartPricingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartPricingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_pricing, root, attachToRoot, component);
  }
}
