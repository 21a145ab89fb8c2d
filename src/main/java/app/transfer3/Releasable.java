/*
 * Declares a single release method that takes no arguments and returns nothing, for implementers
 * to define.
 */
package app.transfer3;

public interface Releasable {
    void release();
}
