package inject.runtime;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
public final class Preconditions {

  /**
   * Ensures that a given reference is not null. An NPE will be thrown if the parameter is null
   *
   * @param reference an object reference
   * @return the validated object reference
   */
  public static <T> T checkNotNull(T reference) {
    // Called only for its effect. getClass() on null throws a NullPointerException with no
    // message.
    reference.getClass();

    return reference;
  }

  /**
   * Ensures that the given parameter is not null
   *
   * @throws NullPointerException if the object reference parameter is null
   */
  public static <T> T requireNonNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }

    return reference;
  }

  /**
   * Throws IllegalStateException naming the class, not NullPointerException, and returns nothing.
   */
  public static <T> void checkInjected(T object, Class<T> clazz) {
    if (object == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  public static <T> T checkNonNullProvision(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }
}
