package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import binder.BaseProxy;
import binder.ParcelCodecs;

/**
 * Transaction codes are fixed by the remote interface: fromScreenLocation 1, getVisibleRegion 3.
 */
public final class ProjectionProxy extends BaseProxy implements ProjectionDelegate {
   ProjectionProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
   }

   @Override
   public final LatLng fromScreenLocation(IObjectWrapper point) throws RemoteException {
      Parcel data = this.obtainAndWriteInterfaceToken();
      // The point goes as a binder, not as a parcelable value.
      ParcelCodecs.writeStrongBinder(data, point);
      Parcel reply = this.transactAndReadException(1, data);
      LatLng latLng = (LatLng)ParcelCodecs.createParcelable(reply, LatLng.CREATOR);
      reply.recycle();
      return latLng;
   }

   @Override
   public final VisibleRegion getVisibleRegion() throws RemoteException {
      // Only the interface token is sent.
      Parcel reply = this.transactAndReadException(3, this.obtainAndWriteInterfaceToken());
      VisibleRegion region = (VisibleRegion)ParcelCodecs.createParcelable(reply, VisibleRegion.CREATOR);
      reply.recycle();
      return region;
   }
}
