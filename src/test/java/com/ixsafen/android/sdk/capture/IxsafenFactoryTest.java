package com.ixsafen.android.sdk.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.ixsafen.android.sdk.capture.errors.IxsafenException;
import com.ixsafen.android.sdk.capture.internal.ui.IxsafenFlowActivity;
import com.ixsafen.android.sdk.capture.ui.country_selection.CountryAlternatives;
import com.ixsafen.android.sdk.capture.ui.options.CaptureScreenStep;
import com.ixsafen.android.sdk.capture.ui.options.FlowStep;
import com.ixsafen.android.sdk.capture.upload.Captures;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IxsafenFactoryTest {
    /** The driving-licence flow runs past the welcome screen and stops at capture, reported as an error. */
    @Test
    public void flowReportsThatCaptureIsUnavailable() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Ixsafen client = IxsafenFactory.create(host).getClient();
        IxsafenConfig config = IxsafenConfig.builder(host).withSDKToken("token").withCustomFlow(new FlowStep[]{
                FlowStep.WELCOME, new CaptureScreenStep(DocumentType.DRIVING_LICENCE, CountryAlternatives.NO_COUNTRY), FlowStep.FINAL}).build();

        client.startActivityForResult(host, 1, config);
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<IxsafenFlowActivity> flow = Robolectric.buildActivity(IxsafenFlowActivity.class, started).setup();
        ViewGroup welcome = (ViewGroup) flow.get().findViewById(android.R.id.content);
        ((ViewGroup) welcome.getChildAt(0)).getChildAt(1).performClick();

        ShadowActivity shadowFlow = shadowOf(flow.get());
        List<String> outcome = new ArrayList<>();
        client.handleActivityResult(shadowFlow.getResultCode(), shadowFlow.getResultIntent(), new Ixsafen.IxsafenResultListener() {
            public void userCompleted(Captures captures) { outcome.add("completed"); }
            public void userExited(ExitCode exitCode) { outcome.add("exited"); }
            public void onError(IxsafenException exception) { outcome.add(exception.getMessage()); }
        });

        assertEquals(List.of("Document and face capture are not available"), outcome);
    }
}
