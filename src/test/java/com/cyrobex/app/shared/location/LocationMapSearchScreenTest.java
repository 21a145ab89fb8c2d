package com.cyrobex.app.shared.location;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.LocationSearchListBinding;
import app.databinding.AppPermissionDialogBinding;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeDirections;
import com.cyrobex.app.renter.views.permission.AppPermissionDialog;
import com.syvito.apollo.ApiConfigKtKt;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.graphql.GraphQLStandIn;

/**
 * The search's map step from MainActivity: the location screen's map link opens it; with no place
 * held it asks for the location permission, and a refusal shows the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationMapSearchScreenTest {
    private GraphQLStandIn graphql;

    @Before
    public void setUp() throws Exception {
        graphql = GraphQLStandIn.start();
        System.setProperty(ApiConfigKtKt.API_URL_PROPERTY, graphql.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConfigKtKt.API_URL_PROPERTY);
        graphql.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The screen shown in the location step's own graph. */
    private static Fragment inLocationStep(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        Fragment step = host.getChildFragmentManager().getPrimaryNavigationFragment();
        NavHostFragment inner = (NavHostFragment) step.getChildFragmentManager().findFragmentById(R.id.locationSearchHost);
        return inner.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theMapLinkOpensTheMapSearchWhichSaysWhenLocationIsRefused() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Navigation.findNavController(activity, R.id.navHost).navigate(RentalBookingHomeDirections.actionToRentalBookingLocation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocationSearchListBinding list = DataBindingUtil.getBinding(inLocationStep(activity).requireView());
        list.emptyText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Fragment map = inLocationStep(activity);
        assertTrue(map instanceof LocationMapSearchFragment);
        AppPermissionDialog dialog = (AppPermissionDialog) map.getChildFragmentManager().findFragmentByTag("AppPermissionDialog");
        assertNotNull("no place held: the location permission is asked for", dialog);
        AppPermissionDialogBinding buttons = DataBindingUtil.getBinding(dialog.requireView());
        buttons.allowButton.performClick(); // the button that shows the negative text: "not now"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(withText(activity.getWindow().getDecorView(), activity.getString(R.string.location_permission_needed)));
    }
}
