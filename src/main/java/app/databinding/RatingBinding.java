/*
 * References a ScaleRatingBar from an inflated item layout and keeps protected slots for a
 * RatedLabel item and a RecyclerViewBindings.ItemClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.mycar.RatedLabel;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBinding extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * Neither slot has a setter in this class, so both read null until a subclass assigns them.
   */
  protected RatedLabel carItemHandler;

  protected RecyclerViewBindings.ItemClickListener clickHandler;

  protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
  }
}
