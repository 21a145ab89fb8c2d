/*
 * Tracks one recording state as an AccountEvent and notifies two listener groups when it changes.
 * transition swaps the state through StateHolder.setState and sends the new state to the position
 * dispatcher's proxy. On a move to WATCH_POSITION or LOGGING_STOPPED, it tells status listeners to
 * resume or suspend their watcher. The is- queries read the current state under this object's
 * monitor.
 */
package app.recorder;

import app.bluetooth.CallbackDispatcher;
import app.bluetooth.EventListener;

import com.account.AccountEvent;

public final class RecorderController extends StateHolder<AccountEvent> {
   private final CallbackDispatcher<EventListener> positionListeners = new CallbackDispatcher<>(EventListener.class);
   private final CallbackDispatcher<StatusListener> statusListeners = new CallbackDispatcher<>(StatusListener.class);

   /**
    * Starts in LOGGING_STOPPED, so before any transition isLogging, isActive and isWatchingSpeed
    * all return false.
    */
   public RecorderController() {
      super(AccountEvent.LOGGING_STOPPED);
   }

   public AccountEvent transition(AccountEvent newState) {
      AccountEvent replaced;
      synchronized(this) {
         super.setState(newState);
         // previousState is read right after setState, so it holds the state this call replaced.
         replaced = this.previousState;
      }
      // Position listeners hear every new state, including a repeat of the current one, because no
      // equality check is made.
      this.positionListeners.getProxy().onEvent(newState);
      // On a return to watching or stopped, tell status listeners whether logging had been running.
      if(this.statusListeners != null && this.statusListeners.hasCallbacks() && (newState == AccountEvent.WATCH_POSITION || newState == AccountEvent.LOGGING_STOPPED) && this.statusListeners.getProxy() != null) {
         // replaced is the state just replaced by setState above.
         if(replaced == AccountEvent.LOGGING_STARTED || replaced == AccountEvent.LOGGING_STARTING) {
            this.statusListeners.getProxy().resumeWatcher();
         } else {
            // Any other replaced state suspends the watcher; for example, WATCH_SPEED to
            // WATCH_POSITION suspends, while LOGGING_STARTED to LOGGING_STOPPED resumes. A move to
            // LOGGING_STARTED or WATCH_SPEED reaches neither branch.
            this.statusListeners.getProxy().suspendWatcher();
         }
      }

      // For example, moving from LOGGING_STARTING to LOGGING_STARTED returns LOGGING_STARTING.
      return replaced;
   }

   public void addStatusListener(StatusListener listener) {
      this.statusListeners.addCallback(listener);
   }

   public void addPositionListener(EventListener listener) {
      this.positionListeners.addCallback(listener);
   }

   public void removePositionListener(EventListener listener) {
      this.positionListeners.unregisterCallback(listener);
   }

   public synchronized boolean isLogging() {
      boolean result;
      if(this.getState() == AccountEvent.LOGGING_STARTED) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public synchronized boolean isActive() {
      boolean result;
      // True for WATCH_SPEED, LOGGING_STARTING and LOGGING_STARTED; isWatchingSpeed drops
      // LOGGING_STARTED, and isLogging keeps only it.
      if(this.getState() != AccountEvent.WATCH_SPEED && this.getState() != AccountEvent.LOGGING_STARTING && this.getState() != AccountEvent.LOGGING_STARTED) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public synchronized boolean isWatchingSpeed() {
      boolean result;
      if(this.getState() != AccountEvent.WATCH_SPEED && this.getState() != AccountEvent.LOGGING_STARTING) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
