/*
 * Holds a typed reference to each view of the rental checkout layout, plus two nested bindings for
 * included layouts, so a fragment can reach views without looking them up by id. A subclass
 * resolves the views and passes them to the protected constructor, which stores each one in a
 * public final field. The same subclass must implement the two abstract view model setters. The
 * static inflate methods create the concrete binding from the checkout layout resource, and the
 * getters hand back whatever view model reference is currently stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutViewModel;

/**
 * Binding for the rental checkout screen. It carries two separate view models, booking and
 * checkout, each with its own setter.
 */
public abstract class FragmentRentalBookingCheckoutBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned exactly once in the constructor, so the
   * references never change for the life of the binding.
   */
  public final TextView ageText;

  public final MaterialRadioButton cardRadio;

  public final Button confirmButton;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final ConstraintLayout driverLayout;

  public final TextView driverNameText;

  public final TextView driverText;

  public final TextView extrasPriceText;

  public final TextView extrasText;

  public final TextView feeText;

  public final TextView feesText;

  public final TextView fuelText;

  public final TextView insuranceText;

  public final TextView kmText;

  public final TextView noticeText1;

  public final TextView noticeText2;

  public final TextView noticeText3;

  public final TextView noticeText4;

  public final TextView noticeText5;

  public final TextView noticeText6;

  public final TextView noticeText7;

  public final TextView priceText;

  public final NestedScrollView scrollView;

  public final TextView subtitle;

  public final ConstraintLayout summaryLayout;

  /**
   * summaryInclude and addressInclude share the RentalSearchBinding type, but each is its own
   * nested binding for a separate included layout.
   */
  public final RentalSearchBinding summaryInclude;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView totalText;

  public final CheckBox termsCheckBox;

  public final TextView depositText;

  public final TextView discountText;

  /**
   * addressInclude has the same type as summaryInclude; if the two constructor arguments are
   * swapped, it compiles and each field points at the other layout.
   */
  public final RentalSearchBinding addressInclude;

  /**
   * addressRadio and cardRadio are both MaterialRadioButton; the type alone does not tell them
   * apart.
   */
  public final MaterialRadioButton addressRadio;

  public final ConstraintLayout paymentLayout;

  public final ConstraintLayout addressLayout;

  public final Barrier barrier;

  public final AppBarLayout appBar;

  /**
   * Both view model fields start null, and a subclass can assign them directly because they are
   * protected.
   */
  protected RentalBookingViewModel bookingViewModel;

  protected RentalBookingCheckoutViewModel checkoutViewModel;

  /**
   * Parameters are positional and follow neither the field order nor the alphabet. Most are
   * TextView, View or ConstraintLayout, so an argument shifted by one still compiles and lands in
   * the wrong field. Keep this list and every caller in step.
   */
  protected FragmentRentalBookingCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageText, AppBarLayout appBar, TextView driverNameText,
      ConstraintLayout driverLayout, CollapsingToolbarLayout collapsingToolbar,
      TextView driverText, TextView extrasPriceText, View divider1, View divider2,
      View divider3, View divider4, TextView extrasText, CheckBox termsCheckBox,
      ConstraintLayout summaryLayout, TextView feeText, TextView feesText, TextView fuelText,
      TextView insuranceText, MaterialRadioButton cardRadio, View divider5,
      RentalSearchBinding summaryInclude, Button confirmButton, Barrier barrier,
      TextView kmText, TextView noticeText1, TextView noticeText2, TextView noticeText3,
      TextView noticeText4, ConstraintLayout paymentLayout, TextView noticeText5,
      NestedScrollView scrollView, TextView noticeText6, ConstraintLayout addressLayout,
      MaterialRadioButton addressRadio, RentalSearchBinding addressInclude, Toolbar toolbar,
      TextView noticeText7, TextView priceText, TextView subtitle, TextView title,
      TextView totalText, TextView depositText, TextView discountText) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields, so the subclass
    // must pass the number of slots its onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment takes the parameter with the same name, so a view can only land in the wrong
    // field if the caller passes arguments in the wrong order.
    this.ageText = ageText;
    this.appBar = appBar;
    this.driverNameText = driverNameText;
    this.driverLayout = driverLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.driverText = driverText;
    this.extrasPriceText = extrasPriceText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.extrasText = extrasText;
    this.termsCheckBox = termsCheckBox;
    this.summaryLayout = summaryLayout;
    this.feeText = feeText;
    this.feesText = feesText;
    this.fuelText = fuelText;
    this.insuranceText = insuranceText;
    this.cardRadio = cardRadio;
    this.divider5 = divider5;
    // The included layouts are stored as whole binding objects, so their views are reached through
    // these nested bindings rather than through fields here.
    this.summaryInclude = summaryInclude;
    this.confirmButton = confirmButton;
    this.barrier = barrier;
    this.kmText = kmText;
    this.noticeText1 = noticeText1;
    this.noticeText2 = noticeText2;
    this.noticeText3 = noticeText3;
    this.noticeText4 = noticeText4;
    this.paymentLayout = paymentLayout;
    this.noticeText5 = noticeText5;
    this.scrollView = scrollView;
    this.noticeText6 = noticeText6;
    this.addressLayout = addressLayout;
    this.addressRadio = addressRadio;
    this.addressInclude = addressInclude;
    this.toolbar = toolbar;
    this.noticeText7 = noticeText7;
    this.priceText = priceText;
    this.subtitle = subtitle;
    this.title = title;
    this.totalText = totalText;
    this.depositText = depositText;
    this.discountText = discountText;
  }

  /**
   * The setters are abstract, so the concrete subclass decides how a new model reaches the views;
   * the two models are set through separate calls.
   */
  public abstract void setBookingViewModel(RentalBookingViewModel bookingViewModel);

  public abstract void setCheckoutViewModel(
      RentalBookingCheckoutViewModel checkoutViewModel);

  public static FragmentRentalBookingCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless
    // something has registered one, and lets the four-argument form do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as an untyped Object and goes to inflateInternal unchanged, so a wrong
   * type is not caught at this call.
   */
  @Deprecated
  public static FragmentRentalBookingCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource is fragment_rental_booking_checkout, whose name differs from the class
    // name.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_booking_checkout, root, attachToRoot, component);
  }

  /**
   * The getters do no null check, so each returns null until its setter or a subclass has stored a
   * model.
   */
  public RentalBookingViewModel getBookingViewModel() { return bookingViewModel; }
  public RentalBookingCheckoutViewModel getCheckoutViewModel() { return checkoutViewModel; }
}
