/*
 * Exposes the views of the permission dialog layout (allow button, deny button and the layout
 * holding them) together with an AppPermissionViewModel layout variable, and offers static
 * factories that inflate R.layout.dialog_app_permission into such a binding. A caller inflates
 * first, then hands over the view model through setViewModel, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.permission.AppPermissionViewModel;

public abstract class AppPermissionDialogBinding extends ViewDataBinding {
  public final Button allowButton;

  public final LinearLayout buttonsLayout;

  public final Button denyButton;

  /**
   * getViewModel returns this field as it stands, so it is null until a subclass assigns it.
   */
  protected AppPermissionViewModel viewModel;

  /**
   * Views arrive by position, and the parameter order (allow, deny, layout) differs from the field
   * order; since allowButton and denyButton share the Button type, a subclass passing them swapped
   * would compile and silently swap the two buttons.
   */
  protected AppPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allowButton, Button denyButton, LinearLayout buttonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowButton = allowButton;
    this.denyButton = denyButton;
    this.buttonsLayout = buttonsLayout;
  }

  public abstract void setViewModel(AppPermissionViewModel viewModel);

  public AppPermissionViewModel getViewModel() {
    return viewModel;
  }

  public static AppPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the dialog layout under root, attaches it only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_permission, root, attachToRoot, component);
  }
}
