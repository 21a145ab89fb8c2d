package connectivity;

import com.solraria.kaas.core.repository.net.internet.InternetConnectionState;

import io.reactivex.Single;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Probes a host to tell whether the back end is reachable.
 */
public class ConnectivityChecker {
    /**
     * Requests the strategy's URI and answers CONNECTED when the strategy accepts the status code,
     * DISCONNECTED when it does not or when the request fails.
     */
    public static Single<InternetConnectionState> checkConnectivity(final HostStrategy strategy) {
        return Single.fromCallable(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(strategy.uri).openConnection();
                connection.setConnectTimeout(strategy.connectionTimeoutMillis);
                connection.setReadTimeout(strategy.connectionTimeoutMillis);
                return strategy.isValidResponseCode(connection.getResponseCode())
                        ? InternetConnectionState.CONNECTED
                        : InternetConnectionState.DISCONNECTED;
            } catch (IOException e) {
                return InternetConnectionState.DISCONNECTED;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * The host to probe and the status codes that count as reachable.
     */
    public abstract static class HostStrategy {
        private final String uri;

        private final int connectionTimeoutMillis;

        protected HostStrategy(String uri, int connectionTimeoutMillis) {
            this.uri = uri;
            this.connectionTimeoutMillis = connectionTimeoutMillis;
        }

        public abstract boolean isValidResponseCode(int statusCode);
    }
}
