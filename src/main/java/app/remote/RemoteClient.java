/*
 * Declares a remote client that registers listeners, uploads a message to a path, and returns a
 * token directly or as a Play services Task.
 */
package app.remote;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface RemoteClient {
    void addListener(Listener listener);

    void upload(String path, String message) throws IOException;

    String getToken();

    Task<String> fetchToken();

    interface Listener {
    }
}
