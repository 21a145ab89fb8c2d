/*
 * Variant of CallbackDispatcher that posts each callback invocation to a Handler instead of
 * running it inline, ignoring any stored activity.
 */
package app.bluetooth;

import android.os.Handler;

import java.lang.reflect.Method;
import java.util.Iterator;

public class PostingCallbackDispatcher<T> extends CallbackDispatcher<T> {
      /**
       * Bound to the Looper of the thread that constructs the dispatcher; every callback runs
       * there.
       */
      final Handler handler = new Handler();

      public PostingCallbackDispatcher(Class<T> cls) {
            super(cls);
      }

      @Override
      public Object invoke(final Object obj, final Method method, final Object[] args) throws Throwable {
            Iterator it = this.callbacks.keySet().iterator();
            while (it.hasNext()) {
                  final Object obj2 = it.next();
                  this.handler.post(new Runnable() {
                        public void run() {
                              invokeCallback(method, (T) obj2, args);
                        }
                  });
            }
            return null;
      }
}
