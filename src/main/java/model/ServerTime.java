package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The back end's clock in a reply, in epoch milliseconds.
 */
public class ServerTime {
    @SerializedName("time")
    @Expose
    private long time;

    public long getTime() {
        return time;
    }
}
