/*
 * Holds four int compile-time constants, which are inlined into the code that reads them.
 */
package com.lanlazo.renbedex.workflow;

public final class i_2 {
    public static final int a = 2131099722;
    public static final int b = 2131099744;
    public static final int c = 2131099773;
    public static final int d = 2131099774;
}
