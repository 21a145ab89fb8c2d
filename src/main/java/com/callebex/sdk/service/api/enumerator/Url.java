package com.callebex.sdk.service.api.enumerator;

/**
 * Environments of the key back end. The base URL is a setting: the system property
 * "callebex.api.url" points a run at another server, such as one on this machine.
 */
public enum Url {
    PRODUCTION;

    public String getUrl() {
        return System.getProperty("callebex.api.url", "http://localhost:8080/");
    }
}
