package maps;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import checks.DialogChecks;
import delegates.MarkerDelegate;

/**
 * Wraps a marker delegate; every RemoteException is rethrown as the unchecked
 * RuntimeRemoteException.
 */
public final class MarkerHandle {
  private final MarkerDelegate delegate;

  public LatLng getPosition() {
    try {
      return delegate.getPosition();
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Unwraps what setTag wrapped.
   */
  public Object getTag() {
    try {
      return ObjectWrapper.unwrap(delegate.getTagWrapper());
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setIcon(WrapperHandle icon) {
    try {
      // A null icon passes null to the delegate instead of dereferencing icon.
      if (icon == null) {
        delegate.setIcon(null);
        return;
      }
      IObjectWrapper remote = icon.getRemote();
      MarkerDelegate delegate = this.delegate;
      delegate.setIcon(remote);
      return;
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setPosition(LatLng latlng) {
    // Null is rejected before any remote call.
    if (latlng == null) {
      throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }

    try {
      delegate.setPosition(latlng);
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setTag(Object o) {
    try {
      // Any object, null included, is wrapped before crossing to the delegate.
      delegate.setTag(ObjectWrapper.wrap(o));
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public boolean equals(Object o) {
    // Null and other types give false without a remote call.
    if (!(o instanceof MarkerHandle)) {
      return false;
    }
    try {
      return delegate.isEqualTo(((MarkerHandle)o).delegate);
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setAlpha(float alpha) {
    try {
      delegate.setAlpha(alpha);
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public int hashCode() {
    try {
      return delegate.getHashCode();
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public MarkerHandle(MarkerDelegate delegate) {
    // The delegate must be non-null.
    this.delegate = DialogChecks.requireNonNull(delegate);
  }
}
