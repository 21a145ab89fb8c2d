/*
 * Owns the sensor and device-state providers for journey logging, plus the collector thread that
 * records them. The constructor builds a LogPartManager as the shared environment. It then adds a
 * GPS provider, device providers that are always present, and sensors switched on by settings or
 * shared constants. startCollecting and stopCollecting use an atomic flag so that only one
 * CollectorThread runs at a time. Location, distance and speed flow from the GPS provider into the
 * environment, which also receives written events.
 */
package com.zalnevex;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.core.journeylogging.datacollector.providers.PhoneStateProvider;
import com.quarono.config.TelematicsService;
import com.quarono.error.SdkRuntimeException;
import com.eldedor.LogEvent;
import app.network.SharedConstants;
import app.bluetooth.CallbackDispatcher;
import app.bluetooth.JourneyDataListener;
import app.logging3.LogManager;
import logging.Logger2;
import app.audio.AccelerometerProvider;
import app.audio.AudioOutputTracker;
import app.audio.BarometerProvider;
import app.audio.BatteryProvider;
import app.audio.ConnectivityProvider;
import app.audio.DeviceDisplayStateProvider;
import app.audio.DeviceLockStateProvider;
import app.audio.GyroscopeProvider;
import app.audio.LinearAccelerationProvider;
import app.audio.GpsProvider;
import app.audio.MagnetometerProvider;
import app.audio.RotationVectorProvider;
import app.audio.SensorProvider;

public final class SensorDataCollector
{
	private static String TAG = "SensorDataCollector";

	private final TelematicsService settings;
	/**
	 * Must be assigned before any provider is added, since addProvider asks it whether logging has
	 * started.
	 */
	private final LogPartManager environment;
	private final CallbackDispatcher<JourneyDataListener> stream;
	private CollectorThread collectionTask;

	private boolean loggingEnabled = true;
	/**
	 * Read once from the core settings at construction; later settings changes do not affect it.
	 */
	final boolean trackingEnabled;

	private final List<JourneyComponent> providers = new ArrayList<>();
	private final GpsProvider locationTracker;
	private AtomicBoolean collecting = new AtomicBoolean(false);

	public SensorDataCollector(TelematicsService settings, LogManager logManager, boolean loggingEnabled)
	{
		this.settings = settings;
		this.stream = logManager.getDataTracker();
		this.loggingEnabled = loggingEnabled;
		this.trackingEnabled = settings.getCore().isTrackingEnabled();
		this.environment = new LogPartManager(this, settings);

		// Kept in its own field as well as in the list, because location updates, distance and
		// speed are read from it directly.
		locationTracker = new GpsProvider(this);
		addBaseProvider(locationTracker);
		addBaseProvider(new BatteryProvider(this));
		addBaseProvider(new ConnectivityProvider(this));
		addBaseProvider(new PhoneStateProvider(this));
		addBaseProvider(new AudioOutputTracker(this));
		addBaseProvider(new DeviceDisplayStateProvider(this));
		addBaseProvider(new DeviceLockStateProvider(this));
		addBaseProvider(new AccelerometerProvider(this));
		// Each optional provider below is added only when its flag is on at construction time.
		if(SharedConstants.isRecoveryEnabled())
		{
			addBaseProvider(new LinearAccelerationProvider(this));
		}

		if(settings.getCore().isBarometerPushEnabled())
		{
			addBaseProvider(new BarometerProvider(this));
		}
		if(settings.getCore().isMagnetometerPushEnabled())
		{
			addBaseProvider(new MagnetometerProvider(this));
		}
		if(settings.getCore().isRotationVectorPushEnabled())
		{
			addBaseProvider(new RotationVectorProvider(this));
		}
		if(settings.getCore().isPushSensorDataEnabled())
		{
			addBaseProvider(new GyroscopeProvider(this));
		}
	}

	private void addProvider(JourneyComponent provider, String type)
	{
		// No provider can join once the environment's start condition holds.
		if (environment.isStartConditionMet())
		{
			Logger2.warn(TAG, "Rejecting " + type + " provider of type '" + provider.getClass() + "' - already logging");
			return;
		}
		// At most one provider per concrete class: a second instance of the same class is dropped,
		// so the first one added wins.
		for (JourneyComponent c : providers)
		{
			if (c.getClass() == provider.getClass())
			{
				Logger2.notice(TAG, "Rejecting " + type + " provider of type '" + provider.getClass() + "' - already added");
				return;
			}
		}
		Logger2.info(TAG, "Adding " + type + " provider of type '" + provider.getClass() + "'");

		providers.add(provider);
	}

