/*
 * Stand-in for the analytics client that the capture SDK carries in its own package (a copy of
 * Segment's Android client), an analytics service that is not rebuilt here: it keeps the events it
 * is given in memory and sends nothing.
 */
package com.ixsafen.segment.analytics;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    private final List<String> events = new ArrayList<>();
    private String userId;

    public synchronized void track(String event, Properties properties) {
        events.add(event);
    }

    public synchronized void identify(String userId) {
        this.userId = userId;
    }

    /** Nothing is sent: flushing drops what was kept. */
    public synchronized void flush() {
        events.clear();
    }
}
