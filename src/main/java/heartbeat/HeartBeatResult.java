/*
 * Pairs a user agent with a list of date strings; create returns the HeartBeatResultValue
 * implementation, which rejects nulls.
 */
package heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
    public static HeartBeatResult create(String str, List<String> list) {
        return new HeartBeatResultValue(str, list);
    }

    public abstract List<String> getUsedDates();

    public abstract String getUserAgent();
}
