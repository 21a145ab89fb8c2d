package com.callebex.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.object.response.OtaKey;
import com.sun.net.httpserver.HttpServer;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.api.callback.ApiCompletionListener;
import app.sync2.KeySyncer;
import model.VirtualKeySnapshot;
import ota.callbacks.VehicleConnectionAdapter;
import request.KeyRequest;
import request.SessionConfig;

/**
 * A session opened against a local back end, then the tokens of the used key: each vehicle action
 * takes one.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyTokensTest {
    private HttpServer server;

    @Before
    public void startBackEnd() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String reply = path.endsWith("authenticate/time") ? "1700000000000"
                    : "{\"status\":{\"code\":\"NO_ERROR\",\"accessGranted\":true},"
                    + "\"serverTime\":{\"time\":1700000000000},\"result\":{\"result\":\"session-token\"}}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("callebex.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.bluetooth_le", true);
    }

    @After
    public void stopBackEnd() {
        server.stop(0);
        System.clearProperty("callebex.api.url");
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void sessionOpensAndEachActionTakesOneToken() throws Exception {
        ServiceController<CalleBexService> controller = Robolectric.buildService(CalleBexService.class).create();
        CalleBexService service = controller.get();
        final boolean[] opened = new boolean[1];
        service.openSession(new SessionConfig("app-1", "device-token", "s3cret"), new ApiCompletionListener() {
            @Override
            public void onComplete() {
                opened[0] = true;
            }

            @Override
            public void onFailure(HttpStatus status, ApiCode code) {
                throw new AssertionError(status + " " + code);
            }
        });
        for (int i = 0; i < 500 && !opened[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(service.isAuthenticated());

        KeyRequest remote = new KeyRequest();
        remote.setOtaId(42L);
        remote.setBeginDate(new DateTime(2026, 3, 1, 9, 0));
        remote.setEndDate(new DateTime(2026, 3, 2, 9, 0));
        remote.setDeleteVirtualKeys(true);
        remote.setVirtualKeys(Arrays.asList(new VirtualKeySnapshot("0a01", "CAR-42", 1),
                new VirtualKeySnapshot("0a02", "CAR-42", 2), new VirtualKeySnapshot("0a03", "CAR-42", 3)));
        KeySyncer.updateKey(remote);

        OtaKey key = service.getOtaKey(42L, null);
        assertEquals(3, service.getRemainingTokenAmount(key));

        final BleError[] failure = new BleError[1];
        service.lockDoors(true, new VehicleConnectionAdapter() {
            @Override
            public void onError(BleError error) {
                failure[0] = error;
            }
        });
        assertEquals(2, service.getRemainingTokenAmount(key));
        controller.destroy();
    }
}
