/*
 * Passes the KeyRequest from a KeyRequestResponse to onEntity after the base callback's status
 * check. When the response or its result is null, it throws ApiException with
 * ERROR_SDK_NULL_OBJECT, so the base callback reports onError instead.
 */
package api.callback;

import com.callebex.sdk.api.exception.ApiException;
import com.callebex.sdk.service.api.enumerator.ApiCode;

import request.KeyRequest;
import response.KeyRequestResponse;

public abstract class EntityCallback<E>
        extends ApiCallback<KeyRequestResponse,E>  {

    public abstract void onEntity(KeyRequest response);

    protected EntityCallback() {
        super();
    }

    @Override
    public void onSuccess(KeyRequestResponse response) throws ApiException {

        if(response == null || response.getResult()==null)
            throw new ApiException("Return object is null",ApiCode.ERROR_SDK_NULL_OBJECT);

        this.onEntity(response.getResult());
    }

}
