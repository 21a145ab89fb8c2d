/*
 * Holds two int compile-time constants, which are inlined into the code that reads them.
 */
package com.lanlazo.renbedex.workflow;

public final class g_2 {
    public static final int a = 2130968998;
    public static final int b = 2130969220;
}
