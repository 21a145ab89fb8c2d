/*
 * Wires SegProtocolImpl, TransferOperationQueueImpl and TransferServiceImpl over a proxy
 * RxBleConnection whose every method returns an Observable of one PublishSubject. It then ends
 * that subject with a BleDisconnectedException. Passing means the executor handed to the queue
 * terminates within five seconds, so the work it ran has returned.
 */
package com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot;

import static org.junit.Assert.assertTrue;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.TransferServiceImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.operations.OperationsProviderImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.serialization.TransferOperationQueueImpl;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A module connection's file transfer, joined as the connection component joins it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransferOperationQueueTest {

    @Test
    public void theQueuesWorkerEndsWithTheConnection() throws Exception {
        PublishSubject<byte[]> link = PublishSubject.create();
        // The proxy answers each method call on the connection with Observable.just(link), so the
        // protocol receives the subject that is errored later.
        RxBleConnection connection = (RxBleConnection) Proxy.newProxyInstance(RxBleConnection.class.getClassLoader(),
                new Class<?>[]{RxBleConnection.class}, (proxy, method, args) -> Observable.just(link));
        // Only the queue uses this pool, so its termination reflects the queue's work alone.
        ExecutorService io = Executors.newCachedThreadPool();
        SegProtocolImpl protocol = new SegProtocolImpl(connection, 244);
        // The service is not kept; building it is what joins the protocol, the queue and the
        // operations.
        new TransferServiceImpl(protocol, new TransferOperationQueueImpl(io, Schedulers.io()), new OperationsProviderImpl(protocol));

        // An error on the link is how the end of the connection reaches the protocol.
        link.onError(new BleDisconnectedException("car"));

        // shutdown lets running tasks finish but accepts no new ones; awaitTermination returns
        // true only once all of them have ended.
        io.shutdown();
        assertTrue("the queue's worker still waits", io.awaitTermination(5, TimeUnit.SECONDS));
    }
}
