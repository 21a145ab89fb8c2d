/*
 * Static helper that returns the debug flag fixed when the module was built.
 */
package injection;

import inject.Factory;

public final class DebugFlagFactory {
  public static boolean create(KaasModule module) {
    return module.isDebug() ;
  }
}
