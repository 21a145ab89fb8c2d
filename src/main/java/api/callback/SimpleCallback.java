/*
 * Calls onComplete whenever the base callback accepts the status, without reading the
 * EmptyResponse, which may even be null.
 */
package api.callback;

import com.callebex.sdk.api.exception.ApiException;

import response.EmptyResponse;

public abstract class SimpleCallback<E>
        extends ApiCallback<EmptyResponse,E>  {

    public abstract void onComplete();

    protected SimpleCallback() {
        super();
    }

    @Override
    public void onSuccess(EmptyResponse response) throws ApiException {
        this.onComplete();
    }

}
