/*
 * Runs RepositoryFactory.init against a loopback HttpServer that returns one virtual key. The test
 * checks that the repository returns the key, that the Room DAO stores it with its bluetooth_name
 * as route id, and that one unique periodic ECU command sync job is enqueued, tagged with its own
 * name. After the server stops, the same call still gives the key from the cache. The factory, the
 * database holder and WorkManager are reached through singletons, so their state lasts for the
 * whole test JVM.
 */
package com.solraria.kaas.core.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;
import com.solraria.kaas.core.repository.data.d.EcuCommandSyncScheduler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** RepositoryFactory.init: the repository graph over the REST client and the Room cache, the sync jobs, the offline fallback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryFactoryTest {

    @Test
    public void initSchedulesSyncAndVirtualKeysReachTheCache() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // One key in snake_case fields; its bluetooth_name is what the DAO check expects as
            // route id.
            byte[] bytes = ("{\"virtualKeys\":[{\"id\":\"vk-1\",\"shared_device_id\":\"42\",\"bluetooth_name\":\"BLE-1\","
                    + "\"shared_device_module_type\":\"RABBIT\",\"client_device_public_key_online_flag\":true}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            // close ends the exchange after the exact-length body is written.
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            Application application = RuntimeEnvironment.getApplication();
            // Robolectric starts no content provider, so WorkManager's startup initializer does not run.
            try {
                WorkManager.initialize(application, new Configuration.Builder().build());
            } catch (IllegalStateException alreadyInitializedByAnotherTest) {
                // WorkManager keeps its instance for the whole test JVM.
            }
            RepositoryFactory factory = RepositoryFactory.INSTANCE;
            // init runs first; authentication and base URL are set afterwards on the same REST
            // client, before its first request.
            factory.init(application);
            factory.getRestApi().setAuthentication("api-key", "secret");
            factory.getRestApi().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");

            // blockingFirst takes the first list the repository emits.
            List<VirtualKeyPrivate> keys = factory.getVirtualKeyRepository().getVirtualKeys().blockingFirst();

            assertEquals(1, keys.size());
            assertEquals("vk-1", keys.get(0).getId());
            RepositoryDatabase database = RepositoryDatabaseInstance.INSTANCE.getRepositoryDatabase();
            assertEquals("BLE-1", database.getVirtualKeyDao().getAll().blockingFirst().get(0).getRouteId());
            List<WorkInfo> periodic = WorkManager.getInstance(application)
                    .getWorkInfosForUniqueWork(EcuCommandSyncScheduler.ECU_COMMAND_PERIODIC_SYNCHRONIZATION).get();
            assertEquals(1, periodic.size());
            assertTrue(periodic.get(0).getTags().contains(EcuCommandSyncScheduler.ECU_COMMAND_PERIODIC_SYNCHRONIZATION));

            // The back end goes away: the request fails, the probe finds no host, and the keys
            // come from the cache instead.
            server.stop(0);
            // The same call as before; with no server, the key comes from the Room cache filled by
            // the first call.
            List<VirtualKeyPrivate> cached = factory.getVirtualKeyRepository().getVirtualKeys().blockingFirst();
            assertEquals(1, cached.size());
            assertEquals("vk-1", cached.get(0).getId());
        } finally {
            // Stops the server if an assertion fails before the earlier stop.
            server.stop(0);
        }
    }
}
