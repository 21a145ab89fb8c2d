/*
 * Abstract data-binding base for the damage tool's capture screen. It keeps the capture, back and
 * flash buttons, car image, touch area, two guidelines and camera PreviewView as final fields,
 * along with a damage report view model that a subclass sets. The static inflate loads the capture
 * layout with the default binding component and returns the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.R;

/**
 * Base of CameraBinding, layout fragment_damage_capture (the damage tool's camera). In no file:
 * written from that Impl and DamageCaptureFragment.
 */
public abstract class BaseCameraBinding extends ViewDataBinding {
  public final android.widget.ImageButton captureButton;

  public final android.widget.ImageButton backButton;

  public final android.widget.ImageButton flashButton;

  public final android.widget.ImageView car;

  public final android.view.View touchArea;

  public final androidx.constraintlayout.widget.Guideline guideLineBottom;

  public final androidx.constraintlayout.widget.Guideline guideLineRight;

  public final androidx.camera.view.PreviewView viewFinder;

  /**
   * The field is null until setViewModel runs in a subclass, and getViewModel returns it
   * unchecked.
   */
  protected com.cyrobex.app.damage.tool.DamageReportViewModel viewModel;

  /**
   * The views are passed in by the subclass after mapping and stored once. The local field count
   * goes straight to ViewDataBinding, which uses it to size its observed slots.
   */
  protected BaseCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton captureButton, android.widget.ImageButton backButton, android.widget.ImageButton flashButton, android.widget.ImageView car, android.view.View touchArea, androidx.constraintlayout.widget.Guideline guideLineBottom, androidx.constraintlayout.widget.Guideline guideLineRight, androidx.camera.view.PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.backButton = backButton;
    this.flashButton = flashButton;
    this.car = car;
    this.touchArea = touchArea;
    this.guideLineBottom = guideLineBottom;
    this.guideLineRight = guideLineRight;
    this.viewFinder = viewFinder;
  }

  /**
   * Abstract, so whether setting the model triggers a rebind is up to the subclass.
   */
  public abstract void setViewModel(com.cyrobex.app.damage.tool.DamageReportViewModel viewModel);

  public com.cyrobex.app.damage.tool.DamageReportViewModel getViewModel() {
    return viewModel;
  }

  public static BaseCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root is used only as the parent for layout parameters unless attachToRoot is true, in which
    // case the new view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_damage_capture, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
