/*
 * Runs a queue operation by subscribing an OperationEmitter, which wraps the Rx emitter and the
 * releasable, to the Single returned by getQueue. A DeadObjectException becomes a
 * BleNotConnectedException with the same localized message.
 */
package app.transfer;

import android.os.DeadObjectException;

import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import app.transfer3.Releasable;

import observers.OperationEmitter;

import com.solraria.kaas.ble.exception.BleException;
import com.solraria.kaas.ble.exception.BleNotConnectedException;

public abstract class ServiceQueueOperation<T> extends QueueOperation<T> {

    @Override
    protected void performOperation(ObservableEmitter<T> emitter, Releasable releasable) {
        OperationEmitter<T> operationEmitter = new OperationEmitter<>(emitter, releasable);
        getQueue().subscribe(operationEmitter);
    }

    @Override
    protected BleException mapDeadObjectException(DeadObjectException e) {
        return new BleNotConnectedException(e.getLocalizedMessage());
    }

    protected abstract Single<T> getQueue();
}
