package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reply whose result is a text.
 */
public class StringResponse {
    @SerializedName("result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }
}
