package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.utils.RecyclerViewBindings;

import org.threeten.bp.LocalTime;

/**
 * Base class to hold variable values for expression binding.
 */
public abstract class TimeSelectionBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected LocalTime selectedTime;

  protected RecyclerViewBindings.ItemClickListener listener;

  /**
   * No setters are declared for these fields, so only an implementing class can assign them.
   */
  protected TimeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
