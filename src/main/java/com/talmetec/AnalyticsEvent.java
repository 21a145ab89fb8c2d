package com.talmetec;

import java.util.Locale;

/**
 * The SDK's analytics events; a sink receives each under its name, the constant in lower case.
 */
public enum AnalyticsEvent {
    APPTERMINATED,
    DSD_FALSE_START,
    DSD_HANDLER_TIMEOUT,
    DSD_START,
    PREFERENCESCHOOSEDISPLAY_DISPLAYSELECTED,
    PREFERENCES_AUTOSTARTSELECTED,
    PREFERENCES_AUTOSTOPSELECTED,
    PREFERENCES_DISABLE3GUPLOADSSELECTED,
    PREFERENCES_KEEPSCREENONSELECTED,
    START_JOURNEY,
    STOP_JOURNEY;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
