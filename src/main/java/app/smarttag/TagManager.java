/*
 * Declares a tag component's controls: enabling, starting and stopping, status queries, and its
 * listener, state and service callback.
 */
package app.smarttag;

import app.model2.TagState;
import com.quarono.config.TelematicsService;

public interface TagManager {

    void setEnabled(boolean enabled);

    void start();

    void stop();

    boolean isEnabled();

    boolean isRunning();

    TagListener getListener();

    TagState getService();

    void setCallback(TelematicsService service);
}
