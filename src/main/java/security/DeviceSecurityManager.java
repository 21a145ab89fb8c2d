package security;

import android.content.Context;

/**
 * What the card emulation may hand out: tokens only while the SDK's session is open and the app
 * has switched NFC on.
 */
public class DeviceSecurityManager {
    private final SecurityManager session = new SecurityManager();

    public DeviceSecurityManager(Context context) {
    }

    public boolean isVerified() {
        return session.isAuthenticated() && session.isNfcEnabled();
    }
}
