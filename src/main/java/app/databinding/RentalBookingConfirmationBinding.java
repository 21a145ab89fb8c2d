/*
 * Binds the fragment_rental_booking_confirmation layout. It exposes about two dozen views: price,
 * date, time, location, car and fee texts, the detail and footer layouts, an extras RecyclerView
 * and a map fragment container. Three bindable variables drive the layout: a
 * RentalBookingViewModel, a LiveData of address checks, and a ClickableSpan for a link. Only the
 * view model can be read back, through getViewModel. Because statusLiveData is LiveData, the
 * binding updates from it only after a LifecycleOwner is set on the binding.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syvito.apollo.GetPersonalAddressQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;

/**
 * Every view field is final and assigned once, in the constructor. Only the three bindable
 * variables change after construction.
 */
public abstract class RentalBookingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView carNameText;

  @NonNull
  public final TextView carPlateText;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View activeTripSeparator;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView chargesText;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView addressChecksText;

  @NonNull
  public final ConstraintLayout wheelsRentalFeeLayout;

  /**
   * Holds the extra items. Its adapter is not set by the binding.
   */
  @NonNull
  public final RecyclerView extrasList;

  @NonNull
  public final ConstraintLayout insuranceLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ConstraintLayout addressPaymentLayout;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A container into which a map fragment is placed through the fragment manager. The binding
   * holds only the container view.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * Set through setViewModel and returned as is by getViewModel, including null before the first
   * set.
   */
  @Bindable
  protected RentalBookingViewModel mViewModel;

  /**
   * Observed only while the binding has a LifecycleOwner. Without one, the expressions see the
   * value present at each rebind but not later changes.
   */
  @Bindable
  protected LiveData<GetPersonalAddressQuery.Checks> mStatusLiveData;

  /**
   * Span that layout expressions can attach to text to make part of it clickable. It is null until
   * setLinkSpan runs.
   */
  @Bindable
  protected ClickableSpan mLinkSpan;

  protected RentalBookingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceText, TextView dateText, TextView timeText,
      AppCompatButton confirmButton, TextView locationText, LinearLayout detailsLayout,
      ImageView mapIcon, TextView carNameText, TextView carPlateText, ImageView carImage,
      ImageView infoIcon, TextView totalText, View activeTripSeparator, TextView discountText,
      ImageView chevronIcon, TextView feeText, TextView chargesText, TextView insuranceText,
      TextView addressChecksText, ConstraintLayout wheelsRentalFeeLayout, RecyclerView extrasList,
      ConstraintLayout insuranceLayout, TextView summaryText, ConstraintLayout addressPaymentLayout,
      TextView paymentText, ConstraintLayout footerLayout, FragmentContainerView mapFragment) {
    // Passes the root and observed-field count to ViewDataBinding, then stores the views in the
    // order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.confirmButton = confirmButton;
    this.locationText = locationText;
    this.detailsLayout = detailsLayout;
    this.mapIcon = mapIcon;
    this.carNameText = carNameText;
    this.carPlateText = carPlateText;
    this.carImage = carImage;
    this.infoIcon = infoIcon;
    this.totalText = totalText;
    this.activeTripSeparator = activeTripSeparator;
    this.discountText = discountText;
    this.chevronIcon = chevronIcon;
    this.feeText = feeText;
    this.chargesText = chargesText;
    this.insuranceText = insuranceText;
    this.addressChecksText = addressChecksText;
    this.wheelsRentalFeeLayout = wheelsRentalFeeLayout;
    this.extrasList = extrasList;
    this.insuranceLayout = insuranceLayout;
    this.summaryText = summaryText;
    this.addressPaymentLayout = addressPaymentLayout;
    this.paymentText = paymentText;
    this.footerLayout = footerLayout;
    this.mapFragment = mapFragment;
  }

  /**
   * Swapping the LiveData moves observation to the new instance. Null leaves the expressions
   * reading no status.
   */
  public abstract void setStatusLiveData(
      @Nullable LiveData<GetPersonalAddressQuery.Checks> statusLiveData);

  public abstract void setLinkSpan(@Nullable ClickableSpan linkSpan);

  /**
   * The setters are independent and may be called in any order before or after inflation.
   */
  public abstract void setViewModel(@Nullable RentalBookingViewModel viewModel);

  /**
   * Returns the field directly. Callers must handle null if setViewModel has not run.
   */
  @Nullable
  public RentalBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RentalBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the confirmation layout, including its map container, and returns the binding for
    // its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_booking_confirmation, parent, attachToParent, component);
  }
}
