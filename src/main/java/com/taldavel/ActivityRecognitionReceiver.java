/*
 * Receives Google Play Services activity recognition broadcasts and forwards them to an
 * ActivityDetectionCallback as a map from DetectedActivity2 to confidence. The constructor
 * registers the receiver for an action built from the app's package name. createPendingIntent
 * builds a broadcast Intent with that same action and package for GMS to fire, which is how
 * results reach onReceive. unregister first swaps in a NullActivityDetectionCallback and then
 * unregisters.
 */
package com.taldavel;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import activity.DetectedActivity2;
import logging.Logger2;
import activity.ActivityDetectionCallback;
import activity.NullActivityDetectionCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A receiver that gets broadcast with activity detection results from GMS activity recognition.
 */
public class ActivityRecognitionReceiver extends BroadcastReceiver {
    private final String tag = "ActivityRecognitionReceiver";

    private ActivityDetectionCallback callback;

    /**
     * Registering in the constructor means the receiver listens as soon as it exists. On API 33
     * and later it is registered with RECEIVER_NOT_EXPORTED.
     */
    public ActivityRecognitionReceiver(Context context, ActivityDetectionCallback callback) {
        this.callback = callback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, createIntentFilter(context), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, createIntentFilter(context));
        }
    }

    /**
     * Maps each GMS activity type to the DetectedActivity2 constant at the same ordinal, so type 3
     * becomes values()[3]. Types at or beyond the enum's size are logged and skipped. If a type
     * appears twice, the later confidence replaces the earlier one.
     */
    private Map<DetectedActivity2, Integer> convertActivities(List<DetectedActivity> detectedActivities) {
        Map<DetectedActivity2, Integer> activities = new HashMap<>();

        for (DetectedActivity detectedActivity : detectedActivities) {
            if (DetectedActivity2.values().length > detectedActivity.getType())
                activities.put(DetectedActivity2.values()[detectedActivity.getType()], detectedActivity.getConfidence());
            else
                Logger2.warn(tag, String.format(Locale.ROOT, "Could not convert detected activity (%d) to activity type",
                        detectedActivity.getType()));
        }

        return activities;
    }

    /**
     * Every call builds an equal Intent with request code 1, so the PendingIntent used to remove
     * updates matches the one used to request them. From API 31 a mutability flag must be given,
     * and FLAG_MUTABLE lets GMS add its result to the Intent.
     */
    public PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(buildAction(context))
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 1, intent, flags);
    }

    public void unregister(Context context) {
        // Replaced before unregistering, so a broadcast that still arrives no longer reaches the
        // caller's callback.
        this.callback = new NullActivityDetectionCallback();

        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is logged and ignored here.
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            Logger2.debug(tag, "Benign - unregistered without being registered");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Check the intent for the result
        if (!ActivityRecognitionResult.hasResult(intent)) {
            Logger2.warn(tag, "No result attached");
            return;
        }

        // Validate the result and report the detected activities to the callback otherwise
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        if (result == null || result.getProbableActivities() == null) {
            Logger2.warn(tag, "Invalid result received");
            return;
        }

        // Log, convert and report the result
        List<DetectedActivity> detectedActivities = result.getProbableActivities();
        Logger2.info(tag, "Valid result received (" + detectedActivities.size() + " entries)");
        Logger2.debug(tag, "Detected activities: " + detectedActivities);
        Map<DetectedActivity2, Integer> activities = convertActivities(detectedActivities);
        callback.onActivitiesDetected(activities);
    }

    private IntentFilter createIntentFilter(Context context) {
        return new IntentFilter(buildAction(context));
    }

    private String buildAction(Context context) {
        return String.format(Locale.ROOT, "com.drarorio.flo.gmsautostart.%s", context.getPackageName());
    }
}
