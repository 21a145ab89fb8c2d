/*
 * Binds the fragment_rental_booking_checkout_payment layout to two view models at once: a
 * RentalBookingViewModel and a RentalBookingCheckoutViewModel. inflate builds the views and this
 * binding together, the constructor stores each view in a public final field, and the two abstract
 * setters let the concrete subclass take each model independently, while two getters read them
 * back. The layout includes a Stripe CardInputWidget, six TextInputBinding instances, two
 * RentalSearchBinding instances and a StatusView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutViewModel;
import com.cyrobex.app.views.StatusView;
import com.stripe.android.view.CardInputWidget;

public abstract class RentalBookingCheckoutPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout cardsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout paymentLayout;

  /**
   * Stripe's CardInputWidget collects card number, expiry date and CVC in one view, so card
   * details are read from this widget rather than from the TextInputBinding fields.
   */
  @NonNull
  public final CardInputWidget cardInput;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View separatorA;

  /**
   * First of six TextInputBinding fields (name, email, phone, city, postcode, country); each is a
   * separate included copy, so each needs its own setup.
   */
  @NonNull
  public final TextInputBinding nameInput;

  @NonNull
  public final TextInputBinding emailInput;

  @NonNull
  public final TextInputBinding phoneInput;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextInputBinding cityInput;

  @NonNull
  public final TextInputBinding postcodeInput;

  @NonNull
  public final View separatorB;

  @NonNull
  public final TextInputBinding countryInput;

  /**
   * One of two RentalSearchBinding instances, with bookingStepper; they are distinct included
   * copies, so updating one does not change the other.
   */
  @NonNull
  public final RentalSearchBinding stepper;

  @NonNull
  public final Button payButton;

  /**
   * A Barrier takes its position from the edge of the views it references and is never drawn; it
   * serves only as a constraint anchor.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RentalActionItemBinding paymentRow;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ConstraintLayout optionsLayout;

  /**
   * A RadioGroup keeps at most one child checked; getCheckedRadioButtonId returns -1 when none is.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * NestedScrollView accepts exactly one direct child, so added content goes inside that child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RentalSearchBinding bookingStepper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StatusView statusView;

  /**
   * labelOne to labelEleven are eleven plain TextViews, numbered in constructor order.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  /**
   * Both models are null until assigned, and the getters at the end return these fields directly.
   */
  @Bindable
  protected RentalBookingViewModel rentalBookingViewModel;

  @Bindable
  protected RentalBookingCheckoutViewModel checkoutViewModel;

  /**
   * Parameters must come in exactly this order; many share TextView, ConstraintLayout,
   * TextInputBinding or RentalSearchBinding types, so a swap still compiles but wires a field to
   * the wrong view.
   */
  protected RentalBookingCheckoutPaymentBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout bodyLayout, AppBarLayout appBar,
      ConstraintLayout cardsLayout, TextView titleText, TextView subtitleText,
      ConstraintLayout paymentLayout, CardInputWidget cardInput, View divider,
      ConstraintLayout buttonLayout, CollapsingToolbarLayout collapsingToolbar, View separatorA,
      TextInputBinding nameInput, TextInputBinding emailInput, TextInputBinding phoneInput,
      TextView addressHint, TextInputBinding cityInput, TextInputBinding postcodeInput,
      View separatorB, TextInputBinding countryInput, RentalSearchBinding stepper, Button payButton,
      Barrier barrier, ConstraintLayout summaryLayout, ConstraintLayout footerLayout,
      RentalActionItemBinding paymentRow, TextView totalText, TextView noteText,
      ConstraintLayout optionsLayout, RadioGroup radioGroup, NestedScrollView scrollView,
      RentalSearchBinding bookingStepper, Toolbar toolbar, StatusView statusView, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine,
      TextView labelTen, TextView labelEleven) {
    super(bindingComponent, root, localFieldCount);
    this.bodyLayout = bodyLayout;
    this.appBar = appBar;
    this.cardsLayout = cardsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.paymentLayout = paymentLayout;
    this.cardInput = cardInput;
    this.divider = divider;
    this.buttonLayout = buttonLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.separatorA = separatorA;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressHint = addressHint;
    this.cityInput = cityInput;
    this.postcodeInput = postcodeInput;
    this.separatorB = separatorB;
    this.countryInput = countryInput;
    this.stepper = stepper;
    this.payButton = payButton;
    this.barrier = barrier;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.paymentRow = paymentRow;
    this.totalText = totalText;
    this.noteText = noteText;
    this.optionsLayout = optionsLayout;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.bookingStepper = bookingStepper;
    this.toolbar = toolbar;
    this.statusView = statusView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
  }

  /**
   * The two models are set independently, so anything that needs both sees one of them null until
   * both setters have run.
   */
  public abstract void setRentalBookingViewModel(
      @Nullable RentalBookingViewModel rentalBookingViewModel);

  public abstract void setCheckoutViewModel(
      @Nullable RentalBookingCheckoutViewModel checkoutViewModel);

  @NonNull
  public static RentalBookingCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app registered one
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalBookingCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RentalBookingCheckoutPaymentBinding>inflateInternal(inflater, R.layout.fragment_rental_booking_checkout_payment, root, attachToRoot, bindingComponent);
  }

  /**
   * Returns the field with no check, so the result is null until a model has been stored.
   */
  public RentalBookingViewModel getRentalBookingViewModel() { return rentalBookingViewModel; }
  public RentalBookingCheckoutViewModel getCheckoutViewModel() { return checkoutViewModel; }
}
