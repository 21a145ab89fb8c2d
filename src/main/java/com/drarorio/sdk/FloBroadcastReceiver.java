/*
 * Broadcast receiver that records and logs each broadcast, then tries to start FloService. If
 * FloServiceImpl reports ready, it fetches the API URL on a separate thread and waits for it. A
 * successful fetch runs startServiceIfAllowed, which checks the manifest notification resources
 * and the stored preferences before starting the service.
 */
package com.drarorio.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.quarono.error.ServiceException;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;

import logging.Logger2;

import util.ApiUrlFetcher;
import app.util.BuildInfo;
import util.EventWatcher;

import sdk.SdkPreferences;

/**
 * This class will start Flo and ensure that it is running. Also, it logs receipt of the broadcast
 * message.
 *
 */
public class FloBroadcastReceiver extends BroadcastReceiver {

    /**
     * The text depends on the action. ACTION_BOOT_COMPLETED gives "Reboot broadcast received:
     * version …", an unlisted action such as "x" gives "'x' broadcast received: …", and a null
     * action gives "Unknown broadcast received: …".
     */
    private String describeBroadcast(Intent intent) {
        return (intent.getAction() != null ?
                intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED) ? "App update"
                        : intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED) ? "Reboot"
                        : "'" + intent.getAction() + "'"
                : "Unknown") + " broadcast received: version " + BuildInfo.getVersion() + ", " + BuildInfo.getBuildId();
    }

    /**
     * Three gates run in order: notification meta-data, then telematics, then auto-detection. The
     * first one that fails logs a warning and the service is not started.
     */
    private void startServiceIfAllowed(Context context) {
        try {
            FloService.checkNotificationResources(context);
        } catch (FloInvalidParameterException e) {
            Logger2.warn("FloSDKBroadcastReceiver", "Not starting: " + e.getMessage());
            return;
        }
        SdkPreferences preferences = new SdkPreferences(context);
        if (!preferences.isTelematicsEnabled()) {
            Logger2.warn("FloSDKBroadcastReceiver", "Not starting: No telematics context");
        } else if (!preferences.isAutoDetectionEnabled()) {
            Logger2.warn("FloSDKBroadcastReceiver", "Not starting: AS/AS disabled");
        } else {
            EventWatcher.info("Starting service from broadcast receiver");
            Intent callServiceIntent = new Intent(context, FloService.class);
            // From Android O on, startForegroundService is used for the start, and the service
            // then has to promote itself to the foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(callServiceIntent);
            } else {
                context.startService(callServiceIntent);
            }
        }
    }

    private void fetchApiUrlAndStart(final Context context, final String apiUrl) {
        // The first Runnable runs after a successful fetch and the second after a failure. The
        // fetcher returns the thread doing the work.
        Thread t = ApiUrlFetcher.fetch(context, apiUrl, new Runnable() {
            @Override
            public void run() {
                startServiceIfAllowed(context);
            }
        }, new Runnable() {
            @Override
            public void run() {
                Logger2.error("FloSDKBroadcastReceiver", "Not starting: Failed to fetch API URL from '" + apiUrl + "'");
            }
        });
        try {
            // This waits up to 10000 ms. If the fetch is still running after that, the method
            // returns anyway and the callbacks may still run later.
            t.join(10000);
        } catch (InterruptedException e) {
            Logger2.error("FloSDKBroadcastReceiver", "Not starting: Timed out fetching DNS record", e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String msg = describeBroadcast(intent);
        EventWatcher.record(context, msg);
        Logger2.warn("FloSDKBroadcastReceiver", msg);
        // Nothing is fetched or started unless FloServiceImpl.isReady passes.
        if (FloServiceImpl.isReady(context)) {
            try {
                // The stored API key is passed in as the apiUrl argument. A ServiceException
                // thrown while reading it or during the fetch is logged here.
                fetchApiUrlAndStart(context, new SdkPreferences(context).getApiKey());
            } catch (ServiceException e) {
                Logger2.error("FloSDKBroadcastReceiver", "Not starting: Invalid API key");
            }
        } else {
            Logger2.warn("FloSDKBroadcastReceiver", "Not starting: Either not logged in or permissions missing");
        }
    }
}
