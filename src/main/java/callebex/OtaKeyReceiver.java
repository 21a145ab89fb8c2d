/*
 * Listener that is notified with an OtaKey through onKeyReceived.
 */
package callebex;

import com.callebex.sdk.service.object.response.OtaKey;

public interface OtaKeyReceiver {
    void onKeyReceived(OtaKey key);
}
