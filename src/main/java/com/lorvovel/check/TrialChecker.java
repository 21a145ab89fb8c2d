/*
 * Checks trial progress through an ApiCacher and turns the result into an autostart on or off call
 * on the session. setListener optionally adds a callback and then submits a TrialProgressCache
 * request. The cache answers on onSuccess or onFailure. A progress item is stored, evaluated by
 * the injected rule, applied to the session, and then passed to every registered callback through
 * the dispatcher proxy. Account events re-run the check without adding a callback. stop undoes the
 * listener registration made in the constructor and drops all callbacks.
 */
package com.lorvovel.check;

import com.account.AccountEvent;

import com.bridaren.core.data.cache.TrialProgressCache;

import com.quatarel.TelematicsController;

import com.drarorio.api.v3.definition.services.TrialProgress;

import apicache.ApiCacher;
import apicache.CacheCallback;
import apicache.CacheRequest;

import app.bluetooth.CallbackDispatcher;
import app.bluetooth.EventListener;

import logging.Logger2;

import java.io.Serializable;

public class TrialChecker implements CacheCallback, EventListener {

	// Autostart is turned off once the trial has ended in any way.
	public static final TrialStateRule DEFAULT_RULE = new TrialStateRule() {
		@Override
		public TrialAutostartState evaluate(TrialProgressCache.TrialProgressItem result) {
			// A null result or null progress falls through to ENABLE, as do all progress values
			// not listed below.
			if (result != null && result.progress != null) {
				switch (result.progress) {
					case COMPLETE:
					case COMPLETE_ACTION_REQUIRED:
					case FAILED:
					case EXPIRED:
						return TrialAutostartState.DISABLE;
				}
			}
			return TrialAutostartState.ENABLE;
		}
	};

	public interface TrialProgressCallback {
		void onSuccess(TrialProgressCache.TrialProgressItem result);

		void onFailure(CacheRequest request, Throwable t);
	}

	/**
	 * NONE makes applyProgress leave autostart untouched; DEFAULT_RULE never returns it.
	 */
	public enum TrialAutostartState {
		NONE,
		DISABLE,
		ENABLE
	}

	public interface TrialStateRule {
		TrialAutostartState evaluate(TrialProgressCache.TrialProgressItem requestResult);
	}

	private final TelematicsController session;
	private final ApiCacher tracker;

	private TrialProgressCache.TrialProgressItem lastProgress;

	private CallbackDispatcher<TrialProgressCallback> listeners = new CallbackDispatcher<TrialProgressCallback>(TrialProgressCallback.class);
	/**
	 * The rule is called without a null check, so the constructor must receive a non-null rule.
	 */
	final private TrialStateRule rule;

	public TrialChecker(TelematicsController session, TrialStateRule rule) {
		this.session = session;
		// This object is the cache callback, so each submitted request reports back to onSuccess
		// or onFailure here.
		this.tracker = new ApiCacher(this, session.getContext(), null);
		this.rule = rule;
		// The constructor registers for events, so stop must be called to remove this object from
		// the journey state.
		session.getJourneyState().addPositionListener(this);
	}

	private void applyProgress(TrialProgressCache.TrialProgressItem result) {
		this.lastProgress = result;
		Logger2.w("TrialChecker", "Checking trial state: " + result.progress + " (" + result.completionAction + ")");
		if (session != null) {
			TrialAutostartState action = rule.evaluate(result);
			if (action == TrialAutostartState.DISABLE) {
				Logger2.w("TrialChecker", "Disabling autostart");
				session.disableAutostart();
			} else if (action == TrialAutostartState.ENABLE) {
				Logger2.w("TrialChecker", "Enabling autostart");
				session.enableAutostart();
			} else {
				Logger2.w("TrialChecker", "No action on autostart");
			}
		}
		// Callbacks are notified after the autostart change, whatever action the rule chose.
		listeners.getProxy().onSuccess(result);
	}

	@Override
	public void onFailure(CacheRequest request, Throwable t) {
		Logger2.error("TrialChecker", "Could not check trial progress", t);
		this.listeners.getProxy().onFailure(request, t);
	}

	@Override
	public void onSuccess(CacheRequest request, Serializable result) {
		// Results of any other type are ignored, so no callback hears about them.
		if (result instanceof TrialProgressCache.TrialProgressItem) {
			applyProgress((TrialProgressCache.TrialProgressItem) result);
		}
	}

	public void stop() {
		session.getJourneyState().removePositionListener(this);
		this.listeners.clearCallbacks();
	}

	public void setListener(TrialProgressCallback listener) {
		if (listener != null) {
			this.listeners.addCallback(listener);
		}
		// Every call submits a fresh request, even when no listener is added.
		this.tracker.submit(new TrialProgressCache());
	}

	@Override
	public void onEvent(AccountEvent journeyEvent) {
		// Passing null re-checks progress and notifies the existing callbacks without adding a new
		// one.
		setListener(null);
	}
}
