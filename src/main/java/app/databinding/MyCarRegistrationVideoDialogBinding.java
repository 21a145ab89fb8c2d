/*
 * Binds the fragment_my_car_registration_video_dialog layout and exposes a thumbnail ImageView and
 * a WebView for video. It has no bindable variables, so callers drive both views directly, for
 * example by loading content into videoView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class MyCarRegistrationVideoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  /**
   * The WebView shows nothing until code loads content into it, because the binding sets no URL.
   */
  @NonNull
  public final WebView videoView;

  protected MyCarRegistrationVideoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail, WebView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.videoView = videoView;
  }

  @NonNull
  public static MyCarRegistrationVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCarRegistrationVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding for the inflated dialog layout. If attachToParent is false the root is
    // left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_registration_video_dialog, parent, attachToParent, component);
  }
}
