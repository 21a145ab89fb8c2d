/*
 * Turns a subclass's performOperation into a cold Observable. run wraps execute in
 * Observable.create, so the work starts on subscription, once per subscriber. Any throwable that
 * performOperation raises is sent to the emitter as an error and logged, not thrown.
 */
package app.transfer;

import android.os.DeadObjectException;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import app.transfer3.Releasable;

import com.solraria.kaas.ble.exception.BleException;

import com.solraria.kaas.logging.Plop;

import operations.Operation;

public abstract class QueueOperation<T> implements Operation<T> {
    private void execute(Releasable releasable,
                         ObservableEmitter<T> emitter) throws Exception {
        try {
            performOperation(emitter, releasable);
        } catch (DeadObjectException e) {
            emitter.onError(mapDeadObjectException(e));
            Plop.e(e, "QueueOperation terminated with a DeadObjectException");
        } catch (Throwable throwable) {
            emitter.onError(throwable);
            Plop.e(throwable, "QueueOperation terminated with an unexpected exception");
        }
    }

    protected abstract void performOperation(ObservableEmitter<T> emitter, Releasable releasable) throws Throwable;

    @Override
    public final Observable<T> run(Releasable releasable) {
        return Observable.create(emitter -> execute(releasable, emitter));
    }

    protected abstract BleException mapDeadObjectException(DeadObjectException e);
}
