/*
 * Describes a rental summary layout with fourteen views and seven variables: start and end hours,
 * pickup and return location strings, a RentalBookingResultHolder, a duration string and a
 * discount flag. Each variable arrives through an abstract setter that a subclass implements.
 * There are no inflate methods, so an instance is obtained elsewhere, for example through
 * DataBindingUtil's inflate or bind helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder;

public abstract class RentalSearchBinding extends ViewDataBinding {
  public final TextView priceText;

  public final TextView totalText;

  public final TextView feeText;

  public final TextView discountText;

  public final ConstraintLayout summaryLayout;

  public final TextView noteText;

  public final View separator;

  public final ConstraintLayout detailsLayout;

  public final ConstraintLayout timeLayout;

  public final ConstraintLayout locationLayout;

  public final ConstraintLayout returnLayout;

  public final TextView footerText;

  public final TextView actionText;

  public final TextView hintText;

  /**
   * The hours are boxed Integers, so null is a possible value distinct from 0, and it is what they
   * hold before their setters run; any expression that unboxes them has to allow for null.
   */
  protected Integer mStartHour;

  protected Integer mEndHour;

  protected String mPickupLocation;

  protected String mReturnLocation;

  protected RentalBookingResultHolder mBookingProcess;

  protected String mDuration;

  /**
   * A boxed Boolean has three states: null before setHasDiscount is called, then true or false.
   */
  protected Boolean mHasDiscount;

  protected RentalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, TextView totalText, TextView feeText, TextView discountText,
      ConstraintLayout summaryLayout, TextView noteText, View separator,
      ConstraintLayout detailsLayout, ConstraintLayout timeLayout,
      ConstraintLayout locationLayout, ConstraintLayout returnLayout, TextView footerText,
      TextView actionText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.totalText = totalText;
    this.feeText = feeText;
    this.discountText = discountText;
    this.summaryLayout = summaryLayout;
    this.noteText = noteText;
    this.separator = separator;
    this.detailsLayout = detailsLayout;
    this.timeLayout = timeLayout;
    this.locationLayout = locationLayout;
    this.returnLayout = returnLayout;
    this.footerText = footerText;
    this.actionText = actionText;
    this.hintText = hintText;
  }

  public abstract void setStartHour(Integer startHour);

  public abstract void setEndHour(Integer endHour);

  public abstract void setPickupLocation(String pickupLocation);

  public abstract void setReturnLocation(String returnLocation);

  public abstract void setBookingProcess(RentalBookingResultHolder bookingProcess);

  public abstract void setDuration(String duration);

  public abstract void setHasDiscount(Boolean hasDiscount);
}
