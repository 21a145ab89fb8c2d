/*
 * Maps the views of a search-result card, such as a ViewPager2 and a CardView, to final fields. It
 * keeps three protected variables for the card's data, a click listener and a list position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

/**
 * Holds a booking search-result card: a pager, eight labels, and a nested
 * RatingSummaryBinding for priceSummary. This class declares no setters and no inflate
 * method.
 */
public abstract class CardPagerBinding extends ViewDataBinding {
  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final ViewPager2 pager;

  public final CardView card;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  /**
   * Being a binding rather than a View, priceSummary cannot be given listeners or layout changes
   * directly; use its own fields or its root.
   */
  public final RatingSummaryBinding priceSummary;

  public final ConstraintLayout layout;

  public final TextView labelEight;

  /**
   * These three fields are protected, so only subclasses and classes in this package can assign
   * them; all start null.
   */
  protected RentalBookingSearchResultHolder mBookingData;

  protected ItemClickListener mAmountData;

  /**
   * A boxed Integer, so it can be null as well as any index, and unboxing a null throws
   * NullPointerException.
   */
  protected Integer mPosition;

  /**
   * Stores each found view in its final field after the required super call; every final field
   * must be assigned here.
   */
  protected CardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      ViewPager2 pager, CardView card, TextView labelFive, TextView labelSix,
      TextView labelSeven, RatingSummaryBinding priceSummary, ConstraintLayout layout,
      TextView labelEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.pager = pager;
    this.card = card;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.priceSummary = priceSummary;
    this.layout = layout;
    this.labelEight = labelEight;
  }
}
