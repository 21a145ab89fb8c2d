/*
 * Remote callback handed a clicked marker; it answers with a boolean.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzt;

public interface OnMarkerClickListener extends IInterface {
    boolean onMarkerClick(zzt marker) throws RemoteException;
}
