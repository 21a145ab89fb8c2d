/*
 * Binds a layout with start and end date sections, each a ConstraintLayout holding a label and a
 * date text view. Four variables drive it: start and end date strings, a MutableLiveData<Integer>
 * count, and an ItemClickListener named selectedDay, each with its own setter. There is no inflate
 * method, so instances come from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class RentalSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final TextView startLabelText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endLabelText;

  @NonNull
  public final TextView endDateText;

  /**
   * Observed only while a LifecycleOwner is set on the binding. Both the LiveData and its Integer
   * value may be null.
   */
  @Bindable
  protected MutableLiveData<Integer> mCountLiveData;

  /**
   * Display string used as given. No formatting is applied in this class.
   */
  @Bindable
  protected String mEndDate;

  @Bindable
  protected String mStartDate;

  @Bindable
  protected RecyclerViewBindings.ItemClickListener mSelectedDay;

  protected RentalSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout startLayout, ConstraintLayout endLayout, TextView startLabelText,
      TextView startDateText, TextView endLabelText, TextView endDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startLayout = startLayout;
    this.endLayout = endLayout;
    this.startLabelText = startLabelText;
    this.startDateText = startDateText;
    this.endLabelText = endLabelText;
    this.endDateText = endDateText;
  }

  /**
   * Null removes the click handler from the bound expressions.
   */
  public abstract void setSelectedDay(@Nullable RecyclerViewBindings.ItemClickListener selectedDay);

  public abstract void setEndDate(@Nullable String endDate);

  public abstract void setStartDate(@Nullable String startDate);

  /**
   * Setting a new LiveData moves observation to it.
   */
  public abstract void setCountLiveData(@Nullable MutableLiveData<Integer> countLiveData);
}
