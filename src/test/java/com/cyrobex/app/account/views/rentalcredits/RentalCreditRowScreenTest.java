/*
 * Signs a renter up on standIn and gives it one GIFT credit before MainActivity is launched, so
 * the credits list has a row to show. The test goes from the account tab to the credits fragment
 * and taps that credit's row. The dialog fragment the tap opens must carry the credit's key in its
 * arguments and show its view.
 */
package com.cyrobex.app.account.views.rentalcredits;

import static com.cyrobex.app.ScreenTests.*;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.AccountHomeBinding;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.syvito.apollo.type.CustomerType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.graphql.GraphQLStandIn;

/**
 * A credit's row on the rental credits screen (item_rental_credits, bound by ItemRentalCreditsBindingImpl),
 * reached from MainActivity's account tab: it shows where the credit came from, and a tap opens
 * that credit's details.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalCreditRowScreenTest {
    private static final String RENTER = "+447700900302";
    private GraphQLStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = startStandIn();
        signUp(newClient(), standIn, RENTER, "Rita", "Test", CustomerType.RENTER);
        // A single credit with source GIFT; the row's label and the dialog's key are matched on
        // this source below.
        standIn.store().giveCredit(RENTER, 10.0, "GIFT", 30);
    }

    @After
    public void tearDown() {
        stopStandIn(standIn);
    }

    @Test
    public void aCreditsRowShowsItsSourceAndOpensItsDetails() throws Exception {
        MainActivity activity = launch();
        openTab(activity, R.id.account_navigation);
        AccountHomeBinding home = DataBindingUtil.getBinding(shown(activity).requireView());
        // Clicking the account home's root layout is the step that reaches the credits fragment.
        home.rootLayout.performClick();
        Fragment credits = shown(activity, AccountRentalCreditsFragment.class);

        // The row is found by the localized gift text, as a user would read it.
        click(credits.requireView(), activity.getString(R.string.gift));
        // The dialog is looked up by this tag in the credits fragment's child fragment manager.
        RentalCreditDialogFragment dialog = await(() -> (RentalCreditDialogFragment)
                credits.getChildFragmentManager().findFragmentByTag("RentalCreditDialogFragment"));
        // The key must name the GIFT source, which ties the dialog to the tapped row.
        assertTrue(dialog.requireArguments().getString("credit_key").contains("GIFT"));
        assertSeen(await(dialog::getView));
    }
}
