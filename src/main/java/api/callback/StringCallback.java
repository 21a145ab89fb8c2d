/*
 * Passes the String result of a StringResponse to onStringResult. Only a null response throws
 * ApiException with ERROR_SDK_NULL_OBJECT; a null string is delivered as is.
 */
package api.callback;

import com.callebex.sdk.api.exception.ApiException;
import com.callebex.sdk.service.api.enumerator.ApiCode;

import response.StringResponse;

public abstract class StringCallback<E>
        extends ApiCallback<StringResponse, E> {

    public abstract void onStringResult(String result);

    protected StringCallback() {
        super();
    }

    @Override
    public void onSuccess(StringResponse response) throws ApiException {
        if (response == null) {
            throw new ApiException("Return object is null", ApiCode.ERROR_SDK_NULL_OBJECT);
        }
        onStringResult(response.getResult());
    }
}
