package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.rental.Rental;

/**
 * The binding base that the data binding compiler generates for this layout, which no file
 * holds: written from its Impl, AdditionalDriverRentalBinding, with the views and variables it assigns.
 */
public abstract class AdditionalDriverRentalBaseBinding extends ViewDataBinding {
  public final TextView rowText;

  protected Rental.Driver2 mAdditionalDriverRow;

  protected AdditionalDriverRentalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowText = rowText;
  }
}
