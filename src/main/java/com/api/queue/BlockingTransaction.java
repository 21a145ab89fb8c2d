/*
 * Adapts an asynchronous ApiTransaction to a synchronous call. It forwards the transaction's
 * description methods, submits itself to a TransactionHost, then holds the caller on a one-count
 * latch until onResult or onError releases it or the timeout passes. Each instance serves one
 * execute call, since the latch cannot be reset.
 */
package com.api.queue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.TException;

import api.client.ApiClientBase;
import com.torsavan.ApiEndpoint;
import api.ApiCall;
import io.ApiTransaction;

/**
 * Wraps an {@link ApiTransaction} to provide a synchronous response
 */
public class BlockingTransaction<T> implements ApiCall<T>
{
	private final CountDownLatch completionLatch;
	private volatile boolean completed;
	private volatile T result = null;
	/**
	 * Thrown when the wait ends without a result. onError replaces it, so this timeout message
	 * remains only when neither callback arrived in time.
	 */
	private volatile TException failure = new TException("Transaction timed out");
	private ApiTransaction<T> transaction;

	public BlockingTransaction()
	{
		completionLatch = new CountDownLatch(1);
	}

	@Override
	public String operationName()
	{
		return transaction.operationName();
	}

	@Override
	public String name()
	{
		return transaction.name();
	}

	@Override
	public T fetchWithClients(String url, Map<ApiEndpoint, ApiClientBase> clients) throws TException
	{
		return transaction.fetchWithClients(url, clients);
	}

	@Override
	public boolean requiresAuth()
	{
		return transaction.requiresAuth();
	}

	@Override
	public List<ApiEndpoint> endpoints()
	{
		return transaction.endpoints();
	}

	public T execute(TransactionHost callbacks, ApiTransaction<T> transaction,
			boolean allowNetworkTransaction, long timeoutMillis) throws TException
	{
		if (transaction == null)
		{
			throw new TException("Null transaction");
		}
		this.transaction = transaction;
		// onRequest may already call onError on this thread, as ApiClient does when network use is
		// refused. The latch is then at zero and the wait returns at once.
		callbacks.onRequest(this, allowNetworkTransaction);

		try
		{
			completionLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
		}
		catch (InterruptedException e)
		{
			throw new TException("Transaction interrupted");
		}

		// completed is set only by onResult, so both an error and a timeout end up here.
		if (!completed)
		{
			throw failure;
		}
		return result;
	}

	@Override
	public void onError(Throwable e)
	{
		if (!(e instanceof TException))
		{
			failure = new TException(e);
		}
		else
		{
			failure = (TException) e;
		}
		completionLatch.countDown();
	}

	@Override
	public void onResult(T result)
	{
		this.result = result;
		// Written after result, so a reader that sees completed as true also sees the result,
		// through volatile ordering.
		completed = true;
		completionLatch.countDown();
	}
}
