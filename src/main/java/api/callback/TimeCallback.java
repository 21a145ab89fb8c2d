/*
 * Delivers a StringResponse's string to onTime and lets the caller choose checkAccess, so with
 * false it succeeds when access is merely not granted. A null response or string throws with
 * ERROR_SDK_NULL_OBJECT.
 */
package api.callback;

import com.callebex.sdk.api.exception.ApiException;
import com.callebex.sdk.service.api.enumerator.ApiCode;

import response.StringResponse;

public abstract class TimeCallback<E>
        extends ApiCallback<StringResponse,E>  {

    public abstract void onTime(String time);

    protected TimeCallback(boolean checkAccess) {
        super(checkAccess);
    }

    @Override
    public void onSuccess(StringResponse response) throws ApiException {

        if(response == null || response.getResult()==null)
            throw new ApiException("Object time is null",ApiCode.ERROR_SDK_NULL_OBJECT);

        this.onTime(response.getResult());
    }

}
