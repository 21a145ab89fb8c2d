package com.solraria.kaas.ble.internal.connection.rabbit.transfer.serialization;

import com.solraria.kaas.logging.Plop;

import java.util.concurrent.atomic.AtomicBoolean;

import app.transfer3.Releasable;

/**
 * Implementation of the {@link Releasable} interface. A {@link ReleaseLatch} can be used to await for another
 * {@link Thread} to be released.
 * <p>
 * The latch can only block one execution at a time.
 *
 */
class ReleaseLatch implements Releasable {
    /**
     * One-shot: once released it stays released, so a release that happens before await makes
     * await return at once.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Blocks until the system has been `released` using the {@link #release()}() method.
     */
    public synchronized void await() throws InterruptedException {
        while (true) {
            if (this.released.get()) {
                break;
            }

            try {
                wait();
            } catch (InterruptedException e) {
                // Interrupts are logged and swallowed, and waiting continues, so await only ever
                // returns after release.
                if (!released.get()) {
                    Plop.w(e,
                            "Queue's awaitRelease() has been interrupted abruptly while it wasn't released by the release() method.");
                }
            }
        }
    }

    /**
     * Wakes up a thread that is waiting for this latch.
     */
    @Override
    public synchronized void release() {
        // compareAndSet makes repeated release calls harmless; a single notify matches the
        // one-waiter contract.
        if (released.compareAndSet(false, true)) {
            notify();
        }
    }
}
