/*
 * Holds the view references and the view-model variable for the licence-before-verifying layout,
 * and leaves setViewModel to a subclass. The inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the constructor fills every final view field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.drivinglicence.VerifyingProcessViewModel;

public abstract class FragmentLicenceBeforeVerifyingDvlaBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final Button submitButton;

  public final View divider;

  public final CheckBox agreeCheckBox;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * This is the binding of an included layout, exposed so its own views and variables can be
   * reached from here.
   */
  public final SummaryBinding headerInclude;

  public final NestedScrollView scrollView;

  public final TextView bodyText;

  public final TextView footerText;

  /**
   * Protected so a subclass's setViewModel can assign it. getViewModel returns whatever was last
   * stored, or null before any assignment.
   */
  protected VerifyingProcessViewModel viewModel;

  protected FragmentLicenceBeforeVerifyingDvlaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Button submitButton, View divider, CheckBox agreeCheckBox,
      ConstraintLayout rootLayout, TextView titleText, SummaryBinding headerInclude,
      NestedScrollView scrollView, TextView bodyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.submitButton = submitButton;
    this.divider = divider;
    this.agreeCheckBox = agreeCheckBox;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.headerInclude = headerInclude;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(VerifyingProcessViewModel viewModel);

  public VerifyingProcessViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentLicenceBeforeVerifyingDvlaBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenceBeforeVerifyingDvlaBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent and attachToParent is false, so the caller must add the returned root
    // view to its own container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_licence_before_verifying_dvla, null, false, component);
  }
}
