/*
 * Holds the icon and price text of a price list item and two bindable values. The first is a
 * Triple of an Integer, an Acceptables and a Boolean, and the second is an item click listener. No
 * setters are declared here, so the values reach these fields through the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.type.Acceptables;

import kotlin.Triple;

public abstract class PriceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected Triple<Integer, Acceptables, Boolean> priceInfo;

  @Bindable
  protected com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener resourceProvider;

  protected PriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.priceText = priceText;
  }
}
