/*
 * Callbacks through which auth and transaction wrappers report start, completion, failure,
 * retries, token refreshes and network or permission errors to their owner.
 */
package com.api.queue;

import org.apache.thrift.TException;

import api.ApiCall;

interface TransactionHost
{
  void onRetry( int id );
  void onDelay( long delay );
  void onError( Throwable error );
  void onRequest( ApiCall tx, boolean forceRefresh ) throws TException;
  void onTransactionComplete( int id );
  void onTransactionFailed( int id );
  void setNetworkError( boolean isCertFailure );
  void onPermissionError( Throwable t );
  void onTokenRefreshed( String scopeId );
  void onAuthError( Throwable error );
  void onTransactionStart();
}
