/*
 * Generic callback that delivers one result of type E through onResult.
 */
package callebex;

public interface ResultCallback<E> {
    void onResult(E result);
}
