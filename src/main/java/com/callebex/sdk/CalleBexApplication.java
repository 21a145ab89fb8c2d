/*
 * Binds the application, in its main process only, to CalleBexService at startup and keeps the
 * bound instance. Callers either read it synchronously through getApi, getBle, getCore and getNfc,
 * which all return the same object, or register a CalleBexServiceCallback. Callbacks wait in a
 * queue until a connection exists, then each is posted once to the main thread and removed. A
 * disconnect clears isBounded and rebinds at once, and notification access passes straight to the
 * base class.
 */
package com.callebex.sdk;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.service.Api;
import com.callebex.sdk.service.Ble;
import com.callebex.sdk.service.Core;
import com.callebex.sdk.service.Nfc;
import com.callebex.sdk.service.CalleBexService;

import java.util.ArrayList;
import java.util.List;

import callebex.CalleBexServiceCallback;

/**
 * Binds to CalleBexService from the main process only and hands the bound service to queued
 * listeners.
 */
public class CalleBexApplication extends KeycoreApplication implements ICalleBexApplication, OtaNotificationInterface {

    private static final String TAG = "CalleBexApplication";

    /**
     * Main-looper handler, so onServiceReady always runs on the main thread whatever thread
     * triggers the dispatch.
     */
    private final Handler handler;

    /**
     * Null until the first successful connection, and while it is null every synchronous getter
     * returns null.
     */
    private CalleBexService mCalleBexService;
    /**
     * Decides whether a newly registered listener is served at once or left queued until
     * onServiceConnected.
     */
    private boolean isBounded;
    /**
     * One-shot listeners still waiting for the service; dispatch removes each one it notifies, so
     * a listener must register again to hear about a later connection.
     */
    private ArrayList<CalleBexServiceCallback> serviceStateListeners;
    private ServiceConnection mConnection;

    public CalleBexApplication() {
        handler = new Handler(Looper.getMainLooper());
        isBounded = false;
        serviceStateListeners = new ArrayList<>();
        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    // A binder from another service type makes this cast throw ClassCastException,
                    // which the catch below logs, leaving the service reference and isBounded
                    // unchanged.
                    CalleBexService.SekorBinder binder = (CalleBexService.SekorBinder) service;
                    if (binder != null) {
                        OtaLogger.log(Log.INFO, TAG, "onServiceConnected()");
                        mCalleBexService = binder.getService();
                        isBounded = true;
                        // The reference and flag are set before dispatching, so any listener
                        // registered from now on is dispatched immediately by setOnListenService.
                        dispatchServiceState();
                    } else {
                        OtaLogger.log(Log.ERROR, TAG, "onServiceConnected() but could not get service instance from IBinder.class");
                    }
                } catch (Exception e) {
                    OtaLogger.log(Log.ERROR, TAG, "onServiceConnected() Binding another service ?");
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Rebinds immediately. mCalleBexService keeps its old reference until the next
                // connection.
                OtaLogger.log(Log.INFO, TAG, "Service has been disconnected, try to reconnect now...");
                isBounded = false;
                boundService();
            }
        };
    }

    private void boundService() {
        // BIND_AUTO_CREATE starts the service if it is not running; the result arrives later
        // through mConnection, not from this call.
        bindService(new Intent(this, CalleBexService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    // Notifies each pending listener once on the main thread, then drops it.
    private void dispatchServiceState() {
        // Loops over a shallow copy because the body removes entries from the real list, which
        // would otherwise throw ConcurrentModificationException.
        for (CalleBexServiceCallback listener : (ArrayList<CalleBexServiceCallback>) serviceStateListeners.clone()) {
            if (listener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // mCalleBexService is read when the posted runnable runs, not when it is
                        // posted.
                        listener.onServiceReady(mCalleBexService);
                    }
                });
                serviceStateListeners.remove(listener);
            } else {
                // A null entry ends the loop, so listeners queued after it stay pending until the
                // next dispatch.
                break;
            }
        }
    }

    /**
     * Returns the cached reference or null, logging an error in the null case; nothing here waits
     * for the binding.
     */
    private CalleBexService getCalleBexService() {
        CalleBexService service = null;
        if (mCalleBexService != null) {
            service = mCalleBexService;
        } else {
            OtaLogger.log(Log.ERROR, TAG, "CalleBexService not yet ready...");
        }
        return service;
    }

    /**
     * Finds this process's name by matching its pid in the running-process list and compares it
     * case-insensitively with the package name. For example, package "com.example" running as
     * "com.example:svc" gives false. If no entry matches the pid, processName stays empty and the
     * comparison fails. A null or empty process list returns true.
     */
    private boolean isApplicationMainProcess() {
        final Context context = getApplicationContext();
        final String packageName = context.getPackageName();
        final int pid = android.os.Process.myPid();
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos =
                activityManager.getRunningAppProcesses();
        if (runningAppProcessInfos != null && !runningAppProcessInfos.isEmpty()) {
            String processName = "";
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfos) {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName;
                    break;
                }
            }
            return packageName.equalsIgnoreCase(processName);
        }
        return true;
    }

    /**
     * Each of the four synchronous getters returns the same CalleBexService instance, viewed
     * through a different interface.
     */
    @Override
    public Api getApi() {
        return getCalleBexService();
    }

    @Override
    public Ble getBle() {
        return getCalleBexService();
    }

    @Override
    public Core getCore() {
        return getCalleBexService();
    }

    @Override
    public Nfc getNfc() {
        return getCalleBexService();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Secondary processes return here, so they neither bind nor queue anything.
        if (!isApplicationMainProcess()) {
            OtaLogger.log(Log.WARN, TAG, "CalleBexApplication detected non regular thread start, not binding again to service");
            return;
        }
        // Queues an internal listener that only logs, so the first connection has at least one
        // entry to dispatch.
        serviceStateListeners.add(new CalleBexServiceCallback() {
            @Override
            public void onServiceReady(CalleBexService calleBexService) {
                OtaLogger.log(Log.WARN, TAG, "onServiceReady()");
            }
        });
        // On a fresh start isBounded is false and this binds; the else branch only matters if a
        // connection already came in.
        if (!isBounded) {
            boundService();
        } else {
            dispatchServiceState();
        }
    }

    @Override
    public void setOnListenService(CalleBexServiceCallback listener) {
        // Null is dropped here, which keeps null out of the queue that dispatch stops on.
        if (listener == null) {
            return;
        }
        serviceStateListeners.add(listener);
        // When not yet bound, the listener just waits in the queue for onServiceConnected.
        if (isBounded) {
            dispatchServiceState();
        }
    }

    @Override
    public void getApi(CalleBexServiceCallback listener) {
        // The getApi, getBle, getCore and getNfc callback overloads are all aliases of
        // setOnListenService. Each listener receives the whole service.
        setOnListenService(listener);
    }

    @Override
    public void getBle(CalleBexServiceCallback listener) {
        setOnListenService(listener);
    }

    @Override
    public void getCore(CalleBexServiceCallback listener) {
        setOnListenService(listener);
    }

    @Override
    public void getNfc(CalleBexServiceCallback listener) {
        setOnListenService(listener);
    }

    @Override
    public Notification getNotification() {
        return super.getNotification();
    }

    @Override
    public void setNotification(Notification notification) {
        super.setNotification(notification);
    }

}
