package app.transfer3;

import com.solraria.kaas.ble.exception.BleException;

import io.reactivex.Observable;

import operations.Operation;

/**
 * Submits an operation and returns a binding typed to its result.
 */
public interface OperationSubmitter {

    <T> Observable<T> submit(Operation<T> operation);

    /**
     * Ends the submitter once its connection is gone: queued and later operations fail with the
     * given failure.
     */
    void terminate(BleException failure);
}
