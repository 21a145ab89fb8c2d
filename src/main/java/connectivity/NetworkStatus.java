package connectivity;

/**
 * The state of the active network link as AndroidUtils.getNetworkStatus reads it: whether it is
 * Wi-Fi or mobile, whether it is connected, and why nothing could be read.
 */
public class NetworkStatus {
    private final boolean wifi;
    private final boolean mobile;
    private final boolean connected;
    private final String reason;

    public NetworkStatus(boolean wifi, boolean mobile, boolean connected, String reason) {
        this.wifi = wifi;
        this.mobile = mobile;
        this.connected = connected;
        this.reason = reason;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isWifi() {
        return wifi;
    }

    /** A connected link that can carry an upload. */
    public boolean isAvailable() {
        return isConnected();
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }

    /** The link is the mobile (cellular) network. */
    public boolean isCellular() {
        return mobile;
    }

    /** Traffic is charged: the link is mobile. */
    public boolean isMetered() {
        return isCellular();
    }

    public boolean isMobileNetwork() {
        return isCellular();
    }

    /** No connected Wi-Fi link is active. */
    public boolean isWifiDown() {
        return !(connected && wifi);
    }

    /** No connected mobile link is active. */
    public boolean isCellularDown() {
        return !(connected && mobile);
    }

    @Override
    public String toString() {
        return "NetworkStatus{wifi=" + wifi + ", mobile=" + mobile + ", connected=" + connected
                + (reason.isEmpty() ? "" : ", reason=" + reason) + "}";
    }
}
