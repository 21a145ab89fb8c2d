package operations;

import app.transfer3.Releasable;

import io.reactivex.Observable;

/**
 * A unit of work on the transfer queue: it runs when the queue takes it and releases the queue
 * when it is done.
 */
public interface Operation<T> {

    Observable<T> run(Releasable releasable);
}
