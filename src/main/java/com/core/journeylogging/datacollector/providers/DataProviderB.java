/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.core.journeylogging.datacollector.providers;

public final class DataProviderB {
}
