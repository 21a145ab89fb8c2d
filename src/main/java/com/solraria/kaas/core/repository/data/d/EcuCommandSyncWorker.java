package com.solraria.kaas.core.repository.data.d;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.security.core.KeyCoreRepository;
import com.solraria.kaas.logging.Plop;

import java.util.List;

import javax.inject.Inject;

/**
 * Handles the ecu command synchronization procedure with the backend.
 */
public class EcuCommandSyncWorker extends RxWorker {
	
	private EcuCommandRepository repository;
	
	/**
	 * restApi is set by field injection. Its base URL and credentials are changed before each key
	 * core synchronization.
	 */
	@Inject
	RestApi restApi;
	
	/**
	 * This task runs when a synchronization job is scheduled.
	 *
	 * @return The work result as a single.
	 */
	@Override
	public Single<ListenableWorker.Result> createWork() {
		
		// 1. Request all the ECU Commands from Cache
		final Boolean keyCore = KeyCoreRepository.isSessionOpen(getApplicationContext());
		// The keyCore flag is read once, before the cache query, and handed on with the command
		// list.
		return repository.getAll()
						 .flatMap(ecuCommandList -> syncEcuCommands(keyCore, ecuCommandList));
	}
	
	protected EcuCommandSyncWorker() {
		
		super(null, null);
	}

	/**
	 * The constructor WorkManager calls; the repository and the REST client come from the
	 * RepositoryFactory that scheduled this work.
	 */
	public EcuCommandSyncWorker(Context context, WorkerParameters workerParams) {
		super(context, workerParams);
		repository = RepositoryFactory.INSTANCE.getEcuCommandRepository();
		restApi = RepositoryFactory.INSTANCE.getRestApi();
	}
	
	/**
	 * Synchronize ecu commands with the backend if there are any and keycore credentials exist.
	 *
	 * @param keyCore          A hasKeyCore flag.
	 * @param ecuCommandEntity The ecu command list from the cache.
	 *
	 * @return A synchronize ecu commands result task as single.
	 *
	 * @throws Exception If the synchronization fails.
	 */
	private SingleSource syncEcuCommands(final Boolean keyCore, final List ecuCommandEntity) throws Exception {
		
		final SingleSource syncWorkerResult;
		
		// 2. If we have entries for ecu commands we will synchronize.
		//    If there are neither entries nor key core credentials we will Unschedule the periodic Sync Up Job.
		if (ecuCommandEntity != null && !ecuCommandEntity.isEmpty()) {
			// 3. Check -> Ecu Commands
			if (keyCore) {
				// 4. KeyCore Check -> Ecu Commands
                Plop.i(" syncUpEcuCommands KeyCore and Ecu");
				// Key core presence is checked again here. If credentials are gone by now, the success()
				// result is returned and restApi is left untouched.
				if (!KeyCoreRepository.isSessionOpen(getApplicationContext())) {
					syncWorkerResult = Single.just(ListenableWorker.Result.success());
				} else {
					// Ecu Command Synchronization Job - > Run
					restApi.baseUrl(KeyCoreRepository.getUrl(getApplicationContext()));
					restApi.setAuthentication(KeyCoreRepository.getApiKey(getApplicationContext()), KeyCoreRepository.getSecretKey(getApplicationContext()));
					syncWorkerResult = repository.isAvailable().map(success -> toWorkerResult(success));
				}
			} else {
				// 4. NoKeyCore -> Ecu Commands
                Plop.i(" syncUpEcuCommands NoKeyCore and Ecu");
				syncWorkerResult = Single.just(ListenableWorker.Result.success());
			}
		} else {
			if (keyCore) {
                Plop.i(" syncUpEcuCommands KeyCore and NoEcu case");
				// With key core credentials but no commands, the periodic job stays scheduled.
				syncWorkerResult = Single.just(ListenableWorker.Result.success());
			} else {
            Plop.i(" syncUpEcuCommands NoKeyCore and NoEcu");
			// This constructor runs dependency injection and fetches the WorkManager.
			final EcuCommandSyncScheduler scheduler = new EcuCommandSyncScheduler();
			// 5. NoEcuCommands -> Unschedule Ecu Command Synchronization Job
            Plop.d("Removing the Ecu Command Synchronization Up Periodic Job");
			// Only the no-commands, no-key-core branch reaches this. It passes the same unique
			// name that schedulePeriodicSync enqueues under.
			scheduler.workManager.cancelUniqueWork(EcuCommandSyncScheduler.ECU_COMMAND_PERIODIC_SYNCHRONIZATION);
			syncWorkerResult = Single.just(ListenableWorker.Result.success());
			}
		}
		
		return syncWorkerResult;
	}
	
	/**
	 * Map a synchronization success flag to a worker result.
	 *
	 * @param success Success flag.
	 *
	 * @return The work result.
	 *
	 * @throws Exception If the mapping fails.
	 */
	private static ListenableWorker.Result toWorkerResult(final Boolean success) throws Exception {
		
		// A null flag throws NullPointerException on unboxing. true maps to success() and false maps to
		// retry().
		if (success) {
			return ListenableWorker.Result.success();
		} else {
			return ListenableWorker.Result.retry();
		}
	}
}
