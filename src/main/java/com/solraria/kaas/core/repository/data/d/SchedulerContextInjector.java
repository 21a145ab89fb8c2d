package com.solraria.kaas.core.repository.data.d;

import android.content.Context;


/**
 * Injects the Context instance into the scheduler.
 */
public final class SchedulerContextInjector {
	
	/**
	 * The scheduler's context field is package-private, so this injector must stay in the same
	 * package.
	 */
	public static void injectContext(EcuCommandSyncScheduler scheduler, Context context) {
		
		scheduler.context = context;
	}
}
