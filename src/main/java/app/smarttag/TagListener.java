package app.smarttag;

/**
 * Returned by TagManager.getListener; addCallback registers a KeyService.
 */
public interface TagListener {

    void stop();
    void addCallback(KeyService service);
}
