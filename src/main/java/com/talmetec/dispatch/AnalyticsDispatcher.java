/*
 * Keeps a static, process-wide registry of analytics sinks keyed by provider and fans each call
 * out to them. registerAll fills activeProviders. Broadcasts read the map returned by
 * currentProviders, which is activeProviders only while concurrentMode is true. Otherwise they get
 * fallbackProviders, which nothing here fills, so the call reaches no sink. setConcurrentMode
 * stores the flag and pushes it to every registered sink, and register copies the current flag
 * onto each new sink.
 */
package com.talmetec.dispatch;

import com.quarono.config.TelematicsService;

import tracking.AnalyticsSink;

import providers.ProviderEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsDispatcher {

	/**
	 * Concurrent map, because registration and broadcasts share it across threads.
	 */
	private static final Map<AnalyticsProvider, AnalyticsSink> activeProviders = new ConcurrentHashMap<>();
	private static final Map<AnalyticsProvider, AnalyticsSink> fallbackProviders = new HashMap<>();
	private static boolean concurrentMode;

	public static void flush() {
		for (Map.Entry<AnalyticsProvider, AnalyticsSink> provider:currentProviders().entrySet()) {
			provider.getValue().flush();
		}
	}

	/**
	 * At shutdown: what the sinks hold is flushed and they are let go.
	 */
	public static void reset() {
		// flush goes through currentProviders, so sinks are flushed only while concurrentMode is
		// set; the clear happens either way.
		flush();
		activeProviders.clear();
	}

	public static void applyContext(TelematicsService session) {
		for (Map.Entry<AnalyticsProvider, AnalyticsSink> provider:currentProviders().entrySet()) {
			// Each sink gets the provider-specific configuration looked up from the session's core
			// by its own provider key.
			provider.getValue().applyContext(session, session.getCore().getProviderConfig(provider.getKey()));
		}
	}


	private static void register(AnalyticsProvider analyticsProvider, AnalyticsSink analyticsSink) {
		// FLURRY and NULL entries are skipped and never stored.
		if (analyticsProvider == AnalyticsProvider.FLURRY || analyticsProvider == AnalyticsProvider.NULL) {
			return;
		}
		analyticsSink.setConcurrentMode(concurrentMode);
		// A second sink for the same provider replaces the first.
		activeProviders.put(analyticsProvider, analyticsSink);
	}

	public static void trackEvent(String event) {
		for(Map.Entry<AnalyticsProvider, AnalyticsSink> provider:currentProviders().entrySet()) {
			provider.getValue().trackEvent(event);
		}
	}

	public static void trackEventWithParams(String event, boolean autoCapture, Map<String, String> eventParams) {
		for(Map.Entry<AnalyticsProvider, AnalyticsSink> provider:currentProviders().entrySet()) {
			provider.getValue().trackEventWithParams(event, eventParams);
		}
	}

	public static void registerAll(List<ProviderEntry> entries) {
		// A null or empty list clears every registration, while a non-empty list adds to what is
		// already registered without clearing it.
		if (entries == null || entries.isEmpty()) {
			activeProviders.clear();
			return;
		}

		for(ProviderEntry provider: entries) {
			register(provider.getProvider(), provider.getSink());
		}
	}

	public static void setConcurrentMode(boolean shouldRegister) {
		concurrentMode = shouldRegister;
		// This loop reads activeProviders directly, so sinks learn of the flag even when it is
		// switched off.
		for(Map.Entry<AnalyticsProvider, AnalyticsSink> provider: activeProviders.entrySet()) {
			provider.getValue().setConcurrentMode(shouldRegister);
		}
	}

	public static void setUserId(String userId) {
		for (Map.Entry<AnalyticsProvider, AnalyticsSink> provider: currentProviders().entrySet()) {
			provider.getValue().setUserId(userId);
		}
	}

	public static void setUserProperty(String property) {
		for (Map.Entry<AnalyticsProvider, AnalyticsSink> provider: currentProviders().entrySet()) {
			provider.getValue().setUserProperty(property);
		}
	}

	// Registered providers are only reached while the flag is set; otherwise the never-filled fallback map is used.
	private static Map<AnalyticsProvider, AnalyticsSink> currentProviders() {
		return concurrentMode ? activeProviders : fallbackProviders;
	}

	public enum AnalyticsProvider {
		FLURRY,
		NULL,
		MIXPANEL,
		ADOBE_MARKETING,
		FIREBASE,
		APPSEE,
		FABRIC,
		SEGMENT
	}
}
