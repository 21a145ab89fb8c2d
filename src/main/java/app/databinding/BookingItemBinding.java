/*
 * Binds one booking search result to a card layout and forwards taps on that card to a list click
 * listener. Each of the two setters stores its variable, sets one bit in mDirtyFlags and calls
 * requestRebind. Later, executeBindings copies and clears those bits under the same lock, derives
 * the display strings from the holder's vehicle, price and review data, and writes them into the
 * views. Bit 1 marks the holder, bit 2 the listener and bit 4 a full refresh. The listener bit
 * alone changes no view, because onClick reads the listener only when a tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.PriceFragment;
import app.rental.PriceResult;
import app.rental.ReviewStatsFragment;
import app.rental.VehicleSearchResult;
import app.rental.VehiclePresentationImageFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.willy.ratingbar.ScaleRatingBar;

import app.callback.BindingClickListener;

import java.util.List;

public class BookingItemBinding extends BookingProcessRatingBinding implements BindingClickListener.ClickHandler {

  /**
   * Null because this layout pulls in no included layouts.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view is mapped by id alone; mapBindings locates every slot through its binding
   * tag.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull private final ConstraintLayout container;
  @NonNull private final TextView distanceLabel;
  /**
   * Built once in the constructor with callback id 1 and attached to reviewCard during a full
   * refresh; each tap on it lands in onClick.
   */
  @NonNull private final View.OnClickListener itemClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * Maps ten view slots from the inflated layout and hands the array to the private constructor,
   * which casts each slot by index.
   */
  public BookingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  // Binding setters
  @Override
  public void setBookingStep(RentalBookingSearchResultHolder holder) {
    // Setting bit 1 makes the next executeBindings recompute every derived text, since its 0x5
    // mask includes that bit.
    bookingStep = holder;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // 75 is the property id that setVariable also routes to this setter.
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  @Override
  public void setListener(RecyclerViewBindings.ItemClickListener listener) {
    // Only bit 2 is set, and executeBindings updates no view for it, so a new listener simply
    // takes effect on the next tap.
    this.listener = listener;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until executeBindings consumes the flags; it starts true because the
      // constructor's invalidateAll leaves bit 4 set.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: bit 4 alone is enough because both masks tested in
      // executeBindings (0x5 and 0x4) contain it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int _internal_callbackId, View callbackArg_0) {
    // Reads the holder and listener at tap time, so the latest values from the setters are used;
    // the callback id is ignored because this class builds only one click listener.
    RentalBookingSearchResultHolder holder = bookingStep;
    RecyclerViewBindings.ItemClickListener listener = this.listener;
    boolean whenNull__TmpJavaOpUtils = listener != null;

    // With no listener set, the tap is dropped.
    if (whenNull__TmpJavaOpUtils) {
      listener.onItemClick(callbackArg_0, holder);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller knows this binding has no such variable; a value of
    // the wrong type makes the cast throw ClassCastException.
    if (75 == variableId) {
      setBookingStep((RentalBookingSearchResultHolder) variable);
    }
    else if (81 == variableId) {
      setListener((RecyclerViewBindings.ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requests a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags inside one lock means a setter running after this point sets
    // its bit again and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RentalBookingSearchResultHolder holder = bookingStep;
    float holderDistance = 0.0F;
    boolean containerHidden = false;
    java.lang.String formattedPrice;
    java.lang.String formattedRating;
    java.lang.String ownerLabel;
    java.lang.String vehicleTitle;
    java.lang.String durationLabel;
    boolean noReviews;
    java.lang.String imageUrl;
    java.lang.String transitionName;

    // Nonzero when the holder changed (bit 1) or a full refresh is pending (bit 4).
    long flag_1 = dirtyFlags & 0x5L;

    // Bindings
    if (flag_1 != 0) {
      VehicleSearchResult vehicle;
      boolean holderSearching;
      PriceResult price;
      // A null holder leaves distance at 0, searching false and vehicle and price null, so the
      // texts below are built from null parts.
      if (holder != null) {
        holderDistance = holder.getDistanceInMiles();
        vehicle = holder.getVehicle();
        holderSearching = holder.getSearching();
        price = holder.getPrice();
      } else {
        holderSearching = false;
        price = null;
        vehicle = null;
      }
      java.lang.String vehicleModel;
      VehicleSearchResult.ReviewStats2 reviewStats;
      List<VehicleSearchResult.Image> vehicleImages;
      java.lang.String vehicleMake;
      java.lang.String ownerFirstName;
      java.lang.String vehicleId;
      if (vehicle != null) {
        vehicleModel = vehicle.getModel();
        reviewStats = vehicle.getReviewStats();
        vehicleImages = vehicle.getImages();
        vehicleMake = vehicle.getMake();
        vehicleId = vehicle.getId();
        ownerFirstName = vehicle.getOwnerFirstName();
      } else {
        vehicleId = null;
        ownerFirstName = null;
        vehicleModel = null;
        reviewStats = null;
        vehicleImages = null;
        vehicleMake = null;
      }
      PriceResult.CurrentPrice currentPrice;
      java.lang.String priceDays;
      if (price != null) {
        currentPrice = price.getCurrentPrice();
        priceDays = price.getDurationText();
      } else {
        priceDays = null;
        currentPrice = null;
      }
      VehicleSearchResult.ReviewStats2.ReviewStatsFragments reviewStatsFragments;
      if (reviewStats != null) {
        reviewStatsFragments = reviewStats.getFragments();
      } else {
        reviewStatsFragments = null;
      }
      VehiclePresentationImageFragment presentationImage = VehicleUtilsKtKt.findFrontImageSlot(vehicleImages);
      java.lang.String makeWithSpace = vehicleMake + " ";
      // Plain concatenation: vehicle id "abc" gives "abc-container", and a null id yields
      // "null-container".
      transitionName = vehicleId + "-container";
      // The format resources receive the owner name and duration text as arguments even when those
      // are null.
      ownerLabel = this.nameText.getResources().getString(R.string.owner_of_car, ownerFirstName);
      durationLabel = this.subtitleText.getResources().getString(R.string.for_x_days, priceDays);
      PriceResult.CurrentPrice.Fragments priceFragments;
      if (currentPrice != null) {
        priceFragments = currentPrice.getFragments();
      } else {
        priceFragments = null;
      }
      ReviewStatsFragment reviewStatsFragment;
      if (reviewStatsFragments != null) {
        reviewStatsFragment = reviewStatsFragments.getReviewStatsFragment();
      } else {
        reviewStatsFragment = null;
      }
      List<VehiclePresentationImageFragment.Location2> media;
      if (presentationImage != null) {
        media = presentationImage.getLocations();
      } else {
        media = null;
      }
      // A make "A" and model "B" give "A B", using the space added to makeWithSpace above.
      vehicleTitle = makeWithSpace + vehicleModel;
      PriceFragment priceFragment = priceFragments != null ? priceFragments.getPriceFragment() : null;
      Integer reviewCount;
      Double averageRating;
      if (reviewStatsFragment != null) {
        reviewCount = reviewStatsFragment.getTotalReviews();
        averageRating = reviewStatsFragment.getAverageStarRating();
      } else {
        averageRating = null;
        reviewCount = null;
      }
      VehiclePresentationImageFragment.Location2 firstMedia;
      if (media != null) {
        // getFromList returns null for an index outside the list, so an empty locations list
        // leaves imageUrl null.
        firstMedia = ViewDataBinding.getFromList(media, 0);
      } else {
        firstMedia = null;
      }
      formattedPrice = PriceExtensionsKtKt.formatPrice(priceFragment);
      // safeUnbox turns a null count into 0, so missing review stats count as having no reviews.
      int reviewCountInt = ViewDataBinding.safeUnbox(reviewCount);
      // Two decimals in the default locale, so 4.5 becomes "4.50".
      formattedRating = String.format("%.2f", averageRating);
      imageUrl = firstMedia != null ? firstMedia.getUrl() : null;
      noReviews = reviewCountInt == 0;
      // A holder that is still searching hides the whole content container.
      containerHidden = holderSearching;
    } else {
      // These defaults are never written to views, since the updates below run under the same
      // flag_1 test.
      noReviews = false;
      durationLabel = null;
      ownerLabel = null;
      vehicleTitle = null;
      imageUrl = null;
      transitionName = null;
      formattedRating = null;
      formattedPrice = null;
    }
    if (flag_1 != 0) {
      TextViewBindingAdapter.setText(this.dateText, vehicleTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, durationLabel);
      AppBindingsKt.loadImage(this.avatarImage, imageUrl, null, null, null, null);
      ViewExtensionsKt.setGoneIfTrue(this.container, containerHidden);
      TextViewBindingsKtKt.setMilesAwayText(this.distanceLabel, holderDistance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ownerLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formattedPrice);
      // The rating bar and the rating text share the noReviews flag, so both are hidden when the
      // count is 0.
      ViewExtensionsKt.setGoneIfTrue(this.ratingBar, noReviews);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, formattedRating);
      ViewExtensionsKt.setGoneIfTrue(this.commentText, noReviews);
      // setTransitionName exists only from API 21, so older devices skip the transition name.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.reviewCard.setTransitionName(transitionName);
      }
    }
    // The click listener is attached only during a full refresh; it reads fresh state on each tap,
    // so it never needs reattaching.
    if ((dirtyFlags & 0x4L) != 0) {
      this.reviewCard.setOnClickListener(this.itemClickListener);
    }
  }

  /**
   * The bindings array holds ten views in slot order; eight go to the parent constructor, and
   * slots 1 and 9 are kept here as container and distanceLabel.
   */
  private BookingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (CardView) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (ScaleRatingBar) bindings[7]
        , (TextView) bindings[8]
        );

    // Views
    this.dateText.setTag(null);
    // Clearing each tag removes the marker mapBindings used to find the view.
    this.subtitleText.setTag(null);
    this.avatarImage.setTag(null);
    this.reviewCard.setTag(null);
    this.container = (ConstraintLayout) bindings[1];
    this.container.setTag(null);
    this.distanceLabel = (TextView) bindings[9];
    this.distanceLabel.setTag(null);
    this.nameText.setTag(null);
    this.titleText.setTag(null);
    this.ratingBar.setTag(null);
    this.commentText.setTag(null);

    this.setRootTag(view);
    // Callback id 1, which onClick does not inspect.
    this.itemClickListener = new BindingClickListener(this, 1);
    // Leaves bit 4 set so the first executeBindings fills every view and attaches the click
    // listener.
    invalidateAll();
  }
}
