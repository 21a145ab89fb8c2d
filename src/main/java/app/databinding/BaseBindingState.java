/*
 * Abstract base that adds three protected binding variables to ViewDataBinding (a badge count, an
 * item-click handler and an unavailability selection) and otherwise only forwards its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rental.GeneralDayAvailability;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class BaseBindingState extends ViewDataBinding {
  /**
   * Boxed Integer, so it can be null, which is distinct from zero.
   */
  protected Integer mBadgeCount;

  protected RecyclerViewBindings.ItemClickListener mItemHandler;

  protected GeneralDayAvailability.Unavailability mSelection;

  protected BaseBindingState(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
