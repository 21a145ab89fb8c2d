/*
 * Wraps a non-null overlay delegate and bases equality and hashing on remote calls to it,
 * rethrowing RemoteException unchecked.
 */
package maps;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zzac;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class OverlayHandle {
    private final zzac delegate;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OverlayHandle)) {
            return false;
        }
        try {
            // Anything not an OverlayHandle is unequal without a remote call; otherwise the two
            // delegates are compared via zza.
            return delegate.zza(((OverlayHandle) o).delegate);
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return delegate.zzj();
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public OverlayHandle(zzac overlay) {
        delegate = Preconditions.checkNotNull(overlay);
    }
}
