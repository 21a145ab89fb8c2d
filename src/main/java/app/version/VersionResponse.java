/*
 * Holds one version-check result: the reply's URL, extra info, latest semantic version,
 * deprecation and force-upgrade flags, and whether a reply exists at all. It is built from a
 * VersionDetailsResponse or field by field, with empty() meaning no reply. persist writes it to
 * the controller's PersistentCache under fixed keys, and clearPreviousPopupTime resets a separate
 * stored popup timestamp to zero.
 */
package app.version;

import com.quatarel.TelematicsController;
import com.drarorio.api.v3.definition.services.VersionDetailsResponse;

import app.secure.PersistentCache;
import app.secure.PersistentCacheManager;
import logging.Logger2;

public class VersionResponse {

    private static final String TAG = "FloVersionResponse";

    /**
     * False only for instances built field by field, such as empty(); the server-reply constructor
     * always sets it true.
     */
    private boolean responsePresent;

    private String url;
    private String additionalInfo;
    private String latestSemanticVersion;
    /**
     * Package-private, so code in app.version can read or set these without the getters.
     */
    boolean deprecated;
    boolean forceUpgrade;

    /**
     * Writes 0 to the popup timestamp key; failures are logged and swallowed.
     */
    public static void clearPreviousPopupTime(TelematicsController client) {
        try {
            PersistentCacheManager.getInstanceFor(client).putLong("com.drarorio.persist.versioncheck.previouspopup", 0L);
            Logger2.info(TAG, "Clear previous popup time");
        } catch (Exception e) {
            Logger2.info(TAG, "Failed to clear previous popup time");
        }
    }

    /**
     * The present flag is written false first and its real value last, so if a write in between
     * throws, the cache stays marked as having no reply rather than a mix of old and new fields.
     * Exceptions propagate to the caller.
     */
    public static void persist(TelematicsController client, VersionResponse versionResponse) throws Exception {
        // cached shared preferences
        PersistentCache persistentCache = PersistentCacheManager.getInstanceFor(client);
        persistentCache.putBoxedBoolean("com.drarorio.persist.versioncheck.responsepresent", Boolean.FALSE);
        Logger2.info(TAG, "Successfully cleared previous version data");
        persistentCache.putBoxedBoolean("com.drarorio.persist.versioncheck.deprecated",
                versionResponse.isDeprecated());
        persistentCache.putBoxedBoolean("com.drarorio.persist.versioncheck.forceupgrade",
                versionResponse.isForceUpgrade());
        persistentCache.putStringObject("com.drarorio.persist.versioncheck.url", versionResponse.getUrl());
        persistentCache.putStringObject("com.drarorio.persist.versioncheck.additionalinfo",
                versionResponse.getAdditionalInfo());
        persistentCache.putStringObject("com.drarorio.persist.versioncheck.latestsemanticversion",
                versionResponse.getLatestSemanticVersion());
        persistentCache.putBoxedBoolean("com.drarorio.persist.versioncheck.responsepresent",
                versionResponse.isResponsePresent());
        Logger2.info(TAG, "Successfully persisted version data");
    }

    /**
     * Copies every field of the server reply and marks the result present.
     */
    public VersionResponse(VersionDetailsResponse response) {
        this.responsePresent = true;
        this.url = response.getUrl();
        this.additionalInfo = response.getAdditionalInfo();
        this.latestSemanticVersion = response.getLatestSemanticVersion();
        this.deprecated = response.isDeprecated();
        this.forceUpgrade = response.isForceUpgrade();
    }

    public VersionResponse(
            boolean responsePresent, String url, String additionalInfo, String latestSemanticVersion,
            boolean deprecated, boolean forceUpgrade) {
        this.responsePresent = responsePresent;
        this.url = url;
        this.additionalInfo = additionalInfo;
        this.latestSemanticVersion = latestSemanticVersion;
        this.deprecated = deprecated;
        this.forceUpgrade = forceUpgrade;
    }

    /**
     * Represents no reply; persisting it stores null strings, false flags and present false.
     */
    public static VersionResponse empty() {
        return new VersionResponse(false, null, null, null, false, false);
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getLatestSemanticVersion() {
        return latestSemanticVersion;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public boolean isResponsePresent() {
        return responsePresent;
    }
}
