/*
 * Keeps the icon view of a feature layout and a protected Features value, and leaves to subclasses
 * how that value is shown in the icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.type.Features;

public abstract class CarFeaturesIconBinding extends ViewDataBinding {
  public final ImageView iconImage;

  protected Features features;

  protected CarFeaturesIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }
}
