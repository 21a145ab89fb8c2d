package session;

import com.quarono.config.TelematicsService;

/**
 * Tracks the app's sessions once the API queue starts; bound in the DI scopes only where a build
 * provides one.
 */
public interface SessionTracker {

    void start(TelematicsService context);
}
