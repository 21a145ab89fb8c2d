/*
 * Runs API events on a dedicated HandlerThread and replaces that thread when it dies or stalls.
 * Posts are synchronized and send the ApiEvent ordinal as the Message what; MessageHandler decodes
 * it on the worker thread and hands it to the ThreadEventListener. lastEventTime is shared between
 * the posting threads and the worker, and it is cleared whenever a message is handled. A DESTROY
 * post blocks all later posts, and once it is handled the thread is torn down after the listener
 * has seen it.
 */
package com.api.queue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.torsavan.DiagnosticCode;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import api.core.ApiManager;

class ApiThreadHandler
{
  private final ThreadEventListener eventListener;
  private MessageHandler handler;
  private volatile HandlerThread thread;
  /**
   * Zero means no immediate post is waiting; otherwise it holds the elapsedRealtime of the first
   * immediate post made since the worker last handled a message.
   */
  private final AtomicLong lastEventTime = new AtomicLong( 0L );
  private static int threadCount = 0;
  private volatile boolean destroyed = false;
  private static final long RESTART_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(20);

  ApiThreadHandler( ThreadEventListener listener )
  {
    eventListener = listener;
    createThread();
  }

  private void createThread()
  {
    thread = new HandlerThread( "TxQueueHandler_" + ++threadCount );
    thread.start();
    handler = new MessageHandler( thread.getLooper() );
    ApiManager.log( Log.INFO, "ApiThreadHandler", "Created " + thread.getName() );
  }

  private void destroyThread()
  {
    ApiManager.log( Log.ERROR, "ApiThreadHandler", "Destroying " + thread.getName() );
    if( handler != null )
    {
      // Removing pending messages before quitting keeps events queued on the old looper from being
      // delivered.
      handler.removeCallbacksAndMessages( null );
      handler = null;
    }
    if( thread != null )
    {
      thread.quit();
      thread = null;
    }
  }
  /*
      Check that the worker thread is still running, and that the event queue
      is processing, restarting if necessary.
   */
  private void checkHealth()
  {
    boolean activeEvent = lastEventTime.get() != 0L;
    // When lastEventTime is zero this difference is huge, so expired means nothing on its own and
    // activeEvent guards it. Example: an immediate post at 100000 ms that is still unhandled when
    // another post arrives at 121000 ms gives 21000 >= 20000, which forces a restart.
    boolean expired = SystemClock.elapsedRealtime() - lastEventTime.get() >= RESTART_TIMEOUT_MILLIS;
    if( !thread.isAlive() || ( activeEvent && expired ) )
    {
      ApiManager.log( Log.ERROR, "ApiThreadHandler", "Found " + thread.isAlive() + ", " +
          activeEvent + ", "+ expired + " : restarting" );
      ApiManager.trackEvent( DiagnosticCode.API_HANDLER_TIMEOUT );
      destroyThread();
      createThread();
      lastEventTime.set( 0L );
    }
  }

  synchronized void postDelayed( ApiEvent actionCode, Object obj, long delayMs )
  {
    if( destroyed )
    {
      return;
    }
    if( actionCode == ApiEvent.DESTROY )
    {
      destroyed = true;
    }
    else
    {
      // DESTROY skips the health check, so shutting down never creates a replacement thread.
      checkHealth();
    }
    if( handler == null )
    {
      ApiManager.log( Log.ERROR, "ApiThreadHandler", "Null eventHandler for event " + actionCode );
      return;
    }

    // Prevent multiple callers posting back-off timer expiries
    if( actionCode == ApiEvent.BACKOFF_TIMER_EXPIRED &&
        handler.hasMessages( ApiEvent.BACKOFF_TIMER_EXPIRED.ordinal() ) )
    {
      return;
    }

    if( delayMs <= 0L )
    {
      // compareAndSet keeps the earliest waiting timestamp. Delayed posts are not timed, so a long
      // delay cannot trigger a restart.
      lastEventTime.compareAndSet( 0L, SystemClock.elapsedRealtime() );
    }

    if( obj != null )
    {
      Message msg = handler.obtainMessage( actionCode.ordinal(), obj );
      handler.sendMessageDelayed( msg, delayMs );
    }
    else
    {
      handler.sendEmptyMessageDelayed( actionCode.ordinal(), delayMs );
    }
  }

  void post( ApiEvent event, Object obj )
  {
    postDelayed( event, obj, 0 );
  }

  private final class MessageHandler extends Handler
  {
    MessageHandler( Looper lp )
    {
      super( lp );
    }

    @Override
    public void handleMessage( Message msg )
    {
      ApiEvent event = ApiEvent.forOrdinal( msg.what );
      lastEventTime.set( 0L );

      switch( event )
      {
        case UNKNOWN:
          ApiManager.log( Log.ERROR, "ApiThreadHandler", "Triggered with unknown event" );
          break;
        case BACKOFF_TIMER_EXPIRED:
          // Falls through to default, so the listener receives the time of handling as its
          // argument instead of the posted object.
          msg.obj = SystemClock.elapsedRealtime();

        default:
          if( eventListener != null )
          {
            eventListener.onEvent( event, msg.obj );
          }
          if( event == ApiEvent.DESTROY )
          {
            destroyThread();
          }
      }
    }
  }
}
