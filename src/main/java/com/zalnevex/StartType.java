/*
 * How a journey began: started by hand or automatically.
 */
package com.zalnevex;

public enum StartType {
    MANUAL, AUTO
}
