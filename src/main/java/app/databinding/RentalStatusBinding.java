/*
 * Holds the views of a rental status layout: two icons, four text views and a RentalStatusView. It
 * also has two protected variables, an item-click handler and mBookingHandler. There is no inflate
 * or setter here, so instances come only from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental;
import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class RentalStatusBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  /**
   * Holds an AsUnavailabilityRental under the name mBookingHandler; no setter is declared in this
   * class.
   */
  protected AsUnavailabilityRental mBookingHandler;

  /**
   * No setter is declared here either; it remains null unless a subclass assigns it.
   */
  protected RecyclerViewBindings.ItemClickListener mItemHandler;

  public final TextView primaryText;

  public final ImageView rightIcon;

  public final TextView secondaryText;

  public final TextView statusText;

  public final RentalStatusView statusView;

  public final TextView tertiaryText;

  /**
   * Order is leftIcon, rightIcon, primaryText, secondaryText, tertiaryText, statusText,
   * statusView. The paired ImageViews and the four TextViews must not be swapped.
   */
  protected RentalStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView primaryText, TextView secondaryText,
      TextView tertiaryText, TextView statusText, RentalStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.statusText = statusText;
    this.statusView = statusView;
  }
}
