/*
 * Holds one int compile-time constant, which is inlined into the code that reads it.
 */
package com.lanlazo.renbedex.workflow;

public final class f_2 {
    public static final int a = 2130903042;
}
