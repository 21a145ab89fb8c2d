/*
 * Holds the views of a car status and edit screen: section layouts for actions, availability,
 * details, footer, photos, pricing and status; text views for make, model, year, price, location,
 * header and title; delete, edit and save buttons; a status icon; and a nested toolbar-title
 * binding. A MyCarStatusViewModel goes in through setViewModel. inflate builds it from
 * R.layout.fragment_my_car_status.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusViewModel;

public abstract class MyCarStatusBinding extends ViewDataBinding {
  public final LinearLayout actionsLayout;

  public final LinearLayout availabilityLayout;

  public final Button deleteButton;

  public final LinearLayout detailsLayout;

  public final Button editButton;

  public final LinearLayout footerLayout;

  public final TextView headerText;

  public final TextView locationText;

  public final TextView makeText;

  public final TextView modelText;

  protected MyCarStatusViewModel mViewModel;

  public final LinearLayout photosLayout;

  public final LinearLayout pricingLayout;

  public final TextView priceText;

  public final ConstraintLayout rootLayout;

  public final Button saveButton;

  /**
   * Typed as a nested ToolbarTitleBinding rather than a View, so its inner views come from that
   * binding's fields.
   */
  public final ToolbarTitleBinding summaryCard;

  public final ImageView statusIcon;

  public final LinearLayout statusLayout;

  public final TextView titleText;

  public final TextView yearText;

  /**
   * Parameters start with actionsLayout, statusIcon, deleteButton, editButton, saveButton, then
   * the nested binding. Three Buttons, six LinearLayouts and seven TextViews share types, so any
   * reordering compiles yet wires the wrong views.
   */
  protected MyCarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLayout, ImageView statusIcon, Button deleteButton, Button editButton,
      Button saveButton, ToolbarTitleBinding summaryCard, LinearLayout availabilityLayout,
      LinearLayout detailsLayout, LinearLayout footerLayout, LinearLayout photosLayout,
      TextView headerText, ConstraintLayout rootLayout, LinearLayout pricingLayout,
      TextView locationText, TextView makeText, TextView modelText, TextView priceText,
      TextView titleText, TextView yearText, LinearLayout statusLayout) {
    // Runs before the twenty final view fields are assigned, so the base class sees the root view
    // before these fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.statusIcon = statusIcon;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.summaryCard = summaryCard;
    this.availabilityLayout = availabilityLayout;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.photosLayout = photosLayout;
    this.headerText = headerText;
    this.rootLayout = rootLayout;
    this.pricingLayout = pricingLayout;
    this.locationText = locationText;
    this.makeText = makeText;
    this.modelText = modelText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.yearText = yearText;
    this.statusLayout = statusLayout;
  }

  /**
   * Abstract; the concrete subclass pushes the view model into the bound views.
   */
  public abstract void setViewModel(MyCarStatusViewModel viewModel);

  public static MyCarStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static MyCarStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the status layout with the given component and casts the result.
    return inflateInternal(inflater, R.layout.fragment_my_car_status, root, attachToRoot, component);
  }
}
