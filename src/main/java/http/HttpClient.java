package http;

import android.content.Context;

import com.solraria.kaas.core.repository.net.internet.InternetConnectionState;

import connectivity.ConnectivityChecker;

import io.reactivex.Single;

/**
 * Probes whether a host answers, to tell a missing internet connection from a failing back end.
 */
public class HttpClient {
    /** The probe used when no back end address is stored: none, so it reports no connection. */
    public static final Defaults DEFAULT = new Defaults("", 15000);

    private final BaseRequest request;

    public HttpClient(Context context, BaseRequest request) {
        this.request = request;
    }

    public Single<InternetConnectionState> execute() {
        return ConnectivityChecker.checkConnectivity(request);
    }

    /** A probe of one address; the subclass says which answers count as reachable. */
    public abstract static class BaseRequest extends ConnectivityChecker.HostStrategy {

        protected BaseRequest(String url, int timeoutMillis) {
            super(url, timeoutMillis);
        }

        public abstract boolean isSuccessful(int status);

        @Override
        public boolean isValidResponseCode(int statusCode) {
            return isSuccessful(statusCode);
        }
    }

    public static final class Defaults {
        private final String url;
        private final int timeout;

        Defaults(String url, int timeout) {
            this.url = url;
            this.timeout = timeout;
        }

        public String url() {
            return url;
        }

        public int timeout() {
            return timeout;
        }
    }
}
