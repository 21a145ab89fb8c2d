/*
 * Backs fragment_rental_booking_results_list with twenty public fields: nineteen views, among them
 * two RecyclerViews and two buttons, plus the nested ItemRowBinding of an included layout. It
 * carries five variables: two ClickableSpans, a click listener and two separate view models.
 * Callers inflate it through the static methods, push each variable in through its abstract
 * setter, which a subclass implements, and can read any of them back through the plain getters at
 * the end of the class.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

public abstract class RentalBookingResultsListBinding extends ViewDataBinding {
  public final TextView headerText;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final Button filterButton;

  public final ImageView sortIcon;

  /**
   * The included layout's views are reached through this nested binding, not through fields of
   * this class.
   */
  public final ItemRowBinding headerInclude;

  public final TextView countText;

  public final ImageView mapIcon;

  public final TextView priceText;

  public final ConstraintLayout filterLayout;

  public final ConstraintLayout sortLayout;

  public final ImageView emptyIcon;

  public final RecyclerView resultsList;

  public final RecyclerView filtersList;

  public final Button retryButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout footerLayout;

  public final TextView footerText;

  /**
   * Every variable field defaults to null and holds null until something assigns it; the getters
   * below return it in that state.
   */
  protected ClickableSpan mTermsSpan;

  protected ItemClickListener mStateHelper;

  protected RentalBookingViewModel mBookingViewModel;

  protected ClickableSpan mPolicySpan;

  protected RentalBookingResultsViewModel mResultsViewModel;

  protected RentalBookingResultsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, ImageView icon1, ImageView icon2,
      ImageView icon3, Button filterButton, ImageView sortIcon, ItemRowBinding headerInclude,
      TextView countText, ImageView mapIcon, TextView priceText, ConstraintLayout filterLayout,
      ConstraintLayout sortLayout, ImageView emptyIcon, RecyclerView resultsList,
      RecyclerView filtersList, Button retryButton, TextView titleText, TextView subtitleText,
      ConstraintLayout footerLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.filterButton = filterButton;
    this.sortIcon = sortIcon;
    this.headerInclude = headerInclude;
    this.countText = countText;
    this.mapIcon = mapIcon;
    this.priceText = priceText;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.emptyIcon = emptyIcon;
    this.resultsList = resultsList;
    this.filtersList = filtersList;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  public abstract void setTermsSpan(ClickableSpan termsSpan);

  /**
   * Unlike the row bindings in this package, this class declares a setter for mStateHelper.
   */
  public abstract void setStateHelper(ItemClickListener stateHelper);

  public abstract void setBookingViewModel(RentalBookingViewModel bookingViewModel);

  public abstract void setPolicySpan(ClickableSpan policySpan);

  public abstract void setResultsViewModel(
      RentalBookingResultsViewModel resultsViewModel);

  public static RentalBookingResultsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalBookingResultsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal is generic, so it returns the binding already typed as this class for
    // fragment_rental_booking_results_list, resolved through the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_booking_results_list, root, attachToRoot, component);
  }

  /**
   * Each getter returns the field as it stands, with no copy and no rebinding, so it gives null
   * before its variable has been assigned.
   */
  public ClickableSpan getTermsSpan() { return mTermsSpan; }
  public ItemClickListener getStateHelper() { return mStateHelper; }
  public RentalBookingViewModel getBookingViewModel() { return mBookingViewModel; }
  public ClickableSpan getPolicySpan() { return mPolicySpan; }
  public RentalBookingResultsViewModel getResultsViewModel() { return mResultsViewModel; }
}
