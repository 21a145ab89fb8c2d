package pushstandin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the push service's installations back end (an outside service): firebase-messaging's
 * registrar requires a FirebaseInstallationsApi, which the real library would get from Google's
 * servers. This one keeps the installation id and its token on this device only and sends nothing
 * anywhere; the manifest's ComponentDiscoveryService names it beside FirebaseMessagingRegistrar.
 * A token request then goes on to the device's Play services, which Robolectric's host does not
 * have, so it fails and the app's failure listener reports it.
 */
public class LocalInstallationsRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseInstallationsApi.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(c -> new LocalInstallations(c.get(FirebaseApp.class).getApplicationContext()))
                        .build());
    }

    /** The installation id and token, made on first use and kept in this app's preferences. */
    static class LocalInstallations implements FirebaseInstallationsApi {
        private static final long TOKEN_LIFETIME_MS = 7L * 24 * 60 * 60 * 1000;
        private final SharedPreferences preferences;

        LocalInstallations(Context context) {
            preferences = context.getSharedPreferences("push_standin_installation", Context.MODE_PRIVATE);
        }

        private synchronized String read(String key) {
            String value = preferences.getString(key, null);
            if (value == null) {
                value = UUID.randomUUID().toString();
                preferences.edit().putString(key, value).putLong(key + "_created", System.currentTimeMillis()).apply();
            }
            return value;
        }

        @Override
        public Task<String> getId() {
            return Tasks.forResult(read("id"));
        }

        @Override
        public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
            if (forceRefresh) {
                preferences.edit().remove("token").apply();
            }
            String token = read("token");
            long created = preferences.getLong("token_created", System.currentTimeMillis());
            return Tasks.forResult(InstallationTokenResult.builder()
                    .setToken(token)
                    .setTokenCreationTimestamp(created)
                    .setTokenExpirationTimestamp(created + TOKEN_LIFETIME_MS)
                    .build());
        }

        @Override
        public synchronized Task<Void> delete() {
            preferences.edit().clear().apply();
            return Tasks.forResult(null);
        }

        @Override
        public FidListenerHandle registerFidListener(FidListener listener) {
            return () -> { };
        }
    }
}
