package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import request.KeyRequest;

/**
 * A reply whose result is a key.
 */
public class KeyRequestResponse {
    @SerializedName("result")
    @Expose
    private KeyRequest result;

    public KeyRequest getResult() {
        return result;
    }
}
