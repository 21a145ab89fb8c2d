/*
 * Holds the views for general availability and the GeneralAvailabilityView object its layout binds
 * as viewModel. The views are start and end time texts aligned by a Barrier, a day icon and label,
 * two dividers, an on/off Switch, a status text, a RecyclerView of slots and a summary text.
 * inflate builds it from R.layout.general_availability, and the object goes in through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.availability.GeneralAvailabilityView;

public abstract class GeneralAvailabilityBinding extends ViewDataBinding {
  public final TextView startTimeText;

  public final TextView endTimeText;

  /**
   * ConstraintLayout Barrier that sits at the outermost edge of the views it references.
   * Constraints against it therefore follow whichever of those views is widest or tallest.
   */
  public final Barrier timeBarrier;

  public final ImageView dayIcon;

  public final TextView dayLabelText;

  public final View dividerTop;

  public final View dividerBottom;

  /**
   * A framework Switch's OnCheckedChangeListener fires both on user taps and on setChecked calls
   * made from code.
   */
  public final Switch availabilitySwitch;

  public final TextView statusText;

  public final RecyclerView slotsList;

  public final TextView summaryText;

  protected GeneralAvailabilityView viewModel;

  protected GeneralAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startTimeText, TextView endTimeText, Barrier timeBarrier, ImageView dayIcon,
      TextView dayLabelText, View dividerTop, View dividerBottom, Switch availabilitySwitch,
      TextView statusText, RecyclerView slotsList, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.timeBarrier = timeBarrier;
    this.dayIcon = dayIcon;
    this.dayLabelText = dayLabelText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.availabilitySwitch = availabilitySwitch;
    this.statusText = statusText;
    this.slotsList = slotsList;
    this.summaryText = summaryText;
  }

  public abstract void setViewModel(GeneralAvailabilityView viewModel);

  /**
   * Supplies DataBindingUtil's default DataBindingComponent, which is null unless one was
   * registered.
   */
  public static GeneralAvailabilityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralAvailabilityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GeneralAvailabilityBinding>inflateInternal(inflater, R.layout.general_availability, root, attachToRoot, component);
  }
}
