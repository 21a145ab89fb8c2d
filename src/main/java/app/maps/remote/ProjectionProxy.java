/*
 * Client side of the projection binder interface. fromScreenLocation sends code 1 with the wrapped
 * point, and getVisibleRegion sends code 3 with no arguments. Each decodes a parcelable from the
 * reply with that type's CREATOR before recycling the reply.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

public final class ProjectionProxy extends zza implements ProjectionDelegate {
   ProjectionProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
   }

   @Override
   public final LatLng fromScreenLocation(IObjectWrapper point) throws RemoteException {
      Parcel data = this.zza();
      zzc.zza(data, point);
      Parcel reply = this.zza(1, data);
      // The LatLng is decoded before the reply is recycled, since reading after recycle would use
      // a released parcel.
      LatLng latLng = zzc.zza(reply, LatLng.CREATOR);
      reply.recycle();
      return latLng;
   }

   @Override
   public final VisibleRegion getVisibleRegion() throws RemoteException {
      Parcel reply = this.zza(3, this.zza());
      VisibleRegion region = zzc.zza(reply, VisibleRegion.CREATOR);
      reply.recycle();
      return region;
   }
}
