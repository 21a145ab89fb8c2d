/*
 * Binds the rental booking home screen to four variables: a home view model, a booking view model,
 * an in-progress view model and an item-click handler. Each has its own abstract setter, and a
 * plain getter returns each one. The layout holds three FragmentContainerViews, a RecyclerView, a
 * nested summary binding, cards, constraint layouts and many text and image views. Instances come
 * from inflate with R.layout.fragment_rental_booking_home.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class RentalBookingHomeBinding extends ViewDataBinding {
  public final CardView actionCard;

  public final TextView actionText;

  public final LinearLayout contentLayout;

  /**
   * One of four independent variables; each is null until its subclass setter assigns it, and none
   * depends on another being set first.
   */
  protected RentalBookingHomeViewModel mHomeViewModel;

  public final TextView dateText;

  public final TextView depositText;

  protected RentalBookingViewModel mBookingViewModel;

  /**
   * Container that hosts a fragment. This binding only holds the reference; the fragment inside is
   * managed elsewhere.
   */
  public final FragmentContainerView bookingFragment;

  public final ConstraintLayout bookingLayout;

  public final FragmentContainerView helpFragment;

  protected RentalInProgressViewModel mInProgressViewModel;

  public final FragmentContainerView inProgressFragment;

  public final ConstraintLayout detailsLayout;

  public final TextView durationText;

  public final TextView feeText;

  public final ImageView iconImage;

  public final TextView infoIcon;

  public final TextView infoText;

  protected RecyclerViewBindings.ItemClickListener mItemHandler;

  public final ConstraintLayout headerLayout;

  public final TextView locationText;

  public final ConstraintLayout mapLayout;

  public final ImageView mapText;

  public final NestedScrollView scrollView;

  public final TextView footerText;

  public final TextView primaryText;

  public final TextView priceText;

  public final RecyclerView recyclerList;

  /**
   * Nested SummaryItemBinding, not a View; its views are reached through that binding.
   */
  public final SummaryItemBinding rentalSummary;

  public final TextView secondaryText;

  public final ImageView shareIcon;

  public final ConstraintLayout summaryLayout;

  public final CardView summaryCard;

  public final TextView titleText;

  public final TextView totalText;

  public final TextView subtitleText;

  public final TextView vehicleText;

  public final TextView warningText;

  /**
   * The constructor takes 34 views after the three base arguments, in an order unrelated to the
   * field declarations: actionText, iconImage, dateText, and so on, ending with rentalSummary.
   * Most are TextViews, ConstraintLayouts or ImageViews, so a swap compiles silently. Any subclass
   * must match this order exactly.
   */
  protected RentalBookingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ImageView iconImage, TextView dateText, TextView depositText,
      ConstraintLayout bookingLayout, ConstraintLayout detailsLayout, TextView durationText,
      TextView feeText, ConstraintLayout headerLayout, ConstraintLayout mapLayout,
      CardView actionCard, TextView infoIcon, TextView infoText, TextView locationText,
      TextView footerText, TextView primaryText, TextView priceText, TextView secondaryText,
      CardView summaryCard, LinearLayout contentLayout, NestedScrollView scrollView,
      FragmentContainerView bookingFragment, ImageView mapText, ConstraintLayout summaryLayout,
      TextView titleText, FragmentContainerView helpFragment, RecyclerView recyclerList,
      ImageView shareIcon, TextView totalText, FragmentContainerView inProgressFragment,
      TextView subtitleText, TextView vehicleText, TextView warningText,
      SummaryItemBinding rentalSummary) {
    // Base setup first; each of the 34 final fields is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.depositText = depositText;
    this.bookingLayout = bookingLayout;
    this.detailsLayout = detailsLayout;
    this.durationText = durationText;
    this.feeText = feeText;
    this.headerLayout = headerLayout;
    this.mapLayout = mapLayout;
    this.actionCard = actionCard;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.locationText = locationText;
    this.footerText = footerText;
    this.primaryText = primaryText;
    this.priceText = priceText;
    this.secondaryText = secondaryText;
    this.summaryCard = summaryCard;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.bookingFragment = bookingFragment;
    this.mapText = mapText;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
    this.helpFragment = helpFragment;
    this.recyclerList = recyclerList;
    this.shareIcon = shareIcon;
    this.totalText = totalText;
    this.inProgressFragment = inProgressFragment;
    this.subtitleText = subtitleText;
    this.vehicleText = vehicleText;
    this.warningText = warningText;
    this.rentalSummary = rentalSummary;
  }

  /**
   * Each of these four setters is abstract, so the concrete subclass decides how the value reaches
   * the views.
   */
  public abstract void setHomeViewModel(RentalBookingHomeViewModel homeViewModel);

  public abstract void setBookingViewModel(RentalBookingViewModel bookingViewModel);

  public abstract void setInProgressViewModel(RentalInProgressViewModel inProgressViewModel);

  public abstract void setItemHandler(RecyclerViewBindings.ItemClickListener itemHandler);

  /**
   * Shorter form that passes DataBindingUtil's default component, null unless one was registered.
   */
  public static RentalBookingHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static RentalBookingHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the booking home layout and casts it to this type.
    return inflateInternal(inflater, R.layout.fragment_rental_booking_home, root, attachToRoot, component);
  }

    // Getters, so that Kotlin sets the variables as properties.
    public RentalBookingHomeViewModel getHomeViewModel() { return mHomeViewModel; }
    /**
     * Returns the protected field directly; the result is null until a subclass assigns it.
     */
    public RentalBookingViewModel getBookingViewModel() { return mBookingViewModel; }
    public RentalInProgressViewModel getInProgressViewModel() { return mInProgressViewModel; }
    public RecyclerViewBindings.ItemClickListener getItemHandler() { return mItemHandler; }
}
