/*
 * Receiving side of the map-ready callback: dispatchTransaction decodes transaction code 1 into a
 * MapDelegate and calls the subclass's onMapReady, and any other code returns false.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnMapReadyCallbackStub extends zzb implements OnMapReadyCallback {
   public OnMapReadyCallbackStub() {
      super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = false;
      if(code == 1) {
         MapDelegate map;
         IBinder binder = data.readStrongBinder();
         // A null binder reaches onMapReady as a null map.
         if(binder == null) {
            map = null;
         } else {
            // A binder that lives in this process yields its local MapDelegate directly; any other
            // binder is wrapped in a MapDelegateProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if(localInterface instanceof MapDelegate) {
               map = (MapDelegate)localInterface;
            } else {
               map = new MapDelegateProxy(binder);
            }
         }
         // Throws if unread bytes remain after the binder, so a caller that sends extra arguments
         // fails here.
         data.enforceNoDataAvail();

         this.onMapReady(map);
         reply.writeNoException();
         handled = true;
      }

      return handled;
   }
}
