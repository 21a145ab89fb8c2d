/*
 * Callback that is handed an OtaKey through its single onKey method.
 */
package callebex;

import com.callebex.sdk.service.object.response.OtaKey;

public interface OtaKeyCallback {
    void onKey(OtaKey key);
}
