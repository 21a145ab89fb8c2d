/*
 * Wraps a marker delegate and forwards each getter and setter to it. Every remote call is guarded
 * the same way: a checked RemoteException is rethrown as the unchecked RuntimeRemoteException, so
 * callers handle no checked exceptions. Tags and icons cross the boundary as IObjectWrapper
 * values.
 */
package maps;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zzt;

public final class MarkerHandle {
  private final zzt delegate;

  public LatLng getPosition() {
    try {
      return delegate.getPosition();
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public Object getTag() {
    try {
      // The stored tag comes back through ObjectWrapper.unwrap, reversing the wrap done in setTag.
      return ObjectWrapper.unwrap(delegate.zzk());
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setIcon(WrapperHandle icon) {
    try {
      // A null icon is passed on as null instead of calling getRemote on it, which would fail.
      if (icon == null) {
        delegate.zzg(null);
        return;
      }
      IObjectWrapper remote = icon.getRemote();
      zzt delegate = this.delegate;
      delegate.zzg(remote);
      return;
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public void setPosition(LatLng latlng) {
    if (latlng == null) {
      // Checked locally so a null position never reaches the delegate.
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
      delegate.zze(ObjectWrapper.wrap(o));
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof MarkerHandle)) {
      return false;
    }
    try {
      // Comparison is done by the delegate via zzj on the other handle's delegate; objects that
      // are not a MarkerHandle are unequal without a remote call.
      return delegate.zzj(((MarkerHandle)o).delegate);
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
      return delegate.zzj();
    }
    catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  public MarkerHandle(zzt delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
  }
}
