/*
 * Handles a Retrofit call whose body is a bare Long, with no envelope or status check. A non-null
 * body on a successful response goes to onLongSuccess. Anything else, and any transport failure,
 * goes to onError.
 */
package api.callback;

import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class LongCallback implements Callback<Long> {

    public abstract void onError(HttpStatus httpStatus, ApiCode code);

    public abstract void onLongSuccess(Long response);

    @Override
    public void onFailure(Call<Long> call, Throwable t) {

        ApiCode code = ApiCode.UNKNOWN_ERROR;
        // Unlike ApiCallback, an unmatched or missing cause yields HTTP_UNDEFINED, and an
        // interrupted I/O cause is not mapped.
        HttpStatus httpStatus = HttpStatus.HTTP_UNDEFINED;

        if(t!=null) {

            if (t.getCause() instanceof SocketTimeoutException) {
                httpStatus = HttpStatus.HTTP_CLIENT_TIMEOUT;
            } else if (t.getCause() instanceof ConnectException) {
                httpStatus = HttpStatus.HTTP_CONNECTION_FAILED;
            } else if (t.getCause() instanceof UnknownHostException) {
                httpStatus = HttpStatus.HTTP_CONNECTION_FAILED;
            }
        }
        this.onError(httpStatus, code);
    }

    @Override
    public void onResponse(Call<Long> call, Response<Long> response) {

        Long result = (Long) response.body();

        if (result != null && response.isSuccessful()) {
            this.onLongSuccess(result);
        } else {
            // An unsuccessful HTTP response is still reported as HTTP_OK, with the null-object
            // code, just like a missing body.
            this.onError(HttpStatus.HTTP_OK, ApiCode.ERROR_SDK_NULL_OBJECT);
        }
    }
}
