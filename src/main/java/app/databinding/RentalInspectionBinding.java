/*
 * Holds the views of the fragment_rental_inspection layout and the fragment that serves as its
 * view model, and inflates that layout into a binding. inflate returns the concrete binding. Its
 * setViewModel stores the fragment in viewModel, and its click listener reads that field at click
 * time. getViewModel returns whatever was last stored, or null before any set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.R;

/**
 * Base of RentalInspectionBindingImpl, layout fragment_rental_inspection. In no file: written from that
 * Impl and RentalInspectionFragment, which binds itself as the view model.
 */
public abstract class RentalInspectionBinding extends ViewDataBinding {
  public final android.widget.Button cancelButton;

  public final android.widget.Button continueButton;

  public final android.widget.TextView tvInspectionTitle;

  public final android.widget.TextView tvReportText;

  protected com.cyrobex.app.renter.views.rentalinprogress.RentalInspectionFragment viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed field slots; the inspection
   * binding passes 0 because it observes none.
   */
  protected RentalInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancelButton, android.widget.Button continueButton, android.widget.TextView tvInspectionTitle, android.widget.TextView tvReportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.tvInspectionTitle = tvInspectionTitle;
    this.tvReportText = tvReportText;
  }

  public abstract void setViewModel(com.cyrobex.app.renter.views.rentalinprogress.RentalInspectionFragment viewModel);

  public com.cyrobex.app.renter.views.rentalinprogress.RentalInspectionFragment getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  public static RentalInspectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_inspection, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
