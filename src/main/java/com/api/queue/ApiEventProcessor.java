/*
 * State machine for authentication and the transaction queue, fed one event at a time through
 * onEvent. Destroy, token, completion, failure and new-transaction events are handled the same way
 * in every state; the rest depend on whether the client is unauthenticated, authenticating or
 * authenticated. While authenticating, an AuthRequestWrapper is handed to the TransactionQueue.
 * Its outcome comes back as AUTH_SUCCESS, AUTH_BACKOFF, TEMP_AUTH_FAILURE or AUTH_FAILURE events
 * posted by ApiClient. Success stores the token and resends pending transactions; each failure
 * outcome fails all queued work.
 */
package com.api.queue;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.apache.thrift.TException;

import api.core.ApiManager;
import api.client.AuthClient;
import com.torsavan.ApiEndpoint;
import com.torsavan.DiagnosticCode;
import api.ApiCall;
import api.AuthProviderHolder;

/**
 * Receives request events from the {@link ApiThreadHandler}, and processes them through
 * the appropriate state machine logic.
 */
class ApiEventProcessor implements ThreadEventListener
{
	/**
	 * 5000 ms wait between auth attempts after an AUTH_BACKOFF.
	 */
	private final static int AUTH_BACKOFF_MS = (int) TimeUnit.SECONDS.toMillis(5);

	// set by the constructor and never changed
	private final AuthProviderHolder authManager;
	private final TransactionHost callbacks;
	private final TransactionQueue transactionHandler;

	// only used by this class
	private ApiAuthState state = ApiAuthState.UNAUTHENTICATED;
	private String token = "";
	/**
	 * Replaced each time the state enters AUTHENTICATING, so its attempt count covers one
	 * authentication run.
	 */
	private AuthRequestWrapper authTask;

	ApiEventProcessor(AuthProviderHolder authManager, TransactionHost callbacks,
			TransactionQueue transactionHandler)
	{
		this.authManager = authManager;
		this.callbacks = callbacks;
		this.transactionHandler = transactionHandler;
	}

	private void setState(ApiAuthState newState)
	{
		if (state != newState)
		{
			ApiManager.log(Log.VERBOSE, "ApiEventProcessor", state + " -> " + newState);
			// Recovery is tracked only when the run that just ended needed at least one retry.
			if (newState == ApiAuthState.AUTHENTICATED && authTask != null && authTask.getAttempts() > 0)
			{
				ApiManager.trackEvent(DiagnosticCode.API_AUTH_RECOVERY);
			}
			if (newState == ApiAuthState.AUTHENTICATING)
			{
				// A fresh wrapper is built only on the change into AUTHENTICATING. A restart while
				// already authenticating keeps the old wrapper and its attempt count.
				AuthClient authClient = (AuthClient) ApiClientResolver.resolve(ApiEndpoint.CORE_API, ApiManager.getBaseUrl());
				authTask = new AuthRequestWrapper(authManager, callbacks, authClient);
			}
			state = newState;
		}
	}

	/**
	 * logout is true only for AUTH_FAILURE. Temporary failures and exhausted backoff keep the
	 * stored auth state but still fail every queued transaction.
	 */
	private void onAuthFailure(Throwable error, boolean logout)
	{
		setState(ApiAuthState.UNAUTHENTICATED);
		transactionHandler.failAll(error);
		if (logout)
		{
			ApiManager.trackEvent(DiagnosticCode.API_AUTH_FAILURE);
			authManager.clearAuthState();
		}
	}

	//region Handly processor types

	private boolean handleClearToken(ApiEvent event)
	{
		if (event == ApiEvent.CLEAR_TOKEN)
		{
			token = "";
			setState(ApiAuthState.UNAUTHENTICATED);
			return true;
		}
		return false;
	}

	private void startAuthentication()
	{
		// The state change must come first, because it creates authTask, which is then handed to
		// the queue. On BACKOFF_TIMER_EXPIRED the state is already AUTHENTICATING, so the same
		// task runs again.
		setState(ApiAuthState.AUTHENTICATING);
		transactionHandler.onAuthRequest(authTask);
	}

	private boolean handleDestroy(ApiEvent event)
	{
		if (event == ApiEvent.DESTROY)
		{
			transactionHandler.flush();
			return true;
		}
		return false;
	}

	private boolean handleAuthenticated(ApiEvent event, Object data)
	{
		switch (event)
		{
			case REQUEST_AUTH:
				// A true result from the queue starts a new authentication run; a false result
				// does nothing more here.
				if (transactionHandler.reauthorize((Integer) data, getToken()))
				{
					startAuthentication();
				}
				break;
			case AUTH_FAILURE:
				onAuthFailure((Throwable) data, true);
				break;
			default:
				return false;
		}
		return true;
	}

