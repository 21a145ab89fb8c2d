/*
 * Client front end that turns public calls and transaction callbacks into ApiEvent messages posted
 * to an ApiThreadHandler, which passes them to an ApiEventProcessor. The constructor wires the
 * chain: an ApiDispatcher, then an ApiTransactionQueue that reports back to this object as its
 * TransactionHost, then the event processor, which shares the same AuthProviderHolder. Requests
 * enter through onRequest, usually from executeTransaction. That call blocks the caller in a
 * BlockingTransaction until the transaction answers or the wait times out. No auth or transaction
 * callback is handled here: each one only posts its event, so every state change happens where the
 * processor consumes the event.
 */
package com.api.queue;

import java.util.concurrent.TimeUnit;

import org.apache.thrift.TException;

import io.SdkInitializer;
import api.ApiCall;
import io.ApiTransaction;
import api.AuthProviderHolder;

/**
 * Application API Client - contains the event handling thread and transaction queue.
 */
public class ApiClient implements TransactionHost
{
	/**
	 * Three minutes, or 180000 ms, the wait that executeBlocking passes on.
	 */
	private final static long REQUEST_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(3);
	private final AuthProviderHolder connection;
	private final ApiThreadHandler processor;

	public ApiClient(AuthProviderHolder connection)
	{
		this.connection = connection;

		// setup the Thrift layer
		ThriftClientProvider.setAppInfo(connection.getUserAgent());

		// initialize the SDK Client
		SdkInitializer.initialize(connection.getUserAgent());

		ApiDispatcher dispatcher = new ApiDispatcher();
		ApiTransactionQueue queue = new ApiTransactionQueue(this, dispatcher);
		processor = new ApiThreadHandler(new ApiEventProcessor(connection, this, queue));
	}

	/* Event Queue */

	private void postEventDelayed(ApiEvent event, long delay)
	{
		processor.postDelayed(event, null, delay);
		onEventPosted();
	}

	private void postEvent(ApiEvent event, Object data)
	{
		processor.post(event, data);
		onEventPosted();
	}

	/**
	 * Hook run after every post, immediate or delayed; it is empty here and protected so that a
	 * subclass can override it.
	 */
	protected void onEventPosted()
	{
	}

	@Override
	public void onTokenRefreshed(String newToken)
	{
		postEvent(ApiEvent.AUTH_SUCCESS, newToken);
	}

	@Deprecated
	public <T> T executeBlocking(ApiTransaction<T> transaction, boolean allowNetworkTransactions) throws TException
	{
		return executeTransaction(transaction, allowNetworkTransactions, REQUEST_TIMEOUT_MS);
	}

	<T> T executeTransaction(ApiTransaction<T> transaction, boolean allowNetworkTransactions, long timeoutMillis)
			throws TException
	{
		BlockingTransaction<T> impl = new BlockingTransaction<>();
		return impl.execute(this, transaction, allowNetworkTransactions, timeoutMillis);
	}

	@Override
	public void onRequest(ApiCall transaction, boolean allowNetworkTransactions) throws TException
	{
		if (transaction == null)
		{
			throw new TException("Null transaction");
		}

		if (transaction.endpoints() == null || transaction.endpoints().size() == 0)
		{
			throw new TException("Empty client list");
		}

		// When the holder allows network use, the transaction is queued as a POST_TRANSACTION
		// event. Otherwise it fails on the caller's thread before this method returns, and any
		// exception its onError throws comes back wrapped in a TException.
		if (connection.canRetry(allowNetworkTransactions))
		{
			postEvent(ApiEvent.POST_TRANSACTION, transaction);
		}
		else
		{
			setNetworkError(false);
			try
			{
				transaction.onError(new TException("No Connection Allowed"));
			}
			catch (Exception e)
			{
				throw new TException(e);
			}
		}
	}

	@Override
	public void onTransactionStart()
	{
		connection.startTracking();
	}

	@Override
	public void onTransactionComplete(int requestId)
	{
		postEvent(ApiEvent.TRANSACTION_COMPLETE, requestId);
	}

	@Override
	public void onTransactionFailed(int requestId)
	{
		postEvent(ApiEvent.TRANSACTION_FAILED, requestId);
	}

	public void setToken(String token)
	{
		postEvent(ApiEvent.SET_TOKEN, token);
	}

	public void clearToken()
	{
		postEvent(ApiEvent.CLEAR_TOKEN, null);
	}

	@Override
	public void onRetry(int requestId)
	{
		postEvent(ApiEvent.REQUEST_AUTH, requestId);
	}

	public void destroy()
	{
		postEvent(ApiEvent.DESTROY, null);
	}

	@Override
	public void setNetworkError(boolean isError)
	{
		connection.setNetworkError(isError);
	}

	/* Auth task callbacks */

	@Override
	public void onDelay(long delay)
	{
		// The backoff timer is a delayed event with no data; when it fires, the processor restarts
		// authentication.
		postEventDelayed(ApiEvent.BACKOFF_TIMER_EXPIRED, delay);
	}

	@Override
	public void onAuthError(Throwable e)
	{
		postEvent(ApiEvent.AUTH_BACKOFF, e);
	}

	@Override
	public void onError(Throwable e)
	{
		postEvent(ApiEvent.TEMP_AUTH_FAILURE, e);
	}

	@Override
	public void onPermissionError(Throwable e)
	{
		postEvent(ApiEvent.AUTH_FAILURE, e);
	}
}
