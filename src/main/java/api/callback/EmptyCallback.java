/*
 * Ignores the EmptyResponse content and calls onEmpty once the base callback has found the status
 * free of errors.
 */
package api.callback;

import com.callebex.sdk.api.exception.ApiException;

import response.EmptyResponse;

public abstract class EmptyCallback<E>
        extends ApiCallback<EmptyResponse,E>  {

    public abstract void onEmpty();

    protected EmptyCallback() {
        super();
    }

    @Override
    public void onSuccess(EmptyResponse response) throws ApiException {
        onEmpty();
    }

}
