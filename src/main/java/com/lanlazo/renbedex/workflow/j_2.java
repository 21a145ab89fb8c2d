/*
 * Holds three int compile-time constants, which are inlined into the code that reads them.
 */
package com.lanlazo.renbedex.workflow;

public final class j_2 {
    public static final int a = 2131165608;
    public static final int b = 2131165619;
    public static final int c = 2131165620;
}
