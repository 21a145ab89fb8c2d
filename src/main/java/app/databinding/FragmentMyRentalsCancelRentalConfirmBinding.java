/*
 * Declares the binding for the cancel-rental confirmation layout. It holds the title, icon,
 * message and cancel button views and the fragment variable, and leaves setFragment to a subclass.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with the fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.myrentals.CancelRentalConfirmBottomSheetFragment;

public abstract class FragmentMyRentalsCancelRentalConfirmBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final ImageView icon;

  public final TextView message;

  public final TextView title;

  protected CancelRentalConfirmBottomSheetFragment mFragment;

  protected FragmentMyRentalsCancelRentalConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ImageView icon, TextView message,
      Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.message = message;
    this.cancelButton = cancelButton;
  }

  public abstract void setFragment(CancelRentalConfirmBottomSheetFragment fragment);

  public static FragmentMyRentalsCancelRentalConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The short form passes DataBindingUtil's default component, so every inflation goes through
    // one path. attachToRoot has the usual LayoutInflater meaning: it decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRentalsCancelRentalConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_rentals_cancel_rental_confirm, root, attachToRoot, component);
  }
}
