package app.bluetooth;

import com.events.AccountEvent;

/**
 * Returns void, so a CallbackDispatcher proxy can serve this interface.
 */
public interface EventListener {
      void onEvent(AccountEvent accountEvent);
}
