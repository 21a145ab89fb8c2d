package app.maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseStub;
import binder.MarkerDelegate;
import binder.MarkerDelegateStub;
import binder.ParcelCodecs;

public abstract class OnMarkerClickListenerStub extends BaseStub implements OnMarkerClickListener {
   public OnMarkerClickListenerStub() {
      super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = false;
      // Only code 1 is handled; any other returns false.
      if(code == 1) {
         MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
         ParcelCodecs.enforceNoDataAvail(data);

         boolean consumed = this.onMarkerClick(marker);
         reply.writeNoException();
         // The result comes after the no-exception header, in the order the caller reads it.
         ParcelCodecs.writeBoolean(reply, consumed);
         handled = true;
      }

      return handled;
   }
}
