/*
 * Receives each event the worker thread handles, with its argument.
 */
package com.api.queue;

interface ThreadEventListener
{
  void onEvent( ApiEvent event, Object arg );
}
