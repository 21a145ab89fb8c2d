/*
 * Holds one virtual key from a back-end reply, read through getters: its two token parts, the
 * Bluetooth name and MAC address, the values named random and t2, and a sort key.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One virtual key (a token for the vehicle's module) as the back end sends it.
 */
public class VirtualKeySnapshot {
    @SerializedName("tokenPart1") @Expose private String tokenPart1;
    @SerializedName("tokenPart2") @Expose private String tokenPart2;
    @SerializedName("bluetoothMacAddress") @Expose private String bluetoothMacAddress;
    @SerializedName("bluetoothName") @Expose private String bluetoothName;
    @SerializedName("random") @Expose private String random;
    @SerializedName("t2") @Expose private String t2;
    /**
     * Boxed, so it is null when absent, and code that sorts on it must handle that.
     */
    @SerializedName("sortKey") @Expose private Integer sortKey;

    /**
     * Left empty so a JSON reader can create the object and fill the fields from the reply.
     */
    public VirtualKeySnapshot() {
    }

    /**
     * Sets only the first token part, the Bluetooth name and the sort key, and every other field
     * stays null.
     */
    public VirtualKeySnapshot(String tokenPart1, String bluetoothName, Integer sortKey) {
        this.tokenPart1 = tokenPart1;
        this.bluetoothName = bluetoothName;
        this.sortKey = sortKey;
    }

    public String getTokenPart1() {
        return tokenPart1;
    }

    public String getTokenPart2() {
        return tokenPart2;
    }

    public String getBluetoothMacAddress() {
        return bluetoothMacAddress;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getRandom() {
        return random;
    }

    public String getT2() {
        return t2;
    }

    public Integer getSortKey() {
        return sortKey;
    }
}
