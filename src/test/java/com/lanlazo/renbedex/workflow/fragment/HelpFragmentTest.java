/*
 * Shows HelpFragment twice in one activity that shares a WorkflowViewModel. First, with face
 * settings and a manual trigger, the help text is the face-manual string, the skip checkbox is
 * GONE and the activity asks for user portrait. Then a second fragment with passport settings and
 * an autoLayoutId argument naming the barcode-auto layout replaces it, and that layout's text is
 * shown. helpText reads the text of the container's first child.
 */
package com.lanlazo.renbedex.workflow.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cyrobex.app.R;
import com.lanlazo.renbedex.core.RenbeDexSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpFragmentTest {
    /**
     * The help screen shows the help for its use case and trigger, asks for the use case's
     * orientation and hides the skip checkbox by default; a layout in its arguments wins.
     */
    @Test
    public void helpForTheUseCaseAndTrigger() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WorkflowViewModel model = new ViewModelProvider(activity).get(WorkflowViewModel.class);
        RenbeDexSettings face = new RenbeDexSettings(RenbeDexSettings.UseCase.FACE, "");
        face.getAnalysis().getFace().setTrigger(RenbeDexSettings.Analysis.Face.Trigger.MANUAL);
        // Settings go in before the fragment is added, because commitNow builds its view straight
        // away.
        model.updateSettings(face);
        HelpFragment fragment = new HelpFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(activity.getString(R.string.renbedex_help_face_manual), helpText(fragment));
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.skip_check_box).getVisibility());
        // The orientation is read from the host activity, so the fragment sets it there.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, activity.getRequestedOrientation());

        RenbeDexSettings passport = new RenbeDexSettings(RenbeDexSettings.UseCase.PASSPORT, "");
        passport.getAnalysis().getDocument().setTrigger(RenbeDexSettings.Analysis.Document.Trigger.AUTO);
        // Updating the same model replaces the settings the next fragment reads.
        model.updateSettings(passport);
        HelpFragment second = new HelpFragment();
        Bundle arguments = new Bundle();
        // The layout is a barcode one while the use case is passport, so the barcode text shows
        // that the argument overrides the use case's own help.
        arguments.putInt("autoLayoutId", R.layout.renbedex_help_barcode_auto_portrait);
        second.setArguments(arguments);
        // replace removes the first fragment before adding the second.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, second).commitNow();

        assertEquals(activity.getString(R.string.renbedex_help_barcode_auto), helpText(second));
    }

    private static String helpText(HelpFragment fragment) {
        FrameLayout container = fragment.requireView().findViewById(R.id.help_layout_container);
        // Assumes the inflated help layout's first child is a TextView; the cast throws otherwise.
        return ((TextView) container.getChildAt(0)).getText().toString();
    }
}
