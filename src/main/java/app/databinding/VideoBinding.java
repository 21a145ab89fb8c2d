/*
 * Pairs an ImageView and a VideoView with a nullable video URL string set through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VideoView videoView;

  protected String videoUrl;

  protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.videoView = videoView;
  }

  /**
   * Receives only the string; nothing in this class passes it to videoView or starts playback.
   */
  public abstract void setVideoUrl(@Nullable String videoUrl);
}
