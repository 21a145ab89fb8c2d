/*
 * Delivers the KeyRequest list from a ListResponse to onList after the base status check.
 */
package api.callback;

import com.callebex.sdk.api.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import request.KeyRequest;
import response.ListResponse;

public abstract class ListCallback<E>
        extends ApiCallback<ListResponse, E> {

    public abstract void onList(List<KeyRequest> response);

    protected ListCallback() {
        super();
    }

    @Override
    public void onSuccess(ListResponse response) throws ApiException {

        // A null response or null list is replaced by an empty one instead of being treated as an
        // error.
        if (response == null) {
            response = new ListResponse();
        }

        if (response.getResult() == null) {
            response.setResult(new ArrayList<KeyRequest>());
        }

        this.onList(response.getResult());
    }

}
