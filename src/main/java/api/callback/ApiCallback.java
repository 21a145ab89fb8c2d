/*
 * Handles a Retrofit call's outcome. A transport failure becomes an HttpStatus taken from the
 * throwable's cause. A received body is read as an ApiResponse envelope: its server time updates
 * the shared clock offset, and its status is checked before the result goes to onSuccess. Every
 * failure path ends in one onError call, including an ApiException thrown by a subclass's
 * onSuccess.
 */
package api.callback;

import com.callebex.sdk.api.KeycoreApi;
import com.callebex.sdk.api.exception.ApiException;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.service.api.enumerator.ApiCode;
import com.callebex.sdk.service.api.enumerator.HttpStatus;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;

import model.ResponseStatus;
import model.ServerTime;
import response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base Retrofit callback. It unwraps a ApiResponse, checks its status, then passes the result
 * to onSuccess or reports it through onError.
 */
abstract class ApiCallback<K, E> implements Callback<E> {
    /**
     * When true, a status that does not grant access is an error; when false, only an explicit
     * denial is.
     */
    private boolean checkAccess;

    protected ApiCallback() {
        this.checkAccess = true;
    }

    protected ApiCallback(boolean checkAccess) {
        this.checkAccess = checkAccess;
    }

    public abstract void onSuccess(K result) throws ApiException;

    public abstract void onError(HttpStatus httpStatus, ApiCode code);

    private void updateServerTime(ServerTime time) {
        // A zero time leaves the previous offset in place.
        if(time.getTime() == 0) return;
        // The offset is server time minus the local clock: server 1000500 ms against local 1000000
        // ms gives +500.
        KeycoreApi.serverTimeOffset = time.getTime() - Calendar.getInstance().getTimeInMillis();
    }

    private void checkError(ResponseStatus status) throws ApiException {
        // Throws when access is not granted and checkAccess is on, or when access is explicitly
        // denied either way. ACCESS_DENIED gets a fixed message and other codes keep the server's
        // message; past these checks, any code besides NO_ERROR still throws.
        if ((!status.isAccessGranted() && checkAccess) || status.isAccessDenied()) {
            if (status.getCode() != ApiCode.ACCESS_DENIED) {
                throw new ApiException(status.getMessage(), status.getCode());
            } else {
                throw new ApiException("Access device denied", ApiCode.ACCESS_DENIED);
            }
        } else if (status.getCode() != ApiCode.NO_ERROR) {
            throw new ApiException("Error on API", status.getCode());
        }
    }

    @Override
    public void onFailure(Call<E> call, Throwable t) {

        ApiCode code = ApiCode.UNKNOWN_ERROR;
        HttpStatus httpStatus = HttpStatus.HTTP_CONNECTION_FAILED;

        if(t!=null) {
            OtaLogger.log(6,"ApiHandler","Throwable error: " + t.getMessage() );
            // Only the throwable's cause is examined; an unmatched or missing cause keeps
            // HTTP_CONNECTION_FAILED, and the code stays UNKNOWN_ERROR.
            if (t.getCause() instanceof SocketTimeoutException) {
                httpStatus = HttpStatus.HTTP_CLIENT_TIMEOUT;
            } else if (t.getCause() instanceof ConnectException) {
                httpStatus = HttpStatus.HTTP_CONNECTION_FAILED;
            } else if (t.getCause() instanceof UnknownHostException) {
                httpStatus = HttpStatus.HTTP_CONNECTION_FAILED;
            } else if (t.getCause() instanceof InterruptedIOException) {
                httpStatus = HttpStatus.HTTP_CLIENT_TIMEOUT;
            }
        }

        this.onError(httpStatus, code);
    }

    @Override
    public void onResponse(Call<E> call, Response<E> response) {

        ApiCode code;
        ApiResponse envelope = (ApiResponse) response.body();

        // A missing envelope, status or server time is reported before anything else is read.
        if (envelope == null || envelope.getStatus() == null || envelope.getServerTime() == null) {
            this.onError(HttpStatus.HTTP_OK, ApiCode.ERROR_SDK_NULL_OBJECT);
            return;
        }

        // Runs before the status check, so the offset updates even when the call ends in an error.
        updateServerTime(envelope.getServerTime());

        try {
            checkError(envelope.getStatus());
            K result = (K) envelope.getResult();
            this.onSuccess(result);
        } catch (ApiException e) {
            code = e.getApiCode();
            this.onError(HttpStatus.HTTP_OK, code);
        }
    }
}
