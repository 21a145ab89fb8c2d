/*
 * Declares the view handles and two bound variables, an insurance text string and the rental view
 * model, for the fragment_rental_help_insurance_bump_card layout. Subclasses pass the views in
 * through the protected constructor and implement the two bind methods. Both inflate overloads end
 * in ViewDataBinding.inflateInternal; the shorter one first fills in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

/**
 * Base binding of fragment_rental_help_insurance_bump_card (in no file: written from its Impl,
 * FragmentRentalHelpInsuranceBumpCardBindingImpl, and RentalHelpInsuranceBumpCard, which inflates it).
 */
public abstract class RentalHelpInsuranceBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ImageView closeIcon;

  public final FrameLayout bottomContainer;

  public final FrameLayout btnShare;

  public final TextView bodyText;

  public final TextView titleText;

  /**
   * Neither variable field is read or written in this class, and it offers no getter for them, so
   * only subclasses see their values.
   */
  protected String insuranceText;

  protected RentalInProgressViewModel rentalViewModel;

  protected RentalHelpInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView closeIcon, FrameLayout bottomContainer,
      FrameLayout btnShare, TextView bodyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.closeIcon = closeIcon;
    this.bottomContainer = bottomContainer;
    this.btnShare = btnShare;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  public abstract void bindInsuranceText(String insuranceText);

  public abstract void bindRentalViewModel(RentalInProgressViewModel rentalViewModel);

  public static RentalHelpInsuranceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Callers that have no component of their own use this overload. It forwards
    // DataBindingUtil.getDefaultComponent() to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalHelpInsuranceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // component is typed Object and handed to inflateInternal unchanged. The explicit type
    // argument fixes the return type, so callers need no cast.
    return ViewDataBinding.<RentalHelpInsuranceBinding>inflateInternal(inflater, R.layout.fragment_rental_help_insurance_bump_card, root, attachToRoot, component);
  }
}
