package request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import target.LoadTarget;

/**
 * Receives the outcome of a load for a target: success with its data source, or failure.
 */
public interface ResourceListener<R> {
  boolean onResourceReady(R resource, Object model, LoadTarget<R> target, DataSource dataSource, boolean isFirstResource);

  boolean onLoadFailed(GlideException e, Object model, LoadTarget<R> target, boolean isFirstResource);
}
