package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.rental.PaymentMethodFragment;
import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * The binding base that the data binding compiler generates for this layout, which no file
 * holds: written from its Impl, PaymentCardBinding, with the views and variables it assigns.
 */
public abstract class PhotoBinding extends ViewDataBinding {
  public final android.widget.ImageView photoImage;

  protected PaymentMethodFragment photoSource;
  protected RecyclerViewBindings.ItemClickListener formatter;

  protected PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }
}
