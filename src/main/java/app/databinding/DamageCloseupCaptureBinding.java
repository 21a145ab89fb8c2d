/*
 * Binds the close-up damage capture screen: three image buttons, an image view, an overlay view,
 * two guidelines and a CameraX PreviewView, together with a CloseupCaptureViewModel. inflate takes
 * a parent and an attach flag. The constructor stores each view once. The view model is attached
 * through an abstract setter, and no getter is provided.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.tool.CloseupCaptureViewModel;

public abstract class DamageCloseupCaptureBinding extends ViewDataBinding {
  /**
   * One of three capture buttons; each is an ImageButton, so it shows an icon rather than text.
   */
  public final ImageButton captureButton1;

  public final ImageButton captureButton2;

  public final ImageButton captureButton3;

  public final ImageView imageView;

  /**
   * A plain View placed over the preview so it can be drawn on or shown and hidden.
   */
  public final View overlayView;

  /**
   * Guidelines only position other views within a ConstraintLayout and are not drawn themselves.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  /**
   * The CameraX view that shows the live camera feed; it shows nothing until a camera preview use
   * case is connected to it.
   */
  public final PreviewView previewView;

  protected CloseupCaptureViewModel mViewModel;

  protected DamageCloseupCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton captureButton1, ImageButton captureButton2, ImageButton captureButton3,
      ImageView imageView, View overlayView, Guideline guideline1, Guideline guideline2,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton1 = captureButton1;
    this.captureButton2 = captureButton2;
    this.captureButton3 = captureButton3;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.previewView = previewView;
  }

  /**
   * Abstract with no matching getter, so code outside subclasses cannot read the model back from
   * the binding.
   */
  public abstract void setViewModel(CloseupCaptureViewModel viewModel);

  public static DamageCloseupCaptureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and passes root and attachToRoot through unchanged.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageCloseupCaptureBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the close-up capture layout into root when attachToRoot is true.
    return ((DamageCloseupCaptureBinding)inflateInternal(inflater, R.layout.fragment_damage_closeup_capture, root, attachToRoot, component));
  }
}
