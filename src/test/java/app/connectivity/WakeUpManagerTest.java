/*
 * Exercises wake-up scheduling through Robolectric's shadow AlarmManager and main looper. The
 * first test registers a named wake-up with a counting callback, sends its broadcast by hand and
 * checks the count and the re-armed alarm. It then cancels and checks that neither the alarm nor
 * the callback comes back. The second starts the Scheduler job service with hand-built
 * JobParameters and checks that it finishes the job and asks for a reschedule.
 */
package app.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import com.drarorio.sdk.Scheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The core's wake-ups: a registered wake-up arms an alarm, its broadcast runs the callback and
 * re-arms it, and a cancelled one arms nothing and runs nothing; the wakeup job finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WakeUpManagerTest {

    @Test
    public void anAlarmBroadcastRunsTheCallbackAndReArmsUntilCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        AtomicInteger wakeUps = new AtomicInteger();

        // The last argument names the wake-up; the same name builds the broadcast action below and
        // is what cancel takes.
        WakeUpManager.registerDefault(context, wakeUps::incrementAndGet, 60_000, "journeysyncer");
        // getNextScheduledAlarm also removes the alarm from the shadow's list, so the later peek
        // can only see an alarm armed again by the broadcast.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // Prefix, package name and wake-up name joined with dots, the action the registered
        // receiver is expected to listen for.
        String action = "com.drarorio." + context.getPackageName() + ".journeysyncer";
        context.sendBroadcast(new Intent(action));
        // Broadcasts are delivered on the main looper; idling it runs the receiver before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, wakeUps.get());
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());

        WakeUpManager.cancel(context, "journeysyncer");
        // Cancel must also remove the alarm that the broadcast re-armed.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1: after cancel, the broadcast reaches no callback.
        assertEquals(1, wakeUps.get());
    }

    @Test
    public void theWakeupJobFinishesWhenItRelaunchesStoppedServices() {
        Scheduler scheduler = Robolectric.setupService(Scheduler.class);
        // Only the job id is given; every other field is left null, zero or false.
        JobParameters wakeup = new JobParameters(null, null, -2121212100, null, null, null, 0, false, false, false, null, null, null);

        assertTrue(scheduler.onStartJob(wakeup));
        // True only if the service called jobFinished, even though onStartJob reported the job as
        // still running.
        assertTrue("job left running", shadowOf(scheduler).getIsJobFinished());
        // The reschedule flag passed to jobFinished.
        assertTrue(shadowOf(scheduler).getIsRescheduleNeeded());
    }
}
