package com.callebex.sdk.csm;

import java.util.Arrays;

/**
 * An event frame: the event (first three bytes) and the id of the action that caused it (fourth
 * byte, 0 when absent).
 */
public class EventValue {
    private final EventByte eventByte;
    private final int actionId;

    public EventValue(byte[] b) {
        this(new EventByte(b == null ? null : Arrays.copyOfRange(b, 0, Math.min(3, b.length))),
                b != null && b.length > 3 ? b[3] & 0xff : 0);
    }

    public EventValue(EventByte eventByte, int actionId) {
        this.eventByte = eventByte;
        this.actionId = actionId;
    }

    public EventByte getEventByte() {
        return eventByte;
    }

    public Integer getActionId() {
        return actionId;
    }
}
