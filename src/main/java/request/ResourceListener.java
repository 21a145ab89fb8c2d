/*
 * Per-load listener told of success or failure along with the model and target; each method
 * returns a boolean to its caller.
 */
package request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

public interface ResourceListener<R> {
  boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);

  boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource);
}
