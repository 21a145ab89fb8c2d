package api.callback;

import com.callebex.sdk.api.exception.ApiException;

import request.KeyRequest;
import response.ModelResponse;

public abstract class ModelCallback<E>
        extends ApiCallback<ModelResponse, E> {

    public abstract void onModel(KeyRequest response);

    protected ModelCallback() {
        super();
    }

    @Override
    public void onSuccess(ModelResponse response) throws ApiException {

        // Only the response is replaced when null. A null result is still passed to onModel.
        if (response == null) {
            response = new ModelResponse();
        }

        this.onModel(response.getResult());
    }

}
