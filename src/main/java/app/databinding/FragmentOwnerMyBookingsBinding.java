/*
 * Exposes the views of the owner's bookings screen as final fields: an app bar, header images,
 * many text views, two RecyclerViews, three card layouts and a SwipeRefreshLayout. It also carries
 * the four variables its layout binds: a screen view model, a shared view model, an item click
 * listener and a header id getter. Callers get an instance through inflate, which turns
 * R.layout.fragment_owner_my_bookings into this binding type, and then hand in the variables
 * through the abstract setters. Each view field is set once in the constructor and never
 * reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mybookings.MyBookingsSharedViewModel;
import com.cyrobex.app.owner.views.mybookings.home.MyBookingsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class FragmentOwnerMyBookingsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ImageView backImage;

  public final ImageView filterImage;

  public final ImageView sortImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView statusText;

  public final TextView countText;

  public final TextView locationText;

  public final ImageView refreshImage;

  public final LinearLayout emptyStateLayout;

  /**
   * Main bookings list. A RecyclerView needs an adapter and a layout manager before it shows any
   * items, and neither is set here.
   */
  public final RecyclerView bookingsList;

  public final TextView emptyMessageText;

  public final RecyclerView upcomingList;

  public final TextView upcomingTitleText;

  public final TextView pastTitleText;

  public final ConstraintLayout upcomingCard;

  public final ConstraintLayout pastCard;

  public final ConstraintLayout summaryCard;

  public final TextView footerText;

  public final LinearLayout contentLayout;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Binding of an included StringValueItemBinding layout. Its stringValue variable is set on this
   * nested object, because this class declares no setter for it.
   */
  public final StringValueItemBinding headerBinding;

  public final TextView cancelText;

  public final TextView confirmText;

  public final TextView detailText;

  public final TextView rateText;

  public final TextView hostText;

  public final TextView renterText;

  public final TextView vehicleText;

  public final TextView extraText;

  public final TextView totalText;

  /**
   * Backing fields for the four layout variables. They are protected, so subclasses and other
   * classes in app.databinding can read them, while callers go through the setters.
   */
  protected MyBookingsViewModel myBookingsViewModel;

  protected MyBookingsSharedViewModel sharedViewModel;

  protected RecyclerViewBindings.ItemClickListener eventHandler;

  protected RecyclerViewBindings.HeaderIdGetter clickHandler;

  protected FragmentOwnerMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backImage, ImageView filterImage, ImageView sortImage,
      TextView titleText, TextView subtitleText, TextView dateText, TextView priceText,
      TextView statusText, TextView countText, TextView locationText, ImageView refreshImage,
      LinearLayout emptyStateLayout, RecyclerView bookingsList, TextView emptyMessageText,
      RecyclerView upcomingList, TextView upcomingTitleText, TextView pastTitleText,
      ConstraintLayout upcomingCard, ConstraintLayout pastCard, ConstraintLayout summaryCard,
      TextView footerText, LinearLayout contentLayout, SwipeRefreshLayout swipeRefresh,
      StringValueItemBinding headerBinding, TextView cancelText, TextView confirmText,
      TextView detailText, TextView rateText, TextView hostText, TextView renterText,
      TextView vehicleText, TextView extraText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.filterImage = filterImage;
    this.sortImage = sortImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.countText = countText;
    this.locationText = locationText;
    this.refreshImage = refreshImage;
    this.emptyStateLayout = emptyStateLayout;
    this.bookingsList = bookingsList;
    this.emptyMessageText = emptyMessageText;
    this.upcomingList = upcomingList;
    this.upcomingTitleText = upcomingTitleText;
    this.pastTitleText = pastTitleText;
    this.upcomingCard = upcomingCard;
    this.pastCard = pastCard;
    this.summaryCard = summaryCard;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.swipeRefresh = swipeRefresh;
    this.headerBinding = headerBinding;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.detailText = detailText;
    this.rateText = rateText;
    this.hostText = hostText;
    this.renterText = renterText;
    this.vehicleText = vehicleText;
    this.extraText = extraText;
    this.totalText = totalText;
  }

  /**
   * Abstract, as are the three setters below. How each value is stored and pushed to the views is
   * left to the implementing subclass.
   */
  public abstract void setViewModel(MyBookingsViewModel myBookingsViewModel);

  public abstract void setSharedViewModel(MyBookingsSharedViewModel sharedViewModel);

  public abstract void setEventHandler(RecyclerViewBindings.ItemClickListener eventHandler);

  public abstract void setClickHandler(RecyclerViewBindings.HeaderIdGetter clickHandler);

  /**
   * Uses DataBindingUtil's default DataBindingComponent, which is null unless one was registered
   * with setDefaultComponent. With a fragment's container as root and attachToRoot false, the view
   * gets that container's layout params but is not added; the fragment framework attaches it
   * later.
   */
  public static FragmentOwnerMyBookingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the DataBindingComponent. The three-argument
   * inflate delegates here.
   */
  @Deprecated
  public static FragmentOwnerMyBookingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the binding class
    // registered for that layout id. The explicit type argument fixes the returned type.
    return ViewDataBinding.<FragmentOwnerMyBookingsBinding>inflateInternal(inflater, R.layout.fragment_owner_my_bookings, root, attachToRoot, component);
  }
}
