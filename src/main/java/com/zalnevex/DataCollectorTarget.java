/*
 * Holds a LogPartHelper that is filled by field injection through its member injector.
 */
package com.zalnevex;

import javax.inject.Inject;

import com.app.core.journeylogging.datacollector.LogPartHelper;

public class DataCollectorTarget
{
	@Inject
	protected LogPartHelper dataCollector;
}
