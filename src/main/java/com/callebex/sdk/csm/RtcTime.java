package com.callebex.sdk.csm;

/**
 * The module's clock frame: action (1 byte), whether its time is set (1), then the module's
 * random challenge, which the back end signs, as hex.
 */
public class RtcTime {
    public enum Action {
        UNKNOWN,
        NEW_CHALLENGE,
        TIME_SET
    }

    private final Action action;
    private final boolean timeSet;
    private final String random;

    public RtcTime(byte[] b) {
        int code = (int) Bytes.read(b, 0, 1);
        action = code < Action.values().length ? Action.values()[code] : Action.UNKNOWN;
        timeSet = Bytes.read(b, 1, 1) != 0;
        StringBuilder hex = new StringBuilder();
        for (int i = 2; b != null && i < b.length; i++) {
            hex.append(String.format("%02X", b[i]));
        }
        random = hex.toString();
    }

    public Action getAction() {
        return action;
    }

    public boolean isTimeSet() {
        return timeSet;
    }

    public String getRandom() {
        return random;
    }
}
