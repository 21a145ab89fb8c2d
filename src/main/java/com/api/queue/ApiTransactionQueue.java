/*
 * Keeps each enqueued API call in a map keyed by an integer id until it completes or fails, and
 * hands calls to a TransactionQueueListener to be run. A call is dispatched at once only when the
 * service is available. Otherwise it waits, flagged as awaiting auth, until resendPending supplies
 * a scope id or failAll reports an error for it. Dispatch stamps the scope id on the wrapper,
 * which clears that flag, before calling the listener's onRetry.
 */
package com.api.queue;

import android.util.Log;

import androidx.collection.SparseArrayCompat;

import com.torsavan.ApiEndpoint;

import api.client.ApiClientBase;
import api.core.ApiManager;
import api.ApiCall;

import java.util.ArrayList;
import java.util.Map;

class ApiTransactionQueue implements TransactionQueue
{
  private final TransactionHost host;
  private final TransactionQueueListener callbacks;
  private final SparseArrayCompat<ApiTransactionWrapper> transactions = new SparseArrayCompat<>();

  ApiTransactionQueue( TransactionHost host, TransactionQueueListener callback )
  {
    this.host = host;
    this.callbacks = callback;
  }

  /**
   * Starts at zero and rises by one per enqueue; it serves as both the wrapper's id and its key in
   * transactions.
   */
  private int nextId;

  @Override
  public void onAuthRequest( AuthRequestWrapper request )
  {
    callbacks.onAuth( request );
  }

  private void dispatch( String scopeId, ApiTransactionWrapper atw )
  {
    ApiTransactionWrapper challenged = atw;
    // Setting the token also clears awaitingAuth, so resendPending and failAll skip this wrapper
    // afterwards.
    challenged.setToken( scopeId );
    callbacks.onRetry( challenged );
  }

  @Override
  public <T> void enqueue( ApiCall<T> tx, String apiKey, String scopeId,  boolean serviceAvailable )
  {
    Map<ApiEndpoint, ApiClientBase> clients =
        ApiClientResolver.resolveAll( tx.endpoints(), apiKey );
    ApiTransactionWrapper challenged =
        new ApiTransactionWrapper( host, tx, nextId, clients );
    transactions.put( nextId++, challenged );
    ApiManager.logDebug( "ApiTxQ", "Adding id: " + challenged.getId() + " (" + transactions.size() + " entries)");
    if( serviceAvailable )
    {
      dispatch( scopeId, challenged );
    }
    else
    {
      challenged.logAuthMode();
    }
  }

  @Override
  public void fail( int id, Throwable cause )
  {
    ApiTransactionWrapper atw = transactions.get( id );
    if( atw != null )
    {
      ApiManager.logDebug( "ApiTxQ", "Sending onError for id: " + atw.getId() );
      // The listener is told before removal, so it still sees the entry; ids not in the map are
      // ignored.
      callbacks.onError( atw, cause );
      transactions.remove( id );
    }
  }

  @Override
  public void removeFailed( int transactionId )
  {
    transactions.remove( transactionId );
    ApiManager.logDebug( "ApiTxQ", "Removing failed id: " + transactionId + " (" + transactions.size() + " entries)" );
  }

  @Override
  public void removeCompleted( int transactionId )
  {
    transactions.remove( transactionId );
    ApiManager.logDebug( "ApiTxQ", "Removing complete id: " + transactionId + " (" + transactions.size() + " entries)" );
  }

  @Override
  public void resendPending( String scopeId )
  {
    for( int i = 0; i < transactions.size(); i++ )
    {
      ApiTransactionWrapper atw = transactions.valueAt( i );
      if( atw.isAwaitingAuth() )
      {
        ApiManager.logDebug( "ApiTxQ", "Resending id: " + atw.getId() );
        dispatch( scopeId, atw );
      }
    }
    ApiManager.logDebug( "ApiTxQ", "Queue size " + transactions.size() );
  }

  @Override
  public void failAll( Throwable cause )
  {
    // Keys are collected and removed after the loop, because removing entries while walking by
    // index would shift later entries under valueAt and keyAt.
    ArrayList<Integer> completed = new ArrayList<>();
    for( int i = 0; i < transactions.size(); i++ )
    {
      ApiTransactionWrapper atw = transactions.valueAt( i );
      if( atw.isAwaitingAuth() )
      {
        ApiManager.logDebug( "ApiTxQ", "Sending onError for id: " + atw.getId() );
        callbacks.onError( atw, cause );
        completed.add( transactions.keyAt( i ) );
      }
    }
    for( int id : completed )
    {
      transactions.remove( id );
    }
    ApiManager.logDebug( "ApiTxQ", "Queue size " + transactions.size() );
  }

  @Override
  public boolean reauthorize( int transactionId, String newScopeId )
  {
    ApiTransactionWrapper failed = transactions.get( transactionId );
    if( failed == null )
    {
      ApiManager.log( Log.WARN, "ApiTxQ", "Reauth request from unknown transaction" );
      return false;
    }
    // Example: a wrapper holding "a" that is asked to use "b" is re-dispatched with "b", and false
    // is returned. Asked to use "a" again, it is left alone and true is returned. A null token
    // always causes a re-dispatch.
    if( failed.getToken() == null || !failed.getToken().equals( newScopeId ) )
    {
      dispatch( newScopeId, failed );
      return false;
    }
    return true;
  }

  @Override
  public void flush()
  {
    callbacks.onFlush();
  }
}
