/*
 * Binds the car description editing layout: a save button, a NestedScrollView and a toolbar, plus
 * a MyCarDescriptionViewModel layout variable. inflate produces the tree from
 * R.layout.fragment_my_car_description, and setViewModel attaches the model afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.description.MyCarDescriptionViewModel;

public abstract class MyCarDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  /**
   * Only the scroll container is exposed. Anything inside it is reached through getRoot() or
   * through the layout's own expressions.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MyCarDescriptionViewModel mViewModel;

  protected MyCarDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, NestedScrollView scrollView, Toolbar toolbar) {
    // The base constructor runs first and records the component, the root and the observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the concrete subclass stores the model. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MyCarDescriptionViewModel viewModel);

  @NonNull
  public static MyCarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed layout id and attaches to root only when attachToRoot is true; root may
    // be null.
    return ViewDataBinding.<MyCarDescriptionBinding>inflateInternal(inflater, R.layout.fragment_my_car_description, root, attachToRoot, bindingComponent);
  }
}
