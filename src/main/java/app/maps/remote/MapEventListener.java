package app.maps.remote;

import android.os.IInterface;

/**
 * Binder listener that MapDelegate.setOnMapLongClickListener hands to the remote map.
 */
public interface MapEventListener extends IInterface {
}
