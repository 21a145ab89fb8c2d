package app.version;

/**
 * Callback for {@link VersionManager#requestVersionDetails}
 */
public interface VersionCallback {

    /**
     * Receives a response built from server details. Setup or request failures go to onError.
     */
    void onResponse(final VersionResponse response);


    void onError(final Exception e);

}
