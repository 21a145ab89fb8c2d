/*
 * Exposes fragment_rental_in_progress_bottom_sheet through forty-seven public fields. Forty-six
 * are views, including the app's BleConnectionView, TimeRemainingGaugeView and ProgressView, a
 * RecyclerView and a NestedScrollView; the last is the nested StatusHeaderBinding of an included
 * layout. Two variables feed it, the bottom-sheet fragment and a RentalInProgressViewModel, each
 * given through an abstract setter that a subclass implements. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding and then stores every view once.
 * Instances are created through the static inflate methods, which pass the layout id to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressBottomSheetFragment;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.views.BleConnectionView;
import com.cyrobex.app.renter.views.views.TimeRemainingGaugeView;
import com.cyrobex.app.views.ProgressView;

public abstract class RentalInProgressBottomSheetBinding extends ViewDataBinding {
  /**
   * The app's own view classes are stored with their concrete types, so callers can use their
   * specific methods without casting.
   */
  public final BleConnectionView bleView;

  public final TextView statusText;

  public final Button actionButton;

  public final TextView timeText;

  public final TextView distanceText;

  /**
   * The included layout's views and variables are reached through this nested binding.
   */
  public final StatusHeaderBinding bleStatusInclude;

  public final ConstraintLayout headerLayout;

  public final ImageView lockIcon;

  public final ImageView unlockIcon;

  public final ImageView hornIcon;

  public final TextView plateText;

  public final TextView modelText;

  public final TextView vinText;

  public final TimeRemainingGaugeView gaugeView;

  public final ConstraintLayout timerLayout;

  public final ImageView carIcon;

  public final TextView remainingText;

  public final TextView extendText;

  public final TextView returnText;

  public final TextView reportText;

  public final View divider;

  public final MaterialButton endButton;

  public final FrameLayout mapContainer;

  public final TextView locationText;

  public final ImageView locationIcon;

  public final TextView addressText;

  public final TextView priceText;

  public final NestedScrollView scrollView;

  public final TextView noteText;

  public final ProgressView progressView;

  public final TextView startTimeText;

  public final TextView endTimeText;

  public final TextView totalText;

  public final ImageView infoIcon;

  public final RecyclerView itemsList;

  public final LinearLayout actionsLayout;

  public final TextView helpText;

  public final TextView supportText;

  public final TextView cancelText;

  public final ConstraintLayout footerLayout;

  public final TextView footerTitle;

  public final TextView footerSubtitle;

  public final TextView footerAction;

  public final MaterialButton secondaryButton;

  public final ImageView closeIcon;

  public final CardView cardView;

  public final TextView cardText;

  /**
   * Holding the fragment here keeps it reachable for as long as this binding is reachable.
   */
  protected RentalInProgressBottomSheetFragment mBottomSheetFragment;

  /**
   * Null until setViewModel is called.
   */
  protected RentalInProgressViewModel mViewModel;

  /**
   * Many parameters share a type, so swapping two TextViews or ImageViews in a call would still
   * compile but would wire the wrong widgets to these fields; argument order has to match
   * parameter order exactly.
   */
  protected RentalInProgressBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BleConnectionView bleView, TextView statusText, Button actionButton,
      TextView timeText, TextView distanceText, StatusHeaderBinding bleStatusInclude,
      ConstraintLayout headerLayout, ImageView lockIcon, ImageView unlockIcon, ImageView hornIcon,
      TextView plateText, TextView modelText, TextView vinText, TimeRemainingGaugeView gaugeView,
      ConstraintLayout timerLayout, ImageView carIcon, TextView remainingText,
      TextView extendText, TextView returnText, TextView reportText, View divider,
      MaterialButton endButton, FrameLayout mapContainer, TextView locationText,
      ImageView locationIcon, TextView addressText, TextView priceText, NestedScrollView scrollView,
      TextView noteText, ProgressView progressView, TextView startTimeText, TextView endTimeText,
      TextView totalText, ImageView infoIcon, RecyclerView itemsList, LinearLayout actionsLayout,
      TextView helpText, TextView supportText, TextView cancelText, ConstraintLayout footerLayout,
      TextView footerTitle, TextView footerSubtitle, TextView footerAction,
      MaterialButton secondaryButton, ImageView closeIcon, CardView cardView, TextView cardText) {
    // The superclass runs first and records the binding component, root view and number of
    // observed local fields. Only after that are the final view fields assigned, each exactly
    // once, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bleView = bleView;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.timeText = timeText;
    this.distanceText = distanceText;
    this.bleStatusInclude = bleStatusInclude;
    this.headerLayout = headerLayout;
    this.lockIcon = lockIcon;
    this.unlockIcon = unlockIcon;
    this.hornIcon = hornIcon;
    this.plateText = plateText;
    this.modelText = modelText;
    this.vinText = vinText;
    this.gaugeView = gaugeView;
    this.timerLayout = timerLayout;
    this.carIcon = carIcon;
    this.remainingText = remainingText;
    this.extendText = extendText;
    this.returnText = returnText;
    this.reportText = reportText;
    this.divider = divider;
    this.endButton = endButton;
    this.mapContainer = mapContainer;
    this.locationText = locationText;
    this.locationIcon = locationIcon;
    this.addressText = addressText;
    this.priceText = priceText;
    this.scrollView = scrollView;
    this.noteText = noteText;
    this.progressView = progressView;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.totalText = totalText;
    this.infoIcon = infoIcon;
    this.itemsList = itemsList;
    this.actionsLayout = actionsLayout;
    this.helpText = helpText;
    this.supportText = supportText;
    this.cancelText = cancelText;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.footerAction = footerAction;
    this.secondaryButton = secondaryButton;
    this.closeIcon = closeIcon;
    this.cardView = cardView;
    this.cardText = cardText;
  }

  /**
   * The two setters are independent; nothing in this class requires one to be called before the
   * other.
   */
  public abstract void setBottomSheetFragment(
      RentalInProgressBottomSheetFragment bottomSheetFragment);

  public abstract void setViewModel(RentalInProgressViewModel viewModel);

  public static RentalInProgressBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a component was registered for the
    // whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalInProgressBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the sheet's view comes back detached and root only supplies layout
    // parameters; with true, the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_in_progress_bottom_sheet, root, attachToRoot, component);
  }
}
