/*
 * Tests face analysis at two levels. Through RenbeDexController, one blank NV21 frame is analyzed,
 * and the only result on its LiveData is a FaceAnalyzerFailure carrying a licence error. Directly,
 * RenbeDexFaceAnalyzer.buildResult turns synthetic ML Kit faces in a 640 by 480 frame into passed
 * checks. excludeMetChecks removes those checks from the list resolveChecks gives, and
 * toUserAction maps the first remaining check to the feedback. The order resolveChecks returns
 * therefore decides which problem the user is told about.
 */
package com.lanlazo.renbedex.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.util.Size;

import app.media.Frame;
import com.google.mlkit.vision.face.Face;
import com.lanlazo.renbedex.controller.analysis.FaceFeedbackKt;
import com.lanlazo.renbedex.core.FaceIqaCheck;
import com.lanlazo.renbedex.core.RenbeDexSettings;
import com.lanlazo.renbedex.face.RenbeDexFaceAnalyzer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import renbedex.config.FaceAnalysisKtKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RenbeDexControllerTest {
    /**
     * A blank NV21 frame needs 640 × 480 × 3 / 2 = 460800 bytes: 307200 for the Y plane plus two
     * chroma planes of 76800 each at quarter resolution.
     */
    private static Frame nv21Frame() {
        return new Frame() {
            public int getFormat() { return ImageFormat.NV21; }
            public Size getSize() { return new Size(640, 480); }
            public int getLength() { return 0; }
            public byte[] getBytes() { return new byte[640 * 480 * 3 / 2]; }
            public void close() { }
        };
    }

    private static RenbeDexSettings faceSettings() {
        RenbeDexSettings settings = new RenbeDexSettings(RenbeDexSettings.UseCase.FACE, "");
        // The AUTO trigger is set through d.getB().c, as the settings expose it.
        settings.d.getB().c(RenbeDexSettings.Analysis.Face.Trigger.AUTO);
        return settings;
    }

    /** The selfie job runs up to the licence check, which the verifier refuses. */
    @Test
    public void selfieFramesStopAtTheRefusedLicence() {
        RenbeDexController controller = new RenbeDexController(RuntimeEnvironment.getApplication(), faceSettings());
        List<RenbeDexController.Result> results = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every result the controller posts is added
        // to the list.
        controller.getResults().observeForever(results::add);

        controller.analyzeFrame(nv21Frame(), false);
        // Idling the main looper runs what the controller posted, so the results are in place
        // before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        RenbeDexController.ErrorResult.FaceAnalyzerFailure failure = (RenbeDexController.ErrorResult.FaceAnalyzerFailure) results.get(0);
        assertTrue(failure.getError$app() instanceof RenbeDexFaceAnalyzer.Result.AnalyzerError.License);
    }

    /** Behind the licence: a face too small in the frame asks the user to come closer. */
    @Test
    public void smallFaceGivesTooFar() {
        RenbeDexSettings.Analysis.Face settings = faceSettings().d.getFace();
        RenbeDexFaceAnalyzer analyzer = new RenbeDexFaceAnalyzer(settings, "");
        // An 80 × 100 box is 8000 of the frame's 307200 pixels, about 2.6% of its area.
        Face face = new Face(new Rect(280, 200, 360, 300), 0f, 0f, 0f, 0.9f, 0.9f, 0.1f);

        RenbeDexFaceAnalyzer.Result.Processed result = analyzer.buildResult(Collections.singletonList(face), new Size(640, 480), 0);
        // unmet.get(0) requires at least one failed check, which the small face provides.
        List<FaceIqaCheck> unmet = FaceFeedbackKt.excludeMetChecks(FaceAnalysisKtKt.resolveChecks(settings.getAdvanced()), result.getPassedFaceChecks());

        assertEquals(RenbeDexController.FeedbackResult.UserAction.Face.TOO_FAR.INSTANCE, FaceFeedbackKt.toUserAction(unmet.get(0)));
    }

    /**
     * Returns NONE when every resolved check passed; otherwise it returns the action for the first
     * unmet check.
     */
    private static RenbeDexController.FeedbackResult.UserAction firstAction(RenbeDexSettings.Analysis.Face settings, List<Face> faces) {
        RenbeDexFaceAnalyzer.Result.Processed result = new RenbeDexFaceAnalyzer(settings, "").buildResult(faces, new Size(640, 480), 0);
        List<FaceIqaCheck> unmet = FaceFeedbackKt.excludeMetChecks(FaceAnalysisKtKt.resolveChecks(settings.getAdvanced()), result.getPassedFaceChecks());
        return unmet.isEmpty() ? RenbeDexController.FeedbackResult.UserAction.NONE.INSTANCE : FaceFeedbackKt.toUserAction(unmet.get(0));
    }

    /** The checks run in their fixed order, so the first unmet one decides what the user is told. */
    @Test
    public void checksDecideTheActionInOrder() {
        RenbeDexSettings.Analysis.Face settings = faceSettings().d.getFace();
        // A 360 × 360 box with 100 px on the left, 180 px on the right and 60 px above and below,
        // with no rotation.
        Face centred = new Face(new Rect(100, 60, 460, 420), 0f, 0f, 0f, 0.9f, 0.9f, 0.1f);
        // The same size moved to x 0, so it touches the left edge; the test expects TOO_CLOSE for
        // it.
        Face atTheEdge = new Face(new Rect(0, 60, 360, 420), 0f, 0f, 0f, 0.9f, 0.9f, 0.1f);
        // The same box as centred, with 40 in the second float; the test expects STRAIGHTEN for
        // it.
        Face turned = new Face(new Rect(100, 60, 460, 420), 0f, 40f, 0f, 0.9f, 0.9f, 0.1f);

        assertEquals(RenbeDexController.FeedbackResult.UserAction.NONE.INSTANCE, firstAction(settings, List.of(centred)));
        // No face gives NOT_FOUND, and two faces give MULTIPLE_FACES before any size or angle
        // check.
        assertEquals(RenbeDexController.FeedbackResult.UserAction.Face.NOT_FOUND.INSTANCE, firstAction(settings, List.of()));
        assertEquals(RenbeDexController.FeedbackResult.UserAction.Face.MULTIPLE_FACES.INSTANCE, firstAction(settings, List.of(centred, centred)));
        assertEquals(RenbeDexController.FeedbackResult.UserAction.Face.TOO_CLOSE.INSTANCE, firstAction(settings, List.of(atTheEdge)));
        assertEquals(RenbeDexController.FeedbackResult.UserAction.Face.STRAIGHTEN.INSTANCE, firstAction(settings, List.of(turned)));

        // Configured checks always start with the face being present and alone.
        settings.getAdvanced().p(Arrays.asList(FaceIqaCheck.GOOD_ANGLE, FaceIqaCheck.FACE_PRESENT));
        // Given GOOD_ANGLE then FACE_PRESENT through p, resolveChecks returns FACE_PRESENT,
        // SINGLE_FACE, GOOD_ANGLE: it adds SINGLE_FACE and moves GOOD_ANGLE after both.
        assertEquals(Arrays.asList(FaceIqaCheck.FACE_PRESENT, FaceIqaCheck.SINGLE_FACE, FaceIqaCheck.GOOD_ANGLE),
                FaceAnalysisKtKt.resolveChecks(settings.getAdvanced()));
    }
}
