package observers;

import app.transfer3.Releasable;

import io.reactivex.ObservableEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Hands a queued operation's single result on to its emitter and releases the queue when the
 * operation ends either way.
 */
public class OperationEmitter<T> implements SingleObserver<T> {
    private final ObservableEmitter<T> emitter;
    private final Releasable releasable;

    public OperationEmitter(ObservableEmitter<T> emitter, Releasable releasable) {
        this.emitter = emitter;
        this.releasable = releasable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        emitter.setDisposable(d);
    }

    @Override
    public void onSuccess(T value) {
        releasable.release();
        emitter.onNext(value);
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        releasable.release();
        emitter.tryOnError(e);
    }
}
