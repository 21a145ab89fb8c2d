package api;

import org.apache.thrift.TException;

import api.client.AuthClient;

/**
 * Obtains the session token that authenticated requests carry.
 */
public interface AuthProvider {
    String authenticate(AuthClient apiClient) throws TException;

    boolean isRegistered();

    void clearCredentials();
}
