package app.smarttag;

/**
 * Returned by TagManager.getListener; addCallback registers a TagCallback.
 */
public interface TagListener {

    void stop();
    void addCallback(tag.TagCallback service);
}
