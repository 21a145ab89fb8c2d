/*
 * Runs queue work on a bounded thread pool: auth tasks, transaction wrappers being sent or
 * retried, and error callbacks. After onFlush shuts the pool down, every later dispatch returns
 * without running anything.
 */
package com.api.queue;

import android.util.Log;

import api.core.ApiManager;

import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Dispatches API transaction requests to a thread pool, via the {@link ApiTransactionQueue}
 */
class ApiDispatcher implements TransactionQueueListener
{
	private final ThreadPoolExecutor executor;

	ApiDispatcher()
	{
		// create the thread pool with a fixed size
		LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(128);
		// Core and maximum are both sixteen threads, with a 128-slot queue. When all 16 threads
		// are busy and 128 tasks are waiting, execute rejects the next task through the executor's
		// default handler. Because core threads may time out, an idle thread ends after one day.
		executor = new ThreadPoolExecutor(16, 16, 1, TimeUnit.DAYS, queue);

		// allow core pool threads to time-out
		executor.allowCoreThreadTimeOut(true);
	}

	@Override
	public void onFlush()
	{
		ApiManager.log(Log.INFO, "ApiDispatcher", "Shutting down");
		executor.shutdown();
	}

	void dispatchError(ApiTransactionWrapper wrapper, Throwable error)
	{
		try
		{
			// An exception from the callback is logged here instead of escaping the pool task.
			wrapper.getTransaction().onError(error);
		}
		catch(Exception ex)
		{
			ApiManager.logError(Log.ERROR, "ApiDispatcher", "Exception thrown from onError", ex);
		}
	}

	@Override
	public void onAuth(AuthRequestWrapper task)
	{
		if (executor.isShutdown())
		{
			return;
		}
		executor.execute(task);
	}

	@Override
	public void onError(final ApiTransactionWrapper wrapper, final Throwable error)
	{
		if (executor.isShutdown())
		{
			return;
		}
		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				dispatchError(wrapper, error);
			}
		});
	}

	@Override
	public void onRetry(ApiTransactionWrapper wrapper)
	{
		if (executor.isShutdown())
		{
			return;
		}
		executor.execute(wrapper);

		ApiManager.logDebug("ApiDispatcher", String.format(Locale.getDefault(),
				"Size: %d/%d - Queued: %d - Completed: %d", executor.getPoolSize(), executor.getLargestPoolSize(),
				executor.getQueue().size(), executor.getCompletedTaskCount()));
	}
}
