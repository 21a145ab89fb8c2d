package app.transfer;

import android.os.DeadObjectException;

import reactive.Emitter;
import reactive.Observable;

import app.transfer3.Releasable;

import com.solraria.kaas.ble.exception.BleException;

import logging.Logger;

import operations.Operation;

public abstract class QueueOperation<T> implements Operation<T> {
    private void execute(Releasable releasable,
                         Emitter<T> emitter) throws Exception {
        try {
            performOperation(emitter, releasable);
        } catch (DeadObjectException e) {
            emitter.onError(mapDeadObjectException(e));
            Logger.error(e, "QueueOperation terminated with a DeadObjectException");
        } catch (Throwable throwable) {
            emitter.onError(throwable);
            Logger.error(throwable, "QueueOperation terminated with an unexpected exception");
        }
    }

    protected abstract void performOperation(Emitter<T> emitter, Releasable releasable) throws Throwable;

    @Override
    public final Observable<T> start(Releasable releasable) {
        // The operation runs inside the create callback. Failures are delivered through the
        // emitter rather than thrown to the caller.
        return Observable.create(emitter -> execute(releasable, emitter));
    }

    protected abstract BleException mapDeadObjectException(DeadObjectException e);
}
