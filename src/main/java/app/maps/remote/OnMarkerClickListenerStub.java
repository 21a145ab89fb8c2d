/*
 * Receiving side of the marker click callback: code 1 reads the marker binder, calls onMarkerClick
 * and writes its boolean back, and any other code returns false.
 */
package app.maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzu;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnMarkerClickListenerStub extends zzb implements OnMarkerClickListener {
   public OnMarkerClickListenerStub() {
      super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = false;
      if(code == 1) {
         zzt marker = zzu.zzg(data.readStrongBinder());
         data.enforceNoDataAvail();

         boolean consumed = this.onMarkerClick(marker);
         // The exception header goes before the boolean because the caller reads the reply in that
         // order; for example, a true result yields a clean header followed by true.
         reply.writeNoException();
         zzc.writeBoolean(reply, consumed);
         handled = true;
      }

      return handled;
   }
}
