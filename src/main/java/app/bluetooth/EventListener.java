/*
 * Receives account events, one AccountEvent per call.
 */
package app.bluetooth;

import com.account.AccountEvent;

public interface EventListener {
      void onEvent(AccountEvent accountEvent);
}
