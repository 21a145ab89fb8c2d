/*
 * Holds the data of one virtual key in the VirtualKeys table: two token parts, a Bluetooth name
 * and MAC address, the Random and T2 strings, and a Key reference stored in its Key column. Key
 * keeps its own Token column pointing here, declared with ON DELETE CASCADE, so deleting a
 * VirtualKeys row deletes the Key rows that reference it. This side's Key column declares no
 * cascade.
 */
package com.callebex.sdk.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "VirtualKeys", id = "_id")
public class VirtualKey extends Model {

    @Column(name = "TokenPart1")
    private String tokenPart1;

    @Column(name = "TokenPart2")
    private String tokenPart2;

    /**
     * The name and MAC address are stored as plain text, with no format check before saving.
     */
    @Column(name = "BluetoothName")
    private String bluetoothName;

    @Column(name = "BluetoothMacAddress")
    private String bluetoothMacAddress;

    @Column(name = "Random")
    private String random;

    @Column(name = "T2")
    private String t2;

    @Column(name = "Key")
    private Key key;

    // Getter et Setters

    public final String getBluetoothName() {
        return this.bluetoothName;
    }

    public final void setRandom(String random) {
        this.random = random;
    }

    public final String getT2() {
        return this.t2;
    }

    public final void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public final String getTokenPart1() {
        return this.tokenPart1;
    }

    public final void setKey(Key key) {
        this.key = key;
    }

    public final void setTokenPart2(String tokenPart2) {
        this.tokenPart2 = tokenPart2;
    }

    public final String getTokenPart2() {
        return this.tokenPart2;
    }

    public final void setBluetoothMacAddress(String bluetoothMacAddress) {
        this.bluetoothMacAddress = bluetoothMacAddress;
    }

    public final String getRandom() {
        return this.random;
    }

    public final void setTokenPart1(String tokenPart1) {
        this.tokenPart1 = tokenPart1;
    }

    public final void setT2(String t2) {
        this.t2 = t2;
    }

}
