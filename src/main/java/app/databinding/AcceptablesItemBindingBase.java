package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.syvito.apollo.type.Acceptables;
import kotlin.Triple;

/**
 * The binding base that the data binding compiler generates for this layout, which no file
 * holds: written from its Impl, AcceptablesItemBinding, with the views and variables it assigns.
 */
public abstract class AcceptablesItemBindingBase extends ViewDataBinding {
  public final ImageView icon;
  public final TextView priceText;

  protected Triple<Integer, Acceptables, Boolean> priceInfo;
  protected RecyclerViewBindings.ItemClickListener resourceProvider;

  protected AcceptablesItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.priceText = priceText;
  }
}
