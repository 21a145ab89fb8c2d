package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import model.ResponseStatus;
import model.ServerTime;

/**
 * What every key back-end reply holds: its status, the server's clock and the result.
 */
public class ApiResponse<T> {
    @SerializedName("status")
    @Expose
    private ResponseStatus status;
    @SerializedName("serverTime")
    @Expose
    private ServerTime serverTime;
    @SerializedName("result")
    @Expose
    private T result;

    public ResponseStatus getStatus() {
        return status;
    }

    public ServerTime getServerTime() {
        return serverTime;
    }

    public T getResult() {
        return result;
    }
}
