/*
 * Holds the view references and the view model slot for a price editing screen's data binding,
 * leaving value binding to a concrete subclass. The constructor passes the root view and local
 * field count to ViewDataBinding, then stores each view reference once in a final field. Both
 * static inflate methods end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_car_price. The three-argument form supplies DataBindingUtil's default
 * component. getViewModel reads the protected field, while setViewModel is left abstract, so
 * storing the model and scheduling a rebind are up to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import com.cyrobex.app.owner.views.mycar.edit.price.MyCarPriceViewModel;
import com.cyrobex.app.owner.views.pricegraph.PriceGraphView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the edit-price screen (layout fragment_my_car_price), written from its Impl
 * MyCarPriceBinding and MyCarPriceFragment (which inflates it under the Impl's name).
 */
public abstract class MyCarPriceBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView dailyPriceLabel;

  @NonNull
  public final TextView priceGoodnessText;

  @NonNull
  public final TextView bestPriceLabel2;

  @NonNull
  public final Button decreaseButton;

  @NonNull
  public final View divider;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final Button increaseButton;

  @NonNull
  public final TextView perDay;

  @NonNull
  public final TextView selectedPriceText;

  @NonNull
  public final PriceGraphView priceGraph;

  @NonNull
  public final LinearLayout pricing;

  @NonNull
  public final TextView rentalLikelihoodText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView viewSectionLabel;

  @NonNull
  public final FrameLayout smartPricingButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass assigns it, so getViewModel can return null.
   */
  @Nullable
  protected MyCarPriceViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields the
   * subclass tracks. The view arguments must arrive in the same order as the fields they fill,
   * because the body assigns them by position.
   */
  protected MyCarPriceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dailyPriceLabel, TextView priceGoodnessText, TextView bestPriceLabel2, Button decreaseButton, View divider, GridLayout grid, Button increaseButton, TextView perDay, TextView selectedPriceText, PriceGraphView priceGraph, LinearLayout pricing, TextView rentalLikelihoodText, NestedScrollView scrollView, TextView viewSectionLabel, FrameLayout smartPricingButton, TextView subtitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyPriceLabel = dailyPriceLabel;
    this.priceGoodnessText = priceGoodnessText;
    this.bestPriceLabel2 = bestPriceLabel2;
    this.decreaseButton = decreaseButton;
    this.divider = divider;
    this.grid = grid;
    this.increaseButton = increaseButton;
    this.perDay = perDay;
    this.selectedPriceText = selectedPriceText;
    this.priceGraph = priceGraph;
    this.pricing = pricing;
    this.rentalLikelihoodText = rentalLikelihoodText;
    this.scrollView = scrollView;
    this.viewSectionLabel = viewSectionLabel;
    this.smartPricingButton = smartPricingButton;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyCarPriceBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never registered one still get the
    // app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCarPriceBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic argument only types the returned value. The actual binding object is the one
    // that inflateInternal creates for this layout.
    return ViewDataBinding.<MyCarPriceBindingBase>inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_my_car_price, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public MyCarPriceViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MyCarPriceViewModel viewModel);
}
