package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import request.KeyRequest;

/**
 * A reply whose result is a list of keys.
 */
public class ListResponse {
    @SerializedName("result")
    @Expose
    private List<KeyRequest> result;

    public List<KeyRequest> getResult() {
        return result;
    }

    public void setResult(List<KeyRequest> result) {
        this.result = result;
    }
}
