/*
 * Binds one gallery image view to a RentalBookingViewModel. inflate loads
 * vehicle_details_image_gallery, and setViewModel passes the view model on to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;

public abstract class VehicleDetailsImageGalleryBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Starts null, as the constructor leaves it unassigned, and no getter is declared.
   */
  protected RentalBookingViewModel mViewModel;

  protected VehicleDetailsImageGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(RentalBookingViewModel viewModel);

  public static VehicleDetailsImageGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleDetailsImageGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go unchanged to the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_details_image_gallery, root, attachToRoot, component);
  }
}
