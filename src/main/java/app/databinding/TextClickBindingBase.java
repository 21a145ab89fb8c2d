package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.syvito.apollo.GetPopularPlacesQuery;

/**
 * The binding base that the data binding compiler generates for this layout, which no file
 * holds: written from its Impl, TextClickBinding, with the views and variables it assigns.
 */
public abstract class TextClickBindingBase extends ViewDataBinding {
  protected GetPopularPlacesQuery.PopularPlace profile;
  protected RecyclerViewBindings.ItemClickListener resourceProvider;

  protected TextClickBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
