/*
 * Holds four int compile-time constants, which are inlined into the code that reads them.
 */
package com.lanlazo.renbedex.workflow;

public final class h_2 {
    public static final int a = 2131034133;
    public static final int b = 2131034134;
    public static final int c = 2131034135;
    public static final int d = 2131034136;
}
