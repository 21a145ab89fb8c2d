package com.cyrobex.app.shared.photopreview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import com.cyrobex.app.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example photo that the owner's photo slots open ("see example"): without a type in its intent
 * the preview shows the front three-quarter one (a slot's own type: PhotoPreviewScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewExampleVehicleImagesTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static int shownFor(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewExampleVehicleImages.class);
        if (type != null) intent.putExtra("preview_type", type);
        Activity preview = Robolectric.buildActivity(PreviewExampleVehicleImages.class, intent).setup().get();
        ImageView photo = preview.findViewById(R.id.iv_photo);
        return shadowOf(photo.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void withoutATypeTheFrontThreeQuarterExampleIsShown() {
        assertEquals(R.drawable.vehicle_front_3_4, shownFor(null));
    }
}
