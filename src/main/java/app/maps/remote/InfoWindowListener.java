package app.maps.remote;

import android.os.IInterface;

/**
 * Binder listener that MapDelegate.setOnInfoWindowClickListener hands to the remote map.
 */
public interface InfoWindowListener extends IInterface {
}
