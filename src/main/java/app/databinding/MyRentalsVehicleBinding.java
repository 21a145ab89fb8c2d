/*
 * Binds the fragment_my_rentals_view_vehicle layout to a MyRentalsViewModel plus click, item-id,
 * rating-change and two span callbacks. inflate builds the view tree and this binding in one step,
 * and the constructor receives the layout's views in a fixed order and stores each in a public
 * final field, so callers skip findViewById. Several fields are bindings of their own for included
 * layouts, so their inner views are reached through those objects. The six setters are abstract
 * and no getters exist, so the bound values sit only in protected fields handled by the concrete
 * subclass.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel;

/**
 * Abstract: instances come from inflate or DataBindingUtil, never from new in calling code.
 */
public abstract class MyRentalsVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * rentalList is one of three RecyclerViews here, with itemList and secondList; each needs its
   * own adapter, and a layout manager unless the layout sets one, before it shows rows.
   */
  @NonNull
  public final RecyclerView rentalList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A binding for an included layout, not a View; reach its root through getRoot() and its inner
   * views through its own fields.
   */
  @NonNull
  public final FuelGaugeViewBinding headerView;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView photoImage;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn; it only supplies a line other
   * views constrain to, so move it through its layout params or a ConstraintSet.
   */
  @NonNull
  public final Guideline photoGuideline;

  /**
   * CoordinatorLayout drives interaction between its direct children through their behaviors, such
   * as an AppBarLayout reacting to a scrolling sibling.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested CardPaymentBinding; its views and setters live on that type, not on this class.
   */
  @NonNull
  public final CardPaymentBinding actionBanner;

  @NonNull
  public final View bannerDivider;

  /**
   * First of three RentalActionItemBinding fields, with rowViewOne and rowViewTwo; each wraps its
   * own copy of the included layout, so changing one leaves the other two as they are.
   */
  @NonNull
  public final RentalActionItemBinding rowView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View separatorA;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View separatorB;

  @NonNull
  public final View separatorC;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View separatorD;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final View separatorE;

  /**
   * Despite its name this is an AmountSheetBinding, not a status view; the RentalStatusView is
   * ownerStatusView.
   */
  @NonNull
  public final AmountSheetBinding statusRowView;

  @NonNull
  public final ConstraintLayout bottomLeftLayout;

  @NonNull
  public final ConstraintLayout bottomRightLayout;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final ConstraintLayout panelA;

  @NonNull
  public final ConstraintLayout panelB;

  @NonNull
  public final View separatorF;

  @NonNull
  public final LinearLayout stackA;

  @NonNull
  public final LinearLayout stackB;

  @NonNull
  public final LinearLayout stackC;

  @NonNull
  public final View separatorG;

  /**
   * Nested RentalItemBinding; its own variables are set on that object, not through this class.
   */
  @NonNull
  public final RentalItemBinding rentalItem;

  @NonNull
  public final View spacerA;

  @NonNull
  public final View spacerB;

  /**
   * FragmentContainerView hosts a child fragment added by a FragmentManager transaction or the
   * layout's own fragment attribute; this binding does not place one there.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final View spacerC;

  /**
   * NestedScrollView accepts exactly one direct child, so new scrolling content must go inside
   * that child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final View separatorH;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout captionLayout;

  @NonNull
  public final View separatorI;

  @NonNull
  public final RentalActionItemBinding rowViewOne;

  @NonNull
  public final RentalActionItemBinding rowViewTwo;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Nested ReviewCardBinding; note that the OnRatingChangeListener held in ratingBarModel is
   * stored on this binding, not on ratingView.
   */
  @NonNull
  public final ReviewCardBinding ratingView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View separatorJ;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final LinearLayout leftStack;

  @NonNull
  public final LinearLayout rightStack;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * Space views take up room but draw nothing, so there is no content to set on them.
   */
  @NonNull
  public final Space spaceA;

  @NonNull
  public final Space spaceB;

  @NonNull
  public final Space spaceC;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final Space spaceD;

  @NonNull
  public final LinearLayout footerStack;

  @NonNull
  public final RecyclerView secondList;

  /**
   * This is the androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar
   * accepts, not the framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * First of four SpaceTextBinding fields; together with twelve TitleTextBinding fields and nine
   * numbered value TextViews below, each numbered field is a separate object, and the numbers
   * follow constructor order.
   */
  @NonNull
  public final SpaceTextBinding spaceText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView subheadingText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TitleTextBinding titleBindingOne;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TitleTextBinding titleBindingTwo;

  @NonNull
  public final TextView valueOneText;

  @NonNull
  public final TitleTextBinding titleBindingThree;

  @NonNull
  public final SpaceTextBinding spaceTextOne;

  @NonNull
  public final TitleTextBinding titleBindingFour;

  @NonNull
  public final TextView valueTwoText;

  @NonNull
  public final SpaceTextBinding spaceTextTwo;

  @NonNull
  public final TitleTextBinding titleBindingFive;

  @NonNull
  public final TextView valueThreeText;

  @NonNull
  public final TextView valueFourText;

  @NonNull
  public final SpaceTextBinding spaceTextThree;

  @NonNull
  public final TitleTextBinding titleBindingSix;

  @NonNull
  public final TitleTextBinding titleBindingSeven;

  @NonNull
  public final TitleTextBinding titleBindingEight;

  @NonNull
  public final TextView valueFiveText;

  @NonNull
  public final TitleTextBinding titleBindingNine;

  @NonNull
  public final TitleTextBinding titleBindingTen;

  @NonNull
  public final TextView valueSixText;

  @NonNull
  public final TextView valueSevenText;

  @NonNull
  public final TitleTextBinding titleBindingEleven;

  @NonNull
  public final TextView valueEightText;

  @NonNull
  public final TextView valueNineText;

  @NonNull
  public final TitleTextBinding titleBindingTwelve;

  @NonNull
  public final View separatorM;

  /**
   * RentalStatusView comes from the owner views package, while this binding's model is the
   * renter-side MyRentalsViewModel.
   */
  @NonNull
  public final RentalStatusView ownerStatusView;

  @NonNull
  public final View separatorK;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView sideText;

  @NonNull
  public final TextView lowerText;

  @NonNull
  public final TextView upperText;

  @NonNull
  public final View separatorL;

  /**
   * Null until setMyRentalsViewModel stores a model; no getter exists, so callers keep their own
   * reference.
   */
  @Bindable
  protected MyRentalsViewModel myRentalsViewModel;

  /**
   * tapHandler (ItemClickListener) and bindingHandler (ItemIdGetter) are both types from
   * RecyclerViewBindings but are separate fields with separate setters, so setting one leaves the
   * other null.
   */
  @Bindable
  protected com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener tapHandler;

  /**
   * Holds a BaseRatingBar.OnRatingChangeListener, a callback rather than a data model, despite the
   * field name.
   */
  @Bindable
  protected com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener ratingBarModel;

  @Bindable
  protected com.cyrobex.app.utils.RecyclerViewBindings.ItemIdGetter bindingHandler;

  /**
   * A ClickableSpan receives taps only when the TextView showing it uses a LinkMovementMethod;
   * firstSpan and secondSpan are independent, each stored by its own setter.
   */
  @Bindable
  protected ClickableSpan firstSpan;

  @Bindable
  protected ClickableSpan secondSpan;

  /**
   * Views must arrive in exactly this order. Dozens of parameters share TextView, View,
   * ConstraintLayout or binding types, so swapping two still compiles but wires a field to the
   * wrong view.
   */
  protected MyRentalsVehicleBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, RecyclerView rentalList, TextView dateText, TextView priceText,
      AppBarLayout appBar, Button actionButton, TextView statusText, ImageView vehicleImage,
      TextView infoText, ConstraintLayout topLayout, ConstraintLayout contentLayout,
      FuelGaugeViewBinding headerView, ConstraintLayout detailsLayout, ConstraintLayout footerLayout,
      ConstraintLayout summaryLayout, TextView nameText, CollapsingToolbarLayout collapsingToolbar,
      View divider, ConstraintLayout cardLayout, ImageView photoImage, Guideline photoGuideline,
      CoordinatorLayout coordinatorLayout, CardPaymentBinding actionBanner, View bannerDivider,
      RentalActionItemBinding rowView, TextView subtitleText, View separatorA, TextView countText,
      View separatorB, View separatorC, TextView badgeText, FrameLayout frameContainer, View separatorD,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, View separatorE,
      AmountSheetBinding statusRowView, ConstraintLayout bottomLeftLayout,
      ConstraintLayout bottomRightLayout, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, ConstraintLayout panelA, ConstraintLayout panelB,
      View separatorF, LinearLayout stackA, LinearLayout stackB, LinearLayout stackC,
      View separatorG, RentalItemBinding rentalItem, View spacerA, View spacerB,
      FragmentContainerView fragmentContainer, ConstraintLayout footerPanel, View spacerC,
      NestedScrollView scrollView, ImageView iconLeft, ImageView iconRight, View separatorH,
      TextView captionText, ConstraintLayout captionLayout, View separatorI,
      RentalActionItemBinding rowViewOne, RentalActionItemBinding rowViewTwo, TextView hintText,
      RecyclerView itemList, ReviewCardBinding ratingView, TextView noteText, View separatorJ,
      TextView footnoteText, LinearLayout leftStack, LinearLayout rightStack, TextView amountText,
      TextView feeText, TextView taxText, TextView totalText, TextView extraText,
      ConstraintLayout priceLayout, Space spaceA, Space spaceB, Space spaceC, ImageView badgeImage,
      Space spaceD, LinearLayout footerStack, RecyclerView secondList, Toolbar toolbar,
      SpaceTextBinding spaceText, TextView headingText, TextView subheadingText, TextView detailText,
      TitleTextBinding titleBindingOne, TextView secondaryText, TextView labelText,
      TitleTextBinding titleBindingTwo, TextView valueOneText, TitleTextBinding titleBindingThree,
      SpaceTextBinding spaceTextOne, TitleTextBinding titleBindingFour, TextView valueTwoText,
      SpaceTextBinding spaceTextTwo, TitleTextBinding titleBindingFive, TextView valueThreeText,
      TextView valueFourText, SpaceTextBinding spaceTextThree, TitleTextBinding titleBindingSix,
      TitleTextBinding titleBindingSeven, TitleTextBinding titleBindingEight, TextView valueFiveText,
      TitleTextBinding titleBindingNine, TitleTextBinding titleBindingTen, TextView valueSixText,
      TextView valueSevenText, TitleTextBinding titleBindingEleven, TextView valueEightText,
      TextView valueNineText, TitleTextBinding titleBindingTwelve, View separatorM,
      RentalStatusView ownerStatusView, View separatorK, TextView bottomText, TextView topText,
      TextView middleText, TextView sideText, TextView lowerText, TextView upperText, View separatorL) {
    // Every field below is final and must be assigned exactly once; adding a view means adding a
    // field, a parameter and an assignment, or compilation fails.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.rentalList = rentalList;
    this.dateText = dateText;
    this.priceText = priceText;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.vehicleImage = vehicleImage;
    this.infoText = infoText;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.headerView = headerView;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.summaryLayout = summaryLayout;
    this.nameText = nameText;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.cardLayout = cardLayout;
    this.photoImage = photoImage;
    this.photoGuideline = photoGuideline;
    this.coordinatorLayout = coordinatorLayout;
    this.actionBanner = actionBanner;
    this.bannerDivider = bannerDivider;
    this.rowView = rowView;
    this.subtitleText = subtitleText;
    this.separatorA = separatorA;
    this.countText = countText;
    this.separatorB = separatorB;
    this.separatorC = separatorC;
    this.badgeText = badgeText;
    this.frameContainer = frameContainer;
    this.separatorD = separatorD;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.separatorE = separatorE;
    this.statusRowView = statusRowView;
    this.bottomLeftLayout = bottomLeftLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.panelA = panelA;
    this.panelB = panelB;
    this.separatorF = separatorF;
    this.stackA = stackA;
    this.stackB = stackB;
    this.stackC = stackC;
    this.separatorG = separatorG;
    this.rentalItem = rentalItem;
    this.spacerA = spacerA;
    this.spacerB = spacerB;
    this.fragmentContainer = fragmentContainer;
    this.footerPanel = footerPanel;
    this.spacerC = spacerC;
    this.scrollView = scrollView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.separatorH = separatorH;
    this.captionText = captionText;
    this.captionLayout = captionLayout;
    this.separatorI = separatorI;
    this.rowViewOne = rowViewOne;
    this.rowViewTwo = rowViewTwo;
    this.hintText = hintText;
    this.itemList = itemList;
    this.ratingView = ratingView;
    this.noteText = noteText;
    this.separatorJ = separatorJ;
    this.footnoteText = footnoteText;
    this.leftStack = leftStack;
    this.rightStack = rightStack;
    this.amountText = amountText;
    this.feeText = feeText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.extraText = extraText;
    this.priceLayout = priceLayout;
    this.spaceA = spaceA;
    this.spaceB = spaceB;
    this.spaceC = spaceC;
    this.badgeImage = badgeImage;
    this.spaceD = spaceD;
    this.footerStack = footerStack;
    this.secondList = secondList;
    this.toolbar = toolbar;
    this.spaceText = spaceText;
    this.headingText = headingText;
    this.subheadingText = subheadingText;
    this.detailText = detailText;
    this.titleBindingOne = titleBindingOne;
    this.secondaryText = secondaryText;
    this.labelText = labelText;
    this.titleBindingTwo = titleBindingTwo;
    this.valueOneText = valueOneText;
    this.titleBindingThree = titleBindingThree;
    this.spaceTextOne = spaceTextOne;
    this.titleBindingFour = titleBindingFour;
    this.valueTwoText = valueTwoText;
    this.spaceTextTwo = spaceTextTwo;
    this.titleBindingFive = titleBindingFive;
    this.valueThreeText = valueThreeText;
    this.valueFourText = valueFourText;
    this.spaceTextThree = spaceTextThree;
    this.titleBindingSix = titleBindingSix;
    this.titleBindingSeven = titleBindingSeven;
    this.titleBindingEight = titleBindingEight;
    this.valueFiveText = valueFiveText;
    this.titleBindingNine = titleBindingNine;
    this.titleBindingTen = titleBindingTen;
    this.valueSixText = valueSixText;
    this.valueSevenText = valueSevenText;
    this.titleBindingEleven = titleBindingEleven;
    this.valueEightText = valueEightText;
    this.valueNineText = valueNineText;
    this.titleBindingTwelve = titleBindingTwelve;
    this.separatorM = separatorM;
    this.ownerStatusView = ownerStatusView;
    this.separatorK = separatorK;
    this.bottomText = bottomText;
    this.topText = topText;
    this.middleText = middleText;
    this.sideText = sideText;
    this.lowerText = lowerText;
    this.upperText = upperText;
    this.separatorL = separatorL;
  }

  /**
   * Abstract: the concrete subclass decides what happens with the model; passing null is allowed.
   */
  public abstract void setMyRentalsViewModel(@Nullable MyRentalsViewModel myRentalsViewModel);

  public abstract void setTapHandler(
      @Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener tapHandler);

  /**
   * Takes the rating bar library's change listener; nothing here stores it on ratingView.
   */
  public abstract void setRatingBarModel(@Nullable com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener ratingBarModel);

  public abstract void setBindingHandler(
      @Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemIdGetter bindingHandler);

  /**
   * Stores the first clickable span; setSecondSpan handles the other one separately.
   */
  public abstract void setFirstSpan(@Nullable ClickableSpan firstSpan);

  public abstract void setSecondSpan(@Nullable ClickableSpan secondSpan);

  @NonNull
  public static MyRentalsVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app registered one
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRentalsVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_my_rentals_view_vehicle and returns the binding
    // matched to that layout.
    return ViewDataBinding.<MyRentalsVehicleBinding>inflateInternal(inflater, R.layout.fragment_my_rentals_view_vehicle, root, attachToRoot, bindingComponent);
  }
}
