/*
 * Fans one call out to many registered callbacks through a dynamic proxy of interface T. Callers
 * register implementations, then call methods on getProxy(); invoke loops over every registered
 * callback and calls the same method with the same arguments. Callbacks whose stored activity is
 * still alive run on that activity's UI thread, and the others run directly on the calling thread.
 * invoke always returns null, so callback results are discarded.
 */
package app.bluetooth;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;

import diagnostics.LogFacade;
import logging.Logger2;

public class CallbackDispatcher<T> implements InvocationHandler {

    /**
     * Keys are the callbacks; a WeakReference holding null means no activity, so that callback
     * runs on the caller's thread.
     */
    final ConcurrentHashMap<T, WeakReference<Activity>> callbacks = new ConcurrentHashMap();
    private final boolean logEnabled;
    private T proxy = null;
    private final String tag;

    public CallbackDispatcher(Class<T> cls) {
        this(cls, true);
    }

    public CallbackDispatcher(Class<T> cls, boolean logEnabled) {
        this.tag = "Callback<" + cls.getSimpleName() + ">";
        this.logEnabled = logEnabled;
        // The proxy routes every call on T to invoke below; cls must be an interface for Proxy to
        // accept it.
        this.proxy = (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, this);
    }

    private void putCallback(T t, WeakReference<Activity> weakReference) {
        if (Logger2.isLoggable(8) && this.logEnabled) {
            String tag = this.tag;
            StringBuilder append = new StringBuilder().append("Registered callback handler ").append(t.getClass().getName()).append(" with context: ");
            Activity obj = weakReference.get();
            Logger2.debug(tag, append.append(obj == null ? "none" : obj.toString()).toString());
        }
        this.callbacks.put(t, weakReference);
    }

    public void addCallback(T t) {
        // Registering the same callback again replaces its entry rather than adding a second one.
        putCallback(t, new WeakReference(null));
    }

    public void clearCallbacks() {
        this.callbacks.clear();
    }

    public boolean hasCallbacks() {
        return this.callbacks.size() > 0;
    }

    public final T getProxy() {
        return this.proxy;
    }

    public void unregisterCallback(final T callback) {
        if(Logger2.isLoggable(8) && logEnabled) {
            Logger2.debug(tag, "De-registered callback handler " +
                    callback.getClass().getName());
        }

        callbacks.remove(callback);
    }

    /**
     * An IllegalAccessException is only logged. An exception thrown by the callback is logged and
     * rethrown inside a RuntimeException, which, for callbacks run directly, ends dispatch to the
     * remaining callbacks.
     */
    protected void invokeCallback(final Method method, final T callback, final Object[] args) {
        try {
            method.invoke(callback, args);
        } catch (IllegalAccessException e) {
            LogFacade.logException(e);
            Logger2.critical(this.tag, "Interface Invoke IllegalAccessException", e);
        } catch (InvocationTargetException e2) {
            LogFacade.logException(e2);
            Logger2.error(this.tag, "Interface Invoke InvocationTargetException", e2);
            Logger2.error(this.tag, e2.getTargetException().getMessage(), e2.getTargetException());
            throw new RuntimeException("Interface Invoke InvocationTargetException", e2.getTargetException());
        }
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        if(Logger2.isLoggable(8) && logEnabled) {
            Logger2.debug(tag, "Propagating call of " + method.getName());
        }

        // Iterating the ConcurrentHashMap key set tolerates registrations and removals during
        // dispatch.
        for(final T callback : callbacks.keySet()) {
            final WeakReference ref = (WeakReference) callbacks.get(callback);
            // A collected activity is treated the same as no activity, so the callback then runs
            // on the calling thread.
            if(ref == null || ref.get() == null) {
                invokeCallback(method, callback, args);

            } else {
                // Callbacks tied to an activity run on its UI thread
                ((Activity) ref.get()).runOnUiThread(new Runnable() {
                    public void run() {
                        invokeCallback(method, (T)callback, args);
                    }
                });
            }
        }

        return null;
    }
}
