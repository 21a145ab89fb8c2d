package api;

import com.torsavan.ApiEndpoint;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

import api.client.ApiClientBase;

/**
 * A request that the API queue runs: it names the endpoints whose clients it needs, fetches its
 * result through them and is told the result or the error.
 */
public interface ApiCall<T> {
    String name();

    List<ApiEndpoint> endpoints();

    T fetchWithClients(String authToken, Map<ApiEndpoint, ApiClientBase> apiClients) throws TException;

    void onResult(T result);

    void onError(Throwable exception);

    String operationName();

    boolean requiresAuth();
}
