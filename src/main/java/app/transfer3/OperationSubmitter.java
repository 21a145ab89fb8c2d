package app.transfer3;

import io.reactivex.Observable;

import operations.Operation;

/**
 * Submits an operation and returns a binding typed to its result.
 */
public interface OperationSubmitter {

    <T> Observable<T> submit(Operation<T> operation);
}
