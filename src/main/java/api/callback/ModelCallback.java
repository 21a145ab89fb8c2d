/*
 * Forwards the KeyRequest of a KeyRequestResponse to onModel without ever raising an error. A null
 * response is replaced with a new KeyRequestResponse, and a null result is passed on.
 */
package api.callback;

import com.callebex.sdk.api.exception.ApiException;

import request.KeyRequest;
import response.KeyRequestResponse;

public abstract class ModelCallback<E>
        extends ApiCallback<KeyRequestResponse, E> {

    public abstract void onModel(KeyRequest response);

    protected ModelCallback() {
        super();
    }

    @Override
    public void onSuccess(KeyRequestResponse response) throws ApiException {

        if (response == null) {
            response = new KeyRequestResponse();
        }

        this.onModel(response.getResult());
    }

}
