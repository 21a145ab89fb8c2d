/*
 * Holds the camera capture screen views (a CameraX PreviewView, flash, capture and close buttons,
 * a focus image, an overlay and a controls container) plus the DashboardViewModel the layout binds
 * to. Instances come from the parentless inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.dashboard.DashboardViewModel;

public abstract class FragmentDashboardCaptureBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView focusImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout controlsContainer;

  @NonNull
  public final View overlayView;

  @NonNull
  public final PreviewView cameraPreview;

  /**
   * No getter is declared, so only this class and its subclasses read it; it stays null until a
   * subclass stores a model.
   */
  @Nullable
  protected DashboardViewModel mViewModel;

  /**
   * The three ImageButton arguments share a type, so their order alone decides which field becomes
   * flash, capture or close.
   */
  protected FragmentDashboardCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton flashButton, ImageButton captureButton,
      ImageButton closeButton, ImageView focusImage,
      androidx.constraintlayout.widget.ConstraintLayout controlsContainer, View overlayView,
      PreviewView cameraPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashButton = flashButton;
    this.captureButton = captureButton;
    this.closeButton = closeButton;
    this.focusImage = focusImage;
    this.controlsContainer = controlsContainer;
    this.overlayView = overlayView;
    this.cameraPreview = cameraPreview;
  }

  @NonNull
  public static FragmentDashboardCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so the layout parameters of the root element are not applied
    // and the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Resource R.layout.fragment_dashboard_capture; the deprecated overload is where both paths
    // inflate.
    return ViewDataBinding.<FragmentDashboardCaptureBinding>inflateInternal(inflater, R.layout.fragment_dashboard_capture, null, false, bindingComponent);
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
