/*
 * Inflates fragment_select_upload_option_bottom_sheet and exposes its two text views. There are no
 * variables, so once inflated there is nothing to set, and the views are reached through the two
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class SelectUploadOptionBottomSheetBinding extends ViewDataBinding {
  public final TextView cameraText;

  public final TextView galleryText;

  protected SelectUploadOptionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cameraText, TextView galleryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraText = cameraText;
    this.galleryText = galleryText;
  }

  public static SelectUploadOptionBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Shorthand that passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectUploadOptionBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding typed as this class for the inflated sheet layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_upload_option_bottom_sheet, root, attachToRoot, component);
  }
}
