/*
 * Base for collectors that share one SensorDataCollector, caching its settings and listener stream
 * at construction; subclasses supply the collect and stop hooks.
 */
package com.zalnevex;

import app.bluetooth.CallbackDispatcher;
import app.bluetooth.JourneyDataListener;

import com.eldedor.LogEvent;
import com.quarono.config.TelematicsService;

public abstract class JourneyComponent  {
    protected final SensorDataCollector             session;
    protected final TelematicsService               service;
    protected final CallbackDispatcher<JourneyDataListener> provider;

    protected JourneyComponent(SensorDataCollector session) {
        this.session = session;
        this.service = session.getSettings();
        this.provider = session.getStream();
    }

    public abstract void onCollect();
    protected abstract void onStopCollecting();

    protected boolean isServiceUnavailable() {
        // True when there is no service or no core, or when the journey state is neither watching
        // speed nor logging; either flag alone counts as available.
        return service == null || service.getCore() == null || (!service.getCore().getJourneyState().isWatchingSpeed() && !service.getCore().getJourneyState().isLogging());
    }

    public void submitEntry(LogEvent entry) {
        session.submitEvent(entry);
    }

    public long getSampleInterval() {
        return session.getStartTime();
    }
}
