package app.version;

/**
 * Implemented by the host's context when it can show the prompt to upgrade the app; the version
 * check shows nothing otherwise.
 */
public interface VersionNotifier {

    void show();
}
