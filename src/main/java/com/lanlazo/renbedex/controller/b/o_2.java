package com.lanlazo.renbedex.controller.b;

import kotlin.coroutines.Continuation;

import app.media.Frame;

public interface o_2 {
    /**
     * The Continuation parameter gives this the Java form of a Kotlin suspend function. The Object
     * return is either the result or the coroutine-suspended marker. p_2 here resolves to the type
     * in this package.
     */
    Object a(Frame inputFrame, Continuation<? super p_2> continuation);

    void a();
}
