/*
 * Declares the typed view handles and the view-model variable for the rental-ended layout. A
 * concrete subclass supplies every view through the protected constructor and implements
 * setViewModel. The static inflate method builds an instance by inflating
 * R.layout.fragment_rental_ended through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.R;

/**
 * Base of RentalEndedBindingImpl, layout fragment_rental_ended (the end of the rental: the return
 * location). In no file: written from that Impl and EndRentalFragment.
 */
public abstract class RentalEndedBinding extends ViewDataBinding {
  public final android.widget.TextView titleText;

  public final android.widget.TextView addressTitle;

  public final android.widget.Button confirmButton;

  public final androidx.constraintlayout.widget.Guideline guideline3;

  public final android.widget.TextView durationText;

  public final android.widget.TextView statusText;

  public final androidx.constraintlayout.widget.ConstraintLayout returnLabel;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final android.widget.TextView tvTooFar;

  /**
   * Backing field of getViewModel. In RentalEndedBindingImpl it is written by setViewModel, so
   * getViewModel returns null until that call has run.
   */
  protected com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields the subclass
   * may register. The view arguments are stored as given, and each must be the view the layout
   * holds at that place.
   */
  protected RentalEndedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView addressTitle, android.widget.Button confirmButton, androidx.constraintlayout.widget.Guideline guideline3, android.widget.TextView durationText, android.widget.TextView statusText, androidx.constraintlayout.widget.ConstraintLayout returnLabel, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTooFar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.addressTitle = addressTitle;
    this.confirmButton = confirmButton;
    this.guideline3 = guideline3;
    this.durationText = durationText;
    this.statusText = statusText;
    this.returnLabel = returnLabel;
    this.toolbar = toolbar;
    this.tvTooFar = tvTooFar;
  }

  /**
   * RentalEndedBindingImpl stores the model, sets dirty bit 0x2, notifies variable id 189 and
   * schedules a rebind. The view texts therefore change on the next executeBindings pass, not
   * during this call.
   */
  public abstract void setViewModel(com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel viewModel);

  public com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added to
   * root. The result is typed as this abstract class, and the runtime creates the subclass bound
   * to the layout.
   */
  public static RentalEndedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_ended, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
