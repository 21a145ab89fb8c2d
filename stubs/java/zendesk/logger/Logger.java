// Stand-in for the Zendesk SDK's logger, which no registry here serves: the one member that the
// project's files call, writing to Android's log.
package zendesk.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
