/*
 * Receives wrappers that are ready to run or have failed, along with auth and flush requests.
 */
package com.api.queue;

interface TransactionQueueListener
{
  void onRetry( ApiTransactionWrapper atw );
  void onError( ApiTransactionWrapper atw, Throwable t );
  void onFlush();
  void onAuth( AuthRequestWrapper authRequest );
}
