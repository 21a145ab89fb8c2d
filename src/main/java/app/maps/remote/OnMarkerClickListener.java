package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import binder.MarkerDelegate;

public interface OnMarkerClickListener extends IInterface {
    /**
     * The returned value goes back to the remote caller in the reply.
     */
    boolean onMarkerClick(MarkerDelegate marker) throws RemoteException;
}
