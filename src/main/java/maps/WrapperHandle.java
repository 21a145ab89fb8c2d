/*
 * Holds a non-null IObjectWrapper, such as one made by BitmapDescriptors.fromBitmap and passed to
 * MarkerHandle.setIcon.
 */
package maps;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.common.internal.Preconditions;

public final class WrapperHandle {
  private final IObjectWrapper remote;

  public WrapperHandle(IObjectWrapper remote) {
    this.remote = Preconditions.checkNotNull(remote);
  }

  public final IObjectWrapper getRemote() {
    return remote;
  }
}
