/*
 * Inflates the dialog_web layout and returns its FrameLayout root along with a web view and an
 * image view found by id, so callers need no lookups of their own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrobex.app.R;

/**
 * View binding of the full-screen web page dialog (layout dialog_web), written from its caller
 * WebDialogFragment: the page's web view and the close button.
 */
public final class WebDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView videoView;

  @NonNull
  public final ImageView thumbnail;

  private WebDialogBinding(@NonNull FrameLayout rootView, @NonNull WebView videoView, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent still supplies layout params; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to FrameLayout, so the layout's root must be one.
    return new WebDialogBinding((FrameLayout) root, root.findViewById(R.id.videoView), root.findViewById(R.id.thumbnail));
  }
}
