/*
 * Declares a view-less binding base for a car-feature row that carries only a feature item and an
 * item click listener, as protected variables for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.mycar.edit.features.FeatureItem;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class CarFeaturesBinding extends ViewDataBinding {
  protected FeatureItem featuresViewModel;

  protected RecyclerViewBindings.ItemClickListener listener;

  protected CarFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
