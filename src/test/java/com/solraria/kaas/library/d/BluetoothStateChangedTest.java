/*
 * Checks that the Bluetooth state operation fails with SessionClosedException while the session
 * store holds no open mark, and reports a state once the store is marked open.
 */
package com.solraria.kaas.library.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.BluetoothState;
import com.solraria.kaas.library.storage.SessionStore;

import io.reactivex.Flowable;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The phone's Bluetooth state through the program's own BLE client, only in an open session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothStateChangedTest {

    @Test
    @SuppressWarnings("unchecked")
    public void stateIsReportedOnlyInAnOpenSession() {
        Application application = RuntimeEnvironment.getApplication();
        SessionStore store = new SessionStore(application);
        // Clearing first removes any open-session mark left by another test, so the first call
        // meets a closed session.
        store.clear();
        BluetoothStateChanged operation = new BluetoothStateChanged(Executors.newSingleThreadExecutor(),
                new KaasCallback(), store, KaasBleClient.create(application));

        try {
            ((Flowable<BluetoothState>) operation.toFlowableCallable(null).getResult()).blockingFirst();
            fail();
        } catch (SessionClosedException expected) {
            assertTrue(expected.getMessage().contains("openSession"));
        }
        // The same operation instance is reused; only the store changed, so the session check now
        // passes.
        store.markOpen(SessionStore.SessionKey.SESSION_OPEN);
        // The app holds no location permission under Robolectric, so a scan can't be ready.
        assertEquals(BluetoothState.LOCATION_PERMISSION_NOT_GRANTED,
                ((Flowable<BluetoothState>) operation.toFlowableCallable(null).getResult()).blockingFirst());
    }
}
