/*
 * Binds the fragment_rental_ended_inspection layout, a close button, an image, a toolbar and two
 * texts, to an EndRentalInspectionFragment supplied through setFragment. inflate builds views and
 * binding in one call, and the constructor only stores the views in final fields. No getter is
 * declared, so the fragment cannot be read back through this class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.endrental.EndRentalInspectionFragment;

public abstract class RentalEndedInspectionBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView inspectionImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Null until setFragment runs; the bindable variable is the fragment object itself.
   */
  @Bindable
  protected EndRentalInspectionFragment fragment;

  /**
   * Views must come in this order; titleText and messageText share a type, so swapping them still
   * compiles but exchanges the two texts.
   */
  protected RentalEndedInspectionBinding(Object bindingComponent, View root, int localFieldCount,
      Button closeButton, ImageView inspectionImage, Toolbar toolbar, TextView titleText,
      TextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.inspectionImage = inspectionImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setFragment(
      @Nullable EndRentalInspectionFragment fragment);

  @NonNull
  public static RentalEndedInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app registered one
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalEndedInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RentalEndedInspectionBinding>inflateInternal(inflater, R.layout.fragment_rental_ended_inspection, root, attachToRoot, bindingComponent);
  }
}
