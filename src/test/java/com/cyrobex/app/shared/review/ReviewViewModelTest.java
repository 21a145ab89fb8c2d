package com.cyrobex.app.shared.review;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.apollographql.apollo.ApolloClient;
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
        assertEquals(false, review.getDisableReview().getValue());
        review.getRating().setValue(3);
        assertEquals(true, review.getDisableReview().getValue());
        review.getReviewText().setValue("Clean car, late handover");
        assertEquals(false, review.getDisableReview().getValue());
    }
}
