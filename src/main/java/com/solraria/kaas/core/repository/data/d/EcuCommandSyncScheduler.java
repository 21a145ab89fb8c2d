/*
 * Schedules EcuCommandSyncWorker through WorkManager in two ways: a daily periodic run and an
 * on-demand one-time run. Both runs need a connected network. Each is enqueued as unique work
 * under its own name with a REPLACE policy, so at most one of each kind is queued. The worker
 * cancels the periodic job by its unique name through this class's workManager field.
 */
package com.solraria.kaas.core.repository.data.d;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.solraria.kaas.logging.Plop;

import di.RepositoryLocator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A class that handles the periodic and the immediate ecu command synchronization using the WorkManager.
 */
public final class EcuCommandSyncScheduler {
	
	/**
	 * Used as both the unique work name and the tag of the periodic request. The worker cancels
	 * the job by this name.
	 */
	public static final String ECU_COMMAND_PERIODIC_SYNCHRONIZATION = "ECU_COMMAND_PERIODIC_SYNCHRONIZATION";
	public static final String ECU_COMMAND_SYNCHRO_IMMEDIATE = "ECU_COMMAND_SYNCHRO_IMMEDIATE";
	@Inject
	Context context;

	/**
	 * Package-private so that EcuCommandSyncWorker can reach it directly to cancel work.
	 */
	WorkManager workManager = null;
	
	public EcuCommandSyncScheduler() {
		RepositoryLocator.getComponent().bindSharedDeviceId(this);
		// WorkManager.getInstance reads the context field at this point, so the locator call on
		// the line above has to have set it. Setting context later does not change workManager.
		workManager = WorkManager.getInstance(context);
	}
	
	/**
	 * Schedule the periodic synchronization job, replacing an existing one.
	 * It runs daily on a connected network after an initial delay of 12 hours.
	 */
	public final void schedulePeriodicSync() {
		Plop.d("Submitting the Ecu Command Synchronization Up Job");

		final Constraints constraints = new Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED)
				.build();
		// A one-day interval with a three-hour flex lets each run happen within the last three
		// hours of its 24-hour period. The first run is delayed by 12 hours.
		final PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(
				EcuCommandSyncWorker.class,
                1, TimeUnit.DAYS,
                3, TimeUnit.HOURS)
				.setConstraints(constraints)
				.setInitialDelay(12, TimeUnit.HOURS)
				.addTag(ECU_COMMAND_PERIODIC_SYNCHRONIZATION)
				.build();
		//schedule the periodic sync
		workManager.enqueueUniquePeriodicWork(ECU_COMMAND_PERIODIC_SYNCHRONIZATION, ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
	}

    public final void runImmediateSync() {
        Plop.d("Running the Ecu Command Synchronization Up Job");

        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // A one-time run with no delay. It still waits for a network connection, and REPLACE
        // discards any pending immediate run of the same name.
        final OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(
                EcuCommandSyncWorker.class
        )
                .setConstraints(constraints)
                .addTag(ECU_COMMAND_SYNCHRO_IMMEDIATE)
                .build();
        //schedule the immediate sync
        workManager.enqueueUniqueWork(ECU_COMMAND_SYNCHRO_IMMEDIATE, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }
}
