/*
 * Hosts FaceAnalysisFragment in a Robolectric FragmentActivity whose activity-scoped
 * WorkflowViewModel already holds face settings with video recording on and a workflow entry for
 * the fragment. The test checks that the recording icon shows the drawable from that entry, and
 * that the torch toggle reports a permission error until CAMERA is granted. Settings are set
 * before the synchronous commitNow, and the assertions right after it show the view was built from
 * them.
 */
package com.lanlazo.renbedex.workflow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cyrobex.app.R;
import com.lanlazo.renbedex.core.RenbeDexSettings;
import com.lanlazo.renbedex.workflow.RenbeDexWorkflowError;
import com.lanlazo.renbedex.workflow.view.RecordingIconView;
import com.lanlazo.renbedex.workflow.view.TorchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceAnalysisFragmentTest {
    /**
     * With recording on, the screen shows the recording icon from its workflow settings; a torch
     * tap without the camera permission is a permission error, with it the torch goes on.
     */
    @Test
    public void recordingIconAndTorchBehindTheCameraPermission() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The error asserted later arrives in this instance, so the fragment shares it through the
        // activity.
        WorkflowViewModel model = new ViewModelProvider(activity).get(WorkflowViewModel.class);
        RenbeDexSettings settings = new RenbeDexSettings(RenbeDexSettings.UseCase.FACE, "");
        settings.getCamera().setVideoRecording(new RenbeDexSettings.Camera.VideoRecord());
        // The entry is keyed by the fragment's class name, and its JSON value carries
        // rawResourceId set to the drawable id that the icon check expects.
        settings.getWorkflow().put("FaceAnalysisFragment", "{\"rawResourceId\": " + R.drawable.ic_camera + "}");
        model.updateSettings(settings);
        FaceAnalysisFragment fragment = new FaceAnalysisFragment();
        // commitNow runs the transaction at once, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecordingIconView icon = fragment.requireView().findViewById(R.id.recording_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // getCreatedFromResId compares the resource the drawable came from, not its pixels.
        assertEquals(R.drawable.ic_camera, shadowOf(icon.getDrawable()).getCreatedFromResId());

        TorchView torch = fragment.requireView().findViewById(R.id.torch_view);
        torch.performClick();
        // Without the permission, a tap reports Permission into the shared model and leaves the
        // torch unchecked.
        assertEquals(RenbeDexWorkflowError.Permission.INSTANCE, model.getErrorResult().getValue().getError());
        assertFalse(torch.isChecked());

        // Granting through the application shadow is enough for the second tap to switch the torch
        // on.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        torch.performClick();
        assertTrue(torch.isChecked());
    }
}
