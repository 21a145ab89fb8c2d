package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.renter.views.myrentals.TabItem;
import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * The binding base that the data binding compiler generates for this layout, which no file
 * holds: written from its Impl, TabTextRowBindingImpl, with the views and variables it assigns.
 */
public abstract class TabTextRowBinding extends ViewDataBinding {
  public final TextView rentalNameText;

  protected TabItem rental;
  protected RecyclerViewBindings.ItemClickListener formatter;

  protected TabTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rentalNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentalNameText = rentalNameText;
  }
}
