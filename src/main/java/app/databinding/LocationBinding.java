package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.shared.location.RecentSearch;

/**
 * The binding base that the data binding compiler generates for this layout, which no file
 * holds: written from its Impl, LocationRecentSearchListItemBindingImpl, with the views and variables it assigns.
 */
public abstract class LocationBinding extends ViewDataBinding {
  public final TextView addressText;

  protected RecentSearch mLocation;
  protected com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener mFormatter;

  protected LocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
  }
}
