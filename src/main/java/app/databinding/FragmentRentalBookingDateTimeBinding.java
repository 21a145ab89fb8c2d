/*
 * Gives the booking date-and-time screen typed access to its views, including a
 * RangeVerticalCalendar2, date and time rows, a toolbar and a three-label footer. It holds two
 * view models, one for date and time and one for the booking as a whole. After inflate, the caller
 * supplies each through its own setter. Only the date-time view model has a getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.verticalcalendar.RangeVerticalCalendar2;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel;

public abstract class FragmentRentalBookingDateTimeBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  /**
   * A custom calendar view; this binding only stores the reference and calls nothing on it.
   */
  public final RangeVerticalCalendar2 calendar;

  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final View divider;

  public final LinearLayout timeRow;

  public final TextView startLabel;

  public final TextView endLabel;

  public final TextView summaryLabel;

  public final LinearLayout dateRow;

  public final TextView dateValue;

  public final TextView timeValue;

  public final Toolbar toolbar;

  public final ConstraintLayout footer;

  public final TextView footerOne;

  public final TextView footerTwo;

  public final TextView footerThree;

  public final View bottomDivider;

  /**
   * Both view-model fields start null, since the constructor leaves them unassigned.
   */
  protected RentalBookingDateTimeViewModel mDateTimeViewModel;

  protected RentalBookingViewModel mBookingViewModel;

  /**
   * Eighteen views arrive already found, and each goes into its final field after the mandatory
   * super call. The parameter order must match the order the caller uses.
   */
  protected FragmentRentalBookingDateTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RangeVerticalCalendar2 calendar,
      ImageView iconStart, ImageView iconEnd, View divider, LinearLayout timeRow,
      TextView startLabel, TextView endLabel, TextView summaryLabel, LinearLayout dateRow,
      TextView dateValue, TextView timeValue, Toolbar toolbar, ConstraintLayout footer,
      TextView footerOne, TextView footerTwo, TextView footerThree, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.calendar = calendar;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.divider = divider;
    this.timeRow = timeRow;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.summaryLabel = summaryLabel;
    this.dateRow = dateRow;
    this.dateValue = dateValue;
    this.timeValue = timeValue;
    this.toolbar = toolbar;
    this.footer = footer;
    this.footerOne = footerOne;
    this.footerTwo = footerTwo;
    this.footerThree = footerThree;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setDateTimeViewModel(
      RentalBookingDateTimeViewModel dateTimeViewModel);

  public abstract void setBookingViewModel(RentalBookingViewModel bookingViewModel);

  public static FragmentRentalBookingDateTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentalBookingDateTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Loads fragment_rental_booking_date_time. With attachToRoot false, root still supplies layout
    // params, as usual in a fragment's onCreateView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_booking_date_time, root, attachToRoot, component);
  }

  /**
   * Returns mDateTimeViewModel as held, possibly null; mBookingViewModel has no matching getter.
   */
  public RentalBookingDateTimeViewModel getDateTimeViewModel() { return mDateTimeViewModel; }
}
