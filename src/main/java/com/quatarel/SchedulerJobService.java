/*
 * Keeps a group of app services alive through a single JobScheduler job. When the job runs it
 * counts running services whose class names contain "com.drarorio". If fewer than two are found,
 * it looks up this app's receiver for a fixed action, creates it by reflection and calls its
 * onReceive directly. The static scheduleWakeupJob and cancelWakeupJob manage that job under the
 * fixed JOBID, and onStartJob and onStopJob act only on that id.
 */
package com.quatarel;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.quarono.config.TelematicsService;

import logging.Logger2;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SchedulerJobService extends JobService {
    private static final String TAG = "WakeupScheduler";
    /**
     * Shared by scheduling, cancelling and the id checks in onStartJob and onStopJob; only a job
     * with this id is handled as the wakeup job.
     */
    private static final int JOBID = -2121212100;

    /**
     * Creates the receiver through its no-argument constructor and invokes onReceive with this
     * service as context and an empty Intent. Reflection and cast failures are only logged, and
     * the method returns true whether or not the receiver ran.
     */
    private boolean launchReceiver() {
        Logger2.info(TAG, "Launching BroadcastReceiver");
        final String receiverName = getReceiverClassName();
        try {
            Class myClass = Class.forName(receiverName);
            Object object = myClass.newInstance();
            BroadcastReceiver receiver = (BroadcastReceiver) object;
            receiver.onReceive(this, new Intent());
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException cce) {
            Logger2.errorWithCause(TAG, "Failed to restart service, could not reflect into BroadcastReciever", cce);
        }
        return true;
    }

    @SuppressLint("QueryPermissionsNeeded")
    public String getReceiverClassName() {
        // Asks the package manager for every receiver registered for the action, then keeps the
        // class name of a match from this app's own package. If several match, the last one in the
        // list wins.
        final Intent intent = new Intent();
        intent.setAction("com.drarorio.receiver");
        String myName = getPackageName();
        String className = "";
        List<ResolveInfo> resolveInfos =
                getPackageManager().queryBroadcastReceivers(intent, 0);
        for (ResolveInfo info : resolveInfos) {
            String packageName = info.activityInfo.packageName;
            if (packageName.equals(myName)) {
                className = info.activityInfo.name;
            }
        }
        return className;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // jobFinished with true asks JobScheduler to run the job again under its back-off policy,
        // so each run of the wakeup job arranges the next one.
        if (jobParameters.getJobId() == JOBID) {
            if (areServicesRunning()) {
                Logger2.info(TAG, "Already OK");
                jobFinished(jobParameters, true);
                return true;
            } else {
                launchReceiver();
                jobFinished(jobParameters, true);
                return true;
            }
        } else {
            // Any other job id is finished without rescheduling.
            jobFinished(jobParameters, false);
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Only the wakeup job asks to be rescheduled when the system stops it early.
        boolean reschedule = jobParameters.getJobId() == JOBID;
        Logger2.info(TAG, "stop, reschedule? " + reschedule);
        return reschedule;
    }

    /**
     * Integer.MAX_VALUE asks for all running services. The services count as healthy when at least
     * NUM_SERVICES match. For example, one matching service gives 1 < 2, so onStartJob launches
     * the receiver.
     */
    private boolean areServicesRunning() {
        ActivityManager manager =
                (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services =
                manager.getRunningServices(Integer.MAX_VALUE);
        int melvovikServices = 0;
        for (ActivityManager.RunningServiceInfo info : services) {
            String className = info.service.getClassName();
            if (className.contains("com.drarorio")) {
                melvovikServices++;
            }
        }
        final int NUM_SERVICES = 2;
        Logger2.info(TAG, String.format(Locale.ROOT, "%d == %d", NUM_SERVICES, melvovikServices));

        return melvovikServices >= NUM_SERVICES;
    }

    /**
     * Cancels by the fixed id, so it removes the same job that scheduleWakeupJob created.
     */
    public static void cancelWakeupJob(TelematicsService service) {
        JobScheduler scheduler = (JobScheduler) service.getSystemService(JOB_SCHEDULER_SERVICE);
        scheduler.cancel(JOBID);
    }

    public static void scheduleWakeupJob(TelematicsService service) {

        // The api key doubles as the job's component class name below, so an empty key means there
        // is nothing to schedule.
        if(service.getApiKey().isEmpty()) {
            Logger2.warn(TAG, "Scheduler won't schedule a job (no scheduler)");
            return;
        }

        JobScheduler scheduler = (JobScheduler) service.getSystemService(JOB_SCHEDULER_SERVICE);

        // The job cannot start within 15 minutes of scheduling. The override deadline lets it run
        // by 30 minutes even if the device never goes idle.
        long minLatency = TimeUnit.MINUTES.toMillis(15);
        long deadLine = TimeUnit.MINUTES.toMillis(30);

        // Scheduling under the same JOBID replaces any pending wakeup job rather than adding a
        // second one.
        JobInfo.Builder builder = new JobInfo.Builder(JOBID, new ComponentName(service, service.getApiKey()))
                .setRequiresDeviceIdle(true)
                .setMinimumLatency(minLatency)
                .setOverrideDeadline(deadLine);

        try {
            // Any result other than RESULT_SUCCESS is logged together with its code.
            int result = scheduler.schedule(builder.build());
            if (result == JobScheduler.RESULT_SUCCESS) {
                Logger2.info(TAG, "Scheduled wakeup job successfully");
            } else {
                Logger2.info(TAG, String.format(Locale.ROOT, "Failed to schedule job (code: %d)", result));
            }
        } catch (IllegalArgumentException iae) {
            Logger2.error(TAG, String.format(Locale.ROOT, "Could not schedule job (is %s in the manifest?)", service.getApiKey()));
        }
    }
}
