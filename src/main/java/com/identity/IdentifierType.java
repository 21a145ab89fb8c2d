package com.identity;

/**
 * The kinds of identifier that the SDK's caller names a driver, a vehicle or a policy by.
 */
public enum IdentifierType {
    DRIVER,
    VEHICLE,
    POLICY
}
