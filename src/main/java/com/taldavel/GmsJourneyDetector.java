/*
 * Starts and stops GMS activity recognition, with results delivered to the given callback through
 * an ActivityRecognitionReceiver. start creates and registers the receiver, then requests updates
 * every SharedConstants.wakeupIntervalMillis using the receiver's PendingIntent. stop removes the
 * updates with a matching PendingIntent, unregisters the receiver and clears it.
 */
package com.taldavel;

import android.content.Context;

import javax.inject.Inject;

import app.network.SharedConstants;
import logging.Logger2;
import activity.ActivityDetectionCallback;
import activity.ActivityDetector;
import com.google.android.gms.location.ActivityRecognition;

/**
 * Detects activities using the Google Play Services (GMS) activity recognition.
 */
public class GmsJourneyDetector implements ActivityDetector {
    private ActivityRecognitionReceiver receiver = null;

    @Inject
    GmsJourneyDetector() {
    }

    @Override
    public void start(Context context, ActivityDetectionCallback callback) {
        // Create the broadcast receiver to receive ActivityDetection callbacks from GMS
        this.receiver = new ActivityRecognitionReceiver(context, callback);

        // Start detecting the user's journey
        boolean isCompleted = ActivityRecognition.getClient(context)
            .requestActivityUpdates(SharedConstants.wakeupIntervalMillis, this.receiver.createPendingIntent(context))
            .addOnSuccessListener(GmsJourneyDetector::onRequestSuccess)
            .addOnFailureListener(e -> onRequestFailure(callback, e))
            .isComplete();

        // isComplete is read right after the request is issued, before the listeners run. An
        // unfinished task is logged as requested and an already finished one as failed or
        // cancelled, while the real outcome is reported by the listeners.
        if (!isCompleted)
            Logger2.info("GmsJourneyDetection", "Activity updates requested");
        else
            Logger2.error("GmsJourneyDetection", "Request for activity updates failed/cancelled");
    }

    @Override
    public void stop(Context context) {
        if (this.receiver != null) {
            // Stop the journey detector
            ActivityRecognition.getClient(context)
                    .removeActivityUpdates(this.receiver.createPendingIntent(context))
                    .addOnSuccessListener(GmsJourneyDetector::onRemoveSuccess)
                    .addOnFailureListener(GmsJourneyDetector::onRemoveFailure);
            // Unregister the broadcast receiver
            this.receiver.unregister(context);
        }
        // Cleared so that a repeated stop, or a stop before any start, does nothing.
        this.receiver = null;
    }

    /**
     * A failed request is logged and passed to the callback, while failures to remove updates are
     * only logged.
     */
    private static void onRequestFailure(ActivityDetectionCallback callback, Exception e) {
        Logger2.error("GmsJourneyDetection", "Failure when requesting activity updates", e);
        callback.onFailure(e);
    }

    private static void onRequestSuccess(Void unused) {
        Logger2.info("GmsJourneyDetection", "Successfully requested activity updates");
    }

    private static void onRemoveFailure(Exception e) {
        Logger2.error("GmsJourneyDetection", "Failure when removing activity updates");
    }

    private static void onRemoveSuccess(Void unused) {
        Logger2.info("GmsJourneyDetection", "Successfully removed activity updates");
    }
}
