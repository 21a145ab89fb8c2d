/*
 * Declares the view handles and a rental view-model variable for the
 * dialog_rental_extendability_check layout. A subclass receives the views through the protected
 * constructor and implements setModel. The static inflate method creates the binding with the
 * default data binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

/**
 * Base of RentalInProgressBinding, layout dialog_rental_extendability_check (the rental's
 * extendability check sheet). In no file: written from that Impl (the views it assigns, its
 * setModel) and ExtendableCheckBottomSheetFragment, which inflates it.
 */
public abstract class RentalInProgressBaseBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout actionContainer;

  public final View dragMarker;

  public final ImageView iconView;

  public final TextView extendRentalText;

  public final TextView statusText;

  public final TextView extensionInfoText;

  /**
   * Backing field of getModel. Nothing in this class assigns it, so it stays null until a
   * subclass's setModel writes it.
   */
  protected RentalInProgressViewModel mViewModel;

  protected RentalInProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout actionContainer, View dragMarker, ImageView iconView,
      TextView extendRentalText, TextView statusText, TextView extensionInfoText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register. The seven views are stored exactly as passed, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionContainer = actionContainer;
    this.dragMarker = dragMarker;
    this.iconView = iconView;
    this.extendRentalText = extendRentalText;
    this.statusText = statusText;
    this.extensionInfoText = extensionInfoText;
  }

  /**
   * Abstract, so the subclass decides what setting the model triggers. getModel only returns the
   * field and reads nothing from the views.
   */
  public abstract void setModel(RentalInProgressViewModel model);

  public RentalInProgressViewModel getModel() {
    return mViewModel;
  }

  public static RentalInProgressBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_rental_extendability_check, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
