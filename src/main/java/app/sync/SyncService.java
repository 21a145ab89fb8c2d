/*
 * Declares a time-sync service. reset takes no arguments, while pushSeed and fetchTime take a
 * ClientContext and a VirtualKeyPrivate, and fetchTime delivers one TimeSyncResult as a Single.
 * The three URI constants are relative paths with no scheme or host.
 */
package app.sync;

import io.reactivex.Single;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.library.internal.timesync.TimeSyncResult;

import java.net.URI;

import services.ClientContext;

public interface SyncService {
    public static final URI TIME_STATUS_URI = URI.create("time/st");
    public static final URI TIME_SEED_URI = URI.create("time/seed");
    public static final URI SET_URI = URI.create("se/set");

    void reset();

    void pushSeed(ClientContext bluetoothManager, VirtualKeyPrivate privateKey);

    Single<TimeSyncResult> fetchTime(ClientContext bluetoothManager, VirtualKeyPrivate privateKey);
}
