/*
 * Receives a load's outcome, either the ready resource with its data source or the failure, and
 * exposes a lock object.
 */
package request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.value.TypedValueSource;

public interface ResourceCallback {

  void onResourceReady(TypedValueSource<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

  void onLoadFailed(GlideException e);

  Object getLock();
}
