/*
 * Binds the car photo editing screen, exposing its toolbar and three layout variables: a view
 * model, an item click handler and a lifecycle owner, each with an abstract setter. A caller
 * inflates fragment_my_car_photos through the static factories and then supplies the variables
 * through those setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class MyCarPhotosBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected MyCarPhotosViewModel viewModel;

  protected RecyclerViewBindings.ItemClickListener handler;

  /**
   * No getter exposes this field; only subclasses can read it.
   */
  protected LifecycleOwner lifecycleOwner;

  protected MyCarPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(MyCarPhotosViewModel viewModel);

  public abstract void setHandler(RecyclerViewBindings.ItemClickListener handler);

  // Layout variable; separate from ViewDataBinding's own lifecycle owner.
  public abstract void setViewLifecycleOwner(LifecycleOwner lifecycleOwner);

  public static MyCarPhotosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarPhotosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and the screen's view is returned
    // without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_photos, root, attachToRoot, component);
  }
}
