/*
 * Singleton Clock whose time is System.currentTimeMillis, milliseconds since the epoch, which
 * moves when the system clock is changed.
 */
package platform;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class WallClock implements Clock {
   private static final Clock instance = new WallClock();

   private WallClock() {}

   public static Clock getInstance() {
      return instance;
   }

   @Override
   public final long getTimeMillis() {
      return System.currentTimeMillis();
   }
}
