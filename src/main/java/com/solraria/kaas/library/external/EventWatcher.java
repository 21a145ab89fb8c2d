/*
 * Wraps one string that never changes after construction; instances come only from the static of
 * factory, since the constructor is private.
 */
package com.solraria.kaas.library.external;

/**
 * Wraps a single string value.
 */
public class EventWatcher {

    private final String value;

    private EventWatcher(String value) {
        this.value = value;
    }

    public static EventWatcher of(String value) {
        return new EventWatcher(value);
    }

    public String getValue() {
        return value;
    }
}
