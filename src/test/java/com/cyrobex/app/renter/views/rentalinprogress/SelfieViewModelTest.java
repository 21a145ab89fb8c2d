/*
 * Checks how SelfieViewModel merges face feedback, manual mode and loading into the one
 * SelfieState that the selfie screen observes. A single view model is built over an Apollo client
 * that is never called and the app preferences. Every emitted state is recorded, and each
 * assertion reads only the newest one, so the order of the setValue calls decides what is checked.
 */
package com.cyrobex.app.renter.views.rentalinprogress;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult;
import com.lanlazo.renbedex.controller.RenbeDexController.FeedbackResult.UserAction;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelfieViewModelTest {

    @Test
    public void controllerFeedbackDrivesTheSelfieScreenState() {
        SelfieViewModel model = new SelfieViewModel(
                ApolloClient.builder().serverUrl("http://localhost/graphql").build(),
                AppPreferencesRepo.Companion.getInstance(RuntimeEnvironment.getApplication()
                        .getSharedPreferences("app", Context.MODE_PRIVATE)));
        List<SelfieViewModel.SelfieState> states = new ArrayList<>();
        // The observer keeps the LiveData active without a lifecycle owner, so each change of an
        // input is delivered into states straight away.
        model.getSelfieState().observeForever(states::add);

        // What the selfie screen posts from the controller's feedback stream.
        model.getFaceFeedback().setValue(new FeedbackResult(UserAction.Face.HOLD_STILL.INSTANCE).getUserAction());
        assertEquals(SelfieViewModel.SelfieState.COUNTDOWN, last(states));
        // TOO_FAR arriving after HOLD_STILL takes the state from the countdown back to LOADING.
        model.getFaceFeedback().setValue(new FeedbackResult(UserAction.Face.TOO_FAR.INSTANCE).getUserAction());
        assertEquals(SelfieViewModel.SelfieState.LOADING, last(states));

        // Manual mode wins over the countdown, and loading wins over both.
        model.getFaceFeedback().setValue(new FeedbackResult(UserAction.Face.HOLD_STILL.INSTANCE).getUserAction());
        model.isManualMode().setValue(true);
        assertEquals(SelfieViewModel.SelfieState.MANUAL, last(states));
        model.isLoading().setValue(true);
        assertEquals(SelfieViewModel.SelfieState.LOADING, last(states));
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been emitted, so a silent LiveData fails
     * the test instead of yielding null.
     */
    private static <T> T last(List<T> values) {
        return values.get(values.size() - 1);
    }
}
