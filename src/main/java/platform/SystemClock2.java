package platform;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class SystemClock2 implements Clock {
   private static final Clock instance = new SystemClock2();

   private SystemClock2() {}

   public static Clock getInstance() {
      return instance;
   }

   @Override
   public final long getTimeMillis() {
      // Wall-clock time, which jumps if the system clock is changed.
      return System.currentTimeMillis();
   }
}
