/*
 * Signs up an owner against the local GraphQL server and adds a car. It then follows MainActivity
 * from my car's home screen to the car's photos screen, and on to the preview activity that a
 * slot's see-example button starts. The preview's intent is captured from the activity's shadow,
 * then built and set up on its own with Robolectric to check which drawable it shows. Fixed run
 * periods between steps let the launch and the navigation finish before each screen check.
 */
package com.cyrobex.app.shared.photopreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.cyrobex.app.ScreenTests.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import androidx.navigation.fragment.NavHostFragment;
import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.MainActivity;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragment;
import com.cyrobex.app.owner.views.mycar.MyCarHomeFragmentDirections;
import com.cyrobex.app.owner.views.mycar.edit.photos.MyCarPhotosFragment;
import com.syvito.apollo.Vehicles;
import com.syvito.apollo.type.CustomerType;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.graphql.GraphQLStandIn;

/**
 * The photo preview as the app opens it: a signed-in owner's car, my car's photos screen from
 * MainActivity, and a slot's "see example", which starts the preview of that slot's example.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewScreenTest {
    private GraphQLStandIn graphql;
    private ApolloClient client;

    @Before
    public void setUp() throws Exception {
        graphql = startStandIn();
        client = newClient();
        signUp(client, graphql, "+447700900310", "Olive", "Owner", CustomerType.OWNER);
        // Both the account and the stored owner role are set before launch, and the test expects
        // MainActivity to open on MyCarHomeFragment.
        storeRole(CustomerType.OWNER);
    }

    @After
    public void tearDown() {
        stopStandIn(graphql);
    }

    @Test
    public void aSlotsSeeExampleOpensThePreviewOfItsExample() throws Exception {
        // addCar returns the Vehicles value that the photos screen's direction takes as its
        // argument.
        Vehicles car = addCar(client);

        MainActivity activity = launch();
        run(Duration.ofSeconds(3));
        assertTrue(shown(activity) instanceof MyCarHomeFragment);
        // Navigates in code with the generated direction instead of through the home screen's UI.
        NavHostFragment.findNavController(shown(activity)).navigate(MyCarHomeFragmentDirections.toMyCarPhotos(car));
        run(Duration.ofSeconds(1));
        assertTrue(shown(activity) instanceof MyCarPhotosFragment);

        // The rows are made once the window is laid out; the first slot is the front three-quarter.
        laidOut(shown(activity).requireView()).findViewById(R.id.see_example).performClick();

        // Robolectric records the started intent without starting the activity, so the preview is
        // built by hand below.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewExampleVehicleImages.class.getName(), preview.getComponent().getClassName());
        Activity shownPreview = Robolectric.buildActivity(PreviewExampleVehicleImages.class, preview).setup().get();
        ImageView photo = shownPreview.findViewById(R.id.iv_photo);
        // getCreatedFromResId gives the resource the drawable was loaded from, which identifies
        // the example shown.
        assertEquals(R.drawable.vehicle_front_3_4, shadowOf(photo.getDrawable()).getCreatedFromResId());
        assertSeen(shownPreview.getWindow().getDecorView());
    }
}