	public void unregisterSensorListeners()
	{
		Logger2.debug(TAG,"deRegisterSensorListeners");
		for (JourneyComponent provider : providers)
		{
			provider.onCollect();
		}
	}

	public synchronized void startCollecting(Location location, StartType startType, StopReason stopReason, String triggerSource) throws SdkRuntimeException
	{
		// Only the false-to-true change starts a thread; a repeat call while collecting only logs.
		// The method is also synchronized, so collectionTask is assigned before a concurrent stop
		// can read it.
		if(collecting.compareAndSet(false, true))
		{
			collectionTask = new CollectorThread(this, environment, location, startType, stopReason, triggerSource);
			collectionTask.start();
		}
		else
		{
			Logger2.debug(TAG,"AC-108 sensordatacollector called when already collecting");
		}
	}

	public synchronized void stopCollecting(StartType startType, StopReason stopReason)
	{
		// Only a running collector is stopped; collectionTask stays set after stopping.
		if(collecting.compareAndSet(true, false))
		{
			if(collectionTask != null)
			{
				collectionTask.stopCollecting(startType, stopReason);
			}
		}
		else
		{
			Logger2.debug(TAG,"AC-108 sensordatacollector unprepared when not already collecting");
		}
	}

	public synchronized void registerSensorListeners()
	{
		Logger2.debug(TAG,"registerSensorListeners");
		for (JourneyComponent provider : providers)
		{
			boolean registerDisabledProvider = false;
			// Two skip rules apply: an AccelerometerProvider when cell tracking is not disabled in
			// the core settings, and any SensorProvider when tracking is enabled. Only providers
			// that match neither rule get onStopCollecting.
			if((provider instanceof AccelerometerProvider) && (!SharedConstants.isCellTrackingDisabled(settings.getCore())))
			{
				Logger2.debug(TAG, "Skipping Accel for re-register");
				registerDisabledProvider |= true;
			}
			if (provider instanceof SensorProvider)
			{
				registerDisabledProvider |= trackingEnabled;
			}

			if(!registerDisabledProvider)
			{
				provider.onStopCollecting();
			}
		}
	}

	private void addBaseProvider(JourneyComponent provider)
	{
		addProvider(provider, "base");
	}

	public void setSpeedAndAccuracy(double speed, float accuracy)
	{
		environment.onLocationUpdate(getTotalDistance(), (float) getMaxSpeed());
	}

	public void onLocation(long time, Location location)
	{
		if (location != null)
		{
			locationTracker.processLocation(time, location);
		}
	}

	public void submitEvent(LogEvent event)
	{
		environment.writeEntry(event);
	}

	public void sendKeepAlive(boolean inTrip)
	{
		// The metadata entry carries the elapsed value from getStartTime, and "1" when inside a
		// trip or "0" otherwise.
		submitEvent(LogEvent.createMetadata(getStartTime(), "JOURNEY_KEEP_ALIVE", inTrip ? "1" : "0"));
	}

	public CallbackDispatcher<JourneyDataListener> getStream()
	{
		return stream;
	}

	public void setLoggingEnabled(boolean value)
	{
		loggingEnabled = value;
	}

	public String getSessionId()
	{
		return environment.getJourneyId();
	}

	public double getTotalDistance()
	{
		// Both values come from the GPS provider: distance in miles, speed in mph.
		return locationTracker.getDistanceMiles();
	}

	public double getMaxSpeed()
	{
		return locationTracker.getSpeedMph();
	}

	/**
	 * The journey's distance so far and the latest speed, for the part manager's minimum checks.
	 */
	public void updateJourney(double distanceMiles, float speedMph)
	{
		// Same forwarding as setSpeedAndAccuracy, but with values supplied by the caller instead
		// of read from the GPS provider.
		environment.onLocationUpdate(distanceMiles, speedMph);
	}

	public TelematicsService getSettings()
	{
		return settings;
	}

	public long getStartTime()
	{
		return environment.getElapsedSinceStart();
	}

	public boolean isRateLimited()
	{
		return loggingEnabled;
	}
}
