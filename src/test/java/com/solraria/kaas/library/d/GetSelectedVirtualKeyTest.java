/*
 * Drives the key selection operations over one session store and the shared repository factory,
 * whose cache is first filled from a loopback server serving the single key vk-1. The first test
 * steps through a fixed order in which each step relies on the state the previous one left. A
 * closed session fails, then an open session with no selection fails, and selecting an unknown id
 * fails. Selecting vk-1 then succeeds, yet both the connection state and a command see no BLE
 * link. Reading the selection returns vk-1, and a stored id absent from the cache fails. The
 * second test checks that RabbitCommandHandler reports success when the module's event carries a
 * zero byte.
 */
package com.solraria.kaas.library.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.NoSelectedVirtualKeyException;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.exception.VirtualKeyException;
import com.solraria.kaas.library.exception.ble.KaaSBleNotConnectedException;
import com.solraria.kaas.library.external.Command;
import com.solraria.kaas.library.external.SelectVirtualKeyRequest;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.mapping.VirtualKeyMapper;
import com.solraria.kaas.library.storage.SessionStore;
import com.sun.net.httpserver.HttpServer;

import command.RabbitCommandHandler;
import common.SessionEvent;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Selecting a virtual key and reading the selection back: the session check, the cached keys, the stored id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetSelectedVirtualKeyTest {

    @Test
    public void selectedKeyComesFromTheCacheOnlyInAnOpenSessionWithASelection() throws Throwable {
        // Port 0 lets the system pick a free port, read back when the base URL is set.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Every path gets the same answer: one key, vk-1, with module type RABBIT.
            byte[] bytes = ("{\"virtualKeys\":[{\"id\":\"vk-1\",\"shared_device_id\":\"42\",\"bluetooth_name\":\"BLE-1\","
                    + "\"shared_device_module_type\":\"RABBIT\",\"client_device_public_key_online_flag\":true}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            Application application = RuntimeEnvironment.getApplication();
            try {
                WorkManager.initialize(application, new Configuration.Builder().build());
            } catch (IllegalStateException alreadyInitializedByAnotherTest) {
                // WorkManager keeps its instance for the whole test JVM.
            }
            // A singleton shared across the test JVM, so its authentication and base URL are set
            // here before any request.
            RepositoryFactory factory = RepositoryFactory.INSTANCE;
            factory.init(application);
            factory.getRestApi().setAuthentication("api-key", "secret");
            factory.getRestApi().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // Fetches the keys once so the cache already holds vk-1 when the operations below read
            // it.
            factory.getVirtualKeyRepository().getVirtualKeys().blockingFirst();
            SessionStore store = new SessionStore(application);
            // Drops any open mark or selected key id left by another test, so the first call meets
            // a closed session.
            store.clear();
            Executor executor = Executors.newSingleThreadExecutor();
            GetSelectedVirtualKey operation = new GetSelectedVirtualKey(executor, new KaasCallback(), store,
                    new VirtualKeyMapper(), new SelectedVirtualKeyProvider(store, factory.getVirtualKeyRepository()));

            try {
                // execute runs synchronously and throws the operation's error directly, which is
                // what the catch clauses rely on.
                operation.toSingleCallable(null).execute();
                fail();
            } catch (SessionClosedException expected) {
                assertTrue(expected.getMessage().contains("openSession"));
            }
            store.markOpen(SessionStore.SessionKey.SESSION_OPEN);
            try {
                operation.toSingleCallable(null).execute();
                fail();
            } catch (NoSelectedVirtualKeyException expected) {
                // ContiKaasService selects a key when it sees this message.
                assertTrue(expected.getMessage().contains("KaaS#selectVirtualKey()"));
            }
            // SelectVirtualKey gets its own DisconnectOperation with a separate BLE client, built
            // over the same store and repository.
            SelectVirtualKey select = new SelectVirtualKey(executor, new KaasCallback(), store, new VirtualKeyMapper(),
                    factory.getVirtualKeyRepository(), new DisconnectOperation(executor, new KaasCallback(), store,
                            com.solraria.kaas.ble.KaasBleClient.create(application), new SelectedVirtualKeyProvider(store, factory.getVirtualKeyRepository())));
            try {
                // "unknown" is not in the cached list, so selection fails before anything is
                // stored.
                select.toSingleCallable(SelectVirtualKeyRequest.ofVirtualKeyId("unknown")).execute();
                fail();
            } catch (VirtualKeyException expected) {
                assertEquals("The VirtualKey requested does not exists", expected.getMessage());
            }
            // Selecting vk-1 stores its id in the session store, which the connection check, the
            // command and the later read all use.
            assertEquals("vk-1", ((VirtualKey) select.toSingleCallable(SelectVirtualKeyRequest.ofVirtualKeyId("vk-1")).execute()).getId());
            // The selected key's car module is not known to the BLE client: not connected.
            assertEquals(false, new ConnectionStateOperation(executor, new KaasCallback(), store,
                    new SelectedVirtualKeyProvider(store, factory.getVirtualKeyRepository()), com.solraria.kaas.ble.KaasBleClient.create(application))
                    .toSingleCallable(null).execute());
            // Nor can a command reach it.
            try {
                // The command parameters are never used here, because the missing link stops the
                // call first.
                new SendCommand(executor, new KaasCallback(), store,
                        new SelectedVirtualKeyProvider(store, factory.getVirtualKeyRepository()), null,
                        com.solraria.kaas.ble.KaasBleClient.create(application))
                        .toSingleCallable(SendCommand.SendCommandParams.of(Command.LOCK, 10)).execute();
                fail();
            } catch (KaaSBleNotConnectedException expected) {
                // SendCommand checks the link before it builds the command.
            }
            // With vk-1's id stored and vk-1 in the cache, the read now returns the key.
            VirtualKey key = (VirtualKey) operation.toSingleCallable(null).execute();
            assertEquals("vk-1", key.getId());
            assertEquals("42", key.getVehicleId());

            // An id absent from the cache, so the lookup finds nothing and fails with a different
            // message than when no id is stored.
            store.setValue(SessionStore.SessionKey.SELECTED_VIRTUAL_KEY_ID, "gone");
            try {
                operation.toSingleCallable(null).execute();
                fail();
            } catch (VirtualKeyException expected) {
                assertEquals("Selected VirtualKey no longer exists", expected.getMessage());
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aModuleAnsweringZeroReportsTheCommandAsSuccessful() {
        // Proxy module: writeTlsData answers SUCCESSFUL, and every other method returns a stream
        // with one event whose payload is a single zero byte.
        SecurityController module = (SecurityController) Proxy.newProxyInstance(SecurityController.class.getClassLoader(),
                new Class<?>[]{SecurityController.class}, (proxy, method, args) -> method.getName().equals("writeTlsData")
                        ? Single.just(SecurityController.OperationResult.SUCCESSFUL) : Flowable.just(new SessionEvent(new byte[]{0})));
        // The module's only event carries 0, which the test expects to be reported as a successful
        // command.
        assertTrue(new RabbitCommandHandler(module).execute(10, new byte[]{1}).blockingGet().isSuccessful());
    }
}
