package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.syvito.apollo.type.Features;
import kotlin.Triple;

/**
 * The binding base that the data binding compiler generates for this layout, which no file
 * holds: written from its Impl, FeaturesItemBinding, with the views and variables it assigns.
 */
public abstract class RentalBookingFiltersFeatureListItemBinding extends ViewDataBinding {
  public final ImageView featureIcon;
  public final TextView featureText;

  protected Triple<Integer, Features, Boolean> mFeatureInfo;
  protected com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener mFormatter;

  protected RentalBookingFiltersFeatureListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView featureIcon,
      TextView featureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureIcon = featureIcon;
    this.featureText = featureText;
  }
}
