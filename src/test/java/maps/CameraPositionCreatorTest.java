/*
 * Checks that CameraPositionCreator reads back a CameraPosition that the Google Maps library wrote
 * to a Parcel, so both sides agree on the parcel layout.
 */
package maps;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraPositionCreatorTest {

    @Test
    public void readsWhatTheMapsLibraryWrites() {
        CameraPosition position = new CameraPosition(new LatLng(51.45, -2.58), 12f, 30f, 90f);
        Parcel parcel = Parcel.obtain();
        position.writeToParcel(parcel, 0);
        // Rewinds to the start; without it the read would begin after the written data.
        parcel.setDataPosition(0);

        assertEquals(position, new CameraPositionCreator().createFromParcel(parcel));
        parcel.recycle();
    }
}
