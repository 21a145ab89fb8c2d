/*
 * Client side of the camera update factory binder interface. Each method packs its arguments into
 * a request parcel, sends it with a fixed transaction code and unwraps the single binder in the
 * reply as an IObjectWrapper. The codes are 1 for no argument, 4 for zoom, 7 for position, 8 for a
 * coordinate and 9 for a coordinate plus zoom. Codes and argument order must match the side named
 * by the descriptor string.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class CameraUpdateFactoryProxy extends zza implements CameraUpdateFactoryDelegate {
   /**
    * Package-private, so only classes in this package wrap a binder with it.
    */
   CameraUpdateFactoryProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
   }

   @Override
   public final IObjectWrapper cameraUpdateEmpty() throws RemoteException {
      Parcel reply = this.zza(1, this.zza());
      // The reply is recycled only after its binder is read; the returned wrapper holds the
      // binder, not the parcel.
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   @Override
   public final IObjectWrapper cameraUpdateForLatLng(LatLng latLng) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, latLng);
      Parcel reply = this.zza(8, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   @Override
   public final IObjectWrapper cameraUpdateForLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, latLng);
      // Zoom is written after the coordinate, the order in which the receiving side reads them.
      data.writeFloat(zoom);
      Parcel reply = this.zza(9, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   @Override
   public final IObjectWrapper cameraUpdateForZoom(float zoom) throws RemoteException {
      Parcel data = this.zza();
      data.writeFloat(zoom);
      Parcel reply = this.zza(4, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   @Override
   public final IObjectWrapper cameraUpdateForPosition(CameraPosition position) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, position);
      Parcel reply = this.zza(7, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }
}
