/*
 * Checks camera selection under Robolectric by registering fake cameras with the shadow
 * CameraManager and reading them back as CameraX Camera2 camera info, which the selector then
 * filters and describes. Each call to camera() registers one device under a fresh numeric id, with
 * fixed flash and caller-chosen facing, autofocus modes and photo, preview and video sizes. The
 * first test expects only the back camera to pass filtering and to be reported with its listed
 * sizes, while the front camera gets no description. The second expects off-list sizes to fall
 * back to a near 16:9 size and the requirements flag to clear.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.util.Size;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.CameraInfo;

import app.camera.selection.PrimaryCameraSelector;
import com.lanlazo.renbedex.core.RenbeDexCameraInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraSelectionTest {
    /** The camera service lists sizes by HAL format: BLOB for JPEG, IMPLEMENTATION_DEFINED for preview. */
    private static final int HAL_BLOB = 0x21;
    private static final int HAL_PRIVATE = 0x22;

    /**
     * Shared by every camera() call; post-incrementing it gives each registered camera its own id,
     * so no two addCamera calls reuse one.
     */
    private static int cameras;

    /** A camera that the camera service reports, read through CameraX's Camera2 camera info. */
    private static CameraInfo camera(int facing, int[] afModes, Size photo, Size preview, Size video) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, afModes);
        // Flash is always reported available, so flashEnabled is expected true for every camera
        // built here.
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Each size goes under its own format: photo under BLOB, preview under the
        // implementation-defined format, video under YUV_420_888, which is the order the expected
        // info reports them in.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(HAL_BLOB, photo)
                .addOutputSize(HAL_PRIVATE, preview)
                .addOutputSize(ImageFormat.YUV_420_888, video)
                .build());
        Application application = RuntimeEnvironment.getApplication();
        // Post-increment: the first camera made gets id "0", the next "1", and so on.
        String cameraId = String.valueOf(cameras++);
        // Registered before Camera2CameraInfoImpl is built, since that constructor looks the id up
        // through the same CameraManager.
        shadowOf(application.getSystemService(CameraManager.class)).addCamera(cameraId, characteristics);
        try {
            return new Camera2CameraInfoImpl(cameraId, CameraManagerCompat.from(application));
        } catch (Exception e) {
            // Any exception from building the info fails the calling test directly, with the cause
            // attached.
            throw new AssertionError(e);
        }
    }

    /** A back camera with the listed sizes and autofocus is picked and fully described. */
    @Test
    public void backCameraWithListedSizesIsSelected() {
        Size fullHd = new Size(1920, 1080);
        // The back camera's video size differs from its photo and preview sizes, so the expected
        // info shows that each size is read from its own format.
        CameraInfo back = camera(CameraMetadata.LENS_FACING_BACK, new int[] {CameraMetadata.CONTROL_AF_MODE_AUTO}, fullHd, fullHd, new Size(1280, 720));
        CameraInfo front = camera(CameraMetadata.LENS_FACING_FRONT, new int[] {CameraMetadata.CONTROL_AF_MODE_AUTO}, fullHd, fullHd, fullHd);
        PrimaryCameraSelector selector = new PrimaryCameraSelector();

        // Front is listed first, but only back comes out, in a one-element list.
        assertEquals(Collections.singletonList(back), selector.filterCameras(Arrays.asList(front, back)));
        RenbeDexCameraInfo info = selector.buildCameraInfo(back);
        assertEquals(new RenbeDexCameraInfo(true, true, true, fullHd, fullHd, new Size(1280, 720)), info);
        // The front camera gets no description at all, rather than one with its requirements flag
        // cleared.
        assertNull(selector.buildCameraInfo(front));
    }

    /**
     * Photo and preview sizes off the list fall back to a 16:9 size (1920x1088 passes the 16-pixel
     * tolerance), but then the camera no longer counts as meeting the requirements.
     */
    @Test
    public void photoSizeFallsBackToTheAspectRatio() {
        Size aligned = new Size(1920, 1088);
        // Only CONTROL_AF_MODE_OFF is listed, so afEnabled is expected to be false.
        CameraInfo back = camera(CameraMetadata.LENS_FACING_BACK, new int[] {CameraMetadata.CONTROL_AF_MODE_OFF}, aligned, aligned, new Size(1920, 1080));

        RenbeDexCameraInfo info = new PrimaryCameraSelector().buildCameraInfo(back);
        assertFalse(info.getMeetsRequirements());
        assertFalse(info.getAfEnabled());
        // 1920 wide at 16:9 is 1080 high; 1088 is 8 pixels above that, inside the 16-pixel
        // tolerance, so the camera's own 1920x1088 is reported.
        assertEquals(aligned, info.getPhotoSize());
        assertTrue(info.getFlashEnabled());
    }
}
