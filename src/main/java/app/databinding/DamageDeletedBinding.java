/*
 * Binds one ImageView from R.layout.fragment_damage_deleted and holds a CloseupDeleteViewModel as
 * its layout variable. Callers inflate through either overload and then pass the model to
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.CloseupDeleteViewModel;

public abstract class DamageDeletedBinding extends ViewDataBinding {
  /**
   * This is the only view exposed as a field. Any other view in the layout is reachable only
   * through getRoot().
   */
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected CloseupDeleteViewModel mViewModel;

  protected DamageDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Abstract; the subclass holds the model. Null is permitted.
   */
  public abstract void setViewModel(@Nullable CloseupDeleteViewModel viewModel);

  @NonNull
  public static DamageDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DamageDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed layout id under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DamageDeletedBinding>inflateInternal(inflater, R.layout.fragment_damage_deleted, root, attachToRoot, bindingComponent);
  }
}
