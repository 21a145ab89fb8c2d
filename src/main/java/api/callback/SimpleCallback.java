package api.callback;

import com.callebex.sdk.api.exception.ApiException;

import response.CompleteResponse;

public abstract class SimpleCallback<E>
        extends ApiCallback<CompleteResponse,E>  {

    public abstract void onComplete();

    protected SimpleCallback() {
        super();
    }

    @Override
    public void onSuccess(CompleteResponse response) throws ApiException {
        // The body is ignored. Reaching here means the status check passed.
        this.onComplete();
    }

}
