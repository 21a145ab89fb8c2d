/*
 * Chooses between two driving-state-detector back ends behind one DsdManager interface. The legacy
 * variant owns a DrivingStateDetector that it creates on first start and then reuses, and it
 * guards each other call with a null check, so calls before start do nothing. The messaging
 * variant keeps no state of its own and forwards each call through
 * com.velrovik.DsdManager.getInstance() or that class's static methods.
 */
package app.logging3;

import app.driving.DrivingStateDetector;
import app.metrics.LogFacade;
import logging.Logger2;
import com.account.AccountEvent;
import com.quarono.config.TelematicsService;

public class DsdManagerFactory {

    public static DsdManager create(boolean shouldUseMessagingDsdManager) {
        return shouldUseMessagingDsdManager ? new MessagingDsdManager() : new LegacyDsdManager();
    }

    /**
     * Common interface for the legacy and messaging implementations of DSD.
     */

    public interface DsdManager {
        void start(TelematicsService telematicsService, LogManager logManager);

        void pause();

        void resume();

        void setState(AccountEvent accountEvent, String reason);

        void stop();
    }

    /**
     * Legacy implementation of the DSD manager.
     */
    private static class LegacyDsdManager implements DsdManager {

        private DrivingStateDetector legacyManager;

        LegacyDsdManager() {
            Logger2.info("DSDManagerFactory", "Using legacy DSD implementation");
        }

        @Override
        public void start(TelematicsService telematicsService, LogManager logManager) {
            // The detector is created only once, so repeated starts call start3 on the same
            // detector instead of replacing it.
            if (this.legacyManager == null) {
                legacyManager = new DrivingStateDetector(telematicsService, logManager);
            }
            legacyManager.start3();
        }

        @Override
        public void pause() {
            if (this.legacyManager != null) {
                legacyManager.onAutoStartPreferenceChanged();
            }
        }

        @Override
        public void resume() {
            // Calls stop, so resume here runs stop3 on the detector when one exists.
            stop();
        }

        @Override
        public void setState(AccountEvent accountEvent, String reason) {
            if (legacyManager != null) {
                // The reason argument is not passed on; only the account event reaches the legacy
                // detector.
                legacyManager.setState(accountEvent);
            }
        }

        @Override
        public void stop() {
            if (legacyManager != null) {
                legacyManager.stop3();
            }
        }
    }

    private static class MessagingDsdManager implements DsdManager {

        MessagingDsdManager() {
            // Level names are set up before the first LogFacade call below.
            LogFacade.initLevelNames();

            LogFacade.info("DSDManagerFactory", "Using messaging DSD implementation");
        }

        @Override
        public void start(TelematicsService telematicsService, LogManager logManager) {
            com.velrovik.DsdManager.getInstance().start(telematicsService, logManager);
        }

        @Override
        public void pause() {
            com.velrovik.DsdManager.getInstance().onPrefChanged();
        }

        @Override
        public void resume() {
            // Resume here calls destroyInstance on the shared manager rather than a method on the
            // current instance.
            com.velrovik.DsdManager.destroyInstance();
        }

        @Override
        public void setState(AccountEvent accountEvent, String reason) {
            com.velrovik.DsdManager.getInstance().setState(accountEvent, reason);
        }

        @Override
        public void stop() {
            com.velrovik.DsdManager.stop();
        }

    }
}
