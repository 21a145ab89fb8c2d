package injection;

import inject.Factory2;

/**
 * Holds only a static helper that reads the debug flag fixed when the module was built.
 */
public final class DebugFlagFactory {
  public static boolean create(KaasModule module) {
    return module.isDebug() ;
  }
}
