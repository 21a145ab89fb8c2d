/*
 * Checks that the Application Robolectric creates, cast to App, asks for CalleBexService on start.
 * It also checks that App passes the bound service to listeners registered before the connection.
 * The test reads the recorded service intent and connection from ShadowApplication and builds the
 * service itself. It then delivers the binder through that connection and idles the main looper.
 * Finally it expects the queued listener, getApi and getBle to yield the same service.
 */
package com.callebex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.callebex.sdk.service.CalleBexService;
import com.cyrobex.app.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * App, a CalleBexApplication, binds CalleBexService when it starts and hands the service to the
 * listeners queued before the binding came through.
 */
@RunWith(RobolectricTestRunner.class)
public class CalleBexApplicationTest {

    @After
    public void stopKoin() {
        // App starts Koin when Robolectric creates it, so the context is stopped here before the
        // next test builds a new App.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void appBindsTheServiceAndHandsItToQueuedListeners() {
        // The cast works only because the application class Robolectric creates here is App.
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // The first service intent recorded since start; its component names the service App asked
        // for.
        Intent bound = shadowApp.getNextStartedService();
        assertEquals(CalleBexService.class.getName(), bound.getComponent().getClassName());
        assertNull("no service before the binding came through", app.getApi());

        final List<CalleBexService> ready = new ArrayList<>();
        // Registered before any connection exists, so the listener is expected to be queued rather
        // than called.
        app.setOnListenService(ready::add);
        assertEquals(0, ready.size());

        // The system's part: create the service and hand its binder to the App's connection.
        ServiceController<CalleBexService> controller = Robolectric.buildService(CalleBexService.class, bound).create();
        CalleBexService service = controller.get();
        IBinder binder = service.onBind(bound);
        // The first connection App bound with is the one the system would call back.
        ServiceConnection connection = shadowApp.getBoundServiceConnections().get(0);
        connection.onServiceConnected(new ComponentName(app, CalleBexService.class), binder);
        // Idling runs whatever the connection posted to the main looper, so the queued listener
        // has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ready.size());
        assertSame(service, ready.get(0));
        assertSame(service, app.getApi());
        assertSame(service, app.getBle());
        // Ends the service's lifecycle before the test returns.
        controller.destroy();
    }
}
