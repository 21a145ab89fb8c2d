/*
 * Abstract data-binding base for the fragment_my_car_features layout, holding its button, its
 * included toolbar binding and its features RecyclerView. The inflate methods build an instance
 * through ViewDataBinding.inflateInternal. Subclasses fill the protected viewModel and
 * lifecycleOwner fields through bindViewModel and bindLifecycleOwner, then rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrobex.app.owner.views.mycar.edit.features.MyCarFeaturesViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the edit-features screen (layout fragment_my_car_features), written from its Impl
 * MyCarFeaturesBindingImpl and MyCarFeaturesFragment.
 */
public abstract class MyCarFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ToolbarTitleBinding toolbarLayout;

  @NonNull
  public final RecyclerView featuresList;

  @Nullable
  protected MyCarFeaturesViewModel viewModel;

  @Nullable
  protected LifecycleOwner lifecycleOwner;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the subclass passes 4,
   * three LiveData plus the included toolbar binding.
   */
  protected MyCarFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ToolbarTitleBinding toolbarLayout, RecyclerView featuresList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbarLayout = toolbarLayout;
    this.featuresList = featuresList;
  }

  @NonNull
  public static MyCarFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCarFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyCarFeaturesBinding>inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_my_car_features, root, attachToRoot, bindingComponent);
  }

  /**
   * Implementations store the variable in the protected field and request a rebind; null is
   * accepted.
   */
  public abstract void bindViewModel(@Nullable MyCarFeaturesViewModel viewModel);

  public abstract void bindLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);
}
