/*
 * Checks VideoWriter and SurfaceRecorder under Robolectric. An AVC encoder is registered in
 * ShadowMediaCodec, and the codec shadow is extended to hand out an input surface. The first test
 * drains the encoder without and then with end of stream, and expects the output file to exist
 * once the stream has ended. The second test only needs stopRecording to return without throwing
 * on a recorder that never had a surface attached.
 */
package app.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.lanlazo.renbedex.camera.recording.SurfaceRecorder;
import com.lanlazo.renbedex.core.RenbeDexSettings;

import java.io.File;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = VideoWriterTest.SurfaceEncoder.class)
public class VideoWriterTest {
    /** Robolectric's codec with the input surface that a device's video encoder gives. */
    @Implements(MediaCodec.class)
    public static class SurfaceEncoder extends ShadowMediaCodec {
        @Implementation
        protected Surface createInputSurface() {
            // A Surface backed by a SurfaceTexture on texture name 0 is enough for code that asks
            // the codec for its input surface to get a non-null one.
            return new Surface(new SurfaceTexture(0));
        }
    }

    /** Ending the stream releases the encoder and muxer, and later drains do nothing. */
    @Test
    public void endOfStreamFinishesTheFile() throws Exception {
        // The registered encoder copies each input buffer to its output unchanged; the two 1024
        // values are the CodecConfig input and output buffer sizes.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(1024, 1024, (ByteBuffer in, ByteBuffer out) -> out.put(in)));
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video.mp4");
        VideoWriter writer = new VideoWriter(new RenbeDexSettings.Camera.VideoRecord(), output.getPath());

        // Draining without end of stream leaves the flag unset, and the drain with true sets it.
        // The third drain comes after end of stream was sent, so the test reaches the file check
        // only if that call returns without throwing.
        writer.drainEncoder(false);
        assertFalse(writer.isEndOfStreamSent());
        writer.drainEncoder(true);
        assertTrue(writer.isEndOfStreamSent());
        writer.drainEncoder(true);
        assertTrue(output.exists());
    }

    /** A recorder stopped before any surface was attached stops without a crash. */
    @Test
    public void aRecorderStopsBeforeItsSurfaceIsAttached() {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(1024, 1024, (ByteBuffer in, ByteBuffer out) -> out.put(in)));
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4");
        // No assertion follows, so the test passes as long as construction and stopRecording throw
        // nothing.
        new SurfaceRecorder(new RenbeDexSettings.Camera.VideoRecord(), output.getPath()).stopRecording();
    }
}
