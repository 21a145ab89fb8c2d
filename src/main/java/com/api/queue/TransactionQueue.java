/*
 * Operations that hold API calls until they are dispatched with a scope id, completed, failed or
 * flushed, including re-authorization of a single call.
 */
package com.api.queue;

import api.ApiCall;

interface TransactionQueue
{
  <T> void enqueue( ApiCall<T> tx, String apiKey, String scopeId, boolean serviceAvailable );
  void removeFailed( int id );
  void removeCompleted( int id );
  void resendPending( String scopeId );
  void failAll( Throwable error );
  boolean reauthorize( int transactionId, String scopeId );
  void flush();
  void onAuthRequest( AuthRequestWrapper authRequest );
  void fail( int id, Throwable error );
}
