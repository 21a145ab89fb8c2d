/*
 * Stand-in for CameraX's ImageProxy (androidx.camera:camera-core). Maven Central serves CameraX
 * only from 1.5 on, whose AARs Debian's aapt can't link and whose Kotlin 2 metadata the build's
 * Kotlin 1.9 refuses: the members that the capture code calls, as an interface that a camera
 * layer implements.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy {
    void close();

    ImageInfo getImageInfo();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
