/*
 * Holds three int compile-time constants, which are inlined into the code that reads them.
 */
package com.lanlazo.renbedex.workflow;

public final class m_2 {
    public static final int a = 2131427368;
    public static final int b = 2131427370;
    public static final int c = 2131427393;
}
