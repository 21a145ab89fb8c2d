package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.availability.StartEndViewNoTitles;

/**
 * Base class to hold variable values and views for expression binding.
 */
public abstract class StartEndNoTitlesBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected StartEndViewNoTitles viewModel;

  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final ImageView startIcon;

  /**
   * The start and end halves mirror each other as icon, label and value fields, plus a divider
   * after each group.
   */
  public final TextView startLabel;

  public final TextView startValue;

  /**
   * A Guideline is a positioning aid for ConstraintLayout and draws nothing; it is exposed here
   * like any other id'd view.
   */
  public final Guideline guideline;

  public final View divider;

  public final ImageView endIcon;

  public final TextView endLabel;

  public final TextView endValue;

  public final View endDivider;

  /**
   * Sets up the layout fields.
   */
  protected StartEndNoTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startIcon, TextView startLabel, TextView startValue, Guideline guideline,
      View divider, ImageView endIcon, TextView endLabel, TextView endValue, View endDivider) {
    // All nine views are stored once after the superclass call and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.startLabel = startLabel;
    this.startValue = startValue;
    this.guideline = guideline;
    this.divider = divider;
    this.endIcon = endIcon;
    this.endLabel = endLabel;
    this.endValue = endValue;
    this.endDivider = endDivider;
  }

  /**
   * No nullability annotation here; the implementing class decides what happens with a null
   * argument.
   */
  public abstract void setViewModel(StartEndViewNoTitles viewModel);

  /**
   * Inflates the view using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The view group that the layout will be attached to.
   * @param attachToParent true to attach the inflated view to the parent view group immediately. This is usually
   *     false.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  public static StartEndNoTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, so both overloads share one inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view using {@code bindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The view group that the layout will be attached to.
   * @param attachToParent true to attach the inflated view to the parent view group immediately. This is usually
   *     false.
   * @param bindingComponent A DataBindingComponent if needed by the binding, must be
   *     non-null if any custom binding methods declare the DataBindingComponent
   *     as an argument.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  @Deprecated
  public static StartEndNoTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast depends on this resource inflating to this binding type; parent and attachToParent
    // are forwarded unchanged.
    return (StartEndNoTitlesBinding)ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.start_end_no_titles, parent, attachToParent, bindingComponent);
  }
}
