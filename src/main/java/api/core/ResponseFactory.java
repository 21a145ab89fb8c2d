package api.core;

import com.torsavan.ApiEndpoint;
import api.client.ApiClientBase;

/**
 * Builds one ApiClientBase per endpoint and environment pair.
 */
public interface ResponseFactory {
    /**
     * Create individual client base for the given API
     *
     * @param apiKey API endpoint
     * @param environment API environment to use
     * @return A client base
     */
    ApiClientBase resolve(ApiEndpoint apiKey, String environment);
}
