/*
 * Binds the car availability screen: a custom UnavailabilityVerticalCalendar, a toolbar, a button
 * and several text views and plain views, plus a MyCarAvailabilityViewModel. inflate takes a
 * parent and an attach flag. The constructor stores each view in a final field, and the view model
 * is attached through an abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel;
import com.cyrobex.app.owner.views.verticalcalendar.UnavailabilityVerticalCalendar;

public abstract class MyCarCalendarBinding extends ViewDataBinding {
  /**
   * A plain View, one of five exposed without a more specific type.
   */
  public final View view1;

  public final TextView textView1;

  public final View view2;

  public final TextView textView2;

  /**
   * Typed as the custom calendar class, so callers can use its own methods without casting.
   */
  public final UnavailabilityVerticalCalendar calendar;

  public final View view3;

  public final View view4;

  public final Toolbar toolbar;

  public final View view5;

  public final TextView textView3;

  public final Button button;

  /**
   * Null until assigned; no getter exposes it, so only subclasses read it.
   */
  protected MyCarAvailabilityViewModel mViewModel;

  protected MyCarCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view1, TextView textView1, View view2, TextView textView2,
      UnavailabilityVerticalCalendar calendar, View view3, View view4, Toolbar toolbar, View view5,
      TextView textView3, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.textView1 = textView1;
    this.view2 = view2;
    this.textView2 = textView2;
    this.calendar = calendar;
    this.view3 = view3;
    this.view4 = view4;
    this.toolbar = toolbar;
    this.view5 = view5;
    this.textView3 = textView3;
    this.button = button;
  }

  /**
   * Abstract, so the concrete subclass decides how the model reaches the calendar and the other
   * views.
   */
  public abstract void setViewModel(MyCarAvailabilityViewModel viewModel);

  public static MyCarCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot are passed through unchanged.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarCalendarBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts the inflated binding for the calendar layout back to this type.
    return ((MyCarCalendarBinding)inflateInternal(inflater, R.layout.fragment_my_car_calendar, root, attachToRoot, component));
  }
}
