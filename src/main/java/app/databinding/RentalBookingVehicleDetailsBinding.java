/*
 * Gathers the views of the fragment_rental_booking_vehicle_details layout into public final
 * fields. It also holds the variables a subclass binds into them: four ClickableSpans, a selected
 * index, a click listener and two view models, one for results and one for the booking. Code gets
 * an instance through inflate, which inflates with no parent, then attaches the root itself and
 * supplies the variables through the abstract setters. The getters return the protected fields
 * directly, so they report whatever was last stored there, null by default. Nested bindings for
 * included layouts are exposed as fields typed with their own binding classes.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.verticalcalendar.MonthlyUnavailabilityVerticalCalendar;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class RentalBookingVehicleDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding never points at a
   * different view; inflating again yields a new binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as MonthlyUnavailabilityVerticalCalendar rather than a framework widget, so that class's
   * own methods are reachable without a cast.
   */
  @NonNull
  public final MonthlyUnavailabilityVerticalCalendar calendar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Plain View fields such as this one and viewOne to viewFive carry no widget type, so only View
   * methods apply without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final LinearLayout linearTwo;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  /**
   * Child binding for an included layout. This field and includedRow share the ProfileDataBinding
   * type, so the type alone cannot tell them apart; choose between them by field.
   */
  @NonNull
  public final ProfileDataBinding pagerIncluded;

  /**
   * A ViewPager2 shows no pages until an adapter is set, and none is set in this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This class attaches no click listener to the button; clickHandler is a separate stored object
   * and is not wired to this button here.
   */
  @NonNull
  public final Button actionButton;

  /**
   * Two ProgressBar fields, progressOne and progressTwo; neither their visibility nor their
   * progress is changed in this class.
   */
  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final ImageView imageTwelve;

  @NonNull
  public final TextView labelEight;

  /**
   * FragmentContainerView fields hold only the container views; fragments are added to them
   * through a FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentOne;

  @NonNull
  public final FragmentContainerView fragmentTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  /**
   * The binding keeps only the reference; scroll position is neither read nor saved here.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final ProfileDataBinding includedRow;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  @NonNull
  public final TextView labelSeventeen;

  @NonNull
  public final ConstraintLayout layoutFive;

  /**
   * Same ScaleRatingBar widget type as RatingBinding.ratingBar in this package.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView labelEighteen;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final TextView labelNineteen;

  @NonNull
  public final TextView labelTwenty;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final LinearLayout linearFive;

  /**
   * Nested ClickableSpanBinding for an included layout; this class holds it but declares no setter
   * that forwards values to it.
   */
  @NonNull
  public final ClickableSpanBinding priceIncluded;

  @NonNull
  public final TextView textTwentyTwo;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView textTwentyThree;

  @NonNull
  public final TextView textTwentyFour;

  @NonNull
  public final TextView textTwentyFive;

  @NonNull
  public final TextView textTwentySix;

  @NonNull
  public final TextView textTwentySeven;

  @NonNull
  public final TextView textTwentyEight;

  @NonNull
  public final TextView textTwentyNine;

  @NonNull
  public final TextView textThirty;

  /**
   * Declared after textThirty, and the constructor lists it in the same place, so field order, not
   * the numeric suffix, fixes the parameter order.
   */
  @NonNull
  public final TextView textTwenty;

  @NonNull
  public final TextView textTwentyOne;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final TextView textEighteen;

  @NonNull
  public final TextView textNineteen;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ViewVehicleRulesBinding detailsIncluded;

  @NonNull
  public final TextView textFifteen;

  /**
   * The four ClickableSpan slots are independent. Each setter accepts null, and each getter
   * returns its stored field, which is null until assigned.
   */
  protected ClickableSpan spanOne;

  /**
   * Boxed Integer: null means no index was given and differs from 0, and unboxing a null value,
   * for example in an int comparison, throws NullPointerException.
   */
  protected Integer selectedIndex;

  protected ClickableSpan spanTwo;

  protected ClickableSpan spanThree;

  /**
   * Same listener type the row bindings in this package hold; it is only stored, never called from
   * this class.
   */
  protected RecyclerViewBindings.ItemClickListener clickHandler;

  /**
   * The two view models are held side by side, and each has its own setter, so setting one leaves
   * the other's field unchanged as far as this class goes.
   */
  protected RentalBookingResultsViewModel resultsViewModel;

  protected RentalBookingViewModel rentalViewModel;

  protected ClickableSpan spanFour;

  /**
   * Every parameter after _localFieldCount maps to the field of the same name, in declaration
   * order. Many share the TextView type, so swapping two of them still compiles but wires the
   * wrong views; keep the argument order in step with the field list when adding or removing a
   * view.
   */
  protected RentalBookingVehicleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      MonthlyUnavailabilityVerticalCalendar calendar, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, View dividerView, ImageView imageOne, ImageView imageTwo,
      TextView textOne, FrameLayout frameContainer, TextView textTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, CardView cardView,
      TextView textThree, TextView textFour, CollapsingToolbarLayout collapsingToolbar,
      TextView textFive, TextView textSix, CoordinatorLayout coordinatorLayout, TextView textSeven,
      ImageView imageSeven, ImageView imageEight, LinearLayout linearOne, TextView textEight,
      TextView textNine, TextView textTen, ImageView imageNine, TextView textEleven, View viewOne,
      View viewTwo, View viewThree, View viewFour, View viewFive, TextView labelOne,
      TextView labelTwo, TextView labelThree, LinearLayout linearTwo, RecyclerView recyclerView,
      TextView labelFour, ImageView imageEleven, TextView labelFive, TextView labelSix,
      ProfileDataBinding pagerIncluded, ViewPager2 viewPager, Button actionButton,
      ProgressBar progressOne, TextView labelSeven, ImageView imageTwelve, TextView labelEight,
      FragmentContainerView fragmentOne, FragmentContainerView fragmentTwo,
      ConstraintLayout layoutOne, NestedScrollView scrollView, TextView labelNine, TextView labelTen,
      TextView labelEleven, ConstraintLayout layoutFour, TextView labelTwelve,
      ProfileDataBinding includedRow, TextView labelThirteen, TextView labelFourteen,
      ProgressBar progressTwo, LinearLayout linearThree, TextView labelFifteen,
      TextView labelSixteen, TextView labelSeventeen, ConstraintLayout layoutFive,
      ScaleRatingBar ratingBar, TextView labelEighteen, LinearLayout linearFour,
      TextView labelNineteen, TextView labelTwenty, ConstraintLayout layoutSix,
      LinearLayout linearFive, ClickableSpanBinding priceIncluded, TextView textTwentyTwo,
      View dividerTwo, TextView textTwentyThree, TextView textTwentyFour, TextView textTwentyFive,
      TextView textTwentySix, TextView textTwentySeven, TextView textTwentyEight,
      TextView textTwentyNine, TextView textThirty, TextView textTwenty, TextView textTwentyOne,
      TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen,
      ImageView imageTen, TextView textTwelve, TextView textThirteen, ConstraintLayout layoutTwo,
      TextView textFourteen, ConstraintLayout layoutThree, ViewVehicleRulesBinding detailsIncluded,
      TextView textFifteen) {
    // The base constructor records the binding component, the root view and the count of
    // observable local fields that the binding tracks for change notification.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; the @NonNull marks on the fields depend on the caller
    // passing real views.
    this.appBar = appBar;
    this.calendar = calendar;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.dividerView = dividerView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.frameContainer = frameContainer;
    this.textTwo = textTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.cardView = cardView;
    this.textThree = textThree;
    this.textFour = textFour;
    this.collapsingToolbar = collapsingToolbar;
    this.textFive = textFive;
    this.textSix = textSix;
    this.coordinatorLayout = coordinatorLayout;
    this.textSeven = textSeven;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.linearOne = linearOne;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.imageNine = imageNine;
    this.textEleven = textEleven;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.linearTwo = linearTwo;
    this.recyclerView = recyclerView;
    this.labelFour = labelFour;
    this.imageEleven = imageEleven;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.pagerIncluded = pagerIncluded;
    this.viewPager = viewPager;
    this.actionButton = actionButton;
    this.progressOne = progressOne;
    this.labelSeven = labelSeven;
    this.imageTwelve = imageTwelve;
    this.labelEight = labelEight;
    this.fragmentOne = fragmentOne;
    this.fragmentTwo = fragmentTwo;
    this.layoutOne = layoutOne;
    this.scrollView = scrollView;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.layoutFour = layoutFour;
    this.labelTwelve = labelTwelve;
    this.includedRow = includedRow;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.progressTwo = progressTwo;
    this.linearThree = linearThree;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
    this.layoutFive = layoutFive;
    this.ratingBar = ratingBar;
    this.labelEighteen = labelEighteen;
    this.linearFour = linearFour;
    this.labelNineteen = labelNineteen;
    this.labelTwenty = labelTwenty;
    this.layoutSix = layoutSix;
    this.linearFive = linearFive;
    this.priceIncluded = priceIncluded;
    this.textTwentyTwo = textTwentyTwo;
    this.dividerTwo = dividerTwo;
    this.textTwentyThree = textTwentyThree;
    this.textTwentyFour = textTwentyFour;
    this.textTwentyFive = textTwentyFive;
    this.textTwentySix = textTwentySix;
    this.textTwentySeven = textTwentySeven;
    this.textTwentyEight = textTwentyEight;
    this.textTwentyNine = textTwentyNine;
    this.textThirty = textThirty;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.imageTen = imageTen;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.layoutTwo = layoutTwo;
    this.textFourteen = textFourteen;
    this.layoutThree = layoutThree;
    this.detailsIncluded = detailsIncluded;
    this.textFifteen = textFifteen;
  }

  /**
   * Abstract, so the body, and whether the value reaches the layout at all, come from a subclass;
   * the annotation allows null.
   */
  public abstract void setSpanOne(@Nullable ClickableSpan spanOne);

  /**
   * A caller passing an int is autoboxed; passing null is also allowed and is a different value
   * from 0.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  public abstract void setSpanTwo(@Nullable ClickableSpan spanTwo);

  public abstract void setSpanThree(@Nullable ClickableSpan spanThree);

  /**
   * Nothing is stored here; the subclass decides where the listener goes.
   */
  public abstract void setClickHandler(@Nullable RecyclerViewBindings.ItemClickListener clickHandler);

  public abstract void setResultsViewModel(@Nullable RentalBookingResultsViewModel resultsViewModel);

  public abstract void setRentalViewModel(@Nullable RentalBookingViewModel rentalViewModel);

  public abstract void setSpanFour(@Nullable ClickableSpan spanFour);

  @NonNull
  public static RentalBookingVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so it suits callers that set the content view or add the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalBookingVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root's layout_ attributes have
    // no parent to resolve against, and the caller must attach the returned root itself.
    return ViewDataBinding.<RentalBookingVehicleDetailsBinding>inflateInternal(inflater, R.layout.fragment_rental_booking_vehicle_details, null, false, component);
  }

  /**
   * Getters return the protected fields directly, without copying; each reads null until the
   * matching field is assigned.
   */
  public ClickableSpan getSpanOne() { return spanOne; }
  /**
   * May return null, so check before unboxing: an Integer of 2 unboxes to 2, but null throws.
   */
  public Integer getSelectedIndex() { return selectedIndex; }
  public ClickableSpan getSpanTwo() { return spanTwo; }
  public ClickableSpan getSpanThree() { return spanThree; }
  public RecyclerViewBindings.ItemClickListener getClickHandler() { return clickHandler; }
  /**
   * Returns the stored reference, not a lookup through any ViewModel provider, so it is null until
   * the field is set.
   */
  public RentalBookingResultsViewModel getResultsViewModel() { return resultsViewModel; }
  public RentalBookingViewModel getRentalViewModel() { return rentalViewModel; }
  public ClickableSpan getSpanFour() { return spanFour; }
}
