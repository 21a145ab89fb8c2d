/*
 * Turns Wi-Fi network-state broadcasts into upload triggers, rate-limited by a persisted
 * timestamp. onReceive reads the active network and maps the broadcast action to a group.
 * logDecision honors the broadcast only for an active Wi-Fi network that is connected or
 * connecting during a network-state change. resetSyncState then passes the shouldHonorTrigger
 * throttle and calls triggerUploads(false) on the service core's uploader. A single static
 * instance is registered and unregistered through the static methods, with the last honored time
 * kept in PersistentCacheManager under SYNC_TRIGGER_ACTION.
 */
package com.quatarel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import app.secure.PersistentCacheManager;
import com.quarono.config.TelematicsService;
import logging.Logger2;
import app.network.SharedConstants;

public class SyncTriggerReceiver extends BroadcastReceiver {
    private static String TAG = "SyncTriggerBroadcastReceiver";
    /**
     * registerReceiver creates this only when it is null, so the service given on the first call
     * stays bound. Calling createInstance directly replaces it.
     */
    private static SyncTriggerReceiver instance;
    private TelematicsService service;
    private static String SYNC_TRIGGER_ACTION = "com.drarorio.flo" + ".sync_trigger_latest";
    //Time of the last honored trigger; also persisted in the cache under SYNC_TRIGGER_ACTION
    private long lastTriggerTime = 0L;

    /**
     * Only NETWORK_STATE_CHANGED_ACTION maps to GROUP_WIFI; every other action becomes
     * GROUP_UNDETECTED.
     */
    public enum NetworkActionGroup {
        GROUP_WIFI,
        GROUP_UNDETECTED
    }

    private NetworkActionGroup toActionGroup(final String action){
            if(action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION))
                return NetworkActionGroup.GROUP_WIFI;
            else
                return NetworkActionGroup.GROUP_UNDETECTED;

    }

    /**
     * The throttle runs first. An honored trigger therefore records its time even when the service
     * or core is null and no upload starts.
     */
    private void resetSyncState() {
        if (!shouldHonorTrigger()) return;
        if (service == null) return;
        TelematicsController core = service.getCore();
        if (core == null) return;
        core.getUploader().triggerUploads(false);
    }

    /**
     * Diagnostics come from the broadcast's extras and are wrapped in a catch of Throwable, so
     * missing extras only log. The honor decision itself uses ninfo, the active network, not the
     * extra.
     */
    private void logDecision(String typeName, boolean isConnectedOConnecting, NetworkActionGroup ac, Intent intent, NetworkInfo ninfo) {
        String diags = "";
        try {
            //This only makes sense in the context of a network state change
            final NetworkInfo ni =  intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            NetworkInfo.DetailedState extra = ni.getDetailedState();
            String info = ni.getExtraInfo();
            String reason = ni.getReason();
            String bssid = intent.getStringExtra(WifiManager.EXTRA_BSSID);
            diags = "ds: " + extra + " ei:" + info + " er:" + reason + " bssid:" + bssid;
        }catch(Throwable t) {
            Logger2.debugWithCause(TAG, "FLO-650 error ", t);
        }
        if(ninfo.getType() == ConnectivityManager.TYPE_WIFI && isConnectedOConnecting  && ac == SyncTriggerReceiver.NetworkActionGroup.GROUP_WIFI) {
            Logger2.debug(TAG, "FLO-650 honored sync trigger details name: " + typeName + " connectedOConnecting " + isConnectedOConnecting + " actiongroup " + ac + " diags " + diags);
            resetSyncState();
        }else{
            Logger2.debug(TAG, "FLO-650 ignored sync trigger details name: " + typeName + " connectedOConnecting " + isConnectedOConnecting + " actiongroup " + ac + " diags" + diags);
        }
    }

    public SyncTriggerReceiver(TelematicsService service) {
        this.service = service;
    }

    public static void createInstance(TelematicsService service){
        if(service == null)return;
        instance = new SyncTriggerReceiver(service);
    }

    /**
     * Registers only for NETWORK_STATE_CHANGED_ACTION. Registration failures are logged rather
     * than thrown.
     */
    public static void registerReceiver(TelematicsService service){
        if(service == null)return;
        final boolean createInstance = instance == null;
        if(createInstance){ createInstance(service);}
        IntentFilter st = new IntentFilter();
        st.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        try{service.registerReceiver(instance, st);}
        catch(Exception ex){
            Logger2.debug(TAG, "Could not register stb");
        }
    }

    /**
     * The persisted time is read first, so the throttle holds across restarts. If the read fails,
     * the previous in-memory value is used. A stored 0 counts as never triggered.
     */
    private boolean shouldHonorTrigger() {
        long now = System.currentTimeMillis();
        //Get latest persisted value
        try {
            lastTriggerTime = (Long) PersistentCacheManager.getInstanceFor(service.getCore()).getLong(SYNC_TRIGGER_ACTION, 0);
        } catch (Exception ex) {
            Logger2.debug(TAG, "Failed to retrieve last sync trigger time");
        }

        final boolean firstSync = lastTriggerTime == 0L;

        // The first trigger is honored and its time is persisted.
        if (firstSync) {
            lastTriggerTime = now;
            try {
                PersistentCacheManager.getInstanceFor(service.getCore()).putLong(SYNC_TRIGGER_ACTION, lastTriggerTime);
            } catch (Exception ex) {
                Logger2.debug(TAG, "Failed to store last sync trigger time");
            }
            Logger2.debug(TAG, "FLO-650 First SyncTrigger, honoring");
            return true;
        }

        long elapsed = now - lastTriggerTime;

        final long TIME_TO_WAIT = SharedConstants.journeyMaxMillis;

        // The comparison is strict. If the last honored trigger was at t and the wait is W, a
        // trigger at t+W is rejected and one at t+W+1 ms is honored. A clock set backwards gives a
        // negative elapsed time, which is also rejected.
        if (elapsed > TIME_TO_WAIT) {
            Logger2.debug(TAG, "FLO-650 Waited long enough, honoring");
            lastTriggerTime = now;
            try {
                PersistentCacheManager.getInstanceFor(service.getCore()).putLong(SYNC_TRIGGER_ACTION, lastTriggerTime);
            } catch (Exception ex) {
                Logger2.debug(TAG, "Failed to retrieve last sync trigger time");
            }
            return true;
        }
        Logger2.debug(TAG, "FLO-650 rapid switches, not honoring");
        return false;
    }

    /**
     * Does nothing if no instance was ever created. The instance is kept afterwards, so a later
     * registerReceiver reuses it.
     */
    public static void unregisterReceiver(TelematicsService service){
        if(service == null)return;
        if(instance == null){ return; }
        try{service.unregisterReceiver(instance); }
        catch(Exception ex){
            Logger2.debug(TAG, "err unr st");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The active network is looked up before the intent is checked. With no active network or
        // a null intent, the broadcast is dropped silently.
        final ConnectivityManager cm =  (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ninfo = cm.getActiveNetworkInfo();
        if(ninfo == null)                   return;
        if(intent == null)                  return;
        final SyncTriggerReceiver.NetworkActionGroup ac = toActionGroup(intent.getAction());
        logDecision(ninfo.getTypeName(), ninfo.isConnectedOrConnecting(), ac, intent, ninfo);
    }
}
