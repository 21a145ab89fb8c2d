package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetCreditsQuery;
import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * Base binding of item_rental_credits (a rental credit row), which no file held: written from its
 * Impl, ItemRentalCreditsBindingImpl, with the views and variables that it assigns.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final ConstraintLayout rootLayout;

  protected GetCreditsQuery.Credit mBooking;

  protected RecyclerViewBindings.ItemClickListener mHandler;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, TextView titleText, TextView subtitleText, TextView valueText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
  }
}