	private boolean handleAuthenticating(ApiEvent event, Object data)
	{
		switch (event)
		{
			case BACKOFF_TIMER_EXPIRED:
				startAuthentication();
				break;
			case REQUEST_AUTH:
				// Further auth requests are absorbed while a run is already in progress.
				break;
			case AUTH_BACKOFF:
				// Each backoff either schedules a retry through ApiClient.onDelay, which posts
				// BACKOFF_TIMER_EXPIRED 5000 ms later, or, once tryAgain refuses, ends the run as
				// a failure without logout.
				if (authTask.tryAgain())
				{
					Bundle extras = new Bundle();
					extras.putInt("Retries", authTask.getAttempts());
					ApiManager.trackEventWithData(DiagnosticCode.API_AUTH_BACKOFF, extras);
					callbacks.onDelay(AUTH_BACKOFF_MS);
				}
				else
				{
					ApiManager.log(Log.ERROR, "ApiEventProcessor", "Too many back-offs");
					ApiManager.trackEvent(DiagnosticCode.API_AUTH_RETRIES_EXCEEDED);
					onAuthFailure((Throwable) data, false);
				}
				break;
			case AUTH_SUCCESS:
				token = (String) data;
				setState(ApiAuthState.AUTHENTICATED);
				transactionHandler.resendPending(getToken());
				break;
			case TEMP_AUTH_FAILURE:
				onAuthFailure((Throwable) data, false);
				break;
			case AUTH_FAILURE:
				onAuthFailure((Throwable) data, true);
				break;
			default:
				return false;
		}
		return true;
	}

	private boolean handlePostTransaction(ApiEvent event, Object data)
	{
		if (event == ApiEvent.POST_TRANSACTION)
		{
			ApiCall transaction = (ApiCall) data;
			// The transaction is always enqueued; canAuth is false only when it needs auth and the
			// state is not AUTHENTICATED. In AUTHENTICATING it waits for resendPending instead of
			// starting a second run.
			boolean canAuth = state == ApiAuthState.AUTHENTICATED || !transaction.requiresAuth();
			transactionHandler.enqueue(transaction, ApiManager.getBaseUrl(), getToken(), canAuth);
			if (state == ApiAuthState.UNAUTHENTICATED && transaction.requiresAuth())
			{
				startAuthentication();
			}
			return true;
		}
		return false;
	}

	private boolean handleSetToken(ApiEvent event, Object data)
	{
		if (event == ApiEvent.SET_TOKEN)
		{
			String newToken = (String) data;
			// A null or empty token behaves exactly like CLEAR_TOKEN.
			if (TextUtils.isEmpty(newToken))
			{
				handleClearToken(ApiEvent.CLEAR_TOKEN);
			}
			else
			{
				token = newToken;
				// Setting a token skips AUTHENTICATING, so no auth task is built.
				setState(ApiAuthState.AUTHENTICATED);
			}
			return true;
		}
		return false;
	}

	private boolean handleTransactionComplete(ApiEvent event, Object data)
	{
		if (event == ApiEvent.TRANSACTION_COMPLETE)
		{
			transactionHandler.removeCompleted((Integer) data);
			return true;
		}
		return false;
	}

	private boolean handleTransactionFailed(ApiEvent event, Object data)
	{
		if (event == ApiEvent.TRANSACTION_FAILED)
		{
			transactionHandler.removeFailed((Integer) data);
			return true;
		}
		return false;
	}

	private boolean handleUnauthenticated(ApiEvent event, Object data)
	{
		if (event == ApiEvent.REQUEST_AUTH)
		{
			transactionHandler.fail((Integer) data, new TException("Authentication failure"));
			return true;
		}
		return false;
	}

	//endregion

	private enum ApiAuthState
	{
		AUTHENTICATED,
		AUTHENTICATING,
		UNAUTHENTICATED
	}

	/* Callbacks */

	@Override
	public void onEvent(ApiEvent event, Object data)
	{
		ApiManager.log(Log.VERBOSE, "ApiEventProcessor", "Event " + event + " in state " + state);

		// events that are common to all processors
		if (handleDestroy(event) || handleSetToken(event, data) || handleClearToken(event) ||
			handleTransactionComplete(event, data) || handleTransactionFailed(event, data) ||
			handlePostTransaction(event, data))
		{
			return;
		}

		// events that depend on the state
		boolean handled = false;
		// Only REQUEST_AUTH, BACKOFF_TIMER_EXPIRED, the four auth outcome events and UNKNOWN get
		// this far, because any common handler that matches ends processing with the return above.
		switch (state)
		{
			case AUTHENTICATED:
				handled = handleAuthenticated(event, data);
				break;
			case AUTHENTICATING:
				handled = handleAuthenticating(event, data);
				break;
			case UNAUTHENTICATED:
				handled = handleUnauthenticated(event, data);
				break;
		}

		if (!handled)
		{
			ApiManager.log(Log.WARN, "ApiEventProcessor", "Unhandled event " + event + " in state " + state);
		}
	}

	private String getToken()
	{
		return token;
	}
}
