/*
 * Holds three labels for a rental in progress, bound to a RentalInProgressViewModel and a
 * showDetails flag, both set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class RentalInProgressInfoBinding extends ViewDataBinding {
  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  protected RentalInProgressViewModel mViewModel;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its value until set.
   */
  protected Boolean mShowDetails;

  protected RentalInProgressInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public abstract void setViewModel(RentalInProgressViewModel viewModel);

  public abstract void setShowDetails(Boolean showDetails);
}
