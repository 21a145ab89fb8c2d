package com.solraria.kaas.library.external;

/**
 * The unit of a vehicle data reading, named as the module reports it.
 */
public enum Unit {
    PERCENT,
    LITRES,
    UKGALLON,
    USGALLON,
    KM,
    MILES
}
