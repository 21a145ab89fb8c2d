/*
 * Abstract data-binding base for a screen for adding car unavailability. It holds the toolbar,
 * repeat switch, start-end date view, message and repeat texts and two dividers as final fields,
 * plus a nullable view model. A subclass supplies setViewModel, and getViewModel hands back
 * whatever was last stored. Both inflate overloads end in inflateInternal, and the shorter one
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.cyrobex.app.owner.views.availability.SpecificUnavailabilityStartEndView;
import com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the add-unavailability screen (layout fragment_my_car_calendar_add_unavailability),
 * written from its Impl MyCarAvailabilityBinding and MyCarCalendarAddUnavailabilityFragment.
 */
public abstract class AvailabilityBindingBase extends ViewDataBinding {
  @NonNull
  public final View mDivider1;

  @NonNull
  public final View mDivider2;

  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SpecificUnavailabilityStartEndView mDatesView;

  @NonNull
  public final TextView mMessageView;

  @NonNull
  public final TextView mRepeatText;

  /**
   * The model is null until a subclass stores one, and getViewModel returns it unchecked, so
   * callers must handle null.
   */
  @Nullable
  protected MyCarAvailabilityViewModel mViewModel;

  protected AvailabilityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivider1, View mDivider2, Switch mSwitch, Toolbar toolbar, SpecificUnavailabilityStartEndView mDatesView, TextView mMessageView, TextView mRepeatText) {
    // The local field count is passed through unchanged, and the views arrive already found by the
    // subclass and are kept for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.mDivider1 = mDivider1;
    this.mDivider2 = mDivider2;
    this.mSwitch = mSwitch;
    this.toolbar = toolbar;
    this.mDatesView = mDatesView;
    this.mMessageView = mMessageView;
    this.mRepeatText = mRepeatText;
  }

  @NonNull
  public static AvailabilityBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailabilityBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so this binding type always inflates the same screen layout.
    return ViewDataBinding.<AvailabilityBindingBase>inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_my_car_calendar_add_unavailability, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public MyCarAvailabilityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, with the parameter marked nullable, so implementations must accept clearing the
   * model.
   */
  public abstract void setViewModel(@Nullable MyCarAvailabilityViewModel viewModel);
}
