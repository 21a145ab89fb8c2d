/*
 * Connects a RentalInProgressViewModel to the fragment_rental_in_progress_location layout and
 * exposes its title, button, divider, four text views, toolbar and image. A caller inflates with a
 * parent and an attach flag, then passes the view model through the abstract setViewModel, whose
 * body a subclass provides. The view fields are final and set once by the constructor, so they
 * keep pointing at the views of the inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class RentalInProgressLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Only the reference is held; this class attaches no listener to it.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageView;

  protected RentalInProgressViewModel viewModel;

  /**
   * Arguments bind by position, and five of them are TextViews, so a slip in their order still
   * compiles but swaps views.
   */
  protected RentalInProgressLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Button actionButton, View divider, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, Toolbar toolbar,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.divider = divider;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.toolbar = toolbar;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);

  @NonNull
  public static RentalInProgressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component; the four-argument form is marked @Deprecated, so new callers
    // use this one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalInProgressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RentalInProgressLocationBinding>inflateInternal(inflater, R.layout.fragment_rental_in_progress_location, parent, attachToParent, component);
  }
}
