/*
 * Implements ClassProvider and offers a static accessor returning the shared immutable empty class
 * list.
 */
package core.reflect;

import java.util.Collections;
import java.util.List;

public final class EmptyClassList implements ClassProvider {
  public static List<Class<?>> emptyClasses() {
    return Collections.emptyList();
  }
}
