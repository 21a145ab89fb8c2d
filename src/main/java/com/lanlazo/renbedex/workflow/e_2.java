/*
 * Holds three int compile-time constants, which are inlined into the code that reads them.
 */
package com.lanlazo.renbedex.workflow;

public final class e_2 {
    public static final int a = 2130771997;
    public static final int b = 2130771998;
    public static final int c = 2130771999;
}
