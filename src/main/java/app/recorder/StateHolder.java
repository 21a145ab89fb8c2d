/*
 * Holds one value of type T and the value it last replaced, with getState and setState guarded by
 * a ReentrantLock.
 */
package app.recorder;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class StateHolder<T> {
   protected Lock lock = new ReentrantLock();
   protected T previousState;
   protected T state;

   public StateHolder(T initialState) {
      this.state = initialState;
   }

   public T getState() {
      this.lock.lock();
      T current = this.state;
      this.lock.unlock();
      return current;
   }

   /**
    * Returns the replaced value and also stores it in previousState, which stays null until the
    * first call.
    */
   public T setState(T newState) {
      this.lock.lock();
      T replaced = this.state;
      this.previousState = replaced;
      this.state = newState;
      this.lock.unlock();
      return replaced;
   }

   @Override
   public String toString() {
      return this.state.toString();
   }
}
