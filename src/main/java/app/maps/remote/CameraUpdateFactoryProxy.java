package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import binder.BaseProxy;
import binder.ParcelCodecs;

/**
 * Transaction codes follow the remote interface, not the method order here: empty 1, zoom 4,
 * position 7, latLng 8, latLngZoom 9. Changing a code calls a different remote method.
 */
public final class CameraUpdateFactoryProxy extends BaseProxy implements CameraUpdateFactoryDelegate {
   CameraUpdateFactoryProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
   }

   @Override
   public final IObjectWrapper cameraUpdateEmpty() throws RemoteException {
      Parcel reply = this.transactAndReadException(1, this.obtainAndWriteInterfaceToken());
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      // The wrapper is read out before the reply parcel is recycled; the parcel must not be read
      // after this.
      reply.recycle();
      return wrapper;
   }

   @Override
   public final IObjectWrapper cameraUpdateForLatLng(LatLng latLng) throws RemoteException {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ParcelCodecs.writeParcelable(data, latLng);
      Parcel reply = this.transactAndReadException(8, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   @Override
   public final IObjectWrapper cameraUpdateForLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ParcelCodecs.writeParcelable(data, latLng);
      // The remote side reads latLng first and then zoom, so this order has to stay.
      data.writeFloat(zoom);
      Parcel reply = this.transactAndReadException(9, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   @Override
   public final IObjectWrapper cameraUpdateForZoom(float zoom) throws RemoteException {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeFloat(zoom);
      Parcel reply = this.transactAndReadException(4, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   @Override
   public final IObjectWrapper cameraUpdateForPosition(CameraPosition position) throws RemoteException {
      Parcel data = this.obtainAndWriteInterfaceToken();
      ParcelCodecs.writeParcelable(data, position);
      Parcel reply = this.transactAndReadException(7, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }
}
