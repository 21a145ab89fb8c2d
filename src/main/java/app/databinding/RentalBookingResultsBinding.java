/*
 * Gives typed access to the views of the booking-results layout and to the three variables that
 * layout binds. The inflate overloads build the binding through ViewDataBinding.inflateInternal
 * with the fragment_rental_booking_results layout. The concrete subclass supplies the bind methods
 * that set the booking view model, the click handler and the results view model. The
 * property-style setters only forward to those bind methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * Base binding of fragment_rental_booking_results (in no file: written from its Impl,
 * RentalBookingResultsBindingImpl, and RentalBookingResultsFragment, which inflates it).
 */
public abstract class RentalBookingResultsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView logo;

  public final TextView priceText;

  public final TextView dateText;

  public final ImageView vehicleImage;

  public final FragmentContainerView resultList;

  /**
   * This is a binding rather than a view, so the header's own views are reached through this
   * field.
   */
  public final BookingProcessRatingBinding headerLayout;

  public final FragmentContainerView searchResultsMap;

  public final Button searchButton;

  public final TextView countText;

  public final ConstraintLayout detailsContainer;

  /**
   * These are protected so the subclass's bind methods can store the values here; the getters
   * below read these fields directly.
   */
  protected RentalBookingViewModel bookingViewModel;

  /**
   * Unlike the two view models, the handler has no property-style getter or setter; callers must
   * use bindHandler.
   */
  protected RecyclerViewBindings.ItemClickListener handler;

  protected RentalBookingResultsViewModel resultsViewModel;

  protected RentalBookingResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView logo, TextView priceText,
      TextView dateText, ImageView vehicleImage, FragmentContainerView resultList,
      BookingProcessRatingBinding headerLayout, FragmentContainerView searchResultsMap,
      Button searchButton, TextView countText, ConstraintLayout detailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logo = logo;
    this.priceText = priceText;
    this.dateText = dateText;
    this.vehicleImage = vehicleImage;
    this.resultList = resultList;
    this.headerLayout = headerLayout;
    this.searchResultsMap = searchResultsMap;
    this.searchButton = searchButton;
    this.countText = countText;
    this.detailsContainer = detailsContainer;
  }

  public abstract void bindBookingViewModel(RentalBookingViewModel bookingViewModel);

  public abstract void bindHandler(RecyclerViewBindings.ItemClickListener handler);

  public abstract void bindResultsViewModel(RentalBookingResultsViewModel resultsViewModel);

  public static RentalBookingResultsBinding inflate(LayoutInflater inflater) {
    // With a null root and attachToRoot false, the view is inflated detached and gets no layout
    // parameters from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<RentalBookingResultsBinding>inflateInternal(inflater, R.layout.fragment_rental_booking_results, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RentalBookingResultsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalBookingResultsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is written both here and in the one-argument inflate, so the two must change
    // together.
    return ViewDataBinding.<RentalBookingResultsBinding>inflateInternal(inflater, R.layout.fragment_rental_booking_results, root, attachToRoot, component);
  }

  /** The fragment's names for the two view models (bindBookingViewModel = ..., as a property). */
  public RentalBookingViewModel getBindBookingViewModel() { return bookingViewModel; }

  /**
   * Forwards to the abstract bind method, so the getter shows the new value only if the subclass's
   * bind method stores it in the field.
   */
  public void setBindBookingViewModel(RentalBookingViewModel bookingViewModel) { bindBookingViewModel(bookingViewModel); }

  public RentalBookingResultsViewModel getBindResultsViewModel() { return resultsViewModel; }

  /**
   * Like setBindBookingViewModel, this relies on bindResultsViewModel to store the value before
   * getBindResultsViewModel can return it.
   */
  public void setBindResultsViewModel(RentalBookingResultsViewModel resultsViewModel) { bindResultsViewModel(resultsViewModel); }
}
