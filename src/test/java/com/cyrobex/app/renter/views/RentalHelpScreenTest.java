package com.cyrobex.app.renter.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.RentalHelpBinding;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.graphql.GraphQLStandIn;

/**
 * The renter's help screen, opened from the renter's home as the app's own directions open it,
 * against the GraphQL stand-in: its questions follow who asks and from where, and a question opens
 * its help-centre article in the screen's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalHelpScreenTest {
    private GraphQLStandIn graphql;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    private static RentalHelpBinding openHelp(boolean fromRentalStart) {
        MainActivity activity = launch();
        Fragment shown = open(activity, RentalBookingHomeDirections.actionToHelpNavigation(fromRentalStart, false));
        assertTrue(shown instanceof RentalHelpFragment);
        return DataBindingUtil.getBinding(shown.requireView());
    }

    @Test
    public void aSignedOutRenterSeesTheRenterQuestionsAndOneOpensItsArticle() {
        RentalHelpBinding help = openHelp(false);
        RecyclerView questions = help.faqList;
        assertEquals(View.VISIBLE, questions.getVisibility());
        assertEquals(3, questions.getAdapter().getItemCount());
        View first = questions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Renter and licence requirements", ((TextView) first).getText().toString());
        assertSeen(help.getRoot());
        // The rental's own help (its phone numbers and roadside help) is hidden, with all its words.
        assertFalse(shows(help.getRoot(), "+44 (0) 306 999 0200"));

        first.performClick();
        idle();
        assertEquals("https://help.rentals.example/hc/en-gb/articles/other-countries",
                shadowOf(help.webView).getLastLoadedUrl());
    }

    @Test
    public void fromARentalStartTheRentalQuestionsWinOverTheAccount() {
        RentalHelpBinding help = openHelp(true);
        assertEquals(5, help.topicList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, help.contentLayout.getVisibility());
        assertEquals(View.GONE, help.bodyText.getVisibility());
        assertTrue(shows(help.getRoot(), "+44 (0) 306 999 0200"));
        assertSeen(help.getRoot());
    }
}
