/*
 * Exercises ReviewViewModel's disableReview LiveData, first as the rating and text change and then
 * across a review request that fails. Both tests observe it forever, so its value is kept current
 * without a lifecycle owner.
 */
package com.cyrobex.app.shared.review;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.apollographql.apollo.ApolloClient;
import com.syvito.apollo.PendingActionForReview;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The review screen's check: a rating under four needs a written review before it can be sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewViewModelTest {
    @Test
    public void aLowRatingWithoutTextKeepsTheReviewFromBeingSent() {
        ReviewViewModel review = new ReviewViewModel(ApolloClient.builder().serverUrl("http://127.0.0.1:9/graphql").build());
        review.getDisableReview().observeForever(disabled -> { });
        // Enabled at the start, before any rating is set.
        assertEquals(false, review.getDisableReview().getValue());
        // A rating of 3 is under four and there is no text, so sending is disabled.
        review.getRating().setValue(3);
        assertEquals(true, review.getDisableReview().getValue());
        // Any text at the same rating lifts the block.
        review.getReviewText().setValue("Clean car, late handover");
        assertEquals(false, review.getDisableReview().getValue());
    }

    @Test
    public void aReviewThatFailsToSendCanBeSentAgain() throws InterruptedException {
        ReviewViewModel review = new ReviewViewModel(ApolloClient.builder().serverUrl("http://127.0.0.1:9/graphql").build());
        List<Boolean> disabled = new ArrayList<>();
        // Every emission is recorded so the true-then-false sequence can be checked, not only the
        // final value.
        review.getDisableReview().observeForever(disabled::add);
        // The completion callback is a Kotlin function type, so from Java it has to return
        // Unit.INSTANCE.
        review.reviewRental(new PendingActionForReview(), () -> Unit.INSTANCE);
        // Disabled while the request is out, then enabled again once it has failed.
        for (int i = 0; i < 100 && !(disabled.contains(true) && !disabled.get(disabled.size() - 1)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the last two values are compared, since earlier emissions such as the starting
        // false come before them.
        assertEquals(Arrays.asList(true, false), disabled.subList(disabled.size() - 2, disabled.size()));
    }
}
