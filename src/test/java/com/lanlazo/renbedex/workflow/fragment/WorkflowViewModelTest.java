/*
 * Drives one WorkflowViewModel through a workflow: start, log, report an error, restart, emit a
 * final result. MibiData.Companion.logger() is process-wide. The expected code string "frame=3"
 * holds only what was logged after startWorkflow, since "earlier" was logged before it. The
 * session current before emitFinalResult is no longer current afterwards.
 */
package com.lanlazo.renbedex.workflow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.lanlazo.renbedex.core.MibiData;
import com.lanlazo.renbedex.core.RenbeDexSettings;
import com.lanlazo.renbedex.workflow.RenbeDexErrorResult;
import com.lanlazo.renbedex.workflow.RenbeDexFinalResult;
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowError;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkflowViewModelTest {
    /**
     * A workflow's error carries the codes recorded since it started, a new start clears it, and
     * the final result closes the session.
     */
    @Test
    public void workflowSessionFromStartToResult() {
        // Built directly, without a ViewModelProvider; the LiveData values are read synchronously
        // through getValue.
        WorkflowViewModel model = new WorkflowViewModel();
        RenbeDexSettings settings = new RenbeDexSettings(RenbeDexSettings.UseCase.FACE, "");
        // Logged before the workflow starts, so it must not appear among the error's codes.
        MibiData.Companion.logger().log("earlier");

        model.startWorkflow(settings);
        MibiData.Companion.logger().log("frame", 3);
        model.reportError(RuntimeEnvironment.getApplication(), RenbeDexWorkflowError.Camera.INSTANCE);
        // log("frame", 3) shows up in the error as "frame=3".
        assertEquals(new RenbeDexErrorResult(RenbeDexWorkflowError.Camera.INSTANCE, "frame=3"), model.getErrorResult().getValue());
        assertSame(settings, model.getSettings().getValue());

        model.startWorkflow(settings);
        // A new start clears the earlier error.
        assertNull(model.getErrorResult().getValue());
        // The session is captured before the result is emitted, so its state can be checked
        // afterwards.
        MibiData.Session session = MibiData.Companion.currentSession();
        RenbeDexFinalResult result = new RenbeDexFinalResult.FaceSession(new byte[0], null, List.of(), "", false);
        model.emitFinalResult(result);
        assertSame(result, model.getFinalResults().getValue());
        assertFalse(session.isCurrent());
    }
}
