/*
 * Lifecycle contract for a load request: start, pause, clear, state checks and equivalence.
 */
package request;

public interface Request {
  void clear();

  void begin();

  boolean isRunning();

  boolean isComplete();

  boolean isCancelled();

  boolean isResourceSet();

  boolean isEquivalentTo(Request other);

  void pause();
}
