/*
 * Binds the fragment_my_car_calendar_day layout: two RecyclerViews (availabilityList and
 * timeSlotList), local and pst time fields with their labels, a time-zone footer with icons, a
 * separator and a toolbar. Two bindable variables drive the layout expressions, a
 * MyCarAvailabilityViewModel and an ItemClickListener named calendarDay, each with its own setter.
 * The two variables are independent, so either can be set first, and until both are set the
 * expressions see null for the missing one. Inflation uses the shared two-overload pattern.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class MyCarCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView localTimeField;

  /**
   * One of two lists in this layout. Its adapter is set outside this class, separately from
   * timeSlotList.
   */
  @NonNull
  public final RecyclerView availabilityList;

  @NonNull
  public final TextView localTimeLabel;

  @NonNull
  public final TextView pstTimeField;

  @NonNull
  public final TextView pstTimeLabel;

  /**
   * Plain View container for the time-zone row. It holds no text itself.
   */
  @NonNull
  public final View timeZoneFooter;

  @NonNull
  public final ImageView timezoneIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView timeSlotList;

  @NonNull
  public final TextView separator;

  /**
   * Null until setAvailabilityViewModel is called.
   */
  @Bindable
  protected MyCarAvailabilityViewModel mAvailabilityViewModel;

  /**
   * Click handler the layout hands to its list items. It is null until setCalendarDay runs, and
   * while null a click does nothing through this binding.
   */
  @Bindable
  protected RecyclerViewBindings.ItemClickListener mCalendarDay;

  protected MyCarCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView localTimeField, RecyclerView availabilityList, TextView localTimeLabel,
      TextView pstTimeField, TextView pstTimeLabel, View timeZoneFooter, ImageView timezoneIcon,
      ImageView infoIcon, Toolbar toolbar, RecyclerView timeSlotList, TextView separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localTimeField = localTimeField;
    this.availabilityList = availabilityList;
    this.localTimeLabel = localTimeLabel;
    this.pstTimeField = pstTimeField;
    this.pstTimeLabel = pstTimeLabel;
    this.timeZoneFooter = timeZoneFooter;
    this.timezoneIcon = timezoneIcon;
    this.infoIcon = infoIcon;
    this.toolbar = toolbar;
    this.timeSlotList = timeSlotList;
    this.separator = separator;
  }

  /**
   * Null removes the click handler from the bound expressions.
   */
  public abstract void setCalendarDay(@Nullable RecyclerViewBindings.ItemClickListener calendarDay);

  public abstract void setAvailabilityViewModel(
      @Nullable MyCarAvailabilityViewModel availabilityViewModel);

  @NonNull
  public static MyCarCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCarCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_my_car_calendar_day and returns its binding. attachToParent follows
    // LayoutInflater's usual meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_calendar_day, parent, attachToParent, component);
  }
}
