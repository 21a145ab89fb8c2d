package com.logconfig;

/**
 * A log written to its own files: the name starts each file's name; an exempt category is never
 * encrypted; a formatted one gets a time stamp on each line.
 */
public enum LogCategory {
    WAKE_UP_MANAGER("wakeups", false, false);

    private final String name;
    private final boolean exempt;
    private final boolean formatted;

    LogCategory(String name, boolean exempt, boolean formatted) {
        this.name = name;
        this.exempt = exempt;
        this.formatted = formatted;
    }

    public String getName() {
        return name;
    }

    public boolean isExempt() {
        return exempt;
    }

    public boolean isFormatted() {
        return formatted;
    }
}
