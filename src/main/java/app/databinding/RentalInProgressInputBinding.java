/*
 * Holds an input row (a LinearLayout containing a Material TextInputLayout and its
 * TextInputEditText), plus a Boolean flag and the in-progress rental view model its layout binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class RentalInProgressInputBinding extends ViewDataBinding {
  public final LinearLayout inputLayout;

  public final TextInputLayout inputField;

  public final TextInputEditText inputEditText;

  protected Boolean flagValue;

  protected RentalInProgressViewModel viewModel;

  protected RentalInProgressInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inputLayout, TextInputLayout inputField,
      TextInputEditText inputEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.inputEditText = inputEditText;
  }

  /**
   * Setter for the variable backed by flagValue. A null reads as false when the layout unboxes it.
   */
  public abstract void setFlag(Boolean flagValue);

  public abstract void setViewModel(RentalInProgressViewModel viewModel);
}
