package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.RuntimeEnvironment;

import com.drarorio.sdk.FloService;
import com.drarorio.sdk.exceptions.FloException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.VoidCallback;

/** SdkApi.startup, as the app's startFlow calls it, bringing FloService up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkApiStartupTest {
    private ServiceController<FloService> service;

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void startupStartsFloServiceAndReportsSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(
                FloService.getChannelId(app), "Trips", NotificationManager.IMPORTANCE_LOW));
        // The app calls startup from a resumed activity.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        AtomicReference<String> result = new AtomicReference<>();
        SdkApi.startup("test-key", app, new VoidCallback() {
            @Override
            public void onError(FloException code) {
                result.set("error " + code);
            }

            @Override
            public void onSuccess() {
                result.set("success");
            }
        });

        ShadowApplication shadowApp = shadowOf(app);
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            started = shadowApp.getNextStartedService();
        }
        assertNotNull("startup started no service", started);
        assertEquals(FloService.class.getName(), started.getComponent().getClassName());

        service = Robolectric.buildService(FloService.class, started).create().startCommand(0, 1);
        assertTrue("FloService not running", FloService.isRunning());

        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("success", result.get());
    }
}
