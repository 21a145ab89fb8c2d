/*
 * Wraps one API call so it can run as a Runnable and report its outcome to a TransactionHost. A
 * run checks the endpoint clients, fetches with the current token, passes the result to the call's
 * onResult and reports completion. Any failure reaches the call's onError and is reported to the
 * host as a failed id. An authentication failure on a call that needs auth is retried through
 * host.onRetry, with awaitingAuth set again so the queue can re-dispatch the call with a fresh
 * token, until the third such failure.
 */
package com.api.queue;

import android.os.Bundle;
import android.util.Log;

import com.torsavan.ApiEndpoint;
import com.torsavan.DiagnosticCode;
import com.quarono.error.PeerUnverifiedException;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;

import api.client.ApiClientBase;
import api.core.ApiManager;
import api.core.TxUtil;
import api.ApiCall;

import java.util.Locale;
import java.util.Map;

import org.apache.thrift.TException;

class ApiTransactionWrapper implements Runnable
{
  /**
   * True until setToken gives the wrapper a scope id; execute sets it true again when an auth
   * failure is to be retried.
   */
  private boolean awaitingAuth = true;
  private final String authDescription;
  private final ApiCall transaction;
  private final TransactionHost host;
  private final int id;
  private final Map<ApiEndpoint, ApiClientBase> clients;
  /**
   * Counts retriable auth failures across all runs of this wrapper and is never reset.
   */
  private int retryCount;
  private String token;

  ApiTransactionWrapper( TransactionHost host,
      ApiCall atx,
      int id,
      Map<ApiEndpoint, ApiClientBase> clients )
  {
    this.host = host;
    this.transaction = atx;
    this.id = id;
    this.authDescription = TxUtil.describeRequest( atx );
    this.clients = clients;
  }

  private void validateClients() throws TException
  {
    // The TExceptions thrown here are handled by execute's general catch, so a bad client list
    // fails the call before any fetch.
    if( clients == null )
    {
      Bundle bundle = new Bundle();
      bundle.putString( "Client", authDescription );
      ApiManager.trackEventWithData( DiagnosticCode.API_NULL_CLIENT_LIST, bundle );
      throw new TException( "Null client list" );
    }
    for( Map.Entry<ApiEndpoint, ?> entry : clients.entrySet() )
    {
      if( entry.getValue() == null )
      {
        Bundle bundle = new Bundle();
        bundle.putString( "Client", entry.getKey().toString() );
        ApiManager.trackEventWithData( DiagnosticCode.API_NULL_CLIENT, bundle );
        throw new TException( "Null client " + entry.getKey() );
      }
    }
  }

  private <T> void execute( ApiCall<T> transaction )
  {
    try
    {
      TxUtil.logRequest( transaction );
      validateClients();
      host.onTransactionStart();
      T result = transaction.fetchWithClients( token, clients );
      // A completed fetch means the network worked, so the network error flag is cleared before
      // onResult runs.
      host.setNetworkError( false );
      try
      {
        transaction.onResult( result );
      }
      catch( Exception e )
      {
        ApiManager.logError( Log.ERROR, "ApiTransactionWrapper", "Exception thrown from onResult", e );
        // Rethrowing sends the failure through the catches below, so onTransactionComplete is
        // skipped and the call is reported as failed instead.
        throw e;
      }
      host.onTransactionComplete( id );
    }
    catch( AuthenticationException e )
    {
      host.setNetworkError( false );
      if( !transaction.requiresAuth() )
      {
        notifyError( transaction, e );
        host.onTransactionFailed( id );
      }
      else if( AuthRequestWrapper.isPermanentFailure( e ) )
      {
        notifyError( transaction, e );
        host.onTransactionFailed( id );
        host.onPermissionError( e );
      }
      // for other authentication errors, retry
      else if( ++retryCount >= 3 )
      {
        notifyError( transaction, e );
        ApiManager.log( Log.WARN, "ApiTransactionWrapper", "Maximum async retries exceeded - are you using a cached token?" );
        host.onTransactionFailed( id );
      }
      else
      {
        awaitingAuth = true;
        host.onRetry( id );
      }
    }
    catch( Throwable e )
    {
      if( e instanceof OutOfMemoryError )
      {
        ApiManager.log( Log.VERBOSE, "ApiTransactionWrapper", "OOME on transaction execute, possible WiFi issues" );
      }
      if( e.getCause() instanceof PeerUnverifiedException )
      {
        // Only a certificate-verification cause marks a network error; other failures leave the
        // flag unchanged.
        host.setNetworkError( true );
      }
      notifyError( transaction, e );
      host.onTransactionFailed( id );
    }
  }

  private void notifyError( ApiCall transaction, Throwable cause )
  {
    // Exceptions from the caller's onError are logged and swallowed, so the host still receives
    // onTransactionFailed.
    try
    {
      transaction.onError( cause );
    }
    catch( Throwable t )
    {
      ApiManager.logError( Log.ERROR, "ApiTransactionWrapper", "Exception thrown from onError", t );
    }
  }

  void setToken( String token )
  {
    this.token = token;
    awaitingAuth = false;
  }

  public void logAuthMode()
  {
    ApiManager.log( Log.VERBOSE, "ApiTransactionWrapper",
        String.format( Locale.getDefault(),
            "Queue %s auth : %s",
            transaction.requiresAuth() ? "with" : "without",
            authDescription ) );
  }

  String getToken()
  {
    return token;
  }

  int getId()
  {
    return id;
  }

  ApiCall getTransaction()
  {
    return transaction;
  }

  boolean isAwaitingAuth()
  {
    return awaitingAuth;
  }

  @Override
  public void run()
  {
    execute( transaction );
  }
}
