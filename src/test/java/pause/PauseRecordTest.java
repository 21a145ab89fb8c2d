/*
 * Checks PauseRecord's conversions between server Pause objects and PauseSettings, and
 * BackgroundGovernor's user pause window. The assertions show getRetries holding a SyncMode PAUSE
 * or RESUME id, getPauseState the pause type id, and getToken the DownloadTrigger.
 */
package pause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.calteza.BackgroundGovernor;
import app.model4.PauseSettings;
import com.common.DownloadTrigger;
import com.common.SyncMode;
import com.drarorio.api.v3.definition.services.Pause;
import com.drarorio.api.v3.definition.services.PauseType;
import com.suppression.SuppressionCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PauseRecordTest {

    @Test
    public void serverPauseBecomesResumedRecordPreferringNormalisedBattery() {
        Pause pause = new Pause().setPauseId("p1").setDeviceId("d1").setType(PauseType.MANUAL)
                .setStartTime(1000L).setEndTime(5000L).setManualDuration(4000L)
                .setStartBattery(80.0).setNormalisedStartBattery(75.0).setEndBattery(60.0);

        PauseSettings record = PauseRecord.fromPause(pause);

        assertEquals("p1", record.getLabel());
        assertEquals(SyncMode.MANUAL.getTypeId(), record.getPauseState());
        assertEquals(SyncMode.RESUME.getTypeId(), record.getRetries());
        // The normalised start battery, 75.0, is taken over the raw 80.0.
        assertEquals(75.0, record.getPeakLevel(), 0.0);
        // getAvgLevel comes from the end battery, 60.0.
        assertEquals(60.0, record.getAvgLevel(), 0.0);
        assertEquals(DownloadTrigger.UNKNOWN, record.getToken());
    }

    @Test
    public void resumeUpdatesTheOpenRecordAndKeepsLevelsNotGiven() {
        // A record made by createPauseRecord starts in the PAUSE state.
        PauseSettings open = PauseRecord.createPauseRecord("d1", SyncMode.AUTO, 60000L, 90.0, 50.0);
        assertEquals(SyncMode.PAUSE.getTypeId(), open.getRetries());
        // resumeRecord is passed null in its second place below, and this level must be unchanged
        // afterwards.
        double avgBefore = open.getAvgLevel();

        PauseSettings resumed = PauseRecord.resumeRecord(open, null, 20.0, DownloadTrigger.MANUAL);

        // The record is updated in place and the same object is returned.
        assertSame(open, resumed);
        assertEquals(SyncMode.RESUME.getTypeId(), resumed.getRetries());
        assertEquals(avgBefore, resumed.getAvgLevel(), 0.0);
        assertEquals(DownloadTrigger.MANUAL, resumed.getToken());
        // Resuming sets an end time; only that it is positive is checked.
        assertTrue(resumed.getEndTime() > 0);
    }

    @Test
    public void aUserPauseThatHasRunOutLetsTheNextOneStart() throws InterruptedException {
        BackgroundGovernor governor = BackgroundGovernor.getOrCreate(101, 0, null);
        // A 50 ms user pause starts from a fresh governor.
        assertEquals(SuppressionCode.OK, governor.startUserPause(50L).getCode());
        // While the first pause is still running, another is refused.
        assertEquals(SuppressionCode.ALREADY_SUPPRESSED, governor.startUserPause(60000L).getCode());

        // Sleeping 100 ms outlasts the 50 ms pause, so the next start succeeds.
        Thread.sleep(100);

        assertEquals(SuppressionCode.OK, governor.startUserPause(60000L).getCode());
    }
}
