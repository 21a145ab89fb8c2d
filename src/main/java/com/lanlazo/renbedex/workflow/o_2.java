/*
 * Holds four int compile-time constants, which are inlined into the code that reads them.
 */
package com.lanlazo.renbedex.workflow;

public final class o_2 {
    public static final int a = 2131755014;
    public static final int b = 2131755015;
    public static final int c = 2131755017;
    public static final int d = 2131755030;
}
