package io;

import com.torsavan.ApiEndpoint;

/**
 * A request whose result is kept for the caller to read once it has run.
 */
public abstract class ResultTransaction<T> extends BaseTransaction<T> {
    private T result;
    private Throwable error;

    protected ResultTransaction(ApiEndpoint endpoint, String operation) {
        super(endpoint, operation);
    }

    @Override
    protected void onSuccess(T result) {
        this.result = result;
    }

    @Override
    public void onFailure(Throwable error) {
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public Throwable getError() {
        return error;
    }
}
